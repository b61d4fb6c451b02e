/*
 * A hash key pairing a Font with a FontRenderContext. The hash is computed once, in the
 * constructor, as the sum of the hashes of the non-null parts. equals matches by reference first
 * and by value second.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class FontContextKey {
	public Font font;
	public FontRenderContext context;

	protected int hash;

	public FontContextKey(Font theFont, FontRenderContext theContext) {
		font = theFont;
		context = theContext;
		hash = 0;

		if (font != null) {
			hash += font.hashCode();
		}
		if (context != null) {
			hash += context.hashCode();
		}
	}

	public int hashCode() {
		return hash;
	}
	/**
	 * When either field differs by reference, both keys need equal hashes and non-null fields that
	 * are equal by equals. A key with a null field therefore equals only a key holding the very
	 * same references.
	 */
	public boolean equals(Object other) {
		if (other instanceof FontContextKey) {
			FontContextKey k2 = (FontContextKey) other;

			if ((this != other) && ((font != k2.font) || (context != k2.context))) {
				if ((hash != k2.hash)
						|| (font == null)
						|| !font.equals(k2.font)
						|| (context == null)
						|| !context.equals(k2.context)) {
					return false;
				}
			}

			return true;
		}

		return false;
	}
}
