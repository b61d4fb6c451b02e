/*
 * Draws an image stored in a document element as an inline view. Its size comes from the element's
 * width and height attributes, or from the image itself when they are negative, and it is shrunk
 * to the page's imageable area whenever a span is asked for. Mouse events arrive through the
 * DragFrame methods: a release with no drag running selects the element's text range and sets the
 * selected flag, while a RulerDragHandler handles presses, drags and hovers. A resize writes new
 * size attributes into the document, and the change notification reloads them.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.attr.WordStyleSink;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.TemplateDocument;
import tr.com.ixvivio.uyap.system.swing.wp.state.DefaultSelectionHandlerFactory;
import tr.com.ixvivio.uyap.system.swing.wp.state.RulerDragHandler;
import tr.com.ixvivio.uyap.system.swing.wp.state.DragFrame;

/**
 * Sayfaya resim konulabilmesini saglar, view ile ilgili kontrollerden sorumludur
 */
public class PageImageView extends IconView implements DragFrame {

	/**
	 * Picture read from the element's attributes; loadAttributes replaces it on each change
	 * notification.
	 */
	protected BufferedImage image;

	protected RulerDragHandler mouseHandler;

	/**
	 * One factory shared by every instance and handed to each view's drag handler.
	 */
	protected static final MarginProvider handlerFactory = new DefaultSelectionHandlerFactory();

	/**
	 * Set by a click-release and cleared by SelectionCaretListener at the next caret move; it
	 * switches paint from a translucent fill to an outline with handles, and it lets hover reach
	 * the drag handler.
	 */
	boolean selected;

	/**
	 * Current size in pixels; fitToPage may reduce these in place, and loadAttributes resets them
	 * from the attributes.
	 */
	protected int width, height;

	protected CaretListener caretListener;

	public PageImageView(Element elem) {
		super(elem);
		init();
	}

	protected void init() {
		// initState zeroes width and height first, then loadAttributes overwrites them from the
		// element.
		initState();
		loadAttributes();
		mouseHandler = new RulerDragHandler(this, handlerFactory);
	}

	protected void initState() {
		selected = false;
		height = width = 0;
		caretListener = new SelectionCaretListener(this);
	}

	protected void loadAttributes() {
		AttributeSet atts = getAttributes();
		image = StyleAttributes.getImage(atts);
		width = (int) StyleAttributes.getWidth(atts);
		height = (int) StyleAttributes.getHeight(atts);
		// A negative stored size means the image's own pixel size on that axis, e.g. width -1 with
		// a 300-pixel-wide image gives 300.
		if (width < 0) {
			width = image.getWidth();
		}
		if (height < 0) {
			height = image.getHeight();
		}
	}

	/**
	 * @return width or height of image according to axis parameter
	 * @see View#getPreferredSpan(int)
	 */
	@Override
	public float getPreferredSpan(int axis) {

		// sayfa boyutuna uydur
		fitToPage();
		// Spans come from the fitted size, so width and height may already be reduced here; any
		// axis other than X or Y is rejected.
		switch (axis) {
		case View.X_AXIS:
			return width;
		case View.Y_AXIS:
			return height;
		default:
			throw new IllegalArgumentException("Invalid axis: " + axis);
		}
	}

	/**
	 * @see View#getMaximumSpan(int)
	 */
	@Override
	public float getMaximumSpan(int axis) {
		// Maximum, minimum and preferred are all the same value, so layout neither stretches nor
		// squeezes the image.
		return getPreferredSpan(axis);
	}

	@Override
	public void paint(Graphics g, Shape allocation) {
		Graphics2D g2 = (Graphics2D) g;
		Rectangle rect = (allocation instanceof Rectangle) ? (Rectangle) allocation
				: allocation.getBounds();

		// Nothing at all is drawn unless the host is an EditorPane2.
		if (getContainer() instanceof EditorPane2) {

			g2.drawImage(image, rect.x, rect.y, width, height, getContainer());
			if (getContainer() instanceof JTextComponent) {
				JTextComponent c = (JTextComponent) getContainer();
				int start = c.getSelectionStart();
				int end = c.getSelectionEnd();
				Element el = getElement();
				int s = el.getStartOffset();
				int e = el.getEndOffset();
				// Highlights only when the whole element lies inside a non-empty selection, e.g.
				// element 5..6 inside selection 3..9.
				if (start >= 0 && end > start && s >= start && e <= end) {
					Color color = g2.getColor();
					if (!selected) {
						g2.setColor(SelectionHighlighter.getTranslucentColor());
						g2.fill3DRect(rect.x, rect.y, rect.width, rect.height,
								true);
					} else {
						g2.setColor(Color.BLACK);
						g2.drawRect(rect.x, rect.y, rect.width, rect.height);
						// Handles are a twentieth of each side: on a 200x100 rect they are 10x5,
						// one centred on the right edge and one on the bottom edge.
						int w = rect.width / 20;
						int h = rect.height / 20;
						g2.fillRect(rect.x + rect.width - w,
								rect.y + (rect.height - h) / 2, w, h);
						g2.fillRect(rect.x + (rect.width - w) / 2, rect.y
								+ rect.height - h, w, h);
					}
					// Puts back the caller's colour so later painting is not tinted.
					g2.setColor(color);
				}
			}
		}
	}
	
	/**
	 * Shrinks the stored size to the page's imageable area, keeping the aspect ratio, and never
	 * enlarges it. The height limit is 10 less than the imageable height. Example: 800x600 on a
	 * 400x700 area gives 400x300. Assumes the container is an EditorPane2.
	 */
	private void fitToPage() {
		EditorPane2 pane = (EditorPane2) getContainer();
		int w = width, h = height;
		if (pane.getPageFormat().getImageableHeight() < height ||
				pane.getPageFormat().getImageableWidth() < width) {
			if (pane.getPageFormat().getImageableWidth() < width) { 
				w = (int) pane.getPageFormat().getImageableWidth();
			}
			if (pane.getPageFormat().getImageableHeight() < height) {
				h = (int) (pane.getPageFormat().getImageableHeight()-10);
			}
		} else {
			return;
		}
		Rectangle newDim = fitRectangle(width, height, w, h);
		if ((int) newDim.getWidth() == width && (int) newDim.getHeight() == height) {
			return;
		} else {
			width = (int) newDim.getWidth();
			height = (int) newDim.getHeight();
		}
	}
	
	/**
	 * Scales w by h into dw by dh without enlarging. The width is clamped first and then the
	 * height, each time rescaling the other side with integer division. Example: 800x600 into
	 * 400x700 clamps the width to 400 and the height to 400*600/800 = 300, which passes the height
	 * check.
	 */
	public static Rectangle fitRectangle(int w, int h, int dw, int dh) {
		int newW = w, newH = h;
		if (newW > dw) {
			newW = dw;
			newH = (newW * h) / w;
		}
		if (newH > dh) {
			newH = dh;
			newW = (newH * w) / h;
		}
		return new Rectangle(0, 0, newW, newH);
	}

	@Override
	public int getResizeWeight(int axis) {
		return 1;
	}

	/**
	 * Zero is the bad break weight, so layout never splits the image across lines.
	 */
	@Override
	public int getBreakWeight(int axis, float pos, float len) {
		return 0;
	}

	@Override
	public float getMinimumSpan(int axis) {
		return getPreferredSpan(axis);
	}

	// ////////////////////////////////////////////DragFrame
	// Interface//////////////////////////////////////////////////////////

	@Override
	public void onPress(MouseEvent e, float x, float y) {
		// A press is passed on only while the handler reports a drag, and the handler gets the
		// pane as its source first.
		if (mouseHandler.isDragging()) {
			Container c = getContainer();
			if (c instanceof EditorPane2) {
				EditorPane2 pane = (EditorPane2) c;
				mouseHandler.setSource(pane);
				mouseHandler.onPress(e, x, y);
				e.consume();
			}
		}
	}

	@Override
	public void onDrag(MouseEvent e, float x, float y) {
		if (mouseHandler.isDragging()) {
			mouseHandler.onDrag(e, x, y);
			e.consume();
		}
	}

	@Override
	public void onRelease(MouseEvent e, float x, float y) {
		// With no drag, a release acts as a click. The selection is set before the caret listener
		// is added, so the caret moves made by this selection do not immediately clear selected.
		if (!mouseHandler.isDragging()) {
			Container c = getContainer();
			if (c instanceof EditorPane2) {
				EditorPane2 pane = (EditorPane2) c;
				Element el = getElement();
				pane.setSelectionStart(el.getStartOffset());
				pane.setSelectionEnd(el.getEndOffset());
				selected = true;
				pane.addCaretListener(caretListener);
				e.consume();
			}
		} else {
			mouseHandler.onRelease(e, x, y);
			e.consume();
		}
	}

	@Override
	public void onHover(MouseEvent e, float x, float y) {
		// Hover is forwarded only after a click selected the image or while a drag is running.
		if (selected || mouseHandler.isDragging()) {
			mouseHandler.onHover(e, x, y);
		}
	}

	@Override
	public void onEnter(MouseEvent e, float x, float y) {
	}

	@Override
	public void onExit(MouseEvent e, float x, float y) {
	}

	@Override
	public float getX() {
		// These return the view's fitted width and height, not a position.
		return getPreferredSpan(View.X_AXIS);
	}

	@Override
	public float getY() {
		return getPreferredSpan(View.Y_AXIS);
	}

	@Override
	public void resize(float x, float y, float w, float h) {
		// sayfadan tasiyorsa dene
		Element el = getElement();
		SimpleAttributeSet atts = new SimpleAttributeSet();
		// w and h are deltas added to the current size, and x and y are not used. If the paper
		// width is below the new width, the width becomes the imageable width, e.g. 300 + 50 = 350
		// on 300-wide paper gives the imageable width. The height is capped at the imageable
		// height.
		int newW = (int) (width + w);
		int newH = (int) (height + h);
		Container c = getContainer();
		if (c instanceof EditorPane2) {
			EditorPane2 ruler = (EditorPane2) c;
			if (ruler.getPageFormat().getPaper().getWidth() < newW) {
				newW = (int) ruler.getPageFormat().getImageableWidth();
			}
			if (ruler.getPageFormat().getImageableHeight() < newH) {
				newH = (int) ruler.getPageFormat().getImageableHeight();
			}
		}
		StyleAttributes.setWidth(atts, newW);
		StyleAttributes.setHeight(atts, newH);
		// Merges the new size over the element's whole range without replacing its other
		// attributes; changedUpdate then reloads it.
		int start = el.getStartOffset();
		int len = el.getEndOffset() - start;
		((TemplateDocument) getDocument()).setCharacterAttributes(start, len,
				atts, false);
	}

	@Override
	public WordStyleSink getStyleSink() {
		// Assumes the container implements WordStyleSink.
		return (WordStyleSink) getContainer();
	}

	@Override
	public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		super.changedUpdate(e, a, f);
		// Reload so that size changes written by resize take effect.
		loadAttributes();
	}
}
