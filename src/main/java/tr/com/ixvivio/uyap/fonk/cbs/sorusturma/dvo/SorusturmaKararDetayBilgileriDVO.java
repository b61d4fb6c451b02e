package tr.com.ixvivio.uyap.fonk.cbs.sorusturma.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bu DVO, soruþturma kararlarýnýn detay bilgilerini taþýr.
*/

public class SorusturmaKararDetayBilgileriDVO extends BaseDVO
{
	/**
	 * Yeniden açýlan dosyalar bilgileri tutan dvo listesi
	 */
	private ArrayList yenidenAcilanDosyalar;
	
	/*
	 * Yeniden açýlma sebebi
	 */
	private String yenidenAcilmaSebebi;
	
	/**
	 * Eski dosyanýn soruþturma no birim adý
	 */
	private String eskiDosyaNoBirimAdi;
	
	/**
	 * Eski dosyanýn soruþturma no yýl deðeri
	 */
	private String eskiDosyaNoYil;
	
	/**
	 * Eski dosyanýn soruþturma no sýra deðeri
	 */
	private String eskiDosyaNoSira;

	/**
	 * Karar türü adý
	 */
	private String kararTuru;
	
	/**
	 * Karar no yýl deðeri
	 */
	private String kararNoYil;
	
	/**
	 * Karar no sýra deðeri
	 */
	private String kararNoSira;
	
	/**
	 * Bu dosya ile birleþtirildiði yýl deðeri
	 */
	private String birlestirildigiDosyaNoYil;
	
	/**
	 * Bu dosya ile birleþtirildiði sýra deðeri
	 */
	private String birlestirildigiDosyaNoSira;
	
	/**
	 * Gittiði yer bilgisi
	 */
	private String gittigiYer;
	
	/**
	 * Bu dosya ile birleþtirilen dosyalar bilgilerini tuttuðu dvo listesi
	 */
	private ArrayList buDosyaylaBirlestirilenDosyalar;
	
	
	/**
	 * Tefrik edildiði dosyanýn soruþturma no yýl deðeri
	 */
	private String tefrikEdilenDosyaNoYil;
	
	/**
	 * Tefrik edildiði dosyanýn soruþturma no sýra deðeri
	 */
	private String tefrikEdilenDosyaNoSira;
	
 
	/**
	 * Bu dosyadan tefrik edilen dosyalar bilgilerini tutan dvo listesi
	 */
	private ArrayList buDosyadanTefrikEdilenDosyalar;
	
	/**
	 * This list is not typed, so readers cast each element. Like the other lists here, it is null
	 * rather than empty until set.
	 */
	private ArrayList tebligatlar;
	
	

	public SorusturmaKararDetayBilgileriDVO()
	{
		super();
	}
	
	/**
	 * Adds nothing to errorList and returns 0, so no field of this DVO is required or validated.
	 */
	public int checkFields(ArrayList errorList)
	{
		return 0;
	}
	
	/**
	 * The reason is free text. Null or empty values pass through unchanged.
	 */
	public String getYenidenAcilmaSebebi() {
		return yenidenAcilmaSebebi;
	}

	public void setYenidenAcilmaSebebi(String yenidenAcilmaSebebi) {
		this.yenidenAcilmaSebebi = yenidenAcilmaSebebi;
	}

	/**
	 * @return the eskiDosyaNoBirimAdi
	 */
	public String getEskiDosyaNoBirimAdi() {
		return eskiDosyaNoBirimAdi;
	}

	/**
	 * @param eskiDosyaNoBirimAdi the eskiDosyaNoBirimAdi to set
	 */
	public void setEskiDosyaNoBirimAdi(String eskiDosyaNoBirimAdi) {
		this.eskiDosyaNoBirimAdi = eskiDosyaNoBirimAdi;
	}

	/**
	 * @return the kararTuru
	 */
	public String getKararTuru() {
		return kararTuru;
	}

	/**
	 * @param kararTuru the kararTuru to set
	 */
	public void setKararTuru(String kararTuru) {
		this.kararTuru = kararTuru;
	}

	/**
	 * @return the kararNoYil
	 */
	public String getKararNoYil() {
		return kararNoYil;
	}

	/**
	 * @param kararNoYil the kararNoYil to set
	 */
	public void setKararNoYil(String kararNoYil) {
		this.kararNoYil = kararNoYil;
	}

	/**
	 * @return the kararNoSira
	 */
	public String getKararNoSira() {
		return kararNoSira;
	}

	/**
	 * @param kararNoSira the kararNoSira to set
	 */
	public void setKararNoSira(String kararNoSira) {
		this.kararNoSira = kararNoSira;
	}

	/**
	 * @return the birlestirildigiDosyaNoYil
	 */
	public String getBirlestirildigiDosyaNoYil() {
		// The year and sequence of the merged file are set separately, and nothing here keeps them
		// both set or both null.
		return birlestirildigiDosyaNoYil;
	}

	/**
	 * @param birlestirildigiDosyaNoYil the birlestirildigiDosyaNoYil to set
	 */
	public void setBirlestirildigiDosyaNoYil(String birlestirildigiDosyaNoYil) {
		this.birlestirildigiDosyaNoYil = birlestirildigiDosyaNoYil;
	}

	/**
	 * @return the birlestirildigiDosyaNoSira
	 */
	public String getBirlestirildigiDosyaNoSira() {
		return birlestirildigiDosyaNoSira;
	}

	/**
	 * @param birlestirildigiDosyaNoSira the birlestirildigiDosyaNoSira to set
	 */
	public void setBirlestirildigiDosyaNoSira(String birlestirildigiDosyaNoSira) {
		this.birlestirildigiDosyaNoSira = birlestirildigiDosyaNoSira;
	}

	/**
	 * @return the gittigiYer
	 */
	public String getGittigiYer() {
		return gittigiYer;
	}

	/**
	 * @param gittigiYer the gittigiYer to set
	 */
	public void setGittigiYer(String gittigiYer) {
		this.gittigiYer = gittigiYer;
	}

	/**
	 * @return the buDosyaylaBirlestirilenDosyalar
	 */
	public ArrayList getBuDosyaylaBirlestirilenDosyalar() {
		// Returns the stored list itself, not a copy, so changes made by the caller alter this
		// object's contents.
		return buDosyaylaBirlestirilenDosyalar;
	}

	/**
	 * @param buDosyaylaBirlestirilenDosyalar the buDosyaylaBirlestirilenDosyalar to set
	 */
	public void setBuDosyaylaBirlestirilenDosyalar(
			ArrayList buDosyaylaBirlestirilenDosyalar) {
		// The caller's list is kept as given; passing null clears it.
		this.buDosyaylaBirlestirilenDosyalar = buDosyaylaBirlestirilenDosyalar;
	}

	/**
	 * @return the tefrikEdilenDosyaNoYil
	 */
	public String getTefrikEdilenDosyaNoYil() {
		return tefrikEdilenDosyaNoYil;
	}

	/**
	 * @param tefrikEdilenDosyaNoYil the tefrikEdilenDosyaNoYil to set
	 */
	public void setTefrikEdilenDosyaNoYil(String tefrikEdilenDosyaNoYil) {
		// As with the merged file number, the tefrik year and sequence are independent, and one
		// may be set without the other.
		this.tefrikEdilenDosyaNoYil = tefrikEdilenDosyaNoYil;
	}

	/**
	 * @return the tefrikEdilenDosyaNoSira
	 */
	public String getTefrikEdilenDosyaNoSira() {
		return tefrikEdilenDosyaNoSira;
	}

	/**
	 * @param tefrikEdilenDosyaNoSira the tefrikEdilenDosyaNoSira to set
	 */
	public void setTefrikEdilenDosyaNoSira(String tefrikEdilenDosyaNoSira) {
		this.tefrikEdilenDosyaNoSira = tefrikEdilenDosyaNoSira;
	}

	/**
	 * @return the buDosyadanTefrikEdilenDosyalar
	 */
	public ArrayList getBuDosyadanTefrikEdilenDosyalar() {
		return buDosyadanTefrikEdilenDosyalar;
	}

	/**
	 * @param buDosyadanTefrikEdilenDosyalar the buDosyadanTefrikEdilenDosyalar to set
	 */
	public void setBuDosyadanTefrikEdilenDosyalar(
			ArrayList buDosyadanTefrikEdilenDosyalar) {
		this.buDosyadanTefrikEdilenDosyalar = buDosyadanTefrikEdilenDosyalar;
	}

	/**
	 * @return the eskiDosyaNoSira
	 */
	public String getEskiDosyaNoSira() {
		return eskiDosyaNoSira;
	}

	/**
	 * @return the eskiDosyaNoYil
	 */
	public String getEskiDosyaNoYil() {
		return eskiDosyaNoYil;
	}

	/**
	 * @param eskiDosyaNoSira the eskiDosyaNoSira to set
	 */
	public void setEskiDosyaNoSira(String eskiDosyaNoSira) {
		this.eskiDosyaNoSira = eskiDosyaNoSira;
	}

	/**
	 * @param eskiDosyaNoYil the eskiDosyaNoYil to set
	 */
	public void setEskiDosyaNoYil(String eskiDosyaNoYil) {
		this.eskiDosyaNoYil = eskiDosyaNoYil;
	}

	/**
	 * @return the tebligatlar
	 */
	public ArrayList getTebligatlar() {
		return tebligatlar;
	}

	/**
	 * @param tebligatlar the tebligatlar to set
	 */
	public void setTebligatlar(ArrayList tebligatlar) {
		this.tebligatlar = tebligatlar;
	}
	/**
	 * Like the other list getters, this returns the stored reference, which is null until
	 * setYenidenAcilanDosyalar is called.
	 */
	public ArrayList getYenidenAcilanDosyalar() {
		return yenidenAcilanDosyalar;
	}

	public void setYenidenAcilanDosyalar(ArrayList yenidenAcilanDosyalar) {
		this.yenidenAcilanDosyalar = yenidenAcilanDosyalar;
	}

}
