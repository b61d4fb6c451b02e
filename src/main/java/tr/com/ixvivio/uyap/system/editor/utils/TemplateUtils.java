/*
 * String and stream helpers for the template and data code. insertData streams a template into an
 * output stream and places an XML data element before the closing template tag. escapeSpecial and
 * unescapeSpecial swap digits and a few punctuation characters with two-letter X codes, and
 * DataGenerator uses them for element names. replaceAll does the literal substring replacement
 * they all rely on, and the copy helpers turn nulls into empty strings.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 *
 * Some Utility methods for string operations
 */
public class TemplateUtils {

	/**
	 * The 11-character closing tag "</template>" that insertData searches for.
	 */
	public static final String TEMPLATE_END_TAG = "</" + "template" + ">";
	public static final String EMPTY_STRING = "";
	public static final String PLACEHOLDER_DOTS = ".....";
	public TemplateUtils() {
	}

	/**
	 * copies pTemplate to pOut, inserting pData before the closing template tag
	 */
	public static void insertData(InputStream pTemplate, Element pData,
			OutputStream pOut) {
		// A null template, data element or output stream prints a message and writes nothing.
		if (pTemplate == null) {
			System.out.println("Cannot insert Data: Null Template..."); //$NON-NLS-1$
			return;
		}
		if (pData == null) {
			System.out.println("Cannot insert Data: Null Data..."); //$NON-NLS-1$
			return;
		}
		if (pOut == null) {
			System.out.println("Cannot insert Data: Null OutputStream..."); //$NON-NLS-1$
			return;
		}

		char[] oldBuffer = null;
		char[] buffer = null;
		StringBuffer keepStringBuff = null;
		InputStreamReader isrc = null;

		try {
			isrc = new InputStreamReader(pTemplate, EncodingConfig.defaultEncoding);
		} catch (UnsupportedEncodingException ex1) {
			System.out.println("InputSttrreamReader : " + ex1.getMessage()); //$NON-NLS-1$
			return;
		}
		BufferedReader tplReader = new BufferedReader(isrc);

		OutputStreamWriter osc = null;
		try {
			osc = new OutputStreamWriter(pOut, EncodingConfig.defaultEncoding);
		} catch (UnsupportedEncodingException ex2) {
			System.out.println("oswcc : " + ex2); //$NON-NLS-1$
			return;
		}
		BufferedWriter outFile = new BufferedWriter(osc);

		// Blocks are one character longer than the end tag, 12 characters each.
		oldBuffer = new char[TEMPLATE_END_TAG.length() + 1];
		buffer = new char[TEMPLATE_END_TAG.length() + 1];
		keepStringBuff = new StringBuffer(TEMPLATE_END_TAG.length() + 1);

		try {
			boolean shouldClose = false;
			int oldLen = 0;
			int read;
			// Each block is written one pass late, through oldBuffer, so when the final block
			// arrives the block before it is still unwritten. The two are searched together, which
			// finds the tag even when it is split across them. The closing tag must therefore lie
			// within those last two blocks, or no data is inserted.
			while ((read = tplReader.read(buffer)) != -1) {
				// Peek one char: when none follows, this read is treated as the final block.
				tplReader.mark(1);
				boolean last = tplReader.read() == -1;
				tplReader.reset();
				if (last) {
					// last cicle
					if (keepStringBuff.length() > 0)
						keepStringBuff.replace(0, keepStringBuff.length() - 1,
								EMPTY_STRING);
					keepStringBuff.append(oldBuffer, 0, oldLen);
					// Example: "<template><a/></template>" is read as "<template><a",
					// "/></template" and ">". The first block is already written, so this buffer
					// holds "/></template>". The tag is found at 2, so the output is
					// "<template><a/>", then the data XML, then "</template>".
					keepStringBuff.append(buffer, 0, read);

					int modelEnd = new String(keepStringBuff)
							.indexOf(TEMPLATE_END_TAG);
					if (modelEnd != -1) {
						outFile.write(keepStringBuff.substring(0, modelEnd));
						new XMLOutputter().output(pData, outFile);
						outFile.write(keepStringBuff.substring(modelEnd));
						keepStringBuff = null;
						buffer = null;
						oldBuffer = null;
						isrc = null;
						shouldClose = true;
						// Returning here still runs the finally block, which flushes the writer.
						return;
					}
				}
				// look the next block
				if (oldLen > 0) {
					outFile.write(oldBuffer, 0, oldLen);
				}
				System.arraycopy(buffer, 0, oldBuffer, 0, read);
				oldLen = read;
			}
			// Reached only when the tag was not found; writes the held final block, so the
			// template is copied unchanged.
			outFile.write(oldBuffer, 0, oldLen);
		} catch (java.io.IOException ioEx) {
			System.out
			.println("Error occured while reading template from input stream." + ioEx.getMessage()); //$NON-NLS-1$
		} finally {
			try {
				outFile.flush();
			} catch (java.io.IOException ex) {
				System.out
				.println("Error occured while closing template input stream." + ex.getMessage()); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Replaces every occurrence and resumes the search after the inserted text, so a replacement
	 * that contains the search string is not expanded again. Example: ("a-b-c", "-", "+") replaces
	 * at 1, then at 3, and gives "a+b+c".
	 */
	public static String replaceAll(String str, String from, String to) {
		int idx = 0;
		String incr = str;
		do {
			idx = incr.indexOf(from, idx);
			if (idx != -1) {
				incr = new StringBuffer(incr.substring(0, idx)).append(to)
				.append(incr.substring(idx + from.length())).toString();
				// continue searching after the inserted text
				idx += to.length();
			}
		} while (incr.indexOf(from, idx) != -1);
		return incr;
	}

	public static String passThrough(String s) {
		return s;
	}

	/**
	 * Makes names usable as XML element names, which cannot start with a digit or contain these
	 * characters. Digits are handled first, so "row 1" becomes "row Xb" and then "rowXoXb".
	 */
	public static String escapeSpecial(String pText) {
		String replaced = pText;
		String from = "0";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xa"); //$NON-NLS-1$
		from = "1";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xb"); //$NON-NLS-1$
		from = "2";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xc"); //$NON-NLS-1$
		from = "3";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xd"); //$NON-NLS-1$
		from = "4";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xe"); //$NON-NLS-1$
		from = "5";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xf"); //$NON-NLS-1$
		from = "6";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xg"); //$NON-NLS-1$
		from = "7";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xh"); //$NON-NLS-1$
		from = "8";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xi"); //$NON-NLS-1$
		from = "9";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xj"); //$NON-NLS-1$
		from = "(";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xk"); //$NON-NLS-1$
		from = ")";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xl"); //$NON-NLS-1$
		from = "/";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xm"); //$NON-NLS-1$
		from = ",";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xn"); //$NON-NLS-1$
		from = " ";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xo"); //$NON-NLS-1$
		from = "'";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "Xp"); //$NON-NLS-1$
		return replaced;
	}

	public static String unescapeText(String pText) {
		return unescapeSpecial(pText);
	}


	/**
	 * Reverses escapeSpecial code by code, from Xa to Xp.
	 */
	public static String unescapeSpecial(String pText) {
		String replaced = pText;
		String from = "Xa";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "0"); //$NON-NLS-1$
		from = "Xb";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "1"); //$NON-NLS-1$
		from = "Xc";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "2"); //$NON-NLS-1$
		from = "Xd";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "3"); //$NON-NLS-1$
		from = "Xe";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "4"); //$NON-NLS-1$
		from = "Xf";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "5"); //$NON-NLS-1$
		from = "Xg";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "6"); //$NON-NLS-1$
		from = "Xh";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "7"); //$NON-NLS-1$
		from = "Xi";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "8"); //$NON-NLS-1$
		from = "Xj";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "9"); //$NON-NLS-1$
		from = "Xk";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "("); //$NON-NLS-1$
		from = "Xl";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, ")"); //$NON-NLS-1$
		from = "Xm";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "/"); //$NON-NLS-1$
		from = "Xn";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, ","); //$NON-NLS-1$
		from = "Xo";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, " "); //$NON-NLS-1$
		from = "Xp";//$NON-NLS-1$
		replaced = replaceAll(replaced, from, "'"); //$NON-NLS-1$
		return replaced;
	}



	public static String toStringOrEmpty(Object aVal) {
		return (aVal == null) ? EMPTY_STRING : aVal.toString();
	}

	/**
	 * A null array becomes one empty string, and null items become empty strings, so the result
	 * never contains null.
	 */
	public static String[] copyStrings(String[] pStr) {
		if (pStr == null) {
			pStr = new String[1];
			pStr[0] = new String(EMPTY_STRING);
		}
		String[] mod = new String[pStr.length];
		for (int i = 0; i < pStr.length; i++) {
			mod[i] = (pStr[i] == null) ? new String(EMPTY_STRING) : new String(
					pStr[i]);
		}
		return mod;
	}

	public static String[] copyStringsOrDefault(String[] pStr) {
		// Same result as copyStrings, which already maps a null array to one empty string.
		return (pStr == null) ? new String[] { EMPTY_STRING } : copyStrings(pStr);
	}

}
