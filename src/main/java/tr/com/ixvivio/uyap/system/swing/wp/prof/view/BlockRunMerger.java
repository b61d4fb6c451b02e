package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.RunMerger;

/**
 * The run merger of a {@link ProfBlockView}: laying the block out again merges its runs.
 */
public abstract class BlockRunMerger extends RunMerger {

	/** Joins neighbouring runs of the parent that can be drawn as one. */
	protected abstract void mergeRuns(View parent);

	public void breakLines(View view) {
		mergeRuns(view);
	}
}
