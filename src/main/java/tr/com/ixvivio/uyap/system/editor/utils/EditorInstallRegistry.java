/*
 * Finds the installed word-processor release through the Windows registry and compares its version
 * with the version built into this code. Two ways of reading the registry are used. The
 * queryRegistry methods run the "reg query" command and take the REG_SZ value from its text
 * output. getInstalledVersion walks keys with the win32 registry library and checks the selected
 * version's Path against the editor_lib.jar directory named in the UKI3_CP_GLOBAL or UKI_CP_GLOBAL
 * environment variables. compareWithInstalled and logVersionComparison call getCurrentVersion,
 * getInstalledVersion and compareVersions in that order. The only shared state is the mail client
 * name cached on first lookup.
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

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class EditorInstallRegistry {

    protected static final String wregLibName = "wreg.lib";

    protected static final int buildMarker = 40517;
    protected static boolean initialized = false;

    protected static final String editorLibJarName = "editor_lib.jar";
    /**
     * Filled by getMailClientName on its first call; the fallback there means it is never null
     * afterwards, so later calls skip the registry query.
     */
    private static String cachedMailClient;

    public EditorInstallRegistry() {
    }

    /**
     * Scans only the direct subkeys in iteration order and compares names with String.equals, so
     * the match is exact and case-sensitive; returns the first match, or null when none matches.
     */
    static RegistryKey findSubkey(RegistryKey inKey, String subKeyName) {
        RegistryKey retKey = null;

        Iterator iter = inKey.subkeys();
        while (iter.hasNext()) {
            RegistryKey tKey = (RegistryKey) iter.next();
            if (subKeyName.equals(tKey.getName())) {
                retKey = tKey;
                break;
            }
        }
        return retKey;
    }

    /**
     * Any Win32Exception from the lookup becomes null, so callers treat a missing or unreadable
     * value the same way; other runtime exceptions are not caught here.
     */
    protected static String readStringValue(RegistryKey inKey, String valName) {
        String retVal = null;
        try {
            retVal = inKey.getValue(valName).getStringValue();
        } catch (Win32Exception wex) {
            retVal = null;
        }
        return retVal;
    }

    /**
     * Splits a class-path style string on double quotes and semicolons and takes the first token
     * containing editor_lib.jar. It returns that token up to its last separator, so
     * "\"C:\\UKI\\lib\\editor_lib.jar\";x.jar" yields C:\UKI\lib. Returns null for null or empty
     * input, or when no token matches.
     */
    protected static String parseEditorLibDirectory(String libPathInfo) {
        if (libPathInfo == null || libPathInfo.length() < 1) {
            return null;
        }
        String foundLibPath = null;

        StringTokenizer strTok = new StringTokenizer(libPathInfo, "\";");
        while (strTok.hasMoreTokens()) {
            String curToken = strTok.nextToken();
            if (curToken.indexOf("editor_lib.jar") > -1) {
                foundLibPath = curToken;
                break;
            }
        }
        if (foundLibPath != null) {
            // 92 and 47 are the character codes of backslash and slash; taking the larger index
            // finds the last separator of either kind, so mixed separators work.
            int libSlashPos = Math.max(foundLibPath.lastIndexOf(92),
                                       foundLibPath.lastIndexOf(47));
            // A separator at index 0 or no separator at all gives no directory, so the method
            // falls through to null.
            if (libSlashPos > 0) {
                return foundLibPath.substring(0, libSlashPos);
            }
        }
        return null;
    }

    /**
     * Runs "reg query" for one named value and reads the whole standard output, one byte per char.
     * It finds the first REG_SZ marker, skips the blanks after it and returns the rest of that
     * line. For an output line "    Path    REG_SZ    C:\\App" the result is C:\App. Returns null
     * when no REG_SZ text appears, for example a missing value or a non-string type, and when any
     * exception is thrown.
     */
    public final static String queryRegistryValue(String path, String key) {
        try {
            java.lang.Process p = Runtime.getRuntime().exec("reg query \"" +
                path + "\" /v " + key);
            InputStream in = p.getInputStream();
            int tIn = -1;
            StringBuilder strBuf = new StringBuilder();
            try {
                while ( (tIn = in.read()) != -1) {
                    strBuf.append( (char) tIn);
                }
            } catch (IOException ioex) {
            }
            String retVal = strBuf.toString();
            int tpos = retVal.indexOf("REG_SZ");
            if (tpos == -1) {
                return null;
            }
            strBuf = new StringBuilder();
            // 6 is the length of "REG_SZ", so the position moves to the blanks between the type
            // name and the data.
            tpos += 6;

            while (tpos <= retVal.length()) {
                char tChar = retVal.charAt(tpos);
                if (tChar != ' ' && tChar != '\t') {
                    break;
                }
                ++tpos;
            }

            // Copies the data up to the first CR or LF; blanks inside or at the end of the value
            // are kept.
            while (tpos <= retVal.length()) {
                char tChar = retVal.charAt(tpos);
                if (tChar == '\r' || tChar == '\n') {
                    break;
                }
                strBuf.append(tChar);
                ++tpos;
            }

            return strBuf.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Does the same output scraping as queryRegistryValue, but passes /ve to read the key's
     * unnamed default value, and does not wrap the path in quotes.
     */
    public final static String queryRegistryDefault(String path) {
        try {
            java.lang.Process p = Runtime.getRuntime().exec("reg query " +
                path + " /ve ");
            InputStream in = p.getInputStream();
            int tIn = -1;
            StringBuilder strBuf = new StringBuilder();
            try {
                while ( (tIn = in.read()) != -1) {
                    strBuf.append( (char) tIn);
                }
            } catch (IOException ioex) {
            }
            String retVal = strBuf.toString();
            int tpos = retVal.indexOf("REG_SZ");
            if (tpos == -1) {
                return null;
            }
            strBuf = new StringBuilder();
            tpos += 6;

            while (tpos <= retVal.length()) {
                char tChar = retVal.charAt(tpos);
                if (tChar != ' ' && tChar != '\t') {
                    break;
                }
                ++tpos;
            }

            while (tpos <= retVal.length()) {
                char tChar = retVal.charAt(tpos);
                if (tChar == '\r' || tChar == '\n') {
                    break;
                }
                strBuf.append(tChar);
                ++tpos;
            }

            return strBuf.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Reads Use_Ver from the machine-wide key first and, if it is found, reads Path from the HKLM
     * subkey named by it. Otherwise Use_Ver comes from the per-user key, but Path is still looked
     * up under HKLM. The result is null whenever the final query finds no REG_SZ value.
     */
    public static String getInstalledPath() {

        String retVal = null;

        String okInst = queryRegistryValue(
            "HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci", "Use_Ver");
        if (okInst != null) {
            retVal = queryRegistryValue(
                "HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci\\" + okInst,
                "Path");
        } else {
            String globInst = queryRegistryValue(
                "HKCU\\Software\\Ixvivio\\Uyap\\Kelime Islemci", "Use_Ver");
            retVal = queryRegistryValue(
                "HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci\\" + globInst,
                "Path");
        }
        return retVal;

    }

    /**
     * Returns App_Ver.Doc_Ver.Rel_Ver, plus _Cor_Ver when present. For example, values 5, 3, 0 and
     * 2 give "5.3.0_2". Returns null when no version key is chosen. When installedPath is
     * non-null, the chosen key's Path is appended to it; StringBuffer appends the text "null" if
     * Path is missing.
     */
    public static String getInstalledVersion(StringBuffer installedPath) {
        StringBuffer actualInstallation =
            new StringBuffer(10);

        RegistryKey retVersionKey = null;
        RegistryKey hklmKey = null;
        RegistryKey hkcuKey = null;

        // Both key objects are built without checking that the keys exist; the probes below set a
        // reference to null when its key is absent.
        hklmKey = new RegistryKey("aob", RootKey.HKEY_LOCAL_MACHINE,
                                  "Software\\Ixvivio\\Uyap\\Kelime Islemci");
        hkcuKey = new RegistryKey("aob", RootKey.HKEY_CURRENT_USER,
                                  "Software\\Ixvivio\\Uyap\\Kelime Islemci");

        // fails if the key does not exist
        try {
            // The boolean result is ignored; only the thrown exception matters.
            hklmKey.hasValue("Use_Ver");
        } catch (Win32Exception wex) {
            hklmKey = null;
        }

        // fails if the key does not exist
        try {
            hkcuKey.hasValue("Use_Ver");
        } catch (Win32Exception wex) {
            hkcuKey = null;
        }
        // With both hives present, V3 is tried first. It is chosen only if three things hold:
        // UKI3_CP_GLOBAL names an editor_lib.jar directory, a hive whose Use_Ver is V3 also has a
        // V3 subkey, and that subkey's Path equals the directory. Otherwise V1 is tried the same
        // way with UKI_CP_GLOBAL, and if that also fails retVersionKey stays null.
        if (hklmKey != null && hkcuKey != null) {

            String targetLibPath = null;
            targetLibPath = parseEditorLibDirectory(System.getenv(
                "UKI3_CP_GLOBAL"));
            if (targetLibPath != null) {
                boolean v3KeyOk = false;
                // The per-user hive is checked before the machine-wide one, so the per-user hive
                // wins when both select V3.
                if (hkcuKey.hasSubkey("V3") &&
                    "V3".equals(readStringValue(hkcuKey, "Use_Ver")) ) {
                    v3KeyOk = true;
                    retVersionKey = findSubkey(hkcuKey, "V3");
                } else if (hklmKey.hasSubkey("V3") &&
                           "V3".equals(readStringValue(hklmKey, "Use_Ver")) ) {
                    v3KeyOk = true;
                    retVersionKey = findSubkey(hklmKey, "V3");
                } else {
                    v3KeyOk = false;
                    targetLibPath = null;
                }
                if (v3KeyOk) {
                    String installedV3Path = readStringValue(retVersionKey,
                        "Path");
                    // Compares the two paths as File objects, so on Windows the case of letters
                    // does not matter; any mismatch drops the V3 choice.
                    if (installedV3Path == null || (!new File(targetLibPath).
                                                    equals(new File(
                        installedV3Path)))) {
                        v3KeyOk = false;
                        targetLibPath = null;
                        retVersionKey = null;
                    }

                }
            }

            // A null targetLibPath means V3 was not configured or failed a check; it is the signal
            // to fall back to V1.
            if (targetLibPath == null) {
                targetLibPath = parseEditorLibDirectory(System.getenv(
                    "UKI_CP_GLOBAL"));
                if (targetLibPath != null) {
                    boolean v1KeyOk = false;
                    if (hkcuKey.hasSubkey("V1") &&
                        "V1".equals(readStringValue(hkcuKey, "Use_Ver")) ) {
                        v1KeyOk = true;
                        retVersionKey = findSubkey(hkcuKey, "V1");
                    } else if (hklmKey.hasSubkey("V1") &&
                               "V1".equals(readStringValue(hklmKey, "Use_Ver")) ) {
                        v1KeyOk = true;
                        retVersionKey = findSubkey(hklmKey, "V1");
                    } else {
                        v1KeyOk = false;
                        targetLibPath = null;
                    }
                    if (v1KeyOk) {
                        String installedV1Path = readStringValue(retVersionKey,
                            "Path");
                        if (installedV1Path == null ||
                            (!new File(targetLibPath).
                             equals(new File(installedV1Path)))) {
                            v1KeyOk = false;
                            targetLibPath = null;
                            retVersionKey = null;
                        }
                    }
                }
            }
        } else {
            // With only one hive present, its Use_Ver names the subkey directly, and no
            // environment or Path check is made. With neither hive present, tKey is null and the
            // method returns null.
            RegistryKey tKey = null;
            if (hklmKey != null) {
                tKey = hklmKey;
            } else {
                tKey = hkcuKey;
            }

            if (tKey != null) {
                String useVersion = readStringValue(tKey, "Use_Ver");
                if (useVersion != null) {
                    retVersionKey = findSubkey(tKey, useVersion);
                }
            }
        }

        if (retVersionKey != null) {
            // These three values are read directly rather than through readStringValue, so a
            // failed read is not turned into null here.
            actualInstallation
                .append(retVersionKey.getValue("App_Ver").getStringValue())
                .append('.')
                .append(retVersionKey.getValue("Doc_Ver").getStringValue())
                .append('.')
                .append(retVersionKey.getValue("Rel_Ver").getStringValue());

            if (retVersionKey.hasValue("Cor_Ver")) {
                actualInstallation
                    .append('_')
                    .append(retVersionKey.getValue("Cor_Ver").getStringValue());
            }
            if (installedPath != null) {
                installedPath.append(readStringValue(retVersionKey, "Path"));
            }

            return new String(actualInstallation);

        }

        return null;

    }

    /**
     * Compares parts split on dots and underscores, left to right, and returns -1, 0 or 1. Parts
     * may start with V or v. Numeric parts compare as integers; other parts compare as zero-padded
     * strings. Example: "5.3.0" vs "5.2.9_1" gives 1 at the second part. Extra installed parts are
     * ignored. A null installedVersion (none installed) has no parts, so it gives 1 for "5.3.0".
     */
    public static int compareVersions(String currVersion,
                                      String installedVersion) {
        // StringTokenizer drops empty tokens, so "5..3" splits the same way as "5.3", and every
        // token has at least one character for the charAt calls below.
        StringTokenizer curStk = new StringTokenizer(currVersion, "._");
        StringTokenizer instStk = new StringTokenizer(installedVersion == null ? "" : installedVersion, "._");
        while (curStk.hasMoreTokens()) {
            if (!instStk.hasMoreTokens()) {
                // This part is parsed outside any try, so it must be numeric. Only this next part
                // decides the result: "5.3.0" against "5.3" sees 0 and returns 0.
                int tVal = Integer.parseInt(curStk.nextToken());
                if (tVal > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
            String strValCurVer = curStk.nextToken();
            String strValInstVer = instStk.nextToken();

            char first = strValCurVer.charAt(0);
            char second = strValInstVer.charAt(0);
            if (first == 'V' || first == 'v') {
                strValCurVer = strValCurVer.substring(1);
            }
            if (second == 'V' || second == 'v') {
                strValInstVer = strValInstVer.substring(1);
            }

            // Both parts must parse. If either fails, the exception is logged and the same parts
            // are compared as strings below.
            try {
                int ovVal = Integer.parseInt(strValCurVer);
                int nvVal = Integer.parseInt(strValInstVer);
                if (ovVal == nvVal) {
                    continue;
                } else if (ovVal < nvVal) {
                    return -1;
                } else {
                    return 1;
                }
            } catch (NumberFormatException nfex) {
                ErrorLogger.logException(nfex);
                EditorLogger.getLogger().error("Continueing with string comparison...");

            }
            // Left-pads the shorter part with zeros so that compareTo orders digits by value. For
            // example, "9a" against "10a" becomes "09a" against "10a" and gives -1.
            if (strValCurVer.length() != strValInstVer.length()) {
                while (!(strValCurVer.length() >= strValInstVer.length())) {
                    strValCurVer = "0" + strValCurVer;
                }
                while (!(strValInstVer.length() >= strValCurVer.length())) {
                    strValInstVer = "0" + strValInstVer;
                }
            }
            int strResult = strValCurVer.compareTo(strValInstVer);
            if (strResult == 0) {
                continue;
            } else if (strResult < 0) {
                return -1;
            } else {
                return 1;
            }
        }
        return 0;

    }

    /**
     * With the empty corPart shown, the underscore branch is skipped and the result is exactly
     * "5.3.0".
     */
    public static final String getCurrentVersion() {
        StringBuilder strBuf = new StringBuilder("5.3.0");
        String corPart = "";
        if (corPart.length() > 0) {
            strBuf.append('_');
        }
        strBuf.append(corPart);
        return strBuf.toString();

    }

    /**
     * Returns 1, 0 or -1 as compareVersions does. Because a null installed version has no parts,
     * the result is 1 when nothing is installed. installedPath also receives the installed Path.
     */
    public static int compareWithInstalled(StringBuffer installedPath) {
        String currVersion = getCurrentVersion();
        String installedVersion = getInstalledVersion(installedPath);
        return compareVersions(currVersion, installedVersion);
    }

    /**
     * Unlike compareWithInstalled, handles a missing installation by logging it and returning
     * before any comparison; otherwise it logs one info line with both versions and the install
     * path.
     */
    public static void logVersionComparison(Window parentWindow) {
        String currVersion = getCurrentVersion();
        StringBuffer installedPath = new StringBuffer(50);
        String installedVersion = getInstalledVersion(installedPath);
        if (installedVersion == null) {
            EditorLogger.getLogger().info("currver (" + currVersion +
                               ") and no installed version was found");
            return;
        }
        int comRes = compareVersions(currVersion, installedVersion);
        if (comRes == 0) {
            EditorLogger.getLogger().info("currver (" + currVersion + ") and installed(" +
                               installedVersion +
                               " @ " + new String(installedPath) +
                               ") are equal");
        } else if (comRes < 0) {
            EditorLogger.getLogger().info("currver (" + currVersion +
                               ") is older than installed(" +
                               installedVersion +
                               " @ " + new String(installedPath) + ") version");
        } else {
            EditorLogger.getLogger().info("currver (" + currVersion +
                               ") is greater than installed(" +
                               installedVersion +
                               " @ " + new String(installedPath) + ") version");
        }

    }

    /**
     * Reads the default value of the per-user mail clients key once, falls back to a fixed client
     * name when the query returns null, and caches the result.
     */
    public static String getMailClientName() {
        if (cachedMailClient == null) {
            cachedMailClient = queryRegistryDefault(
                "HKEY_CURRENT_USER\\Software\\Clients\\Mail");
            if (cachedMailClient == null) {
                cachedMailClient = "microsoft outlook";
            }
        }
        return cachedMailClient;
    }

}
