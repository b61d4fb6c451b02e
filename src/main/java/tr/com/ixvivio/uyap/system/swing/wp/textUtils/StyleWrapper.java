/*
 * Adapts a Swing Style to StyleNode: the name comes from the style, and the parent name is the
 * NameAttribute of the style's resolve parent, or null when there is none.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

public class StyleWrapper implements tr.com.ixvivio.uyap.system.swing.wp.textUtils.StyleNode {
	protected javax.swing.text.Style style;

	public StyleWrapper(javax.swing.text.Style style) {
		this.style = style;
	}

	public java.lang.Object getName() {
		return this.style.getName();
	}
	public java.lang.Object getParentName() {
		java.lang.Object parentName = null;
		javax.swing.text.AttributeSet attrSet = this.style.getResolveParent();
		if (attrSet != null) {
			parentName = attrSet.getAttribute(javax.swing.text.StyleConstants.NameAttribute);
		}
		return parentName;
	}

	public javax.swing.text.Style getStyle(){
		return style;
	}

	/**
	 * Links nothing: the parent node is ignored and this same wrapper is returned.
	 */
	public StyleNode attachParent(StyleNode parentNode){
		return this;
	}
}
