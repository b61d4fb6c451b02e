/*
 * Works with PKCS#11 key stores through the SunPKCS11 provider. Class initialization registers the
 * provider, configured from a properties file, if it is installed. After that, listAliases reads
 * every alias from a store opened with a PIN, and loadPrivateKey opens the PKCS11 store to fetch a
 * single private key.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateException;
import java.util.Enumeration;
import java.util.Vector;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Helper class to list key store aliases and load private keys.
 */
public class Pkcs11KeyStores {

    static {
        registerProvider();
    }
    private static final String CONFIG_FILE = "config/gclib.properties";

    protected static final String PROVIDER_NAME = "PKCS11-gclib";

    protected static final String SUN_PROVIDER_NAME = "SunPKCS11-gclib";

    static void registerProvider() {
    	// Puts the SunPKCS11 provider, configured from CONFIG_FILE, first in preference order;
    	// nothing happens when it is not installed.
    	Provider p = Security.getProvider("SunPKCS11");
    	if (p != null) {
    	    Security.insertProviderAt(p.configure(CONFIG_FILE), 1);
    	}
    }

    /**
     * Loads the store with a null stream and the given PIN, since token-backed stores take no
     * input stream; exceptions propagate to the caller. A store without entries gives an empty
     * array.
     */
    public static String[] listAliases(String keyStoreType, char[] pin)
            throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore ks = KeyStore.getInstance(keyStoreType);
        ks.load(null, pin);
        Vector v = new Vector(10);
        for (Enumeration en = ks.aliases(); en.hasMoreElements();) {
            v.add((String) en.nextElement());
        }
        String[] aliases = new String[v.size()];
        v.copyInto(aliases);
        return aliases;
    }

    /**
     * Uses the same password both to open the store and to recover the key. Security or I/O
     * failures are logged and give null, and so does an alias that is absent from the store.
     */
    static PrivateKey loadPrivateKey(String alias, String password) {
        PrivateKey res = null;
        try {
            KeyStore ks = KeyStore.getInstance("PKCS11");
            ks.load(null, password.toCharArray());
            res = (PrivateKey) ks.getKey(alias, password.toCharArray());
        } catch (GeneralSecurityException ex) {
            ErrorLogger.logError(ex);
        } catch (IOException ex) {
            ErrorLogger.logError(ex);
        }
        return res;
    }
}
