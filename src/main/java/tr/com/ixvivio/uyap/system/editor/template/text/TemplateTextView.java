/*
 * Paints a template text run: a background fill when the run belongs to a named field group (a
 * different colour for the plain layout), then a highlight overlay, the inherited content and any
 * squiggle marks. updateAttributes works out the group name and layout flag that paint and getName
 * read. getName exposes the group name through the Labelled interface.
 */
package tr.com.ixvivio.uyap.system.editor.template.text;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphTextView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphMarkView;
import tr.com.ixvivio.uyap.system.swing.wp.view.Labelled;

public class TemplateTextView extends ParagraphMarkView implements Labelled {

    protected String tagName;
    protected boolean plainStyle;

    public TemplateTextView(Element element) {
        super(element);
    }

    @Override
    protected void initialize() {
        super.initialize();
        tagName = null;
        plainStyle = false;
    }

    @Override
    protected void updateAttributes() {
        super.updateAttributes();
        AttributeSet attributes = getAttributes();
        // The fields are reset before reading so that a run which leaves its field group loses
        // both the shading and the label.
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

    @Override
    public void paint(Graphics g, Shape allocation) {
        Graphics2D g2 = (Graphics2D) g;
        Rectangle bounds = allocation instanceof Rectangle ? (Rectangle) allocation : allocation.getBounds();

        if (tagName != null) {
            if (plainStyle) {
                g2.setColor(ColorPalette.PLAIN_FIELD_GROUP_BACKGROUND);
            } else {
                g2.setColor(ColorPalette.FIELD_GROUP_BACKGROUND);
            }

            g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }

        // The highlight is filled after the group background so it covers it, and both come before
        // super.paint so the text stays visible.
        if (highlight != null) {
            g2.setColor(ParagraphTextView.HIGHLIGHT_COLOR);
            g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }

        super.paint(g, allocation);

        // Marks are drawn last, above the text.
        if (hasSquiggle()) {
            this.drawSquiggle(g2, bounds, ColorPalette.MARK_COLOR);
        }
        if (hasSecondarySquiggle()) {
            drawSecondarySquiggle(g2, bounds, ColorPalette.MARK_COLOR);
        }
    }

    /**
     * Null when the run belongs to no field group.
     */
    public String getName() {
        return tagName;
    }

}
