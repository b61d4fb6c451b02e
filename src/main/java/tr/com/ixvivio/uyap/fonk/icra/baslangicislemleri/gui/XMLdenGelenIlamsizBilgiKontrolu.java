package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratKefilDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Aktarim (XML) dosyasindan gelen ilamsiz takip bilgilerini (cek, senet, police, kontrat-kefil,
 * diger alacak) dosyaya kaydetmeden once denetler ve kayit isteklerinin argumanlarini kurar.
 * Bir alacak kalemi kodu ve tutari varsa, en az bir alacaklisi ve bir borclusu varsa ve her
 * alacaklisi/borclusu dosyanin alacaklilari/borclulari arasindaysa kayda uygundur ("Evet").
 * Kayitlar XML'deki siralariyla 1'den numaralanir; alacak kalemleri kaydin sira numarasini ve
 * kayit id'sini alir. Alacak kalemlerinden biri uygun olmayan kayit gonderilmez.
 */
public class XMLdenGelenIlamsizBilgiKontrolu {

	/** Dosyanin alacaklilari ve borclulari (DosyaSucVekilBilgiliTarafDVO). */
	private final DVOList alacaklilar;
	private final DVOList borclular;

	public XMLdenGelenIlamsizBilgiKontrolu(DVOList alacaklilar, DVOList borclular) {
		this.alacaklilar = alacaklilar;
		this.borclular = borclular;
	}

	/** Kalemin uygunluk sutununu ("Evet"/"Hayır") yazar ve sonucu doner. */
	public boolean alacakKalemKayitIcınUygunmu(AlacakKalemiBilgileriDVO alacakKalemi) {
		boolean uygun = alacakKalemi.getAlacakKalemKod() != null
				&& alacakKalemi.getAlacakKalemTutar() != null
				&& dosyadaVar(alacakKalemi.getAlacakliDVOList(), alacaklilar)
				&& dosyadaVar(alacakKalemi.getBorcluDVOList(), borclular);
		alacakKalemi.setUygunmu(uygun ? "Evet" : "Hayır");
		return uygun;
	}

	/** addCekKaydi: dosya id, istek id, cekler, alacak kalemleri. */
	public Object[] getCekKayitObjectArray(DVOList cekler, BigDecimal dosyaID, BigDecimal istekID) {
		DVOList[] secilen = topla(cekler);
		if (secilen == null)
			return null;
		return new Object[] { new DVOBigDecimalWrapper(dosyaID), new DVOBigDecimalWrapper(istekID), secilen[0], secilen[1] };
	}

	/** addSenetAlacakKalemi: senetler, alacak kalemleri, dosya id, istek id. */
	public Object[] getSenetKayitObjectArray(DVOList senetler, BigDecimal dosyaID, BigDecimal istekID) {
		return kayitArgumanlari(senetler, dosyaID, istekID);
	}

	/** policekaydet: policeler, alacak kalemleri, dosya id, istek id. */
	public Object[] getPoliceKayitObjectArray(DVOList policeler, BigDecimal dosyaID, BigDecimal istekID) {
		return kayitArgumanlari(policeler, dosyaID, istekID);
	}

	/** kontratkaydet: kontrat-kefiller, alacak kalemleri, dosya id, istek id. */
	public Object[] getKontratKayitObjectArray(DVOList kontratKefiller, BigDecimal dosyaID, BigDecimal istekID) {
		return kayitArgumanlari(kontratKefiller, dosyaID, istekID);
	}

	/** addDigerAlacakKalemleri: diger alacaklar, alacak kalemleri, dosya id, istek id. */
	public Object[] getDigerKayitObjectArray(DVOList digerAlacaklar, BigDecimal dosyaID, BigDecimal istekID) {
		return kayitArgumanlari(digerAlacaklar, dosyaID, istekID);
	}

	private Object[] kayitArgumanlari(DVOList kayitlar, BigDecimal dosyaID, BigDecimal istekID) {
		DVOList[] secilen = topla(kayitlar);
		if (secilen == null)
			return null;
		return new Object[] { secilen[0], secilen[1], new DVOBigDecimalWrapper(dosyaID), new DVOBigDecimalWrapper(istekID) };
	}

	/**
	 * Uygun kayitlari ve kalemlerini toplar; gonderilecek kayit yoksa null. Kontrat-kefil
	 * kayitlarinda sira numarasi ve kalemler kontrat bilgisindedir.
	 */
	private DVOList[] topla(DVOList kayitlar) {
		if (kayitlar == null || kayitlar.getSize() == 0)
			return null;
		DVOList secilenKayitlar = new DVOList();
		DVOList secilenKalemler = new DVOList();
		for (int i = 0; i < kayitlar.getSize(); i++) {
			BaseDVO kayit = kayitlar.getDVO(i);
			Object sirali = kayit instanceof KontratKefilDVO ? ((KontratKefilDVO) kayit).getKontratDVO() : kayit;
			if (sirali == null)
				continue;
			try {
				BigDecimal siraNo = new BigDecimal(i + 1);
				sirali.getClass().getMethod("setSiraNo", BigDecimal.class).invoke(sirali, siraNo);
				BigDecimal kayitID = (BigDecimal) sirali.getClass().getMethod("getKayitID").invoke(sirali);
				DVOList kalemler = (DVOList) sirali.getClass().getMethod("getAlacakKalemleriDVOList").invoke(sirali);
				boolean uygun = true;
				DVOList kayitKalemleri = new DVOList();
				for (int k = 0; kalemler != null && k < kalemler.getSize(); k++) {
					AlacakKalemiBilgileriDVO kalem = (AlacakKalemiBilgileriDVO) kalemler.getDVO(k);
					kalem.setSiraNo(siraNo);
					kalem.setAlacakKalemKayitID(kayitID);
					uygun &= alacakKalemKayitIcınUygunmu(kalem);
					kayitKalemleri.addDVO(kalem);
				}
				if (uygun) {
					secilenKayitlar.addDVO(kayit);
					secilenKalemler.addDVOList(kayitKalemleri);
				}
			} catch (Exception e) {
				throw new IllegalStateException(kayit.getClass().getName(), e);
			}
		}
		return secilenKayitlar.getSize() == 0 ? null : new DVOList[] { secilenKayitlar, secilenKalemler };
	}

	/** Listede en az bir taraf var ve her biri dosyanin taraflari arasinda mi. */
	private static boolean dosyadaVar(DVOList kalemTaraflari, DVOList dosyaTaraflari) {
		if (kalemTaraflari == null || kalemTaraflari.getSize() == 0 || dosyaTaraflari == null)
			return false;
		for (int i = 0; i < kalemTaraflari.getSize(); i++) {
			if (!(kalemTaraflari.getDVO(i) instanceof AlacakKalemTarafDVO))
				return false;
			BigDecimal tarafID = ((AlacakKalemTarafDVO) kalemTaraflari.getDVO(i)).getTarafID();
			boolean bulundu = false;
			for (int j = 0; j < dosyaTaraflari.getSize() && !bulundu; j++) {
				DosyaSucVekilBilgiliTarafDVO taraf = (DosyaSucVekilBilgiliTarafDVO) dosyaTaraflari.getDVO(j);
				bulundu = tarafID != null && tarafID.equals(taraf.getDosyaKisiDVO().getIlkKisiKurumId());
			}
			if (!bulundu)
				return false;
		}
		return true;
	}
}
