/*
 * Paints a template field group: a background fill for views that belong to a named field group (a
 * different colour for the plain layout), then a highlight overlay, the inherited content and any
 * squiggle marks. When the editor's root view is a LayoutListener, paint only passes that root
 * view a bounded renderer built around this view. In that case the drawing goes through paintArea,
 * the ShapePainter entry point, which calls the same paintTemplate. Otherwise paintTemplate runs
 * directly. updateAttributes keeps tagName and plainStyle current for both paths.
 */
package tr.com.ixvivio.uyap.system.editor.template.text;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.components.EditorComponent;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.DecoratedView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphTextView;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutListener;
import tr.com.ixvivio.uyap.system.swing.wp.view.BoundedRenderer;

public class ShadedTemplateView extends DecoratedView implements ShapePainter {

    protected String tagName;
    protected boolean plainStyle;
    /**
     * Created once in initialize with this view passed as its painter; paint reuses it and changes
     * only its bounds.
     */
    protected BoundedRenderer decorationPainter;

    public ShadedTemplateView(Element element) {
        super(element);
    }

    @Override
    protected void initialize() {
        super.initialize();
        tagName = null;
        plainStyle = false;
        decorationPainter = new BoundedRenderer(null, this);
    }

    @Override
    protected void updateAttributes() {
        super.updateAttributes();
        AttributeSet attributes = getAttributes();
        // Both fields are reset first so that a view whose group attribute was removed stops being
        // shaded.
        tagName = null;
        plainStyle = false;
        if (attributes != null) {
            tagName = DocumentAttributes.getFieldGroupName(attributes);
            if (tagName != null) {
                String layout = DocumentAttributes.getFieldGroupLayout(attributes);
                if (layout != null) {
                    if (layout.equals("plain")) {
                        plainStyle = true;
                    }
                }
            }
        }
    }

    protected void paintTemplate(Graphics g, Shape allocation) {
        Graphics2D g2 = (Graphics2D) g;
        Rectangle bounds = allocation instanceof Rectangle ? (Rectangle) allocation : allocation.getBounds();

        if (tagName != null) {
            if (plainStyle) {
                g2.setColor(ColorPalette.PLAIN_FIELD_GROUP_BACKGROUND);
            } else {
                g2.setColor(ColorPalette.FIELD_GROUP_BACKGROUND);
            }

            // The fills come before super.paint so the text is drawn over them, and the highlight
            // is laid over the group background.
            g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }

        if (highlight != null) {
            g2.setColor(ParagraphTextView.HIGHLIGHT_COLOR);
            g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }

        super.paint(g, allocation);
        // Squiggles are drawn last, on top of the text.
        if (hasSquiggle()) {
            drawSquiggle(g2, bounds, ColorPalette.MARK_COLOR);
        }
        if (hasSecondarySquiggle()) {
            drawSecondarySquiggle(g2, bounds, ColorPalette.MARK_COLOR);
        }
    }

    @Override
    public void paint(Graphics g, Shape allocation) {
        boolean rendered = false;
        Rectangle bounds = allocation instanceof Rectangle ? (Rectangle) allocation : allocation.getBounds();

        // When the container provides a layout listener view, painting is handed over to it.
        Container contaier = getContainer();
        if (contaier instanceof EditorComponent) {
            View view = ((EditorComponent) contaier).getRootView();
            if (view instanceof LayoutListener) {
                // A copy is passed on because the allocation may itself be this Rectangle, and the
                // caller can reuse it after paint returns.
                Rectangle clonedBounds = new Rectangle(bounds);
                decorationPainter.setBounds(clonedBounds);
                ((LayoutListener) view).onLayoutChanged(decorationPainter);
                rendered = true;
            }
        }
        if (!rendered) {
            paintTemplate(g, bounds);
        }
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * This draws at the given bounds without the root-view check, so it never passes painting back
     * to the root view.
     */
    public void paintArea(Graphics2D g, Rectangle bounds) {
        paintTemplate(g, bounds);
    }

}
