/*
 * Prepares the data for a follow-up request template and writes it into a DataGenerator.
 * convertTarafVekilListToSablonTarafVekilList splits the parties into creditors and others.
 * setTarafVekilBilgToDataGenerator reads that array by position, with creditors at index 0 and the
 * rest at 1. getTakipTalebiDorduncuMaddeForSablon turns receivable items into {description,
 * amount} string pairs. setTakipTalebi4MaddeGrupluToDataGenerator writes those pairs as row groups
 * inside one table group.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DataGenerator;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Takip talebi sablonunun verisi: taraflar vekilleriyle (alacakli ve borclu gruplari) ve 4. madde,
 * yani alacak kalemleri (aciklama ve tutar satirlari, sonda hak aciklamasi).
 */
class TakipTalebiSablonIslemleri {

	/** [0] alacakli, [1] borclu taraflar (DVOList). */
	static Object[] convertTarafVekilListToSablonTarafVekilList(DVOList taraflar) {
		DVOList alacaklilar = new DVOList();
		DVOList borclular = new DVOList();
		// A null list gives two empty lists, not an exception.
		for (int i = 0; taraflar != null && i < taraflar.getSize(); i++) {
			TarafDVO taraf = (TarafDVO) taraflar.getDVO(i);
			// Only the ALACAKLI role id goes to the creditors. Every other role, not just debtors,
			// goes to the second list.
			if (TarafRolAdlari.ALACAKLI.equals(taraf.getRolTurleri().getRolID()))
				alacaklilar.addDVO(taraf);
			else
				borclular.addDVO(taraf);
		}
		return new Object[] { alacaklilar, borclular };
	}

	static void setTarafVekilBilgToDataGenerator(Object[] tarafVekilListesi, DataGenerator dg, String alacakliGrubu,
			String borcluGrubu) {
		writeTaraflar((DVOList) tarafVekilListesi[0], dg, alacakliGrubu);
		writeTaraflar((DVOList) tarafVekilListesi[1], dg, borcluGrubu);
	}

	private static void writeTaraflar(DVOList taraflar, DataGenerator dg, String grup) {
		for (int i = 0; i < taraflar.getSize(); i++) {
			TarafDVO taraf = (TarafDVO) taraflar.getDVO(i);
			// Each party opens its own group under the given name. A party with two
			// representatives becomes one group holding two "vekil" values.
			dg.startGroup(grup);
			dg.addValue("adi", taraf.getKisiKurumBilgileri().getOrtakAd());
			dg.addValue("rolu", taraf.getRolTurleri().getRolAdi());
			for (int v = 0; taraf.getVekilKisiDVOList() != null && v < taraf.getVekilKisiDVOList().getSize(); v++)
				dg.addValue("vekil", taraf.getVekilKisiDVOList().get(v));
			dg.endGroup();
		}
	}

	/** Her alacak kalemi icin {aciklama, tutar}; hak aciklamasi verilmisse son satir. */
	static DVOList getTakipTalebiDorduncuMaddeForSablon(DVOList alacakKalemleri, String hakAciklama) {
		DVOList satirlar = new DVOList();
		for (int i = 0; i < alacakKalemleri.getSize(); i++) {
			AlacakKalemiBilgileriDVO kalem = (AlacakKalemiBilgileriDVO) alacakKalemleri.getDVO(i);
			String aciklama = kalem.getAlacakKalemKodAciklama();
			if (kalem.getAciklama() != null)
				aciklama = aciklama == null ? kalem.getAciklama() : aciklama + " " + kalem.getAciklama();
			satirlar.addObject(new String[] { aciklama, Convert.formatMoney(kalem.getAlacakKalemTutar()) });
		}
		// The right text becomes the last row with an empty amount, but only when it is non-null
		// and non-empty.
		if (hakAciklama != null && hakAciklama.length() > 0)
			satirlar.addObject(new String[] { hakAciklama, "" });
		return satirlar;
	}

	/** Satirlari tablo grubunun icine satir gruplari olarak yazar. */
	static void setTakipTalebi4MaddeGrupluToDataGenerator(String satirGrubu, DVOList satirlar, DataGenerator dg,
			Object baslik, Object[] tarafVekilListesi, String tabloGrubu) {
		dg.startGroup(tabloGrubu);
		for (int i = 0; i < satirlar.getSize(); i++) {
			// Each element must be a String[] with at least two entries, as built by
			// getTakipTalebiDorduncuMaddeForSablon.
			String[] satir = (String[]) satirlar.get(i);
			dg.startGroup(satirGrubu);
			dg.addValue("aciklama", satir[0]);
			dg.addValue("tutar", satir[1]);
			dg.endGroup();
		}
		dg.endGroup();
	}
}
