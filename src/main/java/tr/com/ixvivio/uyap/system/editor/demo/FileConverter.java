/*
 * Converts one source file into one target file, throwing any exception on failure.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.File;
import java.io.FileNotFoundException;

public interface FileConverter {

	void convert(File source, File target) throws Exception;

}
