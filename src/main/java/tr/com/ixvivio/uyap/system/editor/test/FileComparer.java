/*
 * Compares two files byte by byte and reports whether they are identical; main uses two fixed
 * paths when no arguments are given.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.FileInputStream;
import java.io.IOException;

public class FileComparer {

	public static boolean filesEqual(String fname1, String fname2) {
		FileInputStream fis1 = null;
		FileInputStream fis2 = null;
		try {
			fis1 = new FileInputStream(fname1);
			fis2 = new FileInputStream(fname2);
			int b1, b2;
			// b1 and b2 start at 0, so the first pass compares equal without reading. The loop
			// stops at the first mismatch or when either stream ends: for files ab and abc the
			// third read gives -1 and c, so the method returns false.
			for (b1=0, b2=0; b1!=-1 && b2!=-1; b1 = fis1.read(), b2 = fis2.read()) {
				if (b1 != b2) {
					return false;
				}
			}
			return (b1 == b2);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (fis1 != null) {
				try {
					fis1.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			if (fis2 != null) {
				try {
					fis2.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return false;
	}

	public static void main(String[] args) {
		if (args == null || args.length == 0) {
			args = new String[2];
			String dir = "C:\\UYAP\\Test\\compare\\";
			args[0] = dir + "esyajni1.dll";
			args[1] = dir + "esyajni2.dll";
		}
		String file1 = args[0];
		String file2 = args[1];
		System.out.println("Equality check for " + file1 + " and " + file2
				+ " is " + filesEqual(file1, file2));
	}

}
