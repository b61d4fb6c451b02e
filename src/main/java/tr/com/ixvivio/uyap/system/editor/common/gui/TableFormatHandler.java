package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.RibbonButtonStatusUpdater;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * When the caret moves to another paragraph (ElementChangedParagraphAction) the table buttons of
 * an EditorBaseFrame's ribbon are brought in line with it (inside or outside a table);
 * RibbonButtonStatusUpdater reads the state from the pane.
 */
class TableFormatHandler implements ViewTypeListener {
	final EditorBaseFrame frame;

	TableFormatHandler(EditorBaseFrame frame) {
		this.frame = frame;
	}

	public int resolveIndex(ViewContext context) {
		refresh();
		return 0;
	}

	void refresh() {
		if (frame.getTextModel() != null)
			RibbonButtonStatusUpdater.checkTableRibbonUpdater(frame.getTextModel());
	}
}
