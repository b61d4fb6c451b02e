/*
 * Builds and shows an options dialog for page-number text: the separator character and whether it
 * is shown, hiding on the first or only page, color, font family, size, bold and italic. The
 * constructor reads three page flags from the page-number spec of
 * EditorConstants.currentAttributes into static fields and replaces the static attribute set with
 * an empty one. actionPerformed then builds fresh controls, preloads each one from the same
 * current attributes, and hands them to ApplySettingsListener for OK and CloseAndRepaintListener
 * for cancel. Because the state fields are static, every instance shares them, and the most
 * recently constructed instance decides what the static getters return.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.template.gui.ColorCellRenderer;
import tr.com.ixvivio.uyap.system.editor.gui.widgets.OptionSelector;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.view.HFBoxView;

/**
 * Ayraç , renk ve yazı tipi ayarlarını menü olarak ekleyen sınıf.
 * 
 */
public class AdvancedOptionsAction implements ActionListener
{
    /**
     * Üst Alt bilgi için üst dialog
     */
    SimpleDialog owner;
    /**
     * Üst alt bilgi için attribute listesi
     */
    static MutableAttributeSet attributes;
    /**
     * Üst alt bilginin ayraç durum bilgisini tutar.
     */
    static boolean separatorEnabled;
    /**
     * Üst alt bilginin ilk sayfada olmama durumunu tutar.
     */
    static boolean hideOnFirstPage;
    /**
     * Üst alt bilginin tek sayfada olmama durumunu tutar.
     */
    static boolean hideOnSinglePage;

    /**
     * Başlangıç değerleri ile oluşturulur.
     *
     * @param owner üst dialog
     */
    public AdvancedOptionsAction(SimpleDialog owner)
    {
        // Each construction overwrites the shared static state, so the getters below report
        // whichever instance was built last.
        this.owner = owner;
        attributes = new SimpleAttributeSet();

        // When the page has no page-number spec, all three flags fall back to false instead of
        // keeping values from an earlier instance.
        Flags32 sAlign = PageAttributes.getPageNumberSpec(EditorConstants.currentAttributes);
        if (sAlign != null)
        {
            separatorEnabled = sAlign.isSet(HFBoxView.KEY_SHOW_SEPARATOR);
            hideOnFirstPage = sAlign.isSet(HFBoxView.KEY_HIDE_ON_FIRST_PAGE);
            hideOnSinglePage = sAlign.isSet(HFBoxView.KEY_HIDE_ON_SINGLE_PAGE);

        }
        else
        {
            separatorEnabled = false;
            hideOnFirstPage = false;
            hideOnSinglePage = false;
        }
    }

    /**
     * A new dialog and new controls are built on every action, so each opening reloads its values
     * from the current attributes at that moment; nothing from an earlier opening is reused.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        SimpleDialog jd;

        jd = new SimpleDialog(this.owner, "Gelişmiş  özellikler", true);

        jd.getContentPane().setLayout(new GridBagLayout());

        JPanel separatorPanel = new BasePanel();
        JPanel colorPanel = new BasePanel();

        JPanel buttonPanel = new BasePanel();
        JButton ok = new TextButton("Tamam");
        JButton cancel = new TextButton("Vazgeç");
        ok.setMnemonic('T');
        cancel.setMnemonic('V');

        // One constraints object is reused for every add. GridBagLayout copies the constraints
        // when a component is added, so later changes do not move earlier components. Fields that
        // are never reset, such as weighty 1.0 and fill BOTH, carry into every later add.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        separatorPanel.setLayout(new GridBagLayout());
        colorPanel.setLayout(new GridBagLayout());
        buttonPanel.setLayout(new FlowLayout());

        JComboBox separatorCombo = new ProxyComboBox();
        separatorCombo.setBackground(Color.WHITE);

        separatorPanel.setBorder(new TitledBorder(new EtchedBorder(), "Ayraç"));
        // Five fixed separator choices; index 0, the slash, is the fallback when no separator is
        // stored.
        separatorCombo.addItem("/");
        separatorCombo.addItem("-");
        separatorCombo.addItem("\\");
        separatorCombo.addItem(".");
        separatorCombo.addItem(",");
        String separator = PageAttributes.getPageNumberSeparator(EditorConstants.currentAttributes);
        if (separator != null)
            separatorCombo.setSelectedItem(separator);
        else
            separatorCombo.setSelectedIndex(0);

        // Inside this method, this local checkbox shadows the static separatorEnabled field. Its
        // initial state comes from whether a non-empty separator string is stored, not from the
        // KEY_SHOW_SEPARATOR flag the constructor read, so the two can disagree.
        final JCheckBox separatorEnabled = new ProxyCheckBox("Ayraç  ");
        if (PageAttributes.getPageNumberSeparator(EditorConstants.currentAttributes) != null && PageAttributes.getPageNumberSeparator(EditorConstants.currentAttributes).length() != 0)
            separatorEnabled.setSelected(true);
        else
            separatorEnabled.setSelected(false);
        // The listener receives this action instance, not the checkbox.
        separatorEnabled.addActionListener(new ToggleFlagListener(this));
        // The checkbox goes in cell (0,0) of the separator panel, and the combo goes beside it in
        // (1,0).
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 0;
        c.gridy = 0;

        separatorPanel.add(separatorEnabled, c);

        c.gridx = 1;
        c.gridy = 0;

        separatorPanel.add(separatorCombo, c);

        JCheckBox hideOnFirstBox = new ProxyCheckBox("İlk Sayfada Gösterme ");

        // The null check runs first, so isSet is never called on a missing spec; a missing spec
        // leaves the box unchecked.
        if (PageAttributes.getPageNumberSpec(EditorConstants.currentAttributes) != null && PageAttributes.getPageNumberSpec(EditorConstants.currentAttributes).isSet(HFBoxView.KEY_HIDE_ON_FIRST_PAGE))
        {
            hideOnFirstBox.setSelected(true);
        }
        else
        {
            hideOnFirstBox.setSelected(false);
        }
        c.gridx = 0;
        c.gridy = 1;
        // weightx 2.0 here and on the next row gives column 0 of the separator panel a weight of
        // 2.0 against 1.0 for column 1, because a column takes its largest component weight. Extra
        // width is therefore split 2:1 between the checkbox column and the combo column.
        c.weightx = 2.0;
        c.gridwidth = 1;

        separatorPanel.add(hideOnFirstBox, c);

        JCheckBox hideOnSingleBox = new ProxyCheckBox("Tek Sayfaysa Gösterme ");

        if (PageAttributes.getPageNumberSpec(EditorConstants.currentAttributes) != null && PageAttributes.getPageNumberSpec(EditorConstants.currentAttributes).isSet(HFBoxView.KEY_HIDE_ON_SINGLE_PAGE))
        {
            hideOnSingleBox.setSelected(true);
        }
        else
        {
            hideOnSingleBox.setSelected(false);
        }
        c.gridx = 0;
        c.gridy = 2;
        c.weightx = 2.0;
        c.gridwidth = 1;

        separatorPanel.add(hideOnSingleBox, c);

        colorPanel.setBorder(new TitledBorder(new EtchedBorder(), "Renk"));

        final JComboBox colorCombo = new ProxyComboBox();

        colorCombo.setPreferredSize(new Dimension(100, 25));

        // Four levels per channel give 4 × 4 × 4 = 64 colors. Red is the outer loop and blue the
        // inner, so the list runs from (0,0,0) through (0,0,128) up to (255,255,255).
        int[] colors = { 0, 128, 192, 255 };

        for (int i = 0; i < colors.length; i++)
        {
            for (int j = 0; j < colors.length; j++)
            {
                for (int k = 0; k < colors.length; k++)
                {
                    colorCombo.addItem(new Color(colors[i], colors[j], colors[k]));
                }
            }
        }
        colorCombo.setRenderer(new ColorCellRenderer());
        // The stored color is compared with Color.equals against the 64 grid entries, so only a
        // color lying on that grid finds an exact match.
        colorCombo.setSelectedItem(PageAttributes.getPageNumberColor(EditorConstants.currentAttributes));
        // gridx is set to 0 and then overwritten with 1; the combo is the only component in the
        // color panel, so its cell is (1,0).
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 2.0;
        c.gridheight = 1;
        c.gridx = 1;

        colorPanel.add(colorCombo, c);

        // Tamam ve vazgeç
        buttonPanel.add(ok);
        buttonPanel.add(cancel);

        // Content pane grid: row 0 holds the separator panel and row 1 the color panel, each
        // spanning two columns. Row 2 holds the font family at column 0 and the size at column 1.
        // Rows 3 and 4 hold the style panel and the buttons, again spanning two columns.
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 2;

        jd.getContentPane().add(separatorPanel, c);

        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 2;

        jd.getContentPane().add(colorPanel, c);

        c.gridwidth = 1;
        // The family list comes from the fonts installed on the running machine, so it varies
        // between systems.
        String names[] = GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getAvailableFontFamilyNames();

        OptionSelector font = new OptionSelector(names, "Ad");
        font.setSelectedValue(PageAttributes.getPageNumberFontFace(EditorConstants.currentAttributes));

        JPanel fontFamilyPanel = new BasePanel();

        fontFamilyPanel.setBorder(new TitledBorder(new EtchedBorder(), "Yazı Tipi"));

        fontFamilyPanel.add(font);
        c.gridx = 0;
        c.gridy = 2;
        c.weightx = 1.0;
        jd.getContentPane().add(fontFamilyPanel, c);

        //Yazı Tipi Boyutu
        JPanel sizePanel = new BasePanel();
        String[] fontSizes = { "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "28",
                "36", "48", "72" };
        OptionSelector sizeSelector = new OptionSelector(fontSizes, "Boyut: ");
        // The stored size is turned into a string so it can match entries such as "12"; a size
        // outside the sixteen listed values has no matching entry.
        sizeSelector.setSelectedValue((PageAttributes.getPageNumberFontSize(EditorConstants.currentAttributes))+"");
        sizePanel.add(sizeSelector);
        sizePanel.setBorder(new TitledBorder(new EtchedBorder(), "Boyut"));
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 1;
        c.gridy = 2;
        jd.getContentPane().add(sizePanel, c);

        //Yazı Tipi stili

        c.gridx = 0;
        c.gridy = 3;
        c.weightx = 2.0;
        c.gridwidth = 2;

        JPanel fontPanel = new BasePanel(new FlowLayout());
        JCheckBox italicBox = new ProxyCheckBox("İtalik");
        JCheckBox boldBox = new ProxyCheckBox("Kalın");
        fontPanel.setBorder(new TitledBorder(new EtchedBorder(), "Yazı Tipi"));
        // Both boxes start unselected, so only true values need to be set.
        if (PageAttributes.isPageNumberFontBold(EditorConstants.currentAttributes))
            boldBox.setSelected(true);
        if (PageAttributes.isPageNumberFontItalic(EditorConstants.currentAttributes))
            italicBox.setSelected(true);

        fontPanel.add(boldBox);
        fontPanel.add(italicBox);
        jd.getContentPane().add(fontPanel, c);

        c.weightx = 2.0;
        c.gridx = 0;

        c.gridy = 4;

        jd.getContentPane().add(buttonPanel, c);

        // All nine controls and the dialog go to the OK listener, which reads them when OK is
        // pressed; this method itself writes none of the values back.
        ok.addActionListener(new ApplySettingsListener(this, separatorEnabled, separatorCombo, colorCombo, font, sizeSelector, boldBox, italicBox, hideOnFirstBox, hideOnSingleBox, jd));

        cancel.addActionListener(new CloseAndRepaintListener(this, jd));

        // Pressing Enter in the dialog triggers OK.
        jd.getRootPane().setDefaultButton(ok);

        // pack runs before setLocation so that getWidth and getHeight return the laid-out size.
        // Without it they would be 0, and the dialog's corner, not its centre, would land on the
        // owner's centre.
        jd.pack();

        jd.setResizable(false);

        // Centres the dialog over the owner. With the owner at (100, 50) sized 800 × 600 and the
        // dialog sized 300 × 200, x = 100 + 400 − 150 = 350 and y = 50 + 300 − 100 = 250.
        jd.setLocation(this.owner.getLocation().x + this.owner.getWidth() / 2 - jd.getWidth() / 2, this.owner.getLocation().y + this.owner.getHeight() / 2 - jd.getHeight() / 2);

        // Shown only after its size, resizability and position are set.
        jd.show();

    }

    /**
     * Üst alt bilgi için attribute listesi döndürülür.
     *
     * @return attribute listesi
     */
    public static MutableAttributeSet getAttributes() 
    {
        // Returns the set created by the last constructor, which starts empty; before any instance
        // exists it is null, the default for a static field.
        return attributes;
    }

    /**
     * Ayraç geçerli mi değil mi sorgulanır. 
     *
     * @return ayracın geçerlilik durumu, geçerliyse true, değilse false
     */
    public static boolean isSeparatorEnabled()
    {
        // In this file only the constructor assigns this flag, from KEY_SHOW_SEPARATOR; before any
        // instance is built it is false.
        return separatorEnabled;
    }

    /**
     * Alt bilginin ilk sayfada gösterilip gösterilememe durumu sorgulanır.
     *
     * @return ilk sayfada gizlenme durumu, gösterilmiyorsa true, değilse false
     */
    public static boolean isHideOnFirstPage()
    {
        // Read from KEY_HIDE_ON_FIRST_PAGE by the last constructor; false when the spec was
        // missing or no instance has been built yet.
        return hideOnFirstPage;
    }

    /**
     * Alt bilginin tek sayfada gösterilip gösterilememe durumu sorgulanır.
     *
     * @return tek sayfada gizlenme durumu, gösterilmiyorsa true, değilse false
     */
    public static boolean isHideOnSinglePage()
    {
        // Read from KEY_HIDE_ON_SINGLE_PAGE by the last constructor; false when the spec was
        // missing or no instance has been built yet.
        return hideOnSinglePage;
    }

}
