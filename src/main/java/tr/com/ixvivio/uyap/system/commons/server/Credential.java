/*
 * Abstract read-only view of the current user's unit, role and organisation fields, plus a static
 * lookup that finds the current credential by reflection. When the uyap.env.side system property
 * is set it asks a client-side static holder, otherwise a thread-local holder.
 */
package tr.com.ixvivio.uyap.system.commons.server;

import java.lang.reflect.Method;

public abstract class Credential {
	public abstract String getBirimId();

	public abstract String getKullaniciId();

	public abstract String getPersonelId();
	
	public abstract String getAkademikUnvan();

	public abstract String getRolu();

	public abstract String getBirimTuru1();

	public abstract String getBirimTuru2();
	
	public abstract String getBirimTuru3();	
	
	public abstract String getOrgKodu();

	public abstract String getPersonelGorevlendirmeID();

	/**
	 * Subclasses may return a different id for logging; by default it is the user id.
	 */
	public String getLoggableKullaniciId() {
		return getKullaniciId();
	}

	/**
	 * Any failure, such as a missing class or method, an invocation error or a result of another
	 * type, yields null, so callers must handle null.
	 */
	public static Credential getCredential() {
		try {
			Method method = null;
			if (System.getProperty("uyap.env.side") != null) {
				Class clazz = Class.forName("tr.com.ixvivio.uyap.system.commons.client.StaticUserCredential");
				method = clazz.getMethod("getStaticUserCredential");
			} else {
				Class clazz = Class.forName("tr.com.ixvivio.uyap.system.appcore.UYAPThreadLocal");
				method = clazz.getMethod("getUserCredential");
			}

			return (Credential) method.invoke(null);
		} catch (Exception e) {
			return null;
		}
	}

}
