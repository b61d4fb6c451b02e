/*
 * Saves the ribbon's spell-check toggle as "true" or "false" under "initValues"/"SpellCheck", then
 * warns the user that the change needs a restart. It acts only when the event's command string
 * equals "Kelime Denetimi". Events with any other command, including the "08" stored under
 * ACTION_COMMAND_KEY, do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.gov.zenrozo.system.ribbon.FormatBandFactory;

public class SpellCheckAction2 extends EditorAction
{
	public SpellCheckAction2()
	{
		super("spell-check");

		putValue(SHORT_DESCRIPTION, "Kelime Denetimi");
		putValue(SMALL_ICON, EditorActions.loadIcon("/resources/spellCheck.png"));
		putValue(ACTION_COMMAND_KEY, "08");
	}

	@Override
	public void performAction(ActionEvent e)
	{
		if (e.getActionCommand().equals("Kelime Denetimi"))
		{
			EditorPane2 pane = getEditorPane(e);
			// These casts assume the pane's component is an EditorWindow whose frame is an
			// EditorContext.
			EditorWindow editor = (EditorWindow) pane.getEditorComponent();
			EditorContext editorFrame = (EditorContext) editor.getFrame();
			FormatBandFactory cMainRibbon = editorFrame.ribbonMenuBuilder.formatBands;

			// The state is read from the static spellCheckItem, not from the event source.
			if (FormatBandFactory.spellCheckItem.isSelected())
			{
				WPAppManager.saveSetting("initValues", "SpellCheck", Boolean.toString(true));
			}
			else
			{
				WPAppManager.saveSetting("initValues", "SpellCheck", Boolean.toString(false));
			}
			// The message only informs; the saved setting is not applied to the running editor
			// here.
			MessageDialogs.showMessage((Window) editor.getFrame(), 4,
					2, "Kelime denetiminde yapılan değişiklikler editor \n"
							+ "yeniden başlatılmadığı sürece aktif olmayacaktır.", (String) null, false);
		}
	}
}
