/*
 * Finds which version of the editor is installed on Windows and compares it with the version this
 * build reports for itself. A static initializer loads the native registry library once,
 * extracting it through LibraryExtractor. readInstalledVersion reads the editor's key under
 * HKEY_LOCAL_MACHINE and HKEY_CURRENT_USER, picks a version subkey and builds a dotted version
 * string from its values. compareVersions orders two such strings part by part, and
 * compareWithInstalled and reportVersion chain these steps together.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import ca.beq.util.win32.registry.RegistryKey;
import ca.beq.util.win32.registry.RootKey;
import ca.beq.util.win32.registry.Win32Exception;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EditorVersionChecker {
	protected static final String WREG_LIB_NAME = "wreg.lib";
	protected static final int WREG_LIB_SIZE = 40517;
	
	protected static boolean nativeLoaded = false;
	protected static final String EDITOR_LIB_JAR = "editor_lib.jar";
	
	static {
		ensureNativeLoaded();
	}
	
	// loads the native registry library only once; failures are reported and skipped
	public static synchronized final void ensureNativeLoaded() {
		// The flag is set even after a failed load, so a failure is reported once and never
		// retried; synchronized keeps concurrent callers from loading twice.
		if (!nativeLoaded) { 
			try {
				loadNativeLibrary();
			} catch (Throwable thr) {
				System.out.println("Warning: Could not load WReg library."+
					"Check jar&version [skipped]:");
				System.out.println("Message: "+thr.getMessage());
			}
			nativeLoaded = true;
		}
	}
	
	/**
	 * Extracts the library into the data directory, reusing a cached copy of the expected size,
	 * then loads it by absolute path as System.load requires.
	 */
	protected static final void loadNativeLibrary() throws IOException {
		ErrorLogger.log("## Checking & Fixing WReg native library...");
		File nativeLibFile = LibraryExtractor.extractLibrary(WREG_LIB_NAME,WREG_LIB_SIZE);
		System.load(nativeLibFile.getAbsolutePath());
	}
	
	public static void main(String[] args) {
		ensureNativeLoaded();
		
		reportVersion(null);
	}

	/**
	 * Linear search of the direct subkeys by exact name; returns the first match, or null when
	 * none matches.
	 */
	static RegistryKey findSubkey(RegistryKey inParentKey, String inSubKeyName) {
		RegistryKey rslt = null;
		Iterator keyIt = inParentKey.subkeys();
		while(keyIt.hasNext()) {
			RegistryKey curKey = (RegistryKey)keyIt.next();
			if(inSubKeyName.equals(curKey.getName())) {
				rslt = curKey;
				break;
			}
		}
		return rslt;
	}

	/**
	 * Any Win32Exception becomes null, so callers treat a failed read like a missing value.
	 */
	protected static String readRegistryString(RegistryKey inRegKey, String inKey) {
		String rslt = null;
		try {
			rslt = inRegKey.getValue(inKey).getStringValue();
		} catch(Win32Exception ex) {
			rslt = null;
		}
		return  rslt;
	}
	
	protected static String extractEditorLibDir(String inCPString) {
		// first find editor lib
		if( inCPString == null || inCPString.length() < 1 )
			return null;

		String rsltJarPath = null;
		// Splitting on quotes as well as semicolons strips the quotes around an entry, so for
		// "C:\app\editor_lib.jar";x.jar the first token is C:\app\editor_lib.jar and the result is
		// C:\app.
		StringTokenizer izer = new StringTokenizer(inCPString, "\";");
		while(izer.hasMoreTokens()) {
			String token = izer.nextToken();
			if(token.indexOf(EDITOR_LIB_JAR) > -1) {
				rsltJarPath = token;
				break;
			}
		}

		if(rsltJarPath != null) {
			// trim from last / or \
			int lastPathChar = Math.max(rsltJarPath.lastIndexOf('\\'), rsltJarPath.lastIndexOf('/'));
			if(lastPathChar > 0) {
				return rsltJarPath.substring(0, lastPathChar);
			}
		}
		return null;
	}
	
	public static String readInstalledVersion(StringBuffer outInstalledDir) {
		StringBuffer rslt = new StringBuffer(10);
		RegistryKey useRegKey = null;
		
		RegistryKey localKey = new RegistryKey("aob",RootKey.HKEY_LOCAL_MACHINE
			,"Software\\Ixvivio\\Uyap\\Kelime Islemci");
		RegistryKey currKey = new RegistryKey("aob",RootKey.HKEY_CURRENT_USER
			,"Software\\Ixvivio\\Uyap\\Kelime Islemci");

		try {
			// hasValue serves only as a probe: if it throws, the key is taken as absent and
			// dropped.
			localKey.hasValue("Use_Ver");
		} catch(Win32Exception ignoreEx) {
			localKey = null;
		}
		
		try {
			currKey.hasValue("Use_Ver");
		} catch(Win32Exception ignoreEx) {
			currKey = null;
		}
		
		// With at most one key present, its Use_Ver value is used directly as the subkey name,
		// with no class path check.
		if(localKey == null || currKey == null) {
			RegistryKey parentKey = localKey != null ? localKey : currKey;
			if(parentKey != null) {
				String version = readRegistryString(parentKey,"Use_Ver");
				if(version != null) {
					useRegKey = findSubkey(parentKey,version);
				}
			}
		} else {
			// both keys are valid, now check against the editor lib jar on the class path
			
			String fsEditorHomePath = extractEditorLibDir(EnvironmentProperties.getEnvironmentValue("UKI2_CP_GLOBAL"));
			// With both keys present, V2 is tried first. The class path in UKI2_CP_GLOBAL must
			// contain the editor jar, and one of the keys (current user first) must select V2 in
			// Use_Ver. That subkey's Path must also name the same directory as the jar; if any of
			// these fails, the choice is cleared.
			if(fsEditorHomePath != null) {
				if(currKey.hasSubkey("V2")
					&& "V2".equals(readRegistryString(currKey,"Use_Ver"))) {
					useRegKey = findSubkey(currKey,"V2");
				} else if(localKey.hasSubkey("V2") 
					&& "V2".equals(readRegistryString(localKey,"Use_Ver"))) {
					useRegKey = findSubkey(localKey,"V2");
				} else {
					fsEditorHomePath = null;
				}
				
				if(fsEditorHomePath != null) {
					String pathFromReg = readRegistryString(useRegKey,"Path");
					if(pathFromReg == null
						|| !(new File(fsEditorHomePath).equals(new File(pathFromReg)))) {
						useRegKey = null;
						fsEditorHomePath = null;
					}
				}
			}
			// Falls back to V1 under the same rules using UKI_CP_GLOBAL; here a Path mismatch
			// clears only the chosen key.
			if(fsEditorHomePath == null) {
				fsEditorHomePath = extractEditorLibDir(EnvironmentProperties.getEnvironmentValue("UKI_CP_GLOBAL"));
				if(fsEditorHomePath != null) {
					if(currKey.hasSubkey("V1")
						&& "V1".equals(readRegistryString(currKey,"Use_Ver"))) {
						useRegKey = findSubkey(currKey,"V1");
					} else if(localKey.hasSubkey("V1") 
						&& "V1".equals(readRegistryString(localKey,"Use_Ver"))) {
						useRegKey = findSubkey(localKey,"V1");
					} else {
						fsEditorHomePath = null;
					}
					
					if(fsEditorHomePath != null) {
						String pathFromReg = readRegistryString(useRegKey,"Path");
						if(pathFromReg == null
							|| !(new File(fsEditorHomePath).equals(new File(pathFromReg)))) {
							useRegKey = null;
						}
					}
				}
			}
			
		} // both keys != null
		
		// The result is App_Ver.Doc_Ver.Rel_Ver plus _Cor_Ver when that value exists, so values 2,
		// 7, 20 and 1 give 2.7.20_1; null means no version subkey was chosen.
		if(useRegKey != null) {
			rslt.append(useRegKey.getValue("App_Ver").getStringValue());
			rslt.append('.');
			rslt.append(useRegKey.getValue("Doc_Ver").getStringValue());
			rslt.append('.');
			rslt.append(useRegKey.getValue("Rel_Ver").getStringValue());
			// optional build revision, appended after '_'
			if(useRegKey.hasValue("Cor_Ver")) {
				rslt.append('_');
				rslt.append(useRegKey.getValue("Cor_Ver").getStringValue());
			}
			
			// finally, return the install path
			if(outInstalledDir != null) {
				outInstalledDir.append(readRegistryString(useRegKey,"Path"));
			}
			
			return new String(rslt);
		}

		return null;
	}
	
	// -1 -> v1 < v2
	// 0 -> v1 == v2
	// 1 -> v1 > v2
	public static int compareVersions(String inVersion1, String inVersion2) {
		int comparisonResult = 0; // equal
		// Parts are split on dots and underscores, so 2.7.20_1 has four parts; a null second
		// version acts as one with no parts.
		StringTokenizer v1Tokenizer = new StringTokenizer(inVersion1,"._");
		StringTokenizer v2Tokenizer = new StringTokenizer(inVersion2 == null ? "" : inVersion2,"._");
		
		while(v1Tokenizer.hasMoreTokens()) {
			// When v2 runs out first, only v1's next part decides: 2.7.20 against null gives 1
			// because 2 > 0, while 2.7.0 against 2.7 gives 0.
			if(!v2Tokenizer.hasMoreTokens()) {
				// v2 is shorter: v1 is greater only if its next part is non-zero
				int nextMinorVal = Integer.parseInt(v1Tokenizer.nextToken());
				if(nextMinorVal > 0) {
					comparisonResult = 1;
				} // else, ignore; 
				break;
			} else {
				String v1Token = v1Tokenizer.nextToken();
				String v2Token = v2Tokenizer.nextToken();
				char c11 = v1Token.charAt(0);
				char c21 = v2Token.charAt(0);
				// A leading V or v is dropped before parsing, so V2 compares equal to 2.
				if((c11 == 'V' || c11 == 'v'))
					v1Token = v1Token.substring(1);
				if(c21 == 'V' || c21 == 'v')
					v2Token = v2Token.substring(1);
				try {
					// customized for versionstring (only numbers)
					int intV1 = Integer.parseInt(v1Token);
					int intV2 = Integer.parseInt(v2Token);
					if(intV1 == intV2) {
						// carry on..
						continue;
					} 
					
					comparisonResult = (intV1 < intV2) ? -1 : 1;
					break;
				} catch(NumberFormatException ex) {
					ex.printStackTrace();
					System.err.println("Continueing with string comparison...");
					// continue with string comparison
					if(v1Token.length() != v2Token.length()) {
						while(v1Token.length() < v2Token.length())
							v1Token = "0"+v1Token;
						while(v2Token.length() < v1Token.length())
							v2Token = "0"+v2Token;
							
					} // adjust length
					
					int strCompResult = v1Token.compareTo(v2Token);
					if(strCompResult == 0) {
						// same move on..
					} else {
						comparisonResult = (strCompResult < 0) ? -1 : 1;
						break;
					} // else not same version
					
				} // catch number format
			} // else v2 has more tokens
		} // for each token of v1
		
		// If v1 ran out first the mirror rule applies: 2.7.20 against 2.7.20_1 gives -1, since the
		// extra part 1 is above zero.
		if(comparisonResult == 0 && v2Tokenizer.hasMoreTokens()) {
			// v1 is shorter: v2 is greater only if its next part is non-zero
			if(Integer.parseInt(v2Tokenizer.nextToken()) > 0) {
				comparisonResult = -1;
			}
		}
		
		return comparisonResult;
	}
	
	/**
	 * Returns this build's own version in the dotted form compareVersions parses.
	 */
	public static final String currentVersion() {
		return "2.7.20" +(("".length()) > 0 ? ("_") : "");
	}
	
	// -1 -> installed is newer
	// 0 -> same version
	// 1 -> installed is older
	public static int compareWithInstalled(StringBuffer outInstalledDir) {
		// With this argument order, 1 means the installed copy is older or no installed version
		// was found, since a missing version compares as one with no parts.
		return compareVersions(currentVersion(), readInstalledVersion(outInstalledDir));
	}
	
	public static void reportVersion(Window inDialogParent) {
		String currver = currentVersion();
		StringBuffer pathBuf = new StringBuffer(50);
		String insver = readInstalledVersion(pathBuf);
		// The path buffer is filled only when a version subkey was chosen, so it prints empty
		// otherwise.
		int comparisonResult = compareVersions(currver,insver);
		if(comparisonResult == 0) {
			System.out.println(
				"currver ("+currver+") and installed("+insver+" @ "+(new String(pathBuf))+") are equal");
		} else if(comparisonResult < 0) { // currver < installedVersion
			System.out.println(
				"currver ("+currver+") is older than installed("+insver+" @ "+(new String(pathBuf))+") version");
		} else {
			System.out.println(
				"currver ("+currver+") is greater than installed("+insver+" @ "+(new String(pathBuf))+") version");
		}
	}
}
