/*
 * Records adding or removing one comment as an undoable Swing edit, so undo and redo flip whether
 * the comment is in the registry. An apply edit adds the comment on redo and removes it on undo,
 * and a remove edit does the reverse. Each change also refreshes the window view in its current
 * edit mode and updates the table ribbon group. After die the edit holds no references.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.undo.AbstractUndoableEdit;

import tr.com.ixvivio.uyap.system.editor.comment.CommentRegistry;
import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

public class CommentUndoableEdit extends AbstractUndoableEdit
{
	private static final long serialVersionUID = -1225724420563714110L;

	public static final int TYPE_APPLY = 1;
	
	public static final int TYPE_REMOVE = 2;
	
	CommentState commentState;
	
	CommentRegistry commentRegistry;

	EditorWindow window;

	int type;
	
	public CommentUndoableEdit(CommentState commentState,
			CommentRegistry commentRegistry,
			EditorWindow window,
			int type)
	{
		// Only the two type constants are accepted, so any other value fails here at construction
		// rather than later at undo or redo time.
		if ( type != TYPE_APPLY 
					&& type != TYPE_REMOVE )
		{
			throw new RuntimeException("invalid CommentUndoableEdit type !!");
		}
		
		this.commentState = commentState;
		this.commentRegistry = commentRegistry;
		this.window = window;
		this.type = type;
	}
	
	public void redo()
	{
		// super.redo runs first so AbstractUndoableEdit throws CannotRedoException, when redo is
		// not allowed, before the registry is touched.
		super.redo();

		if ( type == TYPE_APPLY )
		{
			applyComment();
		}
		else
		{
			removeComment();
		}
	}

	public void undo() 
	{
    	super.undo();
    	
    	if ( type == TYPE_APPLY )
    	{
    		removeComment();
		}
		else
		{
			applyComment();
		}
	}
	
    private void applyComment()
    {
    	// When edit mode is 1 and refreshes are not suspended, the active panel is set to -1 and
    	// the caret's saved dot to 0 before the comment is added. The cast requires a
    	// HeaderFooterCaret on the main pane.
    	if ( window.getEditMode() == 1
    			&& !window.isRefreshSuspended() )
    	{
    		window.setActivePanel(-1);
	    	((HeaderFooterCaret) window.getMainEditorPane().getCaret()).setSavedDot(0);
    	}

		commentRegistry.add(commentState);
		
		window.refreshView(window.getEditMode());
		
		try
		{
			// Any exception from the ribbon update is swallowed, so the registry change and view
			// refresh still stand.
			ToolbarButtonUpdater.updateTableRibbonGroup( true, window );
		}
		catch( Exception e )
		{
		}
    }
    
    private void removeComment()
    {
    	commentRegistry.remove(commentState);
    	// Comments are hidden only once the last one is gone: edit mode 1 hides document comments
    	// and any other mode hides region comments.
    	if ( commentRegistry.getCount() == 0 )
    	{
    		if ( window.getEditMode() == 1 )
	    	{
	    		window.hideDocumentComments();
	    	}
	    	else
	    	{
	    		window.hideRegionComments();
	    	}
    	}

    	// Unlike applyComment, the refresh and ribbon update are skipped while refreshes are
    	// suspended, though the registry removal above still happens.
    	if ( !window.isRefreshSuspended() )
    	{
	    	window.refreshView(window.getEditMode());

			try
			{
				ToolbarButtonUpdater.updateTableRibbonGroup( false, window );
			}
			catch( Exception e )
			{
			}
    	}
    }
    
    public void die()
    {
    	// The references are dropped so a discarded edit does not keep the window and the registry
    	// reachable.
    	commentState = null;
    	commentRegistry = null;
    	window = null;

    	super.die();
    }
}
