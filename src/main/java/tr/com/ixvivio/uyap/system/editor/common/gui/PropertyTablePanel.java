/*
 * Lays out a two-column editor: a non-editable combo box lists the Property objects of the
 * content, and the editor for the selected one sits to its right. initContent builds the grid and
 * the selection listener, setContent fills the combo from propertyHolder and selects the first
 * entry, and the listener swaps valueComponent through createEditorComponent. attach removes the
 * editor and empties the list.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

/**
 * Özellikleri bir listede gösterir; seçilen özellik için değer
 * düzenleyicisini yanında görüntüler.
 */
public class PropertyTablePanel extends AbstractPropertyPanel
{


    /**
     * Each item wraps one Property and shows its description.
     */
    protected JComboBox propertyCombo;

    /**
     * The editor for the current selection; null until the first selection, then replaced on each
     * new one.
     */
    protected JComponent valueComponent;

    /**
     * Fixed cell for every new value editor: column 6, row 1, beside the combo.
     */
    protected GridBagConstraints valueConstraints;

    /** Özellik listesinde bir <code>Property</code> öğesini adıyla gösterir. */
    protected class PropertyItem
    {
        protected Property settings;

        PropertyItem(Property settings)
        {
            this.settings = settings;
        }

        public String toString()
        {return settings.getDescription();}
    }


    protected void initContent()
    {
        super.initContent();

        // Özellik listesi; seçim değiştiğinde değer düzenleyicisi yenilenir
        propertyCombo = new ProxyComboBox();
        propertyCombo.setEditable(false);

        // A combo box sends a deselection event for the old item and then a selection event for
        // the new one. Only the selection event rebuilds the editor, so choosing B after A builds
        // B's editor.
        propertyCombo.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e)
            {
                if(e.getStateChange() != ItemEvent.SELECTED)
                    return;
                PropertyItem item = (PropertyItem) e.getItem();
                // Removing the previous editor first keeps a single editor in the cell.
                if(valueComponent != null)
                    remove(valueComponent);


                valueComponent = createEditorComponent(item.settings);
                add(valueComponent,valueConstraints);
                // Needed because the child set changed; without it the new editor is not laid out.
                revalidate();
            }
        });



        valueConstraints = new GridBagConstraints();
        final JComponent propertyLabel = new ProxyLabel("Özellik");
        final JComponent valueLabel = new ProxyLabel("Değer");

        propertyLabel.setAlignmentX(LEFT_ALIGNMENT);
        valueLabel.setAlignmentX(LEFT_ALIGNMENT);

        setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 6;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.WEST;
        add(propertyLabel,constraints);

        // Worked grid: the property label spans columns 0 to 5, so this label starts at 0 + 6 = 6
        // and spans 6 to 8; the combo then fills row 1, columns 0 to 5, leaving column 6 for the
        // editor.
        constraints.gridx += constraints.gridwidth;
        constraints.gridwidth = 3;
        add(valueLabel,constraints);

        constraints.gridx= 0;
        constraints.gridy++;
        constraints.gridwidth = 6;
       add(propertyCombo,constraints);


 valueConstraints.anchor = GridBagConstraints.EAST;
        valueConstraints.gridx = 6;
        valueConstraints.gridy = 1;
        valueConstraints.gridheight = 1;
        valueConstraints.gridwidth = 3;
    }


    public void setContent(Object obj) throws IllegalArgumentException
    {
        super.setContent(obj);
        int i =0;
        for(final Enumeration e=propertyHolder.elements(); e.hasMoreElements();i++){
            final Property o =  (Property)  e.nextElement();
            // Inserting at getItemCount appends, so the combo keeps the enumeration order. Items
            // add to whatever the combo already holds; attach is what empties it.
            propertyCombo.insertItemAt(new PropertyItem(o),propertyCombo.getItemCount());
        }
        // Selecting index 0 fires the listener, which builds that property's editor unless the
        // item was already selected; an empty holder leaves no editor.
        if(propertyCombo.getItemCount() > 0)
            propertyCombo.setSelectedIndex(0);

        revalidate();
    }

    /** Üst sınıfa iletir; ardından değer bileşenini ve özellik listesini temizler.
     */
    public void attach(Object screen) throws IllegalArgumentException
    {
        super.attach(screen);
        remove(valueComponent);
        // Lets the next setContent start from an empty list.
        propertyCombo.removeAllItems();

    }

    /** Değişiklik işlemez; her zaman 0 döner.
     */
    protected int handleChange(ViewContext context){
        return 0;
    }





    public static void main(String[] args)
    {

        final EditorFrame frame = new EditorFrame(PropertyTablePanel.class.getName());

        final Container content = frame.getContentPane();
        content.setLayout(new BorderLayout());

        final PropertyTablePanel tablePanel = new PropertyTablePanel();
        // Demo entry point: fills the panel from a Profiler group and shows it in a frame that
        // exits the program on close.
        tablePanel.attachToOwner(frame);
        {
            // Every element of this setting must be a Property, since setContent casts each
            // one.
            tablePanel.setContent(Profiler.getInstance().getGroup("templateColors"));

        }
        content.add(tablePanel,BorderLayout.CENTER);
        frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);

    }

}
