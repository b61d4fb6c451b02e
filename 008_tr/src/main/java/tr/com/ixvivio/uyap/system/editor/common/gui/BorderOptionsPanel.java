/*
 * Builds a panel where the user picks where a border goes (table, row or cell) and one of four
 * border types, shows a preview, and writes the chosen border key and preview settings into
 * attribute sets. The radio buttons and borderKeys are parallel arrays: buildTypePanel gives each
 * button its key as action command, so the apply methods take their key from the button group's
 * selection. BorderTypeListener and selectBorderKey keep the borderKey field and the preview's
 * enabled state in step with that selection. buildPanel must run before any getter, since it
 * creates the combo, preview and button group.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;

/**
 * Displays and collects border options.
 */
public class BorderOptionsPanel extends BasePanel implements BorderAttributeHandler
{
    /** A preview panel. */
    protected BorderPreview preview;

    /** Currently selected border key. */
    protected String borderKey;

    /** Selects where the border is applied. */
    private JComboBox placeCombo;

    /**
     * Created by buildTypePanel and null until buildPanel has run.
     */
    private BasePanel typePanel = null;

    /**
     * Holds the four type buttons so that at most one is selected; its selection supplies the key
     * read by getSelectedBorderKey.
     */
    public ButtonGroup typeGroup;

    /**
     * Button labels; index i pairs with borderKeys[i], and BorderTypeListener and
     * getSelectedTypeName match on these exact texts, so renaming a label changes behaviour there
     * as well.
     */
    protected final ProxyRadioButton typeButtons[] = { new ProxyRadioButton("Kutu"),
        new ProxyRadioButton("Kılavuz"), new ProxyRadioButton("Tümü"), new ProxyRadioButton("Yok") };

    /**
     * Action commands for typeButtons in the same order, e.g. the second button, Kılavuz, carries
     * borderRow; both arrays must keep the same length because buildTypePanel indexes them
     * together.
     */
    public final String borderKeys[] = { "borderTable", "borderRow", "borderCell", "borderNone" };

    /** Gets underlying place selector combo box. */
    public JComboBox getPlaceCombo()
    {
        return placeCombo;
    }

    /** Constructs this options panel. */
    public BorderOptionsPanel()
    {
        // Default key matching the first button, which buildPanel selects.
        borderKey = "borderTable";
        buildPanel();
    }

    /**
     * The order sets the combo's items; the first, Tablo, is selected when the combo is built, and
     * callers compare against these exact strings.
     */
    public ArrayList getPlaceItems()
    {
        ArrayList al = new ArrayList();
        al.add("Tablo");
        al.add("Satır");
        al.add("Hücre");
        return al;
    }

    protected void buildPanel()
    {
        JLabel lblPlace = new JLabel("Uygulama yeri : ");
        JPanel placePanel = new JPanel();
        placePanel.setLayout(new MigLayout("", "[][grow,fill]", "[]"));
        placeCombo = new JComboBox(getPlaceItems().toArray());
        placePanel.add(lblPlace, "cell 0 0,grow");
        placePanel.add(placeCombo, "cell 1 0,grow");
        

        this.setLayout(new MigLayout("", "[grow,fill]", "[][fill][]"));
        preview = new BorderPreview();

        this.add(placePanel, "cell 0 0,grow");
        this.add(preview, "cell 0 1,grow");
        // The combo must exist before this call because buildTypePanel reads its selection; at
        // this point it still holds Tablo, so all four buttons are added.
        buildTypePanel();
        this.add(typePanel, "cell 0 2,grow");
        this.setSize(500, 150);
        // Gives the group an initial selection, which getSelectedBorderKey and getSelectedTypeName
        // rely on.
        this.typeButtons[0].setSelected(true);
    }

    protected BasePanel buildTypePanel()
    {

        typePanel = new BasePanel(new GridBagLayout());
        this.typePanel.setBorder(new TitledBorder(new EtchedBorder(), "Tür:"));
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.weighty = 1;
        gridBagConstraints11.weightx = 1;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;

        typeGroup = new ButtonGroup();
        // Each button's action command becomes its border key, which is what the group's selection
        // later reports.
        for (int i = 0; i < this.typeButtons.length; i++)
        {
            this.typeButtons[i].setActionCommand(this.borderKeys[i]);
            this.typeGroup.add(this.typeButtons[i]);
        }

        // One shared listener serves all four buttons and tells them apart by identity.
        BorderTypeListener typeListener = new BorderTypeListener(this);
        for (int i = 0; i < this.typeButtons.length; i++)
        {
            this.typeButtons[i].addActionListener(typeListener);
        }

        // Which buttons are shown depends on the place: Tablo shows all four, Satır leaves out
        // Kılavuz at index 1, and any other place shows only Yok.
        if (this.placeCombo.getSelectedItem().toString().equals("Tablo"))

        {
            for (int i = 0; i < this.typeButtons.length; i++)
            {
                gridBagConstraints11.gridy = i;
                this.typePanel.add(this.typeButtons[i]);
            }
        }
        else if (this.placeCombo.getSelectedItem().toString().equals("Satır"))
        {
            for (int i = 0; i < this.typeButtons.length; i++)
            {
                if (i != 1)
                {
                    gridBagConstraints11.gridy = i;
                    this.typePanel.add(this.typeButtons[i]);
                }
            }
        }
        else
        {
            this.typePanel.add(this.typeButtons[3]);

        }

        return this.typePanel;
    }

    public static void main(String[] args)
    {

    }

    /** BorderAttributeHandler implementation. */
    @Override
    public void loadAttributes(AttributeSet attrs)
    {
        // Selects the button for the stored key before the preview reads the rest of the
        // attributes.
        selectBorderKey(TableAttributes.getBorderKey(attrs));
        preview.updateFrom(attrs);
    }

    @Override
    public MutableAttributeSet applyBorderStyle(MutableAttributeSet attrs)
    {
        // Kılavuz reports borderRow, which is stored as borderCell; e.g. selecting Kılavuz writes
        // borderCell, the same key as Tümü.
        String s = getSelectedBorderKey();
        if (s.equals("borderRow"))
            s = "borderCell";
        TableAttributes.setBorderKey(attrs, s);

        // Copies the preview's settings into the same set, so the key and the visual settings
        // travel together.
        preview.applyTo(attrs);
        return attrs;
    }

    /**
     * Writes the given key unchanged, without the borderRow mapping, then the preview settings.
     */
    public MutableAttributeSet applyBorderKey(MutableAttributeSet attrs, String sKey)
    {
        TableAttributes.setBorderKey(attrs, sKey);

        preview.applyTo(attrs);
        return attrs;
    }

    /**
     * Always writes borderCell and the first of the preview's cellKeys as spec, whatever type is
     * selected.
     */
    public MutableAttributeSet applyCellBorder(MutableAttributeSet attrs)
    {
        TableAttributes.setBorderKey(attrs, "borderCell");
        TableAttributes.setBorderSpec(attrs, this.preview.cellKeys[0]);
        return attrs;
    }

    /**
     * Same key mapping as applyBorderStyle, but writes the first cellKeys entry as the border spec
     * instead of the full preview settings.
     */
    public MutableAttributeSet applyCellDefaults(MutableAttributeSet attrs)
    {
        String s = getSelectedBorderKey();
        if (s.equals("borderRow"))
            s = "borderCell";

        TableAttributes.setBorderKey(attrs, s);
        TableAttributes.setBorderSpec(attrs, this.preview.cellKeys[0]);
        return attrs;

    }

    /**
     * Writes only the mapped key and leaves other border attributes untouched.
     */
    public MutableAttributeSet applyBorderType(MutableAttributeSet attrs)
    {
        String s = getSelectedBorderKey();
        if (s.equals("borderRow"))
            s = "borderCell";
        TableAttributes.setBorderKey(attrs, s);

        return attrs;
    }

    /**
     * An unknown or null key matches nothing, leaving the selection and field as they were; the
     * preview border is then enabled only if the Kutu button ends up selected, so loading
     * borderCell leaves it disabled.
     */
    protected void selectBorderKey(String borderKey)
    {
        for (int i = 0; i < borderKeys.length; i++)
        {
            if (borderKeys[i].equals(borderKey))
            {
                this.borderKey = borderKeys[i];
                this.typeButtons[i].setSelected(true);
                break;
            }
        }
        preview.setBorderEnabled(this.typeButtons[0].isSelected());
    }

    public String getSelectedBorderKey()
    {

        // Reads the button group, not the borderKey field; getSelection() returns null when
        // nothing is selected, so this relies on buildPanel having selected the first button.
        return this.typeGroup.getSelection().getActionCommand();

    }

    public String getSelectedTypeName()
    {

        // Maps the action command back to its button label; borderNone or any other command yields
        // Yok.
        if (this.typeGroup.getSelection().getActionCommand().equals("borderTable"))
            return "Kutu";
        if (this.typeGroup.getSelection().getActionCommand().equals("borderCell"))
            return "Tümü";
        if (this.typeGroup.getSelection().getActionCommand().equals("borderRow"))
            return "Kılavuz";
        return "Yok";
    }

}
