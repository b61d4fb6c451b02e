package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;

/**
 * Does its work on one file.
 */
interface FileProcessor {

	void process(File f);
}
