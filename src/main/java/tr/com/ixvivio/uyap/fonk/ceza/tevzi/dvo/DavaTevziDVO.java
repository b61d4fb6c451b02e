package tr.com.ixvivio.uyap.fonk.ceza.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.PartyTypes;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Carries the input of a tevzi call and the court it selects. Every reference field starts null
 * and every boolean starts false.
 */
public class DavaTevziDVO extends BaseDVO {
    
	private TevziOzelDVO tevziOzelDVO 	=	null;
	
	private String tevziBirimiId	= 	null;
	
	/**
	 * tevzi metodu tarafindan donulen olan mahkemenin TABLO kolonudur.
	 */
	private String mahkemeTablo 	= 	null;
	
	/**
	 * tevzi metodu tarafindan donulen olan mahkemenin KOD kolonudur.
	 */
	private String mahkemeKod		=	null;

	private String mahkemeKodAciklama     = null;
	
	
	/**
	 * The getter returns this same Timestamp, so a caller that changes it also changes this
	 * object.
	 */
	private Timestamp mutalaaTarihi			= null;	
	
	/**
	 * Dava acilis turu bilgisini tutar.
	 */
	private Integer davaAcilisTuru = null;
	
	/**
	 * Eger caris stage sonunda mahkeme tayin edilmisse,mahkemeye gonderilecek olan cbs sorusturma dosyasinin db referansini tutar 
	 */
	private BigDecimal cbsSorusturmaDosyasiId 	= 	null;
	
	/**
	 * ggEvrakTevzi metodu icin goreve gonderilecek olan evrak id bilgisini tutar
	 */
	private BigDecimal ggEvrakId				=	null;
	
	/**
	 * Gonderilecek evrak turu bilgisini tutar.
	 */
	private String evrakTuru					=	null;
	
    private boolean evrakliTevzi = false;
	
	/**
	 * The counts are Integer, so null means not given and must not be read as zero. Unboxing a
	 * null count throws NullPointerException.
	 */
	private Integer tutuksuzSanikSayisi			=	null;
	private Integer tutukluSayisi				=	null;
	private Integer mustekiSayisi				=	null;
	private Integer maktulSayisi				=	null;

	/**
	 * Held as Integer here but as String in TevziDosyaSorgulaDVO, so copying between the two needs
	 * a conversion.
	 */
	private Integer cbsEsasYil	= null;
	private Integer cbsEsasSira = null;


	/**
	 * Cbs dosyasina gonderilecek olan onceki dosyanin id'sini tutar.
	 */
	private BigDecimal oncekiDosyaId			= 	null;	
	
	/**
	 * Eger tevzi sonucunda nobette sorusuturma mahkemesi bulunursa, dosya icin evraklariin nobet mahkemesine gonderildigini tutar
	 */
	private boolean nobetciMahkemeye 			= false;

	/**
	 * Davanin gorevsizlik ya da yetkisizlik ile acilip acilmadigini tutar.
	 */
	private boolean gorevsizlikYetkisizlikleMiAcildi 			= false;
	
	private boolean isletimdeMiKontrolEdilecek 			= false;
	
	/**
	 * isIddianameDegerlendirmeStage compares this value only with "5502". Any other non-null value
	 * makes it use the stored flag.
	 */
	private String BLTR2 = null;
	private String basinSavciligindan = null;
	private String sanikAdi						= 	null;
	private String sanikSoyadi					=	null;
	private String sorusturmaSavcilikBirimId;
	
	
	/**
	 * The identifier holds a dotless ı. Accessor names and any name-based property lookup must use
	 * that exact character.
	 */
	private String varsaUzmanlıkMahkemeKod = null;
	
	private String dogrudanMahkemeId = null;


	/**
	 * Raw ArrayList, so element types are not checked. The getter hands back the same list, so
	 * changes made by a caller show up here.
	 */
	private ArrayList sanikSucturleriArrayList = null;

	private ArrayList dogumTarihiSucTarihiDVOAryLst = null;
	
	private String icraMudurluguBirimId;
	
	private boolean iddianameDegerlendirmeVar=false;
	
	private String personelId=null;
	
	/**
	 * Always returns 0 and adds nothing to the list.
	 */
	@Override
	public int checkFields(ArrayList list) {
		return 0;
	}
	/**
	 * @return Returns the mahkemeKod.
	 */
	public String getMahkemeKod() {
		return mahkemeKod;
	}
	/**
	 * @return Returns the mahkemeTablo.
	 */
	public String getMahkemeTablo() {
		return mahkemeTablo;
	}
	/**
	 * @return Returns the mutalaaTarihi.
	 */
	public Timestamp getMutalaaTarihi() {
		return mutalaaTarihi;
	}
	/**
	 * @return Returns the tevziBirimiId.
	 */
	public String getTevziBirimiId() {
		return tevziBirimiId;
	}
	/**
	 * @return Returns the tevziOzelDVO.
	 */
	public TevziOzelDVO getTevziOzelDVO() {
		return tevziOzelDVO;
	}
	/**
	 * @param mahkemeKod The mahkemeKod to set.
	 */
	public void setMahkemeKod(String mahkemeKod) {
		this.mahkemeKod = mahkemeKod;
	}
	/**
	 * @param mahkemeTablo The mahkemeTablo to set.
	 */
	public void setMahkemeTablo(String mahkemeTablo) {
		this.mahkemeTablo = mahkemeTablo;
	}
	/**
	 * @param mutalaaTarihi The mutalaaTarihi to set.
	 */
	public void setMutalaaTarihi(Timestamp mutalaaTarihi) {
		this.mutalaaTarihi = mutalaaTarihi;
	}
	/**
	 * @param tevziBirimiId The tevziBirimiId to set.
	 */
	public void setTevziBirimiId(String tevziBirimiId) {
		this.tevziBirimiId = tevziBirimiId;
	}
	/**
	 * @param tevziOzelDVO The tevziOzelDVO to set.
	 */
	public void setTevziOzelDVO(TevziOzelDVO tevziOzelDVO) {
		this.tevziOzelDVO = tevziOzelDVO;
	}
	/**
	 * @return the davaAcilisTuru
	 */
	public Integer getDavaAcilisTuru() {
		return davaAcilisTuru;
	}
	/**
	 * @param davaAcilisTuru the davaAcilisTuru to set
	 */
	public void setDavaAcilisTuru(Integer davaAcilisTuru) {
		this.davaAcilisTuru = davaAcilisTuru;
	}
	/**
	 * @return the cbsSorusturmaDosyasiId
	 */
	public BigDecimal getCbsSorusturmaDosyasiId() {
		return cbsSorusturmaDosyasiId;
	}
	/**
	 * @param cbsSorusturmaDosyasiId the cbsSorusturmaDosyasiId to set
	 */
	public void setCbsSorusturmaDosyasiId(BigDecimal cbsSorusturmaDosyasiId) {
		this.cbsSorusturmaDosyasiId = cbsSorusturmaDosyasiId;
	}
	/**
	 * @return the ggEvrakId
	 */
	public BigDecimal getGgEvrakId() {
		return ggEvrakId;
	}
	/**
	 * @param ggEvrakId the ggEvrakId to set
	 */
	public void setGgEvrakId(BigDecimal ggEvrakId) {
		this.ggEvrakId = ggEvrakId;
	}
	/**
	 * @return the evrakTuru
	 */
	public String getEvrakTuru() {
		return evrakTuru;
	}
	/**
	 * @param evrakTuru the evrakTuru to set
	 */
	public void setEvrakTuru(String evrakTuru) {
		this.evrakTuru = evrakTuru;
	}
	/**
	 * @return the maktulSayisi
	 */
	public Integer getMaktulSayisi() {
		return maktulSayisi;
	}
	/**
	 * @return the mustekiSayisi
	 */
	public Integer getMustekiSayisi() {
		return mustekiSayisi;
	}
	/**
	 * @return the tutuksuzSanikSayisi
	 */
	public Integer getTutuksuzSanikSayisi() {
		return tutuksuzSanikSayisi;
	}
	/**
	 * @param maktulSayisi the maktulSayisi to set
	 */
	public void setMaktulSayisi(Integer maktulSayisi) {
		this.maktulSayisi = maktulSayisi;
	}
	/**
	 * @param mustekiSayisi the mustekiSayisi to set
	 */
	public void setMustekiSayisi(Integer mustekiSayisi) {
		this.mustekiSayisi = mustekiSayisi;
	}
	/**
	 * @param tutuksuzSanikSayisi the tutuksuzSanikSayisi to set
	 */
	public void setTutuksuzSanikSayisi(Integer tutuksuzSanikSayisi) {
		this.tutuksuzSanikSayisi = tutuksuzSanikSayisi;
	}

	public Integer getTutukluSayisi() {
		return tutukluSayisi;
	}
	public void setTutukluSayisi(Integer tutukluSayisi) {
		this.tutukluSayisi = tutukluSayisi;
	}
	public Integer getCbsEsasSira() {
		return cbsEsasSira;
	}
	public Integer getCbsEsasYil() {
		return cbsEsasYil;
	}
	public void setCbsEsasSira(Integer cbsEsasSira) {
		this.cbsEsasSira = cbsEsasSira;
	}
	public void setCbsEsasYil(Integer cbsEsasYil) {
		this.cbsEsasYil = cbsEsasYil;
	}
	/**
	 * @return Returns the oncekiDosyaId.
	 */
	public BigDecimal getOncekiDosyaId() {
		return oncekiDosyaId;
	}
	/**
	 * @param oncekiDosyaId The oncekiDosyaId to set.
	 */
	public void setOncekiDosyaId(BigDecimal oncekiDosyaId) {
		this.oncekiDosyaId = oncekiDosyaId;
	}
	/**
	 * @return the nobetciMahkemeye
	 */
	public boolean isNobetciMahkemeye() {
		return nobetciMahkemeye;
	}
	/**
	 * @param nobetciMahkemeye the nobetciMahkemeye to set
	 */
	public void setNobetciMahkemeye(boolean nobetciMahkemeye) {
		this.nobetciMahkemeye = nobetciMahkemeye;
	}
	/**
	 * @return the gorevsizlikYetkisizlikleMiAcildi
	 */
	public boolean isGorevsizlikYetkisizlikleMiAcildi() {
		return gorevsizlikYetkisizlikleMiAcildi;
	}
	/**
	 * @param gorevsizlikYetkisizlikleMiAcildi the gorevsizlikYetkisizlikleMiAcildi to set
	 */
	public void setGorevsizlikYetkisizlikleMiAcildi(
			boolean gorevsizlikYetkisizlikleMiAcildi) {
		this.gorevsizlikYetkisizlikleMiAcildi = gorevsizlikYetkisizlikleMiAcildi;
	}
	/**
	 * @return the isletimdeMiKontrolEdilecek
	 */
	public boolean isIsletimdeMiKontrolEdilecek() {
		return isletimdeMiKontrolEdilecek;
	}
	/**
	 * @param isletimdeMiKontrolEdilecek the isletimdeMiKontrolEdilecek to set
	 */
	public void setIsletimdeMiKontrolEdilecek(boolean isletimdeMiKontrolEdilecek) {
		this.isletimdeMiKontrolEdilecek = isletimdeMiKontrolEdilecek;
	}
	/**
	 * @return the bLTR2
	 */
	public String getBLTR2() {
		return BLTR2;
	}
	/**
	 * @param bltr2 the bLTR2 to set
	 */
	public void setBLTR2(String bltr2) {
		BLTR2 = bltr2;
	}
	/**
	 * @return the basinSavciligindan
	 */
	public String getBasinSavciligindan() {
		return basinSavciligindan;
	}
	/**
	 * @param basinSavciligindan the basinSavciligindan to set
	 */
	public void setBasinSavciligindan(String basinSavciligindan) {
		this.basinSavciligindan = basinSavciligindan;
	}
	/**
	 * @return the sanikAdi
	 */
	public String getSanikAdi() {
		return sanikAdi;
	}
	/**
	 * @return the sanikSoyadi
	 */
	public String getSanikSoyadi() {
		return sanikSoyadi;
	}
	/**
	 * @param sanikAdi the sanikAdi to set
	 */
	public void setSanikAdi(String sanikAdi) {
		this.sanikAdi = sanikAdi;
	}
	/**
	 * @param sanikSoyadi the sanikSoyadi to set
	 */
	public void setSanikSoyadi(String sanikSoyadi) {
		this.sanikSoyadi = sanikSoyadi;
	}
	/**
	 * @return the sorusturmaSavcilikBirimId
	 */
	public String getSorusturmaSavcilikBirimId() {
		return sorusturmaSavcilikBirimId;
	}
	/**
	 * @param sorusturmaSavcilikBirimId the sorusturmaSavcilikBirimId to set
	 */
	public void setSorusturmaSavcilikBirimId(String sorusturmaSavcilikBirimId) {
		this.sorusturmaSavcilikBirimId = sorusturmaSavcilikBirimId;
	}
	public boolean isEvrakliTevzi() {
		return evrakliTevzi;
	}
	public void setEvrakliTevzi(boolean evrakliTevzi) {
		this.evrakliTevzi = evrakliTevzi;
	}
	/**
	 * @return the mahkemeKodAciklama
	 */
	public String getMahkemeKodAciklama() {
		return mahkemeKodAciklama;
	}
	/**
	 * @param mahkemeKodAciklama the mahkemeKodAciklama to set
	 */
	public void setMahkemeKodAciklama(String mahkemeKodAciklama) {
		this.mahkemeKodAciklama = mahkemeKodAciklama;
	}
	/**
	 * @return the varsaUzmanlıkMahkemeKod
	 */
	public String getVarsaUzmanlıkMahkemeKod() {
		return varsaUzmanlıkMahkemeKod;
	}
	/**
	 * @param varsaUzmanlıkMahkemeKod the varsaUzmanlıkMahkemeKod to set
	 */
	public void setVarsaUzmanlıkMahkemeKod(String varsaUzmanlıkMahkemeKod) {
		this.varsaUzmanlıkMahkemeKod = varsaUzmanlıkMahkemeKod;
	}
	/**
	 * @return the dogrudanMahkemeId
	 */
	public String getDogrudanMahkemeId() {
		return dogrudanMahkemeId;
	}
	/**
	 * @param dogrudanMahkemeId the dogrudanMahkemeId to set
	 */
	public void setDogrudanMahkemeId(String dogrudanMahkemeId) {
		this.dogrudanMahkemeId = dogrudanMahkemeId;
	}
	/**
	 * @return the sanikSucturleriArrayList
	 */
	public ArrayList getSanikSucturleriArrayList() {
		return sanikSucturleriArrayList;
	}
	/**
	 * @param sanikSucturleriArrayList the sanikSucturleriArrayList to set
	 */
	public void setSanikSucturleriArrayList(ArrayList sanikSucturleriArrayList) {
		this.sanikSucturleriArrayList = sanikSucturleriArrayList;
	}
	/**
	 * @return the dogumTarihiSucTarihiDVOAryLst
	 */
	public ArrayList getDogumTarihiSucTarihiDVOAryLst() {
		return dogumTarihiSucTarihiDVOAryLst;
	}
	/**
	 * @param dogumTarihiSucTarihiDVOAryLst the dogumTarihiSucTarihiDVOAryLst to set
	 */
	public void setDogumTarihiSucTarihiDVOAryLst(
			ArrayList dogumTarihiSucTarihiDVOAryLst) {
		this.dogumTarihiSucTarihiDVOAryLst = dogumTarihiSucTarihiDVOAryLst;
	}
	public String getIcraMudurluguBirimId() {
		return icraMudurluguBirimId;
	}
	public void setIcraMudurluguBirimId(String icraMudurluguBirimId) {
		this.icraMudurluguBirimId = icraMudurluguBirimId;
	}
	/**
	 * When BLTR2 is not "5502", the answer is the stored iddianameDegerlendirmeVar flag. When it
	 * is "5502", that flag is ignored and only the opening type and oncekiDosyaId decide.
	 */
	public boolean isIddianameDegerlendirmeStage() {
		// BLTR2 must be set before this call; a null value throws NullPointerException here.
		if(!getBLTR2().equals("5502") ){
			return isIddianameDegerlendirmeVar();
		}
		else{
			// True only when the opening type equals DAVA_ACILIS_ILK and no oncekiDosyaId is set.
			// davaAcilisTuru must be non-null on this path, or compareTo throws. compareTo
			// compares numeric values, so two distinct Integer objects holding the same number
			// still match.
			if(getDavaAcilisTuru().compareTo(PartyTypes.DAVA_ACILIS_ILK)==0 && this.oncekiDosyaId==null){
				return true;
			}
			else{		
				return false;
			}
		}		
	}
	/**
	 * Plain stored flag. isIddianameDegerlendirmeStage reads it only when BLTR2 is not "5502".
	 */
	public boolean isIddianameDegerlendirmeVar() {
		return iddianameDegerlendirmeVar;
	}
	public void setIddianameDegerlendirmeVar(boolean iddianameDegerlendirmeVar) {
		this.iddianameDegerlendirmeVar = iddianameDegerlendirmeVar;
	}
	public String getPersonelId() {
		return personelId;
	}
	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}
	
	
}
