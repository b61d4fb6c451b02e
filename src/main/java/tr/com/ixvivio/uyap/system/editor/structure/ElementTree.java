/*
 * Renders Swing text Element nodes in a JTree as their name, start and end offsets and their own
 * attributes, and any other node as its toString. DocumentStructurePanel builds it with its
 * element tree model and passes itself in, and the tree keeps that panel in a final field.
 */
package tr.com.ixvivio.uyap.system.editor.structure;

import java.util.Enumeration;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.tree.TreeModel;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTree;

class ElementTree extends ProxyTree
{
	final DocumentStructurePanel panel;

	ElementTree(DocumentStructurePanel panel, TreeModel tm)
	{
		super(tm);
		this.panel = panel;
	}

	/**
	 * Element nodes render as name, [start, end] offsets and attributes, for example "content [0,
	 * 5] Attributes: [ bold=true ]". Other nodes use toString.
	 */
	public String convertValueToText(Object obj, boolean sel, boolean expanded, boolean leaf, int row, boolean focus)
	{
		if (obj instanceof Element)
		{
			Element elem = (Element) obj;
			String attrText = "";
			// A frozen copy is enumerated, so the names and values listed are those the element
			// held when the row was drawn.
			AttributeSet attr = elem.getAttributes().copyAttributes();
			if (attr != null)
			{
				StringBuffer buf = new StringBuffer();
				buf.append("[");

				Enumeration names = attr.getAttributeNames();
				while (names.hasMoreElements())
				{
					Object nextName = names.nextElement();
					// The resolving parent is left out, so only the element's own attributes are
					// listed.
					if (nextName != StyleConstants.ResolveAttribute)
					{
						buf.append(" ");
						buf.append(nextName);
						buf.append("=");
						buf.append(attr.getAttribute(nextName));
					}
				}
				buf.append(" ]");
				attrText = buf.toString();
			} else
			{
				attrText = "[ ]";
			}

			String cname = elem.getClass().getName();
			String iname = cname.substring(cname.lastIndexOf('.') + 1);
			iname = iname.substring(iname.lastIndexOf('$') + 1);
			if (elem.isLeaf())
			{
				// Swing element end offsets are exclusive, so a run covering characters 0 to 4
				// prints as "[0, 5]".
				return elem.getName() + " [" + elem.getStartOffset() + ", " + elem.getEndOffset()
						+ "] Attributes: " + attrText;
			} else
			{
				return elem.getName() + " [" + elem.getStartOffset() + ", " + elem.getEndOffset()
						+ "] Attributes: " + attrText;
			}
		}
		return obj.toString();
	}
}
