/*
 * Builds the page-number dialog with a header row, a footer row and a close button, and holds the
 * static helper that writes a chosen page-number spec into the document. Each row's button reads
 * add or edit depending on whether the current attributes carry a nonzero page-number spec.
 * HeaderActionListener and FooterActionListener call toggleHeaderFooter after their settings
 * dialog returns 1. The static attribute fields are shared by every dialog and are refreshed from
 * the document whenever the dialog is built or a spec is written.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public class PageNumberDialogs {

    /**
     * The listeners decide between add and edit by comparing a button's text with these strings
     * using equals, so changing a label here also changes that test.
     */
    public final static String ADD_LABEL = " Ekle";
    public final static String EDIT_LABEL = " Düzenle";
    public final static String HEADER_LABEL = "Üst      ";
    public final static String FOOTER_LABEL = "Alt      ";
    /**
     * Static snapshots of the document's header and footer attributes, overwritten on each dialog
     * build and each toggle, and shared by all dialogs.
     */
    private static AttributeSet headerAttributes = null;
    private static AttributeSet footerAttributes = null;

    public static void showPageNumberDialog(JFrame it, String caption, boolean modal, EditorPane pane) {
        final JDialog dialog = new ProxyDialog(it, caption, modal);
        Container contentPane = dialog.getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // One constraints object is reused for all three panels; only gridy changes, stacking the
        // header, footer and close rows in a single column.
        GridBagConstraints c = new GridBagConstraints();
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 0;
        c.gridy = 0;

        JPanel headerPanel = new BasePanel();
        JPanel footerPanel = new BasePanel();
        JPanel closePanel = new BasePanel();

        IconLabel headerLabel = new IconLabel(HEADER_LABEL);
        IconLabel footerLabel = new IconLabel(FOOTER_LABEL);

        JButton headerButton = new TextButton();
        JButton footerButton = new TextButton();
        JButton closeButton = new TextButton("Kapat");
        closeButton.setMnemonic('K');

        headerPanel.setBorder(new TitledBorder(new EtchedBorder(), "Üst Sayfa Numarası"));
        footerPanel.setBorder(new TitledBorder(new EtchedBorder(), "Alt Sayfa Numarası"));

        DocumentEx doc = (DocumentEx) pane.getDocument();
        headerAttributes = doc.getHeaderAttributes();
        footerAttributes = doc.getFooterAttributes();

        Flags32 headerA = null;
        Flags32 footerA = null;

        // With no header or footer attributes the spec stays null, so that row's button falls
        // through to the add label.
        if (headerAttributes != null)
            headerA = PageAttributes.getPageNumberSpec(headerAttributes);
        if (footerAttributes != null)
            footerA = PageAttributes.getPageNumberSpec(footerAttributes);

        // sayfa numarası tipi 0 ise numara tanımlı değildir
        if (headerA != null && headerA.getBits() != 0) {
            headerButton.setText(EDIT_LABEL);
            headerButton.setMnemonic('D');
        } else {
            headerButton.setText(ADD_LABEL);
            headerButton.setMnemonic('E');
        }

        if (footerA != null && footerA.getBits() != 0) {
            footerButton.setText(EDIT_LABEL);
            footerButton.setMnemonic('Z');
        } else {
            footerButton.setText(ADD_LABEL);
            footerButton.setMnemonic('K');
        }

        headerButton.setPreferredSize(new Dimension(90, 25));
        footerButton.setPreferredSize(new Dimension(90, 25));

        // Each listener receives this dialog and the pane, and relabels its own button after every
        // press.
        headerButton.addActionListener(new HeaderActionListener(dialog, pane));
        footerButton.addActionListener(new FooterActionListener(dialog, pane));

        closeButton.addActionListener(new CloseDialogListener2(dialog));

        headerPanel.add(headerLabel, "West");
        headerPanel.add(Box.createHorizontalStrut(40));
        headerPanel.add(headerButton, "East");
        footerPanel.add(footerLabel, "West");
        footerPanel.add(Box.createHorizontalStrut(40));
        footerPanel.add(footerButton, "East");
        closePanel.add(closeButton, "East");
        contentPane.add(headerPanel, c);
        c.gridy = 1;
        contentPane.add(footerPanel, c);
        c.gridy = 2;
        contentPane.add(closePanel, c);

        // Pressing Enter in the dialog triggers the close button.
        dialog.getRootPane().setDefaultButton(closeButton);

        dialog.setSize(200, 200);
        // pack replaces the 200 by 200 size with the preferred size of the content.
        dialog.pack();
        dialog.setResizable(false);
        // Centres the dialog over the frame: a frame at x 100 and 800 wide, with a dialog 200
        // wide, gives x = 100 + 400 - 100 = 400.
        dialog.setLocation(it.getX() + it.getWidth() / 2 - dialog.getWidth() / 2,
                it.getY() + it.getHeight() / 2 - dialog.getHeight() / 2);
        dialog.show();

    }

    /**
     * Writes the page-number spec held by EditorConstants.getAttributes into the header or footer
     * of the pane's document, picking the side with EditorConstants.isTopSelected, after enabling
     * the edit-hf action and refreshing the toolbar buttons.
     */
    static void toggleHeaderFooter(EditorPane pane) {
        DocumentEx doc = (DocumentEx) pane.getDocument();

        // The new map has no entries of its own, so get falls through to the pane's action map and
        // setEnabled changes the pane's own edit-hf action.
        ActionMap map = new ActionMap();
        map.setParent(pane.getActionMap());
        map.get("edit-hf").setEnabled(true);

        ToolbarButtonUpdater.updateHFRibbonButtons(pane);
        ToolbarButtonUpdater.updateHeaderFooterEnabledState(pane);

        MutableAttributeSet ma = EditorConstants.getAttributes();
        MutableAttributeSet temp;

        if (EditorConstants.isTopSelected()) {
            // When the document has no header yet, the insert-header tooltip and the ribbon button
            // text are updated and the pane gets a header with null attributes before its
            // attributes are read below.
            if (!doc.hasHeader()) {
                map = new ActionMap();
                map.setParent(pane.getActionMap());
                Action insertHeaderAction = map.get("insert-header");
                insertHeaderAction.putValue(Action.SHORT_DESCRIPTION, "Üst Yazı Kaldır");

                EditorContext context = pane.getEditorWindow().getEditorContext();
                context.ribbonMenuBuilder.editBands.headerButton.setText("Üst Yazı Ekle");

                pane.setHeader((AttributeSet) null);
            }

            // The current header attributes are copied so only the page-number spec is replaced;
            // the copy is applied with true, then the EditorConstants attributes with false, in
            // that order.
            MutableAttributeSet headerAttr = new SimpleAttributeSet(doc.getHeaderAttributes());
            PageAttributes.setPageNumberSpec(headerAttr, PageAttributes.getPageNumberSpec(ma));

            doc.setHeaderAttributes(headerAttr, true);
            doc.setHeaderAttributes(ma, false);

            headerAttributes = doc.getHeaderAttributes();
        } else {
            // Same steps as the header branch, except that the ribbon button text is not changed
            // here.
            if (!doc.hasFooter()) {
                map = new ActionMap();
                map.setParent(pane.getActionMap());
                Action insertFooterAction = map.get("insert-footer");
                insertFooterAction.putValue(Action.SHORT_DESCRIPTION, "Alt Yazı Kaldır");
                pane.setFooter((AttributeSet) null);
            }

            temp = new SimpleAttributeSet(doc.getFooterAttributes());
            PageAttributes.setPageNumberSpec(temp, PageAttributes.getPageNumberSpec(ma));
            doc.setFooterAttributes(temp, true);
            doc.setFooterAttributes(ma, false);

            footerAttributes = doc.getFooterAttributes();
        }
    }

}
