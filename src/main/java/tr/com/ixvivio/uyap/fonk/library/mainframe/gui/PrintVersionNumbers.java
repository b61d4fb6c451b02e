/*
 * Logs a version number for each jar listed in two classpath property files. In each entry, the
 * key names a manifest section and the value names a class. printVersions loads and merges the
 * entries, and printVersion then finds the jar that holds each class, opens its manifest and logs
 * the section's "Surum-No" attribute. A failure on one entry is logged and does not stop the
 * others. Without the common file, nothing is printed.
 */
package tr.com.ixvivio.uyap.fonk.library.mainframe.gui;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import tr.com.ixvivio.uyap.fonk.library.mainframe.AppLogger;

/**
 *  printVersions() methodu içinde property dosyasında adı gönderilen class'ın hangi jar içerisinde olduğunu 
 *   bularak bu sınıfın jar kaydında versiyon no sunu yazdırır. Sınıf ismi, class path deki bir jar kaydında olmalı!
 */
public class PrintVersionNumbers 
{
	private static AppLogger logger = AppLogger.getLogger(PrintVersionNumbers.class.getName());

	public static void printVersions()
	{
		logger.info("Sürüm Numaraları: ");

		Set tempentrySet = null;
		Set tempentrySet2 = null;
        // The common file is required, while the project file is optional and only adds entries.
        tempentrySet = loadProperties("JarVersionCommon.properties");
        tempentrySet2 = loadProperties("jarversion.properties");
        if (tempentrySet == null)
        {
            // Bu durum HATA halidir zaten Logluyacak
            return;
        }
        else if (tempentrySet2 != null)
        {
            // The set is copied because a Properties entry set is a live view that does not accept
            // additions. Entries compare by key and value, so a key that both files map to
            // different classes is printed twice.
            tempentrySet = new HashSet(tempentrySet);
            tempentrySet.addAll(tempentrySet2);  
        }
        
		for (Iterator iterator = tempentrySet.iterator(); iterator.hasNext();)
		{
			Map.Entry cur = (Map.Entry) iterator.next();
			String className = ((String) cur.getValue()).trim();
			String fileTitle2Search = ((String) cur.getKey()).trim();
			printVersion(className, fileTitle2Search);
		}
	}

	private static void printVersion(String pClassName, String pFileTitle2Search)
	{
		String errorMsg = null;
		try 
		{
			// Bu sınıfına ulaşabilmemiz için ulaşabilmemiz
			Class clz = Class.forName(pClassName);
			
			// Codebase buluyoruz.
			URL location =
  			    clz.getProtectionDomain().getCodeSource().getLocation();
			
			// Jar urla donusturuyoruz.
			StringBuffer buf = new StringBuffer("jar:");
			// This builds the root URL of the jar that holds the class; for example, the codebase
			// file:/lib/a.jar becomes jar:file:/lib/a.jar!/.
			buf.append(location.toString());
			buf.append("!/");
			URL buu = new URL(buf.toString());

			// Ilgili Jar dosyasının manifestini buluyoruz
			JarURLConnection jc = (JarURLConnection) buu.openConnection();
			Manifest manifest = jc.getManifest();
			
			// Verilen FILE Title'a ulaşıyor
			Attributes attributes = manifest.getAttributes(pFileTitle2Search);
			// If the section is missing from the manifest, attributes is null and the call below
			// throws. The generic catch then logs that failure.
			String valueAsStr = attributes.getValue("Surum-No");
			logger.info("Surum No: ("+pFileTitle2Search+"):"+valueAsStr);
		} 
		catch (ClassNotFoundException e) 
		{
			errorMsg = "Sınıf bulunamadı: "+pClassName;
		} 
		catch (MalformedURLException e) 
		{
			errorMsg = e.getMessage();
		} 
		catch (IOException e) 
		{
			errorMsg = e.getMessage();
		} 
		catch (Exception e) 
		{
			errorMsg = e.getMessage();
		} 
		catch (Error e) 
		{
			errorMsg = e.getMessage();
		}
		// A failure is logged at info level under the same section title, so the log still shows
		// one line per entry.
		if (errorMsg != null)
		{
			logger.info("Surum No:  ("+pFileTitle2Search+"):"+errorMsg);
		}
	}
	
	
	private static Set loadProperties(String pPropertiesFileName)
	{
		Properties props = new Properties();
		try
		{
			ClassLoader classLoader = tr.com.ixvivio.uyap.fonk.library.mainframe.gui.PrintVersionNumbers.class.getClassLoader();
			// If the resource is missing, getResourceAsStream returns null and load throws. The
			// catch below then logs the problem and the method returns null.
			props.load(classLoader.getResourceAsStream(pPropertiesFileName));
			return props.entrySet();
		}
		catch (Exception ex)
		{
			logger.info("Version property file yuklenemedi : "+pPropertiesFileName, ex);
		}
		return null;
	}
	/**
	 * KOD TESTLERI BURDA
	 */
	public static void main(String[] args1) 
	{
		// The class path is printed first, so you can see which jars the lookups could find.
		String cp = System.getProperty("java.class.path");
		System.out.println("Class path: "+cp);
		printVersions();
		}
}
