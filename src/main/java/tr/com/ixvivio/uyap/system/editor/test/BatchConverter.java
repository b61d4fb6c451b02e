/*
 * Walks a source tree and hands each matching file to a FileConverter, writing each result to the
 * same relative path under a target tree. convertAll chooses between a directory walk and a
 * single-file conversion; convertDirectory first converts the filtered files of one level, then
 * creates any missing target subfolder and recurses into it. A failure on one file is written to
 * the shared log and the walk goes on. convertFolder wires this to an in/out folder pair with an
 * .xml filter, a log.txt in the out folder, and a TemplateConverter that also sets the starting
 * page number before converting.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.SwingUtilities;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageNumberAttributes;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

public class BatchConverter {

	protected static final String SEPARATOR = "/";
	/**
	 * Used for the recursive pass, so subfolders are descended whether or not the caller's filter
	 * accepts them.
	 */
	protected static final FileFilter DIRECTORY_FILTER = new FileFilter() {
		public boolean accept(File file) {
			if (file.isDirectory())
				return true;
			else
				return false;
		}
	};

	protected File source;
	protected File target;
	protected FileFilter filter;
	protected PrintWriter log;
	protected FileConverter converter;

	public BatchConverter(File source, File target, FileConverter converter, PrintWriter log, FileFilter filter) {
		this.source = source;
		this.target = target;
		this.converter = converter;
		this.log = log;
		this.filter = filter;
	}

	public void convertAll() {
		if (source.isDirectory())
			convertDirectory(source, target);
		else
			convertFile(source, target);
	}

	protected void convertDirectory(File srcDir, File destDir) {
		// Entries accepted by the caller's filter at this level; a folder that the filter accepts
		// would also be passed to convertFile.
		File[] files = srcDir.listFiles(filter);
		int len = files.length;
		File destFile;
		File destDir2;
		for (int i = 0; i < len; i++) {
			String path = files[i].getName();
			// Example: a destDir of C:/x/out and a name of a.xml give C:/x/out/a.xml.
			destFile = new File(destDir.getAbsolutePath() + SEPARATOR + path);
			convertFile(files[i], destFile);
		}

		files = srcDir.listFiles(DIRECTORY_FILTER);
		len = files.length;
		for (int i = 0; i < len; i++) {
			String path = files[i].getName();
			destDir2 = new File(destDir.getAbsolutePath() + SEPARATOR + path);
			// mkdir creates only one level, which is enough because each parent was created on the
			// way down.
			if (!destDir2.exists())
				destDir2.mkdir();
			convertDirectory(files[i], destDir2);
		}
	}

	protected void convertFile(File file, File destFile) {
		try {
			converter.convert(file, destFile);
		} catch (Throwable thr) {
			log.println("<<error>> while processing " + file.getAbsolutePath());
			log.println(thr.getMessage());
		}
	}

	public static void convertFolder(File folder) {

		// Inputs are read from the in subfolder and results go to the out subfolder, which is
		// created if it is missing.
		File infolder = new File(folder.getAbsolutePath() + SEPARATOR + "in");
		File outfolder = new File(folder.getAbsolutePath() + SEPARATOR + "out");
		if (!outfolder.isDirectory()) {
			outfolder.mkdir();
		}

		FileFilter filter = new FileFilter() {
			public boolean accept(File f) {
				if (f.getName().endsWith(".xml"))
					return true;
				else
					return false;
			}
		};

		FileOutputStream fos;
		PrintWriter pw = null;
		EditorConnector connector = null;
		try {
			// Repeats TemplateConverter.convert, but sets start page 2 on the document root before
			// running the convert action.
			TemplateConverter converter = new TemplateConverter() {
				public void convert(File inFile, File outFile) throws Throwable {
					try {
						System.out.println("Processing   " + inFile.getAbsolutePath());
						loadDocument(inFile);

						// ---- apply changes
						SimpleAttributeSet as = new SimpleAttributeSet();
						// Applied with replace set to false, so the root's other attributes stay.
						PageNumberAttributes.setStartPage(as, 2);
						DocumentEx doc = (DocumentEx) connector.getTextView().getDocument();
						doc.setElementAttributes(doc.getDefaultRootElement(), as, false);
						// ---- finished changes

						convertAction.actionPerformed(
							new ActionEvent(connector, 0, "template-convert-nobackup"));
						saveDocument(outFile);
					} catch (Throwable thr) {
						System.out.println("Processing * " + inFile.getAbsolutePath() + " is FAILED");
						thr.printStackTrace();
						throw thr;
					}
				}
			};
			// The connector is created while the converter is constructed; keeping it here lets
			// finally close the document even if the batch fails.
			connector = converter.connector;

			fos = new FileOutputStream(outfolder.getAbsolutePath() + SEPARATOR + "log.txt");
			pw = new PrintWriter(fos);
			new BatchConverter(infolder, outfolder, converter, pw, filter).convertAll();
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (EditorTextException ex) {
			ex.printStackTrace();
		} finally {
			if (pw != null)
				pw.close();
			// Closes the editor document once, after all files are done.
			if (connector != null)
				connector.getTextView().invokeAction("document-close", (Object) null);
		}
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				convertFolder(new File("C:/UYAP/Project/TemplateScripting"));
			}
		});

	}
}
