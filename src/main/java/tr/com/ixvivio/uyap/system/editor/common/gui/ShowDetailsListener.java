/*
 * On each mouse click, builds a PercentDialog owned by the editor window's frame, passing it that
 * window, the editor and the status bar's zoomComboBox, then shows it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JFrame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.RibbonFrameEx;

class ShowDetailsListener extends MouseAdapter
{
	/**
	 * The status bar whose editor and zoomComboBox fields the click handler reads on every click.
	 */
	final InputStatusBar editor;

	ShowDetailsListener(InputStatusBar editor)
	{
		super();
		this.editor = editor;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		// A new zoom dialog is built on each click.
		JFrame rootFrame = this.editor.editor.getEditorWindow().getFrame();
		PercentDialog dialog = new PercentDialog(rootFrame,this.editor.editor
				.getEditorWindow(),this.editor.editor,this.editor.zoomComboBox);
		dialog.setVisible(true);
	}

}
