/*
 * Uses the custom divider for split panes. update paints the background through UypUtils, then the
 * standard content, then UypUtils decorations, in that order. installUI applies UypUtils defaults
 * after the basic setup.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class UypSplitPaneUI extends BasicSplitPaneUI
{

    public static ComponentUI createUI(JComponent c)
    {
        return new UypSplitPaneUI();
    }

    public BasicSplitPaneDivider createDefaultDivider()
    {
        return new UypSplitPaneDivider(this);
    }

    @Override
    public void installUI(JComponent x)
    {
        super.installUI(x);
        UypUtils.installDefaults(x);
    }

    protected void paintBackground(Graphics g, JComponent jComponent)
    {
        UypUtils.paintBackground(g, UypUtils.getPaintBounds(jComponent), jComponent, UypUtils.getBackgroundColor(jComponent));
    }

    @Override
    public void update(Graphics g, JComponent c)
    {
        // The background is painted first so that content and decorations are drawn over it.
        paintBackground(g, c);
        paint(g, c);
        UypUtils.paintDecorations(g, c);
    }

}
