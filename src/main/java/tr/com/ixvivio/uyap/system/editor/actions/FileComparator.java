/*
 * Compares two files byte by byte and can report the result through the editor logger as a test
 * entry point.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.FileInputStream;
import java.io.IOException;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class FileComparator {
	public static boolean filesEqual(String fileName1_, String fileName2_) {
		FileInputStream fis1 = null;
		FileInputStream fis2 = null;
		try {
			fis1 = new FileInputStream(fileName1_);
			fis2 = new FileInputStream(fileName2_);

			int ca = 0;
			int cb = 0;

			// Both streams advance together, and the first differing byte returns false at once.
			for (ca = fis1.read(), cb = fis2.read(); ca != -1 && cb != -1; ca = fis1.read(), cb = fis2.read()) {
				if (ca != cb) {
					return false;
				}
			}

			// The loop stops when either stream reaches end of file, so equal values mean both
			// ended together; a shorter file leaves -1 against a real byte and gives false.
			return ca == cb;
		} catch (Exception e_) {
			// Any failure, such as a missing file, is logged and reported as not equal.
			ErrorLogger.logException(e_);
			return false;
		} finally {
			if (fis1 != null) {
				try {
					fis1.close();
				} catch (IOException e_) {
					ErrorLogger.logException(e_);
				}
			}

			if (fis2 != null) {
				try {
					fis2.close();
				} catch (IOException e_) {
					ErrorLogger.logException(e_);
				}
			}
		}
	}

	public static void runComparisonTest(String[] args_) {
		String[] tempArgs = args_;

		// With no arguments, a fixed pair of paths under a test folder is compared.
		if (tempArgs == null || tempArgs.length == 0) {
			// for testing purpose
			String folderPath = "C:\\UYAP\\Test\\compare\\";

			tempArgs = new String[] { folderPath + "esyajni1.dll", folderPath + "esyajni2.dll" };
		}

		String fileName1 = tempArgs[0];
		String fileName2 = tempArgs[1];

		EditorLogger.getLogger().info("Equality check for " + fileName1 + " and " + fileName2 + " is " + filesEqual(fileName1, fileName2));
	}
}
