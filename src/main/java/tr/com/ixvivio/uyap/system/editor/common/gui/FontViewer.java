package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.text.NumberFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;

/**
 * Sembol Ekle: a window that shows the characters (or, in glyph mode, the glyphs) of a font in a
 * grid (GlyphMapPanel). Clicking a cell puts its character into the target text pane. Only one
 * viewer is open at a time, so its state is kept in the static fields the grid reads.
 */
public class FontViewer {

	/** Point size the grid draws the font at. */
	static final int FONT_SIZE = 24;

	/** The font whose characters the grid shows; null shows nothing. */
	static Font selectedFont;

	/** True shows the font's glyphs in glyph order instead of its characters. */
	static boolean glyphMode;

	/** True describes the characters of small symbol fonts by their Unicode names. */
	static boolean showNames = true;

	/** True replaces the whole text of the target instead of its selection. */
	static boolean replaceAll;

	static NumberFormat numberFormat = NumberFormat.getIntegerInstance();

	static JLabel statusLabel = new JLabel(" ");

	/** Rows of the grid; its value is the top row shown. */
	static JScrollBar scrollBar = new JScrollBar(JScrollBar.VERTICAL);

	static JTextComponent target;

	static JComboBox fontList;

	static JCheckBox glyphBox;

	static JCheckBox namesBox;

	static GlyphMapPanel glyphPanel;

	static JDialog dialog;

	public FontViewer(JFrame owner, JTextComponent pane) {
		target = pane;
		if (dialog != null)
			dialog.dispose();
		dialog = new JDialog(owner, "Sembol Ekle", false);

		fontList = new JComboBox(EditorActions.fontFamilies);
		fontList.setSelectedItem(EditorActions.defaultFontFamily);
		fontList.addActionListener(new CommandAction("font"));
		glyphBox = new JCheckBox("Glifler", glyphMode);
		glyphBox.addActionListener(new CommandAction("glyphs"));
		namesBox = new JCheckBox("Karakter adları", showNames);
		namesBox.addActionListener(new CommandAction("names"));
		JButton closeButton = new JButton("Kapat");
		closeButton.addActionListener(new CommandAction("close"));

		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(new JLabel("Yazı tipi :"));
		top.add(fontList);
		top.add(glyphBox);
		top.add(namesBox);

		// The scroll bar is shared, so the grid of an earlier viewer stops listening to it.
		if (glyphPanel != null)
			scrollBar.getModel().removeChangeListener(glyphPanel);
		glyphPanel = new GlyphMapPanel();
		glyphPanel.setPreferredSize(new Dimension(560, 360));
		scrollBar.getModel().addChangeListener(glyphPanel);
		JPanel center = new JPanel(new BorderLayout());
		center.add(glyphPanel, BorderLayout.CENTER);
		center.add(scrollBar, BorderLayout.EAST);

		JPanel bottom = new JPanel(new BorderLayout());
		bottom.add(statusLabel, BorderLayout.CENTER);
		bottom.add(closeButton, BorderLayout.EAST);

		dialog.getContentPane().setLayout(new BorderLayout());
		dialog.getContentPane().add(top, BorderLayout.NORTH);
		dialog.getContentPane().add(center, BorderLayout.CENTER);
		dialog.getContentPane().add(bottom, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		refreshAll();
	}

	public void show() {
		dialog.setVisible(true);
	}

	static JTextComponent getTarget() {
		return target;
	}

	/** Takes the font picked in the list and makes the grid scan it again. */
	static void refreshAll() {
		selectedFont = new Font((String) fontList.getSelectedItem(), Font.PLAIN, FONT_SIZE);
		glyphPanel.resetFont();
	}

	/** An event without a command name is handled by its action command. */
	static void handleAction(ActionEvent e) {
		handleCommand(e.getActionCommand());
	}

	static void handleCommand(String name) {
		if ("font".equals(name)) {
			// The grid is rebuilt after the list has closed.
			SwingUtilities.invokeLater(new CommandAction(null));
		} else if ("glyphs".equals(name)) {
			glyphMode = glyphBox.isSelected();
			glyphPanel.resetFont();
		} else if ("names".equals(name)) {
			showNames = namesBox.isSelected();
		} else if ("close".equals(name)) {
			dialog.dispose();
			if (target != null)
				target.requestFocus();
		}
	}

	/** Tells, after a character was put into the target, which character stands before its caret. */
	static void updateStatus() {
		int dot = target.getCaretPosition();
		if (dot <= 0)
			return;
		try {
			String text = target.getDocument().getText(0, dot);
			statusLabel.setText("Eklendi: " + describeChar(text.codePointBefore(text.length())));
		} catch (BadLocationException e) {
			statusLabel.setText(" ");
		}
	}

	static String codeToString(int code) {
		return new String(Character.toChars(code));
	}

	/** The code in Unicode notation, e.g. U+20BA. */
	static String formatCode(int code) {
		return String.format("U+%04X", Integer.valueOf(code));
	}

	/** The Unicode name of the code, or its decimal value when it has none. */
	static String describeCode(int code) {
		String name = Character.isValidCodePoint(code) ? Character.getName(code) : null;
		return name != null ? name : "decimal " + numberFormat.format(code);
	}

	/** The code and its description, e.g. "U+0041 = LATIN CAPITAL LETTER A". */
	static String describeChar(int code) {
		return formatCode(code) + " = " + describeCode(code);
	}
}
