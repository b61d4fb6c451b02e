package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutNode;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayoutStrategy;

/**
 * A run of paragraph text, and the text helpers of the page views: the font of an attribute set,
 * the bounds of a string, and a string rendered into an image as a page background.
 */
public class ParagraphTextView extends LabelView {

	/** Fill colour behind highlighted template text. */
	public static final Color HIGHLIGHT_COLOR = new Color(255, 255, 200, 100);

	/** Highlight colour of the run; null when the run is not highlighted. */
	protected String highlight;

	public ParagraphTextView(Element elem) {
		super(elem);
		initialize();
	}

	/** Sets the view up once, when it is made. */
	protected void initialize() {
		initializeSpaceMarker();
		createChildView();
	}

	protected void initializeSpaceMarker() {
	}

	protected void createChildView() {
	}

	/** Runs updateAttributes each time LabelView reads the attributes again. */
	protected void setPropertiesFromAttributes() {
		super.setPropertiesFromAttributes();
		updateAttributes();
	}

	protected void updateAttributes() {
		initializeParagraph();
	}

	protected void initializeParagraph() {
	}

	/** The text of this run. */
	protected String getElementText() throws BadLocationException {
		return getDocument().getText(getStartOffset(), getEndOffset() - getStartOffset());
	}

	/** Sets the run's font on the graphics, scaled by the zoom of the enclosing ZoomedView. */
	protected void beginScaling(Graphics2D g) throws BadLocationException {
		float scale = 1f;
		for (View v = getParent(); v != null; v = v.getParent()) {
			if (v instanceof ZoomedView) {
				scale = ((ZoomedView) v).getScale();
				break;
			}
		}
		Font font = getFont();
		g.setFont(font.deriveFont(font.getSize2D() * scale));
	}

	/** The page layout of the nearest enclosing layout node, null outside a paged view. */
	protected PageLayoutStrategy getPageLayout() {
		for (View v = getParent(); v != null; v = v.getParent()) {
			if (v instanceof LayoutNode)
				return ((LayoutNode) v).getGapManager();
		}
		return null;
	}

	/** A wavy underline is drawn under misspelt runs. */
	protected boolean hasSquiggle() {
		return DocumentAttributes.isSpellError(getAttributes());
	}

	/** The attributes keep one kind of error mark only, so there is no second underline. */
	protected boolean hasSecondarySquiggle() {
		return false;
	}

	/** A straight double underline along the bottom edge. */
	protected void drawSecondarySquiggle(Graphics2D g, Rectangle r, Color c) {
		Color old = g.getColor();
		g.setColor(c);
		int y = r.y + r.height - 1;
		g.drawLine(r.x, y, r.x + r.width, y);
		g.drawLine(r.x, y - 2, r.x + r.width, y - 2);
		g.setColor(old);
	}

	/** Runs of a field group are outlined along their top and bottom edges. */
	protected boolean hasTopEdge() {
		return DocumentAttributes.getFieldGroupName(getAttributes()) != null;
	}

	protected boolean hasBottomEdge() {
		return DocumentAttributes.getFieldGroupName(getAttributes()) != null;
	}

	protected void drawTopEdge(Graphics2D g, Rectangle r, Color c) {
		Color old = g.getColor();
		g.setColor(c);
		g.drawLine(r.x, r.y, r.x + r.width, r.y);
		g.setColor(old);
	}

	protected void drawBottomEdge(Graphics2D g, Rectangle r, Color c) {
		Color old = g.getColor();
		g.setColor(c);
		g.drawLine(r.x, r.y + r.height - 1, r.x + r.width, r.y + r.height - 1);
		g.setColor(old);
	}

	/** The font the attribute set describes (family, size, bold, italic). */
	public static Font createFont(AttributeSet a) {
		return StyleContext.getDefaultStyleContext().getFont(a);
	}

	/** The bounds of the text drawn in the font on the graphics. */
	public static Rectangle2D measure(String text, Font font, Graphics2D g) {
		return font.getStringBounds(text, g.getFontRenderContext());
	}

	/**
	 * The text in the font and foreground colour of the attribute set, antialiased on a clear
	 * image of the given type. Lines wider than width are wrapped at word boundaries; line breaks
	 * in the text start new lines.
	 */
	public static BufferedImage renderText(String text, AttributeSet a, int width, int type) {
		Font font = createFont(a);
		FontRenderContext frc = new FontRenderContext(null, true, true);
		List layouts = new ArrayList();
		String[] paragraphs = text.split("\n", -1);
		for (int i = 0; i < paragraphs.length; i++) {
			if (paragraphs[i].length() == 0) {
				layouts.add(new TextLayout(" ", font, frc));
				continue;
			}
			AttributedString as = new AttributedString(paragraphs[i]);
			as.addAttribute(TextAttribute.FONT, font);
			LineBreakMeasurer lbm = new LineBreakMeasurer(as.getIterator(), frc);
			while (lbm.getPosition() < paragraphs[i].length())
				layouts.add(lbm.nextLayout(width));
		}
		float w = 0, h = 0;
		for (int i = 0; i < layouts.size(); i++) {
			TextLayout tl = (TextLayout) layouts.get(i);
			w = Math.max(w, tl.getAdvance());
			h += tl.getAscent() + tl.getDescent() + tl.getLeading();
		}
		BufferedImage img = new BufferedImage(Math.max(1, (int) Math.ceil(w)), Math.max(1, (int) Math.ceil(h)), type);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		g.setColor(StyleConstants.getForeground(a));
		float y = 0;
		for (int i = 0; i < layouts.size(); i++) {
			TextLayout tl = (TextLayout) layouts.get(i);
			y += tl.getAscent();
			tl.draw(g, 0, y);
			y += tl.getDescent() + tl.getLeading();
		}
		g.dispose();
		return img;
	}
}
