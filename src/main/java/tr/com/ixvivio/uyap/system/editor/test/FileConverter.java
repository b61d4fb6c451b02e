/*
 * Contract for turning one input file into one output file.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.File;

public interface FileConverter {
	void convert(File inFile, File outFile) throws Throwable;
}
