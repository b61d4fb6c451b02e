/*
 * Handles a module button press: finds the Module named by the button's text and replaces the
 * dialog's thumbnail grid with one button per full-size image, each showing its derived thumbnail
 * and carrying the full-size path as its action command.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

class ModuleButtonListener implements ActionListener { 
	final BackgroundImageDialog dialog;

	ModuleButtonListener (BackgroundImageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed (ActionEvent e) {
		JButton button = (JButton) e.getSource ();
		// Lowering "YARGITAY" gives "yargitay", or "yargıtay" under a Turkish default locale;
		// findModule ignores case and convertTurkishChars(false) maps ı back, so both reach the
		// yargitay folder.
		Module module = dialog.findModule (button.getText ().toLowerCase ());
		ProxyButton newButton;
		String builder;
	
		if (module != null) {
			dialog.backgroundPanel.removeAll ();
			dialog.backgroundPanel.repaint ();
			dialog.backgroundPanel.validate ();
			ArrayList lo_images = module.getImages ();
			int component;
			int ctr = lo_images.size ();
			int ctr_button = 0;

			ImageIcon smallIcon;
			for (int i = 0; i < ctr; i++) {
				// Names containing small are thumbnails and are skipped; the thumbnail name is
				// derived from the full-size name instead.
				if (((String) lo_images.get (i)).toLowerCase ().contains ("small")) {
					continue;
				} else {
					builder = (String) lo_images.get (i);
					StringTokenizer st = new StringTokenizer (builder, ".");
					// Joins the first two dot-separated tokens: "1.png" gives "1_small.png"; a
					// name without a dot makes nextToken throw NoSuchElementException.
					builder = st.nextToken () + "_small." + st.nextToken ();
					smallIcon = Utils.loadIcon ("/resources/modules/"+ dialog.convertTurkishChars (button.getText ().toLowerCase (), false).toLowerCase () + "/" + builder);
					newButton = new ProxyButton (smallIcon);
					newButton.setActionCommand ("/resources/modules/"+ dialog.convertTurkishChars (button.getText ().toLowerCase (), false).toLowerCase () + "/" + ((String) lo_images.get (i)));
					newButton.setBorderPainted (true);
					newButton.setFocusPainted (false);
					newButton.setContentAreaFilled (false);
					newButton.setSize (smallIcon.getIconWidth (), smallIcon.getIconHeight ());
					newButton.addActionListener (new ImageSelectListener (dialog));
					newButton.setBorder (BorderFactory.createEmptyBorder ());
					// Three thumbnails per row: the fourth image (ctr_button 3) goes to cell "0
					// 1".
					component = ctr_button / 3;
					dialog.backgroundPanel.add (newButton, "cell "+ctr_button % 3+" "+component);
					ctr_button++;
				}
			}
			dialog.backgroundPanel.revalidate ();
		}
		
		dialog.backgroundPath = null;
		dialog.refreshPreview ();
	}
}
