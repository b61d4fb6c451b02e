/*
 * Wraps a JDOM element whose text sits as CDATA in its "content" child and whose leaf pieces,
 * grouped under "elements", carry startOffset and length attributes pointing into that text.
 * getLength and substring read only the first CDATA node of "content". getNodeAt and findNodeNear
 * walk each group's children in document order and test the offset against each piece's range.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import java.util.List;

import org.jdom.CDATA;
import org.jdom.Element;
import org.jdom.filter.ContentFilter;

import lombok.SneakyThrows;
import tr.com.ixvivio.uyap.system.editor.common.OutOfRangeException;
import tr.com.ixvivio.uyap.system.editor.common.tree.ElementTreeNode;
import tr.com.ixvivio.uyap.system.editor.common.tree.TreeNode;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Node whose text is kept as CDATA in a "content" child and whose pieces are listed under "elements".
 */
public class ContentElement extends ElementTreeNode implements TextNode {

	public static final String CONTENT_TAG = "content";
	public static final String ELEMENTS_TAG = "elements";
	public static final String START_OFFSET_ATTR = "startOffset";
	public static final String LENGTH_ATTR = "length";

	public ContentElement(Element element) {
		super(element);
	}

	@Override
	public TreeNode getFirstChild() {
		// Wraps this node's own element again, not one of its children.
		return new ElementTreeNode(element);
	}

	@Override
	public TreeNode[] getChildNodes() {
		// Gives null, not an empty array, so callers must check before iterating.
		return null;
	}

	@Override
	public String substring(long offset, long length) {
		Element content = element.getChild(CONTENT_TAG);
		List contentList = content.getContent(new ContentFilter(ContentFilter.CDATA));
		// With no CDATA under "content" there is no text to cut, so null comes back.
		if (contentList.size() == 0)
			return null;
		CDATA cdata = (CDATA)contentList.get(0);
		String cdataText = new String(cdata.getText());
		try {
			if (offset < 0 || offset > cdataText.length() || (offset + length) >= cdataText.length()) {
				throw new OutOfRangeException();
			}
		} catch (Exception anExc) {
		    ErrorLogger.log( anExc );
        }
		// Both offsets are cast to int, so values above Integer.MAX_VALUE cannot address the text.
		return cdataText.substring((int)offset, (int)(offset + length));
	}

	@Override
	public long getLength() {
		Element content = element.getChild(CONTENT_TAG);
		List contentList = content.getContent(new ContentFilter(ContentFilter.CDATA));
		// Only the first CDATA node counts, so a "content" child without CDATA has length 0.
		if (contentList.size() == 0)
			return 0;
		CDATA cdata = (CDATA)contentList.get(0);
		return new String(cdata.getText()).length();
	}
	/**
	 * @param offset text offset position
	 * @return text node located at the specified offset position.
	 */
	@SneakyThrows
	public TreeNode getNodeAt(long offset) {
		long endOffset = 0;
		Element content = element.getChild(CONTENT_TAG);
		List contentList = content.getContent(new ContentFilter(ContentFilter.CDATA));
		if (contentList.size() == 0)
			throw new OutOfRangeException();
		CDATA cdata = (CDATA)contentList.get(0);
		String cdataText = new String(cdata.getText());
		List elements = element.getChild(ELEMENTS_TAG).getChildren();
		for (Object child : elements) {
			// This local hides the field, so from here on element is the group child of
			// "elements", not this node's element.
			Element element = (Element)child;
			List childChildren = element.getChildren();
			for (Object childChild : childChildren) {
				Element childChildElement = (Element)childChild;
				// A piece matches when start <= offset < start + length: with startOffset 4 and
				// length 3, offsets 4, 5 and 6 return that piece and 7 moves on to the next one.
				if (offset >= Integer.parseInt(childChildElement.getAttributeValue(START_OFFSET_ATTR)) &&
					offset < Integer.parseInt(childChildElement.getAttributeValue(START_OFFSET_ATTR)) +
							Integer.parseInt(childChildElement.getAttributeValue(LENGTH_ATTR))) {
					return new ElementTreeNode(childChildElement);
				}
				endOffset += Integer.parseInt(childChildElement.getAttributeValue(LENGTH_ATTR));
			}
		}
		// An offset past every piece gives null.
		return null;
	}

	@SneakyThrows
	public TreeNode findNodeNear(long offset) {
		long endOffset = 0;
		Element content = element.getChild(CONTENT_TAG);
		List contentList = content.getContent(new ContentFilter(ContentFilter.CDATA));
		if (contentList.size() == 0)
			throw new OutOfRangeException();
		CDATA cdata = (CDATA)contentList.get(0);
		String cdataText = new String(cdata.getText());
		List elements = element.getChild(ELEMENTS_TAG).getChildren();
		for (Object child : elements) {
			Element element = (Element)child;
			List childChildren = element.getChildren();
			for (Object childChild : childChildren) {
				Element childChildElement = (Element)childChild;
				// Unlike getNodeAt, the start itself is excluded and the enclosing group is
				// returned: with startOffset 4 and length 3, offset 4 misses, while offsets 5 and
				// 6 return the group element that holds the piece.
				if (offset > Integer.parseInt(childChildElement.getAttributeValue(START_OFFSET_ATTR)) &&
					offset < Integer.parseInt(childChildElement.getAttributeValue(START_OFFSET_ATTR)) +
							Integer.parseInt(childChildElement.getAttributeValue(LENGTH_ATTR))) {
					return new ElementTreeNode(element);
				}
				endOffset += Integer.parseInt(childChildElement.getAttributeValue(LENGTH_ATTR));
			}
		}
		return null;
	}

	@Override
	public ParentNode getParentNode() {
		
		// No parent is tracked, so this is always null.
		return null;
	}

}
