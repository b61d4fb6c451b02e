package tr.com.ixvivio.uyap.system.commons.client;

import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;

/**
 * Istemcide oturum acan kullanicinin bilgileri. Giris sirasinda sunucudan gelen
 * UserCredentialDVO ile doldurulur; sunucuya giden her istekle birlikte bu DVO gonderilir.
 */
public class ClientSession {

	private static final ClientSession instance = new ClientSession();

	private UserCredentialDVO userCredential;

	private ClientSession() {
	}

	public static ClientSession getInstance() {
		return instance;
	}

	public void setUserCredential(UserCredentialDVO userCredential) {
		this.userCredential = userCredential;
	}

	/**
	 * Giris yapilmadiysa null doner.
	 */
	public UserCredentialDVO getUserCredential() {
		return userCredential;
	}

	public String getBirimId() {
		return userCredential.getBirimID();
	}

	public String getBirimID() {
		return getBirimId();
	}

	public String getUnitId() {
		return getBirimId();
	}

	public String getBirimAdi() {
		return userCredential.getBirimAdi();
	}

	/**
	 * Icra dairesi raporlarinda dairenin adi olarak birim adi kullanilir.
	 */
	public String getIcraDairesi() {
		return getBirimAdi();
	}

	/**
	 * Birim turu kodu, ornegin "0991".
	 */
	public String getBirimTuru() {
		return userCredential.getBirimTur();
	}

	public String getBirimKodu() {
		return getBirimTuru();
	}

	public String getUnitCode() {
		return getBirimTuru();
	}

	public String getDepartmentCode() {
		return getBirimTuru();
	}

	public String[] getRoles() {
		return userCredential.getRoller();
	}

	public String[] getRoleTypes() {
		return getRoles();
	}

	/**
	 * Kullanicinin ilk rolu.
	 */
	public String getRoleId() {
		return getRoles()[0];
	}

	public String getRolKodu() {
		return getRoleId();
	}

	/**
	 * Kullanicinin adi ve soyadi.
	 */
	public String getKullanici() {
		return userCredential.getAd() + " " + userCredential.getSoyad();
	}

	public String getKullaniciId() {
		return userCredential.getKullaniciID();
	}

	public String getPersonelId() {
		return userCredential.getPersonelID();
	}

	public String getPersonelID() {
		return getPersonelId();
	}

	/**
	 * Sicil numarasi personel numarasidir (kullanici kodunun ilk iki harfsiz hali).
	 */
	public String getSicilNo() {
		return getPersonelId();
	}

	public Integer getIlKodu() {
		return userCredential.getBirimIlKodu();
	}

	public Integer getIlceKodu() {
		return userCredential.getBirimIlceKodu();
	}
}
