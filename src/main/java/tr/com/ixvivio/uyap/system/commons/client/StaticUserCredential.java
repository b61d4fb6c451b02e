/*
 * Exposes the session user's data as a Credential through one shared instance. It holds no data of
 * its own: every getter reads ClientSession's current UserCredentialDVO at call time, so a
 * credential set or replaced later is seen at once.
 */
package tr.com.ixvivio.uyap.system.commons.client;

import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.server.Credential;

/**
 * Istemci tarafindaki oturum kullanicisinin Credential gorunumu (Credential.getCredential
 * "uyap.env.side" ayarliyken bunu kullanir). Bilgiler ClientSession'daki UserCredentialDVO'dan
 * okunur.
 */
public class StaticUserCredential extends Credential {

	private static final StaticUserCredential instance = new StaticUserCredential();

	private StaticUserCredential() {
	}

	public static StaticUserCredential getStaticUserCredential() {
		return instance;
	}

	/**
	 * Fetched anew on each call, not cached. Until ClientSession.setUserCredential runs this is
	 * null, and every getter here throws NullPointerException.
	 */
	private UserCredentialDVO credential() {
		return ClientSession.getInstance().getUserCredential();
	}

	public String getBirimId() {
		return credential().getBirimID();
	}

	public String getBirimID() {
		return getBirimId();
	}

	public String getKullaniciId() {
		return credential().getKullaniciID();
	}

	public String getPersonelId() {
		return credential().getPersonelID();
	}

	public String getPersonelID() {
		return getPersonelId();
	}

	public String getAkademikUnvan() {
		return credential().getAkademikUnvan();
	}

	/**
	 * Kullanicinin ilk rolu.
	 */
	public String getRolu() {
		// An empty roles array throws ArrayIndexOutOfBoundsException here.
		return credential().getRoller()[0];
	}

	public String getBirimTuru1() {
		return credential().getBirimTuru1();
	}

	public String getBirimTuru2() {
		return credential().getBirimTuru2();
	}

	public String getBirimTuru3() {
		return credential().getBirimTuru3();
	}

	public String getOrgKodu() {
		return credential().getOrgKodu();
	}

	public String getPersonelGorevlendirmeID() {
		return credential().getPersonelGorevlendirmeID();
	}

	public String getAdSoyad() {
		// Calls credential() twice and joins the parts with a space. A null part prints as the
		// text "null", so first name X with a null surname gives "X null".
		return credential().getAd() + " " + credential().getSoyad();
	}
}
