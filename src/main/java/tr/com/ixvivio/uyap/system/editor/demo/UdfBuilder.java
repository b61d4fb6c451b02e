/*
 * Writes count copies of one input file, each tagged with its index. The input is read once into a
 * ByteStreamBuffer. For each index the buffer is rewound and loaded into a WPDocumentPanel whose
 * pane has no UI delegate. The text FILE_KEY=index is inserted at offset 1, and the result is
 * written to outputDir. main reads the count, input file and output folder from its arguments.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

public class UdfBuilder {

	int                  count;
	String               outputDir;
	int                  counter;
	WPDocumentPanel   panel;
	ByteStreamBuffer udfReader;

	public static final String FILE_KEY = "ConstructManyUdfs.file";
	public String inputFile = "C:\\UYAP\\Test\\dummy1.udf";

	public UdfBuilder(int count, String output_dir, String input_file) throws IOException {
		this.count = count;
		outputDir  = output_dir;
		panel      = createPanel();

		// A null input_file keeps the default path.
		if (input_file != null) inputFile  = input_file;

		InputStream in = null;
		try {
			in = new FileInputStream(this.inputFile);
			udfReader = new ByteStreamBuffer(in);
		} finally {
			if (in != null)
				in.close();
		}

		udfReader.rewindStream();

	}

	public void run() throws Exception {
		for (int i=0; i<count; i++) {
			System.out.println("Running for index = " + i);
			writeUdf(i+1);
		}
		panel.closeEditor();
	}

	protected void writeUdf(int idx) throws Exception {
		// Rewinding before each load makes every copy start from the same input bytes.
		udfReader.rewindStream();
		panel.loadDocument((InputStream) udfReader);
		panel.getDocument().replace(1, 0, FILE_KEY + "=" + idx, null);
		FileOutputStream out = null;
		try {
			// For idx 3 this writes outputDir/ConstructManyUdfs.file3.udf.
			out = new FileOutputStream(outputDir + "/" + FILE_KEY + idx + ".udf");
			panel.writeDocument(out);
		} finally {
			if (out != null) out.close();
		}
	}

	protected WPDocumentPanel createPanel() {
		WPDocumentPanel ret =  new WPDocumentPanel();
		EditorPane pane = ret.getTextPane();
		pane.getUI().uninstallUI(pane);
		return ret;
	}

	public static void main(String[] args) {

		try {
			int    count             = Integer.parseInt(args[0]);
			String input_file        = args[1];
			String output_dir        = args[2];
			char   ch;

			while (true) {
				// Strips every trailing / or \, so "out//" becomes "out". A value made only of
				// slashes runs down to empty; charAt then throws, and the catch below prints it.
				ch = output_dir.charAt(output_dir.length()-1);
				if (ch != '\\' && ch != '/') break;
				output_dir = output_dir.substring(0, output_dir.length()-1);
			}

			System.out.println("ConstructManyUdfs( count=" + count +
			                   ", input file=" + input_file +
			                   ", output dir=" + output_dir +
			                   ")");

		    new UdfBuilder(count, output_dir, input_file).run();
			System.out.println("ConstructManyUdfs process is finished");
		} catch (Exception ex)  {
			ex.printStackTrace();
		}

	}

}
