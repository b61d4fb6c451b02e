/*
 * Opens the comment bar on the text model, after removing any bar already shown. The bar is placed
 * either beside a target page element or at a given point, and activates the given caret. When a
 * target is given, a PanelRepaintRunnable is queued to mark the target dirty once this run has
 * finished.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.EditorCaret;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageElement;

/**
 * Duzenleme panelini goster
 */
class ShowPanelRunnable implements Runnable {
	final AbstractWPPanel abstractWPPanel;
	private final PageElement target;
	private final boolean keepOpen;
	private final Point location;
	private final boolean stylePane;
	private final EditorCaret caret;
	private final int docMark;
	private final int docDot;
	private final boolean scrollToCaret;

	ShowPanelRunnable(AbstractWPPanel abstractWPPanel, PageElement target,
			boolean keepOpen, Point location,
			boolean stylePane, EditorCaret caret, int docMark,
			int docDot, boolean scrollToCaret) {
		this.abstractWPPanel = abstractWPPanel;
		this.target = target;
		this.keepOpen = keepOpen;
		this.location = location;
		this.stylePane = stylePane;
		this.caret = caret;
		this.docMark = docMark;
		this.docDot = docDot;
		this.scrollToCaret = scrollToCaret;
	}

	public void run() {
		// Only one bar is shown at a time: the old one is removed and closed before the new one is
		// placed.
		if (abstractWPPanel.commentBar != null) {
			abstractWPPanel.getTextModel().remove(abstractWPPanel.commentBar);
			abstractWPPanel.commentBar.close();
			abstractWPPanel.commentBar = null;
		}

		int panelLocation = 0;
		int unit = 0;
		Point styleLocation = null;

		Rectangle rect = null;

		Point point = null;

		// Beside a target, the bar's top is the element's zoomed top but never above the
		// viewport's top, and its right edge meets the style model's left side. Example: top 400
		// at zoom 1.5 gives 600, which a viewport y of 800 raises to 800; a style model x of 700
		// and bar width 250 give x 450.
		if (target != null && !keepOpen) {
			unit = Math.max((int) (target.getTop() *
					abstractWPPanel.getStyleModel().getZoom()), abstractWPPanel.getScrollPane().getViewport().getViewPosition().y);

			int panelWidth = abstractWPPanel.getCommentBar().getWidth();
			int unitWidth = abstractWPPanel.getStyleModel().getX();

			panelLocation = unitWidth - panelWidth ;
			point = new Point(panelLocation, unit);
		} else if (location != null) {
			point = location;
		}

		// Here point is the same object as location, so clamping also moves the point used below
		// and changes the caller's Point. Example: view y 800, view height 600 and bar height 200
		// cap y at 1200.
		if (keepOpen && location != null) {
			// eger hint panel acikken konum degistirilmisse bu durumda paneli
			// tekrar ekrana sigdir
			Rectangle viewRect = abstractWPPanel.getScrollPane().getViewport().getViewRect();

			location.y = Math.min(location.y, viewRect.y + viewRect.height - abstractWPPanel.getCommentBar().getHeight());
			location.x = Math.min(location.x, viewRect.x + viewRect.width - abstractWPPanel.getCommentBar().getWidth());
		}

		// styleLocation always keeps x at 0. If modelToView fails or returns null, y also stays 0.
		// Without stylePane, styleLocation stays null.
		if (stylePane) {
			styleLocation = new Point();
			int position = abstractWPPanel.getStyleModel().getCaretPosition();
			rect = null;

			try {
				rect = abstractWPPanel.getStyleModel().modelToView(position);
			} catch (BadLocationException be) {
			}
			if (rect != null) {
				styleLocation.y = (int) (rect.y * abstractWPPanel.getStyleModel().getZoom());
			}
		}

		// point stays null when there is neither a target nor a location, or when keepOpen is set
		// without a location, so callers must supply a location in those cases.
		abstractWPPanel.getTextModel().add(abstractWPPanel.getCommentBar(), JLayeredPane.PALETTE_LAYER);
		abstractWPPanel.getCommentBar().setLocation(point);

		abstractWPPanel.getCommentBar().validate();
		abstractWPPanel.reorderComponents();

		caret.setSuspended(false);
		caret.setActive(true);

		abstractWPPanel.getCommentBar().setVisible(true);

		abstractWPPanel.getCommentBar().requestFocus();

		abstractWPPanel.getCommentBar().open(docMark, docDot, styleLocation,
				scrollToCaret, stylePane, keepOpen);

		// The dirty mark and the bar repaint are queued so they run after this event has been
		// handled.
		if (target != null) {
			SwingUtilities.invokeLater(new PanelRepaintRunnable(this, target));
		}
		abstractWPPanel.repaint();
	}
}
