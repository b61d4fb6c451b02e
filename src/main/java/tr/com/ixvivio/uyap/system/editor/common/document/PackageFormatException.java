/*
 * Unchecked package error subtype with no members of its own.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

public class PackageFormatException extends PackageException {
	
}
