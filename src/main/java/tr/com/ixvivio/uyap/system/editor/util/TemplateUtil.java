/*
 * Inserts a JDOM data tree as XML into a template stream, just before its closing template tag.
 * Also provides string helpers: a literal replace-all, a pair of substitution codecs that map
 * digits and some punctuation to two-letter X codes and back, and null-safe string copies.
 * Templates are read and written in the CharsetConfig encoding.
 */
package tr.com.ixvivio.uyap.system.editor.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import org.apache.commons.io.IOUtils;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class TemplateUtil {

    public static final String TEMPLATE_END_TAG = "</template>";
    public static final String EMPTY = "";
    public static final String ELLIPSIS = ".....";

    /**
     * Inserts a data tree into a template as XML, just before the closing template tag.
     */
    public static void insertDataIntoTemplate(InputStream templateStream, Element data, OutputStream outputStream) {
        // Any null argument prints a message and returns without writing anything.
        if(templateStream == null) {
            System.out.println("Cannot insert Data: Null Template...");
            return;
        }
        if(data == null) {
            System.out.println("Cannot insert Data: Null Data...");
            return;
        }
        if(outputStream == null) {
            System.out.println("Cannot insert Data: Null OutputStream...");
            return;
        }

        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(templateStream, CharsetConfig.ENCODING);
        } catch(UnsupportedEncodingException ex) {
            System.out.println("InputSttrreamReader : " + ex.getMessage());
            return;
        }
        
        BufferedReader in = new BufferedReader(isr);
        
        OutputStreamWriter oswcc = null;
        try {
            oswcc = new OutputStreamWriter(outputStream, CharsetConfig.ENCODING);
        } catch(UnsupportedEncodingException ex) {
            System.out.println("oswcc : " + ex);
            return;
        }
        BufferedWriter out = new BufferedWriter(oswcc);

        // Chunks are one character longer than the tag, 12 against 11. The search window joins the
        // held chunk with the final one, so a tag split across their boundary is still found.
        char[] temp = new char[TEMPLATE_END_TAG.length() + 1];
        char[] last = new char[TEMPLATE_END_TAG.length() + 1];
        StringBuffer seg = new StringBuffer(TEMPLATE_END_TAG.length() + 1);

        try {
            int varCount = 0;
            int charCount;
            // IOUtils.read fills the buffer unless the stream ends, so every chunk before the last
            // is full. That is why the held chunk is written at full length.
            while ((charCount = IOUtils.read(in, temp)) > 0) {
                
                // The tag is searched only once the end of the stream is reached.
                in.mark(1);
                // Peeking one character with mark and reset detects the end without consuming
                // data.
                boolean atEnd = in.read() == -1;
                in.reset();
                if (atEnd) {
                    if (seg.length() > 0) {
                        seg.replace(0, seg.length() - 1, EMPTY);
                    }
                    // Example: a 30-character template ending in the tag gives chunks of 12, 12
                    // and 6 characters, and the window covers characters 12 to 29. The tag starts
                    // at index 7 of the window, so seven characters are written, then the XML,
                    // then the tag.
                    seg.append(last);
                    seg.append(temp, 0, charCount);
                    String check = new String(seg);

                    if (check.indexOf(TEMPLATE_END_TAG) != -1) {
                        int tagIndex = check.indexOf(TEMPLATE_END_TAG);
                        out.write(seg.substring(0, tagIndex));
                        XMLOutputter ouputter = new XMLOutputter();
                        ouputter.output(data, out);
                        out.write(seg.substring(tagIndex));
                        break;
                    }
                    // Without the tag, the held chunk and the newest one are written as they are.
                    if (last[0] != 0) {
                        out.write(last, 0, TEMPLATE_END_TAG.length() + 1);
                    }
                    out.write(temp, 0, charCount);
                    break;
                }
                
                // Output lags one chunk behind input: the held chunk is written only once a later
                // chunk shows the stream has not ended. On the first pass, its zero first
                // character marks it as still unfilled.
                if (last[0] != 0) {
                    out.write(last, 0, TEMPLATE_END_TAG.length() + 1);
                }
                
                System.arraycopy(temp, 0, last, 0, TEMPLATE_END_TAG.length() + 1);
            }
        } catch (IOException ex) {
            System.out.println("Error occured while reading template from input stream." + ex.getMessage());
        } finally {
            try {
                // The writer is flushed but neither stream is closed, so the caller keeps
                // ownership of both.
                out.flush();
            } catch(IOException ex) {
                System.out.println("Error occured while closing template input stream." + ex.getMessage());
            }
        }
    }

    public static String replaceAll(String input, String start, String finish) {
        String newString = input;
        int position = 0;
        int oldLength = start.length();
        int newLength = finish.length();
        do {
            // The search resumes where the last replacement began; for example,
            // replaceAll("a-b-c", "-", "+") gives "a+b+c".
            position = newString.indexOf(start, position);
            if (position != -1) {
                newString = newString.substring(0, position) + finish + newString.substring(position + oldLength);
            } else {
                break;
            }
        } while (true);
        return newString;
    }

    public static String identity(String input) {
        return input;
    }

    public static String encode(String input) {
        // Digits go first, and no replacement text contains a character replaced later, so later
        // steps never touch earlier output. For example, "f(1, 2)" becomes "fXkXbXnXoXcXl".
        input = replaceAll(input, "0", "Xa");
        input = replaceAll(input, "1", "Xb");
        input = replaceAll(input, "2", "Xc");
        input = replaceAll(input, "3", "Xd");
        input = replaceAll(input, "4", "Xe");
        input = replaceAll(input, "5", "Xf");
        input = replaceAll(input, "6", "Xg");
        input = replaceAll(input, "7", "Xh");
        input = replaceAll(input, "8", "Xi");
        input = replaceAll(input, "9", "Xj");
        input = replaceAll(input, "(", "Xk");
        input = replaceAll(input, ")", "Xl");
        input = replaceAll(input, "/", "Xm");
        input = replaceAll(input, ",", "Xn");
        input = replaceAll(input, " ", "Xo");
        input = replaceAll(input, "'", "Xp");
        return input;
    }

    public static String decode(String input) {
        // Maps each two-letter code back, so "XkXbXl" becomes "(1)".
        input = replaceAll(input, "Xa", "0");
        input = replaceAll(input, "Xb", "1");
        input = replaceAll(input, "Xc", "2");
        input = replaceAll(input, "Xd", "3");
        input = replaceAll(input, "Xe", "4");
        input = replaceAll(input, "Xf", "5");
        input = replaceAll(input, "Xg", "6");
        input = replaceAll(input, "Xh", "7");
        input = replaceAll(input, "Xi", "8");
        input = replaceAll(input, "Xj", "9");
        input = replaceAll(input, "Xk", "(");
        input = replaceAll(input, "Xl", ")");
        input = replaceAll(input, "Xm", "/");
        input = replaceAll(input, "Xn", ",");
        input = replaceAll(input, "Xo", " ");
        input = replaceAll(input, "Xp", "'");
        return input;
    }    

    /**
     * Returns an empty string when null is passed.
     */
    public static String toStringOrEmpty(Object value) {
        return (value == null ? EMPTY : value.toString());
    }
    
    /**
     * Copies the contents of a String array, guaranteeing the
     * existance of values. Elements of a null array are set
     * to an empty string.
     */
    public static String[] copyStrings(String[] values) {
        // A null array becomes a one-slot array holding null, which the loop turns into a single
        // empty string.
        if(values == null)
            values = new String[1];
        String[] result = new String[values.length];
        for(int a = 0; a < values.length; a++) {
            // Each value is copied into a new String, and null entries become empty strings.
            result[a] = (values[a] == null ? new String(EMPTY) : new String(values[a]));
        }
        return result;
    }

    /**
     * Returns a single empty string for a null array, otherwise a copy as made by copyStrings.
     */
    public static String[] copyStringsOrDefault(String[] values) {
        if(values == null) {
            return new String[]{EMPTY};
        }
        return copyStrings(values);
    }
    
    public static String decodeText(String text) {
        return decode(text);
    }
}
