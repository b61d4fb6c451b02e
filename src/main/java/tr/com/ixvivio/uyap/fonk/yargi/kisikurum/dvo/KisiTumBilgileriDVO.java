/*
 * Holds an extended set of a person's details on top of the base person fields inherited from
 * KisiTemelDVO, such as licence, tax, social-security, physical-description and occupation data,
 * all reached through plain getters and setters. Two overloaded setKisiTumBilgileriDVOFields
 * methods copy data from the Mernis person object and the identity-card object onto a target
 * instance. The result of one can be passed into the other to build one object from both sources.
 * Three comparison methods read the same getters: equals checks most fields,
 * equalsWithMernisBilgileri checks a subset of what the mappers fill, and the last method checks
 * only the fields set on this object.
 */
package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis.KisiBilgisiDVO;
import tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis.KisiDurumBilgisiDVO;
import tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis.KisiKayitYeriBilgisiDVO;
import tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis.KisiTemelBilgisiDVO;
import tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis.NufusCuzdanDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;

/**
 * Nothing here validates or normalises values, so any mix of null and non-null fields is a legal
 * state, and instances are filled only through setters or the two mappers.
 */
public class KisiTumBilgileriDVO extends KisiTemelDVO

{

/**
 * Of the fields declared in this class, only olumTarihi is written by the Mernis mappers; the rest
 * reach an instance only through their own setters.
 */
private String meslegi;
private String okurYazarlik;
private Timestamp ehliyetTarihi;
private String ehliyetNo;
/**
 * The licence class and the issuing province and district are held as Integer codes; equals
 * compares these codes but not the name fields ehliyetinVerildigiIlAdi and
 * ehliyetinVerildigiIlceAdi.
 */
private Integer ehliyetSinifi;
private Integer ehliyetinVerildigiIlKodu;
private Integer ehliyetinVerildigiIceKodu;
private String vergiNo;
private String vergiDairesi;
private String sosyalGuvenlikTipi;
private String sosyalGuvenlikNo;
private String bagliOlduguKurum;
private String kurumSicilNo;
private String gozRengi;
private String sacRengi;
private String tenRengi;
/**
 * Height and weight are kept as free text, so no unit or numeric range is enforced anywhere in
 * this class.
 */
private String yaklasikBoyu;
private String yaklasikKilosu;
private String gorunurOzuruTenIzi;
private String ekEsgalBilgileri;
/**
 * Being an Integer, cocukSayisi can be null, which is distinct from zero children; the
 * change-detection method skips it when null.
 */
private Integer cocukSayisi;
private BigDecimal resimID;
private Integer kanGrubu;
private String ogrenimDurumu;
private String bagliKamuOzel;

/**
 * These name and description fields are not checked by any of the three comparison methods, so a
 * difference found only here never makes one of them return false.
 */
private String ehliyetinVerildigiIlAdi;
private String ehliyetinVerildigiIlceAdi;
private String sosyalGuvenlikTipAdi;
private String meslekAciklamasi;
private String ogrenimDurumuAciklamasi;
private String unvani;
private String eskiCalistigiYer;
/**
 * Written by the Mernis person mapper from the status data's death date, and compared by all three
 * comparison methods.
 */
private Timestamp olumTarihi;
private String ticaretSicilNo;
private String ticaretSicilNoVerildigiYer;
/**
 * ozurTuru is checked only by the change-detection method; equals checks neither it nor
 * ozurTuruAciklamasi.
 */
private String ozurTuru;
private String ozurTuruAciklamasi;
/**
 * Both start as null; harcDurumu takes part in equals, while asker is not checked by any
 * comparison method.
 */
private String asker   = null;
private Integer harcDurumu  = null;

/**
 * Accessors from here on only read or assign their field, with no null checks, copying or
 * conversion.
 */
public String getBagliOlduguKurum ( ) 
{ 
	return bagliOlduguKurum; 
}

public Integer getCocukSayisi ( ) 
{ 
	return cocukSayisi; 
}

public Integer getEhliyetinVerildigiIceKodu ( ) 
{ 
	return ehliyetinVerildigiIceKodu; 
}

public Integer getEhliyetinVerildigiIlKodu ( ) 
{ 
	return ehliyetinVerildigiIlKodu; 
}

public String getEhliyetNo ( ) 
{ 
	return ehliyetNo; 
}

public Integer getEhliyetSinifi ( ) 
{ 
	return ehliyetSinifi; 
}

/**
 * Returns the stored Timestamp instance itself, and the matching setter keeps the caller's
 * instance, so changing that object outside also changes this one; olumTarihi behaves the same
 * way.
 */
public Timestamp getEhliyetTarihi ( ) 
{ 
	return ehliyetTarihi; 
}

public String getEkEsgalBilgileri ( ) 
{ 
	return ekEsgalBilgileri; 
}

public String getGorunurOzuruTenIzi ( ) 
{ 
	return gorunurOzuruTenIzi; 
}

public String getGozRengi ( ) 
{ 
	return gozRengi; 
}

public String getKurumSicilNo ( ) 
{ 
	return kurumSicilNo; 
}

public String getMeslegi ( ) 
{ 
	return meslegi; 
}

public String getOkurYazarlik ( ) 
{ 
	return okurYazarlik; 
}

public BigDecimal getResimID ( ) 
{ 
	return resimID; 
}

public String getSacRengi ( ) 
{ 
	return sacRengi; 
}

public String getSosyalGuvenlikNo ( ) 
{ 
	return sosyalGuvenlikNo; 
}

public String getSosyalGuvenlikTipi ( ) 
{ 
	return sosyalGuvenlikTipi; 
}

public String getTenRengi ( ) 
{ 
	return tenRengi; 
}

public String getVergiDairesi ( ) 
{ 
	return vergiDairesi; 
}

public String getVergiNo ( ) 
{ 
	return vergiNo; 
}

public String getYaklasikBoyu ( ) 
{ 
	return yaklasikBoyu; 
}

public String getYaklasikKilosu ( ) 
{ 
	return yaklasikKilosu; 
}

public void setBagliOlduguKurum ( String bagliOlduguKurum ) 
{ 
	this.bagliOlduguKurum = bagliOlduguKurum; 
}

public void setCocukSayisi ( Integer cocukSayisi ) 
{ 
	this.cocukSayisi = cocukSayisi; 
}

public void setEhliyetinVerildigiIceKodu ( Integer ehliyetinVerildigiIceKodu ) 
{ 
	this.ehliyetinVerildigiIceKodu = ehliyetinVerildigiIceKodu; 
}

public void setEhliyetinVerildigiIlKodu ( Integer ehliyetinVerildigiIlKodu ) 
{ 
	this.ehliyetinVerildigiIlKodu = ehliyetinVerildigiIlKodu; 
}

public void setEhliyetNo ( String ehliyetNo ) 
{ 
	this.ehliyetNo = ehliyetNo; 
}

public void setEhliyetSinifi ( Integer ehliyetSinifi ) 
{ 
	this.ehliyetSinifi = ehliyetSinifi; 
}

public void setEhliyetTarihi ( Timestamp ehliyetTarihi ) 
{ 
	this.ehliyetTarihi = ehliyetTarihi; 
}

public void setEkEsgalBilgileri ( String ekEsgalBilgileri ) 
{ 
	this.ekEsgalBilgileri = ekEsgalBilgileri; 
}

public void setGorunurOzuruTenIzi ( String gorunurOzuruTenIzi ) 
{ 
	this.gorunurOzuruTenIzi = gorunurOzuruTenIzi; 
}

public void setGozRengi ( String gozRengi ) 
{ 
	this.gozRengi = gozRengi; 
}

public void setKurumSicilNo ( String kurumSicilNo ) 
{ 
	this.kurumSicilNo = kurumSicilNo; 
}

public void setMeslegi ( String meslegi ) 
{ 
	this.meslegi = meslegi; 
}

public void setOkurYazarlik ( String okurYazarlik ) 
{ 
	this.okurYazarlik = okurYazarlik; 
}

public void setResimID ( BigDecimal resimID ) 
{ 
	this.resimID = resimID; 
}

public void setSacRengi ( String sacRengi ) 
{ 
	this.sacRengi = sacRengi; 
}

public void setSosyalGuvenlikNo ( String sosyalGuvenlikNo ) 
{ 
	this.sosyalGuvenlikNo = sosyalGuvenlikNo; 
}

public void setSosyalGuvenlikTipi ( String sosyalGuvenlikTipi ) 
{ 
	this.sosyalGuvenlikTipi = sosyalGuvenlikTipi; 
}

public void setTenRengi ( String tenRengi ) 
{ 
	this.tenRengi = tenRengi; 
}

public void setVergiDairesi ( String vergiDairesi ) 
{ 
	this.vergiDairesi = vergiDairesi; 
}

public void setVergiNo ( String vergiNo ) 
{ 
	this.vergiNo = vergiNo; 
}

public void setYaklasikBoyu ( String yaklasikBoyu ) 
{ 
	this.yaklasikBoyu = yaklasikBoyu; 
}

public void setYaklasikKilosu ( String yaklasikKilosu ) 
{ 
	this.yaklasikKilosu = yaklasikKilosu; 
}

public String getBagliKamuOzel ( ) 
{ 
	return bagliKamuOzel; 
}

public Integer getKanGrubu ( ) 
{ 
	return kanGrubu; 
}

public String getOgrenimDurumu ( ) 
{ 
	return ogrenimDurumu; 
}

public void setBagliKamuOzel ( String bagliKamuOzel ) 
{ 
	this.bagliKamuOzel = bagliKamuOzel; 
}

public void setKanGrubu ( Integer kanGrubu ) 
{ 
	this.kanGrubu = kanGrubu; 
}

public void setOgrenimDurumu ( String ogrenimDurumu ) 
{ 
	this.ogrenimDurumu = ogrenimDurumu; 
}

public String getEhliyetinVerildigiIlAdi ( ) 
{ 
	return ehliyetinVerildigiIlAdi; 
}

public String getEhliyetinVerildigiIlceAdi ( ) 
{ 
	return ehliyetinVerildigiIlceAdi; 
}

public void setEhliyetinVerildigiIlAdi ( String ehliyetinVerildigiIlAdi ) 
{ 
	this.ehliyetinVerildigiIlAdi = ehliyetinVerildigiIlAdi; 
}

public void setEhliyetinVerildigiIlceAdi ( String ehliyetinVerildigiIlceAdi ) 
{ 
	this.ehliyetinVerildigiIlceAdi = ehliyetinVerildigiIlceAdi; 
}

public String getMeslekAciklamasi ( ) 
{ 
	return meslekAciklamasi; 
}

public String getOgrenimDurumuAciklamasi ( ) 
{ 
	return ogrenimDurumuAciklamasi; 
}

public String getSosyalGuvenlikTipAdi ( ) 
{ 
	return sosyalGuvenlikTipAdi; 
}

public void setMeslekAciklamasi ( String meslekAciklamasi ) 
{ 
	this.meslekAciklamasi = meslekAciklamasi; 
}

public void setOgrenimDurumuAciklamasi ( String ogrenimDurumuAciklamasi ) 
{ 
	this.ogrenimDurumuAciklamasi = ogrenimDurumuAciklamasi; 
}

public void setSosyalGuvenlikTipAdi ( String sosyalGuvenlikTipAdi ) 
{ 
	this.sosyalGuvenlikTipAdi = sosyalGuvenlikTipAdi; 
}

public String getEskiCalistigiYer ( ) 
{ 
	return eskiCalistigiYer; 
}

public Timestamp getOlumTarihi ( ) 
{ 
	return olumTarihi; 
}

public String getTicaretSicilNo ( ) 
{ 
	return ticaretSicilNo; 
}

public String getUnvani ( ) 
{ 
	return unvani; 
}

public void setEskiCalistigiYer ( String eskiCalistigiYer ) 
{ 
	this.eskiCalistigiYer = eskiCalistigiYer; 
}

public void setOlumTarihi ( Timestamp olumTarihi ) 
{ 
	this.olumTarihi = olumTarihi; 
}

public void setTicaretSicilNo ( String ticaretSicilNo ) 
{ 
	this.ticaretSicilNo = ticaretSicilNo; 
}

public void setUnvani ( String unvani ) 
{ 
	this.unvani = unvani; 
}

public String getTicaretSicilNoVerildigiYer ( ) 
{ 
	return ticaretSicilNoVerildigiYer; 
}

public void setTicaretSicilNoVerildigiYer ( String ticaretSicilNoVerildigiYer ) 
{ 
	this.ticaretSicilNoVerildigiYer = ticaretSicilNoVerildigiYer; 
}

public String getOzurTuru ( )
{
	return ozurTuru;
}

public String getOzurTuruAciklamasi ( )
{
	return ozurTuruAciklamasi;
}

public void setOzurTuru ( String ozurTuru )
{
	this.ozurTuru = ozurTuru;
}

public void setOzurTuruAciklamasi ( String ozurTuruAciklamasi )
{
	this.ozurTuruAciklamasi = ozurTuruAciklamasi;
}

/**
 * Mernis bilgileri ile KisiTumBilgileriDVO alanlari eslestirilir.
 * Geriye KisiTumBilgileriDVO doner.
 * Null ya da sifir degerler donusturulmeden once kontrol edilir.
 */
public KisiTumBilgileriDVO setKisiTumBilgileriDVOFields (KisiTumBilgileriDVO resultKisi , KisiBilgisiDVO mernisKisi) {

	// A null target is replaced by a new instance, so a chain can start with null; the method
	// reads and writes only resultKisi and the source, never this object's own fields.
	if (resultKisi == null) {
		resultKisi = new KisiTumBilgileriDVO();
	}

	// mernisKisi is dereferenced without a check, so it must not be null; each block below is
	// skipped entirely when its part is null, leaving the target's matching fields as they were.
	KisiDurumBilgisiDVO kisiDurumBilgisi = mernisKisi.getDurumBilgisi();
	if (kisiDurumBilgisi != null) {

		// Religion code and description are copied unconditionally, so a null from the source
		// clears a value already on the target, unlike the guarded marital status and death date
		// below.
		resultKisi.setDinAciklamasi(kisiDurumBilgisi.getUyapDinAciklama());
		resultKisi.setDini(kisiDurumBilgisi.getUyapDinKod());

		if (kisiDurumBilgisi.getUyapMedeniHalTipKod() != null) {
			resultKisi.setMedeniHali(new Integer(kisiDurumBilgisi.getUyapMedeniHalTipKod()));
		}
		if (kisiDurumBilgisi.getUyapOlumTarih() != null) {
			resultKisi.setOlumTarihi(Convert.toTimestamp(kisiDurumBilgisi.getUyapOlumTarih()));
		}
	}

	KisiKayitYeriBilgisiDVO kayitTipBilgisi = mernisKisi.getKayitYeriBilgisi();
	if (kayitTipBilgisi != null) {

		// Register numbers treat 0 as absent: a family order number of 0 leaves the target's value
		// untouched, while 12 is stored as the string "12".
		if (kayitTipBilgisi.getAileSiraNo() != 0) {
			resultKisi.setAileSiraNo(new Integer(kayitTipBilgisi.getAileSiraNo()).toString());
		}
		if (kayitTipBilgisi.getBireySiraNo() != 0) {
			resultKisi.setSiraNo(new Integer(kayitTipBilgisi.getBireySiraNo()).toString());
		}
		if (kayitTipBilgisi.getCiltKod() != 0) {
			resultKisi.setCiltNo(new Integer(kayitTipBilgisi.getCiltKod()).toString());
		}

		// Volume name and the province and district names are always copied, even when null,
		// whereas their codes are copied only when non-zero; a source with district code 0 and a
		// new district name keeps the target's old code but takes the new name.
		resultKisi.setMahKoy(kayitTipBilgisi.getCiltAd());

		if (kayitTipBilgisi.getUyapIlKod() != 0) {
			resultKisi.setNufusaKayitIlKodu(new Integer(kayitTipBilgisi.getUyapIlKod()));
		}

		resultKisi.setNufusaKayitliIlAdi(kayitTipBilgisi.getIlAd());

		if (kayitTipBilgisi.getUyapIlceKod() != 0) {
			resultKisi.setNufusaKayitIlceKodu(new Integer(kayitTipBilgisi.getUyapIlceKod()));
		}
		resultKisi.setNufusaKayitliIlceAdi(kayitTipBilgisi.getIlceAd());
	}

	KisiTemelBilgisiDVO kisiTemelBilgisi = mernisKisi.getTemelBilgisi();
	if (kisiTemelBilgisi != null) {

		// The identity number comes from the top-level object but is copied only inside this
		// block, so it is not set when the basic-info part is null; a value of 123 becomes the
		// string "123" and 0 is skipped.
		if (mernisKisi.getTCKimlikNo() != 0) {
			resultKisi.setTcKimlikNo(new Long(mernisKisi.getTCKimlikNo()).toString());
		}

		resultKisi.setAdi(kisiTemelBilgisi.getAd());
		resultKisi.setSoyadi(kisiTemelBilgisi.getSoyad());
		resultKisi.setBabaAdi(kisiTemelBilgisi.getBabaAd());
		resultKisi.setAnaAdi(kisiTemelBilgisi.getAnaAd());
		// Gender code is copied as given, null included, like the names above and the birthplace
		// below.
		resultKisi.setCinsiyeti((kisiTemelBilgisi.getUyapCinsiyetTipKod()));

		if (kisiTemelBilgisi.getUyapDogumTarih() != null) {
			// The birth date passes through Timestamp and Date so Convert.dateToString can produce
			// the text kept in dogumTarihiStr; all comparison methods compare that text, not a
			// date value.
			resultKisi.setDogumTarihiStr(Convert.dateToString((Date) Convert.toTimestamp(kisiTemelBilgisi.getUyapDogumTarih())));
		}
		resultKisi.setDogumYeri(kisiTemelBilgisi.getDogumYer());
	}

	// Returns the caller's object when one was passed in, otherwise the new instance, so the
	// result can be handed to the identity-card overload.
	return resultKisi;

}

/**
 * Mernis nufus cuzdani bilgileri ile KisiTumBilgileriDVO alanlari eslestirilir.
 * Geriye KisiTumBilgileriDVO doner.
 * Null ya da sifir degerler donusturulmeden once kontrol edilir.
 */
public KisiTumBilgileriDVO setKisiTumBilgileriDVOFields (KisiTumBilgileriDVO resultKisi , NufusCuzdanDVO nufusCuzdani) {

	// Same null-target rule as the person mapper, yielding a fresh instance to fill.
	if (resultKisi == null) {
		resultKisi = new KisiTumBilgileriDVO();
	}

	// Unlike the person mapper, a null card is accepted and the target comes back with no fields
	// changed.
	if (nufusCuzdani != null) {
		if (nufusCuzdani.getCuzdanNo() != 0) {
			// Card and registry numbers go through a double into BigDecimal before becoming text;
			// for an integral value such as 4567 the double is exact and toString yields "4567",
			// and 0 is treated as absent.
			resultKisi.setCuzdanNo(new BigDecimal((double) nufusCuzdani.getCuzdanNo()).toString());
		}
		// Series, issue reason and the province and district names are copied unconditionally, so
		// nulls overwrite; only the issue date and the numeric codes are guarded.
		resultKisi.setCuzdanSeriNo(nufusCuzdani.getCuzdanSeri());
		if (nufusCuzdani.getKayitNo() != 0) {
			resultKisi.setKayitNo(new BigDecimal((double) nufusCuzdani.getKayitNo()).toString());
		}

		resultKisi.setVerilisNedeniAciklamasi(nufusCuzdani.getUyapVerilmeNedenAciklama());
		resultKisi.setVerilisNedeni(nufusCuzdani.getUyapVerilmeNedenKod());
		// Convert.toTimestamp runs only on a non-null issue date; a null date leaves
		// verildigiTarih as it was.
		if (nufusCuzdani.getUyapVerilmeTarih() != null) {
			resultKisi.setVerildigiTarih(Convert.toTimestamp(nufusCuzdani.getUyapVerilmeTarih()));
		}
		resultKisi.setVerildigiIlAdi(nufusCuzdani.getUyapIlAd());

		if (nufusCuzdani.getUyapIlKod() != 0) {
			resultKisi.setVerildigiIlKodu(new Integer(nufusCuzdani.getUyapIlKod()));
		}
		resultKisi.setVerildigiIlceAdi(nufusCuzdani.getVerildigiIlceAd());

		if (nufusCuzdani.getUyapIlceKod() != 0) {
			resultKisi.setVerildigiIlceKodu(new Integer(nufusCuzdani.getUyapIlceKod()));
			
		}

	}

	return resultKisi;

}

public String getAsker ( )
{
	return asker;
}

public void setAsker ( String asker )
{
	this.asker = asker;
}

public boolean equals(Object obj)
{
	if(obj instanceof KisiTumBilgileriDVO)
	{	
		
		// Two objects are equal when every listed getter, own and inherited, matches under
		// DvoUtil.isEqualValue; the first mismatch returns false at once, so the order of checks
		// affects only speed.
		KisiTumBilgileriDVO compareObject = (KisiTumBilgileriDVO) obj;
		
		//equal olabilmeleri icin her bir alanin esit degerde olmasi yeterli
		if (!DvoUtil.isEqualValue(getAdi(), compareObject.getAdi()))
			return false;
		if (!DvoUtil.isEqualValue(getAileSiraNo(), compareObject.getAileSiraNo()))
			return false;
		if (!DvoUtil.isEqualValue(getAnaAdi(), compareObject.getAnaAdi()))
			return false;
		if (!DvoUtil.isEqualValue(getBabaAdi(), compareObject.getBabaAdi()))
			return false;
		if (!DvoUtil.isEqualValue(getBagliKamuOzel(), compareObject.getBagliKamuOzel()))
			return false;
		if (!DvoUtil.isEqualValue(getBagliOlduguKurum(), compareObject.getBagliOlduguKurum()))
			return false;
		if (!DvoUtil.isEqualValue(getCiltNo(), compareObject.getCiltNo()))
			return false;
		if (!DvoUtil.isEqualValue(getCinsiyeti(), compareObject.getCinsiyeti()))
			return false;
		if (!DvoUtil.isEqualValue(getCocukSayisi(), compareObject.getCocukSayisi()))
			return false;
		if (!DvoUtil.isEqualValue(getCuzdanNo(), compareObject.getCuzdanNo()))
			return false;
		if (!DvoUtil.isEqualValue(getCuzdanSeriNo(), compareObject.getCuzdanSeriNo()))
			return false;
		if (!DvoUtil.isEqualValue(getEhliyetinVerildigiIceKodu(), compareObject.getEhliyetinVerildigiIceKodu()))
			return false;
		if (!DvoUtil.isEqualValue(getEhliyetinVerildigiIlKodu(), compareObject.getEhliyetinVerildigiIlKodu()))
			return false;
		if (!DvoUtil.isEqualValue(getEhliyetNo(), compareObject.getEhliyetNo()))
			return false;
		if (!DvoUtil.isEqualValue(getEhliyetSinifi(), compareObject.getEhliyetSinifi()))
			return false;
		if (!DvoUtil.isEqualValue(getEhliyetTarihi(), compareObject.getEhliyetTarihi()))
			return false;
		if (!DvoUtil.isEqualValue(getEkEsgalBilgileri(), compareObject.getEkEsgalBilgileri()))
			return false;
		if (!DvoUtil.isEqualValue(getGorunurOzuruTenIzi(), compareObject.getGorunurOzuruTenIzi()))
			return false;
		if (!DvoUtil.isEqualValue(getGozRengi(), compareObject.getGozRengi()))
			return false;
		if (!DvoUtil.isEqualValue(getKanGrubu(), compareObject.getKanGrubu()))
			return false;
		if (!DvoUtil.isEqualValue(getKayitNo(), compareObject.getKayitNo()))
			return false;
		if (!DvoUtil.isEqualValue(getKodAdi(), compareObject.getKodAdi()))
			return false;
		if (!DvoUtil.isEqualValue(getKurumSicilNo(), compareObject.getKurumSicilNo()))
			return false;
		if (!DvoUtil.isEqualValue(getMahKoy(), compareObject.getMahKoy()))
			return false;
		if (!DvoUtil.isEqualValue(getMedeniHali(), compareObject.getMedeniHali()))
			return false;
		if (!DvoUtil.isEqualValue(getMeslegi(), compareObject.getMeslegi()))
			return false;
		if (!DvoUtil.isEqualValue(getNufusaKayitIlceKodu(), compareObject.getNufusaKayitIlceKodu()))
			return false;
		if (!DvoUtil.isEqualValue(getNufusaKayitIlKodu(), compareObject.getNufusaKayitIlKodu()))
			return false;
		if (!DvoUtil.isEqualValue(getOgrenimDurumu(), compareObject.getOgrenimDurumu()))
			return false;
		if (!DvoUtil.isEqualValue(getOkurYazarlik(), compareObject.getOkurYazarlik()))
			return false;
		if (!DvoUtil.isEqualValue(getPasaportNo(), compareObject.getPasaportNo()))
			return false;
		if (!DvoUtil.isEqualValue(getPasaportTuru(), compareObject.getPasaportTuru()))
			return false;
		if (!DvoUtil.isEqualValue(getResimID(), compareObject.getResimID()))
			return false;
		if (!DvoUtil.isEqualValue(getSacRengi(), compareObject.getSacRengi()))
			return false;
		if (!DvoUtil.isEqualValue(getSiraNo(), compareObject.getSiraNo()))
			return false;
		if (!DvoUtil.isEqualValue(getSosyalGuvenlikNo(), compareObject.getSosyalGuvenlikNo()))
			return false;
		if (!DvoUtil.isEqualValue(getSosyalGuvenlikTipi(), compareObject.getSosyalGuvenlikTipi()))
			return false;
		if (!DvoUtil.isEqualValue(getSoyadi(), compareObject.getSoyadi()))
			return false;
		if (!DvoUtil.isEqualValue(getTcKimlikNo(), compareObject.getTcKimlikNo()))
			return false;
		if (!DvoUtil.isEqualValue(getTenRengi(), compareObject.getTenRengi()))
			return false;
		// The five nationality slots are compared position by position, so the same nationalities
		// stored in a different order make the objects unequal.
		if (!DvoUtil.isEqualValue(getUyrugu1(), compareObject.getUyrugu1()))
			return false;
		if (!DvoUtil.isEqualValue(getUyrugu2(), compareObject.getUyrugu2()))
			return false;
		if (!DvoUtil.isEqualValue(getUyrugu3(), compareObject.getUyrugu3()))
			return false;
		if (!DvoUtil.isEqualValue(getUyrugu4(), compareObject.getUyrugu4()))
			return false;
		if (!DvoUtil.isEqualValue(getUyrugu5(), compareObject.getUyrugu5()))
			return false;
		if (!DvoUtil.isEqualValue(getVergiDairesi(), compareObject.getVergiDairesi()))
			return false;
		if (!DvoUtil.isEqualValue(getVergiNo(), compareObject.getVergiNo()))
			return false;
		if (!DvoUtil.isEqualValue(getVerildigiIlceKodu(), compareObject.getVerildigiIlceKodu()))
			return false;
		if (!DvoUtil.isEqualValue(getVerildigiIlKodu(), compareObject.getVerildigiIlKodu()))
			return false;
		if (!DvoUtil.isEqualValue(getVerildigiTarih(), compareObject.getVerildigiTarih()))
			return false;
		if (!DvoUtil.isEqualValue(getVerilisNedeni(), compareObject.getVerilisNedeni()))
			return false;
		if (!DvoUtil.isEqualValue(getYaklasikBoyu(), compareObject.getYaklasikBoyu()))
			return false;
		if (!DvoUtil.isEqualValue(getYaklasikKilosu(), compareObject.getYaklasikKilosu()))
			return false;
		if (!DvoUtil.isEqualValue(getYbnNfsKayitliOldgYer(), compareObject.getYbnNfsKayitliOldgYer()))
			return false;
        if (!DvoUtil.isEqualValue(getOncekiSoyadi(), compareObject.getOncekiSoyadi()))
            return false;
        if (!DvoUtil.isEqualValue(getDini(), compareObject.getDini()))
            return false;
        if (!DvoUtil.isEqualValue(getUnvani(), compareObject.getUnvani()))
            return false;
        if (!DvoUtil.isEqualValue(getEskiCalistigiYer(), compareObject.getEskiCalistigiYer()))
            return false;
        if (!DvoUtil.isEqualValue(getOlumTarihi(), compareObject.getOlumTarihi()))
            return false;
        if (!DvoUtil.isEqualValue(getDogumYeri(), compareObject.getDogumYeri()))
            return false;
        if (!DvoUtil.isEqualValue(getTicaretSicilNo(), compareObject.getTicaretSicilNo()))
            return false;
        if (!DvoUtil.isEqualValue(getTicaretSicilNoVerildigiYer(),compareObject.getTicaretSicilNoVerildigiYer()))
            return false;
        if (!DvoUtil.isEqualValue(getDogumTarihiStr(), compareObject.getDogumTarihiStr()))
            return false;
        // A field added to this class or its parent does not take part in equality until a check
        // for it is added to this chain.
        if (!DvoUtil.isEqualValue(getHarcDurumu(), compareObject.getHarcDurumu()))
            return false;
		
		return true;
	}
	else
	{
		// Null or an object of any other type is never equal.
		return false;	
	}	
}

/**
 * Yalnizca Mernis kaynakli alanlari karsilastirir.
 */
public boolean equalsWithMernisBilgileri(Object obj)
{
	// Compares the identity numbers, codes, person names and dates the Mernis mappers produce, but
	// not the place names or description strings those mappers also copy, so a changed district
	// name alone does not make it return false.
	if(obj instanceof KisiTumBilgileriDVO)
	{	
		
		KisiTumBilgileriDVO compareObject = (KisiTumBilgileriDVO) obj;
		
		//equal olabilmeleri icin her bir alanin esit degerde olmasi yeterli
		if (!DvoUtil.isEqualValue(getAdi(), compareObject.getAdi()))
			return false;
		if (!DvoUtil.isEqualValue(getAileSiraNo(), compareObject.getAileSiraNo()))
			return false;
		if (!DvoUtil.isEqualValue(getAnaAdi(), compareObject.getAnaAdi()))
			return false;
		if (!DvoUtil.isEqualValue(getBabaAdi(), compareObject.getBabaAdi()))
			return false;		
		if (!DvoUtil.isEqualValue(getCiltNo(), compareObject.getCiltNo()))
			return false;
		if (!DvoUtil.isEqualValue(getCinsiyeti(), compareObject.getCinsiyeti()))
			return false;
		if (!DvoUtil.isEqualValue(getCuzdanNo(), compareObject.getCuzdanNo()))
			return false;
		if (!DvoUtil.isEqualValue(getCuzdanSeriNo(), compareObject.getCuzdanSeriNo()))
			return false;		
		if (!DvoUtil.isEqualValue(getKayitNo(), compareObject.getKayitNo()))
			return false;		
		if (!DvoUtil.isEqualValue(getMahKoy(), compareObject.getMahKoy()))
			return false;
		if (!DvoUtil.isEqualValue(getMedeniHali(), compareObject.getMedeniHali()))
			return false;
		if (!DvoUtil.isEqualValue(getNufusaKayitIlceKodu(), compareObject.getNufusaKayitIlceKodu()))
			return false;
		if (!DvoUtil.isEqualValue(getNufusaKayitIlKodu(), compareObject.getNufusaKayitIlKodu()))
			return false;		
		if (!DvoUtil.isEqualValue(getSiraNo(), compareObject.getSiraNo()))
			return false;		
		if (!DvoUtil.isEqualValue(getSoyadi(), compareObject.getSoyadi()))
			return false;
		if (!DvoUtil.isEqualValue(getTcKimlikNo(), compareObject.getTcKimlikNo()))
			return false;		
		if (!DvoUtil.isEqualValue(getVerildigiIlceKodu(), compareObject.getVerildigiIlceKodu()))
			return false;
		if (!DvoUtil.isEqualValue(getVerildigiIlKodu(), compareObject.getVerildigiIlKodu()))
			return false;
		if (!DvoUtil.isEqualValue(getVerildigiTarih(), compareObject.getVerildigiTarih()))
			return false;
		if (!DvoUtil.isEqualValue(getVerilisNedeni(), compareObject.getVerilisNedeni()))
			return false;		
        // Religion is compared by code only; the copied religion description is left out.
        if (!DvoUtil.isEqualValue(getDini(), compareObject.getDini()))
            return false;
        
        if (!DvoUtil.isEqualValue(getOlumTarihi(), compareObject.getOlumTarihi()))
            return false;
        if (!DvoUtil.isEqualValue(getDogumYeri(), compareObject.getDogumYeri()))
            return false;
        
        // Birth date is compared in its string form, as produced by the person mapper.
        if (!DvoUtil.isEqualValue(getDogumTarihiStr(), compareObject.getDogumTarihiStr()))
            return false;
				
		return true;
	}
	else
	{
		// Null or any other type returns false, as in equals.
		return false;	
	}	
}

public Integer getHarcDurumu ( )
{
	return harcDurumu;
}

public void setHarcDurumu ( Integer harcDurumu )
{
	this.harcDurumu = harcDurumu;
}

/**
 * Returns false as soon as a field set on this object differs from compareObject; fields null here
 * are skipped, so this object acts as a partial pattern. Example: this has adi "A" and all else
 * null, compareObject has adi "A" and soyadi "B", so the result is true. If every checked field
 * here is null the method returns true without touching compareObject; otherwise compareObject
 * must not be null.
 */
public boolean tarafDegisiklikKaydiIleIlgiliDegisenAlanlardanFarkliOlanVarmi(KisiTumBilgileriDVO compareObject){
	
	
    // ayni is never reassigned, so reaching the end of the method always yields true.
    boolean ayni = true;
    
    // Only this object's null is skipped; a null on compareObject is passed to
    // DvoUtil.isEqualValue like any other value.
    if(getTcKimlikNo() != null && !DvoUtil.isEqualValue(getTcKimlikNo(), compareObject.getTcKimlikNo()))
        return false;
    
    if(getAdi() != null && !DvoUtil.isEqualValue(getAdi(), compareObject.getAdi()))
        return false;
    
    if(getSoyadi() != null && !DvoUtil.isEqualValue(getSoyadi(), compareObject.getSoyadi()))
        return false;
    
    if(getBabaAdi() != null && !DvoUtil.isEqualValue(getBabaAdi(), compareObject.getBabaAdi()))
        return false;
    
    if(getAnaAdi() != null && !DvoUtil.isEqualValue(getAnaAdi(), compareObject.getAnaAdi()))
        return false;
    
    // The nationality slots are checked independently, so an empty slot here places no demand on
    // the matching slot of compareObject.
    if(getUyrugu1() != null && !DvoUtil.isEqualValue(getUyrugu1(), compareObject.getUyrugu1()))
        return false;
    
    if(getUyrugu2() != null && !DvoUtil.isEqualValue(getUyrugu2(), compareObject.getUyrugu2()))
        return false;
    
    if(getUyrugu3() != null && !DvoUtil.isEqualValue(getUyrugu3(), compareObject.getUyrugu3()))
        return false;
    
    if(getUyrugu4() != null && !DvoUtil.isEqualValue(getUyrugu4(), compareObject.getUyrugu4()))
        return false;
    
    if(getUyrugu5() != null && !DvoUtil.isEqualValue(getUyrugu5(), compareObject.getUyrugu5()))
        return false;
    
    if(getCinsiyeti() != null && !DvoUtil.isEqualValue(getCinsiyeti(), compareObject.getCinsiyeti()))
        return false;
    
    if(getDogumYeri() != null && !DvoUtil.isEqualValue(getDogumYeri(), compareObject.getDogumYeri()))
        return false;
    
    // Birth date is checked in its string form, matching how the other comparison methods treat
    // it.
    if(getDogumTarihiStr() != null && !DvoUtil.isEqualValue(getDogumTarihiStr(), compareObject.getDogumTarihiStr()))
        return false;
    
    if(getMeslegi() != null && !DvoUtil.isEqualValue(getMeslegi(), compareObject.getMeslegi()))
        return false;
    
    if(getOkurYazarlik() != null && !DvoUtil.isEqualValue(getOkurYazarlik(), compareObject.getOkurYazarlik()))
        return false;
    
    if(getMedeniHali() != null && !DvoUtil.isEqualValue(getMedeniHali(), compareObject.getMedeniHali()))
        return false;
    
    if(getNufusaKayitIlKodu() != null && !DvoUtil.isEqualValue(getNufusaKayitIlKodu(), compareObject.getNufusaKayitIlKodu()))
        return false;
    
    if(getNufusaKayitIlceKodu() != null && !DvoUtil.isEqualValue(getNufusaKayitIlceKodu(), compareObject.getNufusaKayitIlceKodu()))
        return false;
    
    if(getCiltNo() != null && !DvoUtil.isEqualValue(getCiltNo(), compareObject.getCiltNo()))
        return false;
    
    if(getAileSiraNo() != null && !DvoUtil.isEqualValue(getAileSiraNo(), compareObject.getAileSiraNo()))
        return false;
    
    if(getSiraNo() != null && !DvoUtil.isEqualValue(getSiraNo(), compareObject.getSiraNo()))
        return false;
    
    if(getYbnNfsKayitliOldgYer() != null && !DvoUtil.isEqualValue(getYbnNfsKayitliOldgYer(), compareObject.getYbnNfsKayitliOldgYer()))
        return false;
    
    if(getCuzdanSeriNo() != null && !DvoUtil.isEqualValue(getCuzdanSeriNo(), compareObject.getCuzdanSeriNo()))
        return false;
    
    if(getCuzdanNo() != null && !DvoUtil.isEqualValue(getCuzdanNo(), compareObject.getCuzdanNo()))
        return false;
    
    if(getOgrenimDurumu() != null && !DvoUtil.isEqualValue(getOgrenimDurumu(), compareObject.getOgrenimDurumu()))
        return false;
    
    if(getCocukSayisi() != null && !DvoUtil.isEqualValue(getCocukSayisi(), compareObject.getCocukSayisi()))
        return false;
    
    if(getOncekiSoyadi() != null && !DvoUtil.isEqualValue(getOncekiSoyadi(), compareObject.getOncekiSoyadi()))
        return false;
    
    if(getDini() != null && !DvoUtil.isEqualValue(getDini(), compareObject.getDini()))
        return false;
    
    // ozurTuru is checked here even though equals does not check it.
    if(getOzurTuru() != null && !DvoUtil.isEqualValue(getOzurTuru(), compareObject.getOzurTuru()))
        return false;
    
    
    return ayni; 
}

}
