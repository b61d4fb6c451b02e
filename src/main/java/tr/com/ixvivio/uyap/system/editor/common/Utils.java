/*
 * Static helpers shared by the editor: text splitting and phonetic codes, the per-user folder
 * layout under the home directory, proxy, certificate-store and icon loading, Swing hierarchy
 * walks, printing, and rewriting the properties of signed documents. The folder getters build
 * their paths from getUserHome through getDataDir and create each missing folder on request.
 * Mutable shared state is held in static fields: the home cache, proxySettings, iconCache and
 * dateFormat. The three document writers follow one path: open a SignedDocument, parse its
 * content.xml part, replace one child of properties, serialize it back, add the part, pack the
 * parts and write the result to the output stream.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.jdom.Attribute;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.ProxyConfigurer;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.CopyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CutAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DssSaveAction;
import tr.com.ixvivio.uyap.system.editor.common.text.PasteAction;
import tr.com.ixvivio.uyap.system.editor.common.text.PrintAction;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.SaveAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedPart;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import org.apache.commons.lang3.StringUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpBaseDocument;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ImagePrintable;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.TextPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Every member declared in this class is static; getResourceUrl still creates an instance, but
 * only to reach the class object.
 */
public class Utils extends TextHelper {

    /**
     * The characters toLowerChar compares against; final fixes only the array reference, so any
     * code can still change its elements.
     */
    public static final char[] separators = {};

    public static final String certificateStoreFileName = "SertifikaDeposu.svt";

    public static final String emptyText = "";

    /**
     * Evaluated during class initialization, so the first use of Utils already runs getDataDir and
     * creates the data folder if it is missing.
     */
    public static final String signLibDir = getDataDir() + "\\signLib";

    public static final String proxyFilePath = getDataDir() + "/proxy"; // "/" as the other files of the data folder (a "\\" made a file beside it off Windows)

    /**
     * Static initializers run in textual order: signLibDir and proxyFilePath have already filled
     * this cache through getUserHome, and this assignment then clears it, so the next getUserHome
     * call reads user.home again. The field is public and writable, so any code can replace the
     * cached home.
     */
    public static String userHomeCache = null;

    /**
     * Stays null until loadProxySettings first runs; each call of that method replaces it with a
     * new Properties object.
     */
    public static Properties proxySettings;

    public static final String justNowText = "Birkaç sn. önce";
    public static final String minutesAgoSuffix = " dk. önce";
    public static final String hoursAgoSuffix = " saat. önce";
    public static final String emptyPrefix = "";

    /** Status codes of the stream helpers. */
    public static final int STATUS_OK = 1;
    public static final int STATUS_ERROR = -1;
    public static final String monthsAgoSuffix = " ay önce";

    public static final String emptySuffix = "";
    public static final String emptyValue = "";

    /**
     * Raw map from the requested resource name to its ImageIcon, filled by loadCachedIcon and kept
     * for the life of the class; nothing in this class removes entries.
     */
    private static HashMap iconCache = new HashMap();

    public static final String wordDelimiters = " \t.,";

    /**
     * Returns true when val equals an entry of separators, checking the entries in order.
     */
    public static boolean toLowerChar(char val) {

        for (int idx = 0; idx < separators.length; idx++) {

            if (val == separators[idx]) {
                return true;
            }
        }

        return false;
    }

    // Soundex-style code: first character kept, followed by up to three digits
    public static String soundex2(String str) {

        // The result always has four characters: index 0 holds the first character as given, and
        // indexes 1 to 3 start as '0', so short inputs come out padded. Only lowercase consonants
        // after the first character get digits; vowels, uppercase letters and other characters map
        // to '*' and are never stored. Example: "robert" keeps r, then stores b=1, r=6, t=3,
        // giving "r163". An empty string throws at charAt(0).
        int len = 4;

        char[] newStr = new char[len];

        newStr[0] = str.charAt(0);
        newStr[3] = '0';
        newStr[2] = '0';
        newStr[1] = '0';

        int nxt_loc = 1;

        // '*' doubles as the no-code marker, so starting with it lets the first coded letter be
        // stored whatever its digit is.
        int lastDigit = (int) '*';

        char ch;
        int digit;
        for (int idx = 1; idx < str.length(); idx++) {

            ch = str.charAt(idx);

            switch (ch) {

                case 'b':
                case 'f':
                case 'p':
                case 'v':
                    digit = (int) '1';
                    break;

                case 'c':
                case 'g':
                case 'j':
                case 'k':
                case 'q':
                case 's':
                case 'x':
                case 'z':
                    digit = (int) '2';
                    break;

                case 'd':
                case 't':
                    digit = (int) '3';
                    break;

                case 'l':
                    digit = (int) '4';
                    break;

                case 'm':
                case 'n':
                    digit = (int) '5';
                    break;

                case 'r':
                    digit = (int) '6';
                    break;

                default:
                    digit = '*';
                    break;
            }

            // When two adjacent letters share a digit, the second becomes '*': "ack" stores one 2
            // for c and k, giving "a200". A '*' also becomes lastDigit, so in "abab" the second b
            // is stored again after the a, giving "a110".
            if (digit == lastDigit) {
                digit = '*';
            }

            lastDigit = digit;

            if (digit != '*') {
                newStr[nxt_loc] = (char) digit;
                ++nxt_loc;
                // Stops once indexes 1 to 3 are filled; the rest of the input is ignored.
                if (nxt_loc > (len - 1)) {
                    break;
                }
            }
        }

        return new String(newStr);
    }

    /** Words holding a digit after the first letter are skipped by the spell checker. */
    public static boolean isSkippable(String str) {

        // The scan starts at index 1, so a leading digit alone does not make a word skippable;
        // strings of length 0 or 1 return false.
        for (int idx = 1; idx < str.length(); idx++) {

            if (Character.isDigit(str.charAt(idx))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Upper-cases only the first character and keeps the rest as given; an empty or null string
     * throws.
     */
    public static String capitalize(String val) {
        return "" + Character.toUpperCase(val.charAt(0)) + val.substring(1);
    }

    /** Replaces the Turkish letters with their English look-alikes; other characters stay. */
    public static String convertTrToEn(String str) {
        if (str == null) {
            return null;
        }
        // Characters are paired by position, so from and to must keep the same length and order;
        // each pair is applied with String.replace over the whole string.
        String from = "\u011f\u00fc\u015f\u0131\u00f6\u00e7\u011e\u00dc\u015e\u0130\u00d6\u00c7";
        String to = "gusiocGUSIOC";
        for (int i = 0; i < from.length(); i++) {
            str = str.replace(from.charAt(i), to.charAt(i));
        }
        return str;
    }

    /**
     * String.split reads delim as a regular expression, yet the text appended back is delim
     * itself, so a pattern only round-trips when it matches its own text. Example with ",": "a,b,"
     * splits into a and b, every piece but the last gets the delimiter, and the trailing check
     * adds it to b as well, giving "a," and "b,".
     */
    public static String[] splitKeepingDelimiter(String str, String delim) {

        // A string made only of the delimiter would split into an empty array, so it is returned
        // whole.
        if (str.equals(delim)) {

            String[] sarry = {str};

            return sarry;
        }

        String[] s = str.split(delim);
        if (s.length > 0) {

            for (int i = 0; i < s.length - 1; i++) {

                String tmp = s[i];
                s[i] = tmp + delim;
            }

            // split drops trailing empty strings, so without this step a delimiter at the very end
            // would be lost from the last piece.
            if (str.endsWith(delim) && !s[s.length - 1].endsWith(delim)) {

                int l = s.length - 1;

                String tmp = s[l];
                s[l] = tmp + delim;
            }
        }

        return s;
    }

    /**
     * Works with plain indexOf, not regular expressions. Each piece ends with the delimiter that
     * followed it, and the remainder after the last delimiter is the final piece. Example: "a,b,c"
     * with "," gives "a,", "b," and "c". A null target or delim gives a one-element array holding
     * target; an empty target gives an empty array.
     */
    public static String[] splitInclusive(String target, String delim) {

        if (target == null || delim == null) {
            return new String[]{target};
        }

        ArrayList parts = new ArrayList();

        String part = null;

        for (int idx = 0; idx < target.length(); idx++) {

            int loc = target.indexOf(delim, idx);

            // A delimiter that is absent, or found only at the last character, ends the scan: the
            // rest of the string, delimiter included, becomes the final piece, so "a,b," ends with
            // "b,".
            if (loc <= -1 || loc >= target.length() - 1) {

                part = target.substring(idx, target.length());

                parts.add(part);

                break;
            }

            part = target.substring(idx, loc);

            part += delim;

            parts.add(part);

            // Set to one before the index after the delimiter because the loop's idx++ runs next;
            // in "a,b,c" a delimiter at loc 1 makes idx 1, and the next pass starts at 2.
            idx = loc - 1 + delim.length();
        }

        String[] result = new String[parts.size()];

        for (int idx = 0; idx <= parts.size() - 1; idx++) {
            result[idx] = (String) parts.get(idx);
        }

        return result;
    }

    /**
     * Returns null when no such resource exists; any failure, checked exceptions included, is
     * rethrown unchanged through sneakyThrow.
     */
    public static InputStream openResourceStream(String name) {

        try {

            URL resUrl = getResourceUrl(name);

            if (resUrl != null) {
                return resUrl.openStream();
            }
            return null;

        } catch (Throwable ex) {

            throw sneakyThrow(ex);
        }
    }

    public static URL getResourceUrl(String name) {

        // The leading slash makes name relative to the root of the class path instead of to this
        // package.
        URL lurl = new Utils().getClass().getResource("/" + name);

        return lurl;
    }

    /**
     * Tries the file system first and falls back to the class path. FileInputStream also reports a
     * directory or an unreadable file as FileNotFoundException, so those fall back too. The result
     * is null when the resource is missing or fails to open with an IOException. Nothing here
     * closes the returned stream; the caller owns it.
     */
    public static InputStream openFileOrResource2(String name) {

        InputStream in = null;

        try {

            in = new FileInputStream(name);

        } catch (FileNotFoundException e1) {

            try {

                in = Utils.openResourceStream(name);

            } catch (Exception e) {

                // the resource lookup passes I/O failures on unchecked
                if (!(e instanceof IOException)) {
                    throw e;
                }

                in = null;
            }
        }

        return in;
    }

    /**
     * Reads user.home once and keeps it in userHomeCache; later calls return the cached value even
     * if the property changes in between.
     */
    public static String getUserHome() {

        if (userHomeCache == null) {
            userHomeCache = System.getProperty("user.home");
        }

        return userHomeCache;
    }

    public static String getDataDir() {

        // the per-user data folder (~/.uki), whose old profile files Profiler clears; never the home itself
        String dirname = getUserHome() + "/" + ".uki";

        // mkdir creates only the last path element, so the home folder must already exist for the
        // data folder to be made.
        File d = new File(dirname);

        if (!d.isDirectory()) {
            d.mkdir();
        }

        String path = d.getAbsolutePath();

        return path;
    }

    public static String getUserHomeDir() {

        String dirname = getUserHome() + "" + emptySuffix;

        File d = new File(dirname);

        if (!d.isDirectory()) {
            d.mkdir();
        }

        String path = d.getAbsolutePath();

        return path;
    }

    public static String getTempDir() {

        // mkdir makes only the Gecici folder itself; its parent .uki is there once class
        // initialization has run getDataDir for signLibDir.
        String dirname = getUserHome() + "/" + ".uki/Gecici";

        File d = new File(dirname);

        if (!d.isDirectory()) {
            d.mkdir();
        }

        String path = d.getAbsolutePath();

        return path;
    }

    /**
     * Like the backup, auto-text and update getters below, this creates its subfolder of the data
     * folder on demand and returns its absolute path.
     */
    public static String getShortcutsDir() {

        String dirname = null;

        String userhome = getDataDir();

        if (userhome == null) {

            return null;

        } else {

            dirname = userhome + "/" + "kisayollar";

            File d = new File(dirname);

            if (!d.isDirectory()) {
                d.mkdir();
            }

            String path = d.getAbsolutePath();

            return path;
        }
    }

    public static String getBackupDir() {

        String dirname = null;

        String userhome = getDataDir();

        if (userhome == null) {

            return null;

        } else {

            dirname = userhome + "/" + "yedekler";

            File d = new File(dirname);

            if (!d.isDirectory()) {
                d.mkdir();
            }

            String path = d.getAbsolutePath();

            return path;
        }
    }

    public static String getAutoTextDir() {

        String dirname = getDataDir();

        if (dirname == null) {

            return null;

        } else {

            dirname += "/" + "otomatikmetin";

            File d = new File(dirname);

            if (!d.isDirectory()) {
                d.mkdir();
            }

            String path = d.getAbsolutePath();

            return path;
        }
    }

    public static String getUpdateDir() {

        String dirname = getDataDir();

        if (dirname == null) {

            return null;

        } else {

            dirname += "/" + "guncelleme";

            File d = new File(dirname);

            if (!d.isDirectory()) {
                d.mkdir();
            }

            String path = d.getAbsolutePath();

            return path;
        }
    }

    /**
     * Only builds the path; unlike the folder getters, this and the other file getters create no
     * file or folder.
     */
    public static String getPreferencesFile() {

        String dirname = getDataDir();

        if (dirname == null) {

            return null;

        } else {

            dirname = dirname + "/tercihler.xml";

            return dirname;
        }
    }

    public static String getLastOpenedFile() {

        String dirname = getDataDir();

        if (dirname == null) {

            return null;

        } else {

            dirname = dirname + "/lastOpened.xml";

            return dirname;
        }
    }

    public static String getStartupSettingsFile() {

        return getPathFromDir("/acilisDegerleri.xml");
    }

    public static String getSmartCardSessionFile() {

        return getPathFromDir("/smartCardSessionHandler");
    }

    /**
     * pathPart is appended as it is, so it must start with a separator: "/acilisDegerleri.xml"
     * yields the data folder path followed by /acilisDegerleri.xml.
     */
    private static String getPathFromDir(String pathPart) {

        String dirname = getDataDir();

        if (dirname == null) {

            return null;

        } else {

            dirname = dirname + pathPart;

            return dirname;
        }
    }

    /**
     * The certificate depot sits directly under the home directory, beside the data folder rather
     * than inside it; extractCertificateStore and logCertificateStore both build the store file
     * path from it.
     */
    public static String getCertificateDepotDir() {

        String dirname = getUserHome() + "/" + ".sertifikadeposu";

        File d = new File(dirname);

        if (!d.isDirectory()) {
            d.mkdir();
        }

        String path = d.getAbsolutePath();

        return path;
    }

    /**
     * Reads the startup settings file into the application's settings (card type, signature
     * library, themes, ...).
     */
    public static void loadSettings() {
        WPAppManager.getInstance().loadSettings();
    }

    public static String getSettingsFile() {

        String dirname = getDataDir();

        if (dirname == null) {

            return null;

        } else {

            dirname = dirname + "/ayarlar.ini";

            return dirname;
        }
    }

    /**
     * Each call starts from empty Properties, so settings from an earlier call are dropped even
     * when the file is gone. ProxyConfigurer.applyProxySettings runs only when the file exists and
     * opening, reading and closing it raised no I/O error; such errors are logged, not thrown.
     */
    public static void loadProxySettings() {

        proxySettings = new Properties();

        FileInputStream fis = null;

        File file = new File(proxyFilePath);

        if (file.exists()) {
            try {
                fis = new FileInputStream(proxyFilePath);

                // An empty file skips load but still reaches applyProxySettings with the empty
                // set.
                if (fis.available() != 0) {

                    proxySettings.load(fis);
                }

                fis.close();

                ProxyConfigurer.applyProxySettings();

            } catch (FileNotFoundException e) {

                ErrorLogger.log(e);

            } catch (IOException e) {

                ErrorLogger.log(e);
            }
        }
    }

    /**
     * A name without a leading slash resolves against this class's package, not the class path
     * root; the result is null when the store is not bundled there.
     */
    private static InputStream getCertificateResourceStream() {

        return Utils.class.getResourceAsStream(certificateStoreFileName);
    }

    public static double elapsedSeconds(long start) {

        long elapsed = System.currentTimeMillis() - start;

        // Whole seconds after integer division, then reduced modulo 60: 125400 ms gives 125, then
        // 5.0.
        double result = (elapsed / 1000) % 60;

        return result;
    }

    /**
     * Copies the bundled store into the certificate depot. A missing destination gives null from
     * readFileContent, which never equals emptyValue, so a missing store is always extracted; an
     * existing file whose content differs from emptyValue is overwritten as well. A read error
     * also yields null and leads to extraction.
     */
    public static final void extractCertificateStore() {

        InputStream in = null;
        OutputStream out = null;

        File file = new File(getCertificateDepotDir());

        File destfile = new File(file.getAbsoluteFile() + "/" + certificateStoreFileName);

        String contents = readFileContent(destfile);

        if (!emptyValue.equals(contents)) {

            try {
                destfile.getAbsoluteFile();

            } catch (Throwable ex) {

                ErrorLogger.log(Arrays.toString(ex.getStackTrace()));
            }

            try {
                try {
                    in = Utils.getCertificateResourceStream();

                    out = new FileOutputStream(destfile);

                    copyStream(in, out, 1024);
                } catch (IOException e3) {

                    EditorLogger.getLogger().error("EIUtils.. file close failed.. Continueing....");
                }

            } finally {
                // Both streams are closed here, so the copy path and the logged IOException path
                // release them alike.
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e3) {
                    EditorLogger.getLogger().error("Hata", e3);
                }
            }

            EditorLogger.getLogger().info("### copied file: " + destfile.getAbsolutePath());
        }
    }

    /** Auto completion is offered only while the pane can be edited. */
    public static boolean canAutoComplete(tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2 editor) {
        return !editor.isReadOnly() && !editor.isLocked();
    }

    /**
     * Looks up the nearest "table" ancestor of the character element at the caret. Outside a
     * table, with no IS_EDITABLE attribute, or with any value whose text is not exactly "false",
     * the table counts as editable; Boolean.FALSE and "false" lock it, while "FALSE" does not. Any
     * exception, such as a document that is not a DocumentEx, also yields true.
     */
    public static boolean isTableEditable(EditorPane editor) {

        try {

            int pos = editor.getCaretPosition();

            DocumentEx document1 = (DocumentEx) editor.getDocument();

            Element elem = document1.getCharacterElement(pos);

            Element parent = DocumentEx.findAncestor(elem, "table");

            if (parent == null) {
                return true;

            } else if (parent.getAttributes().getAttribute(TableAttributes.IS_EDITABLE) == null || !parent.getAttributes().getAttribute(TableAttributes.IS_EDITABLE).toString().equals("false")) {
                return true;

            } else {
                return false;
            }

        } catch (Exception ex) {
            return true;

        }
    }

    public static String resolveUserHomePath(String relativeFileName) {
        return getUserHome() + "/" + relativeFileName;
    }

    /**
     * Debug text of the page size and printable area in the 1/72-inch units PageFormat reports,
     * one value per line; a null format gives a single NULL line.
     */
    public static String describePageFormat2(PageFormat fmt) {

        String out = emptyPrefix;

        if (fmt == null) {
            out += "NULL\n";
            return out;
        }

        out += "Page Width =\t[" + fmt.getWidth() + "],\n";
        out += "Page Height =\t[" + fmt.getHeight() + "],\n";
        out += "Img. Width =\t[" + fmt.getImageableWidth() + "],\n";
        out += "Img. Height =\t[" + fmt.getImageableHeight() + "],\n";

        out += "Img. X =\t[" + fmt.getImageableX() + "],\n";
        out += "Img. Y =\t[" + fmt.getImageableY() + "],\n";

        return out;
    }

    /**
     * Recursive text dump of a JDOM tree: each element lists its (name,value) attribute pairs and
     * then its child count, and the children follow inside braces with one more tab of prefix per
     * level. A null element returns a marker line without the prefix.
     */
    public static String describeElement(org.jdom.Element elem, String prefix) {

        if (elem == null) {
            return "Element[NULL]\n";
        }

        String out = prefix + "Element[name=" + elem.getName() + ",Attrs=";

        List attrs = elem.getAttributes();

        if (attrs != null && attrs.size() > 0) {

            int attsize = attrs.size();
            for (int idx = 0; idx < attsize; idx++) {

                Attribute attr = (Attribute) attrs.get(idx);

                out += "(" + attr.getName() + "," + attr.getValue() + ")";
            }
        }

        out += emptyValue;

        List children = elem.getChildren();

        if (children != null && children.size() > 0) {

            int L = children.size();

            // The child count closes the attribute bracket before the braces that hold the
            // children's dumps.
            out += "" + L + "]{\n";

            String childPrefix = prefix + "\t";
            for (int idx = 0; idx < L; idx++) {

                org.jdom.Element eld = (org.jdom.Element) children.get(idx);
                out += describeElement(eld, childPrefix);
            }

            out += prefix + "}";

        } else {
            out += "0]\n";
        }

        return out;
    }

    /**
     * Flushes before closing so buffered bytes reach the target. With errLog the IOException is
     * logged and STATUS_ERROR returned; without it a RuntimeException carrying only the message is
     * thrown. A null stream throws NullPointerException.
     */
    public static int closeStream(OutputStream out, boolean errLog) {

        int status = STATUS_OK;

        {
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                if (errLog) {
                    EditorLogger.getLogger().error(e.getMessage());
                    ErrorLogger.log(e);
                    status = STATUS_ERROR;
                } else {
                    throw new RuntimeException("IOException@" + Utils.class.getName() + "\n" + e.getMessage());
                }
            }
        }
        return status;
    }

    /**
     * Copies the text into a StringBuffer and strips that in place; a null string makes the
     * StringBuffer constructor throw.
     */
    public static String stripWhitespace(String string) {

        StringBuffer sb = new StringBuffer(string);

        stripWhitespaceInPlace(sb);

        return sb.toString();
    }

    /**
     * A null buffer is accepted and left alone; STATUS_OK is returned in every case.
     */
    public static int stripWhitespaceInPlace(StringBuffer sb) {

        if (sb != null) {

            for (int idx = 0; idx < sb.length(); idx++) {

                if (sb.charAt(idx) == '\t') {
                    sb.replace(idx, idx + 1, emptyValue);
                } else if (sb.charAt(idx) == ' ') {
                    sb.replace(idx, idx + 1, emptyValue);
                } else if (sb.charAt(idx) == '\r') {
                    sb.replace(idx, idx + 1, emptyValue);
                } else if (sb.charAt(idx) == '\n') {
                    sb.replace(idx, idx + 1, emptyValue);
                }
            }
        }

        return STATUS_OK;
    }

    /**
     * delims is a set of single characters, not one delimiter string. The flag decides which side
     * keeps each delimiter: with false it starts the next segment, so "a,b" gives "a" and ",b";
     * with true it ends the segment before it, giving "a," and "b". A leading delimiter with false
     * yields an empty first segment. Null str gives null, null delims a one-element array.
     */
    public static String[] splitByChars(String str, String delims, boolean keepDelimiter) {

        ArrayList arr = new ArrayList(10);

        if (str == null) {
            return null;
        }

        if (delims == null) {

            String[] tmp = {str};

            return tmp;
        }

        int pos = 0;

        for (int idx = 0; idx < str.length(); idx++) {

            char c = str.charAt(idx);

            int match = delims.indexOf(c);

            if (match > -1) {

                // seg runs from pos up to the delimiter and includes it only when keepDelimiter is
                // set; pos then moves past it only in that case.
                String seg = str.substring(pos, idx + (keepDelimiter ? 1 : 0));

                arr.add(seg);

                pos = idx + ((keepDelimiter) ? 1 : 0);
            }
        }

        // Adds the text after the last split point; with true, a delimiter at the very end leaves
        // nothing to add.
        if (pos < str.length()) {
            String seg = str.substring(pos, str.length());

            arr.add(seg);
        }

        String[] tmp = new String[arr.size()];

        tmp = (String[]) arr.toArray(tmp);

        return tmp;
    }

    /**
     * Same as the three-argument form with false, so each delimiter starts the following segment.
     */
    public static String[] splitByChars(String str, String delims) {
        return splitByChars(str, delims, false);
    }

    /**
     * Returns null when the file is missing or cannot be read, after logging the error. The path
     * is made canonical first, and the bytes are decoded with the platform default charset.
     */
    private static String readFileContent(File file) {

        String contents;

        if (!file.exists()) {
            return null;
        }

        try {

            contents = new String(Files.readAllBytes(file.getCanonicalFile().toPath()));

            return contents;

        } catch (Exception ex) {

            EditorLogger.getLogger().error("Hata", ex);
        }

        return null;
    }

    /**
     * Writes the whole store file to the info log; a missing or unreadable file logs null.
     */
    public static void logCertificateStore(String[] args) {

        File file = new File(getCertificateDepotDir());

        File destfile = new File(file.getAbsoluteFile() + "/" + certificateStoreFileName);

        String contents = readFileContent(destfile);

        EditorLogger.getLogger().info(contents);
    }

    public static final ImageIcon loadIcon2(String name) {

        int defaultHeight = 16;
        {
            return loadIconSized(name, defaultHeight);
        }
    }

    /**
     * The result always comes from loadCachedIcon, so repeated calls share one cached instance per
     * name.
     */
    public static final ImageIcon loadIconSized(String name, int height) {

        ImageIcon imgIcon2 = null;

        {
            imgIcon2 = Utils.loadCachedIcon(name);

        }

        return imgIcon2;
    }

    /**
     * Each call builds a new, smoothly scaled image; nothing is cached, and the source icon is
     * left as it was.
     */
    public static final ImageIcon scaleIcon(ImageIcon icon, int width, int height) {

        ImageIcon imgIcon2 = null;

        Image img = icon.getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH);
        imgIcon2 = new ImageIcon(img);

        return imgIcon2;
    }

    /**
     * Icons are cached under the requested name. When the name is not on the class path, the error
     * is logged and the fallback image is cached under that name, so later calls return the
     * fallback without logging again. Names without a leading slash resolve against this class's
     * package. Null comes back, uncached, only when the fallback is missing too.
     */
    public static final ImageIcon loadCachedIcon(String name) {

        URL url = null;

        if (iconCache.get(name) != null) {
            return (ImageIcon) iconCache.get(name);
        }

        url = Utils.class.getResource(name);

        if (url == null) {
            EditorLogger.getLogger().error("resim_dosyasi_bulunamadi " + name);
            url = Utils.class.getResource("/resources/image_not_found.png");
        }

        if (url != null) {
            iconCache.put(name, new ImageIcon(url));

            return (ImageIcon) iconCache.get(name);

        } else {
            return null;
        }
    }

    /**
     * Characters below 'A' gain 64, those above '`' lose 32, and those from 'A' to '`' stay.
     * Example: 'a' (97) becomes 'A' (65), and '!' (33) becomes 'a' (97).
     */
    public static char normalizeChar(char ch) {

        char ch2 = ch;

        if (ch2 < 'A') {
            ch2 += 64;
        } else if (ch2 > '`') {
            ch2 -= 32;
        }

        return ch2;
    }

    /**
     * Starts with c itself and climbs getParent until it finds a DocumentView; the result is null
     * when none encloses c.
     */
    public static DocumentView findParentPanel(Component c) {

        Component cur = c;

        while ((cur != null) && !(cur instanceof DocumentView)) {
            cur = cur.getParent();
        }

        if (cur != null) {
            return (DocumentView) cur;
        }
        return null;
    }

    /** The nearest DocumentEditor among the component and its parents, or null. */
    public static DocumentEditor findEditor(Component c) {
        Component cur = c;
        while (cur != null && !(cur instanceof DocumentEditor)) {
            cur = cur.getParent();
        }
        return (DocumentEditor) cur;
    }

    /**
     * Starts with c itself and returns the first JFrame or JDialog among it and its parents, or
     * null when there is none.
     */
    public static Component findParentWindow(Component c) {

        Component r = c;

        while ((r != null) && !(r instanceof JFrame) && !(r instanceof JDialog)) {
            r = r.getParent();
        }

        return r;
    }

    public static WPAppManager getAppManager() {
        return WPAppManager.getInstance();
    }

    /**
     * Takes the text after the last dot anywhere in the path, trimmed and upper-cased; without a
     * dot, lastIndexOf gives -1, so the whole path is returned. Examples: "a/b.tar.gz" gives "GZ",
     * and "dir.x/file" gives "X/FILE".
     */
    public static String getUpperCaseExtension(String path) {

        int unixExtPos = path.lastIndexOf(".");

        if (unixExtPos < 0) {
            unixExtPos = -1;
        }

        String ext = (path.substring(unixExtPos + 1)).trim().toUpperCase();

        return ext;
    }

    /**
     * Returns null when the holder is null or has no property with this caption.
     */
    public static String getTextValue(PropertyHolder prop, String caption) {

        if (prop != null) {

            Property elem = prop.getProperty(caption);

            if (elem != null) {

                return elem.getValue();

            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * A missing holder or property counts as false; otherwise isTrueValue decides.
     */
    public static boolean isFlagSet(PropertyHolder prop, String caption) {
        String val = getTextValue(prop, caption);

        if (val != null) {
            return isTrueValue(val);
        }

        return false;
    }

    /**
     * Pads a one-digit result with a leading zero, so 0 to 255 always give two lowercase digits:
     * 10 gives "0a", and 255 gives "ff".
     */
    public static String toHexByte(int cval) {

        String hex = Integer.toHexString(cval);

        if (hex.length() == 1) {
            hex = "0" + hex;
        }

        return hex;
    }

    /**
     * Alpha is dropped: Color(255, 128, 0) gives "#ff8000".
     */
    public static String toHexColor(Color c) {

        String result = "#";

        result += toHexByte(c.getRed());
        result += toHexByte(c.getGreen());
        result += toHexByte(c.getBlue());

        return result;
    }

    /**
     * 28.346457 is 72 points per inch divided by 2.54 cm per inch, so 72 pt gives 2.54 cm;
     * cmToPoints below is the inverse.
     */
    public static float pointsToCm(float pt) {
        return pt / 28.346457f;
    }

    public static float cmToPoints(float cm) {
        return cm * 28.346457f;
    }

    /**
     * A ResettableByteArrayInputStream gives its bytes through getBytesCopy, a plain
     * ByteArrayInputStream is read directly, and any other stream is first wrapped in a new
     * ResettableByteArrayInputStream. Failures are rethrown unchanged through sneakyThrow.
     */
    public static byte[] readAllBytes(InputStream in) {

        try {

            byte[] b = null;

            if (in instanceof ResettableByteArrayInputStream) {

                ResettableByteArrayInputStream xin = (ResettableByteArrayInputStream) in;

                b = xin.getBytesCopy();

            } else if (in instanceof ByteArrayInputStream) {

                ByteArrayInputStream bin = (ByteArrayInputStream) in;

                // available() on a ByteArrayInputStream is the number of bytes left, so one read
                // takes everything from the current position to the end and moves the stream
                // there.
                int totsize = bin.available();

                b = new byte[totsize];

                bin.read(b);

            } else {

                ResettableByteArrayInputStream xin = new ResettableByteArrayInputStream(in);

                b = xin.getBytesCopy();
            }

            return b;

        } catch (Throwable ex) {

            throw sneakyThrow(ex);
        }
    }

    /**
     * Walks the path from its last node toward the root and returns the first user object whose
     * class is exactly t; subclasses do not match. Every element must be a DefaultMutableTreeNode
     * with a non-null user object, or the cast or the getClass call throws.
     */
    public static Object findUserObjectOfType(TreePath curPath, Class t) {

        Object[] szAr = curPath.getPath();

        if (szAr != null) {

            DefaultMutableTreeNode node = null;
            for (int idx = szAr.length - 1; idx >= 0; idx--) {

                node = (DefaultMutableTreeNode) szAr[idx];

                if (node.getUserObject().getClass() == t) {
                    return node.getUserObject();
                }
            }
        }

        return null;
    }

    /**
     * Shallow copy: the new ArrayList holds the same element references, and later additions or
     * removals in either list do not affect the other.
     */
    public static List copyList(List ar1) {

        int count = ar1.size();

        List ar2 = new ArrayList(count);

        Object val;
        for (int idx = 0; idx < count; idx++) {

            val = ar1.get(idx);

            ar2.add(val);
        }

        return ar2;
    }

    /**
     * r holds ascending upper bounds, and the result is the first index whose range (r[idx-1],
     * r[idx]] contains pointer. With r = {10, 20, 30}: 5 and 10 give 0, 15 gives 1, 30 gives 2,
     * and 31 gives 3, the array length. An empty array gives 0.
     */
    public static int findRangeIndex(int[] r, int pointer) {

        if (r.length > 0 && pointer <= r[0]) {
            return 0;
        }

        for (int idx = 1; idx < r.length; idx++) {

            if (pointer > r[idx - 1] && pointer <= r[idx]) {
                return idx;
            }
        }

        return r.length;
    }

    /**
     * Lays the stream out in a WPDocumentPanel inside a frame that is never shown, prints it on
     * ps, and disposes of the frame in finally. Only IOException is caught and logged; other
     * failures propagate after the frame is disposed.
     */
    public static void printDocument(InputStream in, int Copies, PrintService ps) {

        JFrame tmpFrame = null;

        try {

            WPDocumentPanel panel = new WPDocumentPanel();

            PrintRequestAttributeSet pset = new HashPrintRequestAttributeSet();
            // The int parameter shares its name with the Copies attribute class: in new
            // Copies(...) the name means the class, and inside the condition it means the count. A
            // count of zero or less prints one copy.
            Copies cpy = new Copies((Copies > 0) ? Copies : 1);

            pset.add(cpy);

            tmpFrame = new JFrame(emptyValue);

            tmpFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

            tmpFrame.getContentPane().add(panel);
            // pack makes the frame displayable and lays out the panel before the document is
            // inserted and printed.
            tmpFrame.pack();

            panel.insertDocument(in);
            panel.getEditorPane().printDocument(ps, pset);

        } catch (IOException e) {
            ErrorLogger.log(e);
        } finally {

            if (tmpFrame != null) {
                tmpFrame.dispose();
            }
        }
    }

    /**
     * Makes up to three passes over the installed services, each returning the first hit in lookup
     * order: an exact match after trimming, then a case-insensitive match, then containment either
     * way. The last two run only with fuzzyMatch, so "office" finds "OFFICE PRINTER 2" in the
     * third. pname must not be null; null means no service matched.
     */
    public static PrintService findPrintService(String pname, boolean fuzzyMatch) {

        PrintService pservices[] = PrinterJob.lookupPrintServices();

        pname = pname.trim();

        for (int idx = 0; idx < pservices.length; idx++) {

            PrintService curps = pservices[idx];
            String psname = curps.getName().trim();

            if (pname.equals(psname)) {

                return pservices[idx];
            }
        }

        if (fuzzyMatch) {

            pname = pname.toUpperCase();

            for (int idx = 0; idx < pservices.length; idx++) {

                String psname = pservices[idx].getName().trim().toUpperCase();

                if (pname.equals(psname)) {

                    return pservices[idx];
                }
            }

            for (int idx = 0; idx < pservices.length; idx++) {

                String psname = pservices[idx].getName().trim().toUpperCase();

                if (pname.indexOf(psname) > -1 || psname.indexOf(pname) > -1) {

                    return pservices[idx];
                }
            }
        }

        return null;
    }

    /**
     * Builds the attribute set that applyStyleSet turns into a page painter and
     * createElementFromAttributes stores in a document: val as the text, a tilt of PI/4 (45
     * degrees) across pages, Times New Roman, and a split grid only when tableIdx is not null.
     */
    public static SimpleAttributeSet createTextAttributes(String val, int[][] tableIdx) {

        SimpleAttributeSet atts = new SimpleAttributeSet();

        double rot = Math.PI / 4;

        WPAttributes.setText(atts, val);
        WPAttributes.setTiltAngle(atts, rot);
        WPAttributes.setTiltCrossPage(atts, true);

        String DEFAULT_FONT = "Times New Roman";

        StyleConstants.setFontFamily(atts, DEFAULT_FONT);

        if (tableIdx != null) {
            WPAttributes.setSplitGrid(atts, tableIdx);
        }

        // Alpha 100 of 255 makes the text partly transparent, about 39 percent opaque.
        StyleConstants.setForeground(atts, new Color(0, 0, 10, 100));

        return atts;
    }

    /**
     * The element is named WpBaseDocument.STYLE_KEY, the name that the document writers below
     * remove and re-add under properties.
     */
    public static org.jdom.Element createElementFromAttributes(String val, int[][] tableIdx) {

        SimpleAttributeSet atts = createTextAttributes(val, tableIdx);

        org.jdom.Element xatt = new org.jdom.Element(WpBaseDocument.STYLE_KEY);

        EditorActions.copyAttributes(atts, xatt);

        return xatt;
    }

    /**
     * Shorthand for applyDocumentAttributes with the one-cell grid {{1}}, the same grid
     * applyDefaultStyle uses; attributeTemplate is the signed document being rewritten.
     */
    public static void applyDefaultAttributes(InputStream attributeTemplate, String val, OutputStream out) {

        applyDocumentAttributes(attributeTemplate, val, new int[][]{{1}}, out);
    }

    /**
     * Swaps inline background data for a reference: when properties/bgImage has a non-blank
     * bgImageData, that attribute is removed and bgImageSource is set to source. The changed root
     * is returned but not written anywhere, and null means nothing was changed. The stream is not
     * closed here.
     */
    public static org.jdom.Element setBackgroundImageSource(InputStream contentData, String source) {

        org.jdom.Element root = XmlDocumentParser.readRoot(contentData);

        org.jdom.Element pel = root.getChild("properties");

        if (pel != null) {

            org.jdom.Element bgel = pel.getChild("bgImage");

            if (bgel != null) {

                String bgval = bgel.getAttributeValue("bgImageData");

                if (StringUtils.isBlank(bgval)) {
                    return null;
                }

                bgel.removeAttribute("bgImageData");
                bgel.setAttribute("bgImageSource", source);

                return root;
            }
        }

        return null;
    }

    /**
     * Replaces the background image of a signed document. The image is encoded as PNG and then
     * Base64 into a bgImage element. content.xml must exist and hold a properties child, or the
     * getPart cast or the use of pel fails. Any failure is rethrown unchanged through sneakyThrow.
     */
    public static void setBackgroundImage(InputStream contentData, BufferedImage image, OutputStream xout) {

        try {

            ByteArrayOutputStream bout = null;
            ByteArrayInputStream in = null;
            ByteArrayOutputStream writeOut = null;

            try {
                bout = new ByteArrayOutputStream();

                ImageIO.write(image, "PNG", bout);

                String dataString = Base64Codec.encode(bout.toByteArray());

                SimpleAttributeSet attrs = new SimpleAttributeSet();
                AttributeUtils.setBackgroundData(attrs, dataString);

                org.jdom.Element bgEl = new org.jdom.Element("bgImage");

                EditorActions.copyAttributes(attrs, bgEl);

                SignedDocument sdoc = new SignedDocument(contentData);

                byte[] mcont = (byte[]) sdoc.getPart("content.xml");

                in = new ByteArrayInputStream(mcont);

                org.jdom.Element root = XmlDocumentParser.readRoot(in);

                org.jdom.Element pel = root.getChild("properties");

                // Removing before adding replaces the first existing bgImage instead of adding a
                // second one beside it, and puts the new one at the end of properties.
                pel.removeChild(bgEl.getName()); // first remove..

                pel.addContent(bgEl); // then add..

                // The capacity is only a starting size; the buffer grows as needed.
                writeOut = new ByteArrayOutputStream(mcont.length + bgEl.getChildren().size() * 100);

                XMLOutputter outp = new XMLOutputter();
                outp.output(root, writeOut);

                // The rewritten bytes go back as content.xml; all three writers then call
                // packParts and writeToStream in this order.
                sdoc.addPart(new SignedPart(sdoc, writeOut.toByteArray(), "content.xml"));

                sdoc.packParts(sdoc.getParts());
                sdoc.writeToStream(xout);

            } finally {

                if (bout != null) {
                    bout.close();
                }
                if (in != null) {
                    in.close();
                }
                if (writeOut != null) {
                    writeOut.close();
                }
            }

        } catch (Throwable ex) {

            throw sneakyThrow(ex);
        }
    }

    /**
     * Stores the createTextAttributes set for val and tableIdx as the STYLE_KEY child of
     * properties in content.xml and writes the repacked signed document to out, with the same
     * steps as setBackgroundImage; properties must exist. Failures are rethrown unchanged.
     */
    public static void applyDocumentAttributes(InputStream contentData, String val, int[][] tableIdx, OutputStream out) {

        try {

            ByteArrayInputStream in = null;

            try {
                org.jdom.Element xatt;

                xatt = Utils.createElementFromAttributes(val, tableIdx);

                SignedDocument sdoc = new SignedDocument(contentData);

                byte[] mcont = (byte[]) sdoc.getPart("content.xml");

                in = new ByteArrayInputStream(mcont);

                org.jdom.Element root = XmlDocumentParser.readRoot(in);

                org.jdom.Element pel = root.getChild("properties");

                pel.removeChild(xatt.getName());

                pel.addContent(xatt); // add it.

                ByteArrayOutputStream bout = new ByteArrayOutputStream(mcont.length + xatt.getChildren().size() * 100);

                XMLOutputter outp = new XMLOutputter();
                outp.output(root, bout);

                sdoc.addPart(new SignedPart(sdoc, bout.toByteArray(), "content.xml"));

                sdoc.packParts(sdoc.getParts());

                sdoc.writeToStream(out);

            } finally {

                if (in != null) {
                    in.close();
                }
            }

        } catch (Throwable ex) {

            throw sneakyThrow(ex);
        }
    }

    /**
     * Works like applyDocumentAttributes, but the style element is built from the given font
     * family, size and color with the fixed split grid {{3}, {0}}, and styleKey is stored with
     * setText, the slot that createTextAttributes fills from val.
     */
    public static void applyFontAttributes(InputStream contentData, OutputStream out, String fname, int fsize, Color color, String styleKey) {

        try {

            ByteArrayInputStream in = null;

            try {
                double rot = Math.PI / 4;

                SimpleAttributeSet atts = new SimpleAttributeSet();

                        WPAttributes.setText(atts, styleKey);

                WPAttributes.setTiltAngle(atts, rot);
                WPAttributes.setTiltCrossPage(atts, true);

                int[][] indices = {{3}, {0}};

                WPAttributes.setSplitGrid(atts, indices);

                StyleConstants.setFontFamily(atts, fname);
                StyleConstants.setFontSize(atts, fsize);

                StyleConstants.setForeground(atts, color);

                org.jdom.Element xatt;

                xatt = new org.jdom.Element(WpBaseDocument.STYLE_KEY);

                EditorActions.copyAttributes(atts, xatt);

                SignedDocument sdoc = new SignedDocument(contentData);

                byte[] mcont = (byte[]) sdoc.getPart("content.xml");

                in = new ByteArrayInputStream(mcont);

                org.jdom.Element root = XmlDocumentParser.readRoot(in);

                org.jdom.Element pel = root.getChild("properties");

                pel.removeChild(xatt.getName());

                pel.addContent(xatt); // add it.

                ByteArrayOutputStream bout = new ByteArrayOutputStream(mcont.length + xatt.getChildren().size() * 100);

                XMLOutputter outp = new XMLOutputter();
                outp.output(root, bout);

                sdoc.addPart(new SignedPart(sdoc, bout.toByteArray(), "content.xml"));

                sdoc.packParts(sdoc.getParts());

                sdoc.writeToStream(out);

            } finally {

                if (in != null) {
                    in.close();
                }
            }

        } catch (Throwable ex) {

            throw sneakyThrow(ex);
        }
    }

    /**
     * One EditorActionBinder, built with dv and btnClose, is registered on dv for each of the six
     * action classes, so all of them report to the same instance.
     */
    public static void installEditorActions(EditorWindow dv, String btnClose) {

        EditorActionBinder sl = new EditorActionBinder(dv, btnClose);

        dv.registerListener(sl, SaveAction.class);
        dv.registerListener(sl, PasteAction.class);
        dv.registerListener(sl, PrintAction.class);
        dv.registerListener(sl, DssSaveAction.class);
        dv.registerListener(sl, CopyAction.class);
        dv.registerListener(sl, CutAction.class);
    }

    /**
     * Calls applyStyleSet with the one-cell grid {{1}}.
     */
    public static void applyDefaultStyle(DocumentView dv, String val) {

        applyStyleSet(dv, val, new int[][]{{1}});
    }

    /**
     * Installs a TextPrintable of the createTextAttributes set as the document's painter; the
     * document must be a DocumentEx.
     */
    public static void applyStyleSet(DocumentView dv, String val, int[][] tableIdx) {

        DocumentEx document;

        document = (DocumentEx) dv.getEditorPane().getDocument();

        SimpleAttributeSet atts = createTextAttributes(val, tableIdx);

        TextPrintable sip = new TextPrintable(atts);

        // PAINTER_PROPERTY holds one painter, so this replaces an image painter set by
        // loadImageIntoEditor, and that method replaces this one; the last call wins.
        document.putProperty(DocumentEx.PAINTER_PROPERTY, sip);
    }

    /**
     * Depth-first search that adds each DocumentView to collection in component order; once a
     * DocumentView is found, its own children are not searched.
     */
    public static void collectEditors(Container parent, List collection) {

        if (parent instanceof DocumentView) {
            collection.add(parent);
        } else {

            Component[] comps = parent.getComponents();

            if (comps != null) {
                for (int idx = 0; idx < comps.length; idx++) {

                    if (comps[idx] instanceof Container) {
                        collectEditors((Container) comps[idx], collection);
                    }
                }

            } else {
                return;
            }
        }
    }

    /**
     * Estimates the size refCon needs when its children flow left to right and wrap at the width
     * available in the window. That width is the window width minus the left and right insets of
     * every container between refCon's parent and the window; children are measured by preferred
     * or minimum size. Without refWin the window is found by climbing the parents, and a
     * RuntimeException is thrown when there is none.
     */
    public static Dimension computeFlowLayoutSize(Container refCon, Window refWin, boolean usePrefSize, int horMargin, int verMargin) {

        int AVAIL_RANGE = 0;

        Component[] children;

        int CURRENT_ROW_X = horMargin;
        int CURRENT_ROW_Y = verMargin;

        Container cont;
        Window tmpWin = refWin;

        if (tmpWin == null) {

            cont = refCon.getParent();

            while (!(cont instanceof Window) && cont != null) {

                cont = cont.getParent();
            }

            if (cont instanceof Window) {
                tmpWin = (Window) cont;
            } else {
                throw new RuntimeException("Could not find the containing window");
            }
        }

        AVAIL_RANGE = tmpWin.getWidth();

        cont = refCon.getParent();

        // The loop stops at the window, so neither the window's own insets nor refCon's insets are
        // subtracted.
        while (cont != tmpWin && cont != null) {

            Insets insets = cont.getInsets();

            AVAIL_RANGE -= insets.left + insets.right;

            cont = cont.getParent();
        }

        Dimension psize;

        int rowCount = 1;

        int outerHeight = 0;

        children = refCon.getComponents();

        Component child;

        boolean newLine;

        CURRENT_ROW_Y = verMargin;
        // The row starts at 0 here, not at horMargin; each child then adds its width plus
        // horMargin.
        CURRENT_ROW_X = 0;

        for (int idx = 0; idx < children.length; idx++) {

            child = children[idx];

            if (usePrefSize) {
                psize = child.getPreferredSize();
            } else {
                psize = child.getMinimumSize();
            }

            CURRENT_ROW_X += psize.width + horMargin;

            // Worked example with width 100, both margins 5, zero insets and three 40x20 children:
            // X reaches 45 and 90 without wrapping, the third child makes 135 and wraps, so the
            // row heights 30 and 25 sum to 55, and the result is 100 x 60.
            newLine = (CURRENT_ROW_X + horMargin > AVAIL_RANGE);

            // A wrap closes the current row: its height plus verMargin is added to outerHeight,
            // and the wrapping child opens the next row.
            if (newLine) {

                CURRENT_ROW_X = psize.width + horMargin;

                rowCount++;

                CURRENT_ROW_Y += verMargin;

                outerHeight += CURRENT_ROW_Y;

                CURRENT_ROW_Y = psize.height + verMargin;

            } else {

                CURRENT_ROW_Y = Math.max(CURRENT_ROW_Y, psize.height + verMargin);
            }
        }

        outerHeight += CURRENT_ROW_Y;

        EditorLogger.getLogger().info("RowCount = " + rowCount);

        Insets insets = refCon.getInsets();

        outerHeight += insets.left + insets.right;

        // The width returned is the available width, not the width of the widest row.
        Dimension result = new Dimension(AVAIL_RANGE, outerHeight + verMargin);

        return result;
    }

    // maps Latin-1 code points of legacy-encoded text to the matching Turkish letters
    public static char[] replaceLegacyTurkishChars(char[] chars) {

        int legacyChar;

        for (int idx = 0; idx < chars.length; idx++) {

            char ch = chars[idx];

            // Only 208 to 254 are checked, a range that holds all six mapped code points; every
            // other char is kept. The array is changed in place, and the same array is returned.
            if (ch > 207 && ch < 255) {

                {

                    legacyChar = chars[idx];
                }
                switch (legacyChar) {
                    case 0xd0: {
                        chars[idx] = '\u011e';
                        break;
                    }
                    case 0xdd: {
                        chars[idx] = '\u0130';
                        break;
                    }
                    case 0xde: {
                        chars[idx] = '\u015e';
                        break;
                    }
                    case 0xf0: {
                        chars[idx] = '\u011f';
                        break;
                    }
                    case 0xfd: {
                        chars[idx] = '\u0131';
                        break;
                    }
                    case 0xfe: {
                        chars[idx] = '\u015f';
                        break;
                    }
                }
            }
        }

        return chars;
    }

    /**
     * Reads the file and makes it the painter of the editor's document, replacing any painter that
     * applyStyleSet set. A read failure is logged and leaves the document unchanged.
     */
    public static void loadImageIntoEditor(DocumentView dv, String imagePath) {

        BufferedImage image;
        try {
            image = ImageIO.read(new File(imagePath));
        } catch (IOException ex) {
            ErrorLogger.log(ex);
            return;
        }

        EditorPane editor = dv.getEditorPane();

        // The page views paint the document's painter under every page.
        ((DocumentEx) editor.getDocument()).putProperty(DocumentEx.PAINTER_PROPERTY, new ImagePrintable(image, 1026));

        // The pane is repainted so the new painter shows at once.
        editor.repaint();
    }

    /**
     * Writes the object with Java serialization, replacing any file at filePath; the whole object
     * graph must be Serializable. Failures are logged, not thrown.
     */
    public static void saveObjectToFile(Object ostream, String filePath) {

        try {
            ObjectOutputStream out;
            out = new ObjectOutputStream(
                    new FileOutputStream(new File(filePath)));
            out.writeObject(ostream);
            out.close();

        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    public static String getUpperCaseWord(int num) {

        String word = getLetterForIndex(num);

        String upperStr;

        if (word.contains("")) {
            upperStr = word.replace('i', '\u0130');

        } else {
            upperStr = word.toUpperCase(new Locale(""));
        }

        return upperStr;
    }

    // letter of the Turkish alphabet for the index, repeated once per full pass through the alphabet
    public static String getLetterForIndex(int num) {

        int i, j, key;
        String word = "";

        // Positions are 1-based: i picks one of 29 characters and j counts full passes, with case
        // 0 holding the last character of each pass. So num 1 to 28 give one character, 29 gives
        // the case-0 character once, 30 gives the case-1 character twice, and 58 gives the case-0
        // character twice. num 0 gives the case-0 character.
        i = num % 29;
        j = num / 29;

        key = 0;
        switch (i) {
            case 0:
                key = 122;
                break;
            case 1:
                key = 97;
                break;
            case 2:
                key = 98;
                break;
            case 3:
                key = 99;
                break;
            case 4:
                key = 231;
                break;
            case 5:
                key = 100;
                break;
            case 6:
                key = 101;
                break;
            case 7:
                key = 102;
                break;
            case 8:
                key = 103;
                break;
            case 9:
                key = 287;
                break;
            case 10:
                key = 104;
                break;
            case 11:
                key = 305;
                break;
            case 12:
                key = 105;
                break;
            case 13:
                key = 106;
                break;
            case 14:
                key = 107;
                break;
            case 15:
                key = 108;
                break;
            case 16:
                key = 109;
                break;
            case 17:
                key = 110;
                break;
            case 18:
                key = 111;
                break;
            case 19:
                key = 246;
                break;
            case 20:
                key = 112;
                break;
            case 21:
                key = 114;
                break;
            case 22:
                key = 115;
                break;
            case 23:
                key = 351;
                break;
            case 24:
                key = 116;
                break;
            case 25:
                key = 117;
                break;
            case 26:
                key = 252;
                break;
            case 27:
                key = 118;
                break;
            case 28:
                key = 121;
                break;
        }

        // A remainder of 0 ends a pass, so its character repeats j times; any other remainder
        // belongs to the next pass and repeats j + 1 times.
        if (j == 0) {
            word = String.valueOf((char) key);
        } else {
            if (i == 0) {
                for (int k = 0; k < j; k++) {
                    word = word.concat(String.valueOf((char) key));
                }
            } else {
                for (int k = 0; k <= j; k++) {
                    word = word.concat(String.valueOf((char) key));
                }
            }
        }

        return word;
    }

    /**
     * Picks the largest unit with a whole count above zero, checked from years (365-day years)
     * down to minutes. A gap of 25 hours gives days = 1, one of 2.5 hours gives 2 with
     * hoursAgoSuffix, and anything under a minute, or a target in the future, gives justNowText. A
     * zero for either time gives emptyText.
     */
    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    public static String formatRelativeTime(long targetTime, long currentTime) {

        if (targetTime == 0 || currentTime == 0) {
            return emptyText;
        }

        long totalTime = currentTime - targetTime;

        long years = totalTime / 31536000000L;

        if (years > 0) {
            return years + emptyText;
        }

        long days = totalTime / 86400000L;

        if (days > 0) {
            return days + emptyText;
        }

        long hours = totalTime / 3600000L;

        if (hours > 0) {
            return hours + hoursAgoSuffix;
        }

        long minutes = totalTime / 60000L;

        if (minutes > 0) {
            return minutes + minutesAgoSuffix;
        }

        return justNowText;
    }

    /**
     * Uses the shared dateFormat: month/day/four-digit year, then 24-hour time to the second, in
     * the default time zone.
     */
    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    public static String formatDate(long invokeTime) {
        return dateFormat.format(new Date(invokeTime));
    }

    /**
     * Created once during class initialization and shared by every formatDate call.
     */
    static DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

    /**
     * Parses the major number from java.version: when the first part is 1 the second part is used,
     * otherwise the first. Any parse or index failure returns false.
     */
    public static boolean isJavaBelow8() {
        try {
            String[] versionParts = System.getProperty("java.version").split("\\.");
            // old "1.x" scheme carries the major version in the second part
            String versionStr = "1".equals(versionParts[0]) ? versionParts[1] : versionParts[0];
            int version = Integer.parseInt(versionStr);

            return version < 8 ? true : false;
        } catch (Exception ex) {
        }
        return false;
    }

    // passes a checked exception on without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves unchanged, while callers
        // infer T as RuntimeException and need no throws clause. It never returns; the
        // RuntimeException return type only lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
