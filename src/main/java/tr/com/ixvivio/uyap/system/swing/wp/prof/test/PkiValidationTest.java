/*
 * Signs a UTF-8 sample text with a key on a PKCS#11 token and checks the signature against the
 * same bytes, printing the result. A static initializer places a SunPKCS11 provider, configured
 * from a properties file, at the top of the provider list before main runs. main then looks up a
 * provider by name, opens its PKCS11 keystore with a fixed PIN and hands the keystore to the
 * signing classes.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.pki.PKCS11.Pkcs11Certificate;
import tr.com.ixvivio.uyap.system.pki.PKCS11.Pkcs11SignedDocument;
import tr.com.ixvivio.uyap.system.pki.common.DocumentSignature;
import tr.com.ixvivio.uyap.system.pki.common.PkiException;
import tr.com.ixvivio.uyap.system.pki.common.VerificationOptions;

public class PkiValidationTest {
    private final static String CONFIG_PATH = "config/gclib.properties";

    protected static final String PKCS11_PROVIDER_NAME = "PKCS11-gclib";

    protected static final String SUN_PKCS11_PROVIDER_NAME = "SunPKCS11-gclib";

    protected static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    static {
        // Runs once when the class loads, so the provider is in place before any method here is
        // used.
        initProvider();
    }

    static void initProvider() {
        // configure returns a new provider built from the file, and position 1 gives it the
        // highest preference among installed providers.
        Security.insertProviderAt(Security.getProvider("SunPKCS11").configure(CONFIG_PATH), 1);
    }

    /**
     * Loads the keystore of the given type with a null stream and the password, then copies every
     * alias into an array; an empty keystore yields a zero-length array.
     */
    public static String[] listAliases(String type, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance(type);
        ks.load(null, password);
        Vector<String> aliasVector = new Vector<String>(10);
        for (Enumeration<String> aliases = ks.aliases(); aliases.hasMoreElements(); ) {
            aliasVector.add(aliases.nextElement());
        }
        String[] aliases = new String[aliasVector.size()];
        aliasVector.copyInto(aliases);
        return aliases;
    }

    static PrivateKey loadPrivateKey(String alias, String password){
        try {
            KeyStore ks = KeyStore.getInstance(PKCS11_PROVIDER_NAME);

            return (PrivateKey) ks.getKey(alias, password.toCharArray());
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException is printed and null is returned, so callers must check
            // the result.
            e.printStackTrace();
        }

        return null;
    }

    public static void main(String[] args) {
        try {
            String str = "Habuzettin Hüdaverdi";
            byte[] buffer = str.getBytes("UTF-8");

            final Provider provider = Security.getProvider(SUN_PKCS11_PROVIDER_NAME);
            final Pkcs11SignedDocument doc = new Pkcs11SignedDocument(provider,
                    SIGNATURE_ALGORITHM, new Vector<String>(), buffer);

            KeyStore ks = KeyStore.getInstance("PKCS11", provider);
                // The same PIN is passed again to Pkcs11Certificate below.
                ks.load(null, "1234".toCharArray());

            DocumentSignature sign = doc.sign(
                    new Pkcs11Certificate(ks, "dsf#sdff.f", "1234"),
                    null);

            // Stays false if verify throws, so a printed false may mean an error rather than a bad
            // signature.
            boolean validation = false;
            try {
                // The options ask for certificate checking with the signature flag and no date
                // window, and the original buffer is streamed back in as the signed content.
                validation = sign.verify(
                        new VerificationOptions() {
                            public boolean verifyCertificate() {
                                return true;
                            }
                            public int getValidityType() {
                                return VerificationOptions.VERIFY_SIGNATURE_FLAG;
                            }
                            public Calendar getStartDate() {
                                return null;
                            }
                            public Calendar getEndDate() {
                                return null;
                            }
                        },
                        new ByteArrayInputStream(buffer));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (PkiException e) {
                e.printStackTrace();
            }
            System.out.println("validation = " + validation);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
