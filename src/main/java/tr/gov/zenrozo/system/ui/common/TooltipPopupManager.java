package tr.gov.zenrozo.system.ui.common;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.Popup;
import javax.swing.PopupFactory;

/**
 * Popups realization class getting based on the instance.
 *
 */
public final class TooltipPopupManager {
    /**
     * instance
     */
    private static TooltipPopupManager instance;
    /**
     * popup instance
     */
    private Popup popup;
    /**
     * is popup shown
     */
    private boolean shown;
    /**
     * is popup created
     */
    private boolean popupCreated;
    /**
     * location point of the popup
     */
    private Point point;

    /**
     * default constructor.
     */
    private TooltipPopupManager() {

    }

    /**
     * getter of the manager instance
     * @return manager instance
     */
    public static TooltipPopupManager getInstance() {
        // Lazily creates the single shared instance on the first call.
        if (instance == null) {
            instance = new TooltipPopupManager();
        }
        return instance;
    }

    /**
     * realize popup appearance
     */
    public void show() {
        // createPopup or setPopup must have supplied a popup first. The popup is shown at most
        // once until the flag is reset.
        if (!isShown()) {
            popup.show();
            shown = true;
        }
    }

    /**
     * create the popup.
     * @param owner parent component
     * @param content popup component
     * @return created popup instance
     */
    public Popup createPopup(final Component owner, final Component content) {
        // The previous popup is hidden before it is replaced, so only one popup from this manager
        // is on screen.
        if (popupCreated) {
            popup.hide();
        }

        // The point must be set before this call. The popup is placed so its bottom edge is 10 px
        // above the point. For example, with y 300 and a preferred height of 40, yPos is 250.
        int xPos = point.x;
        int yPos = point.y - 10 - content.getPreferredSize().height;
        Dimension size = content.getPreferredSize();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        PopupFactory factory = PopupFactory.getSharedInstance();
        // If the popup would run past the right edge of the screen, it is shifted left by its own
        // width. For example, with a screen width of 1280, x 1200 and a width of 150, the
        // remaining 80 is less than 150, so xPos becomes 1050.
        if (screen.getWidth() - xPos < size.getWidth()) {
            xPos = xPos - (int) size.getWidth();
            popup = factory.getPopup(owner, content, xPos, yPos);
        } else {
            popup = factory.getPopup(owner, content, xPos, yPos);
        }
        // A newly created popup starts hidden, and show() must be called to display it.
        shown = false;
        popupCreated = true;
        return popup;
    }

    /**
     * realize popup hide operation
     */
    public void hide() {
        // The shown flag stays true after hiding. Only createPopup or setShown(false) lets show()
        // display the popup again.
        if (popup != null && isShown()) {
            popup.hide();
        }
    }

    /**
     * popup getter
     * @return popup
     */
    public Popup getPopup() {
        return popup;
    }

    /**
     * popup setter
     * @param pop popup
     */
    public void setPopup(final Popup pop) {
        this.popup = pop;
    }

    /**
     * check the popup is shown or not
     * @return is popup shown
     */
    public boolean isShown() {
        return shown;
    }

    /**
     * set the popup shown
     * @param sh shown value to set
     */
    public void setShown(final boolean sh) {
        this.shown = sh;
    }

    /**
     * point getter
     * @return point
     */
    public Point getPoint() {
        return point;
    }

    /**
     * point setter
     * @param p point
     */
    public void setPoint(final Point p) {
        this.point = p;
    }

    /**
     * is popup created
     * @return is popup created
     */
    public boolean isPopupCreated() {
        return popupCreated;
    }

    /**
     * set the created flag
     * @param created flag
     */
    public void setPopupCreated(final boolean created) {
        this.popupCreated = created;
    }
}
