/*
 * Unchecked base type for package errors, with no fields or extra constructors.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

public class PackageException extends RuntimeException {
	
}
