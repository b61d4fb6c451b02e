/*
 * Action bound to Ctrl+J that shows or hides the editor's menu bar to match the owner's
 * classic-menu checkbox, then saves that state as "classicMenu".
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

final class ClassicMenuAction extends AbstractAction
{
	private static final long serialVersionUID = -8047512459979990908L;
	final MainRibbonBands2 owner;

	public ClassicMenuAction(MainRibbonBands2 bands2)
	{
		owner = bands2;
		// MainRibbonBands2 stores this action in the shared action map and also gives the checkbox
		// J as its mnemonic.
		putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_J, InputEvent.CTRL_DOWN_MASK));
	}

	public void actionPerformed(ActionEvent e)
	{
		// The checkbox state is read here, not flipped, so the box must already hold the wanted
		// state when the action fires.
		owner.editor.getJMenuBar().setVisible(owner.classicMenuCheckBox.isSelected());
		WPAppManager.saveSetting("initValues","classicMenu",
					Boolean.toString(owner.classicMenuCheckBox.isSelected()));
	}
}
