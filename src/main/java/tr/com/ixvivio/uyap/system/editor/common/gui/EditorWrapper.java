/*
 * Holds a PaperSizeTable given at construction and returns it unchanged through EditorProvider.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class EditorWrapper implements EditorProvider
{

	private PaperSizeTable editor;

	public EditorWrapper(PaperSizeTable editor)
	{
		this.editor = editor;
	}

	@Override
	public PaperSizeTable getEditor()
	{
		return editor;
	}
}
