package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

public class ActionButton2 extends ProxyButton {
    
    /**
     * Creates a button with no set text or icon.
     */
    public ActionButton2() {
        this(null, null, false);
    }
    
    /**
     * Creates a button with text.
     *
     * @param text the text of the button
     */
    public ActionButton2(String text) {
        this(text, null, false);
    }

    /**
     * Creates a button with text.
     *
     * @param text the text of the button
     */
    public ActionButton2(String text, boolean validateEditor) {
        this(text, null, validateEditor);
    }

    /**
     * Creates a button where properties are taken from the 
     * <code>Action</code> supplied.
     */
    public ActionButton2(Action a) {
        this();
        setAction(a);
        if (a != null && a.getValue(Action.SMALL_ICON) != null) {
            setText("");
        }
    }
    
    /**
     * Creates a button with an icon.
     *
     * @param icon  the Icon image to display on the button
     */
    public ActionButton2(Icon icon) {
        this(null, icon, false);
    }

    /**
     * Creates a button with an icon.
     *
     * @param icon  the Icon image to display on the button
     */
    public ActionButton2(Icon icon, boolean validateEditor) {
        this(null, icon, validateEditor);
    }

    /**
     * Creates a button with initial text and an icon.
     *
     * @param text  the text of the button
     * @param icon  the Icon image to display on the button
     */
    public ActionButton2(String text, Icon icon) {
        this(text, icon, false);
    }

    /**
     * Creates a button with initial text and an icon.
     *
     * @param text  the text of the button
     * @param icon  the Icon image to display on the button
     */
    public ActionButton2(String text, Icon icon, boolean validateEditor) {
        super(text, icon);
        setSelected(validateEditor);
        init();
    }

    /**
     * Subclasses may override this to do any initialization, such as
     * addMouseListener.
     */
    protected void init() {

    }
}
