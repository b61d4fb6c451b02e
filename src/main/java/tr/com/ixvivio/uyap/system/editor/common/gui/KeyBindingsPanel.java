package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * One button per text shortcut of the key bindings group; a button inserts the shortcut's text at
 * the caret of the editor's pane. The buttons follow the group as shortcuts are added, changed or
 * removed.
 */
public class KeyBindingsPanel extends JPanel {

	protected final PropertyHolder bindings;
	protected final EditorComponent editor;

	public KeyBindingsPanel(PropertyHolder bindings, EditorComponent editor) {
		super(new GridLayout(0, 1));
		this.bindings = bindings;
		this.editor = editor;
		buildButtons();
		bindings.addChangeListener(new ViewTypeListener() {
			public int resolveIndex(ViewContext context) {
				buildButtons();
				return NO_RESULT;
			}
		});
	}

	protected void buildButtons() {
		removeAll();
		for (Enumeration en = bindings.elements(); en.hasMoreElements();) {
			final Property binding = (Property) en.nextElement();
			JButton button = new JButton(buttonText(binding));
			button.setBorder(new EmptyBorder(1, 1, 1, 1));
			button.setHorizontalAlignment(JButton.LEFT);
			button.setToolTipText("'" + button.getText() + "' imlecin sağına eklenir");
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					editor.getTextPane().insertText(binding.getValue());
					editor.getTextPane().requestFocus();
				}
			});
			add(button);
		}
		revalidate();
		repaint();
	}

	/**
	 * The description followed by the shortcut, e.g. "Tarih [Ctrl+D]"; the shortcut alone when
	 * there is no description. The name of a binding is its key stroke ("keyCode|modifiers").
	 */
	protected static String buttonText(Property binding) {
		KeyStroke keyStroke = Profiler.parseKeyStroke(binding.getName());
		String mod = KeyEvent.getKeyModifiersText(keyStroke.getModifiers());
		String shortcut = (mod.length() > 0 ? mod + "+" : "") + KeyEvent.getKeyText(keyStroke.getKeyCode());
		String description = binding.getDescription();
		if (description == null || description.length() == 0) {
			return shortcut;
		}
		return description + " [" + shortcut + "]";
	}
}
