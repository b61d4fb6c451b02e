/*
 * File callback that opens the chosen file as a SignedDocument and logs the length of its content
 * decoded as UTF-8. Any throwable is caught and logged with the path; the stream is closed in a
 * finally block.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class FileLengthReader implements FileCallback {

		@Override
		public void onFileSelected(File file) {
			FileInputStream in = null;
			try {
				in = new FileInputStream(file);
				SignedDocument opcPackage = new SignedDocument(in);
				EditorLogger.getLogger().info(
						"Str length for " + file.getAbsolutePath() + " is "
								+ opcPackage.getContentInEncoding("UTF-8").length());
			} catch (Throwable e) {
				EditorLogger.getLogger().info(
						"Exception caught for " + file.getAbsolutePath());
				// Only the stack frames are logged, as a bracketed list from Arrays.toString,
				// without the exception message.
				ErrorLogger.logMessage(Arrays.toString(e.getStackTrace()));
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						ErrorLogger.logException(e);
					}
				}
			}
		}

	}
