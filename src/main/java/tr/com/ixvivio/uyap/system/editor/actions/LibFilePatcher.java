/*
 * Copies a library file byte by byte to a new name and pads the copy with zero bytes up to a fixed
 * length; the entry point works in the install path's lib folder.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.utils.EditorRegistryUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class LibFilePatcher {
	public static void copyAndPad(String srcFile_, String targetFile_, int targetLength_) throws IOException {
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(srcFile_);
			fos = new FileOutputStream(targetFile_);

			int ch = 0;
			int count = 0;

			ch = fis.read();
			while (ch != -1) {
				fos.write(ch);
				count++;
				ch = fis.read();
			}

			// Padding is target length minus bytes copied: 3000 copied with target 3588 adds 588
			// zeros. A source longer than the target gives a negative size and throws
			// NegativeArraySizeException.
			byte[] padding = new byte[targetLength_ - count];
			Arrays.fill(padding, (byte) 0);
			fos.write(padding);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e_) {
					ErrorLogger.logException(e_);
				}
			}

			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e_) {
					ErrorLogger.logException(e_);
				}
			}
		}
	}

	public static void patchEsyajniLib(String[] args_) {
		String libFolderName = EditorRegistryUtils.getInstallPath() + "\\lib";

		try {
			// An IOException from the copy is logged and not passed to the caller.
			copyAndPad(libFolderName + "\\esyajni2.lib", libFolderName + "\\esyajni.lib", 3588);
		} catch (IOException e_) {
			ErrorLogger.logException(e_);
		}
	}
}
