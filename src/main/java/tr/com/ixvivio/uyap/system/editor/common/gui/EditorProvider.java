package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Gives the page settings dialog the table of paper sizes it offers.
 */
public interface EditorProvider
{
	PaperSizeTable getEditor();
}
