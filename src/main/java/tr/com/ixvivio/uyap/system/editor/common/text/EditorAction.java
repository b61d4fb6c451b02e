/*
 * Base for editor text actions that find their host editor from the event, route interactive
 * actions through the host's action router, let the editor window veto them and notify the window
 * afterwards. actionPerformed drives the sequence: it routes the action if it is the outermost
 * interactive one, then either performs it directly or calls canRun, perform and runWithContext in
 * that order. canRun and runWithContext both send an ExecutionContext through the window's
 * fireAction. As a result, listeners hear each non-direct action twice: once beforehand as a check
 * and once afterwards as a notice. Subclasses supply the work by overriding performAction.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Stack;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.StyledEditorKit;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouter;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorMarker;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public abstract class EditorAction extends StyledEditorKit.StyledTextAction {
	public static final String DEFAULT_ICON_PATH = "/resources/default.png";
	public static final String KEY_VOLATILE = "key_volatile";
	public static final String KEY_TYPE = "key_type"; // kullanimlari
														// asagida...
	public static final String TYPE_NOTIFICATION = "type_notification";
	public static final String TYPE_MACRO = "type_macro";
	public static final String TYPE_NORMAL = "type_normal";

	/**
	 * When true, actionPerformed skips both the veto check and the after-notice.
	 */
	protected boolean directMode;

	/**
	 * Shared by every action instance. It holds the outermost interactive action while that action
	 * runs, so actions started from inside it are not routed again.
	 */
	protected static Stack actionStack = new Stack();

	protected EditorComponent host;

	public EditorAction(String aName) {
		this(aName, false);
	}

	public EditorAction(String aName, boolean isDirect) {
		super(aName);
		directMode = isDirect;

		host = null;
	}

	protected void dispatchCommand(ActionHandler editorActionListener, ActionEvent ev) {
		EditorPane editorPane = getEditorPane(ev);
		editorPane.getEditorWindow().fireAction(getClass(), editorActionListener);
	}

	protected EditorPane getEditorPane(ActionEvent ev) {
		EditorComponent _host = findHost(ev);
		if (_host != null) {
			return _host.getEditorPane();
		}
		return null;
	}

	/**
	 * Tries, in order: the event source itself as an EditorComponent, then the nearest
	 * EditorComponent ancestor of the text component or of the source container, and finally
	 * EventTargetResolver. A null component just makes getAncestorOfClass return null, which falls
	 * through to the resolver.
	 */
	protected EditorComponent resolveHost(ActionEvent ev) {
		Object src = ev.getSource();
		if (src instanceof EditorComponent) {
			return ((EditorComponent) src);
		}

		Container comp = getTextComponent(ev);
		if (comp == null) {
			src = ev.getSource();
			if (src instanceof Container) {
				comp = (Container) src;
			}
		}

		EditorComponent _host = (EditorComponent) SwingUtilities.getAncestorOfClass(EditorComponent.class, comp);
		if (_host == null) {
			_host = EventTargetResolver.resolve(ev);
		}

		return _host;
	}

	protected EditorComponent findHost(ActionEvent ev) {
		return resolveHost(ev);
	}

	/**
	 * Sends the after-notice. If no pane is found, even through EventTargetResolver, an error
	 * dialog is shown and no notice is sent.
	 */
	protected void runWithContext(Object data, ActionEvent ev) {
		EditorPane editorPane = getEditorPane(ev);
		if (editorPane == null) {
			EditorComponent comp = EventTargetResolver.resolve(ev);
			if (comp != null) {
				editorPane = comp.getEditorPane();
			}
		}

                if (editorPane == null) {
                    try
                    {
                        EditorWindow window = getDocumentWindow(ev);
			if (window != null) {
			    MessageDialog.showDialog(
							window.getFrame(),
							2,
							2,
							"Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.", "", false);
		         }
                    }
                    catch(Exception e){
                        // getDocumentWindow throws for hosts that are neither an EditorWindow nor
                        // an EditorContext. That exception ends up here, is logged, and the dialog
                        // gets a new JFrame as its parent.
                        ErrorLogger.log(e);
                        MessageDialog.showDialog(
							new JFrame(),
							2,
							2,
							"Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.", "", false);
                    }
                }

		if (editorPane != null) {
			ExecutionContext context = new ExecutionContext(editorPane
					.getEditorComponent(), editorPane, data, getClass());
			editorPane.getEditorWindow().fireAction(getClass(), context);
		}
	}

	/**
	 * Returns 0 when the action may run and -1 when fireAction answered -1. Any other answer, or a
	 * missing pane, counts as allowed.
	 */
	protected int canRun(Object data, ActionEvent ev) {
		EditorPane editorPane = getEditorPane(ev);
                if (editorPane == null) {
                    try
                    {
                        EditorWindow window = getDocumentWindow(ev);
			if (window != null) {
			    MessageDialog.showDialog(
							window.getFrame(),
							2,
							2,
							"Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.", "", false);
		         }
                    }
                    catch(Exception e){
                        ErrorLogger.log(e);
                        MessageDialog.showDialog(
							new JFrame(),
							2,
							2,
							"Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.", "", false);
                    }
                }
		boolean canRun = true;
		if (editorPane != null) {
			ExecutionContext context = new ExecutionContext(editorPane
					.getEditorComponent(), editorPane, data, getClass());

			if (editorPane.getEditorWindow().fireAction(getClass(), context)
					== -1) {
				canRun = false;
			}

		}

		if ( canRun )
		{
			return 0;
		}
		else
		{
			return -1;
		}
	}

	/**
	 * Passes interactive actions to the active router, asks the editor pane
	 * whether the action may run, performs it and notifies the editor pane.
	 * Direct mode actions are performed without asking the editor pane.
	 * 
	 * @param e
	 *            the event defining the action
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			// Routing happens only for the outermost action and only for interactive ones. The
			// push marks this action as the outermost one while it runs.
			if (actionStack.isEmpty() && isInteractive()) {
				actionStack.push(this);
				EditorComponent _host = findHost(e);
				if (_host != null) {
					ActionRouterRegistry router = _host.getRouterRegistry();
					if (router != null) {
						ActionRouter ar = router.getRouter();
						// Routing is skipped when there is no router or when its mode is 4.
						if ((ar != null) && (ar.getMode() != 4)) {
							ar.route(this, e);
						}
					}
				}
			}
			if (directMode) {
				perform( e );
			}
			else
			{
				boolean allow = canRun(null, e) != -1;
				// perform
				if ( allow )
				{
					perform( e );
					// Actions fired from an EditorMarker hand focus back to the editor pane once
					// performed.
					if(e.getSource() instanceof EditorMarker){
						EditorPane editorPane = getEditorPane(e);
						if(editorPane != null)
						editorPane.requestFocusInWindow();
					}
					// The after-notice is sent only when the action was allowed and perform
					// returned normally. An exception from perform skips it and goes straight to
					// the finally block.
					runWithContext(null, e);
				}
			}
		} finally {
			// The entry is popped only if this action is on top, so nested or non-interactive
			// actions, which never pushed, leave the outer entry in place.
			host = null;
			if (actionStack.size() > 0 && actionStack.peek() == this) {
				actionStack.pop();
			}
		}
	}

	/** Runs performAction, the name the 002/004/008/012 actions override. */
	public void perform(ActionEvent e) {
		performAction(e);
	}

	public void performAction(ActionEvent e) {
	}
	
	
	/**
	 * check if the action is performed without asking the editor pane before
	 * and notifying it after.
	 */
	public boolean isDirectMode() {
		return directMode;
	}

	/**
	 * set the direct mode of the action, default state is false.
	 * 
	 * @param directMode
	 */
	public void setDirectMode(boolean directMode) {
		this.directMode = directMode;
	}
	
	/**
	 * Returns the host itself when it is an EditorWindow, its window when it is an EditorContext,
	 * and null when there is no host. Any other host type throws.
	 */
	public EditorWindow getDocumentWindow(ActionEvent e )
	{
		EditorComponent _host = findHost(e);
		if (_host != null) {
			if (_host instanceof EditorWindow)
				return (EditorWindow) _host;
			else if (_host instanceof EditorContext)
				return ((EditorContext) _host).getEditorWindow();
			else {
				throw new RuntimeException("Unexpected wp class:" //$NON-NLS-1$
						+ _host.getClass().getName());
			}
		}
		return null;
	}

	@Override
	public String toString() {
		String desc = (String) this.getValue(Action.SHORT_DESCRIPTION);
		if (desc != null && desc.length() > 0) {
			return desc;
		}

		return (String) this.getValue(Action.NAME);
	}

	public String getKeyType() {
		return (String) getValue(KEY_TYPE);
	}

	/**
	 * Actions with no KEY_TYPE, or with TYPE_NORMAL or any other value, count as interactive; only
	 * the macro and notification types do not.
	 */
	public boolean isInteractive() {
		String keyType = (String) getValue(KEY_TYPE);
		if (keyType == null) {
			return true;
		}

		if (keyType.equals(TYPE_MACRO)
				|| keyType.equals(TYPE_NOTIFICATION)) {
			return false;
		}

		return true;
	}

	/**
	 * Shows an error dialog that names the action by its short description or its NAME. With no
	 * host, the dialog gets a null parent frame.
	 */
	public void reportError(Throwable error, ActionEvent ev) {
		EditorComponent _host = findHost(ev);
		Frame _parent = null;
		if (_host != null) {
			_parent = _host.getFrame();
		}

		String l_ActionName = (String) this
				.getValue(Action.SHORT_DESCRIPTION);
		if (l_ActionName == null) {
			l_ActionName = (String) this.getValue(Action.NAME);
		}

		if (error.getLocalizedMessage() == null) {
			error.getMessage();
		}

		MessageDialog.showDialog(_parent, 2,
				5, "'" + l_ActionName
						+ "' işleminde hata oluştu", error.getLocalizedMessage(), false);
	}
}
