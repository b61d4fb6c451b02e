package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Icra (esas) dosyalarinin kapatma nedenleri. Her deger nedenAciklamalari dizisindeki sirasidir.
 */
public final class DosyaKapatmaNedenleriC
{
	public static final String[] nedenAciklamalari = new String[]{"Tahsil", "Haricen Tahsil", "Takipten Vazgeçme", "Birleştirme", "Yetkisizlik", "Diğer"};
}
