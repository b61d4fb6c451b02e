/*
 * A holder panel that shows one property at a time. A combo box on the left lists the bound
 * palette's properties, and the right-hand cell shows the editor for the selected one. reset lays
 * out a grid with titles in row 0, the selector in columns 0 to 5 of row 1 and the editor slot in
 * columns 6 to 8. bind fills the selector and selects the first entry, which fires
 * EditorSelectionListener to create and place the editor. unbind removes the editor and empties
 * the selector.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;

public class PropertyEditorPanel extends AbstractPropertyHolderPanel {

	protected JComboBox propertySelector;
	protected JComponent currentEditor;
	/**
	 * Kept as a field because EditorSelectionListener reuses it each time it adds a replacement
	 * editor.
	 */
	protected GridBagConstraints editorConstraints;

	@Override
    protected void reset() {
		super.reset();

		propertySelector = new ProxyComboBox();
		propertySelector.setEditable(false);
		propertySelector.addItemListener(new EditorSelectionListener(this));
		editorConstraints = new GridBagConstraints();
		final JLabel title1 = new ProxyLabel("özellik");
		final JLabel title2 = new ProxyLabel("Değer");
		title1.setAlignmentX(JLabel.LEFT_ALIGNMENT);
		title2.setAlignmentX(JLabel.LEFT_ALIGNMENT);
		setLayout(new GridBagLayout());
		// c1 is changed and reused between add calls. This works because GridBagLayout keeps its
		// own copy of the constraints for each component.
		final GridBagConstraints c1 = new GridBagConstraints();
		c1.gridx = 0;
		c1.gridy = 0;
		c1.gridwidth = 6;
		c1.gridheight = 1;
		c1.anchor = GridBagConstraints.WEST;
		add(title1, c1);
		c1.gridx = 6;
		c1.gridwidth = 3;
		add(title2, c1);

		c1.gridx = 0;
		c1.gridy = 1;
		c1.gridwidth = 6;
		add(propertySelector, c1);
		editorConstraints.anchor = GridBagConstraints.EAST;
		editorConstraints.gridx = 6;
		editorConstraints.gridy = 1;
		editorConstraints.gridheight = 1;
		editorConstraints.gridwidth = 3;
	}

	@Override
    public void bind(final Object palette) {
		super.bind(palette);
		int i = 0;
		// Relies on super.bind having set propertyHolder; it is dereferenced here without a null
		// check.
		final Enumeration e = propertyHolder.elements();
		while (e.hasMoreElements()) {

			Property entry = (Property) e
							.nextElement();
			int toIndex = propertySelector.getItemCount();
			// Inserting at the current item count appends, so the selector keeps the palette's
			// enumeration order.
			propertySelector.insertItemAt(new PropertyItem(this, entry), toIndex);
			i++;
		}
		if (propertySelector.getItemCount() > 0) {
			// Selecting index 0 fires the item listener, which loads and adds the first property's
			// editor. An empty palette leaves no editor shown.
			propertySelector.setSelectedIndex(0);
		}
		revalidate();
	}

	@Override
    public void unbind(final Object palette) {
		super.unbind(palette);
		if (currentEditor != null) {
			remove(currentEditor);
		}
		propertySelector.removeAllItems();
	}

	@Override
    protected int getPanelIndex(final ViewContext event) {
		// Every event maps to index 0.
		return 0;
	}

	/**
	 * Opens a standalone frame showing the panel bound to the "templateColors" group from
	 * Profiler. Closing the frame exits the JVM.
	 */
	public static void showDemoFrame(final String[] args) {

		final JFrame frame = new EditorFrame(PropertyEditorPanel.class
						.getName());
		final Container container = frame.getContentPane();
		container.setLayout(new BorderLayout());
		final PropertyEditorPanel panel = new PropertyEditorPanel();
		panel.setWindow(frame);
		panel.bind(Profiler.getInstance().getGroup(
						"templateColors"));
		container.add(panel, BorderLayout.CENTER);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
