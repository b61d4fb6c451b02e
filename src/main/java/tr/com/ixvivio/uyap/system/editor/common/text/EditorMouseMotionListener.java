package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Keeps the pane's mouse cursor in step with what lies under it: a hand over a link, the text
 * cursor elsewhere (a link-drop cursor set by a drag is left alone). The newer editor's
 * CursorUpdateListener does the same and also handles resize handles.
 */
class EditorMouseMotionListener implements MouseMotionListener
{
	final BaseEditorPane editor;

	EditorMouseMotionListener(BaseEditorPane editor)
	{
		this.editor = editor;
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
	}

	@Override
	public void mouseMoved(MouseEvent e)
	{
		Cursor current = editor.getCursor();
		if (current != null && "LinkDrop32x32".equals(current.getName()))
			return;
		if (editor.isOverLink(e.getPoint()))
			editor.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		else
			editor.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
	}
}
