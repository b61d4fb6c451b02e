package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.event.DocumentEvent;
import javax.swing.text.View;

/**
 * Builds the rows of a StrategyFlowView and keeps them in step with document changes.
 */
public abstract class LayoutStrategy
{
    /**
     * With a changed area only that area is repainted; without one (a first build) both axes are
     * invalidated, so the next layout builds the rows again.
     */
    protected void damageLayout(StrategyFlowView view, DocumentEvent e, Rectangle alloc)
    {
        if (alloc != null)
        {
            Component host = view.getContainer();
            if (host != null)
            {
                host.repaint(alloc.x, alloc.y, alloc.width, alloc.height);
            }
        }
        else
        {
            view.invalidateAxis(View.X_AXIS);
            view.invalidateAxis(View.Y_AXIS);
        }
    }

    public void insertUpdate(StrategyFlowView view, DocumentEvent e, Rectangle alloc)
    {
        damageLayout(view, e, alloc);
    }

    public void removeUpdate(StrategyFlowView view, DocumentEvent e, Rectangle alloc)
    {
        damageLayout(view, e, alloc);
    }

    public void changedUpdate(StrategyFlowView view, DocumentEvent e, Rectangle alloc)
    {
        damageLayout(view, e, alloc);
    }

    /**
     * Builds the rows of the view for its current span.
     */
    public abstract void layout(StrategyFlowView view);
}
