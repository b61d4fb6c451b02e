package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * The plain (non-template) document panel of this generation: a UDF document (type 2, as the
 * built WPDocumentPanel reports) in a DualViewEditorPane. AbstractWPPanel.convertStream reads a
 * document into one to print its pages.
 */
public class PlainDocumentPanel extends AbstractWPPanel {

	@Override
	protected EditorPane createEditorComponent() {
		return new DualViewEditorPane(this);
	}

	@Override
	public int getDocumentType() {
		return DOC_TYPE_UDF;
	}

	/** The editor type a copy of this panel's document opens in (WPAppManager.createEditor): a document (2). */
	@Override
	public int getFormatType() {
		return DOC_TYPE_UDF;
	}

	@Override
	public int getFormatCode() {
		return DOC_TYPE_UDF;
	}

	/** True when the stream was read as a document (readDocument gave a positive code). */
	@Override
	public boolean loadContent(InputStream in, String filePath) {
		return readDocument(in) > 0;
	}
}
