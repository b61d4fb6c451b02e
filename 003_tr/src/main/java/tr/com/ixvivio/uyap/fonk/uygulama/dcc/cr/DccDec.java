package tr.com.ixvivio.uyap.fonk.uygulama.dcc.cr;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.zip.GZIPInputStream;

public class DccDec {
	static String mainClassName = "decrypt9main";

	static String usageText = "java " + mainClassName + " filename";

	static boolean verbose = false;

	static int bufferSize = 2048;

	public DccDec() {
	}

	/**
	 * Reads the whole gzip file into one string, decoding it with the platform default charset.
	 * Returns null on any IOException, including a file that is not gzip.
	 */
	private String decompressToString(String filename) {
		String zipped = null;
		final byte[] buffer = new byte[bufferSize];
		try (final FileInputStream myStream = new FileInputStream(filename);
				final GZIPInputStream gzipStream = new GZIPInputStream(myStream)) {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			final PrintStream stream = new PrintStream(out, true);
			int bytes_read;
			while ((bytes_read = gzipStream.read(buffer, 0, bufferSize)) != -1)
				stream.write(buffer, 0, bytes_read);
			stream.close();
			zipped = new String(out.toByteArray());
		} catch (final IOException e) {
			System.err.println(e);
		}
		return zipped;

	}

	public static void main(String[] args) {
	}

	/**
	 * Only decompresses, with no other transformation. This is the inverse of DccEnc.encrypt.
	 */
	public String decrypt(String filename) {
		return decompressToString(filename);
	}
}
