/*
 * Lays out one row per Property of the held group in a single GridBagLayout column, each row being
 * a label beside an editor component. rowsByColor maps each Property to its ColorTemplateRow. Rows
 * add themselves to it as they are built, and getPanelIndex uses it to replace or drop the row
 * named by an incoming PropertyEvent. initialize must run before any row is built, since it
 * creates that table. attach clears both the rows and the table, while setContent builds rows for
 * the new group.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;

/**
 * A gui component for managing templated colors
 */
public class ColorTemplatePanel extends AbstractPropertyHolder implements ContentHolder {

	protected Hashtable rowsByColor;// Property->ColorTemplateRow

	protected static final int LABEL_WIDTH = 200;
	protected static Color BACKGROUND_COLOR = Color.LIGHT_GRAY;
	protected static Color BORDER_COLOR = Color.DARK_GRAY;

	@Override
	protected void initialize() {
		super.initialize();
		rowsByColor = new Hashtable(25);
		setLayout(new GridBagLayout());
	}

	protected JComponent createLabel(String label) {
		JLabel c = new IconLabel(label);
		c.setBackground(BORDER_COLOR);
		c.setBorder(new BevelBorder(BevelBorder.RAISED));
		// Only the width is forced, to LABEL_WIDTH (200) for both maximum and preferred size, so
		// labels line up in every row and the editor column starts at the same x; the height stays
		// the label's own. The tooltip repeats the text in case a long label is clipped.
		Dimension d = c.getMaximumSize();
		d.width = LABEL_WIDTH;
		c.setMaximumSize(d);
		c.setPreferredSize(d);
		c.setToolTipText(label);
		return c;
	}

	protected JComponent createRow(Property colorTemplate) {
		return new ColorTemplateRow(this, colorTemplate);
	}

	public void setContent(Object o) {
		super.setContent(o);
		GridBagConstraints gbc = new GridBagConstraints();
		// The first row goes at gridy 0; after it gridy becomes RELATIVE, so each later row lands
		// directly below the one before.
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		JComponent[] builtComponent = new JComponent[propertyHolder.size()];
		int i = 0;
		for (Enumeration en = propertyHolder.elements(); en.hasMoreElements(); i++) {
			Property colorTemplate = (Property) en.nextElement();
			builtComponent[i] = createRow(colorTemplate);
			add(builtComponent[i], gbc);
			gbc.gridy = GridBagConstraints.RELATIVE;
		}
		revalidate();
	}

	public void attach(Object o) {
		// Unlike setContent, this stores the new content but builds no rows, so the panel stays
		// empty until rows are added through events.
		super.setContent(o);
		rowsByColor.clear();
		removeAll();
		revalidate();
	}

	public void remove(Component comp) {
		if (comp instanceof ColorTemplateRow)
			rowsByColor.remove(comp);
		super.remove(comp);
	}

	public static void main2(String[] args) {
		JFrame frame = new EditorFrame(ColorTemplatePanel.class.getName());
		Container cp = frame.getContentPane();
		cp.setLayout(new BorderLayout());
		ColorTemplatePanel colorTemplates = new ColorTemplatePanel();
		colorTemplates.attachToOwner(frame);
		colorTemplates.setContent(Profiler.getInstance().getGroup("templateColors"));
		cp.add(colorTemplates, BorderLayout.CENTER);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

	// rebuild UI when a color changes
	protected int getPanelIndex(ViewContext prop) {
		PropertyEvent stylesEvent = (PropertyEvent) prop;
		Property colorTemplate = (Property) stylesEvent.getValue();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		switch (stylesEvent.getType()) {
		case 1: // added
			add(createRow(colorTemplate), gbc);
			break;
		case 2: { // changed: replace the row at the same position
			// Finds the old row's index i in the component list, removes the row and inserts a new
			// one at i, so the row order is kept. The new row's constructor overwrites the table
			// entry for this Property. If no row is registered, the event changes nothing.
			ColorTemplateRow row = (ColorTemplateRow) rowsByColor.get(colorTemplate);
			if (row != null) {
				int i = 0;
				Component[] comps = getComponents();
				while (i < comps.length && row != comps[i])
					i++;
				remove(row);
				add(createRow(colorTemplate), gbc, i);
			}
			break;
		}
		case 3: { // removed
			ColorTemplateRow row = (ColorTemplateRow) rowsByColor.get(colorTemplate);
			if (row != null)
				remove(row);
			break;
		}
		}
		revalidate();
		repaint();
		return 0;
	}
}
