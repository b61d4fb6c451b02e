/*
 * A text view that paints the image found in its element's attributes, scaled to the element's
 * width and height attributes, and lets the user select and resize it with the mouse. updateImage
 * works out the target size and rescales only when the image or the size has changed;
 * changedUpdate runs it again after attribute changes. A mouse release without a drag selects the
 * element's text range and sets selected, and a one-shot caret listener clears the flag. While
 * selected or dragging, mouse events go to MouseSelectionHandler, and applySize writes a new size
 * back as attributes, which the next changedUpdate turns into a rescale.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.components.TextAttributeSink;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseAwareView2;
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseSelectionHandler;

public class ResizableImageView extends IconView implements MouseAwareView2 {

	/**
	 * non scaled source image
	 */
	private BufferedImage sourceImage;

	/**
	 * scaled image that is painted
	 */
	protected BufferedImage scaledImage;

	/**
	 * Gets press, drag, release and move events only while it reports dragging, or for moves,
	 * while the view is selected.
	 */
	protected MouseSelectionHandler selectionHandler;

	/**
	 * default margins for the selection handler
	 */
	protected static final MarginProvider defaultMargins = new MarginProvider() {
		public float topMargin = 10;

		public float leftMargin = 10;

		public float rightMargin = 3;

		public float bottomMargin = 3;

		public float getTopMargin() {
			return topMargin;
		}

		public float getLeftMargin() {
			return leftMargin;
		}

		public float getBottomMargin() {
			return bottomMargin;
		}

		public float getRightMargin() {
			return rightMargin;
		}

	};

	/**
	 * @param elem
	 */
	public ResizableImageView(Element elem) {
		super(elem);
		setup();
	}

	/**
	 * resetState runs first because it creates the caret listener that mouseReleased later
	 * registers.
	 */
	protected void setup() {
		resetState();

		updateImage();

		selectionHandler = new MouseSelectionHandler(this, defaultMargins);
	}

	protected void resetState() {
		selected = false;
		needsRescale = false;

		scaledHeight = 0;
		scaledWidth = 0;

		caretListener = new CaretListener() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see javax.swing.event.CaretListener#caretUpdate(javax.swing.event.CaretEvent)
			 */
			public void caretUpdate(CaretEvent e) {
				// The event source is cast to EditorPane2, so a caret event from another component
				// type throws ClassCastException.
				JTextComponent pane = (EditorPane2) e
						.getSource();

				// One-shot: the first caret change after a click selection clears the flag and
				// unregisters the listener.
				selected = false;
				pane.removeCaretListener(caretListener);
			}

		};
	}

	/**
	 * Rescales when the image object changed, when no scaled image exists yet, or when the width
	 * or height attribute differs from the last value. A size of 0 or less falls back to the
	 * source size; for example, a 200x100 source with width 0 and height 50 gives 200x50. Requires
	 * DocumentAttributes.getImage to return an image, since both fallbacks and scaleImage read its
	 * size.
	 */
	protected void updateImage() {

		AttributeSet attrs = getAttributes();
		BufferedImage bi = DocumentAttributes.getImage(attrs);

		if (bi != sourceImage || scaledImage == null) {
			needsRescale = true;
		}

		sourceImage = bi;

		int w = (int) DocumentAttributes.getWidth(attrs);
		if (!needsRescale && scaledWidth != w) {
			needsRescale = true;
		}

		scaledWidth = w;

		int h = (int) DocumentAttributes.getHeight(attrs);
		if (!needsRescale && scaledHeight != h) {
			needsRescale = true;
		}

		scaledHeight = h;

		// fall back to the source image size
		if (scaledWidth <= 0)
			scaledWidth = sourceImage.getWidth();

		if (scaledHeight <= 0)
			scaledHeight = sourceImage.getHeight();

		if (needsRescale) {
			scaleImage();

			needsRescale = false;
		}

	}

	/**
	 * rescale the source image
	 */
	protected BufferedImage scaleImage() {
		// When the size matches, the source object itself is used and nothing is copied. Otherwise
		// each factor is target over source; for example, 200 to 50 pixels gives sx 0.25.
		if (scaledWidth == sourceImage.getWidth()
				&& scaledHeight == sourceImage.getHeight()) {
			scaledImage = sourceImage;
		} else {
			AffineTransform af = new AffineTransform();

			float sx = (scaledWidth)
					/ (sourceImage.getWidth() * 1F);

			float sy = (scaledHeight)
					/ (sourceImage.getHeight() * 1F);

			af.scale(sx, sy);

			RenderingHints rh = new RenderingHints(
					RenderingHints.KEY_INTERPOLATION,
					RenderingHints.VALUE_RENDER_QUALITY);

			AffineTransformOp op = new AffineTransformOp(af, rh);

			//create a new accordingly sized buffered image manually

			try {
				// The destination is built at exactly the target size. If this or the filter
				// throws, the unscaled source is used, so the view then takes the source's size.
				BufferedImage img = new BufferedImage(scaledWidth, scaledHeight,
						BufferedImage.TYPE_INT_ARGB);
				scaledImage = op.filter(sourceImage, img);
			}
			// may run out of memory
			catch (Throwable t) {
				t.printStackTrace();
				scaledImage = sourceImage;
			}
		}

		return scaledImage;
	}

	/**
	 * Decides between the highlight fill and the resize handles in paint, and lets mouseMoved
	 * reach the handler.
	 */
	boolean selected;

	/**
	 * scaled width in px
	 */
	protected int scaledWidth;

	/**
	 * scaled height in px
	 */
	protected int scaledHeight;

	protected boolean needsRescale;

	/**
	 * @see javax.swing.text.View#getPreferredSpan(int)
	 */
	public float getPreferredSpan(int axis) {

		// Spans come from scaledImage, not from the attributes, so a failed rescale shows up as
		// the source size.
		switch (axis) {
			case View.X_AXIS :
				return scaledImage.getWidth();

			case View.Y_AXIS :
				return scaledImage.getHeight();

			default :
				throw new IllegalArgumentException("Invalid axis: " + axis);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.text.View#getMaximumSpan(int)
	 */
	public float getMaximumSpan(int axis) {
		// Minimum, preferred and maximum are equal, so layout cannot stretch or shrink the image.
		return getPreferredSpan(axis);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.text.View#getMinimumSpan(int)
	 */
	public float getMinimumSpan(int axis) {
		return getPreferredSpan(axis);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.text.View#paint(java.awt.Graphics, java.awt.Shape)
	 */
	public void paint(Graphics g, Shape allocation) {

		Rectangle box = allocation instanceof Rectangle ? (Rectangle) allocation
				: allocation.getBounds();

		// The image is drawn at the allocation's top-left corner at its own size.
		g.drawImage(scaledImage, box.x, box.y, getContainer());

		// draw selection
		Container ct = getContainer();

		if (!(ct instanceof JTextComponent))
			return;

		JTextComponent comp = (JTextComponent) ct;

		int selStart = comp.getSelectionStart();
		int selEnd = comp.getSelectionEnd();

		Element el = getElement();

		int elStart = el.getStartOffset();
		int elEnd = el.getEndOffset();

		// Selection is drawn only when the whole element lies inside the selection; for an element
		// at 5–6, a selection 3–10 draws it, while 5–5 or 6–10 does not.
		if (el == null || selStart < 0 || selEnd <= selStart
				|| elStart < selStart || elEnd > selEnd) {
			return;
		}

		Color c = g.getColor();

		// Without the click-selection flag, the image is only covered with the highlight color, as
		// ordinary selected text is.
		if (!selected) {
			g.setColor(SelectionHighlighter.getHighlightColor());
			g.fill3DRect(box.x, box.y, box.width, box.height, true);
		}
		else{
			// draw handles
			g.setColor(Color.BLACK);
			g.drawRect(box.x, box.y, box.width, box.height);
			
			// Each handle is 1/20 of the box; for a 200x100 box the handles are 10x5, the right
			// one at x+190, y+47 and the bottom one at x+95, y+95.
			int handleW = box.width / 20;
			int handleH = box.height/ 20;
			
			//right
			
			g.fillRect(box.x + box.width - handleW, box.y + (box.height - handleH)/2, handleW, handleH);
			
			//bottom
			
			g.fillRect(box.x + (box.width - handleW)/2, box.y + box.height - handleH, handleW, handleH);
		}

		// Restores the caller's color, which the selection drawing changed.
		g.setColor(c);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.text.View#getResizeWeight(int)
	 */
	public int getResizeWeight(int axis) {
		return 1;
	}

	public int getBreakWeight(int axis, float pos, float len) {
		// 0 equals View.BadBreakWeight, so line layout never breaks inside the image.
		return 0;
	}

	public void mousePressed(MouseEvent e, float x, float y) {
		// Presses are taken only while the handler is dragging; selecting on click happens on
		// release.
		if (selectionHandler.isDragging()) {
			selectionHandler.mousePressed(e, x, y);
			e.consume();
		}
		// deselect is by CaretListener
	}

	public void mouseDragged(MouseEvent e, float x, float y) {
		if (selectionHandler.isDragging()) {
			selectionHandler.mouseDragged(e, x, y);
			e.consume();
		}
	}

	public void onMousePressed(MouseEvent e, float x, float y) {
		
	}

	public void onMouseClicked(MouseEvent e, float x, float y) {	}

	public void mouseReleased(MouseEvent e, float x, float y) {
		// A release without a drag selects the element; the selection is set before the flag and
		// the listener are added, so the caret moves it causes do not clear the flag again.
		if (!selectionHandler.isDragging()) {

			Container cnt = getContainer();

			if (cnt instanceof EditorPane2) {
				JTextComponent pane = (EditorPane2) cnt;
				Element el = getElement();

				pane.setSelectionStart(el.getStartOffset());
				pane.setSelectionEnd(el.getEndOffset());

				// register caret listener to reset the selection flag
				selected = true;

				pane.addCaretListener(caretListener);

				e.consume();
			}
		}
		// if currently dragging
		else {
			selectionHandler.mouseReleased(e, x, y);
			e.consume();
		}
	}

	public void mouseMoved(MouseEvent e, float x, float y) {

		// update hover while selected or dragging
		if (selected || selectionHandler.isDragging()) {
			selectionHandler.mouseMoved(e, x, y);
		}

	}

	public float getPreferredHeight() {
		return getPreferredSpan(View.Y_AXIS);
	}

	public float getPreferredWidth() {
		return getPreferredSpan(View.X_AXIS);
	}

	protected CaretListener caretListener;

	/**
	 * Adds the deltas p and q to the current scaled size and truncates the result to whole pixels;
	 * for example, width 200 with p 15.7 becomes 215. The attributes are merged, not replaced,
	 * over the element's range, and the document must be a DocumentEx.
	 */
	public void applySize(float x, float y, float p, float q) {

		Element el = getElement();

		SimpleAttributeSet set = new SimpleAttributeSet();

		DocumentAttributes.setWidth((MutableAttributeSet) set, (float) ((int) (scaledWidth
				+ p)));
		DocumentAttributes.setHeight(set, ((int) (scaledHeight
				+ q)));

		int start = el.getStartOffset();
		int length = el.getEndOffset() - start;

		((DocumentEx) getDocument()).setCharacterAttributes(
				start, length, set, false);
	}

	public TextAttributeSink getTextContainer() {
		// The container must implement TextAttributeSink, or the cast fails.
		return (TextAttributeSink) getContainer();
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.View#changedUpdate(javax.swing.event.DocumentEvent, java.awt.Shape, javax.swing.text.ViewFactory)
	 */
	public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		// The superclass update runs first, then updateImage picks up a changed image or size from
		// the new attributes.
		super.changedUpdate(e, a, f);
		// check img source and dims
		updateImage();
	}

}
