package tr.com.ixvivio.uyap.system.editor.common.xml;

import tr.com.ixvivio.uyap.system.editor.common.parser.DefaultParseContext;
import tr.com.ixvivio.uyap.system.swing.wp.model.SpecNode;

/**
 * The parse context DocumentXmlReader fills: the header entries go in first, the element tree is
 * set once it is built.
 */
public class ParseResult extends DefaultParseContext {

	public ParseResult(SpecNode root) {
		super(root);
	}

	public void setRoot(SpecNode root) {
		super.setRoot(root);
	}
}
