/*
 * Checked exception that TableGenerator.generateTable throws, and DataGenerator.addTable passes
 * on, when table rows differ in cell count.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

public class DataGeneratorException extends Exception {

	public DataGeneratorException() {
	}

	public DataGeneratorException(String message) {
		super(message);
	}

	public DataGeneratorException(Throwable cause) {
		super(cause);
	}

	public DataGeneratorException(String message, Throwable cause) {
		super(message, cause);
	}

	public static void main(String[] args) {

	}
}
