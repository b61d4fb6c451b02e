/*
 * Builds and shows a modal page-number dialog, and returns its outcome through static fields
 * shared with the listeners in this package. showDialog lays out the Add/Remove choice, the
 * top/bottom side, the left/center/right placement and the text fields, presets them from the
 * document's header and footer state, then blocks in show() until a button disposes the dialog.
 * OkCancelListener writes result, topSelected and attributes. TopPositionListener swaps
 * currentAttributes and refreshes the fields, and FieldToggleListener enables or locks controls.
 * Callers read the return value, then isTopSelected and getAttributes, before the next showDialog
 * call replaces attributes and result.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.view.HFBoxView;

public class EditorConstants {
    // 1 when the dialog was confirmed, -1 when it was cancelled
    static int result = -1;
    /**
     * Created fresh by each showDialog call and filled by OkCancelListener only when the Tamam
     * button is pressed; after a cancel or a plain close it is returned empty.
     */
    static MutableAttributeSet attributes = null;
    /**
     * Set by TopPositionListener on each side click and by OkCancelListener on confirm; showDialog
     * never resets it, so it keeps the last recorded side until one of those runs.
     */
    static boolean topSelected = true;
    /**
     * Attribute set of the side currently chosen. showDialog and TopPositionListener replace a
     * null here with an empty set, so the PageAttributes getters always receive a set.
     */
    static AttributeSet currentAttributes;

    private static final String addLabel = " Ekle";
    private static final String editLabel = " Düzenle";
    private static final String removeLabel = " Kaldır";
    private static final String firstPageLabel = "İlk Sayfada Gösterme ";
    private static final String singlePageLabel = "Tek Sayfaysa Gösterme ";

    /**
     * Meaningful after showDialog returns; it reports the side that was last recorded by the
     * listeners.
     */
    public static boolean isTopSelected() {
        return topSelected;
    }

    public static int showDialog(Window parent, AttributeSet topAttributes,
            AttributeSet bottomAttributes, boolean newPageNumberField, boolean top, boolean usingHeaderFooter, EditorPane editor) {
        SimpleDialog dialog = null;
        // Reset on each call so that a cancelled or closed dialog returns -1 with an empty set,
        // not the previous dialog's values.
        attributes = new SimpleAttributeSet();
        result = -1;
        BasePanel pnlSouth = null;

        // OkCancelListener tells confirm from cancel by comparing the button text with these exact
        // labels, so changing them here changes what it does.
        final JButton ok = new TextButton("Tamam");
        final JButton cancel = new TextButton("Vazgeç");
        final JButton advanced = new TextButton("Gelişmiş");
        ok.setMnemonic('T');
        cancel.setMnemonic('V');
        advanced.setMnemonic('G');
        // The editor's document must be a DocumentEx; its header and footer state drives the
        // preset choices below.
        DocumentEx doc = (DocumentEx) editor.getDocument();

        JRadioButton top1 = new ProxyRadioButton("Sayfa Başı (Üst Yazı)");
        JRadioButton bottom
                = new ProxyRadioButton("Sayfa Sonu (Alt Yazı)");
        ButtonGroup txtLocationButtonGroup = new ButtonGroup();
        txtLocationButtonGroup.add(top1);
        txtLocationButtonGroup.add(bottom);

        JPanel headerFooterInner = new BasePanel();
        // The owner's type decides which SimpleDialog constructor is used; both get the same
        // title.
        if (parent instanceof JDialog) {
            dialog = new SimpleDialog((JDialog) parent, "Sayfa Numarası");
        } else if (parent instanceof JFrame) {
            dialog = new SimpleDialog((JFrame) parent, "Sayfa Numarası");
        }
        dialog.setModal(true);

        GridBagLayout inner = new GridBagLayout();
        FlowLayout south = new FlowLayout();
        GridBagLayout header = new GridBagLayout();
        dialog.getContentPane().setLayout(inner);

        pnlSouth = new BasePanel();

        pnlSouth.setLayout(south);
        headerFooterInner.setLayout(header);
        pnlSouth.add(ok);
        pnlSouth.add(cancel);
        pnlSouth.add(advanced);

        GridBagConstraints g = new GridBagConstraints();

        JPanel addEdit = new BasePanel(new FlowLayout());
        addEdit.setBorder(BorderFactory.createLoweredBevelBorder());

        JRadioButton add = null;

        // A new field offers Ekle and an existing one Düzenle; either way this is the non-removal
        // radio, which FieldToggleListener treats as enabling.
        if ((newPageNumberField)) {
            add = new ProxyRadioButton(addLabel);
        } else {
            add = new ProxyRadioButton(editLabel);
        }

        JRadioButton remove = new ProxyRadioButton(removeLabel);

        ButtonGroup addEditGroup = new ButtonGroup();
        // For a new field in header/footer mode, Add and the bottom side are preset. The exception
        // is a document with both a header and a footer whose page number specs both have nonzero
        // bits, where Remove is preset instead. Example: header spec nonzero and footer present
        // with spec zero gives Add and bottom. A document with only a footer reaches the last else
        // and also gets Add and bottom.
        if ((newPageNumberField) && usingHeaderFooter) {
            if (!doc.hasHeader() && !doc.hasFooter()) {
                add.setSelected(true);
                bottom.setSelected(true);
            } else if (doc.hasHeader()) {
                if (PageAttributes.getPageNumberSpec(doc.getHeaderAttributes()).getBits() != 0 && doc.hasFooter()) {
                    if (PageAttributes.getPageNumberSpec(doc.getFooterAttributes()).getBits() != 0) {
                        remove.setSelected(true);
                        bottom.setSelected(true);
                    } else {
                        add.setSelected(true);
                        bottom.setSelected(true);
                    }
                } else {
                    add.setSelected(true);
                    bottom.setSelected(true);
                }
            } else {
                add.setSelected(true);
                bottom.setSelected(true);
            }
        } else if ((newPageNumberField) && !usingHeaderFooter) {
            add.setSelected(true);
            if (top) {
                top1.setSelected(true);
            } else {
                bottom.setSelected(true);
            }
        } else if (!(newPageNumberField)) {
            add.setSelected(true);
            if (top) {
                top1.setSelected(true);
            } else {
                bottom.setSelected(true);
            }
        }
        addEditGroup.add(add);
        addEditGroup.add(remove);

        addEdit.add(add);
        addEdit.add(remove);

        // GridBagLayout copies the constraints on each add, so g is reused throughout. Values set
        // here, such as fill BOTH, carry into later adds until they are overwritten.
        g.anchor = GridBagConstraints.WEST;
        g.fill = GridBagConstraints.BOTH;
        g.gridy = 0;
        headerFooterInner.add(addEdit, g);

        g.gridwidth = 1;
        g.gridheight = 1;
        g.gridx = 0;
        g.gridy = 1;

        headerFooterInner.add(top1, g);
        g.gridy = 2;
        headerFooterInner.add(bottom, g);
        headerFooterInner.setBorder(new TitledBorder(new EtchedBorder(), "Üst /Alt "));

        JRadioButton left;
        JRadioButton right;
        JRadioButton center;
        JPanel inside = new BasePanel();
        inside.setLayout(new GridBagLayout());
        inside.setBorder(new TitledBorder(new EtchedBorder(), "Yer"));

        left = new ProxyRadioButton("Sol ");
        right = new ProxyRadioButton(
                "Sağ ");
        center = new ProxyRadioButton("Ortala");
        ButtonGroup leftRightCenter = new ButtonGroup();

        leftRightCenter.add(left);
        leftRightCenter.add(center);
        leftRightCenter.add(right);

        g.gridx = 0;
        g.gridy = 0;
        inside.add(left, g);
        g.gridy = 1;
        inside.add(center, g);
        g.gridy = 2;
        inside.add(right, g);

        g.fill = GridBagConstraints.BOTH;
        g.anchor = GridBagConstraints.CENTER;

        // Must run after the side presets above, because the side chosen there decides whose
        // attributes seed the placement radios and text fields.
        if (top1.isSelected()) {
            currentAttributes = topAttributes;
        } else {
            currentAttributes = bottomAttributes;
        }
        if (currentAttributes == null) {
            currentAttributes = new SimpleAttributeSet();
        }
        Flags32 alignment = PageAttributes.getPageNumberSpec(
                currentAttributes);

        // Flags are tested in order, so a spec with several placement bits selects the first
        // match. KEY_ALIGN_TOP maps to the left radio, the same bit OkCancelListener writes for
        // left. A missing spec, or one without a placement bit, defaults to center.
        if (alignment != null) {
            if (alignment.isSet(HFBoxView.KEY_ALIGN_TOP)) {
                left.setSelected(true);
            } else if (alignment.isSet(HFBoxView.KEY_ALIGN_CENTER)) {
                center.setSelected(true);
            } else if (alignment.isSet(HFBoxView.KEY_ALIGN_RIGHT)) {
                right.setSelected(true);
            } else {
                center.setSelected(true);
            }
        } else {
            center.setSelected(true);
        }

        final BasePanel stop3 = new BasePanel();
        final IconTextButton text = new IconTextButton("ön Metin    ");
        // Both fields start from the chosen side's attributes; TopPositionListener reloads them
        // whenever the side changes.
        final JTextField field = new TextFieldEx(PageAttributes.getPageNumberForeStr(currentAttributes));
        field.setColumns(10);
        stop3.setBorder(new TitledBorder(new EtchedBorder(), "Metin"));
        stop3.setLayout(new GridBagLayout());
        final IconTextButton startPage = new IconTextButton("Sayfa Başlangıç No    ");
        final TextFieldEx startPageField = new TextFieldEx(PageAttributes.getPageNumberPageStartNumStr(currentAttributes));

        stop3.setBorder(new TitledBorder(new EtchedBorder(), "Metin"));
        stop3.setLayout(new GridBagLayout());

        g.gridx = 0;
        g.gridy = 0;
        stop3.add(text, g);
        g.gridx = 1;
        stop3.add(field, g);

        g.gridx = 0;
        g.gridy = 1;
        stop3.add(startPage, g);
        g.gridx = 1;
        stop3.add(startPageField, g);

        final BasePanel separatorPanel = new BasePanel();

        final JComboBox separatorCombo = new ProxyComboBox();
        separatorCombo.setBackground(Color.WHITE);
        separatorPanel.setBorder(new TitledBorder(new EtchedBorder(),
                "Ayraç"));

        separatorCombo.addItem("/");
        separatorCombo.addItem("-");
        separatorCombo.addItem("\\");
        separatorCombo.addItem(".");
        separatorCombo.addItem(",");

        final IconTextButton separatorButton = new IconTextButton("Ayraç  ");
        separatorPanel.setLayout(new GridBagLayout());

        g.gridx = 0;
        g.gridy = 0;
        separatorPanel.add(separatorButton, g);
        g.gridx = 1;
        separatorPanel.add(separatorCombo, g);

        g.gridx = 0;
        g.gridy = 0;
        g.gridwidth = 1;
        g.gridheight = 1;
        g.weightx = 4.0;
        g.weighty = 2.0;
        // Content grid: side panel at (0,0), placement panel at (1,0), text panel across both
        // columns in row 1, buttons across both columns in row 2. The weights share out any extra
        // space among them.
        dialog.getContentPane().add(headerFooterInner, g);

        g.gridx = 0;
        g.gridy = 1;
        g.gridwidth = 2;
        g.gridheight = 1;
        g.weightx = 6.0;
        g.weighty = 2.0;

        dialog.getContentPane().add(stop3, g);
        g.gridx = 1;
        g.gridy = 0;
        g.gridwidth = 1;
        g.gridheight = 1;
        g.weightx = 2.0;
        g.weighty = 2.0;

        dialog.getContentPane().add(inside, g);
        g.gridx = 0;
        g.gridy = 2;
        g.gridwidth = 2;
        g.gridheight = 1;
        g.weightx = 6.0;
        g.weighty = 1.0;

        dialog.getContentPane().add(pnlSouth, g);

        // A side change refreshes the placement and the text from that side's stored attributes.
        TopPositionListener positionListener = new TopPositionListener(top1, topAttributes, bottomAttributes, left,
                center, right, field, startPageField);
        top1.addActionListener(positionListener);
        bottom.addActionListener(positionListener);

        // Gerekli alanların eklenip çıkarılması
        FieldToggleListener listener = new FieldToggleListener(remove, left, right, center, field, startPageField, advanced,
                doc, bottom, top1);
        // In the argument order used above, right fills the listener's centerRadio slot and center
        // fills its rightRadio slot, which has no effect because it toggles the three together.
        // bottom fills its headerRadio slot and top1 its footerRadio slot.
        add.addActionListener(listener);
        remove.addActionListener(listener);

        // Both buttons use the same listener class, which tells them apart by text and disposes
        // the dialog either way. The Remove radio is passed as its singlePageRadio.
        ok.addActionListener(new OkCancelListener(ok, dialog, top1, bottom,
                right, center, left, field, startPageField, separatorCombo,
                remove));
        cancel.addActionListener(new OkCancelListener(cancel, dialog, top1,
                bottom, right, center, left, field, startPageField,
                separatorCombo, remove));
        // The advanced choices are read back through AdvancedOptionsAction's static methods when
        // OkCancelListener confirms.
        advanced.addActionListener(new AdvancedOptionsAction(dialog));
        dialog.getRootPane().setDefaultButton(ok);
        dialog.pack();
        // Centers the dialog on the parent. Example: parent x 100 and width 800 give a midpoint of
        // 500; a dialog 300 wide is placed at x 350.
        dialog.setLocation((parent.getX() + (parent.getWidth() / 2))
                - (dialog.getWidth() / 2), (parent.getY() + (parent.getHeight() / 2))
                - (dialog.getHeight() / 2));
        dialog.setResizable(false);
        dialog.validate();
        // The modal show blocks until a button disposes the dialog or it is closed; result then
        // holds 1 only if OkCancelListener confirmed.
        dialog.show();
        return result;
    }

    public static MutableAttributeSet getAttributes() {
        return attributes;
    }
}
