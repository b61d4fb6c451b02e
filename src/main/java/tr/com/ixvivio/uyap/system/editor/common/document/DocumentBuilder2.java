package tr.com.ixvivio.uyap.system.editor.common.document;

import org.jdom.Element;

/**
 * Builds the text of a template document from its root element when the content holds a data
 * part; SignedDocument.extractText hands the root and the caller's mode to it.
 */
public interface DocumentBuilder2 {

	String buildText(Element root, int mode);
}
