package tr.com.ixvivio.uyap.system.swing.wp.state;

import java.awt.Point;
import java.util.HashSet;
import java.util.Set;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;

/**
 * Where a point of an editor pane falls: the model offset under it and the part of the page that
 * offset belongs to (HEADER, BODY or FOOTER, collected in area).
 */
public class HitTestResult {

	public static final String HEADER = "header";
	public static final String BODY = "body";
	public static final String FOOTER = "footer";

	/** The result reports the model offset under the point. */
	public static final int MODE_OFFSET = 1;

	/** The parts of the page the located point belongs to. */
	public final Set<String> area = new HashSet<String>();

	protected final EditorPane2 pane;
	protected int mode;
	protected int offset = -1;

	public HitTestResult(EditorPane2 pane) {
		this.pane = pane;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Finds the offset under (x, y) in pane coordinates. Offsets before the end of the header
	 * paragraphs are in the header, offsets from the start of the footer paragraphs on are in the
	 * footer, the rest is body.
	 */
	public void locate(int x, int y) {
		area.clear();
		offset = pane.viewToModel2D(new Point(x, y));
		if (offset < 0)
			return;
		DocumentEx doc = (DocumentEx) pane.getDocument();
		if (offset < doc.getHeaderEnd())
			area.add(HEADER);
		else if (offset >= doc.getFooterStart())
			area.add(FOOTER);
		else
			area.add(BODY);
	}

	public int getOffset() {
		return offset;
	}
}
