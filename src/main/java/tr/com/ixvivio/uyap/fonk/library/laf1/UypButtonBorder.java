package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * A border which draws different borders depending upon the state of a button.
 * The border of each state is read from UIManager; missing ones fall back
 * to the enabled border. The insets are the largest of all state borders.
 **/
public class UypButtonBorder extends AbstractBorder
{

    /**
    * UIManager anahtarlarında kullanılan ön ek. null ise bileşenin
    * UI class id'sinden alınır.
    */
    private String uiClassId;

    /**
     * Largest insets over all state borders, filled on first use; once non-null it also marks that
     * the border lookup has finished.
     */
    private Insets cachedInsets;

    /**
    * Button is in pressed state.
    */
    private Border pressedBorder;

    /**
    * Button is disabled.
    */
    private Border disabledBorder;

    /**
    * Button is in checked state (e.g. JToggleButton).
    */
    private Border selectedBorder;

    /**
    * Mouse cursor is over the button
    */
    private Border rolloverBorder;

    /**
    * Mouse over a checked, toggle button
    */
    private Border rolloverSelectedBorder;

    /*
    * Button is on.
    */
    private Border enabledBorder;

    public UypButtonBorder(String uiClassId)
    {
        this.uiClassId = uiClassId;
    }

    /**
     * Resolves every state border only once. Later calls return at once, so the borders come from
     * the first component that asks, and later UIManager changes are not seen.
     */
    private void initBorders(Component c)
    {
        if (cachedInsets != null)
            return;

        // Without an explicit prefix the component must be a JComponent; e.g. a class id of
        // "ButtonUI" becomes "Button", giving keys such as "Button.enabledBorder".
        if (uiClassId == null)
        {
            uiClassId = ((JComponent)c).getUIClassID();
            if (uiClassId.endsWith("UI"))
                uiClassId = uiClassId.substring(0,uiClassId.length() - 2);
        }

        if (enabledBorder == null)
            enabledBorder = UIManager.getBorder(uiClassId + ".enabledBorder");

        if (pressedBorder == null)
            pressedBorder = UIManager.getBorder(uiClassId + ".pressedBorder");

        if (disabledBorder == null)
            disabledBorder = UIManager.getBorder(uiClassId + ".disabledBorder");

        if (selectedBorder == null)
            selectedBorder = UIManager.getBorder(uiClassId + ".selectedBorder");

        if (rolloverBorder == null)
            rolloverBorder = UIManager.getBorder(uiClassId + ".rolloverBorder");

        if (rolloverSelectedBorder == null)
            rolloverSelectedBorder = UIManager.getBorder(uiClassId + ".rolloverSelectedBorder");

        // A missing enabled border falls back to a 3-pixel green line, so every other state also
        // ends up with a non-null border.
        if (enabledBorder == null)
            enabledBorder = new LineBorder(Color.green,3);

        if (pressedBorder == null)
            pressedBorder = enabledBorder;

        if (disabledBorder == null)
            disabledBorder = enabledBorder;

        if (selectedBorder == null)
            selectedBorder = enabledBorder;

        if (rolloverBorder == null)
            rolloverBorder = enabledBorder;

        // Rollover on a selected button falls back to the pressed border, which may itself already
        // be the enabled border.
        if (rolloverSelectedBorder == null)
            rolloverSelectedBorder = pressedBorder;

        Insets enabledInsets = enabledBorder.getBorderInsets(c);
        Insets pressedInsets = pressedBorder.getBorderInsets(c);
        Insets disabledInsets = disabledBorder.getBorderInsets(c);
        Insets selectedInsets = selectedBorder.getBorderInsets(c);
        Insets rolloverInsets = rolloverBorder.getBorderInsets(c);
        Insets rolloverSelectedInsets = rolloverSelectedBorder.getBorderInsets(c);

        // Taking the largest inset on each side keeps the button size fixed whichever state border
        // is painted; e.g. enabled top 2 and pressed top 4 give top 4.
        int top = UypUtils.max(enabledInsets.top,pressedInsets.top,disabledInsets.top,selectedInsets.top,rolloverInsets.top,rolloverSelectedInsets.top);
        int bottom = UypUtils.max(enabledInsets.bottom,pressedInsets.bottom,disabledInsets.bottom,selectedInsets.bottom,rolloverInsets.bottom,rolloverSelectedInsets.bottom);
        int left = UypUtils.max(enabledInsets.left,pressedInsets.left,disabledInsets.left,selectedInsets.left,rolloverInsets.left,rolloverSelectedInsets.left);
        int right = UypUtils.max(enabledInsets.right,pressedInsets.right,disabledInsets.right,selectedInsets.right,rolloverInsets.right,rolloverSelectedInsets.right);

        cachedInsets = new Insets(top,left,bottom,right);

    }
    /**
    * Paint the border for the button in the specified state.
    * @param c The button to paint the border around.
    * @param g The graphics object to paint with.
    * @param x The upper-left x coordinate of the border.
    * @param y The upper-left y coordinate of the border.
    * @param width The width of the border.
    * @param height The height of the border.
    */
    public void paintBorder(Component c, Graphics g, int x, int y,
        int width, int height)
    {
        // Runs before the type check, so the insets are set up even for components that get no
        // border painted.
        initBorders(c);

        if (!(c instanceof AbstractButton))
        {
            UypUtils.debug("c is not an AbstractButton [UypButtonBorder.java]");
            UypUtils.debug("c is a " + c.getClass());
            return;
        }
        AbstractButton b = (AbstractButton)c;

        ButtonModel model = b.getModel();
        // Buttons on a rollover toolbar show a border only when pressed, hovered or selected; idle
        // or disabled ones paint nothing.
        if (b.getParent() instanceof JComponent &&
            Boolean.TRUE.equals(((JComponent)b.getParent()).getClientProperty("JToolBar.isRollover")))
        {
            if (model.isEnabled())
            {
                if (model.isPressed() && model.isArmed())
                {
                    pressedBorder.paintBorder(c, g, x, y, width, height);
                }
                else if (model.isRollover())
                {
                    if (model.isSelected())
                        rolloverSelectedBorder.paintBorder(c, g, x, y, width, height);
                    else
                        rolloverBorder.paintBorder(c, g, x, y, width, height);
                }
                else if (model.isSelected())
                {
                    selectedBorder.paintBorder(c, g, x, y, width, height);
                }
            }
        }
        else
        {
            if (model.isEnabled())
            {
                if (model.isPressed() && model.isArmed())
                {
                    pressedBorder.paintBorder(c, g, x, y, width, height);
                }
                else if (model.isRollover())
                {
                    if (model.isSelected())
                        rolloverSelectedBorder.paintBorder(c, g, x, y, width, height);
                    else
                        rolloverBorder.paintBorder(c, g, x, y, width, height);
                }
                else  if (c instanceof JMenu)
                {
                    // JMenu is tested before JMenuItem because JMenu is a subclass of JMenuItem; a
                    // menu uses the selected border when its model is selected.
                    if (model.isSelected())
                        selectedBorder.paintBorder(c, g, x, y, width, height);
                    else
                        enabledBorder.paintBorder(c, g, x, y, width, height);
                }
                else  if (c instanceof JMenuItem)
                {
                    // Plain menu items use the selected border while armed.
                    if (model.isArmed())
                        selectedBorder.paintBorder(c, g, x, y, width, height);
                    else
                        enabledBorder.paintBorder(c, g, x, y, width, height);
                }
                else if (model.isSelected())
                {
                    selectedBorder.paintBorder(c, g, x, y, width, height);
                }
                else
                {
                    enabledBorder.paintBorder(c, g, x, y, width, height);
                }
            }
            else
            {
                disabledBorder.paintBorder(c, g, x, y, width, height);
            }
        }
    }

    /**
    * Get the insets of the border.
    * @param c The component whose border insets will be measured.
    */
    public Insets getBorderInsets(Component c)
    {
        // Allocates new insets on every call, so callers may modify the result.
        return getBorderInsets(c,new Insets(0,0,0,0));
    }

    /**
    * Reinitialize the insets parameter with this Border's current Insets.
    * @param c The component for which this border insets value applies.
    * @param insets the object to be reinitialized.
    */
    public Insets getBorderInsets(Component c, Insets insets)
    {

        initBorders(c);
        // Fills and returns the caller's object, never the cached one, so the cache cannot be
        // changed from outside.
        insets.top = cachedInsets.top;
        insets.left = cachedInsets.left;
        insets.bottom = cachedInsets.bottom;
        insets.right = cachedInsets.right;
        return insets;

    }


}
