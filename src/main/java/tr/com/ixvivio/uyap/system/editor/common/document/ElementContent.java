/*
 * Serves a Content view over a JDOM element that has a content child holding the text as CDATA and
 * an elements child whose grandchildren carry startOffset and length attributes. Text and length
 * come from the first CDATA section of content. Node lookups scan the grandchildren of elements in
 * order and wrap the first one whose range fits the offset in a new XmlMutableNode, or return null
 * when none fits. getChildNodes and getMarker return null.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import java.util.Iterator;
import java.util.List;

import org.jdom.CDATA;
import org.jdom.Element;
import org.jdom.filter.ContentFilter;

import tr.com.ixvivio.uyap.system.editor.common.InvalidOffsetException;
import tr.com.ixvivio.uyap.system.editor.common.node.Node;
import tr.com.ixvivio.uyap.system.editor.common.node.XmlMutableNode;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ElementContent extends XmlMutableNode implements Content {
  public final static String CONTENT_TAG = "content";
  public final static String ELEMENTS_TAG = "elements";
  public final static String START_OFFSET_ATTR = "startOffset";
  public final static String LENGTH_ATTR = "length";

  public ElementContent(Element element) {
    super(element);
  }

  public Node getRootNode() {
    return new XmlMutableNode(element);
  }

  public Node[] getChildNodes() {
    return null;
  }

  public String getText(long start, long end) {
    // JDOM getChild returns null when there is no content child, so such an element makes this
    // line throw NullPointerException; with no CDATA inside, null is returned.
    List list = element.getChild(CONTENT_TAG).getContent(new ContentFilter(ContentFilter.CDATA));
    if(list.size() == 0) {
      return null;
    }
    CDATA cdata = (CDATA)list.get(0);
    String content = new String(cdata.getText());
    // The range check only logs an InvalidOffsetException through ErrorLogger and then goes on to
    // substring.
    if(start < 0 || start > content.length() || start + end >= content.length()) {
      try {
        throw new InvalidOffsetException();
      } catch(Exception e) {
        ErrorLogger.report(e);
      }
    }
    // The second argument is used as the end index, so getText(2, 5) on the text abcdefg returns
    // cde; an out-of-range pair makes substring throw StringIndexOutOfBoundsException.
    return content.substring((int) start, (int) end);
  }

  public long getLength() {
    List list = element.getChild(CONTENT_TAG).getContent(new ContentFilter(ContentFilter.CDATA));
    if(list.size() == 0) {
      return 0;
    }
    CDATA cdata = (CDATA)list.get(0);
    String content = new String(cdata.getText());
    return content.length();
  }

  public Node findNodeAt(long offset) throws InvalidOffsetException {
    List list = element.getChild(CONTENT_TAG).getContent(new ContentFilter(ContentFilter.CDATA));
    if(list.size() == 0) {
      throw new InvalidOffsetException();
    }
    CDATA cdata = (CDATA)list.get(0);
    String content = new String(cdata.getText());
    Iterator iterator = element.getChild(ELEMENTS_TAG).getChildren().iterator();
    while(iterator.hasNext()) {
      Element child = (Element)iterator.next();
      List childList = child.getChildren();
      Iterator iterator2 = childList.iterator();
      while(iterator2.hasNext()) {
        Element child2 = (Element)iterator2.next();
        // The range is half-open: an entry with startOffset 10 and length 5 matches offsets 10 to
        // 14 but not 15. A missing attribute makes parseInt throw NumberFormatException.
        if(offset >= Integer.parseInt(child2.getAttributeValue(START_OFFSET_ATTR)) &&
           offset < Integer.parseInt(child2.getAttributeValue(START_OFFSET_ATTR)) +
                         Integer.parseInt(child2.getAttributeValue(LENGTH_ATTR))) {
          return new XmlMutableNode(child2);
        }
      }
    }
    return null;
  }

  public Node findNodeAfter(long offset) throws InvalidOffsetException {
    List list = element.getChild(CONTENT_TAG).getContent(new ContentFilter(ContentFilter.CDATA));
    if(list.size() == 0) {
      throw new InvalidOffsetException();
    }
    CDATA cdata = (CDATA)list.get(0);
    String content = new String(cdata.getText());
    Iterator iterator = element.getChild(ELEMENTS_TAG).getChildren().iterator();
    while(iterator.hasNext()) {
      Element child = (Element)iterator.next();
      List childList = child.getChildren();
      Iterator iterator2 = childList.iterator();
      while(iterator2.hasNext()) {
        Element child2 = (Element)iterator2.next();
        // Here the start is excluded, so with startOffset 10 and length 5 only offsets 11 to 14
        // match. The node returned wraps the enclosing group element, not the matching entry.
        if(offset > Integer.parseInt(child2.getAttributeValue(START_OFFSET_ATTR)) &&
           offset < Integer.parseInt(child2.getAttributeValue(START_OFFSET_ATTR)) +
                         Integer.parseInt(child2.getAttributeValue(LENGTH_ATTR))) {
          return new XmlMutableNode(child);
        }
      }
    }
    return null;
  }

  public Marker getMarker() {
    return null;
  }
}
