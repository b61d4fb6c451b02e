package tr.com.ixvivio.uyap.system.editor.highlight;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.StrokeStyles;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentSettings;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Bu sınıf ile renklendirme başka bir layer üzerinde uygulanır. Farklı
 * renklendirmeler olabilir.
 */
public class LayeredRangePainter extends LayeredHighlighter.LayerPainter implements PropertyChangeListener {
	/**
	 * The strokes are shared by all instances.
	 */
	private static final Stroke solidStroke = StrokeStyles.STROKE_0_6;
	private static final Stroke dashedStroke = StrokeStyles.DASHED_STROKE_0_8;

	private Color color;
	private Color outlineColor;
	private Position startPosition;
	private Position endPosition;

	/**
	 * Outline color and positions stay null. paintRange reads the positions only when an outline
	 * color is set.
	 */
	public LayeredRangePainter(Color c) {
		color = c;
	}

	public LayeredRangePainter(Color color, Color outlineColor, Position startOffs, Position endOffs) {
		this.color = color;
		this.outlineColor = outlineColor;
		this.startPosition = startOffs;
		this.endPosition = endOffs;
	}

	public Position getStartPosition() {
		return startPosition;
	}

	public void setStartPosition(Position startPosition1) {
		startPosition = startPosition1;
	}

	public Position getEndPosition() {
		return endPosition;
	}

	public void setEndPosition(Position endPosition1) {
		endPosition = endPosition1;
	}

	/**
	 * Returns the color used to draw the highlight.
	 *
	 * @return the color
	 */
	public Color getColor() {
		return color;
	}

	/**
	 * Returns the color used to draw the border
	 *
	 * @return the color
	 */
	public Color getOutlineColor() {
		return outlineColor;
	}

	/**
	 * Paints a highlight.
	 *
	 * @param g      the graphics context
	 * @param offs0  the starting model offset >= 0
	 * @param offs1  the ending model offset >= offs0
	 * @param bounds the bounding box of the view, which is not necessarily the region to
	 *               paint.
	 * @param c      the editor
	 */
	public void paint(Graphics g, int offs0, int offs1, Shape bounds, JTextComponent c) {
		Rectangle alloc = bounds.getBounds();
		try {
			// --- determine locations ---
			TextUI mapper = c.getUI();
			Rectangle p0 = mapper.modelToView(c, offs0);
			Rectangle p1 = mapper.modelToView(c, offs1);

			// --- render ---

			Color color = getColor();

			// A null color falls back to the component's selection color.
			if (color == null) {
				g.setColor(c.getSelectionColor());
			} else {
				g.setColor(color);
			}
			if (p0.y == p1.y) {
				// same line, render a rectangle
				Rectangle r = p0.union(p1);
				g.fillRect(r.x, r.y, r.width, r.height);
			} else {
				// different lines
				int p0ToMarginWidth = alloc.x + alloc.width - p0.x;
				g.fillRect(p0.x, p0.y, p0ToMarginWidth, p0.height);
				if ((p0.y + p0.height) != p1.y) {
					g.fillRect(alloc.x, p0.y + p0.height, alloc.width,
							(p1.y - (p0.y + p0.height)));
				}
				g.fillRect(alloc.x, p1.y, (p1.x - alloc.x), p1.height);
			}
		} catch (BadLocationException e) {
			// can't render
		}
	}

	/**
	 * Paints a portion of a highlight.
	 *
	 * @param g      the graphics context
	 * @param offs0  the starting model offset >= 0
	 * @param offs1  the ending model offset >= offs0
	 * @param bounds the bounding box of the view, which is not necessarily the region to
	 *               paint.
	 * @param c      the editor
	 * @param view   View painting for
	 * @return region drawing occured in
	 */
	public Shape paintLayer(Graphics g, int offs0, int offs1,
			Shape bounds, JTextComponent c, View view) {
		Rectangle2D alloc;
		if (bounds instanceof Rectangle2D) {
			alloc = (Rectangle2D) bounds;
		} else {
			alloc = bounds.getBounds();
		}

		Color color = getColor();

		if (color == null) {
			g.setColor(c.getSelectionColor());
		} else {
			g.setColor(color);
		}
		if (offs0 == view.getStartOffset() &&
				offs1 == view.getEndOffset()) {
			// Contained in view, can just use bounds.

			if (g instanceof Graphics2D) {
				Graphics2D g2d = (Graphics2D) g;
				g2d.fill(alloc);
			} else {
				// Without Graphics2D nothing is filled, yet alloc is still returned.
				ErrorLogger.log("highlight failed for:" + alloc);
			}
			return alloc;
		} else {
			// Should only render part of View.
			try {
				// --- determine locations ---
				Shape shape = view.modelToView(offs0, Position.Bias.Forward,
						offs1, Position.Bias.Backward,
						bounds);
				Rectangle r = (shape instanceof Rectangle) ?
						(Rectangle) shape :
						shape.getBounds();
				// Only the horizontal extent comes from modelToView. The height is stretched to
				// the whole allocation so the band is as tall as the line.
				r.height = (int) alloc.getHeight();
				r.y = (int) alloc.getY();
				g.fillRect(r.x, r.y, r.width, r.height);
				return alloc;
			} catch (BadLocationException e) {
				// can't render
			}
		}
		// Only if exception
		return null;
	}

	/**
	 * Paints a portion of a highlight.
	 *
	 * @param g      the graphics context
	 * @param offs0  the starting model offset >= 0
	 * @param offs1  the ending model offset >= offs0
	 * @param bounds the bounding box of the view, which is not necessarily the region to
	 *               paint.
	 * @param c      the editor
	 * @param view   View painting for
	 * @return region drawing occured in
	 */
	public Shape paintRange(Graphics g, int offs0, int offs1,
			Shape bounds, JTextComponent c, View view, int baseY, boolean outLineFirstLine) {
		Rectangle alloc;
		if (bounds instanceof Rectangle) {
			alloc = (Rectangle) bounds;
		} else {
			alloc = bounds.getBounds();
		}

		// g must be a Graphics2D. The stroke saved here is restored before each normal return.
		Stroke oldStroke = ((Graphics2D) g).getStroke();
		// Turns off any XOR mode left on g, so colors are drawn as given.
		g.setPaintMode();

		Color color = getColor();
		Color color2 = getOutlineColor();

		if (color == null) {
			g.setColor(c.getSelectionColor());
		} else {
			g.setColor(color);
		}
		DocumentSettings ps = ((LayeredHighlightManager) c.getHighlighter()).getEditorOptions();
		boolean solid = ps.isHighlightSolid();
		int width = solid ? 0 : 1;
		if (offs0 == view.getStartOffset() &&
				offs1 == view.getEndOffset()) {
			// Contained in view, can just use bounds.

			g.fillRect(alloc.x, alloc.y, alloc.width, alloc.height);
			if (color2 != null) {
				if (width != 0) {
					((Graphics2D) g).setStroke(LayeredRangePainter.solidStroke);
				} else {
					((Graphics2D) g).setStroke(LayeredRangePainter.dashedStroke);
				}
				g.setColor(color2);
				// A width of 0 comes from the solid setting, and then only the top edge is drawn.
				if (width == 0) {
					g.drawLine(alloc.x, alloc.y, alloc.x + alloc.width, alloc.y);
				} else {
					// On the segment where the range begins, the left edge is drawn. Either the
					// top edge or a connector is also drawn: first to the page's left x, then to
					// its right x at baseY.
					if (offs0 == getStartPosition().getOffset()) {
						if (outLineFirstLine) {
							g.drawLine(alloc.x, alloc.y, alloc.x + alloc.width, alloc.y);
						} else {
							g.drawLine(alloc.x, alloc.y, ps.getLeftX(), alloc.y);
							g.drawLine(ps.getLeftX(), alloc.y, ps.getRightX(), baseY);
						}
						g.drawLine(alloc.x, alloc.y, alloc.x, alloc.y + alloc.height);
					} else if (outLineFirstLine) {
						g.drawLine(alloc.x, alloc.y, alloc.x + alloc.width, alloc.y);
					}
				}
				// The stored end is the last character, so +1 gives the exclusive end. With an end
				// position of 14, the right edge is drawn only on the segment whose offs1 is 15.
				if (offs1 == getEndPosition().getOffset() + 1) {
					g.drawLine(alloc.x + alloc.width, alloc.y, alloc.x + alloc.width, alloc.y + alloc.height);
				}
			}
			((Graphics2D) g).setStroke(oldStroke);
			return alloc;

		} else {
			// Should only render part of View.
			try {
				// --- determine locations ---
				Shape shape = view.modelToView(offs0, Position.Bias.Forward,
						offs1, Position.Bias.Backward,
						bounds);
				Rectangle r = (shape instanceof Rectangle) ?
						(Rectangle) shape :
						shape.getBounds();
				// As in paintLayer, the height and y are taken from the allocation rather than the
				// glyph shape.
				r.height = alloc.height;
				r.y = alloc.y;


				g.fillRect(r.x, r.y, r.width, r.height);
				if (color2 != null) {
					if (width != 0) {
						((Graphics2D) g).setStroke(LayeredRangePainter.solidStroke);
					} else {
						((Graphics2D) g).setStroke(LayeredRangePainter.dashedStroke);
					}
					g.setColor(color2);
					if (width == 0) {
						g.drawLine(r.x, r.y, r.x + r.width, r.y);
					} else {
						if (offs0 == getStartPosition().getOffset()) {
							if (outLineFirstLine) {
								g.drawLine(r.x, r.y, r.x + r.width, r.y);
							} else {
								g.drawLine(r.x, r.y, ps.getLeftX(), r.y);
								g.drawLine(ps.getLeftX(), r.y, ps.getRightX(), baseY);
							}
							g.drawLine(r.x, r.y, r.x, r.y + r.height);
						} else if (outLineFirstLine) {
							g.drawLine(r.x, r.y, r.x + r.width, r.y);
						}
					}
					if (offs1 == getEndPosition().getOffset() + 1) {
						g.drawLine(r.x + r.width, r.y, r.x + r.width, r.y + r.height);
					}
				}
				((Graphics2D) g).setStroke(oldStroke);
				// Returns the whole allocation, not just the filled part r.
				return alloc;
			} catch (BadLocationException e) {
				// can't render
			}
		}
		// Only if exception
		return null;
	}

	public Shape paintOutline(Graphics g, int offs0, int offs1, Rectangle bounds, JTextComponent c, View view, DocumentSettings ps, int topX) {
		Rectangle alloc = null;
		try {
			// The outline is anchored at offs1, the character after the stored end.
			alloc = view.modelToView(offs1, bounds, Position.Bias.Forward).getBounds();
		} catch (BadLocationException e) {
			ErrorLogger.logException(e);
			return null;
		}
		Stroke oldStroke = ((Graphics2D) g).getStroke();
		g.setPaintMode();

		Color color2 = getOutlineColor();
		((Graphics2D) g).setStroke(LayeredRangePainter.dashedStroke);
		g.setColor(color2);
		g.drawLine(alloc.x, alloc.y, ps.getLeftX(), alloc.y);
		// topX is used as the y coordinate of the connector's far end.
		g.drawLine(ps.getLeftX(), alloc.y, ps.getRightX(), topX);
		g.drawLine(alloc.x, alloc.y, alloc.x, alloc.y + alloc.height);

		((Graphics2D) g).setStroke(oldStroke);
		return alloc;
	}

	public void propertyChange(PropertyChangeEvent evt) {
	}
}
