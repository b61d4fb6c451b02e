package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventObject;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;

/**
 * The edit notification of an AbstractEditorPane (its source), passed to PaneEditListeners when an
 * edit starts, finishes or is aborted. The constants are the pane's edit state bits (a Flags64).
 */
public class PaneEditEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/** No edit is being reported. */
	public static final long IDLE = 0L;

	/** The listeners are being told that an edit starts. */
	public static final long STARTING = Flags64.bit(1);

	/** The listeners are being told that an edit finished. */
	public static final long FINISHING = Flags64.bit(2);

	public PaneEditEvent(AbstractEditorPane pane) {
		super(pane);
	}

	public AbstractEditorPane getPane() {
		return (AbstractEditorPane) getSource();
	}
}
