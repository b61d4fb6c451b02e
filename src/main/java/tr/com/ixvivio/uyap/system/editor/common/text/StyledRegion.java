/*
 * A text region known by its start and end elements and their attributes, whose style can be
 * applied or removed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

public interface StyledRegion
{
	public Element getStartElement();
	public Element getEndElement();
	public AttributeSet getStartAttributes();
	public AttributeSet getEndAttributes();
	public void applyStyle();
    public void removeStyle();
}
