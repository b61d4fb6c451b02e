/*
 * Converts each regular file in a template folder by passing its stream to
 * Utils.setBackgroundImageSource with a fixed image path. Any XML root it returns is written into
 * a CONVERT subfolder. The output name drops the DYS_BOS_SABLON_ prefix and the .xml suffix, then
 * rebuilds the name with a V before the rest, so DYS_BOS_SABLON_12.xml becomes
 * DYS_BOS_SABLON_V12.xml.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class TemplateConverter {

	static String templateDirectory = "C:\\Users\\Administrator\\Desktop\\dys_sablonlari";

	public static void main(String[] args) {
		try {
			// The folder of the templates may be given as the first argument.
			if (args.length > 0)
				templateDirectory = args[0];
			// listFiles returns null for a missing or unreadable folder, so the failure leaves
			// main through sneakyThrow.
			List<File> fileList = Arrays.asList(new File(templateDirectory).listFiles());

			File outputDir = new File(templateDirectory, "CONVERT");
			outputDir.mkdirs();

			for (File file : fileList) {
				// Subfolders are skipped, so an earlier CONVERT folder is not read as a template.
				if (!file.isFile())
					continue;

				FileInputStream is = null;
				FileOutputStream os = null;

				try {
					is = new FileInputStream(file);
					Element root = Utils.setBackgroundImageSource(is, "/resources/modules/adalet/yuzuncuyil/1.jpg");
					// A null root writes no output file for this template.
					if (root != null) {
						String name = file.getName().replaceAll("DYS_BOS_SABLON_", "").replace(".xml", "");
						String outputFileName = "DYS_BOS_SABLON_V" + name + ".xml";
						os = new FileOutputStream(new File(outputDir, outputFileName));
						XMLOutputter xmlOutput = new XMLOutputter();
						xmlOutput.output(root, os);
					}
				} finally {
					if (is != null) {
						is.close();
						if (os != null) {
							os.close();
						}
					}
				}
			}
		} catch (Throwable instance) {
			// Any checked exception is rethrown unchanged, although main declares no throws
			// clause.
			throw sneakyThrow(instance);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
