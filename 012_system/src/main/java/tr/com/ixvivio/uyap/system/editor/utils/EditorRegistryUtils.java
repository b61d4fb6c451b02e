/*
 * Reads the installed editor's version and install path from the Windows registry, compares that
 * version with the one built into this code, and looks up the default mail client. Registry access
 * takes two routes: RegistryKey objects from the win32 registry library, and running the `reg
 * query` command and parsing its text output. getInstalledVersion cross-checks the registry
 * against the editor directory taken from GlobalSettings classpath strings. compareVersions then
 * orders the built-in and installed versions for compareInstalledVersion and checkVersion. The
 * only state that changes is the mail client name, cached on the first call.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import ca.beq.util.win32.registry.RegistryKey;
import ca.beq.util.win32.registry.RootKey;
import ca.beq.util.win32.registry.Win32Exception;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Kurulu editörün kayıt defteri (registry) bilgilerine erişen yardımcı sınıf.
 */
public class EditorRegistryUtils
{

  // wreg info
  protected static final String WREG_LIB_NAME = "wreg.lib";
  protected static final int LIB_ID = 0x9E45;

  protected static boolean initialized = false;

  // jar info
  protected static final String EDITOR_LIB_JAR = "editor_lib.jar";

  // Get subkey if found in specified key by name. If not found, return null.
  static RegistryKey findSubkey(RegistryKey key, String name)
  {
    RegistryKey ret = null;
    // Scans the subkeys in order and returns the first one whose name matches exactly, with case
    // counting.
    for (Iterator iter = key.subkeys(); iter.hasNext(); )
    {
      RegistryKey rk = (RegistryKey) iter.next();
      if (name.equals(rk.getName()))
      {
        ret = rk;
        break;
      }
    }
    return ret;
  }

  // READ STRING VALUE FROM REGISTRY
  protected static String readStringValue(RegistryKey key, String name)
  {
    String ret = null;
    try
    {
      // A Win32Exception, for example a missing value, gives null instead of propagating, so
      // callers treat null as "not set".
      ret = key.getValue(name).getStringValue();
    }
    catch (Win32Exception ignore)
    {
    }

    return ret;
  }

  // extract editor install dir from uyap global setting
  protected static String extractEditorDir(String uykGlobalString)
  {
    String ret = null;
    if (uykGlobalString != null && uykGlobalString.length() >= 1)
    {
      String editorJar = null;
      // Splitting on both quote and semicolon turns a list such as
      // "C:\ed\editor_lib.jar";"C:\x.jar" into bare paths, and the first token that contains
      // editor_lib.jar wins.
      StringTokenizer st = new StringTokenizer(uykGlobalString, "\";");
      while (st.hasMoreTokens())
      {
        String s = st.nextToken();

        if (s.indexOf(EDITOR_LIB_JAR) > -1)
        {
          editorJar = s;
          break;
        }
      }
      if (editorJar != null)
      {
        // Takes the last separator of either kind, so C:\ed\lib/editor_lib.jar gives C:\ed\lib. A
        // bare jar name, or a path whose only separator is its first character, gives null.
        int dirindex = Math.max(editorJar.lastIndexOf('\\'), editorJar.lastIndexOf('/'));
        if (dirindex > 0)
          ret = editorJar.substring(0, dirindex);
      }
    }

    return ret;
  }

  public static final String queryRegistryValue(String keyName, String valueName)
  {
    InputStream is = null;
    try
    {
      // The key name is quoted so keys with spaces pass as one argument. The output is read one
      // char at a time to end of stream, and a read error keeps whatever was already read.
      Process process = Runtime.getRuntime().exec("reg query \"" + keyName
          + "\" /v " + valueName);
      is = process.getInputStream();
      StringBuilder sb = new StringBuilder();

      try
      {
        int ch;
        while ((ch = is.read()) != -1)
        {
          sb.append((char) ch);
        }
      }
      catch (IOException e)
      {
      }

      String result = sb.toString();
      // Only a REG_SZ entry is parsed; output without that tag gives null.
      int startIndex = result.indexOf("REG_SZ");
      if (startIndex == -1)
        return null;

      StringBuilder value = new StringBuilder();
      // 6 is the length of "REG_SZ".
      int index = startIndex + 6; // REG_SZ etiketinden sonraki indis

      // Boşluk ve sekmeleri atla
      while (index <= result.length())
      {
        char character = result.charAt(index);
        if (character == ' ' || character == '\t')
          index++;
        else
          break;
      }

      // Satır sonuna kadar değeri oku
      while (index <= result.length())
      {
        // The value runs up to the line break, so "    Path    REG_SZ    C:\Editor" yields
        // "C:\Editor".
        char character = result.charAt(index);
        if (character == '\r' || character == '\n')
          break;

        index++;
        value.append(character);
      }

      return value.toString();
    }
    catch (Exception ex)
    {
      // Any failure, including one from starting the process, is reported as null.
      return null;
    }
  }

  public static final String queryRegistryDefault(String keyName)
  {
    InputStream is = null;
    try
    {
      // Parses the output the same way as queryRegistryValue, but /ve reads the key's unnamed
      // default value, and the key name is not quoted here.
      Process process = Runtime.getRuntime().exec("reg query " + keyName
          + " /ve ");
      is = process.getInputStream();
      StringBuilder sb = new StringBuilder();

      try
      {
        int ch;
        while ((ch = is.read()) != -1)
        {
          sb.append((char) ch);
        }
      }
      catch (IOException e)
      {
      }

      String result = sb.toString();
      int startIndex = result.indexOf("REG_SZ");
      if (startIndex == -1)
        return null;

      StringBuilder value = new StringBuilder();
      int index = startIndex + 6; // REG_SZ etiketinden sonraki indis

      // Boşluk ve sekmeleri atla
      while (index <= result.length())
      {
        char character = result.charAt(index);
        if (character == ' ' || character == '\t')
          index++;
        else
          break;
      }

      // Satır sonuna kadar değeri oku
      while (index <= result.length())
      {
        char character = result.charAt(index);
        if (character == '\r' || character == '\n')
          break;

        index++;
        value.append(character);
      }

      return value.toString();
    }
    catch (Exception ex)
    {
      return null;
    }
  }

  public static String getInstalledEditorPath()
  {
    String installPath = null;

    // The machine-wide Use_Ver names the version subkey. If it is absent, the user's Use_Ver is
    // used instead, but Path is still read under HKLM.
    String version = queryRegistryValue("HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci", "Use_Ver");
    if (version != null)
      installPath = queryRegistryValue("HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci\\" + version, "Path");
    else
    {
      String userVersion = queryRegistryValue("HKCU\\Software\\Ixvivio\\Uyap\\Kelime Islemci", "Use_Ver");
      installPath = queryRegistryValue("HKLM\\Software\\Ixvivio\\Uyap\\Kelime Islemci\\" + userVersion, "Path");
    }
    return installPath;
  }

  // Returns the installed editor version and appends its install path to the given buffer
  public static String getInstalledVersion(StringBuffer path)
  {
    StringBuffer ret = new StringBuffer(10);
    RegistryKey verKey = null;

    RegistryKey machineKey = new RegistryKey("aob",
        RootKey.HKEY_LOCAL_MACHINE, "Software\\Ixvivio\\Uyap\\Kelime Islemci");

    RegistryKey userKey = new RegistryKey("aob",
        RootKey.HKEY_CURRENT_USER, "Software\\Ixvivio\\Uyap\\Kelime Islemci");

    // a key whose lookup fails is treated as missing
    try
    {
      // The boolean result is ignored. The call only checks that the key can be reached, and a
      // Win32Exception marks that hive as missing.
      machineKey.hasValue("Use_Ver");
    }
    catch (Win32Exception x)
    {
      machineKey = null;
    }
    try
    {
      userKey.hasValue("Use_Ver");
    }
    catch (Win32Exception x)
    {
      userKey = null;
    }

    // With both hives readable, a version is accepted only when three things hold: its
    // GlobalSettings directory exists, the user's Use_Ver (checked first) or else the machine's
    // Use_Ver names it and has that subkey, and the subkey's Path matches the directory. V3 is
    // tried before V1.
    if (machineKey != null && userKey != null)
    {
      // check 1st v3
      String editorDirV3 = extractEditorDir(GlobalSettings.getValue("UKI3_CP_GLOBAL"));
      if (editorDirV3 != null)
      {
        if (userKey.hasSubkey("V3") && "V3".equals(readStringValue(userKey, "Use_Ver")))
        {
          verKey = findSubkey(userKey, "V3");
        }
        else if (machineKey.hasSubkey("V3") && "V3".equals(readStringValue(machineKey, "Use_Ver")))
        {
          verKey = findSubkey(machineKey, "V3");
        }
        else
        {
          editorDirV3 = null;
        }

        if (editorDirV3 != null)
        {
          // check if registry points same path
          String regPathV3 = readStringValue(verKey, "Path");
          // File.equals compares the pathnames, not the files they lead to.
          if (regPathV3 == null || !new File(editorDirV3).equals(new File(regPathV3)))
          {
          	verKey = null;
          	// Clearing the directory lets the V1 check below run.
          	editorDirV3 = null;
          }
        }
      }

      if (editorDirV3 == null)
      {
        // check 2nd v1
        String editorDirV1 = extractEditorDir(GlobalSettings.getValue("UKI_CP_GLOBAL"));
        if (editorDirV1 != null)
        {
          if (userKey.hasSubkey("V1") && "V1".equals(readStringValue(userKey, "Use_Ver")))
          {
            verKey = findSubkey(userKey, "V1");
          }
          else if (machineKey.hasSubkey("V1") && "V1".equals(readStringValue(machineKey, "Use_Ver")))
          {
            verKey = findSubkey(machineKey, "V1");
          }
          else
          {
            editorDirV1 = null;
          }

          if (editorDirV1 != null)
          {
            // check if registry points same path
            String regPathV1 = readStringValue(verKey, "Path");
            if (regPathV1 == null || !new File(editorDirV1).equals(new File(regPathV1)))
            {
            	// A V1 path mismatch leaves verKey null, so the method returns null.
            	verKey = null;
            }
          }
        }

      }
    }
    else
    {
      // With only one hive readable, its Use_Ver subkey is used directly, without the path check.
      RegistryKey tmpKey = machineKey != null ? machineKey : userKey;
      if (tmpKey != null)
      {
        String useVer = readStringValue(tmpKey, "Use_Ver");
        if (useVer != null)
        {
          verKey = findSubkey(tmpKey, useVer);
        }
      }
    }

    if (verKey != null)
    {
      // Builds App_Ver.Doc_Ver.Rel_Ver with an optional _Cor_Ver. For example, values 5, 4, 20 and
      // 3 give "5.4.20_3".
      ret.append(verKey.getValue("App_Ver").getStringValue());
      ret.append('.');
      ret.append(verKey.getValue("Doc_Ver").getStringValue());
      ret.append('.');
      ret.append(verKey.getValue("Rel_Ver").getStringValue());

      if (verKey.hasValue("Cor_Ver"))
      {
        ret.append('_');
        ret.append(verKey.getValue("Cor_Ver").getStringValue());
      }

      if (path != null)
      {
        // The path is appended only when a version was found. A missing Path value appends the
        // text "null".
        path.append(readStringValue(verKey, "Path"));
      }

      return new String(ret);
    }
    else
    {
      return null;
    }
  }

  // Compares 2 version strings separated by '.' or '_': 0 if equal, -1 if ver1 is older, 1 if ver1 is newer
  public static int compareVersions(String ver1, String ver2)
  {
    // Compares part by part. Example: "5.4.20" against "5.4.20_3" matches three parts, ver1 runs
    // out, and the leftover 3 gives -1. "V3" against "v2" drops the V and gives 1. A null ver2
    // gives 1 when the first part of ver1 is above zero.
    int ret = 0;

    StringTokenizer tok1 = new StringTokenizer(ver1, "._");
    StringTokenizer tok2 = new StringTokenizer(ver2 == null ? "" : ver2, "._");

    while (tok1.hasMoreTokens())
    {
      if (!tok2.hasMoreTokens())
      {
        int parte1 = Integer.parseInt(tok1.nextToken());
        ret = parte1 > 0 ? 1 : 0;
        break;
      }
      else
      {
        String tk1 = tok1.nextToken();
        String tk2 = tok2.nextToken();

        char ch1 = tk1.charAt(0);
        char ch2 = tk2.charAt(0);

        if (ch1 == 'V' || ch1 == 'v')
        {
          tk1 = tk1.substring(1);
        }
        if (ch2 == 'V' || ch2 == 'v')
        {
          tk2 = tk2.substring(1);
        }

        try
        {
          int parte1 = Integer.parseInt(tk1);
          int parte2 = Integer.parseInt(tk2);

          if (parte1 == parte2)
          {
            continue;
          }
          else
          {
            ret = parte1 < parte2 ? -1 : 1;
            break;
          }
        }
        catch (NumberFormatException nfe)
        {
          ErrorLogger.report(nfe);
          EditorLogger.getLogger().error("Continueing with string comparison...");

          // pad the shorter part with leading zeros before comparing as text
          if (tk1.length() != tk2.length())
          {
            while (tk1.length() < tk2.length())
            {
              tk1 = '0' + tk1;
            }
            while (tk2.length() < tk1.length())
            {
              tk2 = '0' + tk2;
            }
          }

          int cmp = tk1.compareTo(tk2);
          if (cmp == 0)
            continue;

          ret = cmp < 0 ? -1 : 1;
          break;
        }
      }
    }

    // Once ver1 has run out, ver1 is older if any remaining part of ver2 is above zero.
    while (ret == 0 && tok2.hasMoreTokens())
    {
      int parte2 = Integer.parseInt(tok2.nextToken());
      ret = parte2 > 0 ? -1 : 0;
    }

    return ret;
  }

  // Returns current editor version
  public static final String getCurrentVersion()
  {
    StringBuilder sb = new StringBuilder();
    // The built-in version is a fixed string.
    sb.append("5.4.20");
    sb.append("".length() > 0 ? "_" : "");
    return sb.toString();
  }

  public static int compareInstalledVersion(StringBuffer installedVersionInfo)
  {
    // 1 means the built-in version is newer, -1 older, 0 equal. The buffer receives the install
    // path when a version was found.
    String currentVersion = getCurrentVersion();
    String installedVersion = getInstalledVersion(installedVersionInfo);
    return compareVersions(currentVersion, installedVersion);
  }

  // logs how the current editor version compares to the installed one
  public static void checkVersion(Window parent)
  {
    String currentVersion = getCurrentVersion();
    StringBuffer installedVersionPath = new StringBuffer(50);
    String installedVersion = getInstalledVersion(installedVersionPath);
    // Only logs the outcome; nothing here acts on it.
    int res = compareVersions(currentVersion, installedVersion);
    if (res == 0)
    {
      EditorLogger.getLogger().info("currver (" + currentVersion + ") and installed(" + installedVersion + " @ "
                                         + new String(installedVersionPath) + ") are equal");
    }
    else if (res < 0)
    {
      EditorLogger.getLogger().info("currver (" + currentVersion + ") is older than installed(" + installedVersion + " @ "
                                         + new String(installedVersionPath) + ") version");
    }
    else
    {
      EditorLogger.getLogger().info("currver (" + currentVersion + ") is greater than installed(" + installedVersion + " @ "
                                         + new String(installedVersionPath) + ") version");
    }
  }

  /**
   * After the first call this is never null, so the registry is queried only once per run.
   */
  private static String cachedMailClient;

  public static String getDefaultMailClient()
  {
    if (cachedMailClient == null)
    {
      // Reads the default value of the mail clients key. When it cannot be read, a fixed fallback
      // name is cached instead.
      String client = queryRegistryDefault("HKEY_CURRENT_USER\\Software\\Clients\\Mail");
      if (client == null)
        client = "microsoft outlook";
      cachedMailClient = client;
    }
    return cachedMailClient;
  }
}
