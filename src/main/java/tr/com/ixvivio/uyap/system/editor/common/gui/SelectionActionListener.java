package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import tr.com.ixvivio.uyap.system.editor.common.CommentHighlightSupport;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;

/**
 * Enables the ribbon's comment-delete and change-type buttons only while the main pane's selection touches a
 * comment span, and the previous/next buttons while the document has a comment; all four when the secondary
 * pane gains focus.
 * The whole button (its action and popup parts) is switched, as the ribbon disabled it with setEnabled(false).
 */
class SelectionActionListener implements FocusListener, CaretListener {
		SelectionActionListener(EditorWindow window) {
	    	this.window = window;
	    }

	    final EditorWindow window;
	    @Override
	    public void focusGained(FocusEvent e) {
		if (e.getSource() == window.getEditorPane()) {
			// A null event stands for the main pane; caretUpdate accepts null as that case.
			caretUpdate(null);
		}
		else
		if (e.getSource() == window.getSecondaryPane()) {
			// This acts only when the parent frame is an EditorContext. A null frame or another
			// type is ignored.
			Frame frame = window.getParentFrame();
		    if (frame != null && frame instanceof EditorContext)
			enable(((EditorContext) frame).ribbonMenuBuilder.toolsBands, true, true);
		}
	    }

	    @Override
	    public void focusLost(FocusEvent e)
	    {
	    }

	    @Override
	    public void caretUpdate(CaretEvent e) {
		Frame parentFrame = window.getParentFrame();
		// Caret events from any source other than the main pane are ignored.
		if (parentFrame != null
		    && parentFrame instanceof EditorContext
		    && (e == null || e.getSource() == window.getEditorPane())) {
		    // The highlighter must be a LayeredHighlightManager. A non-null result from findSpansInRange
		    // over the current selection enables the actions, and null disables them.
		    enable(((EditorContext) parentFrame).ribbonMenuBuilder.toolsBands, CommentHighlightSupport.findSpansInRange
			(window.getEditorPane().getSelectionStart(), window.getEditorPane().getSelectionEnd(),
			 (LayeredHighlightManager) window.getEditorPane().getHighlighter())
			!= null, ((LayeredHighlightManager) window.getEditorPane().getHighlighter()).getLayeredHighlightCount() > 0);
		}
	    }

	    private static void enable(tr.gov.zenrozo.system.ribbon.home.ToolsRibbonTab tools, boolean onComment, boolean anyComment) {
		tools.commentDeleteButton.setEnabled(onComment);
		tools.changeCommentTypeButton.setEnabled(onComment);
		tools.commentPreviousButton.setEnabled(anyComment);
		tools.commentNextButton.setEnabled(anyComment);
	    }
	}
