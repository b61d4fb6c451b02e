package tr.com.ixvivio.uyap.fonk.library.mainframe;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * Ana pencerenin menu cubugu. Ilk menusu her zaman "Dosya"dir; girisle gelen dosya menusu
 * ogeleri (MenuRegistry) bu menuye eklenir.
 */
public class UyapMenuBar extends JMenuBar {

	private final JMenu fileMenu = new JMenu("Dosya");

	public UyapMenuBar() {
		fileMenu.setMnemonic('D');
		add(fileMenu);
	}

	public JMenu getFileMenu() {
		return fileMenu;
	}
}
