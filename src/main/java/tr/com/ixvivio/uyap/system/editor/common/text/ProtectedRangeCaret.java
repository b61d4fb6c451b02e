/*
 * Keeps caret moves within the part of the document that the pane's edit mode allows. setTextPane
 * registers a property listener on the pane so a key-editmode change replaces the cached editMode,
 * and adjustOffset passes each requested offset through constrainOffset before the base class
 * handles it. The editable range runs from the document's body start offset up to, but not
 * including, its footer start; in isOffsetEditable a negative footer start means no upper bound.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;

import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.swing.wp.components.WordTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.prof.components.ProfComponentBase;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Component that keeps the caret position within the document's
 * editable range, according to the text pane's current edit mode.
 * 
 */
public class ProtectedRangeCaret extends ProfComponentBase {

  // ------------------------ ATTRIBUTES ------------------------- //

  private EditorPane2 textPane = null;
  private Flags32     editMode;
  protected EventListener editModeListener;

  public ProtectedRangeCaret(EditorPane2 target) {
    super(target);
    setTextPane(target);
  }

  protected void configure() {
    super.configure();
    if (textPane != null) {
      editMode = textPane.getEditMode();
    }
    else {
      editMode = Flags32.empty();
    }
    editModeListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
          final String propName = evt.getPropertyName();
          if (propName != null &&  propName.equals("key-editmode")) {
            // Take the new edit mode from the event.
            setEditMode(ProtectedRangeCaret.this, (Flags32)evt.getNewValue());
          }
        }
      };
  }
  
  public EditorPane2 getTextPane() {
    return textPane;
  }
  
  public DocumentEx getDocument2() {
    return (DocumentEx)textPane.getDocument();
  }

  public void setTextPane(EditorPane2 newTextPane) {
    if (textPane != null) {
      // The listener type is resolved by name once and cached in the static listenerClass; this
      // block and the one below share that cache.
      Class listenerType = listenerClass; 
      if (listenerType == null) {
        try {
          listenerType = Class.forName("java.beans.PropertyChangeListener"); 
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        listenerClass = listenerType;
      }
      // The previous pane stops notifying this caret before the field is switched.
      textPane.removeListener(listenerType, editModeListener);
    }
    textPane = newTextPane;

    Class listenerType = listenerClass;
    if (listenerType == null) {
      try {
        listenerType = Class.forName("java.beans.PropertyChangeListener");
      }
      catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      listenerClass = listenerType;
    }
    // newTextPane must not be null; editMode is read from it at once so it matches the new pane
    // before any change event arrives.
    newTextPane.addListener(listenerType, editModeListener);
    editMode = newTextPane.getEditMode();
  }

  /** Returns true if the offset is located before the editable region.
   */
  private boolean isBeforeEditable(int forWhat) {
    if (forWhat < getEditableStart())
      return true;
    return false;
  }

  /** Returns true if the offset is located after the editable region.
   */
  private boolean isAfterEditable(int forWhat) {
    int editableEnd = getEditableEnd(); 
    // A negative end means no footer, so no offset counts as after the range; otherwise the last
    // editable offset is end-1, e.g. with end 100 every offset from 100 up is after.
    if (forWhat > ((editableEnd < 0) ? Integer.MAX_VALUE : editableEnd - 1))
      return true;
    return false;
  }

  /**
   * 
   * @return Editable range start
   */
  protected int getEditableStart() {
    return getDocument2().getBodyStartOffset();
  }

  /**
   * 
   * @return Editable range end
   */
  protected int getEditableEnd() {
    return getDocument2().getFooterStart();
  }

  /**
   * With styleIdA only offsets inside the range pass; otherwise styleIdB allows only offsets
   * before the range and styleIdC only those after it, and with neither bit every offset passes.
   */
  protected boolean isOffsetEditable(int forWhat) {
    if (editMode.isSet(WordTextPane.styleIdA)) {
      // Only the editable range may be edited
      if (isBeforeEditable(forWhat) || isAfterEditable(forWhat))
        return false;
    }
    else {
      if (editMode.isSet(WordTextPane.styleIdB) && !isBeforeEditable(forWhat)) {
        return false;
      }
      if (editMode.isSet(WordTextPane.styleIdC) && !isAfterEditable(forWhat)) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * With both bounds negative the offset is kept. styleIdB with a positive start caps it at
   * start-1, styleIdC with a positive end raises it to at least end; otherwise it is clamped into
   * start..end-1. Example with start 20, end 100: 5 becomes 20, 150 becomes 99, and with styleIdB
   * 50 becomes 19.
   */
  protected int constrainOffset(int forWhere, Position.Bias dir) {
    int editableStart = getEditableStart();
    int editableEnd   = getEditableEnd();
    
    if (editableStart < 0 && editableEnd < 0)
      return forWhere;
      
    if (editMode.isSet(WordTextPane.styleIdB) && editableStart > 0) {
      // Virtually any place before editable area is suitable.
      return Math.min(editableStart - 1, forWhere);
    }
    else if (editMode.isSet(WordTextPane.styleIdC) && editableEnd > 0) {
      // Virtually any place after editable area is suitable.
      return Math.max(editableEnd, forWhere);
    }
    
    if (forWhere < editableStart) {
      return editableStart;
    }
    if (editableEnd > 0 && forWhere > (editableEnd - 1)) {
      return editableEnd - 1;
    }
    return forWhere;
  }

  // move dot, but confine the specified range
  protected int adjustOffset(int where, Position.Bias dir) {
    // The base class only ever sees the constrained offset.
    return super.adjustOffset(constrainOffset(where, dir), dir);
  }


  /**
   * Replaces the cached mode without re-reading the pane; the edit mode listener calls it.
   */
  static void setEditMode(ProtectedRangeCaret pc, Flags32 mode) {
    pc.editMode = mode;
  }

  /**
   * Filled lazily by setTextPane and shared by all instances.
   */
  static Class listenerClass;
}
