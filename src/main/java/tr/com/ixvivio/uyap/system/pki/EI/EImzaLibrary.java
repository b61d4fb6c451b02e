/*
 * Sets up the imzager native library and license once per JVM, and offers static helpers over the
 * certificates known to SertifikaYoneticisi. initialize guards loadNativeLibrary with the static
 * initialized flag. loadNativeLibrary extracts and loads the DLL, registers the license file path,
 * then runs fixXmlFactory. fixXmlFactory checks the license and constructs an ImzaliVeri while the
 * JAXP factory property is temporarily overridden.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.utils.LibraryExtractor;
import tr.com.ixvivio.uyap.system.pki.common.CertificateUtils;
import tr.gov.kamusm.imzager.api.ImzaliVeri;
import tr.gov.kamusm.imzager.api.Sertifika;
import tr.gov.kamusm.imzager.api.SertifikaYoneticisi;
import tr.gov.kamusm.imzager.api.araclar.KontrolListesi;
import tr.gov.kamusm.imzager.api.ayarlar.Lisans;

public class EImzaLibrary 
{
	/**
	 * Passed with DLL_SIZE to LibraryExtractor.extractLibrary; the extracted file's absolute path
	 * goes to System.load.
	 */
	protected final static String NATIVE_LIBRARY_DLL = "esyajni.dll";
    protected final static int DLL_SIZE=139264;
	protected final static String LIBRARY_FILE = "esyajni.lib";
	protected final static int LICENSE_SIZE=3588;
	protected final static String LICENSE_FILE2="esyajni2.lib";
	protected final static int LICENSE_SIZE2=3549;
	/**
	 * Set once initialize has run, whether loading succeeded or not; read and written only inside
	 * the synchronized initialize.
	 */
	protected static boolean initialized	= false;
	protected static final boolean lenient=true;
	
	/**
	 * Tried first by fixXmlFactory; XERCES_FACTORY is the fallback when this class cannot be
	 * loaded.
	 */
	protected final static String CRIMSON_FACTORY = "org.apache.crimson.jaxp.DocumentBuilderFactoryImpl";
	protected static final String XERCES_FACTORY = "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl";

	public EImzaLibrary()
	{
	}
	
	/**
	 * Returns kl.toString(), or a fixed marker text when kl is null, so either case can be
	 * printed.
	 */
	public static String describe( KontrolListesi kl)
	{
		String msg = null;
		if (kl !=null)
		{
			msg = kl.toString();
		}
		else
		{
			msg = "[BO\u015e]";
		}
		
		return msg;
	}

	/**
	 * Any Throwable from loading is printed and swallowed, and initialized is still set, so a
	 * failed load is not retried.
	 */
	public static final synchronized void initialize()
	{
		if (!initialized)
		{
		    try {
				loadNativeLibrary();
			} catch (Throwable e) {
		        System.out.println("Warning: Could not load EImzaAPI native client library. Check jar&version [skipped]:");
		        System.out.println("Message: "+e.getMessage());
			}
			initialized = true;
		}
	}

	/**
	 * The DLL is loaded before the license path is set and before fixXmlFactory, which calls into
	 * Lisans and builds an ImzaliVeri.
	 */
	protected static final void loadNativeLibrary() throws IOException {
	    ErrorLogger.log("## Checking & Fixing EI native library...");
		File library=LibraryExtractor.extractLibrary(NATIVE_LIBRARY_DLL, DLL_SIZE);
		System.load(library.getAbsolutePath());
		System.err.println(library.getAbsolutePath()+"***"+DLL_SIZE);
		File lib2=LibraryExtractor.extractLibrary(LIBRARY_FILE, LICENSE_SIZE);
		Lisans.lisansDosyasiAdresiBelirle(lib2.getAbsolutePath());
		
		//hack for fixing xml-api bug for j14
		fixXmlFactory();
		System.out.println("EImza lisans : "+Lisans.ilgiliKurumAdiniAl());
	}



	/**
	 * Points the JAXP DocumentBuilderFactory property at an available
	 * implementation while the license check runs, restoring the previous
	 * value afterwards if there was one.
	 */
	protected static final void fixXmlFactory(){
			// Stays null if neither factory class loads; the property is then left untouched.
			Class targetFactoryClass=null;
		try{
			targetFactoryClass=Class.forName(CRIMSON_FACTORY);
		}catch(ClassNotFoundException e){
		}
		
			if(targetFactoryClass==null){
				try{
				//java 1.4-1.5 conflict fixes
					System.err.println("Fixing xml-lib 4 j1.4 is failed, trying 4 j1.5");
					targetFactoryClass=Class.forName(XERCES_FACTORY);
				}catch(ClassNotFoundException e){
					e.printStackTrace();
				}
			}
			if(targetFactoryClass==null){
				System.err.println("EIUTils: Neither crimson nor apache xml-factory-handlers are found. Trying default");
			}
			String currentFactory=System.getProperty("javax.xml.parsers.DocumentBuilderFactory");
			try{
				if(targetFactoryClass!=null)
					System.setProperty("javax.xml.parsers.DocumentBuilderFactory", 
						targetFactoryClass.getName());
				System.out.println("EImzaAPI lisans\u0131 gecerliligi: "+Lisans.gecerliMi());
				ImzaliVeri  imz=new ImzaliVeri();
				System.out.println("ignore: "+imz.hashCode());
			}finally{
				// If the property was unset beforehand, nothing is restored and the chosen factory
				// name stays set.
				if(currentFactory!=null){
					System.setProperty("javax.xml.parsers.DocumentBuilderFactory", 
						currentFactory);
				}
			}
	}
	
	/**
	 * @return all certificates known to the certificate manager
	 */
	public static List getAllCertificates() {
		return Arrays.asList(SertifikaYoneticisi.tumSertifikalariAl());
	}
	/**
	 * @param c EI Sertifika which is proper to search the root of
	 * @return the root sertifika of the <b>c</b> if any
	 */
	public static Sertifika findRootCertificate(Sertifika c){
				// Each certificate from ustKokleriniAl is compared with esitMi against every known
				// certificate, and the first match is returned as the getAllCertificates instance;
				// null when ustKokleriniAl gives null or nothing matches.
				Sertifika result = null;
				Sertifika[] eiRoots = c.ustKokleriniAl();
				if (eiRoots != null) {
					List allCertificates = getAllCertificates();
					for (int j = 0; j < eiRoots.length; j++) {
						Sertifika root = eiRoots[j];
						int size = allCertificates.size();
						for (int i = 0; i < size; i++) {
							if(root.esitMi((Sertifika) allCertificates.get(i)))
								return (Sertifika) allCertificates.get(i);
						}
					}
				}
				return result;
	}
	/**
	 * Compares the X509 forms through CertificateUtils.verifyWithCertificate; a
	 * CertificateException during conversion is printed and yields 0.
	 */
	public static int compareCertificates(Sertifika a, Sertifika b){
		int result=0;
		try {
			result=CertificateUtils.verifyWithCertificate(EiCertificate.toX509Certificate(a),EiCertificate.toX509Certificate(b));
		} catch (CertificateException e) {
			e.printStackTrace();
			result=0;
		}
		return result;
	}

	/**
	 * Traced: rows i=1..4 first hit (i*j)%5==3 at j=3, 4, 1, 2, giving 3, 8, 3, 8; the last one
	 * wins, so this returns 8.
	 */
	public static int computeMatchProduct() {
		int result = 0;
		int len=5;
		int width=10;
		for (int i = 0; i < len; i++) {
			for (int j = 0; j < width; j++) {
				if((i*j)%5==3){
					result = (i * j);
					break;
				}
				
			}
			
		}
		return result;
	}
	public static void printCertificates(){
        List certificates=EImzaLibrary.getAllCertificates();
        int size=certificates.size();
        for (int i = 0; i < size; i++) {
            Sertifika sert = (Sertifika) certificates.get(i);
            System.out.println("Certificate "+i+" = "+sert.sahibiAl());
        }
	}
	public static void main(String[] args) {
		// Runs initialize first so the native library and license are in place before certificates
		// are listed.
		EImzaLibrary.initialize();
		EImzaLibrary.printCertificates();
		

	}

}
