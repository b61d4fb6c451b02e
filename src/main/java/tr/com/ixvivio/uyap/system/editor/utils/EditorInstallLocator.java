/*
 * Finds the installed editor and its version in the Windows registry and compares that version
 * with the one this build reports. Two routes read the registry: the RegistryKey library in
 * findInstalledVersion, and spawned reg query processes whose text output is scanned for the first
 * REG_SZ value. findInstalledVersion picks a version subkey under the machine or user key. Where
 * both keys exist, it cross-checks that subkey's Path against a library directory taken from
 * classpath environment values. compareWithInstalled and logVersionComparison rank
 * getCurrentVersion against the result with compareVersions. The mail client name is cached in a
 * static field after its first lookup.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import ca.beq.util.win32.registry.RegistryKey;
import ca.beq.util.win32.registry.RootKey;
import ca.beq.util.win32.registry.Win32Exception;

import java.awt.Window;
import java.io.File;
import java.util.Iterator;
import java.util.StringTokenizer;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class EditorInstallLocator {

	protected static final String wregLibName = "wreg.lib";
	protected static final int wregLibCode = 40517;
	protected static boolean initialized = false;
	/**
	 * Its classpath entry marks the library directory in extractLibDirectory.
	 */
	protected static final String editorLibJarName = "editor_lib.jar";

	/**
	 * Scans the direct subkeys in order and returns the first whose name matches exactly, case
	 * included, or null.
	 */
	static RegistryKey findSubkey(RegistryKey iKey, String iName) {
		RegistryKey k;
		RegistryKey found = null;
		Iterator it = iKey.subkeys();

		while (it.hasNext()) {
			k = (RegistryKey)it.next();
			if (iName.equals(k.getName())) {
				found = k;
				break;
			}
		}

		return found;
	}

	/**
	 * A missing value surfaces as Win32Exception and becomes null.
	 */
	protected static String readStringValue(RegistryKey iKey, String iName) {
		String str = null;

		try {
			str = iKey.getValue(iName).getStringValue();
		} catch(Win32Exception exp) {
			str = null;
		} 

		return str;
	}

	/**
	 * Splits the classpath on quotes and semicolons, takes the first entry containing the jar
	 * name, and returns its parent; "C:\app\lib\editor_lib.jar";x.jar gives C:\app\lib. Null,
	 * empty, no match, or no separator past index 0 gives null.
	 */
	protected static String extractLibDirectory(String cp) {
		if (cp == null || cp.length() < 1) return null;

		String libPath = null;
		StringTokenizer st = new StringTokenizer(cp, "\";");

		while (st.hasMoreTokens()) {
			String str = st.nextToken();
			if (str.indexOf(editorLibJarName) > -1) {
				libPath = str;
				break;
			}
		}

		if (libPath != null) {
			int pos = Math.max(libPath.lastIndexOf('\\'), libPath.lastIndexOf('/'));
			if (pos > 0) {
				return libPath.substring(0, pos);
			}
		}

		return null;
	}

	/**
	 * Runs reg query for one named value and returns the text after the first REG_SZ marker, minus
	 * leading spaces and tabs, up to the line end. "Path    REG_SZ    C:\x" gives C:\x. Each
	 * output byte becomes one char, and a missing marker or any exception gives null.
	 */
	public static final String queryRegistryValue(String key, String value){
		try {
			java.lang.Process process = Runtime.getRuntime().exec("reg query \"" + key + "\" /v " + value);
			java.io.InputStream stdout = process.getInputStream();
			java.lang.StringBuilder sb = new java.lang.StringBuilder();
			int c = -1;
			try {
				while((c=stdout.read()) != -1){
					sb.append((char)c);	
				}
			} catch(java.io.IOException ex){
				//ignore
			}

			String str = sb.toString();						

			int index = str.indexOf("REG_SZ");
			if(index==-1){
				return null;		
			}
			sb = new java.lang.StringBuilder();

			// Adding 6 skips the six letters of REG_SZ.
			for(index+=6;index<=str.length();index++){			
				char chr = str.charAt(index);
				if(chr!=' ' && chr!='\t'){					
					break;
				}
			}

			for(;index<=str.length();index++){
				char chr = str.charAt(index);
				if(chr=='\r' || chr=='\n'){
					break;
				}
				sb.append(chr);
			}

			return sb.toString();
		} catch(Exception ex){
			return null;	
		}		
	}
	/**
	 * Same scan as queryRegistryValue, but /ve asks for the key's default value.
	 */
	public static final String queryRegistryDefault(String key){
		try {
			java.lang.Process process = Runtime.getRuntime().exec("reg query " + key + " /ve ");
			java.io.InputStream stdout = process.getInputStream();
			java.lang.StringBuilder sb = new java.lang.StringBuilder();
			int c = -1;
			try {
				while((c=stdout.read()) != -1){
					sb.append((char)c);	
				}
			} catch(java.io.IOException ex){
				//ignore
			}

			String str = sb.toString();						

			int index = str.indexOf("REG_SZ");
			if(index==-1){
				return null;		
			}
			sb = new java.lang.StringBuilder();

			for(index+=6;index<=str.length();index++){			
				char chr = str.charAt(index);
				if(chr!=' ' && chr!='\t'){					
					break;
				}
			}

			for(;index<=str.length();index++){
				char chr = str.charAt(index);
				if(chr=='\r' || chr=='\n'){
					break;
				}
				sb.append(chr);
			}

			return sb.toString();
		} catch(Exception ex){
			return null;	
		}		
	}
	/**
	 * Prefers the machine-wide Use_Ver; otherwise it reads Use_Ver from the current-user key but
	 * still looks up Path under the machine key for that version.
	 */
	public static String findEditorInstallPath(){
		String installPath = null;					
		
		String ver = queryRegistryValue("HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci","Use_Ver");

		if (ver != null) {
			installPath = queryRegistryValue("HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci\\"+ver,"Path");			
		}
		else {
			String verCU = queryRegistryValue("HKCU\\Software\\Ixvivio\\Uyap\\Kelime Islemci","Use_Ver");
			installPath = queryRegistryValue("HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci\\"+verCU,"Path");
		}	
		return installPath;			
	}

	/**
	 * Builds App_Ver.Doc_Ver.Rel_Ver, plus _Cor_Ver when present, from the chosen subkey, e.g.
	 * 5.4.2_1. Appends that subkey's Path to iPathBuf when given, and returns null when no subkey
	 * is chosen.
	 */
	public static String findInstalledVersion(StringBuffer iPathBuf) {
		RegistryKey childKey = null;
		StringBuffer retVal = new StringBuffer(10);

		RegistryKey kci = new RegistryKey("aob",RootKey.HKEY_LOCAL_MACHINE,"Software\\Ixvivio\\Uyap\\Kelime Islemci");
		RegistryKey kciCU = new RegistryKey("aob",RootKey.HKEY_CURRENT_USER,"Software\\Ixvivio\\Uyap\\Kelime Islemci");
		
		// hasValue only probes whether the key can be opened; an exception marks the key absent.
		try {kci.hasValue("Use_Ver"); } catch(Win32Exception exc) { kci = null; }
		try {kciCU.hasValue("Use_Ver"); } catch(Win32Exception exc) { kciCU = null; }
		
		if (kci == null || kciCU == null) {
			// if any of the keys is not available, we won't bother to check
			// application executables.
			RegistryKey regKey = kci != null? kci : kciCU;
			if (regKey != null) {
				String valStr = readStringValue(regKey, "Use_Ver");
				if (valStr != null) {
					childKey = findSubkey(regKey, valStr);
				}
			}
		}
		else {
			// With both keys present, V3 is tried first. It counts only when some key's Use_Ver
			// names V3, user key before machine key, and its Path equals the jar directory from
			// UKI3_CP_GLOBAL as File paths.
			String libDirName = extractLibDirectory(EnvironmentProperties.getEnvironmentValue("UKI3_CP_GLOBAL"));

			if (libDirName != null) {
				if (kciCU.hasSubkey("V3")&&"V3".equals(readStringValue(kciCU, "Use_Ver"))) {
					childKey = findSubkey(kciCU, "V3");
				}
				else if (kci.hasSubkey("V3")&&"V3".equals(readStringValue(kci, "Use_Ver"))) {
					childKey = findSubkey(kci, "V3");
				}
				else {
					libDirName = null;	// invalidate
				}
				
				if (libDirName != null) {
					String tmpLibDirName = readStringValue(childKey, "Path");
					if (tmpLibDirName == null 
						|| !(new File(libDirName)).equals((new File(tmpLibDirName)))
					) {
						// failed
						childKey = null;
						libDirName = null;
					}
				}
			}

			// Falls back to V1 checked against UKI_CP_GLOBAL, with the same rules, when V3 was not
			// confirmed.
			if (libDirName == null) {
				libDirName = extractLibDirectory(EnvironmentProperties.getEnvironmentValue("UKI_CP_GLOBAL"));

				if (libDirName != null) {				
					if (kciCU.hasSubkey("V1") && "V1".equals(readStringValue(kciCU, "Use_Ver"))) {
						childKey = findSubkey(kciCU, "V1");
					}
					else if (kci.hasSubkey("V1")&&"V1".equals(readStringValue(kci, "Use_Ver"))) {
						childKey = findSubkey(kci, "V1");
					}
					else {
						libDirName = null;
					}

					if (libDirName != null) {
						String tmpLibDirName = readStringValue(childKey, "Path");
						if (tmpLibDirName == null 
							|| !(new File(libDirName)).equals((new File(tmpLibDirName)))
							) {
							// failed
							childKey = null;
						}
					}
				}
			}
		}
		
		if (childKey != null) {
			retVal.append(childKey.getValue("App_Ver").getStringValue());
			retVal.append('.');
			retVal.append(childKey.getValue("Doc_Ver").getStringValue());
			retVal.append('.');
			retVal.append(childKey.getValue("Rel_Ver").getStringValue());
			if (childKey.hasValue("Cor_Ver")) {
				retVal.append('_');
				retVal.append(childKey.getValue("Cor_Ver").getStringValue());
			}
			if (iPathBuf != null) {
				iPathBuf.append(readStringValue(childKey, "Path"));
			}
			return new String(retVal);
		}

		return null;
	}

	/**
	 * Returns -1, 0 or 1. Tokens are split on '.' and '_' and a leading V or v is dropped. Tokens
	 * compare as numbers when both parse, otherwise as zero-padded strings. "5.4.2" vs "5.4.10"
	 * gives -1, "V3" vs "3" gives 0, and "5.4.2_1" vs "5.4.2" gives 1. When A runs out first, the
	 * result is 0, e.g. "5.4" vs "5.4.2". A null B (none installed) has no tokens, so "5.4.2" gives 1.
	 */
	public static int compareVersions(String iVerstionA, String iVersionB) {
		int rv = 0;

		StringTokenizer sta1 = new StringTokenizer(iVerstionA, "._");
		StringTokenizer sta2 = new StringTokenizer(iVersionB == null ? "" : iVersionB, "._");

		while (sta1.hasMoreTokens()) {
			if (sta2.hasMoreTokens()) {
				String tokenA = sta1.nextToken();
				String tokenB = sta2.nextToken();
				// StringTokenizer never returns empty tokens, so charAt(0) is in range.
				char charA = tokenA.charAt(0);
				char charB = tokenB.charAt(0);
				int numA, numB;

				if (charA == 'V' || charA == 'v') {
					tokenA = tokenA.substring(1);
				}

				if (charB == 'V' || charB == 'v') {
					tokenB = tokenB.substring(1);
				}

				try {
					numA = Integer.parseInt(tokenA);
					numB = Integer.parseInt(tokenB);
					if (numA != numB) {
						rv =(numA < numB) ? -1 : 1;
					}
					else {
						// no decision may be made here
						continue;
					}
				} catch(NumberFormatException ex) {
					ErrorLogger.log(ex);
					EditorLogger.getLogger().error("Continueing with string comparison...");
					// continue with string comparison
					
					if (tokenA.length() != tokenB.length()) {
						// bring them to the same size
						while (tokenA.length() < tokenB.length()) { tokenA = "0" + tokenA; }
						// Example: "2a" against "10b" becomes "02a" against "10b", giving -1.
						while (tokenB.length() < tokenA.length()) { tokenB = "0" + tokenB; }
					}

					rv = tokenA.compareTo(tokenB);
					if (rv != 0) {
						rv =(rv < 0) ? -1 : 1;
					}
					else {
						// no verdict
						continue;
					}
				}
			}
			else {
				// second version has ended; the first one is greater only if
				// its next token is above zero
				rv =(Integer.parseInt(sta1.nextToken()) > 0) ? 1 : 0;
			}
			// Every branch that does not continue ends here, so the first differing token decides.
			break;
		}
		
		return rv;
	}

	public static final String getCurrentVersion() {
		// correction suffix is empty in this build
		String corVer = "";
		return "5.4.2" + (corVer.length() > 0 ? "_" : "") + corVer;
	}

	/**
	 * Positive when this build is newer or nothing is found, negative when the installed one is
	 * newer, 0 when equal or when the installed version only adds tokens, such as 5.4.2.1.
	 */
	public static int compareWithInstalled(StringBuffer iPathBuf) {
		String foundOne = findInstalledVersion(iPathBuf);
		if (foundOne == null) {
			// nothing installed, so this build counts as newer
			return 1;
		}
		int rv = compareVersions(getCurrentVersion(), foundOne);
		return rv;
	}

	public static void logVersionComparison(Window iParent) {
		String curVersion = getCurrentVersion();
		StringBuffer buf = new StringBuffer(50);

		// A null result still reaches compareVersions, which then returns 1, and the log shows
		// null with an empty path.
		String instVersion = EditorInstallLocator.findInstalledVersion(buf);
		int v = EditorInstallLocator.compareVersions(curVersion, instVersion);
		
		if (v == 0) {
			EditorLogger.getLogger().info("currver (" + curVersion + ") and installed(" + instVersion + " @ " + new String(buf) +") are equal");
		}
		else if (v < 0) {
			// installed version is newer
			EditorLogger.getLogger().info("currver (" + curVersion + ") is older than installed(" + instVersion  + " @ " + new String(buf) +") version");
		}
		else {
			EditorLogger.getLogger().info("currver (" + curVersion + ") is greater than installed(" + instVersion + " @ " + new String(buf) +") version");
		}
	}
	
	/**
	 * Cached for the life of the process.
	 */
	private static String mailClient;
	public static String getMailClient(){
		if(mailClient == null){
			// Either the query result or the fixed fallback makes mailClient non-null, so the
			// registry is queried only on the first call.
			mailClient = queryRegistryDefault("HKEY_CURRENT_USER\\Software\\Clients\\Mail");
			if(mailClient == null){
				mailClient = "microsoft outlook";
			}
		}
		return mailClient;
	}		
}
