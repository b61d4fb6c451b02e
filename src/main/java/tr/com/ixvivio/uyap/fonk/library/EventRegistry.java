/*
 * Binds named key events to internal frames. register turns a name into a KeyStroke and puts it in
 * the root pane's input map for focus anywhere inside the frame. It then stores an action under
 * the same name in the action map, and unregister strips those pairs. The single shared instance
 * holds no state of its own beyond the static name-to-KeyStroke table.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Cercevelerin klavye olay kayitlari. "Enter-P" (Enter basildi) kaydi, cercevenin icinde odak
 * neredeyse Enter'i cercevenin varsayilan dugme islemine (DefaultButtonAction) baglar; diger
 * adlar TopKeyActionPerformed'a iletilir. Cerceve kapanirken kayitlar kaldirilir.
 */
public class EventRegistry {

    private static final EventRegistry instance = new EventRegistry();
    /**
     * Aliases checked before the event name is parsed as KeyStroke text.
     */
    private static final HashMap KEYS = new HashMap();

    static {
        KEYS.put("Enter-P", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
    }

    private EventRegistry() {
    }

    public static EventRegistry getInstance() {
        return instance;
    }

    public void register(final UyapInternalFrameBase frame, final String eventName) {
        KeyStroke key = (KeyStroke) KEYS.get(eventName);
        if (key == null) {
            // Otherwise the name is read in KeyStroke text form, e.g. "ctrl F5"; a name that
            // cannot be parsed yields null and is rejected below.
            key = KeyStroke.getKeyStroke(eventName);
        }
        if (key == null) {
            throw new IllegalArgumentException(eventName);
        }
        // The name is both the input-map value and the action-map key, so registering the same
        // name again replaces the earlier binding.
        frame.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key, eventName);
        frame.getRootPane().getActionMap().put(eventName, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                if ("Enter-P".equals(eventName)) {
                    frame.DefaultButtonAction();
                } else {
                    frame.TopKeyActionPerformed(eventName);
                }
            }
        });
    }

    /** Cercevenin tum kayitlarini kaldirir. */
    public void unregister(UyapInternalFrameBase frame) {
        InputMap map = frame.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        KeyStroke[] keys = map.keys();
        for (int i = 0; keys != null && i < keys.length; i++) {
            Object name = map.get(keys[i]);
            // Only keys bound to a String name that has an action are removed; other bindings in
            // the map stay.
            if (name instanceof String && frame.getRootPane().getActionMap().get(name) != null) {
                frame.getRootPane().getActionMap().remove(name);
                map.remove(keys[i]);
            }
        }
    }
}
