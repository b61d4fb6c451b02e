/*
 * Collects the process environment once, at class initialization, by running the platform's set or
 * env command and parsing its output into ENVIRONMENT. getEnv only reads that snapshot and returns
 * null for unknown keys.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Properties;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class EnvProperties
{
    static protected final Properties ENVIRONMENT = loadEnvironment();

    public static String getEnv(String key)
    {

        return ENVIRONMENT.getProperty(key);
    }

    protected static Properties loadEnvironment()
    {
        String key = null;
        String value = null;
        Process p = null;
        Properties envVars = new Properties();
        try {
            Runtime r = Runtime.getRuntime();
            String osName = System.getProperty("os.name").toLowerCase();
            // os.name is lowercased first. Names containing windows 9 use command.com, names
            // containing nt, windows 20 or windows xp use cmd.exe, and all others run env.
            if (osName.indexOf("windows 9") > -1) {
                p = r.exec("command.com /c set");
            }
            else if (osName.indexOf("nt") > -1 || osName.indexOf("windows 20") > -1 || osName.indexOf("windows xp") > -1) {
                p = r.exec("cmd.exe /c set");
            }
            else {
                p = r.exec("env");
            }

            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                // Each line is split at its first '=', so values may themselves hold '=', and a
                // later duplicate key overwrites an earlier one. A line without '=' makes
                // substring throw, which ends the loop in the catch with the pairs read so far.
                int idx = line.indexOf('=');
                key = line.substring(0, idx);
                value = line.substring(idx + 1);
                envVars.setProperty(key, value);
            }
        } catch (Throwable t) {
            ErrorLogger.log(Arrays.toString(t.getStackTrace()));
            EditorLogger.getInstance().error("Continueing...");
        }

        return envVars;
    }

    public static void main(String[] args)
    {
    }

}
