/*
 * Lets the user pick one of the "templateColors" properties from a combo box, edit its color in a
 * ColorPickerPanel, and push the result into the Profiler and the owner window. Choosing a combo
 * item loads that property's stored ARGB value into the picker. Save writes the picker color back
 * as a decimal string and applies it, and Undo asks the selected property to revert and reapplies
 * it. Ok saves the whole Profiler and hides the dialog, while Cancel revalidates and reapplies the
 * whole group before hiding. Every constructor ends with buildUi, so the layout and listeners
 * exist before the dialog can be shown.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;

/**
 * Dialog for the color template settings: the user can select one of the
 * available template colors and change its value.
 */
public class ColorTemplateDialog extends ProxyDialog {


  protected ColorPickerPanel colorPanel = new ColorPickerPanel(100);
  /**
   * Read once when the class loads and shared by all instances. The listeners and actions cast the
   * combo items to ChangeProperty, so each element must be one.
   */
  protected final static Object[] templateColors = Profiler.getInstance().getGroup("templateColors").
      getProperties();

  /**
   * Template color selector.
   */
  protected JComboBox colorCombo = new ProxyComboBox(templateColors);

  protected boolean dirty = false;

  public ColorTemplateDialog() throws HeadlessException {
    buildUi();
  }

  public ColorTemplateDialog(Dialog owner) throws HeadlessException {
    super(owner);
    buildUi();
  }

  public ColorTemplateDialog(Dialog owner, boolean modal) throws
      HeadlessException {
    super(owner, modal);
    buildUi();
  }

  public ColorTemplateDialog(Frame owner) throws HeadlessException {
    super(owner);
    buildUi();
  }

  public ColorTemplateDialog(Frame owner, boolean modal) throws HeadlessException {
    super(owner, modal);
    buildUi();
  }

  public ColorTemplateDialog(Dialog owner, String title) throws HeadlessException {
    super(owner, title);
    buildUi();
  }

  public ColorTemplateDialog(Dialog owner, String title, boolean modal) throws
      HeadlessException {
    super(owner, title, modal);
    buildUi();
  }

  public ColorTemplateDialog(Frame owner, String title) throws HeadlessException {
    super(owner, title);
    buildUi();
  }

  public ColorTemplateDialog(Frame owner, String title, boolean modal) throws
      HeadlessException {
    super(owner, title, modal);
    buildUi();
  }

  public ColorTemplateDialog(Dialog owner, String title, boolean modal,
                             GraphicsConfiguration gc) throws HeadlessException {
    super(owner, title, modal, gc);
    buildUi();
  }

  public ColorTemplateDialog(Frame owner, String title, boolean modal,
                             GraphicsConfiguration gc) {
    super(owner, title, modal, gc);
    buildUi();
  }

  /**
   * Copies the picker color into the ColorPalette slot that matches the combo position. Index 0
   * sets primaryColor and index 1 sets secondaryColor. Any other index, including -1 for no
   * selection, changes nothing.
   */
  void applyColor() {
    switch (colorCombo.getSelectedIndex()) {
      case 0:
        ColorPalette.primaryColor = this.colorPanel.getColor();
        break;
      case 1:
        ColorPalette.secondaryColor = this.colorPanel.getColor();
        break;
      default:
        break;
    }
  }

  /**
   * Keeps changes. suitable for host application
   */
  protected void saveColor() {
    // initialize
    int index = this.colorCombo.getSelectedIndex();
    ChangeProperty tc = null, select = null;

    // -1 means nothing is selected, and then nothing is written or applied.
    if (index > -1) {
      // first the template name
      select = (ChangeProperty)this.colorCombo.getSelectedItem();
      String
          colorName = select.getName();
      // The color is stored as the decimal form of getRGB(), alpha included. Opaque red 0xFFFF0000
      // becomes "-65536", which the combo listener parses back with new Color(value, true). If the
      // group is missing, the write is skipped but the template is still applied. If the write is
      // refused, the error is logged and the method returns before applying.
      PropertyHolder colors = Profiler.getInstance().getGroup("templateColors");

      // set new...
      if (colors != null &&
          !colors.setPropertyValue(colorName,
                                                 new StringBuffer().append(
          this.colorPanel.getColor().getRGB()).toString()))

      {
        EditorLogger.getLogger().error("Cannot update color. Contact Provider.");
        return;
      }

      applyTemplate(select);
    }
  }

  /**
   * Pushes the property into the running editor through Profiler.applyColorSetting. A failure is
   * only logged, and the owner is repainted either way so it shows the colors now in effect.
   */
  protected void applyTemplate(ChangeProperty ts) {
    if (!Profiler.applyColorSetting((Property)ts)) {
      EditorLogger.getLogger().error("Cannot update color for runtime. Contact Provider.");
    }

    getOwner().repaint();
  }

  /**
   * Relies on ChangeProperty.undo to restore the selected property's previous value. When undo
   * reports false, the error is logged and nothing is reapplied; otherwise the reverted property
   * goes through applyTemplate just as a save does.
   */
  protected void undoChange() {
    int index = this.colorCombo.getSelectedIndex();
    ChangeProperty ts = null;

    if (index > -1) {

      ts = (ChangeProperty)this.colorCombo.getSelectedItem();
      // set new...
      if (!ts.undo()) {
        EditorLogger.getLogger().error("Cannot reload old value. Contact Provider.");
        return;
      }

      applyTemplate(ts);
    }
  }

  /**
   * Cancel path: validates every property of the group, not just the selected one, reapplies them
   * all, and then repaints the owner.
   */
  protected void restoreTemplate() {
    Profiler.getInstance().getGroup("templateColors").validateAll();
    Profiler.applyProperties(Profiler.getInstance().getGroup("templateColors"));
    getOwner().repaint();
  }

  /**
   * Ok path: persists the whole Profiler. Any exception is printed and swallowed, so the Ok
   * listener still hides the dialog.
   */
  protected void reloadDefaults() {
    try {
      Profiler.getInstance().save();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void buildUi() {
    // Row 0 holds the picker and row 1 the combo, each spanning both columns; row 2 holds Save and
    // Undo, and row 3 holds Ok and Cancel.
    getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints cst = new GridBagConstraints();

    cst.gridy = 0;
    cst.gridx = 0;
    cst.gridwidth = 2;
    cst.fill = GridBagConstraints.BOTH;
    getContentPane().add(colorPanel, cst);
    cst.gridy = 1;

    getContentPane().add(colorCombo, cst);
    // Runs on every selection. A null value is only logged, and a value that is not a decimal
    // integer makes Integer.parseInt throw.
    ActionListener colorChanged = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        String color = ((ChangeProperty)colorCombo.getSelectedItem()).getValue();
        if (color != null) {
          int newValue = Integer.parseInt(color);
          colorPanel.setColor(new Color(newValue, true));
        }
        else {
          EditorLogger.getLogger().debug("--null new Value....");
        }
      }
    };

    colorCombo.addActionListener(colorChanged);

    // save
    cst.weightx = 1.0;
    // GridBagLayout copies the constraints at each add, so these weights reach only the buttons
    // added below; the picker and combo keep zero weight.
    cst.weighty = 1.0;
    cst.gridwidth = 1;
    ActionListener setColor = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        saveColor();
      }
    };

    AbstractButton save = new ProxyButton("Save");
    save.addActionListener(setColor);
    save.setMnemonic('K');

    // undo
    ActionListener undo = new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        undoChange();
      }
    };

    AbstractButton undoButt = new ProxyButton(
        "Undo");
    undoButt.addActionListener(undo);
    undoButt.setMnemonic('G');

    // proceed
    ActionListener completeListener = new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        reloadDefaults();
        setVisible(false);
      }
    };

    ProxyButton completeButt = new ProxyButton(
        "Ok");
    completeButt.addActionListener(completeListener);
    completeButt.setMnemonic('T');

    // cancel
    ActionListener cancelListener = new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        restoreTemplate();
        setVisible(false);
      }
    };

    AbstractButton cancelButt = new ProxyButton(
        "Cancel");
    cancelButt.addActionListener(cancelListener);
    cancelButt.setMnemonic('V');

    cst.gridx = 0;
    cst.gridy = 2;
    getContentPane().add(save, cst);
    cst.gridx = 1;
    getContentPane().add(undoButt, cst);
    cst.gridx = 0;
    cst.gridy = 3;
    getContentPane().add(completeButt, cst);
    cst.gridx = 1;
    getContentPane().add(cancelButt, cst);
    getRootPane().setDefaultButton(completeButt);
    setSize(250, 425);
    pack();
    setResizable(false);

    // Selecting index 0 after the listener is attached fires it, so the picker opens with the
    // first template color. With an empty group nothing is selected, and Save and Undo then do
    // nothing.
    if (colorCombo.getItemCount() > 0) {
      colorCombo.setSelectedIndex(0);
    }
    getRootPane().setDefaultButton(completeButt);
  }

  public void show() {
    super.show();
  }

  public static void main(String[] arg) {
  }

  public void setVisible(boolean b) {
    super.setVisible(b);
    if (b) {
      // Focus moves to the picker each time the dialog is shown.
      this.colorPanel.requestFocusInWindow();
    }
  }
}
