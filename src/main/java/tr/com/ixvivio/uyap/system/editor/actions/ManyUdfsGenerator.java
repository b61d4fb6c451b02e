/*
 * Writes count numbered copies of one input document. The input file is read once into a
 * resettable stream. For each index, the stream is rewound and loaded into an editor panel whose
 * text UI has been removed, a marker with the index is inserted, and the document is saved to its
 * own file. An error stops the loop and reaches the caller unwrapped; main logs exceptions.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ManyUdfsGenerator {
	
	
	/**
	 * The number of files to write; zero or a negative value writes none.
	 */
	int count;
	String outputDir;
	int counter;
	
	WPDocumentPanel documentPanel;
	ResettableByteArrayInputStream udfReader;
	public static final String FILE_PREFIX = "ConstructManyUdfs.file";
	
	/**
	 * Used as the input path when the constructor is given null.
	 */
	public String inputFile = "C:\\UYAP\\Test\\dummy1.udf";
	
	
	public ManyUdfsGenerator(int count, String outputDir, String inputFile) throws IOException {
		this.count = count;
		this.outputDir = outputDir;
		
		documentPanel = createPanel();
		
		if (inputFile != null)
			this.inputFile = inputFile;
		
		FileInputStream fis = null;
		// The finally block closes the file stream whether or not reading it succeeds.
		try {
			fis = new FileInputStream(this.inputFile);
			this.udfReader = new ResettableByteArrayInputStream(fis);
		} finally {
			if (fis != null)
				fis.close();
		}
		
		this.udfReader.resetStream();
	}
	
	/**
	 * Writes files numbered 1 to count, then closes the editor. If a write fails, the loop stops
	 * and closeEditor is not reached.
	 */
	public void generate() {
		for (int i = 0; i < count; i++) {
			EditorLogger.getLogger().info("Running for index = " + i);
			writeDocument(i+1);
		}
		
		documentPanel.closeEditor();
	}
	
	protected void writeDocument(int i) {
		try {
			// Rewinds the stream so that every copy loads the same input from the start.
			udfReader.resetStream();
			documentPanel.loadDocument((InputStream) udfReader);
			
			// Inserts the marker at offset 1, so each output differs from the input; for example,
			// index 3 inserts "ConstructManyUdfs.file=3".
			documentPanel.getDocument().replace(1, 0, FILE_PREFIX+"="+i, null);
			
			FileOutputStream fos = null;
			try {
				// For index 3 this gives outputDir/ConstructManyUdfs.file3.udf, and an existing
				// file with that name is overwritten.
				fos = new FileOutputStream(this.outputDir + "/" +FILE_PREFIX+i+".udf");
				documentPanel.saveTo(fos);
			} finally {
				if (fos != null)
					fos.close();
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
		
	}
	
	
	/**
	 * Uninstalls the text pane's UI delegate before any document is loaded, so loading and saving
	 * run with no UI attached to the pane.
	 */
	protected WPDocumentPanel createPanel() {
		WPDocumentPanel panel = new WPDocumentPanel();
		
		EditorPane jtextpane = panel.getTextPane();
		javax.swing.plaf.TextUI textui = jtextpane.getUI();
		textui.uninstallUI(jtextpane);
		
		return panel;
		
	}
	
	/**
	 * Takes three arguments: count, input file and output directory. A missing or non-numeric
	 * argument throws into the catch below and is logged.
	 */
	public static void main(String[] args) {
	
		try {
			int count = Integer.parseInt(args[0]);
			String input = args[1];
			String outputDir = args[2];
			
			//remove file separator at the end
			while (true) {
				// Strips every trailing slash or backslash, because a "/" is added later; "out\\"
				// becomes "out". An argument made only of separators ends up empty, and the next
				// charAt then throws into the catch.
				char ch = outputDir.charAt(outputDir.length()-1);
				if (ch=='\\' || ch =='/') {
					outputDir = outputDir.substring(0, outputDir.length()-1);
				} else {
					break;
				}
			}
			
			EditorLogger.getLogger().info("ConstructManyUdfs( count="+count+", input file="+input + ", output dir="+outputDir+")");
			
			ManyUdfsGenerator c = new ManyUdfsGenerator(count, outputDir, input); 
			c.generate();
			
			EditorLogger.getLogger().info("ConstructManyUdfs process is finished");
			
		} catch (Exception e) {
			ErrorLogger.logException(e);
		}
	}
	
	// rethrows any exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
