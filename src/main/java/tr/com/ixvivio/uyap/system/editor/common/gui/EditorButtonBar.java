/*
 * Shows one chosen button from a set in a compact bar: a display button fills the centre and a
 * narrow drop button sits at the east edge, while the whole set lives in a popup menu. addButton
 * hooks each button to the bar's shared listeners and puts it in the popup, and showButton copies
 * the chosen button's icon or text and tooltip onto the display button. removeButton hides the
 * popup controller before changing the menu's contents.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

public class EditorButtonBar extends BasePanel {
	private static final long serialVersionUID = -5903770812005685802L;

	/**
	 * The button now mirrored by displayLabel; null until the first addButton, which then shows
	 * that button.
	 */
	protected JButton selectedButton;
	protected ButtonPopupMenu popupMenu;
	protected JButton dropButton = new JButton();
	private ActionListener dropButtonListener;
	/**
	 * Listeners are kept in fields so removeButton can detach the same instances that addButton
	 * attached.
	 */
	private ActionListener buttonActionListener;
	protected JButton displayLabel;
	private ActionListener displayListener;
	private MouseListener buttonMouseListener;
	protected PopupController popupController;

	public EditorButtonBar() {
		super(new BorderLayout());

		add(dropButton, BorderLayout.EAST);
		popupMenu = new ButtonPopupMenu();
		popupController = new PopupController(this);

		dropButtonListener = new DropButtonAction(this);
		dropButton.addActionListener(dropButtonListener);

		buttonActionListener = new ButtonAction(this);

		dropButton.setIcon(Utils.loadIcon("/resources/extended11x18.gif"));

		// 12 by 19 pixels, set as both minimum and preferred so BorderLayout keeps the drop button
		// narrow beside the centre.
		Dimension preferredSize = new Dimension(12, 19);
		dropButton.setMinimumSize(preferredSize);
		dropButton.setPreferredSize(preferredSize);

		displayLabel = new ProxyButton();
		displayListener = new DisplayAction(this);

		displayLabel.addActionListener(displayListener);

		add(displayLabel, BorderLayout.CENTER);

		buttonMouseListener = new ButtonMouseAdapter(this);
	}

	protected void showButton(JButton button) {
		// Showing the current button again does nothing, skipping the reset and relayout.
		if (selectedButton == button) {
			return;
		}
		selectedButton = button;
		// All three properties are cleared first so nothing from the previous button remains, e.g.
		// its text after switching to a button with only an icon.
		displayLabel.setIcon(null);
		displayLabel.setText(null);
		displayLabel.setToolTipText(null);

		Icon icon = button.getIcon();

		// Icon wins over text: a button with both shows only its icon, while 'Btn1' in main has no
		// icon and is shown as text.
		if (icon != null) {
			displayLabel.setIcon(icon);
		} else {
			displayLabel.setText(button.getText());
		}
		displayLabel.setToolTipText(button.getToolTipText());

		invalidate();
	}

	public JButton getSelectedButton() {
		return selectedButton;
	}

	public void addButton(JButton button) {
		button.addActionListener(buttonActionListener);
		button.addMouseListener(buttonMouseListener);
		button.setHorizontalAlignment(SwingConstants.LEFT);

		popupMenu.add(button);

		// The first button added becomes the displayed one; later ones only join the popup.
		if (selectedButton == null) {
			showButton(button);
		}
		getPopupMenu().invalidate();
	}

	public void removeButton(JButton button) {
		popupController.hide();
		popupMenu.remove(button);

		button.removeActionListener(buttonActionListener);
		button.removeMouseListener(buttonMouseListener);

		getPopupMenu().invalidate();
	}

	protected JPopupMenu getPopupMenu() {
		return popupMenu;
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame(EditorButtonBar.class.getName());
		Container cp = frame.getContentPane();
		cp.setLayout(new BorderLayout());

		EditorButtonBar buttonBar = new EditorButtonBar();
		JButton button1 = new JButton("Btn1");
		button1.addActionListener(new DemoAction1());

		JButton button2 = new JButton("Button2");
		button2.addActionListener(new DemoAction2());

		JButton button3 = new JButton("Buuttoonn3");
		button3.addActionListener(new DemoAction3());

		// Btn1 is added first, so the bar opens showing Btn1.
		buttonBar.addButton(button1);
		buttonBar.addButton(button2);
		buttonBar.addButton(button3);

		cp.add(buttonBar, BorderLayout.CENTER);

		frame.pack();
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		frame.setVisible(true);
	}
}
