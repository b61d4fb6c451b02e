/*
 * Button that, when clicked, opens a sample selection dialog owned by the given frame, through
 * ShowSelectionListener.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JButton;
import javax.swing.JFrame;

class DemoButton
		extends JButton
{
	DemoButton(String caption, JFrame f)
	{
		super(caption);
		addActionListener(new ShowSelectionListener(this, f));
	}

}
