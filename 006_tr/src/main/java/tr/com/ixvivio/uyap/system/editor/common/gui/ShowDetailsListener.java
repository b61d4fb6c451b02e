package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.RibbonFrameEx;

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
		// The casts require an EditorWindow whose frame is a RibbonFrameEx. A new DetailsDialog is
		// built on each click.
		RibbonFrameEx rootFrame = (RibbonFrameEx)((EditorWindow) this.editor.editor.getEditorWindow()).getFrame();
		DetailsDialog dialog = new DetailsDialog(rootFrame,this.editor.editor
				.getEditorWindow(),this.editor.editor,this.editor.zoomComboBox);
		dialog.setVisible(true);
	}

}
