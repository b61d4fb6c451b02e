/*
 * Reads a gzip file written by DccEnc and returns its contents as a string, decoding the bytes
 * with the platform default charset just as DccEnc encodes them; any IOException is printed and
 * gives null.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dcc.cr;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.IOUtils;

public class DccDec {
	static String mainClassName = "decrypt9main";

	static String usageText = "java " + mainClassName + " filename";

	static boolean verbose = false;

	public DccDec() {
	}

	private String decompressToString(String filename) {
		String zipped = null;
		// try-with-resources closes both streams even when reading fails.
		try (final FileInputStream myStream = new FileInputStream(filename);
				final GZIPInputStream gzipStream = new GZIPInputStream(myStream)) {
			zipped = new String(IOUtils.toByteArray(gzipStream));
		} catch (final IOException e) {
			System.err.println(e);
		}
		return zipped;

	}

	public static void main(String[] args) {
	}

	public String decrypt(String filename) {
		return decompressToString(filename);
	}
}
