/*
 * Static helpers: one builds a ParseNode from its four values, the other copies a slice of a char
 * array into a new array.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import tr.com.ixvivio.uyap.system.editor.common.parser.ParseNode;

public class ParseUtils {

	public static ParseNode createNode(int type, String name, int start, int length) {
		return new ParseNode(type, name, start, length);
	}

	public static char[] copyChars(char[] c, int start, int length) {
		char[] laid = new char[length];
		// Throws if start or length reaches past the end of c, as System.arraycopy does.
		System.arraycopy(c, start, laid, 0, length);		
		return laid;
	}

	public static void main(String[] args) {

	}

}
