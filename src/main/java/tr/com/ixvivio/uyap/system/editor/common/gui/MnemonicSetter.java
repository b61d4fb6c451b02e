/*
 * Gives the cancel, open and save buttons Alt-key mnemonics V, A and K. The buttons are found by
 * their exact labels anywhere in the chooser's component tree. The chooser is then laid out and
 * repainted again. Any label that is not found is skipped.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;

import javax.swing.JButton;

class MnemonicSetter implements Runnable
{
	final FileChooserDialog owner;

	MnemonicSetter(FileChooserDialog owner)
	{
		this.owner = owner;
	}
	@Override
	public void run()
	{
		JButton cancel = owner.findButton("Vazgeç", owner);
		if (cancel != null) cancel.setMnemonic(KeyEvent.VK_V);
		JButton open = owner.findButton("Aç", owner);
		if (open != null) open.setMnemonic(KeyEvent.VK_A);
		JButton save = owner.findButton("Kaydet", owner);
		if (save != null) save.setMnemonic(KeyEvent.VK_K);
		owner.doLayout();
		owner.repaint();
	}
}
