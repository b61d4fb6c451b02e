package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.File;
import java.io.IOException;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Registers a file extension with Windows for the current user, so that opening such a file starts
 * the editor installed in the application folder with the file. Other systems are left alone, as
 * is a machine where the install folder is unknown.
 */
public class FileTypeRegistrar {

	protected final String applicationPath;
	protected final String extension;

	public FileTypeRegistrar(String applicationPath, String extension) {
		this.applicationPath = applicationPath;
		this.extension = extension;
	}

	/** The command Windows runs for a file: the launcher with a new window request and the file. */
	protected String openCommand() {
		return "javaw -cp \"" + applicationPath + File.separator + "*\" "
				+ "tr.com.ixvivio.uyap.system.editor.actions.EditorLauncher null null getNewWPInstance \"%1\"";
	}

	public void register() {
		if (applicationPath == null || !System.getProperty("os.name").toLowerCase().startsWith("win"))
			return;
		String progId = "UYAP.Editor." + extension;
		try {
			regAdd("HKCU\\Software\\Classes\\." + extension, progId);
			regAdd("HKCU\\Software\\Classes\\" + progId + "\\shell\\open\\command", openCommand());
		} catch (IOException e) {
			EditorLogger.getLogger().error("Dosya türü kaydedilemedi: ." + extension, e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Sets the default value of the key with "reg add". */
	protected void regAdd(String key, String value) throws IOException, InterruptedException {
		Process process = new ProcessBuilder("reg", "add", key, "/ve", "/d", value, "/f").redirectErrorStream(true).start();
		process.getInputStream().close();
		process.waitFor();
	}
}
