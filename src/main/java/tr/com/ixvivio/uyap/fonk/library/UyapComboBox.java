/*
 * Combo box that fulfils the input-component contract. It is valid when it has a selection or is
 * not required, and clearing drops the selection. Read-only mode blocks focus, opening the popup
 * and keys while leaving the box enabled.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/** <b> UyapComboBox.java </b> :
 *  Uyap secim kutusu; UypComboBoxUI ile cizilir. Zorunlu olarak isaretlenirse secim yapilmadan
 *  denetimden gecmez.
 *  @see javax.swing.JComboBox
 */
public class UyapComboBox extends JComboBox implements UyapInputComponent {

    /**
     * Height reported as the standard height: 24 unless setComboHeight changes it.
     */
    private int standardHeight = 24;
    private boolean required = false;
    private boolean uyapAutoClear = true;
    private boolean uyapLockable = true;
    private String generatedErrorText = null;
    private boolean readOnly = false;
    /**
     * Null until setUyapEnabled is called, which separates an explicitly disabled box from one
     * that was never set.
     */
    private Boolean uyapEnabled = null;

    public UyapComboBox() {
        super();
    }

    public UyapComboBox(ComboBoxModel model) {
        super(model);
    }

    public UyapComboBox(Object[] items) {
        super(items);
    }

    public UyapComboBox(Vector items) {
        super(items);
    }

    public int getUyapStandartYukseklik() {
        return standardHeight;
    }

    /** Standart yuksekligi degistirir ve kutuyu bu yukseklige getirir. */
    public void setComboHeight(int height) {
        standardHeight = height;
        setSize(getWidth(), height);
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isUyapRequired() {
        return required;
    }

    public boolean isContentValid() {
        generatedErrorText = null;
        // Only a null selection fails, so any selected item satisfies a required box.
        if (required && getSelectedItem() == null) {
            generatedErrorText = new GuiErrorDVO("GUI_GNL_10003", getName() == null ? "" : getName()).getErrorMsg();
            return false;
        }
        return true;
    }

    public void contentClear() {
        // With no items there is nothing to deselect. Index -1 clears the selection, so
        // getUyapValue returns null afterwards.
        if (getItemCount() > 0) {
            setSelectedIndex(-1);
        }
    }

    public Object getUyapValue() {
        return getSelectedItem();
    }

    public boolean isUyapAutoClear() {
        return uyapAutoClear;
    }

    public String getGeneratedErrorText() {
        return generatedErrorText;
    }

    public boolean isUyapLockable() {
        return uyapLockable;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /** Salt okunurken secim degistirilemez; kutu acilmaz ve tuslar islemez. */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        setFocusable(!readOnly);
    }

    public void setPopupVisible(boolean visible) {
        // Closing stays allowed while read-only, so a popup that is already open can still be
        // hidden.
        if (!readOnly || !visible) {
            super.setPopupVisible(visible);
        }
    }

    public void processKeyEvent(java.awt.event.KeyEvent e) {
        if (!readOnly) {
            super.processKeyEvent(e);
        }
    }

    public Boolean isUyapEnabled() {
        return uyapEnabled;
    }

    public void setUyapEnabled(boolean enabled) {
        this.uyapEnabled = Boolean.valueOf(enabled);
        setEnabled(enabled);
    }
}
