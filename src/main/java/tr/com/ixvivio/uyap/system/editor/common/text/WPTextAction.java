/*
 * Base for editor actions. actionPerformed first offers the outermost recordable action to the
 * editor's macro router. It then either runs doAction alone (immediate) or wraps doAction between
 * a checked and a plain invocation of the action's class on the target pane. The target pane comes
 * from getTextPane, which tries in turn: the event's editor, the event's own pane, the source
 * frame's pane, then the globally active window. The static runningActions stack is shared by
 * every action, so actions started while another runs are not recorded.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Stack;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.text.StyledEditorKit;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouter;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorMarker;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public abstract class WPTextAction extends StyledEditorKit.StyledTextAction {

    public static final String DEFAULT_ICON_PATH = "/resources/default.png";

    public static final String KEY_VOLATILE = "key_volatile";
    /**
     * An action whose KEY_TYPE is TYPE_MACRO or TYPE_NOTIFICATION is not recordable. Any other
     * value, or none, is recordable.
     */
    public static final String KEY_TYPE = "key_type";

    public static final String TYPE_NOTIFICATION = "type_notification";

    public static final String TYPE_MACRO = "type_macro";

    public static final String TYPE_NORMAL = "type_normal";

    protected boolean immediate;
    /**
     * Holds at most the outermost recordable action. It is pushed only when empty and popped only
     * by the action that pushed it.
     */
    protected static Stack runningActions = new Stack();

    /**
     * The <code>DocumentEditor</code> which raised this action
     */
    protected DocumentEditor activeWp;

    public WPTextAction(String actionName) {
        this(actionName, false);
    }

    /**
     * When immediate is true, actionPerformed calls doAction only, with no pane invocation and no
     * refocus.
     */
    public WPTextAction(String actionName, boolean immediate) {
        super(actionName);
        this.immediate = immediate;
        activeWp = null;
    }

    protected void dispatchCommand(ViewContext wc, ActionEvent e) {
        EditorPane2 textPane = getTextPane(e);
        // The pane runs the handler registered for this action's class with the given context.
        textPane.invoke(getClass(), wc);
    }

    protected EditorPane2 getTextPane(ActionEvent e) {
        DocumentEditor wp = getWordProcessor(e);
        // An editor found for the event wins, and its active range is used.
        if (wp != null) {
            return wp.getActiveRange();
        } else if (getTextComponent(e) instanceof EditorPane2 && !(frameOf(e.getSource()) instanceof EditorContext
                && frameOf(e.getSource()) != frameOf(getTextComponent(e)))) {
            // The editor's panels are EditorWindows, which are not DocumentEditors: the event's own pane
            // (the focused one, unless the event comes from the controls of another editor frame).
            return (EditorPane2) getTextComponent(e);
        } else if (frameOf(e.getSource()) instanceof EditorContext) {
            // a frame's own controls (the ribbon's font boxes) act on that frame's pane
            return ((EditorContext) frameOf(e.getSource())).getEditorPane();
        } else if (tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow.activeWindow != null) {
            // Last resort: the active editor window's pane, or null if there is none.
            return tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow.activeWindow.getEditorPane();
        } else {
            return null;
        }
    }

    private static java.awt.Window frameOf(Object component) {
        // Gives the window containing a component, or null for anything that is not a component.
        return component instanceof java.awt.Component ? javax.swing.SwingUtilities.getWindowAncestor((java.awt.Component) component) : null;
    }

    protected DocumentEditor findWordProcessor(ActionEvent e) {
        DocumentEditor wp = null;
        Object source = e.getSource();

        // Tries, in order, the event source itself, an editor found upward from the text component
        // (or from the source when there is no text component), then RichTextEditorKit's target
        // editor.
        if (source instanceof DocumentEditor) {
            return (DocumentEditor) source;
        }

        Container container = getTextComponent(e);
        if (container == null) {
            source = e.getSource();
            if (source instanceof Container) {
                container = (Container) source;
            }
        }

        wp = Utils.findEditor(container);

        if (wp == null) {
            wp = RichTextEditorKit.findTargetEditor(e);
        }

        return wp;
    }

    /**
     * Single point through which every lookup in this class gets its editor.
     */
    protected DocumentEditor getWordProcessor(ActionEvent e) {
        DocumentEditor wp = findWordProcessor(e);
        return wp;
    }

    protected void runAction(Object tag, ActionEvent e) {
        EditorPane2 textPane = getTextPane(e);
        // Falls back to the kit's target editor before giving up.
        if (textPane == null) {
            DocumentEditor wp = RichTextEditorKit.findTargetEditor(e);
            if (wp != null) {
                textPane = wp.getActiveRange();
            }
        }

        if (textPane == null) {
            // Cannot find active text component
            try {
                // With no pane, the user is told on the editor frame. If the editor lookup throws,
                // the error is logged and the same message is shown with a new frame as parent. No
                // invocation happens.
                EditorWindow comp = getEditableWp(e);
                if (comp != null) {
                    MessageDialogs.showMessage(comp.getFrame(),
                            2, 2,
                            "Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.",
                            "", false);
                }

            } catch (Exception ex) {
                ErrorLogger.log(ex);
                MessageDialogs.showMessage(new JFrame(),
                        2, 2,
                        "Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.",
                        "", false);
            }

            return;
        }

        if (textPane != null) {
            EditorBinding binding = new EditorBinding(textPane
                    .getEditorComponent(), textPane, tag, getClass());
            textPane.invoke(getClass(), binding);
        }
    }

    /**
     * Returns -1 only when tryInvoke returns -1, and 0 otherwise, including when no pane was found
     * after the message was shown. Unlike runAction, it has no kit fallback.
     */
    protected int runActionChecked(Object tag, ActionEvent e) {
        EditorPane2 textPane = getTextPane(e);

        if (textPane == null) {
            // Cannot find active text component
            try {
                EditorWindow comp = getEditableWp(e);
                if (comp != null) {
                    MessageDialogs.showMessage(comp.getFrame(),
                            2, 2,
                            "Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.",
                            "", false);
                }
            } catch (Exception ex) {
                ErrorLogger.log(ex);
                MessageDialogs.showMessage(new JFrame(),
                        2, 2,
                        "Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.",
                        "", false);
            }

        }

        if (textPane != null) {
            EditorBinding binding = new EditorBinding(textPane
                    .getEditorComponent(), textPane, tag, getClass());
            if (textPane.tryInvoke(getClass(), binding) == -1)
                return -1;
        }
        return 0;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            // Macro and notification actions are never recorded. A recorder whose mode is 4 is
            // skipped.
            if (runningActions.isEmpty() && isRecordable()) {
                runningActions.push(this);
                DocumentEditor wp = getWordProcessor(e);
                if (wp != null) {

                    ActionRouterRegistry manager = wp.getViewport();
                    if (manager != null) {
                        ActionRouter rec = manager.getRouter();
                        if ((rec != null) && (rec.getMode() != 4)) {
                            rec.route(this, e); // delegate to currently
                            // installed
                            // macro recorder
                            // of this editor
                        }
                    }
                }
            }

            if (immediate) {
                doAction(e);
                return;
            }

            // A result of -1 stops the action before doAction.
            int stat = runActionChecked(null, e);

            if (stat == -1) {
                return;
            }

            doAction(e);

            // Actions fired from an EditorMarker return focus to the pane.
            if (e.getSource() instanceof EditorMarker) {
                EditorPane2 textPane = getTextPane(e);
                if (textPane != null) {
                    textPane.requestFocusInWindow();
                }
            }

            // A second invocation with a null tag follows doAction.
            runAction(null, e);

        } finally {
            // Runs on every exit. Only this action's own entry is popped, so a nested action
            // leaves the outer entry in place.
            activeWp = null;

            if (runningActions.size() > 0) {
                if (runningActions.peek() == this) {
                    runningActions.pop();
                }
            }
        }
    }

    public abstract void doAction(ActionEvent e);

    /**
     * @return Returns the immediate.
     */
    public boolean isImmediate() {
        return immediate;
    }

    /**
     * @param immediate
     *            The immediate to set.
     */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }

    /**
     * Returns null when no editor is found. Throws for editor types other than EditorWindow and
     * EditorContext.
     */
    public EditorWindow getEditableWp(ActionEvent e) {
        DocumentEditor dwp = getWordProcessor(e);
        if (dwp != null) {
            if (dwp instanceof EditorWindow) {
                return (EditorWindow) dwp;
            } else if (dwp instanceof EditorContext) {
                return ((EditorContext) dwp).getEditorComponent();
            } else {
                throw new RuntimeException("Unexpected wp class:"
                        + dwp.getClass().getName());
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Falls back to the name when there is no short description or it is empty.
        String desc = (String) getValue(Action.SHORT_DESCRIPTION);
        if (desc == null || desc.length() <= 0) {
            desc = (String) getValue(Action.NAME);
        }
        return desc;
    }

    public String getKeyType() {
        String keyType = (String) getValue(WPTextAction.KEY_TYPE);
        return keyType;
    }

    public boolean isRecordable() {
        String keyType = (String) getValue(WPTextAction.KEY_TYPE);
        if (keyType != null
                && (keyType.equals(WPTextAction.TYPE_MACRO) || keyType
                .equals(WPTextAction.TYPE_NOTIFICATION))) {
            return false;
        }
        return true;
    }

    public void handleError(Throwable x, ActionEvent e) {
        // Without an editor the dialog has no parent. The title uses the short description, or the
        // name if there is none.
        DocumentEditor wp = getWordProcessor(e);
        Frame parent = null;
        if (wp != null) {
            parent = wp.getFrame();
        }

        String name = (String) getValue(Action.SHORT_DESCRIPTION);
        if (name == null) {
            name = (String) getValue(Action.NAME);
        }

        String msg = x.getLocalizedMessage();
        if (msg == null) {
            msg = x.getMessage();
        }
        MessageDialogs.showMessage(parent, 2,
                5, "'" + name
                        + "' işleminde hata oluştu", x.getLocalizedMessage(),
                false);
    }

}
