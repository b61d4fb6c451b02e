/*
 * Registers a "style-toolbar" action with its description and icon, keeping a reference to the
 * EditorActions owner. doAction only fetches the text pane and returns, so running it changes
 * nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * @todo class is not implemented yet
 */
public class StyleToolbarAction extends WPTextAction
{

	/**
	 * Set once in the constructor and not read anywhere in this class.
	 */
	final EditorActions owner;

	public StyleToolbarAction(EditorActions owner)
	{
		super("style-toolbar");
		this.owner = owner;
		putValue(SHORT_DESCRIPTION, "Stil Araç çubuğu");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/styleToolbar.png"));
	}

	@Override
	public void doAction(ActionEvent e)
	{

		EditorPane2 tp = getTextPane(e);
		if (tp == null)
		{
			return;
		}
	}
}
