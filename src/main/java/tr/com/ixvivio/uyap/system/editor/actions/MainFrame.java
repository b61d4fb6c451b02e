package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

/**
 * Demo frame for DropDownMenu: the menu bar holds a DropDownMenu with many items and a menu that
 * switches between the two bars createMenuBar builds; the scroll bar sets the popup's focus length.
 */
public class MainFrame extends JFrame {
	final int firstMenuId = 1;
	final int secondMenuId = 2;
	DropDownMenu dropDownMenu;

	MainFrame() {
		super("DropDownMenu Demo");
		setJMenuBar(createMenuBar(firstMenuId));
		JScrollBar scrollBar = new JScrollBar(JScrollBar.HORIZONTAL, 11, 1, 1, 41);
		JLabel focusLabel = new JLabel("Focus Length: 11  ");
		scrollBar.addAdjustmentListener(new FocusLengthListener(this, scrollBar, focusLabel));
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(focusLabel, BorderLayout.WEST);
		panel.add(scrollBar, BorderLayout.CENTER);
		getContentPane().add(panel, BorderLayout.SOUTH);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(500, 400);
	}

	/**
	 * Builds a bar whose DropDownMenu holds the items of menuId (the first bar 100 numbered items,
	 * the second the letters A-Z), followed by the menu that switches bars.
	 */
	JMenuBar createMenuBar(int menuId) {
		JMenuBar menuBar = new JMenuBar();
		dropDownMenu = new DropDownMenu(menuId == firstMenuId ? "Items" : "Letters");
		if (menuId == firstMenuId) {
			for (int i = 1; i <= 100; i++)
				dropDownMenu.add(new JMenuItem("Item " + i));
		} else {
			for (char c = 'A'; c <= 'Z'; c++)
				dropDownMenu.add(new JMenuItem(c + " item"));
		}
		menuBar.add(dropDownMenu);
		JMenu bars = new JMenu("Menu Bars");
		JMenuItem first = new JMenuItem("First Menu Bar");
		first.addActionListener(new FirstMenuBarAction(this));
		bars.add(first);
		JMenuItem second = new JMenuItem("Second Menu Bar");
		second.addActionListener(new SecondMenuBarAction(this));
		bars.add(second);
		menuBar.add(bars);
		return menuBar;
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new StartupTask());
	}
}
