/*
 * Wraps a TextAction so that it receives events whose source is an editor component. Both
 * constructors copy every value and the enabled state from the wrapped action and keep them in
 * step through a property listener. actionPerformed, when built from a pane, takes the component
 * from that pane on first use, rewrites the event source and delegates. performAction always
 * throws, so only actionPerformed may be used.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/***
 * Wraps a TextAction: mirrors its values and enabled state, and
 * when performed sets the word processor as the event source
 * before delegating to the wrapped action.
 */
public class SourcedTextAction extends EditorTextAction {

  protected EditorComponent wordProcessor;
  protected TextAction  textAction;
  protected EditorPane2   textPane;

  // ----------------------- CONSTRUCTORS -------------------------- //

  public SourcedTextAction(EditorComponent wordProcessor, TextAction textAction) {
    super((String)textAction.getValue(Action.NAME), true);
    if (wordProcessor == null || textAction == null)
      throw new IllegalArgumentException("IWordProcessor or TextAction cannot be null");
    this.wordProcessor = wordProcessor;
    this.textAction    = textAction;
    syncWithAction();
  }

  public SourcedTextAction(EditorPane2 textPane, TextAction textAction) {
    super((String)textAction.getValue(Action.NAME), true);
    if (textPane == null || textAction == null)
      throw new IllegalArgumentException("TextPanePX or TextAction cannot be null");
    this.wordProcessor = null;
    this.textPane      = textPane;
    this.textAction    = textAction;
    syncWithAction();
  }
    
  // ------------------------ IMPLEMENTATION ----------------------- //
    
  protected void syncWithAction() {
    // Copies every key the wrapped action holds, including its name, so menus and buttons show the
    // same text, icons and other values.
    Object keys[] = textAction.getKeys();
    for (int i = 0; i < keys.length; i++) {
      putValue((String)keys[i], textAction.getValue((String)keys[i]));
    }
    setEnabled(textAction.isEnabled());
    // Each later property change is copied under the same key, and enabled is read again from the
    // wrapped action, since the change may concern it.
    textAction.addPropertyChangeListener(
      new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
          String key = evt.getPropertyName();
          putValue(key, evt.getNewValue());
          setEnabled(textAction.isEnabled());
        }
      }
    );
  }
  
  public void actionPerformed(ActionEvent evt) {
    if (wordProcessor == null) {
      // Resolved once: after the first call the component is kept and the pane reference dropped.
      wordProcessor = textPane.getWordProcessor();
      textPane      = null;
    }
    // Overwrites the event's own source, so the wrapped action sees the editor component and not
    // whatever fired the event.
    evt.setSource(wordProcessor);
    if (EditorLogger.getLogger().isDebugEnabled()) EditorLogger.getLogger().debug("WPSourcedTextAction: setting source for action "+textAction.getValue(Action.NAME));
    textAction.actionPerformed(evt);
  }

  public void performAction(ActionEvent evt) {
    throw new RuntimeException("Must not be called... Check usage!");
  }
}
