package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Ilam dosyalarinin kapatma nedenleri. Her deger nedenAciklamalari dizisindeki sirasidir.
 */
public final class DosyaKapatmaNedenleriA
{
	public static final String[] nedenAciklamalari = new String[]{"İnfaz", "Takipsizlik", "Birleştirme", "Yetkisizlik", "Diğer"};
}
