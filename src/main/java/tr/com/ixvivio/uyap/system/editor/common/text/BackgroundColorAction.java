/*
 * Applies or clears the character background colour in the active pane, using the colour currently
 * held by the EditorContext frame's background setting. A non-null colour goes through
 * EditorPane.applyAttributes. A missing setting or a null colour instead rewrites the character
 * attributes without the Background key. The action asks the user for nothing; it uses whatever
 * the frame stores.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class BackgroundColorAction extends EditorAction {

  EditorActions editor;
  
  public BackgroundColorAction(EditorActions eda) {
  
    super("back-ground");
    editor = eda;
    putValue(SHORT_DESCRIPTION, "Yaz\u0131 Arkaplan Rengi");
    putValue(LONG_DESCRIPTION, "Yaz\u0131 arkaplan rengini de\u011fi\u015ftiren renk paletini a\u00e7ar.");
    putValue(SMALL_ICON, Utils.loadIcon("/resources/backGround.png"));
    putValue(ACTION_COMMAND_KEY, "11");
  }
  
  @Override
  public void perform(ActionEvent ae) {
  
    EditorPane textComp = getEditorPane(ae);

    if(textComp == null) return;
    
    // The pane's editor component must be an EditorWindow whose frame is an EditorContext,
    // otherwise these casts throw ClassCastException.
    EditorContext frame = (EditorContext)((EditorWindow)textComp.getEditorComponent()).getFrame();
    
    SimpleAttributeSet as = new SimpleAttributeSet();

    Color newColor = null;
    
    // A null setting and a setting with a null colour both lead to the removal branch below.
    if (frame.getBackgroundSetting() != null)
    newColor = frame.getBackgroundSetting().getColor();

    // no color chosen: remove the background attribute
    if (newColor == null) {
    
      AttributeSet attrSet = textComp.getCharacterAttributes();
            
      if (attrSet != null) {
      
        // A copy of the current attributes, minus Background, is applied with replace set to true.
        // The other character attributes survive and only the background key is dropped.
        MutableAttributeSet mAttrSet =
          new SimpleAttributeSet(attrSet);
              
        mAttrSet.removeAttribute(StyleConstants.CharacterConstants.Background);
        textComp.setCharacterAttributes(mAttrSet, true);
        
      }
      else
        EditorLogger.getLogger().error("Null attributeset found...");

    }
    else {

      StyleConstants.setBackground(as, newColor);
    
      textComp.applyAttributes(as);
    }

  }
}
