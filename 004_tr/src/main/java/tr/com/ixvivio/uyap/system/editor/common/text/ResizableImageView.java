/*
 * Shows an image taken from an element's attributes, scaled to a target width and height, and lets
 * the user select and resize it with the mouse. updateFromAttributes reads the image and size at
 * construction and in each changedUpdate, and rescales only when one of them changed. The scaled
 * image then sets the view's spans. Once MouseSelectionHandler is active it receives the mouse
 * events. A release while it is inactive selects the element's range and adds a caret listener
 * that clears the selected flag later. resize writes the new size back as character attributes,
 * which changedUpdate reads again.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Transparency;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.ImageConverter;
import tr.com.ixvivio.uyap.system.swing.wp.editor.EditorContainer;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeHelper;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.resize.DefaultHandlerFactory;
import tr.com.ixvivio.uyap.system.swing.wp.resize.HandlerFactory;
import tr.com.ixvivio.uyap.system.swing.wp.resize.MouseSelectionHandler;
import tr.com.ixvivio.uyap.system.swing.wp.resize.MouseSpanListener;

public class ResizableImageView extends IconView implements MouseSpanListener {
	private BufferedImage sourceImage;
	protected BufferedImage scaledImage;
	protected MouseSelectionHandler mouseHandler;
	protected static final HandlerFactory handlerFactory;
	/**
	 * Package-private so ImageCaretListener can clear it; while true, paint draws an outline with
	 * handles instead of the selection fill.
	 */
	boolean selected;
	protected int targetWidth;
	protected int targetHeight;
	/**
	 * Only true inside updateFromAttributes; it is cleared straight after the rescale.
	 */
	protected boolean needsRescale;
	protected CaretListener caretListener;

	static {
		handlerFactory = new DefaultHandlerFactory();
	}

	public ResizableImageView(Element element) {
		super(element);
		initialize();
	}

	/**
	 * resetState runs first so that updateFromAttributes sees zero sizes and a null scaledImage,
	 * which forces the first rescale.
	 */
	protected void initialize() {
		resetState();
		updateFromAttributes();
		mouseHandler = new MouseSelectionHandler(this, handlerFactory);
	}

	protected void resetState() {
		selected = false;
		needsRescale = false;
		targetHeight = 0;
		targetWidth = 0;
		// The same instance is later added and removed, so the caret listener can match it when it
		// is removed.
		caretListener = new ImageCaretListener(this);
	}

	protected void updateFromAttributes() {
		AttributeSet attr = getAttributes();
		BufferedImage newSourceImage = AttributeHelper.getImage(attr);
		// Compares by identity: any new image object forces a rescale, as does the first call,
		// where scaledImage is still null.
		if (newSourceImage != sourceImage || scaledImage == null) {
			needsRescale = true;
		}

		sourceImage = newSourceImage;

		// Attribute sizes are cut to int; a non-positive value falls back to the source size
		// below, so a width of 0 on a 300-pixel image gives 300.
		int newTargetWidth = (int) AttributeHelper.getWidth(attr);
		if (!needsRescale && targetWidth != newTargetWidth) {
			needsRescale = true;
		}

		targetWidth = newTargetWidth;

		int newTargetHeight = (int) AttributeHelper.getHeight(attr);
		if (!needsRescale && targetHeight != newTargetHeight) {
			needsRescale = true;
		}

		targetHeight = newTargetHeight;

		// The element must carry an image here, or the fallback cannot read its size.
		if (targetWidth <= 0) {
			targetWidth = sourceImage.getWidth();
		}

		if (targetHeight <= 0) {
			targetHeight = sourceImage.getHeight();
		}

		if (needsRescale) {
			rescaleImage();
			needsRescale = false;
		}

	}

	/**
	 * With progressiveBilinear, each pass halves or doubles width and height on their own and
	 * clamps at the target, so a width of 800 scaled to 150 goes 800, 400, 200, 150. Otherwise one
	 * pass draws straight at the target size. The loop runs at least once, so the result is always
	 * a new image.
	 */
	public static BufferedImage scaleImage(BufferedImage sourceImage, int targetWidth, int targetHeight, Object interpolationHint,
			boolean progressiveBilinear) {
		BufferedImage scaledImage;

		int transparency = sourceImage.getTransparency();
		// Opaque sources get RGB and all others ARGB, so transparency survives the scaling.
		int type = transparency == Transparency.OPAQUE ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB;
		scaledImage = sourceImage;

		int w;
		int h;

		if (progressiveBilinear) {
			w = sourceImage.getWidth();
			h = sourceImage.getHeight();
		} else {
			w = targetWidth;
			h = targetHeight;
		}

		do {
			if (progressiveBilinear && w > targetWidth) {
				w /= 2;
				if (w < targetWidth) {
					w = targetWidth;
				}
			} else if (progressiveBilinear && w < targetWidth) {
				w *= 2;
				if (w > targetWidth) {
					w = targetWidth;
				}
			}

			if (progressiveBilinear && h > targetHeight) {
				h /= 2;
				if (h < targetHeight) {
					h = targetHeight;
				}
			} else if (progressiveBilinear && h < targetHeight) {
				h *= 2;
				if (h > targetHeight) {
					h = targetHeight;
				}
			}

			BufferedImage scratchImage = new BufferedImage(w, h, type);
			Graphics2D scratchGraphics = scratchImage.createGraphics();
			Map map = new HashMap();
			map.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			map.put(RenderingHints.KEY_INTERPOLATION, interpolationHint);
			map.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
			scratchGraphics.addRenderingHints(map);
			// Each pass draws the previous pass's output, not the original, which keeps every step
			// a small change of size.
			scratchGraphics.drawImage(scaledImage, 0, 0, w, h, null);
			scratchGraphics.dispose();
			scaledImage = scratchImage;
		} while (w != targetWidth || h != targetHeight);

		return scaledImage;
	}

	protected BufferedImage rescaleImage() {
		// At the source size no copy is made, and the view shares the source image.
		if (targetWidth == sourceImage.getWidth() && targetHeight == sourceImage.getHeight()) {
			scaledImage = sourceImage;
		} else {
			try {
				scaledImage = scaleImage(sourceImage, targetWidth, targetHeight, RenderingHints.VALUE_INTERPOLATION_BICUBIC, true);
			} catch (Throwable th) {
				th.printStackTrace();
				scaledImage = sourceImage;
			}
		}

		return scaledImage;
	}

	@Override
	public float getPreferredSpan(int axis) {
		float retVal;
		switch (axis) {
		case View.X_AXIS:
			retVal = scaledImage.getWidth();
			break;
		case View.Y_AXIS:
			retVal = scaledImage.getHeight();
			break;
		default:
			throw new IllegalArgumentException("Invalid axis: " + axis);
		}

		return retVal;
	}

	/**
	 * Maximum and minimum both return the preferred span, so the layout cannot stretch or shrink
	 * the image.
	 */
	@Override
	public float getMaximumSpan(int axis) { // decides maximum value of view
		return getPreferredSpan(axis);
	}

	@Override
	public void paint(Graphics g, Shape allocation) {
		Rectangle r = allocation instanceof Rectangle ? (Rectangle) allocation : allocation.getBounds();

		// Only EditFlags containers paint anything, since the page format they give is needed to
		// fit the image.
		if (getContainer() instanceof EditFlags) {
			EditFlags textPane = (EditFlags) getContainer();
			int w = scaledImage.getWidth();
			int h = scaledImage.getHeight();
			float widthDif = 0;
			float heightDif = 0;

			// Shrinks the image to the page's imageable area and keeps its aspect ratio; when both
			// sides are too large, the width ratio wins because of the else-if below.
			if (textPane.getPageFormat().getImageableHeight() < scaledImage.getHeight()
					|| textPane.getPageFormat().getImageableWidth() < scaledImage.getWidth()) {
				if (textPane.getPageFormat().getImageableWidth() < scaledImage.getWidth()) {
					w = (int) textPane.getPageFormat().getImageableWidth();
					widthDif = (int) (textPane.getPageFormat().getImageableWidth() - scaledImage.getWidth());
				} else {
					w = scaledImage.getWidth();
				}

				if (textPane.getPageFormat().getImageableHeight() < scaledImage.getHeight()) {
					// Height keeps a 10-pixel margin: an imageable height of 500 and an image of
					// 300x600 give h 490, heightDif -110, and w about 300 - 55 = 245.
					h = (int) (textPane.getPageFormat().getImageableHeight() - 10);
					heightDif = (int) (textPane.getPageFormat().getImageableHeight() - 10) - scaledImage.getHeight();
				} else {
					h = scaledImage.getHeight();
				}
			}

			if (widthDif != 0) {
				// For example, an imageable width of 400 and an image of 500x300 give widthDif
				// -100 and ratio -0.2, so the result is 400x240.
				float ratio = widthDif / scaledImage.getWidth();
				h = (int) (scaledImage.getHeight() + (ratio * scaledImage.getHeight()));
			} else if (heightDif != 0) {
				float ratio = heightDif / scaledImage.getHeight();
				w = (int) (scaledImage.getWidth() + (ratio * scaledImage.getWidth()));
			}
			ImageConverter scaler = new ImageConverter();
			// The result replaces scaledImage, so later span queries report the fitted size.
			scaledImage = scaler.scale(scaledImage, Math.abs(w), Math.abs(h));
			g.drawImage(scaledImage, r.x, r.y, getContainer());

			if (getContainer() instanceof JTextComponent) {
				JTextComponent component = (JTextComponent) getContainer();
				int selStart = component.getSelectionStart();
				int selEnd = component.getSelectionEnd();

				Element el = getElement();
				int elStart = el.getStartOffset();
				int elEnd = el.getEndOffset();

				if (el != null) {
					// Highlights only when the whole element lies inside a non-empty selection.
					if (selStart >= 0 && selEnd > selStart) {
						if (elStart >= selStart && elEnd <= selEnd) {
							Color c = g.getColor();

							if (!selected) {
								g.setColor(EditorColors.getSelectionColor());
								g.fill3DRect(r.x, r.y, r.width, r.height, true);
							} else {
								g.setColor(Color.BLACK);
								g.drawRect(r.x, r.y, r.width, r.height);
								// The handles are one twentieth of the view's size, so a 200x100
								// view gets 10x5 squares at the middle of its right edge and of
								// its bottom edge.
								int rw = (r.width / 20);
								int rh = (r.height / 20);
								g.fillRect(r.x + r.width - rw, r.y + (r.height - rh) / 2, rw, rh);
								g.fillRect(r.x + (r.width - rw) / 2, r.y + r.height - rh, rw, rh);
							}
							// Restores the caller's colour so later painting is not tinted.
							g.setColor(c);
						}
					}
				}
			}
		}
	}

	@Override
	public int getResizeWeight(int axis) {
		return 1;
	}

	@Override
	public int getBreakWeight(int axis, float pos, float len) {
		// BadBreakWeight keeps line breaking from splitting the image.
		return BadBreakWeight;
	}

	@Override
	public float getMinimumSpan(int axis) {
		return getPreferredSpan(axis);
	}

	@Override
	public void mousePressed(MouseEvent e, float x, float y) {
		if (mouseHandler.isActive()) {
			Container container = getContainer();

			if (container instanceof EditFlags) {
				EditFlags l = (EditFlags) container;
				// The editor is passed on each press, before the handler receives the event.
				mouseHandler.setEditor(l);
				mouseHandler.mousePressed(e, x, y);
				e.consume();
			}
		}
	}

	@Override
	public void mouseDragged(MouseEvent e, float x, float y) {
		if (mouseHandler.isActive()) {
			mouseHandler.mouseDragged(e, x, y);
			e.consume();
		}
	}

	@Override
	public void mouseReleased(MouseEvent e, float x, float y) {
		if (!mouseHandler.isActive()) {
			Container container = getContainer();

			if (container instanceof EditFlags) {
				EditFlags l = (EditFlags) container;

				Element el = getElement();

				// Selecting the element's full range makes paint draw the outline and handles,
				// because selected is set.
				l.setSelectionStart(el.getStartOffset());
				l.setSelectionEnd(el.getEndOffset());
				selected = true;

				// Added after the selection is set, so that this selection does not at once clear
				// selected; the next caret move does.
				l.addCaretListener(caretListener);

				e.consume();
			}
		} else {
			mouseHandler.mouseReleased(e, x, y);
			e.consume();
		}
	}

	@Override
	public void mouseMoved(MouseEvent e, float x, float y) {
		// Moves are passed on while the view is selected or a drag is active, and are not
		// consumed.
		if ((selected) || mouseHandler.isActive()) {
			mouseHandler.mouseMoved(e, x, y);
		}
	}

	@Override
	public void mouseEntered(MouseEvent e, float x, float y) {
	}

	@Override
	public void mouseExited(MouseEvent e, float x, float y) {
	}

	@Override
	public float getPreferredWidth() {
		return getPreferredSpan(View.X_AXIS);
	}

	@Override
	public float getPreferredHeight() {
		return getPreferredSpan(View.Y_AXIS);
	}

	/**
	 * Resizes the element represented by this view by adding deltas to width and
	 * height of the element.
	 */
	@Override
	public void resize(float x, float y, float deltaWidth, float deltaHeight) {
		Element el = getElement();
		SimpleAttributeSet atts = new SimpleAttributeSet();

		// Deltas are added to the current target size and cut to int, so 300 plus 25.6 gives 325.
		int newWidth = (int) (targetWidth + deltaWidth);
		int newHeight = (int) (targetHeight + deltaHeight);
		Container container = getContainer();

		if (container instanceof EditFlags) {
			EditFlags l = (EditFlags) container;

			// The width is clamped to the imageable width once it is wider than the paper; the
			// height is clamped once it is taller than the imageable height.
			if (l.getPageFormat().getPaper().getWidth() < newWidth) {
				newWidth = (int) l.getPageFormat().getImageableWidth();
			}
			if (l.getPageFormat().getImageableHeight() < newHeight) {
				newHeight = (int) l.getPageFormat().getImageableHeight();
			}
		}

		AttributeHelper.setWidth(atts, newWidth);
		AttributeHelper.setHeight(atts, newHeight);

		int pos = el.getStartOffset();
		DocumentAttributeKeys doc = (DocumentAttributeKeys) getDocument();
		// With replace set to false, the new width and height merge into the element's attributes
		// and the image attribute is kept.
		doc.setCharacterAttributes(pos, el.getEndOffset() - pos, atts, false);
	}

	@Override
	public EditorContainer getEditorContainer() {
		// Throws ClassCastException if the container is not an EditorContainer.
		return (EditorContainer) getContainer();
	}

	@Override
	public void changedUpdate(DocumentEvent changes, Shape s, ViewFactory f) {
		super.changedUpdate(changes, s, f);
		// Runs after super so the view re-reads the attributes that resize or other edits changed.
		updateFromAttributes();
	}
}
