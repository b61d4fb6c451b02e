/*
 * Rewrites a document file in place. The file is read as text with the platform charset. The XML
 * declaration is replaced by a UTF-8 one and the first format_id attribute is set to '1.4'. Each
 * comma-separated TabSet entry is expanded to entry:0:0. The result is written in UTF-8 to a
 * temporary file in the same directory, which then replaces the original. toAsciiWord and
 * removeWhitespace are separate string helpers.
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

public class TabSetConverter {
	/**
	 * Group 1 captures the quoted attribute value; values containing a double quote are not
	 * matched.
	 */
	private static Pattern tabSetPattern = Pattern.compile("TabSet=\"([^\"]*)\"");//$NON-NLS-1$
	private static Pattern formatIdPattern = Pattern.compile("format_id=\"([^\"]*)\"");//$NON-NLS-1$

	public TabSetConverter() {

	}

	/**
	 * Maps the Turkish letters to ASCII, then removes every character outside [A-Za-z0-9_], so
	 * "Şişli Cad." becomes "SisliCad".
	 */
	public static String toAsciiWord(String pText) {
		String toUpperCase = pText.replace('\u011f', 'g').replace('\u00fc', 'u').replace(
				'\u015f', 's').replace('\u0131', 'i').replace('\u00f6', 'o').replace('\u00e7', 'c');
		toUpperCase = toUpperCase
		.replace('\u011e', 'G').replace('\u00dc', 'U').replace('\u015e', 'S')
		.replace('\u0130', 'I').replace('\u00d6', 'O').replace('\u00c7', 'C')
		.replaceAll("\\W", "");//$NON-NLS-1$ //$NON-NLS-2$
		return toUpperCase;
	}

	/**
	 * Removes all whitespace, including tabs and line breaks: "a b\tc" gives "abc".
	 */
	public static String removeWhitespace(String pText) {
		return pText.replaceAll("\\s", "");//$NON-NLS-1$ //$NON-NLS-2$
	}

	public static void convertTabSets(File pFile) {
		String nextLine = ""; //$NON-NLS-1$
		String output = ""; //$NON-NLS-1$
		BufferedReader reader = null;
		InputStreamReader isc = null;

		try {
			// No charset is given, so reading uses the platform default.
			isc = new InputStreamReader(new FileInputStream(pFile));
		} catch (FileNotFoundException ex) {
			System.out.println("Can not find document " //$NON-NLS-1$
					+ pFile.getName());
			return;
		}
		reader = new BufferedReader(isc);
		try {
			// readLine drops line terminators and a newline is added back only when more input is
			// ready, so CRLF becomes LF and any final newline is lost.
			while (reader.ready()) {
				nextLine = reader.readLine();
				output += new StringBuffer(nextLine)
				.append(reader.ready() ? "\n" : "");//$NON-NLS-1$//$NON-NLS-2$
			}
		} catch (java.io.IOException ioEx) {
			System.out.println("Can not read from " //$NON-NLS-1$
					+ pFile.getName());
			return;
		}
		// convert here
		output = output.replaceFirst("<\\?xml[^>]*>",//$NON-NLS-1$
		"<?xml version='1.0' encoding='UTF-8'?>");//$NON-NLS-1$
		// Reuses the same regular expression as formatIdPattern, so only its first match is
		// rewritten.
		output = output.replaceFirst(formatIdPattern.pattern(),
		"format_id='1.4'");//$NON-NLS-1$

		Matcher matcher = tabSetPattern.matcher(output);
		StringBuffer modString = new StringBuffer("");//$NON-NLS-1$
		String newVal = "";//$NON-NLS-1$
		while (matcher.find()) {
			// Each comma token gains two zero fields, so TabSet="10,20" becomes
			// TabSet="10:0:0,20:0:0", and an empty TabSet="" stays empty.
			StringTokenizer st = new StringTokenizer(matcher.group(1), ",");//$NON-NLS-1$
			while (st.hasMoreElements()) {
				newVal = new StringBuffer(newVal).append(st.nextElement())
				.append(":").append("0").append(":").append("0").toString();//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
				if (st.hasMoreElements()) {
					newVal = new StringBuffer(newVal).append(",").toString();//$NON-NLS-1$
				}
			}
			matcher.appendReplacement(modString,
					"TabSet=\"" + newVal + "\"");//$NON-NLS-1$ //$NON-NLS-2$
			// Resets the accumulator so one match's entries do not carry into the next.
			newVal = "";//$NON-NLS-1$
		}
		matcher.appendTail(modString); // append rest of input sequence
		try {
			// The output goes to a temporary file that replaces the original once fully written.
			File tmpFile = File.createTempFile("tabset", null, pFile.getAbsoluteFile().getParentFile());//$NON-NLS-1$
			OutputStreamWriter osc = new OutputStreamWriter(new FileOutputStream(
					tmpFile), "UTF-8");//$NON-NLS-1$
			BufferedWriter outFile = new BufferedWriter(osc);
			String write = modString.toString();
			write.replace('?', '\'');
			outFile.write(write);
			outFile.flush();
			outFile.close();
			// The original is deleted before the rename; a failed rename raises an IOException
			// named after the temp file, which the catch below reports.
			pFile.delete();
			if (!tmpFile.renameTo(pFile)) {
				throw new IOException(tmpFile.getName());
			}
		} catch (java.io.IOException ioEx) {
			System.out.println("Can not write output to pFile" //$NON-NLS-1$
					+ pFile.getName());
		}
		System.out.println("Tabsets converted: " //$NON-NLS-1$
				+ pFile.getName());
		output = "";//$NON-NLS-1$
	}
}
