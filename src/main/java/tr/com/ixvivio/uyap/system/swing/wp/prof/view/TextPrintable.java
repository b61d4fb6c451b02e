/*
 * Renders text described by an AttributeSet as a page-sized image, optionally tilted and repeated
 * over a grid of cells. The constructor or setAttributes copies the attributes and derives flags,
 * and render then reads the text, width, tilt, image type and split grid from them. When there is
 * no text width and no font size, and cross-page tilt is on, render picks a font size by rendering
 * at two trial sizes and solving a quadratic. It applies that size to a temporary copy, then
 * restores the stashed set before returning. Each nonzero grid cell gets one copy of the rendered
 * text, rotated about its centre.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.WPAttributes;

public class TextPrintable implements AttributedPrintable {

	AttributeSet attributes;

	protected int flags;

	public TextPrintable() {
		flags = 0;
		attributes = null;
	}

	public TextPrintable(AttributeSet attr) {
		if (attr == null)
			attributes = new SimpleAttributeSet();
		else
			attributes = new SimpleAttributeSet(attr);
		updateFlags();
	}

	protected void updateFlags() {
		flags = WPAttributes.getPaintStrategy(attributes);
		// When bit value 1 is clear, the flags become exactly 2, so only the imageable-area option
		// remains; otherwise the strategy value is kept as is.
		if ((flags & 1) == 0)
			flags = 2;
	}

	protected static double measureFontSize(String text, int w, AttributeSet a, boolean tilted) {
		if (tilted) {
			double tmp = (int) (1.0 - (1.0 / (text.length() * 1.0)));
			if (tmp > 0.1 && tmp <= 1.0)
				w = (int) (w * tmp);
		}
		// First guess is the per-character width over 0.8, e.g. w=400 with 10 characters gives
		// 40/0.8=50.
		double size = (w * 1.0 / text.length()) / 0.8;
		int type = WPAttributes.getImageType(a);
		if (type <= 0)
			type = BufferedImage.TYPE_INT_ARGB;
		SimpleAttributeSet sa = new SimpleAttributeSet(a.copyAttributes());
		StyleConstants.setFontSize(sa, (int) size);
		Font font = ParagraphTextView.createFont(sa);
		// This image exists only to supply a Graphics2D for measuring; a width or size that
		// truncates to 0 makes the constructor throw.
		BufferedImage img = new BufferedImage(w, (int) size, type);
		Graphics2D g = (Graphics2D) img.getGraphics();

		// Rescales the guess by target over measured width, e.g. if text at size 50 measures 500
		// wide, the result is 400/500*50=40.
		return w / ParagraphTextView.measure(WPAttributes.getText(sa), font, g).getWidth() * size;
	}

	public BufferedImage render(PageFormat pf) {
		if (attributes == null)
			throw new RuntimeException("Text has not been set yet! Use setAttributes(AttributeSet)");

		BufferedImage img = null;

		double pageW, pageH;

		// bit 2: fit into the imageable area instead of the whole page
		if ((flags & 2) != 0) {
			pageW = pf.getImageableWidth();
			pageH = pf.getImageableHeight();
		} else {
			pageW = pf.getWidth();
			pageH = pf.getHeight();
		}

		// stash
		AttributeSet backup = attributes.copyAttributes();

		// get grid
		int[][] grid = new int[][]{ { 1 } };
		double w = pageW, h = pageH;
		Object tmp = WPAttributes.getSplitGrid(attributes);
		if (tmp != null) {
			// Each cell is the area divided by the row count and by the first row's length, e.g. 2
			// rows of 3 on 600x900 give 200x450 cells.
			grid = (int[][]) tmp;
			h /= grid.length;
			w /= grid[0].length;
		}

		String text = WPAttributes.getText(attributes);
		int areaW = WPAttributes.getTextWidth(attributes);
		double tiltAngle = WPAttributes.getTiltAngle(attributes);
		double angle = tiltAngle;
		int type = WPAttributes.getImageType(attributes);
		if (type <= 0)
			type = BufferedImage.TYPE_INT_ARGB;

		if (areaW <= 0) {
			// With no text width set, renderText receives Integer.MAX_VALUE as the width.
			areaW = Integer.MAX_VALUE;
			if (attributes.getAttribute(StyleConstants.FontSize) == null) {
				// no font size present
				if (WPAttributes.isTiltCrossPage(attributes)) {
					boolean tilted = false;

					// trivial tilt or no tilt
					int width;
					if (tiltAngle == 0.0) {
						width = (int) w;
						angle = 0.0;
					} else if (Math.abs(Math.abs(tiltAngle) - Math.PI / 2.0) <= Math.PI / 16.0) {
						width = (int) h;
						angle = ((tiltAngle < 0.0) ? -1 : 1) * Math.PI / 2.0;
					} else {
						width = (int) (Math.sqrt(w * w + h * h));
						tilted = true;
						angle = ((tiltAngle < 0.0) ? -1 : 1) * Math.atan(h / w);
					}

					double A, B, C;

					// measure procedure
					double size = measureFontSize(text, width, attributes, tilted);

					// Two trial sizes bracket the estimate at 80% and 120%, e.g. size 40 gives 32
					// and 48.
					int high = (int) (size * 1.2);
					int low = (int) (size * 0.8);

					SimpleAttributeSet sa = new SimpleAttributeSet(attributes.copyAttributes());
					StyleConstants.setFontSize(sa, low);
					BufferedImage lowImg = ParagraphTextView.renderText(text, sa, areaW, type);

					StyleConstants.setFontSize(sa, high);
					BufferedImage highImg = ParagraphTextView.renderText(text, sa, areaW, type);

					double r = lowImg.getWidth() * 1.0 / lowImg.getHeight();
					double R = highImg.getWidth() * 1.0 / highImg.getHeight();

					// Aspect ratio is treated as linear in rendered height, ratio = A*height + B,
					// so width = ratio*height gives A*h² + B*h - width = 0, whose roots are
					// candidate heights.
					A = ((R - r) / (highImg.getHeight() - lowImg.getHeight()));
					// average rendered height per font size unit
					double dSize = (highImg.getHeight() * 1.0 / high + lowImg.getHeight() * 1.0 / low) / 2.0;
					B = r - A * lowImg.getHeight();
					C = -width;

					// solver
					if (tilted) {
						// For tilted text, the term an is added to B and the target becomes the
						// cell diagonal.
						double an = (Math.abs(angle) <= Math.PI / 4.0) ? (w / h) : (h / w);
						double hy = Math.sqrt(h * h + w * w);
						B = r - A * lowImg.getHeight() + an;
						C = -hy;
					}

					double camp = Math.sqrt(B * B - 4.0 * A * C);
					double aproxx1 = (-B + camp) / (2.0 * A);
					double aproxx2 = (-B - camp) / (2.0 * A);

					System.out.println("aproxxs: " + aproxx1 + ", " + aproxx2);

					// Non-positive roots are discarded; if only one root is positive, both
					// variables take its value.
					if (aproxx1 <= 0.0 && aproxx2 <= 0.0) {
						throw new RuntimeException("Internal error occured while calculating multipliers for text:\n" +
								"No Positive root could be found!");
					} else if (aproxx1 <= 0.0) {
						aproxx1 = aproxx2;
					} else if (aproxx2 <= 0.0) {
						aproxx2 = aproxx1;
					}

					double rate = 0.0;
					if (tilted) {
						// choose best x
						if (Math.abs(size * dSize - aproxx1) < Math.abs(size * dSize - aproxx2))
							rate = aproxx1 / dSize;
						else
							rate = aproxx2 / dSize;
					} else {
						double lowerBound, upperBound;
						// Each bound is a trial width over the target width, so a value at or
						// below 1.0 means that trial size fits.
						lowerBound = lowImg.getWidth() * 1.0 / width;
						upperBound = highImg.getWidth() * 1.0 / width;

						double x1 = aproxx1 / dSize;
						double x2 = aproxx2 / dSize;

						if (lowerBound > 1.0 && upperBound < 1.0) {
							throw new RuntimeException("Internal error occured while calculating low-high bounds for text.");
						} else if (lowerBound <= 1.0 && upperBound <= 1.0) {
							// both bounds fit; just pick larger one
							rate = Math.max(x1, x2);
						} else if (lowerBound >= 1.0 && upperBound >= 1.0) {
							// only smaller ones' satisfies rule; get smaller
							rate = Math.min(x1, x2);
						} else {
							// practically, unable to decide only using current data;
							if (x1 >= low && x1 <= high) {
								rate = x1;
							} else if (x2 >= low && x2 <= high) {
								rate = x2;
							} else {
								throw new RuntimeException("Inconsistent font and width calculations!");
							}
						}
					}
					// The floor of the chosen size goes into the copy sa, which replaces
					// attributes until the restore at the end.
					StyleConstants.setFontSize(sa, (int) Math.floor(rate));
					attributes = sa;
				} else {
					// no font size and cross-tilt is off
					throw new RuntimeException("Only cross-tilt is allowed unless font is present");
				}
			}
		}

		img = ParagraphTextView.renderText(text, attributes, areaW, type);

		BufferedImage mockup = new BufferedImage((int) pageW, (int) pageH, type);
		Graphics2D g = (Graphics2D) mockup.getGraphics();

		// These halves centre the text in each cell, e.g. a cell width of 200 and an image width
		// of 120 put column 1 at 300-60=240.
		int halfW = img.getWidth() >> 1;
		int halfH = img.getHeight() >> 1;
		for (int i = 0; i < grid.length; i++) {
			int[] r = grid[i];
			double y = h * (i + .5) - halfH;
			for (int j = 0; j < r.length; j++) {
				double x = w * (j + .5) - halfW;

				if (grid[i][j] != 0) {
					g.translate(x, y);
					// Rotation is about the image centre and is undone in reverse order, so each
					// cell starts from the untranslated, unrotated Graphics.
					g.rotate(-angle, halfW, halfH);
					g.drawImage(img, null, 0, 0);
					g.rotate(angle, halfW, halfH);
					g.translate(-x, -y);
				}

			}
		}

		// pop
		attributes = backup;

		return mockup;
	}

	public int getFlags() {
		return flags;
	}

	public static void main(String[] args) {

	}

	public AttributeSet getAttributes() {
		// The returned set carries the adjusted flags from updateFlags, e.g. 2, as its paint
		// strategy.
		SimpleAttributeSet sa = new SimpleAttributeSet(attributes.copyAttributes());
		WPAttributes.setPaintStrategy(sa, flags);
		return sa;
	}

	public void setAttributes(AttributeSet attributes) {
		this.attributes = attributes.copyAttributes();
		updateFlags();
	}

}
