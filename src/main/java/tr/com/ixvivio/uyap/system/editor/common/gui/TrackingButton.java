package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

/**
 * Button that records its last press: the zone on either side of the two-thirds mark, and the
 * screen point.
 */
public class TrackingButton extends ProxyButton {
    public static final int LEFT_ZONE = 1;    
    public static final int RIGHT_ZONE = 2;
    
    /**
     * Zero until the first press, then LEFT_ZONE or RIGHT_ZONE. pressPoint stays null until then.
     */
    int pressZone;
    Point pressPoint;

    private void addPressListener() {
        addMouseListener(new ButtonPressListener(this));
    }

    public int getPressZone() {
        return pressZone;
    }

    public Point getPressPoint() {
        return pressPoint;
    }

    public TrackingButton() {
        this(null, null, false);
    }

    /**
     * Creates a button with text.
     *
     * @param text  the text of the button
     */
    public TrackingButton(String text) {
        this(text, null, false);
    }

    /**
     * Creates a button with text.
     *
     * @param text  the text of the button
     */
    public TrackingButton(String text, boolean borderPainted) {
        this(text, null, borderPainted);
    }

    /**
     * Creates a button that is set up for the given action.
     *
     * @param action  an Action implementation
     */
    public TrackingButton(Action action) {
        this();
        addPressListener();
        setAction(action);
        // With a small icon, the text is cleared so only the icon shows. Without one, the action's
        // text is kept.
        if (action != null &&
                action.getValue(Action.SMALL_ICON) != null) {
            setText("");
            setIcon((Icon) action.getValue(Action.SMALL_ICON));
        }

    }

    /**
     * Creates a button with an icon.
     *
     * @param icon  the Icon image to display on the button
     */
    public TrackingButton(Icon icon) {
        this(null, icon, false);
    }

    /**
     * Creates a button with an icon.
     *
     * @param icon  the Icon image to display on the button
     */
    public TrackingButton(Icon icon, boolean borderPainted) {
        this(null, icon, borderPainted);
    }

    /**
     * Creates a button with initial text and an icon.
     *
     * @param text  the text of the button
     * @param icon  the Icon image to display on the button
     */
    public TrackingButton(String text, Icon icon) {
        this(text, icon, false);
    }

    /**
     * Creates a button with text and an icon.
     *
     * @param text  the text of the button
     * @param icon  the Icon image to display on the button
     */
    public TrackingButton(String text, Icon icon, boolean borderPainted) {
        // Every constructor ends up here. initButton runs last, after the press listener is in
        // place.
        super(text, icon);
        setBorderPainted(borderPainted);
        addPressListener();
        initButton();
    }

    /**
     * Hook for subclasses, called at the end of construction. It is empty here.
     */
    protected void initButton() {
    }
}
