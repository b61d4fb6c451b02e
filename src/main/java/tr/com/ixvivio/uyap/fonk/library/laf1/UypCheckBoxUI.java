package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxUI;

public class UypCheckBoxUI extends BasicCheckBoxUI {

    /**
     * Shared by all check boxes; because paint is synchronized on this single instance, check
     * boxes paint one at a time.
     */
    private static UypCheckBoxUI sharedInstance = new UypCheckBoxUI();

    public static ComponentUI createUI(JComponent c) 
    {
        return sharedInstance;
    }

    /**
     * Basic setup
     */
    public void installUI(JComponent c) 
    {
        super.installUI(c);
        // Settings first, then button defaults, then focusPainted read from CheckBox.focusPainted
        // with true as the fallback argument.
        UypUtils.installComponent(c, false);
        UypUtils.installButtonDefaults((AbstractButton)c);
        ((AbstractButton)c).setFocusPainted( 
            UypManager.getBooleanOr("CheckBox.focusPainted",true));
    }


    /**
     * Paints the button background.
     */
    protected void paintButtonBackground(Graphics g, AbstractButton b)
    {
        Rectangle abound = UypUtils.getPaintBounds(b);
        int arc = UypUtils.getArc(b);
        UypUtils.paintBackground(g,abound,b,
                UypUtils.getButtonBackground(b,"CheckBox"),arc);
    }

    /**
     * Overrides BasicCheckBoxUI update method.
     * Paints the background before the button.
     * 
     * @param g Graphic object for paintComponent
     * @param c Component to paint
     */
    public void update(Graphics g, JComponent c)
    {
        // Background first, then icon and text, then decorations on top.
        paintButtonBackground(g,(AbstractButton)c);
        paint(g,c);
        UypUtils.paintDecorations(g, (AbstractButton)c );
    }

    /**
    * Paints the icon, the text and the focus of the check box.
    * 
    * @param gr Graphics object to paint with
    * @param c Component to paint
    */
    public synchronized void paint(Graphics gr, JComponent c)
    {
        AbstractButton b = (AbstractButton) c;
        gr.setFont(c.getFont());
        FontMetrics fontMetrics = gr.getFontMetrics();

        Rectangle viewRect = UypUtils.getPaintRectangle(b);
        Rectangle iconRect = new Rectangle();
        Rectangle textRect = new Rectangle();

        // Layout uses the icon for the current state, so the text is placed beside the icon that
        // is actually painted.
        String text = SwingUtilities.layoutCompoundLabel(b, fontMetrics, b.getText(),
                selectIcon(b), b.getVerticalAlignment(),
                b.getHorizontalAlignment(), b.getVerticalTextPosition(),
                b.getHorizontalTextPosition(), viewRect, iconRect,
                textRect, getDefaultTextIconGap(b));

        // Paint the Icon
        if (icon != null) 
        {
            // The check is on the UI's default icon; while that is set, selectIcon never returns
            // null, so paintIcon can use its result directly.
            paintIcon(gr, b, iconRect);
        }

        // Paint the Text
        if (text != null) 
        {
            paintText(gr, b, textRect, text);
        }

        // Focus is drawn only when the box is focused and allows focus painting.
        if ( UypUtils.shouldPaintFocus(b) && b.isFocusPainted()) 
        {
            paintFocus(gr, b, viewRect, textRect, iconRect);
        }
    }

    /**
    * Basic buton focus painter.
    * @see javax.swing.plaf.basic.BasicButtonUI
    */
    protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect, Rectangle textRect, Rectangle iconRect)
    {
        UypUtils.paintFocus(g, b, viewRect, textRect, iconRect);
    }

    /**
     * Precedence is disabled, then pressed and armed, then selected, then rollover if enabled; a
     * missing state icon falls back to the button's icon, then to the UI default. A disabled
     * selected box therefore uses the disabled icon.
     */
    protected Icon selectIcon(AbstractButton b) 
    {

        Icon icon = null;

        ButtonModel model = b.getModel();

        if ( !model.isEnabled() )
        {
            icon = b.getDisabledIcon();
        }
        else if ( model.isPressed() && model.isArmed() )
        {
            icon = b.getPressedIcon();
            // A pressed box without a pressed icon shows its selected icon.
            if (icon == null) 
            {
                // Use selected icon
                icon = b.getSelectedIcon();
            }
        }
        else if ( model.isSelected() ) 
        {
            icon = b.getSelectedIcon();
        }
        else if ( b.isRolloverEnabled() && model.isRollover() ) 
        {
            icon = b.getRolloverIcon();
        }

        if (icon == null) 
        {
            icon = b.getIcon();
        }

        if(null == icon)
            icon = this.icon;

        return icon;
    }

    /**
     * Paints currently active icon.
     */
    protected void paintIcon(Graphics g, AbstractButton b, Rectangle iconRect)
    {
        // Selects again instead of reusing the layout icon, so both calls must give the same
        // result for the same state.
        selectIcon(b).paintIcon(b, g, iconRect.x , iconRect.y );
    }

    /**
    * Checkbox;"CheckBox"typinde paintText.
    * 
    * @param gr Graphics object for paintComponent
    * @param ab Component to paint text on.
    * @param rb Rectangle textrect for determining paint positions
    * @param txt String button text
    */
    protected  void paintText(Graphics gr, AbstractButton ab, Rectangle rb, String txt)
    {

        // Paint the text
        UypUtils.drawText(gr, txt, rb.x , rb.y,"CheckBox",ab);

    }


}
