/*
 * Base for styled-text actions that find the editor connector behind an event and run the
 * subclass's performAction between edit notifications sent to that connector's text view. A static
 * stack marks the outermost undoable action, which alone is handed to the connector's current
 * action binder, so that actions it triggers in turn are not bound again. Non-volatile actions
 * pass through checkEdit, which can veto them, then performAction, then performEdit; volatile
 * actions run performAction alone. Both notifications dispatch a ConnectorParameter keyed by the
 * concrete action class, falling back to BaseEditorKit.currentEditor when the event leads to no
 * text view, and performEdit clears that field afterwards.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Stack;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.text.StyledEditorKit;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.ActionBinder;
import tr.com.ixvivio.uyap.system.editor.common.StateManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentMarker;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;

public abstract class EditorTextAction extends StyledEditorKit.StyledTextAction {

    ///
    ///  action özellikleri
    public static final String DEFAULT_ICON_PATH = "/resources/default.gif";
    public static final String KEY_VOLATILE = "key_volatile";
    /**
     * isUndoable reads this key: TYPE_MACRO and TYPE_NOTIFICATION make an action non-undoable,
     * while TYPE_NORMAL or no value leaves it undoable.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String TYPE_NOTIFICATION = "type_notification";
    public static final String TYPE_MACRO = "type_macro";
    public static final String TYPE_NORMAL = "type_normal";

    protected boolean volatileMode;    // action actionPerformed'ı çağrılırken  text editörle etkileşime girmeyecektir.
    /**
     * Shared by every instance of the class; it holds the outermost undoable action while that
     * action runs and is popped in actionPerformed's finally block.
     */
    protected static Stack activeActions = new Stack();

    /**
     * Set to null in the constructor and again at the end of every actionPerformed call.
     */
    protected EditorConnector target;


    public EditorTextAction(String n) {
        this(n, false);
    }

    public EditorTextAction(String n, boolean volatileMode) {

        super(n);

        /// ikon/resim özelleri
        String iconName = BaseEditorKit.findIconName(this);
        // The default icon is loaded only when no icon name is found for this action, and
        // SMALL_ICON is set only if that load returned an icon.
        if (iconName == null) {
            ImageIcon ii = BaseEditorKit.loadIcon(DEFAULT_ICON_PATH);
            if (ii != null)
                putValue(Action.SMALL_ICON, ii);
        }
        ;
        this.volatileMode = volatileMode;

        target = null;

    }

    /**
     * Sends the payload to the text view of the event's connector, keyed by the concrete subclass;
     * the event must lead to a connector, because the registry is used without a null check.
     */
    protected void dispatchAction(EditorContext payload, ActionEvent event) {
        getActionRegistry(event).dispatch(this.getClass(), payload);
    }


    /**
     * Returns the text view of the connector found for the event, or null when no connector is
     * found.
     */
    protected EditorPane getActionRegistry(ActionEvent event) {

        EditorConnector connector = getEditorConnector(event);
        if (connector != null)
            return connector.getTextView();
        return null;
    }

    /**
     * Tries three sources in order: the event source itself, then an EditorConnector ancestor of
     * the text component (or of the source when it is a Container), then whatever
     * EventTargetResolver returns for the event.
     */
    protected EditorConnector findEditorConnector(ActionEvent event) {
        EditorConnector ec = null;

        /// event_source kontrolü
        Object src = event.getSource();
        if (src instanceof EditorConnector) {
            ec = (EditorConnector) src;
            return ec;
        }

        /// text_component kontrolü
        Container textComp = getTextComponent(event);
        if (textComp == null) {
            Object src2 = event.getSource();
            if (src2 instanceof Container) {
                textComp = (Container) src2;
            }

        }
        ;
        // When textComp is still null, SwingUtilities returns null here, leaving the resolver as
        // the only remaining source.
        ec = (EditorConnector) SwingUtilities.getAncestorOfClass(EditorConnector.class, textComp);
        /// finally
        if (ec == null && EventTargetResolver.resolve(event) instanceof EditorConnector) {
            ec = (EditorConnector) EventTargetResolver.resolve(event);
        }

        return ec;
    }

    protected EditorConnector getEditorConnector(ActionEvent event) {
        return findEditorConnector(event);
    }

    /**
     * Finds the registry in three steps: the connector's text view, then the text view of a
     * connector returned by EventTargetResolver, then BaseEditorKit.currentEditor.
     */
    protected void performEdit(Object data, ActionEvent event) {
        EditorPane registry = this.getActionRegistry(event);
        if (registry == null) {
            Object ec = EventTargetResolver.resolve(event);
            if (ec instanceof EditorConnector)
                registry = ((EditorConnector) ec).getTextView();
        }
        if (registry == null)
            registry = BaseEditorKit.currentEditor;
        if (registry != null) {
            // The connector passed along is the EditorConnector enclosing the registry, which is
            // null when the registry sits inside none.
            ConnectorParameter data2 = new ConnectorParameter((EditorConnector) SwingUtilities.getAncestorOfClass(EditorConnector.class, registry), data, this.getClass());
            registry.dispatch(this.getClass(), data2);
        }
        // Cleared on every call, whichever source supplied the registry, so a value set in
        // currentEditor serves one edit only.
        if (BaseEditorKit.currentEditor != null) {
            BaseEditorKit.currentEditor = null;
        }

    }

    /**
     * Returns -1 only when the registry's dispatch returns -1, meaning a veto; it returns 0 for
     * any other result and also when no registry is found. Unlike performEdit, it does not consult
     * EventTargetResolver.
     */
    protected int checkEdit(Object data, ActionEvent event) {
        EditorPane registry = this.getActionRegistry(event);
        if (registry == null)
            registry = BaseEditorKit.currentEditor;
        if (registry != null) {
            ConnectorParameter data2 = new ConnectorParameter((EditorConnector) SwingUtilities.getAncestorOfClass(EditorConnector.class, registry), data, this.getClass());
            int res = registry.dispatch(this.getClass(), data2);
            if (res == -1)
                return -1;
        }
        return 0;
    }

    public void actionPerformed(ActionEvent event) {
        try {
            //////// before
            //////// UNDOABLE ACTION İSE
            if (activeActions.isEmpty() && isUndoable() == true) {

                // Pushed before binding, so nested actions see a non-empty stack and skip binding.
                // If the connector is null, binding is skipped, and the finally block still pops
                // this action.
                activeActions.push(this);
                EditorConnector connector = getEditorConnector(event);
                StateManager ctx = connector != null ? connector.getEditorContext() : null;
                if (ctx != null) {
                    ActionBinder ab = ctx.getCurrent();
                    if (ab != null && ab.getState() != 4) {
                        ab.bindAction(this, event);
                    }
                }
            }

            if (volatileMode == true) {
                /// uçucu action yürüt
                performAction(event);
            } else { // nonvolatile;

                /// düzenle notifikasyonu
                int editResult = checkEdit(null, event);
                if (editResult == -1)    /// action reddedildi
                    return;
                /// kalıcı action'u yürüt
                performAction(event);
                // When a DocumentMarker fired the action, focus goes back to the text view before
                // the after-edit notification.
                if (event.getSource() instanceof DocumentMarker) {
                    JComponent ac = getActionRegistry(event);
                    if (ac != null)
                        ac.requestFocusInWindow();
                }

                /// ilgili düzenle işlemlerini yürüt
                performEdit(null, event);

            }

        } finally { // finally
            // The finally block also runs after a vetoed early return. Checking that the top of
            // the stack is this action keeps a nested action, which never pushed itself, from
            // popping the outer one.
            target = null;
            if (activeActions.size() > 0 && activeActions.peek() == this) {
                activeActions.pop();
            }
        }

    }

    /**
     * Subclass work, called once per actionPerformed unless checkEdit returns -1 first.
     */
    public abstract void performAction(ActionEvent e);


    public boolean isVolatile() {
        return volatileMode;
    }

    public void setVolatile(boolean volatileMode) {
        this.volatileMode = volatileMode;
    }

    /**
     * tıklanan component'a bağlı wp döndürür.
     * componentX ->  wp tarayan yöntemi kullanarak ilgili wpyi bulur
     */
    public EditorWindow getWpEditor(ActionEvent event) {
        // Returns null when no connector is found. Throws for connectors that are neither
        // an EditorWindow nor an EditorContext frame.
        EditorConnector connector = this.getEditorConnector(event);
        if (connector != null) {
            if (connector instanceof EditorWindow) {
                return ((EditorWindow) connector);
            } else if (connector instanceof tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext) {
                return ((tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext) connector).getEditorWindow();
            } else {
                throw new RuntimeException("Unexpected wp class:" + connector.getClass().getName());
            }
        }
        return null;
    }

    /**
     * Uses SHORT_DESCRIPTION when it is non-empty, otherwise NAME, which may be null.
     */
    public String toString() {
        String desc = (String) getValue(Action.SHORT_DESCRIPTION);
        if (desc != null && desc.length() > 0)
            return desc;
        else
            return (String) getValue(Action.NAME);
    }

    public String getKeyType() {
        return (String) getValue(KEY_TYPE);
    }


    /**
     * Example: KEY_TYPE "type_macro" returns false, while "type_normal" or an unset key returns
     * true.
     */
    public boolean isUndoable() {
        String keyType = (String) getValue(KEY_TYPE);
        if (keyType != null && (keyType.equals(TYPE_MACRO) || keyType.equals(TYPE_NOTIFICATION)))
            return false;
        else
            return true;
    }

    /**
     * Shows the dialog over the connector's frame, or with a null owner when no connector is
     * found; the title uses SHORT_DESCRIPTION, or NAME when the description is null, and the body
     * uses the throwable's localized message.
     */
    public void reportError(Throwable t, ActionEvent e) {
        EditorConnector connector1 = getEditorConnector(e);
        Frame correctFrame = null;
        if (connector1 != null)
            correctFrame = connector1.getFrame();
        String desc = (String) getValue(Action.SHORT_DESCRIPTION);
        if (desc == null) {
            desc = (String) getValue(Action.NAME);
        }
        String details = t.getLocalizedMessage();
        if (details == null)
            details = t.getMessage();


        MessageDialog.showDialog(correctFrame,
                2, 2,
                "'" + desc + "' işleminde hata oluştu", t.getLocalizedMessage(), true
        );

    }


}
