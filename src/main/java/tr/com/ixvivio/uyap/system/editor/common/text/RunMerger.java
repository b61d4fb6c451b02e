package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.View;

/**
 * Keeps the lines of a paragraph view in step with its runs. A change repaints the changed area;
 * without an area (the first load) the view is told that its spans changed. How the runs are
 * broken into lines is up to each paragraph's merger (breakLines).
 */
public abstract class RunMerger {

	public void insertUpdate(View view, DocumentEvent e, Shape a) {
		damage(view, a);
	}

	public void removeUpdate(View view, DocumentEvent e, Shape a) {
		damage(view, a);
	}

	public void changedUpdate(View view, DocumentEvent e, Shape a) {
		damage(view, a);
	}

	protected void damage(View view, Shape a) {
		if (a != null) {
			Component host = view.getContainer();
			if (host != null) {
				Rectangle r = a.getBounds();
				host.repaint(r.x, r.y, r.width, r.height);
			}
		} else {
			view.preferenceChanged(null, true, true);
		}
	}

	/** Lays the runs of the view out into lines again. */
	public abstract void breakLines(View view);
}
