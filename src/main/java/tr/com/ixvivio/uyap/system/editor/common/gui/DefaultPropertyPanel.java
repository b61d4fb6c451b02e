/*
 * Default property editor laid out on a GridBagLayout: two header labels, a read-only combo
 * listing the bound holder's properties, and a cell to its right reserved for a value editor.
 * reset builds the widgets and that cell's constraints, bind fills the combo in enumeration order
 * and selects the first entry, and unbind detaches and empties it. Selection changes go to an
 * ItemChangeListener, and each entry is an ItemEntry showing the property's description.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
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
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorLabel;

public class DefaultPropertyPanel extends AbstractPropertyHolderPanel {
  protected JComboBox itemCombo;
  /**
   * Removed from the panel on unbind when non-null; nothing in this class assigns it.
   */
  protected JComponent fileBar;
  /**
   * Describes the value cell: column 6, row 1, three columns wide, anchored east, right next to
   * the combo.
   */
  protected GridBagConstraints layoutConstraints;

  public DefaultPropertyPanel() {
    super();
  }

  @Override
  protected void reset() {
    super.reset();

    itemCombo = new ProxyComboBox();

    itemCombo.setEditable(false);

    // The listener is attached before bind inserts entries, so the insertions and the first
    // selection in bind go through it.
    itemCombo.addItemListener(new ItemChangeListener(this));
    
    
    
    layoutConstraints = new GridBagConstraints();

    JLabel itemLabel = new EditorLabel("\u00f6zellik");

    JLabel valueLabel = new EditorLabel("De\u011fer");

    itemLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

    valueLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

    setLayout(new GridBagLayout());

    // Row 0 holds the item label in columns 0-5 and the value label in columns 6-8; row 1 holds
    // the combo in columns 0-5.
    GridBagConstraints gc = new GridBagConstraints();

    gc.gridx = 0;

    gc.gridy = 0;

    gc.gridwidth = 6;

    gc.gridheight = 1;

    gc.anchor = GridBagConstraints.WEST;

    add(itemLabel, gc);

    gc.gridx = 6;

    gc.gridwidth = 3;

    add(valueLabel, gc);

    gc.gridx = 0;

    gc.gridy = 1;

    gc.gridwidth = 6;

    add(itemCombo, gc);

    layoutConstraints.anchor = GridBagConstraints.EAST;

    layoutConstraints.gridx = 6;

    layoutConstraints.gridy = 1;

    layoutConstraints.gridheight = 1;

    layoutConstraints.gridwidth = 3;
  }

  @Override
  public void bind(Object property) {
    // super.bind rejects non-PropertyHolder input before the combo is touched, and it sets
    // propertyHolder, which the loop below reads.
    super.bind(property);

    int index = 0;

    for (Enumeration e = propertyHolder.elements(); e.hasMoreElements(); index++) {
      tr.com.ixvivio.uyap.system.editor.common.text.Property item = (tr.com.ixvivio.uyap.system.editor.common.text.Property) e.nextElement();

      // Appending at the current item count keeps the holder's enumeration order.
      itemCombo.insertItemAt(new ItemEntry(this, item), itemCombo.getItemCount());
    }

    // An empty holder leaves the combo with no selection.
    if (itemCombo.getItemCount() > 0) {
      itemCombo.setSelectedIndex(0);
    }
    
    

    // Lays the panel out again now that the combo's content has changed.
    revalidate();
  }

  @Override
  public void unbind(Object document) {
    super.unbind(document);
    if (fileBar != null) {
      remove(fileBar);
    }

    // Clearing the combo lets a later bind start from an empty list instead of appending
    // duplicates.
    itemCombo.removeAllItems();
  }

  @Override
  protected int getPanelIndex(tr.com.ixvivio.uyap.system.editor.common.text.ViewContext context) {
    // Returns 0 whatever the context.
    return 0;
  }

  /**
   * Standalone demo: shows this panel bound to the "templateColors" group from the Profiler;
   * setWindow accepts the frame because EditorFrame is a JFrame.
   */
  public static void main(String[] args) {
    JFrame appWindow = new EditorFrame(DefaultPropertyPanel.class.getName());

    Container contentPane = appWindow.getContentPane();

    contentPane.setLayout(new BorderLayout());

    DefaultPropertyPanel panel = new DefaultPropertyPanel();

    panel.setWindow(appWindow);

    panel.bind( Profiler.getInstance().getGroup("templateColors"));

    contentPane.add(panel, "Center");

    appWindow.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    appWindow.pack();

    appWindow.setVisible(true);
  }
}
