/*
 * Toolbar item whose component is a KeyBindingsPanel for the given editor, built from the
 * keyBindings group of the Profiler settings. The action itself does nothing when invoked.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JComponent;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.KeyBindingsPanel;

public class InsertShortcutTextAction extends ToolbarItem {

	public InsertShortcutTextAction() {
		super("insert-shortcutText");
		putValue(Action.SHORT_DESCRIPTION, "Yazı Kısayolları");
		putValue(Action.LONG_DESCRIPTION, "Önceden tanımlanmış kısayolları dokümana ekler.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/textShortCut.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/textShortCutBig.png"));
		putValue(Action.ACTION_COMMAND_KEY, "02");
	}
	
	@Override
	public JComponent createComponent(DocumentEditor editor) {
		Profiler settings = Profiler.getInstance();
		PropertyHolder bindings = settings.getGroup("keyBindings");
		if (bindings != null) {
			return new KeyBindingsPanel(bindings, editor);
		}
		// Settings without a keyBindings group fail here with a RuntimeException rather than
		// returning no component.
		throw new RuntimeException("Unable to find static key bindings"); 
	}

	/**
	 * All work happens in the component from createComponent, so invoking the action is a no-op.
	 */
	@Override
	public void doAction(ActionEvent evt) {
		//do-nothing
	}
}
