package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.TextLayout;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

/**
 * View for elements that are drawn as text and sized by the metrics of a fixed
 * sample string.
 */
public class TextElementView extends AbstractIconView {

	/**
	 * Constructs a view to represent an element.
	 *
	 * @param elem the element to be represented
	 */
	public TextElementView(Element elem) {
		super(elem);
		initialize();
	}

	/**
	 * Initializes the view; called from the constructor.
	 */
	protected void initialize() {
		onInitialized();
	}

	/**
	 * When textLayout created this field shows the width of "88/88" text 
	 */
	protected float textAdvance;
	
	/**
	 * When textLayout created this field shows the height of "88/88" text 
	 */
	protected float fontSize;

	/**
	 * This is the the metrics text which used in calculating of metrics of text element.
	 */
	public static final String SAMPLE_TEXT = "88/88";

	/**
	 * TextLayout to use to calculate metrics of "88/88".
	 */
	protected TextLayout textLayout;
	
	/**
	 * FontMetrics to use to calculate metrics of "88/88".
	 */
	protected FontMetrics fontMetrics;

	/**
	 * Gets a TextLayout to use to calculate metrics of "88/88".  
	 * 
	 * @return a TextLayout
	 */
	protected TextLayout getTextLayout() {
		// Built once on first use. It needs the container's Graphics for the font render context.
		// It also fills textAdvance and fontSize as a side effect.
		if(textLayout ==null) {
			Graphics g = getContainer().getGraphics();
			fontMetrics = g.getFontMetrics();
			AttributeSet attr = getAttributes();
			// Plain style, using the element's font family and size.
			Font font = new Font(StyleConstants.getFontFamily(attr), Font.PLAIN, StyleConstants.getFontSize(attr));
			textLayout = new TextLayout(SAMPLE_TEXT, font, ((Graphics2D)g).getFontRenderContext());
			textAdvance = textLayout.getAdvance();
			fontSize = font.getSize();
		}
		return textLayout;	
	}

	/**
	 * Gets width of "88/88" text.
	 * 
	 * @return a float value which represent width of "88/88" text
	 */
	protected float getTextAdvance() {
		// Ensures the lazy metrics have been computed before reading the field.
		getTextLayout();
		return textAdvance;
	}

	/**
	 * Gets height of "88/88" text.
	 * 
	 * @return a float value which represent height of "88/88" text
	 */
	protected float getFontSize() {
		getTextLayout();
		return fontSize;
	}

	/**
	 * Hook called once during initialization; does nothing by default.
	 */
	protected void onInitialized() {
	}

	/**
	 * Gets the content of the view.
	 *
	 * @return the content
	 */
	public Object getValue() {
		return null;
	}

	/**
	 * Provides the metrics for a given axis.
	 *
	 * @param axis the axis
	 * @return the span
	 */
	protected float computeSpan(int axis) {
		// Width comes from the fixed sample text, so the span does not depend on the value shown.
		// Height is the font size.
		if(axis == View.X_AXIS) {
			return getTextAdvance();
		}
		return getFontSize();
	}

	/**
	 * Renders the element.
	 *
	 * @param g the rendering surface to use
	 * @param r the allocated region to render into
	 */
	protected void drawContent(Graphics g, Shape r) {
		ContentResolver rs = getLayoutResult();
		Rectangle bounds = (r instanceof Rectangle) ? ((Rectangle) r) : r.getBounds();
		g.setColor(Color.BLACK);
			// The baseline sits fontSize below the top. Example: y 100 with size 12 draws at 112.
			g.drawString(rs.resolve(this).toString(), bounds.x, bounds.y+(int)fontSize);
	}

}
