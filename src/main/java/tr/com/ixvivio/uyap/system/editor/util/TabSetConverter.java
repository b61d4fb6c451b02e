/*
 * Rewrites a UDF XML file in place. It reads the whole file as text, forces a UTF-8 XML
 * declaration and format id 1.4, and appends ":0:0" to each comma-separated tab position in every
 * TabSet attribute. The result goes to a temporary file in the same directory, which then replaces
 * the original. Errors are printed and end the method without throwing, so callers cannot tell
 * success from failure.
 */
package tr.com.ixvivio.uyap.system.editor.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts TabSet attributes into UDF 1.4 format.
 */
public class TabSetConverter {

    
    /**
     * Group 1 captures the double-quoted attribute value, for example 72,144 from TabSet="72,144".
     */
    private static Pattern TAB_SET_PATTERN = Pattern.compile("TabSet=\"([^\"]*)\"");
    private static Pattern FORMAT_ID_PATTERN = Pattern.compile("format_id=\"([^\"]*)\"");

    /**
     * Translates Turkish characters to English, and then removes
     * all non-word characters.
     */
    public static String normalizeText(String orig) {
        // Example: "Güzel Şey!" maps to "Guzel Sey!", and the \W pass then drops the space and "!"
        // to give "GuzelSey". Any other non-ASCII letters are removed too, since \W here covers
        // everything outside [a-zA-Z0-9_].
        String result = orig;
        result = result.replace('ğ','g');
        result = result.replace('ü','u');
        result = result.replace('ş','s');
        result = result.replace('ı','i');
        result = result.replace('ö','o');
        result = result.replace('ç','c');
        result = result.replace('Ğ','G');
        result = result.replace('Ü','U');
        result = result.replace('Ş','S');
        result = result.replace('İ','I');
        result = result.replace('Ö','O');
        result = result.replace('Ç','C');
        result = result.replaceAll("\\W", "");
        return result;
    }
    
    /**
     * Removes every whitespace character, for example "a b\tc" becomes "abc".
     */
    public static String stripWhitespace(String result) {
        return result.replaceAll("\\s", "");
    }
    
    /**
     * Each tab position in a tab set gets ":0:0" appended, and the
     * file is rewritten in place.
     */
    public static void convertTabSets(final File pFile) {
        // The file is read with the platform default charset and rewritten as UTF-8, matching
        // the declaration.
        String data = "";
        String newdata = "";
        
        BufferedReader in = null;
        try {
          in = new BufferedReader(new InputStreamReader(new FileInputStream(pFile)));
        } catch (FileNotFoundException e) {
          // The file is left unchanged when it cannot be opened.
          System.out.println("Can not find document " + pFile.getName());
          return;
        }
        
        try {
          // Lines are rejoined with "\n" only while more input is ready, so the text has no
          // trailing newline, and CRLF line ends become LF.
          while (in.ready()) {
            data = in.readLine();
            newdata += data + (in.ready() ? "\n" : "");
          }
        } catch (IOException ioe) {
          System.out.println("Can not read from " + pFile.getName());
          return;
        }

        // Force a UTF-8 XML declaration and the 1.4 format id
        newdata = newdata.replaceFirst("<\\?xml[^>]*>", "<?xml version='1.0' encoding='UTF-8'?>");
        // Only the pattern text is reused, so the whole double-quoted attribute is replaced by a
        // single-quoted one.
        newdata = newdata.replaceFirst(FORMAT_ID_PATTERN.pattern(), "format_id='1.4'");
        String indata = newdata;
        
        Matcher matcher = TAB_SET_PATTERN.matcher(indata);

        StringBuffer converted = new StringBuffer("");
  
        String tabSet = "";
        while (matcher.find()) {
            // StringTokenizer skips empty tokens: "72,,144" becomes "72:0:0,144:0:0", and an empty
            // value stays TabSet="".
            StringTokenizer st = new StringTokenizer(matcher.group(1), ",");
            while (st.hasMoreElements()) {
                tabSet += st.nextElement() + ":" + "0" + ":" + "0";
                if (st.hasMoreElements()) {
                    tabSet += ",";
                }
            }
            matcher.appendReplacement(converted, "TabSet=\"" + tabSet + "\"");
            // Cleared so the next match does not carry over the previous positions.
            tabSet = "";
        }
        // Copies the text after the last match, which appendReplacement does not copy.
        matcher.appendTail(converted);
        
        try {
            // The converted text is written to a temporary file first; the original file is
            // replaced only after writing succeeds.
            File tmp = File.createTempFile("tabset", ".tmp", pFile.getAbsoluteFile().getParentFile());
            
            OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8");
            BufferedWriter oData = new BufferedWriter(out);
  
            String sData = converted.toString();
            sData.replace('?','\'');
            oData.write(sData);
            oData.flush();
            oData.close();
            // The original is deleted before the rename; if the rename then fails, the IOException
            // is reported below and the converted text stays in the temporary file.
            pFile.delete();
            if (!tmp.renameTo(pFile)) {
                throw new IOException("Can not rename " + tmp.getName());
            }
                        
        } catch (IOException ioe) {
          System.out.println("Can not write output to pFile" + pFile.getName());
          return;
        }
        System.out.println("Tabsets converted: " + pFile.getName());
        String tempKey = "";
    }
 
    
}
