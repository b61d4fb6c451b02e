package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JOptionPane;

/**
 * Onay kutusu: soruyu evet/hayir secenekleriyle, verilen pencerenin basligi altinda gosterir.
 */
public class MessageBox
{
	/**
	 * Onay sorar.
	 *
	 * @param parent - kutunun ustunde acildigi bilesen (null olabilir).
	 * @param message - soru metni.
	 * @return JOptionPane.OK_OPTION (evet), JOptionPane.NO_OPTION ya da JOptionPane.CLOSED_OPTION.
	 */
	public static int confirm(Component parent, String message)
	{
		String title = (parent instanceof Frame) ? ((Frame) parent).getTitle() : null;
		return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
	}
}
