package tr.com.ixvivio.uyap.fonk.yargi.gui;

import javax.swing.JPanel;

/**
 * GNL_0012'de metin alaninin ustunde (10,14 ile 192 arasinda) duran ust bilgi paneli; bos baslar.
 */
public class CzmPanel extends JPanel {

	public CzmPanel() {
		super(null);
		setSize(775, 170);
	}
}
