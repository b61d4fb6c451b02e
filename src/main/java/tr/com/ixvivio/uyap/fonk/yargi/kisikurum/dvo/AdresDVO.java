package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bu class adres bilgilerini tutan classdır.
 */
public class AdresDVO extends BaseDVO
{
	/** Adres ID */
	BigDecimal adresID = null;
	/** Adres Türü */
	String adresTuru = null;
	/*Adres Türü açıklaması*/
	String adresTuruAciklama = null;
	/** Adresin İl nin kodu */
	Integer ilKodu = null;
	/** Adresin İl ismi */
	String ilAdi = null;
	/** Adresin ilçesinin adı*/
	String ilceAdi = null;
	/** Adresin ilçesinin kodu */
	Integer ilceKodu = null;
	/** Adresin posta kodu */
	String postaKodu = null;
	/** Kişinin Adresi */
	String adres = null;
	/** Adresin telefon numarası */
	String telefon = null;
	/** Adresin cep telefon numarası */
	String cepTelefon = null;
	/** Kişi-Kurum bilgilerine bağlı olan ID */
	BigDecimal kisiKurumID = null;
	/** Adresin faks numarası */
	String faks = null;
	/** Adresin elektronik posta adresi */
	String elektronikPostaAdresi = null;
	/** Adresin Aktif mi Olduğu Durumu*/
	boolean aktifAdresmi = false;
	
	/**
	 * Not copied by the copy constructor and not compared in equals, so a copy starts at false.
	 */
	boolean guncellendiMi = false;
	
	/*Adres güncellenirken önceki adres türüne ulaşmak için gereken değişken*/
	String oncekiAdresTuru = null;
	
	/**
	 * Constructor
	 */
	public AdresDVO(){}
	
	/**
	 * Copy constructor. Every field is copied except guncellendiMi and oncekiAdresTuru, which stay
	 * at false and null. All copied values are immutable types (String, BigDecimal, Integer,
	 * boolean), so the copy does not change when the source does.
	 */
	public AdresDVO(AdresDVO dvo) {
		this.setAdres(dvo.getAdres());
		this.setAdresID(dvo.getAdresID());
		this.setAdresTuru(dvo.getAdresTuru());
		this.setAdresTuruAciklama(dvo.getAdresTuruAciklama());
		this.setAktifAdresmi(dvo.aktifAdresmi);
		this.setCepTelefon(dvo.getCepTelefon());
		this.setElektronikPostaAdresi(dvo.getElektronikPostaAdresi());
		this.setFaks(dvo.getFaks());
		this.setIlAdi(dvo.getIlAdi());
		this.setIlceAdi(dvo.getIlceAdi());
		this.setIlKodu(dvo.getIlKodu());
		this.setIlceKodu(dvo.getIlceKodu());
		this.setKisiKurumID(dvo.getKisiKurumID());
		this.setPostaKodu(dvo.getPostaKodu());
		this.setTelefon(dvo.getTelefon());
	}
	
	/**
	 * Adres bilgileriyle ilgili check işlemlerini yapar.
	 * @param validationErrors ArrayList
	 * @return int 0
	 */
	public int checkFields(ArrayList validationErrors)
	{
		// No check is made and nothing is added to validationErrors; the result is always 0.
		return 0;
	}
	/**
	 * getAdres
	 * @return adres String
	 */
	public String getAdres()
	{
		return adres;
	}
	/**
	 * getAdresID
	 * @return adresID BigDecimal
	 */
	public BigDecimal getAdresID()
	{
		return this.adresID;
	}
	/**
	 * getAdresTuru
	 * @return adresTuru String
	 */
	public String getAdresTuru()
	{
		return adresTuru;
	}
	/**
	 * getCepTelefon
	 * @return cepTelefon String
	 */
	public String getCepTelefon()
	{
		return cepTelefon;
	}
	/**
	 * getFaks
	 * @return faks String
	 */
	public String getFaks()
	{
		return faks;
	}
	/**
	 * getIlceKodu
	 * @return ilceKodu Integer
	 */
	public Integer getIlceKodu()
	{
		return ilceKodu;
	}
	/**
	 * getIlKodu
	 * @return ilKodu Integer
	 */
	public Integer getIlKodu()
	{
		return ilKodu;
	}
	/**
	 * getKisiKurumID
	 * @return kisiKurumID BigDecimal
	 */
	public BigDecimal getKisiKurumID()
	{
		return kisiKurumID;
	}
	/**
	 * getPostaKodu
	 * @return postaKodu String
	 */
	public String getPostaKodu()
	{
		return postaKodu;
	}
	/**
	 * getTelefon
	 * @return telefon String
	 */
	public String getTelefon()
	{
		return telefon;
	}
	/**
	 * setAdres
	 * @param string String
	 */
	public void setAdres(String string)
	{
		adres = string;
	}
	/**
	 * setAdresID
	 * @param adresID BigDecimal
	 */
	public void setAdresID(BigDecimal adresID)
	{
		this.adresID = adresID;
	}
	/**
	 * setAdresTuru
	 * @param string String
	 */
	public void setAdresTuru(String string)
	{
		adresTuru = string;
	}
	/**
	 * setCepTelefon
	 * @param string String
	 */
	public void setCepTelefon(String string)
	{
		cepTelefon = string;
	}
	/**
	 * setFaks
	 * @param string String
	 */
	public void setFaks(String string)
	{
		faks = string;
	}
	/**
	 * setIlceKodu
	 * @param integer Integer
	 */
	public void setIlceKodu(Integer integer)
	{
		ilceKodu = integer;
	}
	/**
	 * setIlKodu
	 * @param integer Integer
	 */
	public void setIlKodu(Integer integer)
	{
		ilKodu = integer;
	}
	/**
	 * setKisiKurumID
	 * @param kisiKurumID BigDecimal
	 */
	public void setKisiKurumID(BigDecimal kisiKurumID)
	{
		this.kisiKurumID = kisiKurumID;
	}
	/**
	 * setPostaKodu
	 * @param string String
	 */
	public void setPostaKodu(String string)
	{
		postaKodu = string;
	}
	/**
	 * setTelefon
	 * @param string String
	 */
	public void setTelefon(String string)
	{
		telefon = string;
	}

	/**
	 * Compares ten fields: adres, adresID, adresTuru, cepTelefon, faks, ilceKodu, ilKodu,
	 * kisiKurumID, postaKodu and telefon. adresTuruAciklama, ilAdi, ilceAdi, aktifAdresmi,
	 * elektronikPostaAdresi, guncellendiMi and oncekiAdresTuru are ignored, so two addresses that
	 * differ only there are equal.
	 */
	public boolean equals(Object obj)
	{
		try
		{
			// If obj is not an AdresDVO this cast throws, and the catch below turns that into
			// false.
			if (obj == null)
				return false;
			AdresDVO adresDVO = (AdresDVO)obj;
			
			if (!DvoUtil.isEqualValue(getAdres(), adresDVO.getAdres()))
				return false;
				
			if (!DvoUtil.isEqualValue(getAdresID(), adresDVO.getAdresID()))
				return false;
				
			if (!DvoUtil.isEqualValue(getAdresTuru(), adresDVO.getAdresTuru()))
				return false;
				
			if (!DvoUtil.isEqualValue(getCepTelefon(), adresDVO.getCepTelefon()))
				return false;
				
			if (!DvoUtil.isEqualValue(getFaks(), adresDVO.getFaks()))
				return false;
				
			if (!DvoUtil.isEqualValue(getIlceKodu(), adresDVO.getIlceKodu()))
				return false;
				
			if (!DvoUtil.isEqualValue(getIlKodu(), adresDVO.getIlKodu()))
				return false;
				
			if (!DvoUtil.isEqualValue(getKisiKurumID(), adresDVO.getKisiKurumID()))
				return false;
				
			if (!DvoUtil.isEqualValue(getPostaKodu(), adresDVO.getPostaKodu()))
				return false;
				
			if (!DvoUtil.isEqualValue(getTelefon(), adresDVO.getTelefon()))
				return false;
		}
		catch (ClassCastException e)
		{
			return false;
		}
		return true;
	}
	public String getAdresTuruAciklama() {
		return adresTuruAciklama;
	}
	public String getIlAdi() {
		return ilAdi;
	}
	public String getIlceAdi() {
		return ilceAdi;
	}
	public void setAdresTuruAciklama(String adresTuruAciklama) {
		this.adresTuruAciklama = adresTuruAciklama;
	}
	public void setIlAdi(String ilAdi) {
		this.ilAdi = ilAdi;
	}
	public void setIlceAdi(String ilceAdi) {
		this.ilceAdi = ilceAdi;
	}
	
	public boolean isAktifAdresmi() {
		return aktifAdresmi;
	}
	public void setAktifAdresmi(boolean aktifAdresmi) {
		this.aktifAdresmi = aktifAdresmi;
	}
	public String toString() {
		StringBuffer sb = new StringBuffer();
		if (this.getAdres() != null ) sb.append(this.getAdres());
		if (this.getPostaKodu() !=null) sb.append(" ").append(this.getPostaKodu());
		if (this.getIlceAdi() !=null) sb.append(" ").append(this.getIlceAdi());
		// Null parts are skipped. For example, adres "Cumhuriyet Cad. 5", postaKodu "06000" and
		// ilceAdi "Merkez" give formatAdres("Cumhuriyet Cad. 5 06000 Merkez"). If adres is null
		// but postaKodu is set, the text passed in starts with a space.
		String dstr = Convert.formatAdres(sb.toString());
		// The province is added after formatAdres has run, so it goes through formatIlAdi only and
		// sits behind " / ".
		if (this.getIlAdi() !=null) dstr += " / " + Convert.formatIlAdi(this.getIlAdi());
		return dstr;
	}
	public String getElektronikPostaAdresi() {
		return elektronikPostaAdresi;
	}
	public void setElektronikPostaAdresi(String elektronikPostaAdresi) {
		this.elektronikPostaAdresi = elektronikPostaAdresi;
	}
	public boolean isGuncellendiMi() {
		return guncellendiMi;
	}
	public void setGuncellendiMi(boolean guncellendiMi) {
		this.guncellendiMi = guncellendiMi;
	}
	public String getOncekiAdresTuru() {
		return oncekiAdresTuru;
	}
	public void setOncekiAdresTuru(String oncekiAdresTuru) {
		this.oncekiAdresTuru = oncekiAdresTuru;
	}
		
}
