/*
 * Writes a string to a file as gzip-compressed bytes in the platform default charset and reports
 * whether it succeeded; DccDec reads such files back.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dcc.cr;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.zip.GZIPOutputStream;

public class DccEnc {

	static String mainClassName = "encrypt9main";

	static String usageText = "java " + mainClassName + " filename";

	static boolean printUsage = true;

	/**
	 * Size in bytes of the buffer placed in front of the gzip stream.
	 */
	static int bufferSize = 2048;

	public DccEnc() {
	}

	public boolean encrypt(String text, String filename) {
		// A null text or filename returns false without touching the disk.
		if (text != null && filename != null)
			return writeGzip(text.getBytes(), filename);
		else
			return false;
	}

	private boolean writeGzip(byte[] i, String filename) {
		boolean result = false;
		try {
			final FileOutputStream fos = new FileOutputStream(filename);
			final GZIPOutputStream gstream = new GZIPOutputStream(fos);
			final BufferedOutputStream bos = new BufferedOutputStream(gstream, bufferSize);
			final PrintStream stream = new PrintStream(bos, true);
			stream.write(i, 0, i.length);
			// Closing the outermost stream flushes the buffer and finishes the gzip trailer;
			// without it the file is left incomplete.
			stream.close();
			result = true;
		} catch (final IOException e) {
			System.err.println(e);
			result = false;
		}
		return result;
	}

	public static void main(String[] args) {
		if (printUsage)
			System.out.println(usageText);
	}
}
