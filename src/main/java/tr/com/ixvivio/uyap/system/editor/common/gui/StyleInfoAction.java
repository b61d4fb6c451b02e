/*
 * Edits, removes or adds a style in StyleEditorDialog's style list, depending on the index chosen
 * in that dialog's action box. For Edit and Add it builds a small name dialog, centred over the
 * editor, whose OK handler changes the selected entry or appends a new one. Remove needs no dialog
 * and acts on the selected entry at once. Everything goes through StyleEditorDialog's static
 * styleCombo and accessors, so the editor must have been built by showDialog before this runs and
 * must not yet have been cleared. Selecting or removing entries fires the editor's selection
 * listener, which saves the form into the previously shown style.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.NamedStyleEntry;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Handles the Edit, Remove or Add action chosen in StyleEditorDialog.
 */
class StyleInfoAction
  implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    // The editor dialog is both the owner and the centring reference below, so getDialog must
    // return the open editor.
    ModalDialog infoDialog = new ModalDialog(StyleEditorDialog.getDialog(),
      "Style Informaton", true);

    ProxyLabel styleNameLabel = new ProxyLabel("Style Name : :       ");

    String oldName = null;

    NamedStyleEntry entry =
      (NamedStyleEntry)StyleEditorDialog.styleCombo.
      getSelectedItem();

    // With nothing selected, the name field starts empty.
    if (entry != null) {
      oldName = (String)entry.getName();
    } else {
      oldName = "";
    }

    // The field is final so the OK handler below can read the text typed at click time.
    final JTextField nameField = new TextFieldEx(oldName);

    nameField.setPreferredSize(new Dimension(100, 23));

    ProxyButton okButton = new ProxyButton("OK");

    // Read when the dialog opens. 0 and 2 show the name dialog, and 1 removes the entry straight
    // away.
    final int selected =
      StyleEditorDialog.getStyleActionBox().
      getSelectedIndex();

    Container contentPanel = infoDialog.getContentPane();

    okButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        // The action index is read again here, at click time, rather than taken from selected. Any
        // index other than 0 or 2 only repaints and closes.
        if (StyleEditorDialog.getStyleActionBox().
            getSelectedIndex() == 0) {

          String newName = nameField.getText();

          NamedStyleEntry entry =
            (NamedStyleEntry)StyleEditorDialog.styleCombo.
            getSelectedItem();
          // If the selection vanished while the dialog was open, it closes without changing
          // anything.
          if (entry == null) {
            infoDialog.dispose();
            return;
          }

          AttributeSet a = (AttributeSet)entry.getStyle();

          MutableAttributeSet as = new SimpleAttributeSet(a);

          // Edit changes only the description and the entry name. NameAttribute, which is the
          // saved key, stays the same.
          as.addAttribute(DocumentAttributes.DESCRIPTION, newName);
          entry.setName(newName);
          entry.setStyle(as);

        } else if (StyleEditorDialog.getStyleActionBox().
                   getSelectedIndex() == 2) {
          String newName = nameField.getText();
          // Each existing entry is checked, so a duplicate stops the whole Add before anything is
          // added.
          for (int i = 0; i < StyleEditorDialog.styleCombo.getItemCount(); i++) {
            AttributeSet attributes =
              (AttributeSet) ( (NamedStyleEntry)StyleEditorDialog.styleCombo.getItemAt(i)).
              getStyle();

            // Add rejects a name equal to any existing NameAttribute or description. An empty name
            // is not rejected.
            if (attributes.
                getAttribute(StyleConstants.NameAttribute).
                equals(newName) ||
                attributes.getAttribute(DocumentAttributes.DESCRIPTION).
                equals(newName)) {

              // On a clash, an error is shown and the name dialog closes with the list unchanged.
              MessageDialog.showDialog((Window)infoDialog, 2, 2,
                                "Style is the Name you Have Entered in the System Use",
                                (String)null, false);
              infoDialog.dispose();
              return;
            }
          }

          // The new style holds only a name and description. Loading it puts StyleConstants
          // defaults in the form, such as size 12.
          SimpleAttributeSet newAttributes = new SimpleAttributeSet();
          newAttributes.addAttribute(StyleConstants.NameAttribute, newName);
          newAttributes.addAttribute(DocumentAttributes.DESCRIPTION, newName);
          NamedStyleEntry newEntry = new NamedStyleEntry(newName, newAttributes);
          // addItem appends at the end of the list, and the next line moves the selection to the
          // new entry.
          StyleEditorDialog.styleCombo.addItem(newEntry);
          // Selecting it fires the selection listener, which first saves the form into the
          // previously shown style.
          StyleEditorDialog.styleCombo.setSelectedItem(newEntry);

        }
        // Repainting shows a changed entry name at once, since Edit changes the entry without
        // changing the combo's model.
        StyleEditorDialog.styleCombo.repaint();
        infoDialog.dispose();
      }
    });

    contentPanel.setLayout(new GridLayout(2, 1));

    Container center = new BasePanel(new FlowLayout());
    Container buttons = new BasePanel();

    buttons.add(okButton);

    center.add(styleNameLabel);

    center.add(nameField);

    JLabel empty = new ProxyLabel("Parent Style :  ");

    final JComboBox parentStyleCombo = new ProxyComboBox();

    contentPanel.add(center);

    contentPanel.add(buttons);

    infoDialog.pack();

    // The dialog is centred over the editor. For example, an editor at x 100 with width 420 and a
    // dialog width of 220 gives x = 100 + (420 - 220) / 2 = 200.
    infoDialog.setLocation(StyleEditorDialog.getDialog().getX() +
                           (StyleEditorDialog.getDialog().
                            getWidth() - infoDialog.getWidth()) / 2,
                           StyleEditorDialog.getDialog().
                           getY() +
                           (StyleEditorDialog.getDialog().
                            getHeight() -
                            infoDialog.getHeight()) / 2);

    infoDialog.getRootPane().setDefaultButton(okButton);

    // Any index other than 0, 1 or 2, such as -1 with nothing selected, matches no case, so
    // nothing happens.
    switch (selected) {
      case 0:
        infoDialog.show();
        break;
      // Remove acts on the current selection and never uses the name dialog built above.
      case 1:
        // Removal asks for no confirmation and also fires the selection listener.
        StyleEditorDialog.styleCombo.
            removeItem(StyleEditorDialog.styleCombo.getSelectedItem());
        StyleEditorDialog.styleCombo.repaint();
        break;
      case 2:
        infoDialog.show();
        break;
    }
  }

}
