package tr.com.ixvivio.uyap.system.editor.common.xml;

import java.io.InputStream;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * Reads the content.xml of a document: into a DocumentEx, or (for a template with a data part)
 * into its merged plain text, as SignedDocument.extractText asks for it.
 */
public interface DocumentParser {

    String parseToText(Element rootElement, int optionsFlag);

    DocumentEx parseDocument(InputStream is, int flags);
}
