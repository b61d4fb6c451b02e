/*
 * Text helpers for identifiers, plus an in-place rewrite of an XML document file. convertTabSets
 * reads the whole file and normalizes the XML declaration and the first format_id attribute. It
 * then expands every comma list in TabSet attributes into entries with two zero fields and writes
 * the result back over the same file in UTF-8.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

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

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class TabSetUtils
{
    /**
     * Group 1 captures the double-quoted value of a TabSet attribute. The format_id pattern is
     * used only as a replaceFirst regex.
     */
    private static Pattern TAB_SET_PATTERN  = Pattern.compile("TabSet=\"([^\"]*)\"");
    private static Pattern FORMAT_ID_PATTERN = Pattern.compile("format_id=\"([^\"]*)\"");

    public static String toAsciiIdentifier(final String target)
    {
        // replacements for tr-sensitive chars
        String retValue = target.replace('\u011f', 'g');
        retValue = retValue.replace('\u00fc', 'u');
        retValue = retValue.replace('\u015f', 's');
        retValue = retValue.replace('\u0131', 'i');
        retValue = retValue.replace('\u00f6', 'o');
        retValue = retValue.replace('\u00e7', 'c');

        retValue = retValue.replace('\u011e', 'G');
        retValue = retValue.replace('\u00dc', 'U');
        retValue = retValue.replace('\u015e', 'S');
        retValue = retValue.replace('\u0130', 'I');
        retValue = retValue.replace('\u00d6', 'O');
        retValue = retValue.replace('\u00c7', 'C');

        // After the Turkish letters become ASCII, \W drops every character outside A-Z, a-z, 0-9
        // and underscore, so 'Şehir Adı' yields 'SehirAdi'.
        retValue = retValue.replaceAll("\\W", "");
        return retValue;
    }

    public static String removeWhitespace(String s)
    {
        return s.replaceAll("\\s", "");
    }

    public static void convertTabSets(File pFile)
    {
        String content = "";
        String buf = "";
        InputStreamReader fis = null;
        try {
            // The file is read with the platform default charset but written as UTF-8. A missing
            // or unreadable file returns before anything is changed.
            fis = new InputStreamReader(new FileInputStream(pFile));
        } catch (FileNotFoundException e) {
            EditorLogger.getInstance().info("Can not find document " + pFile.getName());
            return;
        }
        BufferedReader bufRead = new BufferedReader(fis);
        try {
            while (bufRead.ready()) {
                buf = bufRead.readLine();
                // Lines are joined with a newline except after the last one, and the loop stops
                // once ready reports no more buffered input.
                content = content + buf + (bufRead.ready() ? "\n" : "");
            }
        } catch (IOException e) {
            EditorLogger.getInstance().info("Can not read from " + pFile.getName());
            return;
        }

        //replace xml header section
        content = content.replaceFirst("<\\?xml[^>]*>", "<?xml version='1.0' encoding='UTF-8'?>");
        content = content.replaceFirst(FORMAT_ID_PATTERN.pattern(), "format_id='1.4'");

        // creating the matcher
        String tabsetStr = "";

        Matcher matcher = TAB_SET_PATTERN.matcher(content);
        StringBuffer sb = new StringBuffer("");

        while (matcher.find()) {
            StringTokenizer strToken = new StringTokenizer(matcher.group(1), ",");
            while (strToken.hasMoreElements()) {
                // Example: TabSet="36,72" becomes TabSet="36:0:0,72:0:0", and an empty value stays
                // empty. tabsetStr is cleared after each match so entries don't carry over.
                tabsetStr += strToken.nextElement() + ":" + 0 + ":" + 0 + (strToken.hasMoreElements() ? "," : "");
            }
            // appending modifications
            matcher.appendReplacement(sb, "TabSet=\"" + tabsetStr + "\"");
            //reset stub for new tabset
            tabsetStr = "";
        }
        matcher.appendTail(sb);

        OutputStreamWriter writer = null;
        try {
            // The original file is deleted before the new content is written in its place.
            pFile.delete();
            writer = new OutputStreamWriter(new FileOutputStream(pFile), "UTF-8");
            BufferedWriter bw = new BufferedWriter(writer);
            String strofSb = sb.toString();
            strofSb.replace('?', '\'');
            bw.write(strofSb);
            bw.flush();

        } catch (IOException e) {
            EditorLogger.getInstance().info("Can not write output to pFile" + pFile.getName());
        }
        EditorLogger.getInstance().info("Tabsets converted: " + pFile.getName());
        tabsetStr = "";
    }
}
