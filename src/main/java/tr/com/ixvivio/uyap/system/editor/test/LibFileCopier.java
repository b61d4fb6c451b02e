/*
 * Copies a file byte by byte and appends zero bytes so that the copy reaches a requested length;
 * main applies this to a pair of files in the install lib folder.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import tr.com.ixvivio.uyap.system.editor.utils.EditorRegistryUtils;

public class LibFileCopier {
	public static void padFile(String source, String dest, int size) throws IOException {
		FileInputStream in = null;
		FileOutputStream out = null;
		int count = 0;
		int b = -1;

		try {
			in = new FileInputStream(source);
			out = new FileOutputStream(dest);
			b = in.read();
			while (b != -1) {
				out.write(b);
				++count;
				b = in.read();
			}

			// pad the copy with zero bytes up to the requested size
			b = size - count;
			byte[] buffer = new byte[b];
			Arrays.fill(buffer, (byte) 0);
			out.write(buffer);
		} catch (IOException e) {
			throw e;
		} finally {
			// Each stream is closed in its own try, so a failed close of the input still lets the
			// output close.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e3) {
					e3.printStackTrace();
				}
			}
		}
	}

	public static void main(String[] args) {
		String dir = EditorRegistryUtils.getInstallPath() + "\\lib";

		try {
			String fname = dir + "\\esyajni2.lib";
			String dest_fname = dir + "\\esyajni.lib";
			LibFileCopier.padFile(fname, dest_fname, 3588);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
