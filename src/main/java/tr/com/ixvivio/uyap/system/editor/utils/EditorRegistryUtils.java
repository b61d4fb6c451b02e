/*
 * Finds the installed editor version and its path in the registry and compares that version with
 * the version built into this code. queryRegistryValue and queryRegistryDefault run the reg query
 * command and take the text after REG_SZ. getInstalledVersion walks keys through RegistryKey,
 * using classpath values from EnvironmentProperties to choose a version. compareWithInstalled and
 * logVersionComparison chain these together, and getDefaultMailClient caches a name read from the
 * user's hive.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import ca.beq.util.win32.registry.RegistryKey;
import ca.beq.util.win32.registry.RootKey;
import ca.beq.util.win32.registry.Win32Exception;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.StringTokenizer;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EditorRegistryUtils
{
  protected static final String WREG_LIB_NAME = "wreg.lib";
  protected static final int ENTRY_CODE = 40517;
  protected static boolean initialized = false;
  protected static final String EDITOR_LIB_JAR = "editor_lib.jar";

  /**
   * Returns the first direct subkey whose name equals subkeyName exactly, or null when none does.
   */
  static RegistryKey findSubkey(RegistryKey key, String subkeyName) {
		Iterator it = key.subkeys();
		RegistryKey subKey = null;
		while (it.hasNext()) {
			RegistryKey subkeyCand = (RegistryKey) it.next();
			if (subkeyName.equals(subkeyCand.getName())) {
				subKey = subkeyCand;
				break;
			}
		}
		return subKey;
	}

	/**
	 * A Win32Exception becomes null, so an unreadable value counts as missing.
	 */
	protected static String readStringValue(RegistryKey key, String valueName) {
		String str = null;
		try {
			str = key.getValue(valueName).getStringValue();
		} catch (Win32Exception we) {
			str = null;
		}
		return str;
	}

	/**
	 * Splits on quote and semicolon characters, and the first token containing editor_lib.jar
	 * wins. For "C:\a\lib\editor_lib.jar";x.jar the cut at the last slash of either kind gives
	 * C:\a\lib. If no separator is found, or the only one is at index 0, the result is null.
	 */
	protected static String getEditorLibDirectory(String classpath) {
		if ((classpath == null) || (classpath.length() < 1)) {
			return null;
		}
		String editorLibJarPath = null;
		for (StringTokenizer tok = new StringTokenizer(classpath, "\";"); tok.hasMoreTokens();) {
			String token = tok.nextToken();
			if (token.indexOf("editor_lib.jar") > -1) {
				editorLibJarPath = token;
				break;
			}
		}

		if (editorLibJarPath != null) {
			int ind = Math.max(editorLibJarPath.lastIndexOf('\\'), editorLibJarPath.lastIndexOf('/'));

			if (ind > 0) {
				return editorLibJarPath.substring(0, ind);
			}
		}
		return null;
	}

	public static final String queryRegistryValue(String regPath, String regEntry)
	{
		try
		{
			
			// The quotes keep a key name with spaces as one argument. The output is read to its
			// end one byte at a time, and each byte becomes one char.
			Process _query = Runtime.getRuntime().exec("reg query \"" + regPath + "\" /v " + regEntry);
			InputStream is = _query.getInputStream();			
			StringBuilder sb = new StringBuilder();
			int c;
			try
			{
				while ((c = is.read()) != -1)
				{
					sb.append((char) c);
				}
			}
			catch (IOException _ex)
			{
			}
			String resultStr = sb.toString();
			
			int startInd = resultStr.indexOf("REG_SZ");
			if (startInd == -1)
				return null;
			
			sb = new StringBuilder();
			// 6 is the length of REG_SZ. For "Path    REG_SZ    C:\app" followed by CR LF, the
			// blanks are skipped and C:\app is collected. A value of another type has no REG_SZ
			// and gives null.
			int k = startInd + 6;
			// skip the blanks between the value type and the value
			for (; k <= resultStr.length(); ++k)
			{
				char kth = resultStr.charAt(k);
				if ((kth != 32) && (kth != 9))
					break;
			}
			// the value runs up to the end of the line
			for (; k <= resultStr.length(); ++k)
			{
				char kth = resultStr.charAt(k);
				if ((kth == 13) || (kth == 10))
					break;
				sb.append(kth);
			}
			return sb.toString();
		}
		catch (Exception _ex2)
		{
			return null;
		}
	}
	
	public static final String queryRegistryDefault(String regPath)
	{
		try
		{
			
			// Parses the output the same way as queryRegistryValue, but /ve asks for the key's
			// default value. regPath is not quoted, so it must contain no spaces.
			Process _query = Runtime.getRuntime().exec(
					"reg query " + regPath + " /ve ");
			InputStream is = _query.getInputStream();			
			StringBuilder sb = new StringBuilder();
			int c;
			try
			{
				while ((c = is.read()) != -1)
				{
					sb.append((char) c);
				}
			}
			catch (IOException _ex)
			{
			}
			String resultStr = sb.toString();
			
			int startInd = resultStr.indexOf("REG_SZ");
			if (startInd == -1)
				return null;
			
			sb = new StringBuilder();
			int k = startInd + 6;
			// skip the blanks between the value type and the value
			for (; k <= resultStr.length(); ++k)
			{
				char kth = resultStr.charAt(k);
				if ((kth != 32) && (kth != 9))
					break;
			}
			// the value runs up to the end of the line
			for (; k <= resultStr.length(); ++k)
			{
				char kth = resultStr.charAt(k);
				if ((kth == 13) || (kth == 10))
					break;
				sb.append(kth);
			}
			return sb.toString();
		}
		catch (Exception _ex2)
		{
			return null;
		}
	}

	public static String getInstallPath()
	{
		String installPath = null;		
		
		// Use_Ver names the version subkey whose Path is returned. Without an HKLM Use_Ver, the
		// HKCU one is used, but Path is still read under HKLM.
		installPath = queryRegistryValue("HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci", "Use_Ver");
		if (installPath != null)
		{
			installPath = queryRegistryValue("HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci\\"+installPath, "Path");
		}
		else
		{
			String usrver = queryRegistryValue("HKCU\\Software\\Ixvivio\\Uyap\\Kelime Islemci", "Use_Ver");
			installPath = queryRegistryValue("HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci\\"+usrver, "Path");
		}
		return installPath;
	}
	
	public static String getInstalledVersion(StringBuffer ibuf)
		{
			RegistryKey installedKey = null;
			StringBuffer ret = new StringBuffer(10);
			RegistryKey locHkcuReg = new RegistryKey(
					"aob",
					RootKey.HKEY_LOCAL_MACHINE,
					"Software\\Ixvivio\\Uyap\\Kelime Islemci");
			

			RegistryKey usrHcuReg = new RegistryKey("aob",
					RootKey.HKEY_CURRENT_USER, "Software\\Ixvivio\\Uyap\\Kelime Islemci");
			

			// a key that cannot be read is treated as missing
			try {
				// The result of hasValue is ignored; the call serves only to raise the exception.
				locHkcuReg.hasValue("Use_Ver");
			} catch (Win32Exception we) {
				locHkcuReg = null;
			}
			try {
				usrHcuReg.hasValue("Use_Ver");
			} catch (Win32Exception we) {
				usrHcuReg = null;
			}

			RegistryKey userHcu;
			if ((locHkcuReg != null) && (usrHcuReg != null)) {
				// both keys exist: take the version whose path holds the editor_lib.jar on the classpath
				String cp = EnvironmentProperties.getEnvironmentValue("UKI3_CP_GLOBAL");
				String editorLib = getEditorLibDirectory(cp);
				// HKCU's V3 is taken when its Use_Ver is V3, otherwise HKLM's. The choice is kept
				// only if its Path names the same File as the jar directory found on the
				// classpath.
				if (editorLib != null) {
					if ((usrHcuReg.hasSubkey("V3")) && ("V3".equals(readStringValue(usrHcuReg, "Use_Ver"))))
						installedKey = findSubkey(usrHcuReg, "V3"); else if ((locHkcuReg.hasSubkey("V3")) && ("V3".equals(readStringValue(locHkcuReg, "Use_Ver")))) {
						installedKey = findSubkey(locHkcuReg, "V3");
					}
					else
					{
						editorLib = null;
					}
					if (editorLib != null) {
						String editorLibPath = readStringValue(installedKey, "Path");
						if ((editorLibPath == null) || (!new File(editorLib).equals(new File(editorLibPath)))) {
							editorLib = null;
							installedKey = null;
						}
					}
				}

				// Falls back to V1 with the UKI_CP_GLOBAL classpath, using the same order and Path
				// check. If neither version matches, installedKey stays null and the method
				// returns null.
				if (editorLib == null) {
					cp = EnvironmentProperties.getEnvironmentValue("UKI_CP_GLOBAL");
					editorLib = getEditorLibDirectory(cp);
					if (editorLib != null) {
						if ((usrHcuReg.hasSubkey("V1")) && ("V1".equals(readStringValue(usrHcuReg, "Use_Ver"))))
							installedKey = findSubkey(usrHcuReg, "V1"); else if ((locHkcuReg.hasSubkey("V1")) && ("V1".equals(readStringValue(locHkcuReg, "Use_Ver")))) {
							installedKey = findSubkey(locHkcuReg, "V1");
						}
						else {
							editorLib = null;
						}
						if (editorLib != null) {
							String editorLibPath = readStringValue(
									installedKey, "Path");
							if ((editorLibPath == null)
									|| (!new File(editorLib).equals(new File(
											editorLibPath)))) {
								installedKey = null;
							}
						}
					}
				}
			}
			else
			{
				// With only one readable key, its Use_Ver names the subkey directly and no
				// classpath check is made.
				userHcu = locHkcuReg != null ? locHkcuReg : usrHcuReg;
				if (userHcu != null) {
					String usrver = readStringValue(userHcu, "Use_Ver");
					if (usrver != null) {
						installedKey = findSubkey(userHcu, usrver);
					}
				}
			}
			if (installedKey != null) {
				// App_Ver 5, Doc_Ver 4, Rel_Ver 17 and Cor_Ver 2 give 5.4.17_2.
				ret.append(installedKey.getValue("App_Ver").getStringValue());
				ret.append('.');
				ret.append(installedKey.getValue("Doc_Ver").getStringValue());
				ret.append('.');
				ret.append(installedKey.getValue("Rel_Ver").getStringValue());
				if (installedKey.hasValue("Cor_Ver")) {
					ret.append('_');
					ret.append(installedKey.getValue("Cor_Ver").getStringValue());
				}
				// The path is appended to whatever the caller's buffer already holds.
				if (ibuf != null) {
					ibuf.append(readStringValue(installedKey, "Path"));
				}
				return new String(ret);
			}
			return null;
		}

	/**
	 * Compares version parts split on dots and underscores, returning -1, 0 or 1 when version1 is
	 * older, equal or newer. The loop stops when version1 runs out, so 5.4.17 against 5.4.17_2
	 * gives 0.
	 */
	public static int compareVersions(String version1, String version2)
	{
		int retVal = 0;
		StringTokenizer versions = new StringTokenizer(version1, "._");
		StringTokenizer versionsReg = new StringTokenizer(version2 == null ? "" : version2, "._");
		while (versions.hasMoreTokens()) {
			// Once version2 runs out, only the next part of version1 decides. 5.4.17_2 against
			// 5.4.17 gives 1, and a null version2 counts as empty.
			if (!versionsReg.hasMoreTokens()) {
				int val = Integer.parseInt(versions.nextToken());
				retVal = val > 0 ? 1 : 0;
				break;
			}
			String v = versions.nextToken();
			String vReg = versionsReg.nextToken();

			// A leading V or v is dropped, so V3 and 3 compare equal.
			char vC = v.charAt(0);
			char vRegC = vReg.charAt(0);
			if ((vC == 'V') || (vC == 'v'))
				v = v.substring(1);
			if ((vRegC == 'V') || (vRegC == 'v')) {
				vReg = vReg.substring(1);
			}
			try {
				int vInt = Integer.parseInt(v);
				int vRegInt = Integer.parseInt(vReg);
				if (vInt == vRegInt)
					continue;
				retVal = vInt < vRegInt ? -1 : 1;
				break;
			} catch (NumberFormatException nfe) {
				ErrorLogger.log(nfe);
				EditorLogger.getLogger().error("Continueing with string comparison...");

				// pad the shorter part with leading zeros before comparing as text
				if (v.length() != vReg.length()) {
					while (v.length() < vReg.length()) {
						v = "0" + v;
					}
					while (vReg.length() < v.length()) {
						vReg = "0" + vReg;
					}
				}

				int res = v.compareTo(vReg);

				if (res == 0) {
					continue;
				}
				retVal = res < 0 ? -1 : 1;
				break;
			}
		}

		return retVal; }

	public static final String getCurrentVersion() {
		return "5.4.17" + ("".length() > 0 ? "_" : "");
	}

	public static int compareWithInstalled(StringBuffer ibuf)
		{
			// Positive means the built-in version is newer. With nothing installed, the result is
			// 1 when the first built-in part is above zero.
			String currver = getCurrentVersion();
			String installed = getInstalledVersion(ibuf);
			return compareVersions(currver, installed);
		}

	public static void logVersionComparison(Window caller)
	{
			String currver = getCurrentVersion();
			StringBuffer ibuf = new StringBuffer(50);
			String installed = getInstalledVersion(ibuf);
			int compInd = compareVersions(currver, installed);
			if (compInd == 0) {
				EditorLogger.getLogger().info("currver (" + currver + ") and installed(" + installed + " @ " + new String(ibuf) + ") are equal");
			}
			else
				if (compInd < 0)
					EditorLogger.getLogger().info("currver (" + currver + ") is older than installed(" + installed + " @ " + new String(ibuf) + ") version");
				else
					EditorLogger.getLogger().info("currver (" + currver + ") is greater than installed(" + installed + " @ " + new String(ibuf) + ") version");
		}

	/**
	 * Filled on the first call and never refreshed.
	 */
	private static String cachedMailClient;

	public static String getDefaultMailClient() {
		if (cachedMailClient == null) {
			// A failed query or a missing default value falls back to a fixed name.
			String s = queryRegistryDefault("HKEY_CURRENT_USER\\Software\\Clients\\Mail");
			if (s == null)
				s = "microsoft outlook";
			cachedMailClient = s;
		}
		return cachedMailClient;
	}
}
