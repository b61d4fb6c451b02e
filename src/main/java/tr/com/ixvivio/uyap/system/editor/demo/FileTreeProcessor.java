/*
 * Walks a source tree and feeds each accepted file to a FileConverter, mirroring the folder layout
 * under the target. run takes a directory into processDirectory, or converts a single file
 * directly. Each level converts its filtered files first, then creates matching target subfolders
 * and recurses. A failure on one file goes to the shared log and the walk goes on. runBatch sets
 * this up for in and out folders under a work directory, using a StyledTemplateConverter whose
 * editor is disposed at the end.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;

public class FileTreeProcessor {

	static final protected String SEPARATOR = "/";
	static final protected FileFilter DIRECTORY_FILTER = new DirectoryFilter();


	protected File         source;
	protected File         target;
	protected FileFilter   filter;
	protected PrintWriter  log;
	protected FileConverter converter;


	public FileTreeProcessor(File source, File target, FileConverter converter, PrintWriter log, FileFilter filter) {
		this.source    = source;
		this.target    = target;
		this.converter = converter;
		this.log       = log;
		this.filter    = filter;
	}

	public void run() {
		if (source.isDirectory()) processDirectory(source, target);
		else convertFile(source, target);
	}

	protected void processDirectory(File in, File out) {
		// Only entries the filter accepts are converted, and each keeps its own name under out.
		File[] files = in.listFiles(filter);
		String fname;
		File target_file;
		for (int i=0; i<files.length; i++) {
			fname = files[i].getName();
			target_file = new File(out.getAbsolutePath() + SEPARATOR + fname);
			convertFile(files[i], target_file);
		}

		File[] dirs = in.listFiles(DIRECTORY_FILTER);
		for (int i=0; i<dirs.length; i++) {
			fname = dirs[i].getName();
			target_file = new File(out.getAbsolutePath() + SEPARATOR + fname);
			// Missing target subfolders are created before recursing, so converters can write into
			// them.
			if (!target_file.exists()) target_file.mkdir();
			processDirectory(dirs[i], target_file);
		}
	}

	protected void convertFile(File source, File target) {
		try {
			converter.convert(source, target);
		} catch (Throwable th) {
			// Catching Throwable keeps one bad file from ending the batch. A null message prints
			// as "null".
			log.println("<<error>> while processing "  + source.getAbsolutePath());
			log.println(th.getMessage());
		}
	}

	public static void runBatch(File work_dir ) {

		File in_dir  = new File( work_dir.getAbsolutePath() + SEPARATOR + "in" );
		File out_dir = new File( work_dir.getAbsolutePath() + SEPARATOR + "out" );

		if (!out_dir.isDirectory()) out_dir.mkdir();

		SourceFileFilter filter = new SourceFileFilter();
		PrintWriter log = null;
		EditorContext factory = null;
		try  {
			TemplateConverter converter = new StyledTemplateConverter();
			// The editor context is held outside the try, so finally can dispose it even when the
			// run throws.
			factory = converter.document; // keep document to disposal
			FileOutputStream os =  new FileOutputStream(out_dir.getAbsolutePath() + SEPARATOR + "log.txt");
			log = new PrintWriter(os);
			FileTreeProcessor process = new FileTreeProcessor(in_dir, out_dir, converter, log, filter);
			process.run();
		} catch (IOException io_e) {
			io_e.printStackTrace();
		} catch (EditorException foe) {
			foe.printStackTrace();
		} finally {
			if (log != null) log.close();
			if (factory != null) factory.dispose();
		}
	}

	public static void main(String[] args) {
		// Queues a BatchRunner on the Swing event thread.
		SwingUtilities.invokeLater( new BatchRunner() );
	}



}
