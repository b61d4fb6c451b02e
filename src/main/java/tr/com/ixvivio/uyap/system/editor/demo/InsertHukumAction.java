package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Key action that writes the verdict heading ("HÜKÜM") at the editor's caret.
 */
class InsertHukumAction extends AbstractAction
{
	private final EditorComponent editor;

	InsertHukumAction(String name, EditorComponent editor)
	{
		super(name);
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent e)
	{
		editor.getEditorPane().replaceSelection("HÜKÜM");
	}
}
