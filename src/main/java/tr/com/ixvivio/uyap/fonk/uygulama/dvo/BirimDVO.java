/*
 * Holds one record's worth of string, integer and date properties behind plain getter and setter
 * pairs; no property is derived from, checked against or kept in step with another. Through
 * SearchCodeProvider it exposes birimId as the search code and birimAdi as that code's
 * description, and toString also prints birimAdi. The two search setters and checkFields change
 * nothing. The object is filled only through the individual setters, and they can be called in any
 * order.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Every field starts as null except evraginBirimDVODaGonderilecegiBirimBilgisi, a primitive int
 * that starts at 0. The boxed Integer fields such as il, ilce, binaKod, hplanTur, ilamatMasaNo and
 * parentId can hold null, so unboxing an unset one into an int throws NullPointerException.
 */
public class BirimDVO extends BaseDVO implements SearchCodeProvider {
	private String birimAdi;
	private String birlesmeAyrilma;
	private String birimTelefon;
	private String birimFax;
	private String dssBirimId;

	/**
	 * getAramaKod returns this field as the search code, and setAramaKod never writes it, so
	 * setBirimId is the only way to change the code a search sees.
	 */
	private String birimId;

	private String teskilatIciDagitim;
	private String teskilatDisiDagitim;
	private String bolumAd;
	private String bolumDrm;
	private String isyeri;

	private String seviye;

	/**
	 * The number is kept apart from ilAdi: setting one never fills or clears the other, so the two
	 * can disagree unless the caller sets both.
	 */
	private Integer il;

	private String teskilat;
	private String kdrSayistayKod;
	private String bolbutKodu;
	private String projeNo;
	private String kamuBirimKod;
	private String orgKodu;
	private String bolumGrup;
	private String duzey1;
	private String duzey2;
	private String duzey3;
	private String duzey4;
	private String duzey5;
	private String duzey6;
	/**
	 * As with il, this number and ilceAdi are independent fields, and nothing here looks up one
	 * from the other.
	 */
	private Integer ilce;
	private String bolge1;
	private String bolge2;
	private String bolge3;
	private String birimTuru1;
	private String birimTuru2;
	private String birimTuru3;
	private String birimIslevi;
	private Integer binaKod;
	private String kat;
	private String odaNo;
	private String bolge4;
	private String yazismaAdi;

	private String saymanlikKodu;
	/**
	 * The setter stores the caller's Date reference and the getter hands back that same reference,
	 * so changing that Date afterwards changes this object's value too.
	 */
	private Date bolumDrmTrh;
	private Integer hplanTur;
	private String dosyaNo;
	private String tahakkukBirimKodu;
	private String yzBirim;
	private String thkDaireKod;
	private String adres;
	private String postaKodu;
	private String duzey7;
	private Integer ilamatMasaNo;
	/**
	 * Boxed so that a record with no parent can leave it null. A caller unboxing it must check for
	 * null first.
	 */
	private Integer parentId;
	
	private String heyetliMi;
	private String bagliOlduguVezne;
	
	private String otomasyonaDahilMi;
	
	/**
	 * This ID and the matching name field teskilatIciDagitimBirimAdi, declared further down, are
	 * filled separately from teskilatIciDagitim. Setting one of the three leaves the others as
	 * they were.
	 */
	private String teskilatIciDagitimBirimID;
	
	private String teskilatDisiDagitimBirimID;
	
	private String ilAdi;
	
	private String ilceAdi;
	
	/**
	 * birimSablonAdiBUYUKHARF below is its own field. Setting this one does not convert or copy
	 * anything into it, so a caller that wants both filled sets each.
	 */
	private String birimSablonAdi;

	private String birimSablonAdiBUYUKHARF;
	

	/**
	 * Returns 0 and adds nothing to namelist, so this object never reports a field as invalid
	 * here, whatever its length or nullness.
	 */
	public int checkFields(ArrayList namelist) {

		return 0;
	}

	/**
	 * Returns birimAdi as stored, so it gives null until setBirimAdi is called. String
	 * concatenation then shows the text "null".
	 */
	public String toString() {
		return getBirimAdi();
	}

	

	public Integer getBinaKod() {
		return binaKod;
	}

	public String getBirimAdi() {
		return birimAdi;
	}

	public String getBirimFax() {
		return birimFax;
	}

	public String getBirimId() {
		return birimId;
	}

	public String getBirimIslevi() {
		return birimIslevi;
	}

	public String getBirimTelefon() {
		return birimTelefon;
	}

	public String getBirimTuru1() {
		return birimTuru1;
	}

	public String getBirimTuru2() {
		return birimTuru2;
	}

	public String getBirimTuru3() {
		return birimTuru3;
	}

	public String getBirlesmeAyrilma() {
		return birlesmeAyrilma;
	}

	public String getBolbutKodu() {
		return bolbutKodu;
	}

	public String getBolge1() {
		return bolge1;
	}

	public String getBolge2() {
		return bolge2;
	}

	public String getBolge3() {
		return bolge3;
	}

	public String getBolge4() {
		return bolge4;
	}

	public String getBolumAd() {
		return bolumAd;
	}

	public String getBolumDrm() {
		return bolumDrm;
	}

	/**
	 * Returns the same Date instance that was last passed to setBolumDrmTrh, not a copy.
	 */
	public Date getBolumDrmTrh() {
		return bolumDrmTrh;
	}

	

	public String getBolumGrup() {
		return bolumGrup;
	}

	public String getDosyaNo() {
		return dosyaNo;
	}

	public String getDssBirimId() {
		return dssBirimId;
	}

	public String getDuzey1() {
		return duzey1;
	}

	public String getDuzey2() {
		return duzey2;
	}

	public String getDuzey3() {
		return duzey3;
	}

	public String getDuzey4() {
		return duzey4;
	}

	public String getDuzey5() {
		return duzey5;
	}

	public String getDuzey6() {
		return duzey6;
	}

	public Integer getHplanTur() {
		return hplanTur;
	}

	public Integer getIl() {
		return il;
	}

	public Integer getIlce() {
		return ilce;
	}

	public String getIsyeri() {
		return isyeri;
	}

	public String getKamuBirimKod() {
		return kamuBirimKod;
	}

	public String getKat() {
		return kat;
	}

	public String getKdrSayistayKod() {
		return kdrSayistayKod;
	}

	public String getOdaNo() {
		return odaNo;
	}

	public String getOrgKodu() {
		return orgKodu;
	}

	public String getProjeNo() {
		return projeNo;
	}

	public String getSaymanlikKodu() {
		return saymanlikKodu;
	}

	public String getSeviye() {
		return seviye;
	}

	

	public String getTahakkukBirimKodu() {
		return tahakkukBirimKodu;
	}

	public String getTeskilat() {
		return teskilat;
	}

	public String getTeskilatDisiDagitim() {
		return teskilatDisiDagitim;
	}

	public String getTeskilatIciDagitim() {
		return teskilatIciDagitim;
	}

	public String getThkDaireKod() {
		return thkDaireKod;
	}

	public String getYazismaAdi() {
		return yazismaAdi;
	}

	public String getYzBirim() {
		return yzBirim;
	}

	

	public void setBinaKod(Integer binaKod) {
		this.binaKod = binaKod;
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public void setBirimFax(String birimFax) {
		this.birimFax = birimFax;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public void setBirimIslevi(String birimIslevi) {
		this.birimIslevi = birimIslevi;
	}

	public void setBirimTelefon(String birimTelefon) {
		this.birimTelefon = birimTelefon;
	}

	public void setBirimTuru1(String birimTuru1) {
		this.birimTuru1 = birimTuru1;
	}

	public void setBirimTuru2(String birimTuru2) {
		this.birimTuru2 = birimTuru2;
	}

	public void setBirimTuru3(String birimTuru3) {
		this.birimTuru3 = birimTuru3;
	}

	public void setBirlesmeAyrilma(String birlesmeAyrilma) {
		this.birlesmeAyrilma = birlesmeAyrilma;
	}

	public void setBolbutKodu(String bolbutKodu) {
		this.bolbutKodu = bolbutKodu;
	}

	public void setBolge1(String bolge1) {
		this.bolge1 = bolge1;
	}

	public void setBolge2(String bolge2) {
		this.bolge2 = bolge2;
	}

	public void setBolge3(String bolge3) {
		this.bolge3 = bolge3;
	}

	public void setBolge4(String bolge4) {
		this.bolge4 = bolge4;
	}

	public void setBolumAd(String bolumAd) {
		this.bolumAd = bolumAd;
	}

	public void setBolumDrm(String bolumDrm) {
		this.bolumDrm = bolumDrm;
	}

	/**
	 * Stores the reference as passed; a null argument clears the date.
	 */
	public void setBolumDrmTrh(Date bolumDrmTrh) {
		this.bolumDrmTrh = bolumDrmTrh;
	}

	

	public void setBolumGrup(String bolumGrup) {
		this.bolumGrup = bolumGrup;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	public void setDssBirimId(String dssBirimId) {
		this.dssBirimId = dssBirimId;
	}

	public void setDuzey1(String duzey1) {
		this.duzey1 = duzey1;
	}

	public void setDuzey2(String duzey2) {
		this.duzey2 = duzey2;
	}

	public void setDuzey3(String duzey3) {
		this.duzey3 = duzey3;
	}

	public void setDuzey4(String duzey4) {
		this.duzey4 = duzey4;
	}

	public void setDuzey5(String duzey5) {
		this.duzey5 = duzey5;
	}

	public void setDuzey6(String duzey6) {
		this.duzey6 = duzey6;
	}

	public void setHplanTur(Integer hplanTur) {
		this.hplanTur = hplanTur;
	}

	/**
	 * Accepts null, which later unboxing into int turns into a NullPointerException.
	 */
	public void setIl(Integer il) {
		this.il = il;
	}

	public void setIlce(Integer ilce) {
		this.ilce = ilce;
	}

	public void setIsyeri(String isyeri) {
		this.isyeri = isyeri;
	}

	public void setKamuBirimKod(String kamuBirimKod) {
		this.kamuBirimKod = kamuBirimKod;
	}

	public void setKat(String kat) {
		this.kat = kat;
	}

	public void setKdrSayistayKod(String kdrSayistayKod) {
		this.kdrSayistayKod = kdrSayistayKod;
	}

	public void setOdaNo(String odaNo) {
		this.odaNo = odaNo;
	}

	public void setOrgKodu(String orgKodu) {
		this.orgKodu = orgKodu;
	}

	public void setProjeNo(String projeNo) {
		this.projeNo = projeNo;
	}

	public void setSaymanlikKodu(String saymanlikKodu) {
		this.saymanlikKodu = saymanlikKodu;
	}

	public void setSeviye(String seviye) {
		this.seviye = seviye;
	}

	public void setTahakkukBirimKodu(String tahakkukBirimKodu) {
		this.tahakkukBirimKodu = tahakkukBirimKodu;
	}

	public void setTeskilat(String teskilat) {
		this.teskilat = teskilat;
	}

	public void setTeskilatDisiDagitim(String teskilatDisiDagitim) {
		this.teskilatDisiDagitim = teskilatDisiDagitim;
	}

	public void setTeskilatIciDagitim(String teskilatIciDagitim) {
		this.teskilatIciDagitim = teskilatIciDagitim;
	}

	public void setThkDaireKod(String thkDaireKod) {
		this.thkDaireKod = thkDaireKod;
	}

	public void setYazismaAdi(String yazismaAdi) {
		this.yazismaAdi = yazismaAdi;
	}

	public void setYzBirim(String yzBirim) {
		this.yzBirim = yzBirim;
	}

	public String getAdres() {
		return adres;
	}

	public String getDuzey7() {
		return duzey7;
	}

	public Integer getIlamatMasaNo() {
		return ilamatMasaNo;
	}

	public String getPostaKodu() {
		return postaKodu;
	}

	public void setAdres(String adres) {
		this.adres = adres;
	}

	public void setDuzey7(String duzey7) {
		this.duzey7 = duzey7;
	}

	public void setIlamatMasaNo(Integer ilamatMasaNo) {
		this.ilamatMasaNo = ilamatMasaNo;
	}

	public void setPostaKodu(String postaKodu) {
		this.postaKodu = postaKodu;
	}

	public String getIlAdi() {
		return ilAdi;
	}

	public String getIlceAdi() {
		return ilceAdi;
	}

	public void setIlAdi(String ilAdi) {
		this.ilAdi = ilAdi;
	}

	public void setIlceAdi(String ilceAdi) {
		this.ilceAdi = ilceAdi;
	}

	public String getBirimSablonAdi() {
		return birimSablonAdi;
	}

	public void setBirimSablonAdi(String birimSablonAdi) {
		this.birimSablonAdi = birimSablonAdi;
	}

	public Integer getParentId() {
		return parentId;
	}

	/**
	 * Any Integer is accepted, including null or this object's own id. No check is made against
	 * other records.
	 */
	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public String getBirimSablonAdiBUYUKHARF() {
		return birimSablonAdiBUYUKHARF;
	}

	/**
	 * Stored verbatim. No case conversion of birimSablonAdi takes place in this class.
	 */
	public void setBirimSablonAdiBUYUKHARF(String birimSablonAdiBUYUKHARF) {
		this.birimSablonAdiBUYUKHARF = birimSablonAdiBUYUKHARF;
	}

	public String getBagliOlduguVezne() {
		return bagliOlduguVezne;
	}

	public String getHeyetliMi() {
		return heyetliMi;
	}

	public void setBagliOlduguVezne(String bagliOlduguVezne) {
		this.bagliOlduguVezne = bagliOlduguVezne;
	}

	public void setHeyetliMi(String heyetliMi) {
		this.heyetliMi = heyetliMi;
	}

	public String getOtomasyonaDahilMi() {
		return otomasyonaDahilMi;
	}

	public void setOtomasyonaDahilMi(String otomasyonaDahilMi) {
		this.otomasyonaDahilMi = otomasyonaDahilMi;
	}

	/**
	 * Returns birimId as an Object, so a null birimId gives a null search code.
	 */
	public Object getAramaKod() {
		return this.birimId;
	}

	/**
	 * Pairs with getAramaKod: the description shown for a search code is the current birimAdi, or
	 * null if unset.
	 */
	public Object getAramaKodAck() {
		return this.birimAdi;
	}
	
	/**
	 * The argument is discarded. The search code can only come from setBirimId.
	 */
	public void setAramaKod(String oid) {
		// Set edilmiyor	
	}
	
	/**
	 * The argument is discarded. The description can only come from setBirimAdi.
	 */
	public void setAramaKodAck(String aciklama) {
		// Set edilmiyor	
	}

	public String getTeskilatDisiDagitimBirimID() {
		return teskilatDisiDagitimBirimID;
	}

	public String getTeskilatIciDagitimBirimID() {
		return teskilatIciDagitimBirimID;
	}

	public void setTeskilatDisiDagitimBirimID(String teskilatDisiDagitimBirimID) {
		this.teskilatDisiDagitimBirimID = teskilatDisiDagitimBirimID;
	}

	public void setTeskilatIciDagitimBirimID(String teskilatIciDagitimBirimID) {
		this.teskilatIciDagitimBirimID = teskilatIciDagitimBirimID;
	}



	/**
	 * Reads a field declared near the end of the class; Java lets methods use fields declared
	 * later.
	 */
	public String getTeskilatDisiDagitimBirimAdi() {
		return teskilatDisiDagitimBirimAdi;
	}


	public String getTeskilatIciDagitimBirimAdi() {
		return teskilatIciDagitimBirimAdi;
	}


	public void setTeskilatDisiDagitimBirimAdi(String teskilatDisiDagitimBirimAdi) {
		this.teskilatDisiDagitimBirimAdi = teskilatDisiDagitimBirimAdi;
	}


	public void setTeskilatIciDagitimBirimAdi(String teskilatIciDagitimBirimAdi) {
		this.teskilatIciDagitimBirimAdi = teskilatIciDagitimBirimAdi;
	}




	/**
	 * Kept independent of teskilatIciDagitimBirimID and teskilatIciDagitim; no setter fills it
	 * from them.
	 */
	private String teskilatIciDagitimBirimAdi;
	
	private String teskilatDisiDagitimBirimAdi;
	
	/**
	 * Being a primitive, this field can never be null. Its 0 default holds until the setter is
	 * called.
	 */
	private int evraginBirimDVODaGonderilecegiBirimBilgisi = 0;


	public int getEvraginBirimDVODaGonderilecegiBirimBilgisi() {
		return evraginBirimDVODaGonderilecegiBirimBilgisi;
	}

	/**
	 * Any int is accepted, including negatives. No range is enforced here.
	 */
	public void setEvraginBirimDVODaGonderilecegiBirimBilgisi(
			int evraginBirimDVODaGonderilecegiBirimBilgisi) {
		this.evraginBirimDVODaGonderilecegiBirimBilgisi = evraginBirimDVODaGonderilecegiBirimBilgisi;
	}

}
