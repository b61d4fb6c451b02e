package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;

/**
 * A small window, owned by the editor frame and not modal, that offers the items of an editor menu
 * for the paragraph at the selection. The paragraph's attributes are kept for the menu's actions.
 * AbstractEditorPane creates and shows it, and hides it again when the menu is left.
 */
public class MenuComponent extends JDialog
{
	private final EditorMenu menu;

	private final AttributeSet attributes;

	public MenuComponent(JFrame frame, EditorMenu menu, AttributeSet attributes)
	{
		super(frame, menu != null ? menu.getText() : null, false);
		this.menu = menu;
		this.attributes = attributes;
		getContentPane().setLayout(new BorderLayout());
		if (menu != null)
		{
			JMenuBar bar = new JMenuBar();
			bar.add(menu);
			getContentPane().add(bar, BorderLayout.NORTH);
		}
		pack();
		setLocationRelativeTo(frame);
	}

	public EditorMenu getMenu()
	{
		return menu;
	}

	/** The attributes of the paragraph the menu was opened for. */
	public AttributeSet getAttributes()
	{
		return attributes;
	}
}
