/*
 * Static helpers for a Swing word-processor editor: character tests, string splitting and case
 * conversion, int-array text encoding, rectangle scaling between zoomed and unzoomed coordinates,
 * file and classpath resource access, and small Swing utilities. Most methods stand alone, but
 * splitChars hands its buffer to splitCharsByWhitespace, openFileOrResource falls back to
 * openResource, and serializeArray and deserializeArray form a round trip that selfTest exercises.
 * The case helpers all go through toUpperChar and toLowerChar. The only state the class changes is
 * the sequence counter, plus the JVM default locale, which titleCase and swapCase set as a side
 * effect.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.SwingConstants;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentSettings;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class TextHelper
{
    /**
     * isTrueValue matches a trimmed value against these words, ignoring case; any other text, and
     * null, count as false.
     */
    protected static final String[] TRUE_WORDS = { "true", "dogru", "doğru", "evet" };
    // the characters that end a word (word tokenizer of the spell check, whole-word search)
    public static final char[] DELIMITERS = { ' ', '\t', '\n', '\r', '.', ',', ';', ':', '!', '?', '(', ')', '"' };
    public static final String EMPTY = "";
    public static final String WHITESPACE_CHARS = " \t";
    public static final char[] SPACE_ARRAY = { ' ' };
    public static final char[] TAB_ARRAY = { '\t' };

    public static final char CEDILLA = '\u00b8';

    /**
     * Scans DELIMITERS one by one, so only those thirteen characters end a word; hyphens,
     * apostrophes, digits and non-ASCII punctuation stay inside words.
     */
    public static boolean isDelimiter(char charAt)
    {
        for (int i = 0; i < DELIMITERS.length; i++)
        {
            if (charAt == DELIMITERS[i])
            {
                return true;
            }
        }
        return false;
    }

    // Computes a four-character Soundex code; the first character is kept as it is.
    public static String soundex(String s)
    {
        // The "0000" start pads short codes, so a word with fewer than three coded consonants ends
        // in zeros. Tracing "robert": 'r' is kept, o and e give '*', b gives 1, r gives 6, t gives
        // 3, so the result is "r163". Only lowercase letters are coded; uppercase letters fall to
        // the default case and act like vowels. An empty string throws at charAt(0).
        char out[] = {'0', '0', '0', '0'};
        char last;
        char current = '*';

        out[0] = s.charAt(0);
        for (int in = 1, out_ndx = 1; (in < s.length()); in++)
        {
            last = current;
            current = s.charAt(in);
            switch (current)
            {
                case 'c':
                case 's':
                case 'g':
                case 'j':
                case 'q':
                case 'x':
                case 'k':
                case 'z':
                    current = '2';
                    break;
                case 'b':
                case 'f':
                case 'p':
                case 'v':
                    current = '1';
                    break;
                case 'l':
                    current = '4';
                    break;
                case 'm':
                case 'n':
                    current = '5';
                    break;
                case 'r':
                    current = '6';
                    break;
                case 'd':
                case 't':
                    current = '3';
                    break;
                default:
                    current = '*';
                    break;
            }
            // last holds the previous character's code, so adjacent letters with the same code
            // give one digit ("bb" gives a single 1). A vowel in between resets last to '*', so
            // "bab" gives two 1s. The kept first character is never coded, so it does not suppress
            // a following letter with the same code.
            if (current == last)
            {
                current = '*';
            }
            if (current != '*')
            {
                out[out_ndx++] = current;
            }
            // Stops as soon as out[1] to out[3] are filled, which ignores the rest of a long word.
            if (out_ndx > 3)
            {
                break;
            }
        }
        return new String(out);
    }

    public static boolean containsDigit(String s)
    {
        for (int i = 0; i<s.length(); i++)
        {
           if (Character.isDigit(s.charAt(i)))
           {
                return true;
           }
        }
        return false;
    }

    public static String capitalizeFirst(String s)
    {
        // Uppercases only the first character, through toUpperChar, and leaves the rest unchanged;
        // an empty string throws.
        return toUpperChar(s.charAt(0))+s.substring(1);
    }

    public static String formatIntArray(int[] aInts)
    {
        // Builds ",4,7" for {4,7} and then drops the leading comma to give "4,7". An empty array
        // gives "" and null gives null. The output is the format parseIntArray reads.
        String str = TextHelper.EMPTY;
        if (aInts == null)
        {
            return null;
        }
        for (int i = 0; i < aInts.length; i++)
        {
            str += "," + aInts[i];
        }
        return str.length() > 0 ? str.substring(1) : str;
    }

    public static int[] parseIntArray(String aIntsStr)
    {
        if (aIntsStr == null)
        {
            return null;
        }
        // StringTokenizer skips empty tokens, so "1,,2" yields {1,2}. Tokens are not trimmed, so "
        // 2" or any non-integer token throws NumberFormatException.
        StringTokenizer tokens = new StringTokenizer(aIntsStr,",");

        int[] intArr = new int[tokens.countTokens()];

        for (int strIdx=0;strIdx<intArr.length;strIdx++)
        {
            if (tokens.hasMoreTokens())
            {
                String token = tokens.nextToken();
                intArr[strIdx] = new Integer(token).intValue();
            }
        }
        return intArr;
    }

    /**
     * aDelimiter is used as a regular expression by split but is appended back literally. Example:
     * "a;b;c" with ";" gives {"a;","b;","c"}.
     */
    public static String[] splitIncludingDelimiter(String aStr, String aDelimiter)
    {
        // A string that is only the delimiter would split to an empty array, so it is returned
        // whole as one piece.
        if (aStr.equals(aDelimiter))
        {
            return new String[] { aStr };
        }
        String[] result = null;
        result = aStr.split(aDelimiter);
        if (result.length > 0)
        {
            for (int i = 0; i < (result.length - 1); i++)
            {
                result[i] += aDelimiter;
            }
            // split drops trailing empty strings, so "a;b;" first gives {"a","b"}. The loop makes
            // that {"a;","b"}, and this step adds the final delimiter back to give {"a;","b;"}.
            if (aStr.endsWith(aDelimiter) && !result[result.length - 1].endsWith(aDelimiter))
            {
                result[result.length - 1] += aDelimiter;
            }
        }
        return result;
    }

    /**
     * Cuts the text after each occurrence of the delimiter, matching it literally, and keeps the
     * delimiter at the end of each piece. For example, "a;b;c" gives {"a;","b;","c"}. A null
     * string or null delimiter gives a one-element array holding aStr, and an empty string gives
     * an empty array.
     */
    public static String[] splitAfterDelimiter(String aStr, String aDelimiter)
    {
        if (aStr == null || aDelimiter == null)
        {
            return new String[] { aStr };
        }
        int curIdx;
        String curWord;
        ArrayList parts = new ArrayList();
        curWord = null;
        curIdx = 0;
        do
        {
            if(curIdx >= aStr.length())
            {
                break;
            }
            int nextIdx = aStr.indexOf(aDelimiter, curIdx);
            // A delimiter that is the last character fails the second test and falls to the else
            // branch, so the tail keeps it and no empty piece follows. For example, "a;b;" gives
            // {"a;","b;"}.
            if(nextIdx > -1 && nextIdx < aStr.length() - 1)
            {
                curWord = aStr.substring(curIdx, nextIdx);
                curWord += aDelimiter;
                parts.add(curWord);
                // Together with the curIdx++ below, this leaves curIdx at nextIdx plus the
                // delimiter length, just past the delimiter. For "xabyab" with "ab", it moves from
                // 0 to 3.
                curIdx = (nextIdx - 1) + aDelimiter.length();
            } else
            {
                curWord = aStr.substring(curIdx, aStr.length());
                parts.add(curWord);
                break;
            }
            curIdx++;
        } while(true);
        String[] retArr = new String[parts.size()];
        for(int i = 0; i < parts.size(); i++)
        {
            retArr[i] = (String)parts.get(i);
        }

        return retArr;
    }

    /**
     * The name is resolved from the classpath root by prefixing "/". A missing resource returns
     * null instead of throwing, while an IOException from opening the stream propagates. Both
     * outcomes are logged through EditorLogger.
     */
    public static InputStream openResource(String aResourceName) throws IOException
    {
        URL resourceUrl = new TextHelper().getClass().getResource("/"+aResourceName);
        if (resourceUrl != null)
        {
            EditorLogger.getInstance().info(
                    "$ Dynamic resource for " + aResourceName + " : " +(resourceUrl.getFile())+" $");
            return resourceUrl.openStream();
        }
        else
        {
            EditorLogger.getInstance().info(
                    "$ Dynamic resource for " + aResourceName+" is not found $");
        }
        return null;
    }

    /**
     * A file path is tried first, and on FileNotFoundException the classpath is tried. IOException
     * from the resource is swallowed, so null means neither source could be opened. The caller
     * owns and must close the returned stream.
     */
    public static InputStream openFileOrResource(String aResourceName)
    {
        InputStream iStream = null;
        try
        {
            iStream = new FileInputStream(aResourceName);
        }
        catch (FileNotFoundException e1)
        {
            try
            {
                iStream = TextHelper.openResource(aResourceName);
            }
            catch (IOException e2)
            {

            }
        }
        return iStream;
    }

    public static String describePageFormat(PageFormat aFormat)
    {
        // Produces one "label =\t[value],\n" line for each page and imageable dimension, or just
        // "NULL\n" for a null format.
        String fmtDesc = "";
        if (aFormat == null)
        {
            fmtDesc += "NULL\n";
            return fmtDesc;
        }
        fmtDesc += "Page Width =\t[" + aFormat.getWidth() + "],\n";
        fmtDesc += "Page Height =\t[" + aFormat.getHeight() + "],\n";
        fmtDesc += "Img. Width =\t[" + aFormat.getImageableWidth() + "],\n";
        fmtDesc += "Img. Height =\t[" + aFormat.getImageableHeight() + "],\n";
        fmtDesc += "Img. X =\t[" + aFormat.getImageableX() + "],\n";
        fmtDesc += "Img. Y =\t[" + aFormat.getImageableY() + "],\n";
        return fmtDesc;
    }

    public static boolean isSpace(char c)
    {
        return (c == ' ');
    }

    /**
     * Deletes spaces, tabs, CR and LF in place. After each deletion, i-- makes the loop re-examine
     * the character that shifted into position i, so "a \t b" becomes "ab". The result is 1 in
     * every case, and a null buffer is left untouched.
     */
    public static int removeWhitespace(StringBuffer aStrBuf)
    {
        if (aStrBuf != null)
        {
            for (int i = 0; i < aStrBuf.length(); i++)
            {
                if (aStrBuf.charAt(i) == '\t')
                {
                    aStrBuf.replace(i, i + 1, "");
                    i--;
                }
                else if (aStrBuf.charAt(i) == ' ')
                {
                    aStrBuf.replace(i, i + 1, "");
                    i--;
                }
                else if (aStrBuf.charAt(i) == '\r')
                {
                    aStrBuf.replace(i, i + 1, "");
                    i--;
                }
                else if (aStrBuf.charAt(i) == '\n')
                {
                    aStrBuf.replace(i, i + 1, "");
                    i--;
                }
            }
        }
        return 1;
    }

    /**
     * Each character of aDelimiters counts as a delimiter, and no character is ever dropped. With
     * aIsKeepDelim true, a delimiter ends the piece before it: "a,b" gives {"a,","b"}. With false
     * it starts the next piece: "a,b" gives {"a",",b"}, and a leading delimiter gives an empty
     * first piece. A null aStr gives null, and null delimiters give the whole string.
     */
    public static String[] splitOnChars(String aStr, String aDelimiters, boolean aIsKeepDelim)
    {
        ArrayList strParts = new ArrayList(10);
        if (aStr == null)
        {
            return null;
        }
        if (aDelimiters == null)
        {
            return new String[] { aStr };
        }
        int keepCharOffset = (aIsKeepDelim) ? 1 : 0;
        int lastSplittingPoint = 0;
        for (int i = 0; i < aStr.length(); i++)
        {
            if ((aDelimiters.indexOf(aStr.charAt(i)) > -1))
            {
                strParts.add(aStr.substring(lastSplittingPoint,i+keepCharOffset));
                lastSplittingPoint = i + keepCharOffset;
            }
        }
        // Adds the text after the last cut. When the string ends exactly at a cut, no empty piece
        // is added.
        if (lastSplittingPoint < aStr.length())
        {
            strParts.add(aStr.substring(lastSplittingPoint,aStr.length()));
        }
        String[] strPartsBa = (String[]) strParts.toArray(new String[strParts.size()]);
        return strPartsBa;
    }

    /**
     * The delimiter is still kept in the result, but at the start of the following piece, not at
     * the end of the preceding one.
     */
    public static String[] splitOnCharsNoKeep(String aStr, String aDelimiters)
    {
        return splitOnChars(aStr,aDelimiters,false);
    }

    public static void selfTest(String[] args)
    {
        // serializeArray turns {1,2} into "2:1,2", deserializeArray turns that back into an int[],
        // and re-serializing yields "2:1,2" again. The middle log line prints the array's identity
        // string, not its contents.
        int[] arr = new int[] { 1, 2 };
        String str = TextHelper.serializeArray(arr);
        EditorLogger.getInstance().info("str = " + str);
        Object decoded = TextHelper.deserializeArray(str);
        EditorLogger.getInstance().info("decoded = " + decoded + "");

        EditorLogger.getInstance().info("" + serializeArray(decoded));
    }

    public static ImageIcon loadIcon(String aRes)
    {
        // A name without a leading "/" is resolved relative to this class's package, following the
        // Class.getResource rule. When the name is not found, a placeholder image is used, so the
        // result is null only if that image is also absent.
        URL url = TextHelper.class.getResource(aRes);
        if (url == null)
            url = TextHelper.class.getResource("/resources/image_not_found.png");
        ImageIcon objRet = null;
        if (url != null)
        {
            objRet = new ImageIcon(url);
        }
        return objRet;
    }

    /**
     * This counter is shared by all callers. Because nextSequence pre-increments it, the first
     * value returned is 1001, and each later call returns one more.
     */
    protected static long sequence = 1000L;

    public static final long nextSequence()
    {
        return ++sequence;
    }

    public static DocumentSettings getDocumentModel(JEditorPane aEditor)
    {
        // The UI's root view wraps the document's top view. Settings are returned only when its
        // first child is a DocumentRootView; otherwise the result is null.
        View rootView = aEditor.getUI().getRootView(aEditor);
        DocumentSettings dm = null;
        if (rootView != null)
        {
            View topLevelView = rootView.getView(0);
            if (topLevelView instanceof DocumentRootView)
            {
                DocumentRootView ec = (DocumentRootView) topLevelView;
                dm = ec.getDocumentSettings();
            }
        }
        return dm;
    }

    public static boolean isSpaceCharacter(char charAt)
    {
        if (charAt == ' ')
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean isTab(char charAt)
    {
        if (charAt == '\t')
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean isNewline(char aCurChar)
    {
        if (aCurChar == '\n')
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean isSpaceOrTab(char aCurChar)
    {
        if (isSpaceCharacter(aCurChar) || isTab(aCurChar))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * The shared static array is returned, not a copy, so a caller that writes into it changes
     * SPACE_ARRAY for every other caller.
     */
    public static char[] getSpaceChars()
    {
        return SPACE_ARRAY;
    }

    public static char[] getTabChars()
    {
        return TAB_ARRAY;
    }

    /**
     * Copies the iterator's characters into an array of the given size and splits them
     * into words and single space or tab characters.
     */
    public static ArrayList splitChars(CharacterIterator aCharIter, int aSize)
    {
        if (aCharIter != null)
        {
            char maxChars[] = new char[aSize];
            int i = 0;
            for (char currentChar = aCharIter.first(); currentChar != CharacterIterator.DONE; currentChar = aCharIter.next(), i++)
            {
                maxChars[i] = currentChar;
            }
            return TextHelper.splitCharsByWhitespace(maxChars);
        }
        else
        {
            return null;
        }
    }

    static public ArrayList splitCharsByWhitespace(char[] aCharArr)
    {
        if (aCharArr != null)
        {
            // An empty array gives a list whose only element is that same empty array.
            if (aCharArr.length == 0)
            {
                ArrayList tList = new ArrayList(1);
                tList.add(aCharArr);
                return tList;
            }

            // There can be at most one piece per character, so this capacity is never exceeded.
            // For example, "ab c\t" gives the pieces "ab", " ", "c" and "\t", and "a  b" gives
            // "a", " ", " ", "b".
            ArrayList strArrays = new ArrayList(aCharArr.length * 2);
            int lastSplitPoint = 0;
            int splitPoint = 0;
            for (splitPoint = 0; splitPoint < aCharArr.length; splitPoint++)
            {
                // Each space or tab ends the pending word and is added as a piece of its own
                if (isSpaceCharacter(aCharArr[splitPoint]) ||
                        isTab(aCharArr[splitPoint]) )
                {
                    if (lastSplitPoint<(splitPoint))
                    {
                        char[] firstPart = new char[(splitPoint - lastSplitPoint)];
                        System.arraycopy(aCharArr,lastSplitPoint,
                            firstPart,0,(splitPoint - lastSplitPoint));
                        strArrays.add(firstPart);
                    }
                    char[] spacePart = new char[1];
                    spacePart[0] = aCharArr[splitPoint];
                    strArrays.add(spacePart);
                    lastSplitPoint = splitPoint+1;
                }
            }
            int endSPoint = (splitPoint==0) ? 1: splitPoint;
            // Copies out the word that follows the last space or tab. When the array ends in
            // whitespace, nothing is left and nothing is added.
            if (lastSplitPoint<(endSPoint))
            {
                char[] lastPart = new char[(endSPoint - lastSplitPoint)];
                System.arraycopy(aCharArr,lastSplitPoint,
                    lastPart,0,(endSPoint - lastSplitPoint));
                strArrays.add(lastPart);
            }
            return strArrays;
        }
        return null;
    }

    /**
     * The argument is changed in place and returned. After scaling, the box grows outward by one
     * pixel on the left and right and two on the top and bottom. For example, (10,10,20,5) at
     * scale 2 becomes (19,18,42,14). At scale 1.0 no padding is added.
     */
    public static Rectangle scaleRectPadded(Rectangle r, float scaleFactor)
    {
        if (scaleFactor != 1.0f)
        {
            short pad = 1;
            r.x = (int) (r.x * scaleFactor) - pad;
            r.y = (int) (r.y * scaleFactor) - (pad * 2);
            r.width = (int) (r.width * scaleFactor) + (pad * 2);
            r.height = (int) (r.height * scaleFactor) + (pad * 4);
            return r;
        }
        else
        {
            return r;
        }
    }

    /**
     * A new rectangle is returned and r is left unchanged, except at scale 1.0, where r itself is
     * returned. Each value is truncated: a width of 3 at 1.5 becomes 4.
     */
    public static Rectangle scaleRect(Rectangle r, float scaleFactor)
    {
        if (scaleFactor != 1.0f)
        {
            Rectangle temp = new Rectangle();
            temp.x = (int) (r.x * scaleFactor);
            temp.y = (int) (r.y * scaleFactor);
            temp.width = (int) (r.width * scaleFactor);
            temp.height = (int) (r.height * scaleFactor);
            return temp;
        }
        else
        {
            return r;
        }
    }

    /**
     * Unlike scaleRect, this changes r in place. Because both directions truncate, a round trip
     * can lose size: a width of 3 scaled by 1.5 gives 4, and unscaling gives (int)(4/1.5) = 2.
     */
    public static Rectangle unscaleRect(Rectangle r, float scaleFactor)
    {
        if (scaleFactor != 1.0f)
        {
            r.x = (int) (r.x / scaleFactor);
            r.y = (int) (r.y / scaleFactor);
            r.width = (int) (r.width / scaleFactor);
            r.height = (int) (r.height / scaleFactor);
            return r;
        }
        else
        {
            return r;
        }
    }

    public static boolean equalsNullSafe(String aStrBase, String aStrComp)
    {
        // The same reference, including two nulls, counts as equal, and exactly one null counts as
        // unequal.
        if (aStrBase == aStrComp)
        {
            return true;
        }
        else
        {
            if (aStrBase == null || aStrComp == null)
            {
                return false;
            }

            // Strings with different hash codes cannot be equal, so this cheap test avoids the
            // character comparison for most mismatches.
            if (aStrBase.hashCode() != aStrComp.hashCode())
            {
                return false;
            }
        }
        if (aStrBase != null)
        {
            return aStrBase.equals(aStrComp);
        }
        else if (aStrComp == null)
        {
            return true; // they are equal
        }
        else
        {
            return false;
        }
    }

    /**
     * Moves the region from aContainer's coordinates into those of the nearest EditorWindow
     * ancestor. It adds each component's x and y on the way up, stopping at the child directly
     * inside that window, and repaints the region there.
     */
    public static void repaintRegion(Container aContainer, int aX, int aY, int aW, int aH)
    {
        int xx = aX;
        int yy = aY;
        Container previousParent = aContainer.getParent();
        Container previousContainer = aContainer;
        while (previousParent != null)
        {
            xx += previousContainer.getX();
            yy += previousContainer.getY();
            if (previousParent instanceof EditorWindow)
            {
                break;
            }
            else
            {
                previousContainer = previousParent;
                previousParent = previousParent.getParent();
            }
        }
        // Without an EditorWindow ancestor, the loop runs out at the top of the hierarchy, so the
        // container repaints itself with the original coordinates. The 0 delay asks for the
        // repaint as soon as possible.
        if (previousParent != null)
        {
            previousParent.repaint(xx, yy, aW, aH);
        }
        else
        {
            aContainer.repaint(0, aX, aY, aW, aH);
        }

    }

    /**
     * Compares the runtime class exactly, so a subclass instance gives false where instanceof
     * would give true. A null aObj throws.
     */
    public static boolean isExactClass(Object aObj, Class aClass)
    {
        if (aObj.getClass() == aClass)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * When the shape already is a Rectangle2D.Float, that same object is returned, so changing the
     * result changes the shape. Other shapes go through their bounds, and double bounds are
     * narrowed to float. A null shape throws.
     */
    public static Rectangle2D.Float toRectangle2DFloat(Shape aShape)
    {
        Rectangle2D.Float ret = null;
        if (aShape instanceof Rectangle2D.Float)
        {
            ret = (Rectangle2D.Float) aShape;
        }
        else
        {
            Rectangle2D rect2D = aShape.getBounds2D();
            if (rect2D instanceof Rectangle2D.Float)
            {
                ret = (Rectangle2D.Float) rect2D;
            }
            else
            {
                ret = new Rectangle2D.Float((float) rect2D.getX(), (float) rect2D.getY(), (float) rect2D.getWidth(), (float) rect2D
                        .getHeight());
            }
        }
        return ret;
    }

    public static final boolean isTrueValue(String aValue)
    {
        if (aValue != null)
        {
            // Because the value is trimmed first, " TRUE " also counts as true.
            aValue = aValue.trim();
            for (int i = 0; i < TRUE_WORDS.length; i++)
            {
                if (aValue.equalsIgnoreCase(TRUE_WORDS[i]))
                {
                    return true;
                }
            }
            return false;
        }
        else
        {
            return false;
        }
    }

    public static String insertBetweenChars(String aStr, String aOwnTextType)
    {
        String regex = "";

        aStr = aStr.replaceAll(regex, aOwnTextType);
        return aStr;
    }

    public static String capitalizeWords(String aStr)
    {
        Locale trLocale = new Locale("", "");
        Matcher m = Pattern.compile("").matcher(aStr);
        StringBuilder sb = new StringBuilder(aStr.substring(0, 1).toUpperCase(trLocale));
        int i = 1;
        while (m.find())
        {
            sb.append(aStr.substring(i, m.end() - 1));
            sb.append(aStr.substring(m.end() - 1, m.end()).toUpperCase(trLocale));
            i = m.end();
        }
        sb.append(aStr.substring(i, aStr.length()));
        return sb.substring(0);
    }

    /* Title case is a convention for capitalizing words or
    sentences. In the English language, the capitalization of important
    words varies among style guides.*/
    public static String titleCase(String word)
    {
        String retStr = "";
        if (word.length() == 0)
        {
            return retStr;
        }
        // This changes the JVM-wide default locale, which affects every later call in the
        // application that depends on the default.
        Locale.setDefault(new Locale("", ""));
        retStr = String.valueOf(retStr) + toUpperChar(word.charAt(0));
        for (int i = 1; i < word.length(); i++)
        {
            char tempChar = word.charAt(i);
            char prevChar = word.charAt(i - 1);
            char newChar = ' ';
            if (prevChar == ' ')
            {
                newChar = toUpperChar(tempChar);
                retStr = String.valueOf(retStr) + newChar;
                continue;
            }
            newChar = toLowerChar(tempChar);
            retStr = String.valueOf(retStr) + newChar;
        }
        return retStr;
    }

    public static String swapCase(String s)
    {
        Locale trLocale = new Locale("", "");
        Locale.setDefault(trLocale);
        StringBuilder sb = new StringBuilder(s);
        for (int i = 0; i < sb.length(); i++)
        {
            char ch = sb.charAt(i);
            String str = String.valueOf(ch);
            // Any character that is not lowercase goes through toLowerCase, which leaves digits
            // and punctuation unchanged.
            if (Character.isLowerCase(ch))
            {
                // Only the first character of the converted form is kept, so 'ß', whose uppercase
                // form is "SS", becomes a single 'S' and the string keeps its length. toUpperChar
                // and toLowerChar keep one character in the same way.
                ch = str.toUpperCase(trLocale).charAt(0);
            }
            else
            {
                ch = str.toLowerCase(trLocale).charAt(0);
            }
            sb.setCharAt(i, ch);
        }
        return sb.toString();
    }

    private static char toLowerChar(char aChar)
    {
        Locale trLocale = new Locale("", "");
        String str = String.valueOf(aChar);
        return str.toLowerCase(trLocale).charAt(0);
    }

    private static char toUpperChar(char aChar)
    {
        Locale trLocale = new Locale("", "");

        String str = new String(String.valueOf(aChar));
        return str.toUpperCase(trLocale).charAt(0);
    }

    public static JButton createToolbarButton(Action action, boolean hideActionText)
    {
        // The action's short description becomes the button text, its long description the
        // tooltip, its small icon the icon, and its enabled state the button's state. A null
        // action gives an enabled button with no text, icon or tooltip.
        String tip = action != null ? (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
        Icon icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : null;
        boolean aValue = action != null ? action.isEnabled() : true;
        String longTip = action != null ? (String) action.getValue(Action.LONG_DESCRIPTION) : null;
        JButton button = new JButton(tip, icon);
        button.addActionListener(action);
        // The hideActionText client property is set only when there is an icon, so a button
        // without an icon keeps its text label.
        if (hideActionText && icon != null)
        {
            button.putClientProperty("hideActionText", Boolean.TRUE);
        }
        button.setHorizontalAlignment(SwingConstants.LEFT);
        button.setHorizontalTextPosition(SwingConstants.RIGHT);
        button.setVerticalTextPosition(SwingConstants.CENTER);
        button.setEnabled(aValue);
        button.setToolTipText(longTip);
        return button;
    }

    public static void centerComponent(Component aParent, Component aFW, int aDisH)
    {
        Point location = aParent.getLocation();
        Dimension parentSize = aParent.getSize();
        Dimension myDialogSize = aFW.getSize();
        // The parent's location is in its own container's coordinates. For a parent at (100,50)
        // sized 800x600 and a 200x100 dialog, the result is (400,300). Math.max stops a dialog
        // larger than its parent from moving above or left of zero.
        aFW.setLocation(Math.max(0, location.x + ((parentSize.width - myDialogSize.width) / 2)),
                Math.max(0, location.y + ((parentSize.height - myDialogSize.height) / 2)));
    }

    public static void copyFile(File in, File out) throws IOException
    {
        FileChannel inChannel = null;
        FileChannel outChannel = null;

        try
        {
            // FileOutputStream creates the target, or truncates an existing one, before the whole
            // source size is passed to transferFrom in one call.
            inChannel = new FileInputStream(in).getChannel();
            outChannel = new FileOutputStream(out).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        }
        finally {
            // Each channel is closed in its own try block, so a failure to close the input still
            // lets the output close. Close failures are only logged, so an IOException from the
            // copy is the one that reaches the caller.
            try
            {
                if (inChannel != null) {
                    inChannel.close();
                }
            }
            catch (IOException ex1)
            {
                ErrorLogger.logError(ex1);
            }
            try
            {
                if (outChannel != null) {
                    outChannel.close();
                }
            }
            catch (IOException ex2)
            {
                ErrorLogger.logError(ex2);
            }
        }
    }

    public static void copyStream(InputStream aInputStrem, OutputStream aOutputStream, int aBufferSize) throws IOException
    {
        // A buffer size of zero or less falls back to 1024. Neither stream is closed, so the
        // caller keeps ownership of both.
        if (aBufferSize <=0)
        {
            aBufferSize = 1024;
        }
        byte[] buf = new byte[aBufferSize];
        for (int n = aInputStrem.read(buf); n > 0; n = aInputStrem.read(buf))
        {
            aOutputStream.write(buf, 0, n);
        }
    }

    /**
     * Children are deleted before their directory, because a directory must be empty to be
     * deleted. The boolean results of delete are ignored.
     */
    public static void deleteRecursively(File file)
    {
        if (file.isDirectory())
        {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++)
            {
                deleteRecursively(files[i]);
            }
        }
        file.delete();
    }

    /*
     * int[] is written as "LENGTH:v,v,v"; int[][] as "ROWS,COLUMNS:v,v:v,v".
     */
    public static String serializeArray(Object arr)
    {
        StringBuffer buf = new StringBuffer();
        if (arr instanceof int[])
        {
            int[] tInt = (int[]) arr;
            buf.append(tInt.length + ":");
            for (int i = 0; i < tInt.length; i++)
            {
                buf.append(tInt[i] + ",");
            }
            // Removes the trailing comma, so {1,2} gives "2:1,2". An empty int[] has no comma and
            // stays "0:".
            if (buf.charAt(buf.length() - 1) == ',')
            {
                buf.deleteCharAt(buf.length() - 1);
            }
        }
        else if (arr instanceof int[][])
        {
            int[][] tInt = (int[][]) arr;
            // The column count is taken from row 0 only. For example, {{1,2},{3,4}} gives
            // "2,2:1,2:3,4", and an empty int[][] gives "0,0". Any other type of object gives "".
            buf.append(tInt.length + ",");
            if (tInt.length > 0)
            {
                buf.append(tInt[0].length + ":");
                for (int i = 0; i < tInt.length; i++)
                {
                    int[] tmp = tInt[i];
                    for (int j = 0; j < tmp.length; j++)
                    {
                        buf.append(tmp[j] + ",");
                    }
                    if (buf.charAt(buf.length() - 1) == ',')
                    {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    buf.append(":");
                }
            }
            else
            {
                buf.append("0:");
            }
            if (buf.charAt(buf.length() - 1) == ':')
            {
                buf.deleteCharAt(buf.length() - 1);
            }
        }
        return buf.toString();
    }

    /**
     * The input is split on ':'. The first token is the header, either "LENGTH" or "ROWS,COLUMNS",
     * and each later token is a comma-separated row. An empty string gives null. Any input with
     * only a header gives an empty int[], so "0:" and "0,0" both decode to a one-dimensional
     * int[0]. Fewer values than the header promises make nextToken throw.
     */
    public static Object deserializeArray(String aEncodedArray)
    {
        Object data = null;
        Vector intStrs = new Vector();
        StringTokenizer tk = new StringTokenizer(aEncodedArray, ":");

        while (tk.hasMoreTokens())
        {
            intStrs.add(tk.nextToken());
        }

        int totalElements = intStrs.size();
        if (totalElements < 1)
        {
            return null;
        }
        else if (totalElements == 1){
            return new int[0];
        }
        else
        {
            StringTokenizer tokenizer = new StringTokenizer((String) intStrs.get(0), ",");
            int rowSize = Integer.parseInt(tokenizer.nextToken());
            int colSize = -1;
            if (tokenizer.hasMoreTokens())
            {
                colSize = Integer.parseInt(tokenizer.nextToken());
            }
            // A header without a comma means a one-dimensional array, and all of its values are
            // read from the second token.
            if (colSize == -1)
            {
                int[] arr = new int[rowSize];
                StringTokenizer tk2 = new StringTokenizer((String) intStrs.get(1),",");
                for (int tmp=0;tmp<arr.length;tmp++)
                {
                    arr[tmp] = Integer.parseInt(tk2.nextToken());
                }
                return arr;
            }
            else
            {
                int[][] values = new int[rowSize][colSize];
                for (int i = 0; i < rowSize; i++)
                {
                    // Row i is token i+1, because token 0 is the header.
                    String rowStr = (String) intStrs.get(i + 1);
                    StringTokenizer rowTk = new StringTokenizer(rowStr,",");
                    for (int j=0;j<colSize;j++){
                        values[i][j] = Integer.parseInt(rowTk.nextToken());
                    }
                }
                return values;
            }
        }
    }

    /**
     * Walks up getParent and returns the first Window found, which is the component itself when it
     * is a Window. The result is null when no ancestor is a Window.
     */
    public static Window getWindowAncestor(Component component) {
        while (component != null) {
            if (component instanceof Window) {
                return (Window)component;
            }
            component = component.getParent();
        }
        return null;
    }

    /**
     * Names the table rows "row1", "row2" ... as the tables built in code name them. The two flags
     * (header and footer rows in the callers' tables) do not change the names.
     */
    public static void fillRowNames(boolean aHeader, boolean aFooter, String[] aNames)
    {
        for (int i = 0; i < aNames.length; i++)
            aNames[i] = "row" + (i + 1);
    }

    /** Writes each attribute of the set as an XML attribute (name = value text) of the element. */
    public static void writeAttributes(javax.swing.text.AttributeSet aAttrs, org.jdom.Element aElement)
    {
        java.util.Enumeration names = aAttrs.getAttributeNames();
        while (names.hasMoreElements())
        {
            Object name = names.nextElement();
            // Each attribute key's toString becomes the attribute name and String.valueOf of its
            // value becomes the text. When JDOM is given a name the element already has, it
            // replaces that attribute's value.
            aElement.setAttribute(name.toString(), String.valueOf(aAttrs.getAttribute(name)));
        }
    }
}
