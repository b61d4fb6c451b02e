/*
 * Modal dialog for choosing character formatting: font family and size, seven effect check boxes,
 * plain-text and fractional-metrics boxes, a 64-entry colour combo and a preview pane.
 * loadFromElements reads a list of text elements, sets each control to the value all of them
 * share, and records those shared values in commonAttributes with a copy in selectedAttributes.
 * Control changes reach shared listener objects attached in the constructor, and updatePreview
 * restyles the preview document from the current control states. While the dialog is shown,
 * paneState records which controls were touched, and buildStyle turns only those into
 * selectedStyle.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.TextStyles;
import tr.com.ixvivio.uyap.system.editor.template.gui.ColorCellRenderer;
import tr.com.ixvivio.uyap.system.editor.gui.widgets.OptionSelector;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class FontDialog extends JDialog {
    /**
     * Starts at -1 and keeps that value unless some other code assigns it; getResult returns it.
     */
    protected int result = -1;

    protected OptionSelector fontFamilyField;
    protected OptionSelector fontSizeField;
    /**
     * Attributes that had the same value in every element passed to loadFromElements, rebuilt on
     * each call; buildStyle also reads it for the subscript and superscript exclusion.
     */
    protected MutableAttributeSet commonAttributes;
    /*
        the result from this dialog.
     */
    protected MutableAttributeSet selectedAttributes = null;

    protected JCheckBox boldBox;
    protected JCheckBox italicBox;
    protected JCheckBox underlineBox;
    protected JCheckBox strikeThroughBox;

    protected JCheckBox subscriptBox;
    protected JCheckBox superscriptBox;
    protected JCheckBox shadowBox;
    protected JCheckBox plainTextBox;
    protected JCheckBox fractionalMetricsBox;

    protected JComboBox colorCombo;
    protected HeaderEditorPane previewPane;

    private static String previewText = "önizleme Metni";

    Color previewColor = null;

    /**
     * Starts true; loadFromElements sets it to false when the elements have differing font sizes
     * and back to true when they share one size.
     */
    private boolean sizeUniform = true;

    private static String fontTitle = "Yazı";
    private static String nameLabel = "Ad:";
    private static String sizeLabel = "Boyut:";
    private static String effectsTitle = "Efektler";
    private static String boldLabel = "Koyu";
    private static String italicLabel = "Eğik";
    private static String underlineLabel = "Alt Çizgi";
    private static String shadowLabel = "Gölge";
    static String subscriptLabel = "Alt Simge";
    static String superscriptLabel = "Üst Simge";
    private static String strikeThroughLabel = "Orta Çizgi";
    private static String colorLabel = "Renk:";
    private static String previewTitle = "önizleme";
    static String plainTextLabel = "Açık Metin";
    static String fractionalMetricsLabel = "Kesirli Metrik";

    String[] fontNames;

    /**
     * Set to true by loadFromElements only when its list has a second element.
     */
    boolean multipleSelection;

    boolean modified = false;

    protected JComponent previewComponent;
    /**
     * Built in the constructor around the OK button; updatePreview runs it directly and then
     * queues it again with invokeLater.
     */
    Runnable updatePreviewTask;

    /**
     * Records which controls changed during one showing of the dialog; buildStyle reads its change
     * list.
     */
    protected ChangeTrackingListener paneState;
    /**
     * Holds only the attributes of controls that were changed, and is refilled by each buildStyle
     * call.
     */
    protected SimpleAttributeSet selectedStyle;

    /**
     * Panels are stacked top to bottom in a vertical BoxLayout: family and size, effects, plain
     * text and fractional metrics, colour, preview, then OK and Cancel. The fonts array feeds the
     * family selector and is also kept in fontNames.
     */
    public FontDialog(JFrame host, String[] fonts, String[] sizes) {
        super(host, "Yazı Tipi", true);
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        String actFont = null;
        Integer actSize = null;
        // With an active editor, its input attributes preselect the family and size; without one,
        // both selectors are left as constructed.
        if (WPAppManager.getInstance().getActiveEditor() != null) {
            AttributeSet typing = WPAppManager.getInstance().getActiveEditor().getEditorPane().getInputAttributes();
            actFont = StyleConstants.getFontFamily(typing);
            actSize = StyleConstants.getFontSize(typing);
        }
        fontNames = fonts;

        //  the family field and the size
        BasePanel family = new BasePanel(new GridLayout(1, 2, 10, 2));
        family.setBorder(new TitledBorder(new EtchedBorder(), fontTitle));
        fontFamilyField = new OptionSelector(fonts, nameLabel);
        if (actFont != null)
            fontFamilyField.setValue(actFont);
        family.add(fontFamilyField);
        fontSizeField =
                new OptionSelector(sizes, sizeLabel);
        if (actSize != null)
            fontSizeField.setValue(actSize + "");
        family.add(fontSizeField);
        getContentPane().add(family);

        //  font effects
        BasePanel effects = new BasePanel(new GridLayout(2, 4, 10, 5));
        effects.setBorder(new TitledBorder(new EtchedBorder(), effectsTitle));
        boldBox = new ProxyCheckBox(boldLabel);
        effects.add(boldBox);
        italicBox = new ProxyCheckBox(italicLabel);
        effects.add(italicBox);
        underlineBox = new ProxyCheckBox(underlineLabel);
        effects.add(underlineBox);
        shadowBox = new ProxyCheckBox(shadowLabel);
        effects.add(shadowBox);
        subscriptBox = new ProxyCheckBox(subscriptLabel);
        effects.add(subscriptBox);
        superscriptBox = new ProxyCheckBox(superscriptLabel);
        effects.add(superscriptBox);
        strikeThroughBox = new ProxyCheckBox(strikeThroughLabel);
        effects.add(strikeThroughBox);

        getContentPane().add(effects);

        //  another effects
        BasePanel _efekt = new BasePanel(new GridLayout(1, 2, 10, 5));
        _efekt.setBorder(new TitledBorder(new EtchedBorder(), plainTextLabel));
        plainTextBox = new ProxyCheckBox(plainTextLabel);
        // Both boxes start from the static TextStyles flags, not from the attributes of any
        // element.
        plainTextBox.setSelected(TextStyles.isPlainText());
        _efekt.add(plainTextBox);
        fractionalMetricsBox = new ProxyCheckBox(fractionalMetricsLabel);
        fractionalMetricsBox.setSelected(TextStyles.isFractionalMetrics());
        _efekt.add(fractionalMetricsBox);
        getContentPane().add(_efekt);
        getContentPane().add(Box.createVerticalStrut(5));

        //  the color combobox
        BasePanel p = new BasePanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        p.add(Box.createHorizontalStrut(10));
        IconLabel l = new IconLabel(colorLabel);
        p.add(l);
        p.add(Box.createHorizontalStrut(20));
        colorCombo = new ProxyComboBox();
        // Red, green and blue each take one of these four levels, so the nested loops add 4 x 4 x
        // 4 = 64 colours with red varying slowest: first (0,0,0), then (0,0,128), and last
        // (255,255,255).
        int[] colors = new int[]{0, 128, 192, 255};
        int colLen = colors.length;

        for (int i = 0; i < colLen; ++i) {
            for (int j = 0; j < colLen; ++j) {
                for (int k = 0; k < colLen; ++k) {
                    Color text = new Color(colors[i], colors[j], colors[k]);
                    colorCombo.addItem(text);
                }
            }
        }
        colorCombo.setRenderer(new ColorCellRenderer());
        p.add(colorCombo);
        p.add(Box.createHorizontalStrut(10));
        getContentPane().add(p);

        //  preview pane begins here.
        BasePanel prPanel = new BasePanel(new BorderLayout());
        prPanel.setBorder(new TitledBorder(new EtchedBorder(), previewTitle));
        previewPane = new HeaderEditorPane(this);
        // The text stays fixed and read-only; only its styling changes, through updatePreview.
        previewPane.setText(previewText);
        previewPane.setEditable(false);
        previewPane.setBackground(Color.white);
        previewPane.setForeground(Color.black);
        previewPane.setOpaque(true);
        previewPane.setBorder(new LineBorder(Color.black));
        previewPane.setPreferredSize(new Dimension(120, 40));
        prPanel.add(previewPane, BorderLayout.CENTER);
        getContentPane().add(prPanel);

        //  the OK and Cancel button are placed here
        BasePanel vb = new BasePanel(new FlowLayout());
        BasePanel nw = new BasePanel(new GridLayout(1, 2, 10, 2));
        JButton ok = new TextButton("Tamam");
        ok.setMnemonic('T');
        ok.addActionListener(new ConfirmSettingsListener(this));
        nw.add(ok);
        JButton cancel = new TextButton("Vazgeç");
        cancel.setMnemonic('V');
        cancel.addActionListener(new CancelSettingsListener(this));
        nw.add(cancel);
        vb.add(nw);
        getContentPane().add(vb);
        // pack() sizes the dialog from the preferred sizes of its parts, including the 120 x 40
        // preview, before resizing is turned off.
        pack();
        setResizable(false);

        //  shares an updater for the font family and size fields
        SelectionChangeListener updateFonts = new SelectionChangeListener(this);
        fontFamilyField.addValueListener(updateFonts);
        fontSizeField.addValueListener(updateFonts);

        // The size selector also gets a selection listener of its own, in addition to the shared
        // value listener.
        MinimumSizeListener attributeUpdater = new MinimumSizeListener(this);
        fontSizeField.addSelectionListener(attributeUpdater);

        // shares an updater for the style
        OptionChangeListener styleUpdater = new OptionChangeListener(this);
        boldBox.addActionListener(styleUpdater);
        italicBox.addActionListener(styleUpdater);
        colorCombo.addActionListener(styleUpdater);
        shadowBox.addActionListener(styleUpdater);
        strikeThroughBox.addActionListener(styleUpdater);
        subscriptBox.addActionListener(styleUpdater);
        superscriptBox.addActionListener(styleUpdater);
        underlineBox.addActionListener(styleUpdater);
        plainTextBox.addActionListener(styleUpdater);
        fractionalMetricsBox.addActionListener(styleUpdater);

        /*
           force to enable the preview
         */
        previewPane.setPreviewEnabled(true);

        //  when pressing Enter.
        getRootPane().setDefaultButton(ok);

        this.addFocusListener(new FocusOwnerTracker(this));

        //  run once now and again on every preview update
        updatePreviewTask = new FocusButtonRunnable(this, ok);
        // Both tasks run on the event thread after the constructor returns, in the order they are
        // queued here.
        SwingUtilities.invokeLater(updatePreviewTask);
        SwingUtilities.invokeLater(new RefreshRunnable(this));
        // setVisible clears this tracker and registers it again each time the dialog is shown.
        paneState = new ChangeTrackingListener();
    }

    /**
     * takes a list of elements defining a portion to be
     * customized. These elements must be instances of
     * javax.swing.text.Element. The dialog controls are set to the
     * attributes shared by all elements.
     *
     * @param list a list of text elements.
     */
    public void loadFromElements(java.util.List list) {
        list.size();
        // The first element is the reference. Its values are read once, and each later element
        // clears the matching flag on its first difference; a cleared flag stays cleared.
        Iterator i = list.iterator();
        boolean family = true;
        boolean size = true;
        boolean bold = true;
        boolean italic = true;

        boolean underline = true;
        boolean strikeThrough = true;
        boolean subscript = true;
        boolean superscript = true;
        boolean foreground = true;
        boolean paragraphShadow = true;
        String fontFam = null;
        int sz = 0;
        boolean b = false;
        boolean u = false;
        boolean s = false;

        boolean i_i = false;
        boolean subs = false;
        boolean supe = false;
        float shadow = 0;
        Color textColor = null;
        previewColor = null;

        // An empty list returns here with only previewColor reset, leaving every control and both
        // attribute sets as they were.
        if (!i.hasNext())
            return;
        Element next = (Element) i.next();
        fontFam = StyleConstants.getFontFamily(next.getAttributes());
        sz = StyleConstants.getFontSize(next.getAttributes());
        b = StyleConstants.isBold(next.getAttributes());
        i_i = StyleConstants.isItalic(next.getAttributes());
        u = StyleConstants.isUnderline(next.getAttributes());
        s = StyleConstants.isStrikeThrough(next.getAttributes());
        subs = StyleConstants.isSubscript(next.getAttributes());
        supe = StyleConstants.isSuperscript(next.getAttributes());
        textColor = StyleConstants.getForeground(next.getAttributes());
        shadow = ParagraphAttributes.getShadowSize(next.getAttributes());
        // Keeps the first element's attributes; every shared value written below is taken from
        // this set.
        AttributeSet defaultAttr = next.getAttributes();
        while (i.hasNext()) {
            // Reached only when a second element exists, so a single-element list does not set
            // this flag.
            multipleSelection = true;
            next = (Element) i.next();
            if (family && !fontFam.equals(StyleConstants.getFontFamily(next.getAttributes())))
                family = false;
            if (size && sz != StyleConstants.getFontSize(next.getAttributes()))
                size = false;
            if (bold && b != StyleConstants.isBold(next.getAttributes()))
                bold = false;
            if (italic && i_i != StyleConstants.isItalic(next.getAttributes()))
                italic = false;
            if (underline && u != StyleConstants.isUnderline(next.getAttributes()))
                underline = false;
            if (strikeThrough && s != StyleConstants.isStrikeThrough(next.getAttributes()))
                strikeThrough = false;
            if (subscript && subs != StyleConstants.isSubscript(next.getAttributes()))
                subscript = false;
            if (superscript && supe != StyleConstants.isSuperscript(next.getAttributes()))
                superscript = false;
            // Colours are compared by their packed ARGB value, so two distinct Color objects with
            // equal components count as the same.
            if (foreground && textColor.getRGB() != StyleConstants.getForeground(next.getAttributes()).getRGB())
                foreground = false;
            if (paragraphShadow && shadow != ParagraphAttributes.getShadowSize(next.getAttributes()))
                paragraphShadow = false;
        }

        // starting to build attributes
        commonAttributes = new SimpleAttributeSet();

        // Family and size show the shared value, or an empty string when the elements differ; only
        // shared values enter commonAttributes.
        if (family) {
            fontFamilyField.setValue(StyleConstants.getFontFamily(defaultAttr));
            commonAttributes.addAttribute(StyleConstants.FontFamily,
                    defaultAttr.getAttribute(StyleConstants.FontFamily));
        } else {
            fontFamilyField.setValue("");
        }
        if (size) {
            fontSizeField.setValue(StyleConstants.getFontSize(defaultAttr));
            commonAttributes.addAttribute(StyleConstants.FontSize,
                    defaultAttr.getAttribute(StyleConstants.FontSize));
            sizeUniform = true;
        } else {
            fontSizeField.setValue("");
            sizeUniform = false;
        }
        // A box is checked only when the flag is shared and true. Two bold runs check Bold and add
        // it to commonAttributes; one bold and one plain run leave the box unchecked, and so do
        // two plain runs, with no Bold entry added in either case.
        if (bold && b) {
            boldBox.setSelected(StyleConstants.isBold(defaultAttr));
            commonAttributes.addAttribute(StyleConstants.Bold,
                    defaultAttr.getAttribute(StyleConstants.Bold));
        } else {
            boldBox.setSelected(false);
        }
        if (italic && i_i) {
            italicBox.setSelected(StyleConstants.isItalic(defaultAttr));
            commonAttributes.addAttribute(StyleConstants.Italic,
                    defaultAttr.getAttribute(StyleConstants.Italic));
        } else {
            italicBox.setSelected(false);
        }
        if (underline && u) {
            underlineBox.setSelected(StyleConstants.isUnderline(defaultAttr));
            commonAttributes.addAttribute(StyleConstants.Underline,
                    defaultAttr.getAttribute(StyleConstants.Underline));
        } else {
            underlineBox.setSelected(false);
        }
        if (strikeThrough && s) {
            strikeThroughBox.setSelected(StyleConstants.isStrikeThrough(defaultAttr));
            commonAttributes.addAttribute(StyleConstants.StrikeThrough,
                    defaultAttr.getAttribute(StyleConstants.StrikeThrough));
        } else {
            strikeThroughBox.setSelected(false);
        }
        if (subscript && subs) {
            subscriptBox.setSelected(StyleConstants.isSubscript(defaultAttr));
            commonAttributes.addAttribute(StyleConstants.Subscript,
                    defaultAttr.getAttribute(StyleConstants.Subscript));
        } else {
            subscriptBox.setSelected(false);
        }
        if (superscript && supe) {
            superscriptBox.setSelected(StyleConstants.isSuperscript(defaultAttr));
            commonAttributes.addAttribute(StyleConstants.Superscript,
                    defaultAttr.getAttribute(StyleConstants.Superscript));
        } else {
            superscriptBox.setSelected(false);
        }
        // Colour is copied only when it is shared and the first element sets Foreground itself;
        // otherwise the combo keeps its previous selection and no colour enters commonAttributes.
        if (foreground && defaultAttr.getAttribute(StyleConstants.Foreground) != null) {
            colorCombo.setSelectedItem(StyleConstants.getForeground(defaultAttr));
            commonAttributes.addAttribute(StyleConstants.Foreground,
                    defaultAttr.getAttribute(StyleConstants.Foreground));
        }
        // Shadow is reduced to on or off: a shared size of 0 stays 0, and any other shared size,
        // e.g. 3, is stored as 1 and checks the box.
        if (paragraphShadow) {
            if (ParagraphAttributes.getShadowSize(defaultAttr) == 0)
                shadowBox.setSelected(false);
            else
                shadowBox.setSelected(true);
            ParagraphAttributes.setShadowSize(commonAttributes, ParagraphAttributes.getShadowSize(defaultAttr) == 0 ? 0f : 1f);
        } else
            shadowBox.setSelected(false);

        // selectedAttributes starts as a separate set built from a copy of the shared values, and
        // the preview is then redrawn from the controls set above.
        selectedAttributes = new SimpleAttributeSet(commonAttributes.copyAttributes());
        updatePreview();
    }

    public Color getPreviewColor() {
        return previewColor;
    }

    public MutableAttributeSet getAttributes() {
        return selectedAttributes;
    }

    /*
        builds a style based on the changes in the current session.
     */
    protected void buildStyle(ChangeTrackingListener state) {
        // One set is reused: it is created on first use and otherwise has its attributes removed
        // before being refilled.
        if (selectedStyle == null)
            selectedStyle = new SimpleAttributeSet();
        else
            selectedStyle.removeAttributes(selectedStyle);

        // Only components in the change list are written, so an untouched control adds no
        // attribute. For example, toggling only the Bold box gives a set that holds Bold alone.
        java.util.List items = state.getChanges();
        // The family and size selectors are tracked through their valueField components, not
        // through the selectors themselves.
        if (items.contains(fontFamilyField.valueField))
            StyleConstants.setFontFamily(selectedStyle, fontFamilyField.getValue());
        if (items.contains(fontSizeField.valueField))
            StyleConstants.setFontSize(selectedStyle, fontSizeField.getIntValue());
        if (items.contains(boldBox))
            StyleConstants.setBold(selectedStyle, boldBox.isSelected());
        if (items.contains(italicBox))
            StyleConstants.setItalic(selectedStyle, italicBox.isSelected());
        if (items.contains(underlineBox))
            StyleConstants.setUnderline(selectedStyle, underlineBox.isSelected());
        if (items.contains(strikeThroughBox))
            StyleConstants.setStrikeThrough(selectedStyle, strikeThroughBox.isSelected());
        if (items.contains(subscriptBox)) {
            StyleConstants.setSubscript(selectedStyle, subscriptBox.isSelected());
            // Turning subscript on while the shared attributes were superscript also writes
            // superscript false, so the two are not left on together; the superscript branch below
            // does the reverse.
            if (subscriptBox.isSelected() && StyleConstants.isSuperscript(commonAttributes))
                StyleConstants.setSuperscript(selectedStyle, false);
        }
        if (items.contains(superscriptBox)) {
            StyleConstants.setSuperscript(selectedStyle, superscriptBox.isSelected());
            if (superscriptBox.isSelected() && StyleConstants.isSubscript(commonAttributes))
                StyleConstants.setSubscript(selectedStyle, false);
        }
        // Foreground is written only when the combo was changed, from the combo's current item.
        if (items.contains(colorCombo))
            StyleConstants.setForeground(selectedStyle, (Color) colorCombo.getSelectedItem());
        if (items.contains(shadowBox))
            ParagraphAttributes.setShadowSize(selectedStyle, shadowBox.isSelected() ? 1f : 0f);
    }

    public AttributeSet getSelectedStyle() {
        return selectedStyle;
    }

    public int getResult() {
        return result;
    }

    public boolean isSizeUniform() {
        return sizeUniform;
    }

    protected void updatePreview() {
        // The preview is switched off while its document is restyled and switched back on after
        // the repaint.
        previewPane.setPreviewEnabled(false);
        String family = fontFamilyField.getValue();
        // A size of zero or below falls back to 12 points, e.g. 0 or -1 renders at 12.
        int size = fontSizeField.getIntValue();
        if (size <= 0)
            size = 12;
        SimpleAttributeSet att = new SimpleAttributeSet();
        StyleConstants.setFontFamily(att, family);
        StyleConstants.setFontSize(att, size);
        // Each effect is written explicitly as true or false from its box. A checked shadow box
        // uses size 5 here, while loadFromElements and buildStyle store 1.
        if (boldBox.isSelected())
            StyleConstants.setBold(att, true);
        else
            StyleConstants.setBold(att, false);
        if (italicBox.isSelected())
            StyleConstants.setItalic(att, true);
        else
            StyleConstants.setItalic(att, false);
        if (underlineBox.isSelected())
            StyleConstants.setUnderline(att, true);
        else
            StyleConstants.setUnderline(att, false);
        if (superscriptBox.isSelected())
            StyleConstants.setSuperscript(att, true);
        else
            StyleConstants.setSuperscript(att, false);
        if (subscriptBox.isSelected())
            StyleConstants.setSubscript(att, true);
        else
            StyleConstants.setSubscript(att, false);
        if (shadowBox.isSelected())
            ParagraphAttributes.setShadowSize(att, 5f);
        else ParagraphAttributes.setShadowSize(att, 0f);
        if (strikeThroughBox.isSelected())
            StyleConstants.setStrikeThrough(att, true);
        else
            StyleConstants.setStrikeThrough(att, false);
        // Space above and centred alignment only lay out the preview; they are never copied into
        // the returned attribute sets.
        StyleConstants.setSpaceAbove(att, 15f);
        StyleConstants.setAlignment(att, StyleConstants.ALIGN_CENTER);
        StyleConstants.setForeground(att, (Color) colorCombo.getSelectedItem());

        // The character run that contains offset 12 gets att with replace set to true, so its
        // earlier character attributes are dropped. Every paragraph is then centred, which also
        // replaces earlier paragraph attributes.
        Element docText = ((DocumentEx) previewPane.getDocument()).getCharacterElement(12);
        SimpleAttributeSet paragraph = new SimpleAttributeSet();
        StyleConstants.setAlignment(paragraph, StyleConstants.ALIGN_CENTER);
        DocumentEx dc = ((DocumentEx) previewPane.getDocument());
        dc.setCharacterAttributes(docText.getStartOffset(), docText.getEndOffset() - docText.getStartOffset(), att, true);
        dc.setParagraphAttributes(0, dc.getLength(), paragraph, true);
        previewPane.repaint();
        previewPane.setPreviewEnabled(true);
        // The task runs now and once more after pending events have been handled.
        updatePreviewTask.run();
        SwingUtilities.invokeLater(updatePreviewTask);
    }

    public void setVisible(boolean test) {
        // Because the dialog is modal, super.setVisible(true) blocks until the dialog is hidden,
        // so tracking has to be registered before that call. When hiding, unregistering happens
        // after the dialog is already hidden.
        if (test) {
            // Changes from an earlier showing are discarded, so each showing tracks only its own
            // edits.
            paneState.changes.clear();
            paneState.register(getContentPane());
            // register() skips combo boxes, so the colour combo is tracked on its own.
            colorCombo.addActionListener(paneState);
        }
        super.setVisible(test);
        if (!test) {
            paneState.unregister(getContentPane());
            colorCombo.removeActionListener(paneState);
        }
    }
}
