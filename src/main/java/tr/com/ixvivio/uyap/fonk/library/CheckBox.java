/*
 * Adapts JCheckBox to UyapInputComponent: it is never required, always valid, cleared by
 * unselecting, and valued as a Boolean. Read-only mode drops mouse events in processMouseEvent,
 * adds a shared key listener, and applies the read-only background from UypManager. Turning
 * read-only off restores the saved colour and removes the listener.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JCheckBox;

import tr.com.ixvivio.uyap.fonk.library.laf1.UypManager;

/** <b> CheckBox.java </b> :
 *  Uyap onay kutusu; UypCheckBoxUI ile cizilir.
 *  @see javax.swing.JCheckBox
 */
public class CheckBox extends JCheckBox implements UyapInputComponent {

    private int standardHeight = 24;
    private boolean uyapAutoClear = true;
    private boolean uyapLockable = true;
    private String generatedErrorText = null;
    private boolean readOnly = false;
    /**
     * Static, so one listener instance is shared by every CheckBox. It is created on the first
     * setReadOnly call.
     */
    private static ReadOnlyKeyListener readOnlyKeyListener = null;
    private Color backgroundBeforeReadOnly = null;
    /**
     * Stays null until setUyapEnabled is called, so a caller can tell "never set" apart from
     * false.
     */
    private Boolean uyapEnabled = null;

    public CheckBox() {
        super();
    }

    public CheckBox(String text) {
        super(text);
    }

    public CheckBox(String text, boolean selected) {
        super(text, selected);
    }

    public CheckBox(Icon icon) {
        super(icon);
    }

    public int getUyapStandartYukseklik() {
        return standardHeight;
    }

    public boolean isUyapRequired() {
        return false;
    }

    public boolean isContentValid() {
        return true;
    }

    public void contentClear() {
        setSelected(false);
    }

    /** Denetimde secili olup olmadigi kullanilir. */
    public Object getUyapValue() {
        return Boolean.valueOf(isSelected());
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

    /** Salt okunurken tiklama ve tuslar secimi degistirmez. */
    public void setReadOnly(boolean readOnly) {
        if (readOnlyKeyListener == null) {
            readOnlyKeyListener = new ReadOnlyKeyListener();
        }
        // Repeating the current mode returns early. This stops the listener from being added twice
        // and stops the saved background being overwritten with the read-only colour.
        if (readOnly == this.readOnly) {
            return;
        }
        if (readOnly) {
            addKeyListener(readOnlyKeyListener);
            // The colour is saved before it is replaced, so turning read-only off can restore it.
            backgroundBeforeReadOnly = getBackground();
            Color color = UypManager.getColor("FormattedTextField.readOnlyBackGroundColor");
            // If the look and feel has no such colour, the background is left unchanged.
            if (color != null) {
                setBackground(color);
            }
        } else {
            if (backgroundBeforeReadOnly != null) {
                setBackground(backgroundBeforeReadOnly);
            }
            removeKeyListener(readOnlyKeyListener);
        }
        // Clears any armed state left by a mouse press, so the box does not stay drawn as pressed
        // after the mode changes.
        getModel().setArmed(false);
        this.readOnly = readOnly;
    }

    protected void processMouseEvent(java.awt.event.MouseEvent e) {
        // While read-only, every mouse event is dropped, so clicks cannot change the selection.
        if (!readOnly) {
            super.processMouseEvent(e);
        }
    }

    public Boolean isUyapEnabled() {
        return uyapEnabled;
    }

    public void setUyapEnabled(boolean enabled) {
        this.uyapEnabled = Boolean.valueOf(enabled);
        // Records the requested state and also applies it, keeping isUyapEnabled and isEnabled in
        // step.
        setEnabled(enabled);
    }
}
