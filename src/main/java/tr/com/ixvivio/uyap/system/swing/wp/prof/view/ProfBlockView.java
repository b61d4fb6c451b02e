package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.RunMerger;
import tr.com.ixvivio.uyap.system.swing.wp.model.ListAttributes;

/**
 * A block of the document laid out top to bottom. It keeps the offsets and heights of its rows and
 * their left offsets from the last layout, knows whether its element is a bulleted or a numbered
 * list paragraph, and lets its run merger join its runs after they are loaded or changed.
 */
public class ProfBlockView extends BoxView {

	protected boolean bulletStyle;
	protected boolean numberedStyle;

	/** Top offset of each row from the last layout. */
	protected int[] topOffsets = new int[0];
	/** Height of each row from the last layout. */
	protected int[] heights = new int[0];
	/** Left offset of each row from the last layout. */
	protected int[] leftOffsets = new int[0];

	protected RunMerger runMerger;

	public ProfBlockView(Element elem) {
		super(elem, View.Y_AXIS);
		runMerger = createRunMerger();
		setPropertiesFromAttributes();
	}

	protected void setPropertiesFromAttributes() {
		AttributeSet a = getAttributes();
		bulletStyle = ListAttributes.isBulletList(a);
		numberedStyle = ListAttributes.isNumberList(a);
	}

	/** A merger that leaves the runs as they are. */
	protected RunMerger createRunMerger() {
		return new BlockRunMerger() {
			protected void mergeRuns(View parent) {
			}
		};
	}

	/** The preferred span along the block's axis. */
	public float getSpan() {
		return getPreferredSpan(getAxis());
	}

	protected void loadChildren(ViewFactory f) {
		super.loadChildren(f);
		runMerger.breakLines(this);
	}

	protected void layoutMajorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
		super.layoutMajorAxis(targetSpan, axis, offsets, spans);
		topOffsets = offsets;
		heights = spans;
	}

	protected void layoutMinorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
		super.layoutMinorAxis(targetSpan, axis, offsets, spans);
		leftOffsets = offsets;
	}

	public void insertUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		super.insertUpdate(e, a, f);
		runMerger.insertUpdate(this, e, a);
	}

	public void removeUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		super.removeUpdate(e, a, f);
		runMerger.removeUpdate(this, e, a);
	}

	public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		setPropertiesFromAttributes();
		super.changedUpdate(e, a, f);
		runMerger.changedUpdate(this, e, a);
	}
}
