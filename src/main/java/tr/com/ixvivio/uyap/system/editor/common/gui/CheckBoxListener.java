/*
 * Whenever the checkbox fires an action, copies its selected state into the owning
 * FileChooserDialog's checked field. The event source is cast to JCheckBox.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

class CheckBoxListener implements ActionListener
{
	final FileChooserDialog owner;

	CheckBoxListener(FileChooserDialog owner)
	{
		this.owner = owner;
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		JCheckBox cb = (JCheckBox)e.getSource();
		owner.checked = cb.isSelected();
	}
}
