package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ShowDetailsListener extends MouseAdapter
{
	final InputStatusBar editor;

	ShowDetailsListener(InputStatusBar editor)
	{
		super();
		this.editor = editor;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		// The casts require an EditorWindow whose frame is a BaseFrame. A new DetailsDialog is
		// built on each click.
		BaseFrame rootFrame = (BaseFrame)((EditorWindow) this.editor.editor.getEditorWindow()).getFrame();
		DetailsDialog dialog = new DetailsDialog(rootFrame,this.editor.editor
				.getEditorWindow(),this.editor.editor,this.editor.zoomComboBox);
		dialog.setVisible(true);
	}

}
