package tr.gov.zenrozo.system.ribbon.home;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * "Klasik görünüme geç" check box action: the menu bar is shown while the box is selected, and the
 * box state is saved as the "classicMenu" setting.
 */
final class ClassicMenuAction extends AbstractAction
{
	final MainRibbonBands owner;

	ClassicMenuAction(MainRibbonBands bands)
	{
		owner = bands;
		putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_J, InputEvent.CTRL_DOWN_MASK));
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.editor.getJMenuBar().setVisible(owner.classicMenuCheckBox.isSelected());
		WPAppManager.saveSetting("initValues", "classicMenu",
				Boolean.toString(owner.classicMenuCheckBox.isSelected()));
	}
}
