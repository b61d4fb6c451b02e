/*
 * Runs the platform's environment-listing command once, when the class is first used. It parses
 * each NAME=VALUE line into a Properties table, which getEnv reads. A failure is printed and
 * leaves the table holding only the entries read before it, possibly none.
 */
package tr.com.ixvivio.uyap.system.editor.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Helper class to obtain environment properties.
 */
public class EnvironmentProperties {

    /**
     * Loaded once during static initialisation, so later changes to the environment are not seen.
     */
    protected final static Properties PROPERTIES = loadEnvironment();
    
    /**
     * Returns null for a name that was not listed; keys are matched exactly as the command printed
     * them.
     */
    public static String getEnv(String property) {
        return PROPERTIES.getProperty(property);
    }
    
    protected static Properties loadEnvironment() {
        BufferedReader br = null;
        Properties props = new Properties();
        try {
            Process p;
            Runtime runtime = Runtime.getRuntime();
            // Lowercasing makes the checks below case-insensitive, for example "Windows XP"
            // becomes "windows xp".
            String osName = System.getProperty("os.name" ).toLowerCase();     
            
            // Checked first because a name such as "windows 98" also contains "windows" and would
            // otherwise match the next branch.
            if(osName.indexOf("windows 9") > -1) {
                p = runtime.exec("command.com /c set");   //Win95/98/Me
            } else if(osName.indexOf("nt") > -1
                    || osName.indexOf("windows 20") > -1
                    || osName.indexOf("windows xp") > -1
                    || osName.indexOf("windows") > -1) {
                p = runtime.exec("cmd.exe /c set");       //Win NT /2000/XP 
            } else {
                p = runtime.exec("env");                  // Unix
            }
            br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;         
            while ((line = br.readLine()) != null) {
               // The line is split at its first '=', so "A=b=c" gives key "A" and value "b=c". A
               // line with no '=' makes substring throw, which ends reading.
               int idx = line.indexOf('=');
               props.setProperty(line.substring(0, idx), line.substring(idx + 1));
            }  
        } catch( Throwable t ){       
            t.printStackTrace();                     
            System.err.println("Continueing...");    
        }
        return props;
    }

    public static void main(String[] args) {
    }
}
