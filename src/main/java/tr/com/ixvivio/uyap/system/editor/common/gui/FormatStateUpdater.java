/*
 * Keeps the editor's formatting controls in step with the text at the caret: on each caret event
 * it sets the ribbon's font toggles, enables or disables the field and paragraph buttons, syncs
 * bold, underline and italic taskbar buttons, and fills the font family and size controls. The
 * main pane's modified flag is true for the whole update and is reset in the finally block even if
 * a step throws. With no selection the event's element supplies the attributes; with a selection
 * the font controls compare every attribute set in the selected range.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.JCommandButton;

import tr.com.ixvivio.uyap.system.editor.common.text.AbstractEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.BoldAction;
import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ItalicAction;
import tr.com.ixvivio.uyap.system.editor.common.text.UnderlineAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class FormatStateUpdater implements CaretListener2 {
   final EditorBase editor;

   FormatStateUpdater(EditorBase editor) {
      this.editor = editor;
   }

   /**
    * Returns 0 on every path that completes.
    */
   @Override
   public int handle(ActionHandler e) {
      try {
         this.editor.getMainPane().modified = true;
         // The event value must be an Element; any other value throws ClassCastException here.
         Element element = (Element)e.getValue();
         AttributeSet attributes = element.getAttributes();
         // The font group is touched only when the ribbon, the group and its bold button exist;
         // the other five buttons are then used without their own checks.
         if (this.editor.ribbonManager != null && this.editor.ribbonManager.fontGroup != null && this.editor.ribbonManager.fontGroup.boldButton != null) {
            this.editor.ribbonManager.fontGroup.boldButton.getActionModel().setSelected(StyleConstants.isBold(attributes));
            this.editor.ribbonManager.fontGroup.underlineButton.getActionModel().setSelected(StyleConstants.isUnderline(attributes));
            this.editor.ribbonManager.fontGroup.italicButton.getActionModel().setSelected(StyleConstants.isItalic(attributes));
            this.editor.ribbonManager.fontGroup.subscriptButton.getActionModel().setSelected(StyleConstants.isSubscript(attributes));
            this.editor.ribbonManager.fontGroup.superscriptButton.getActionModel().setSelected(StyleConstants.isSuperscript(attributes));
            this.editor.ribbonManager.fontGroup.strikeThroughButton.getActionModel().setSelected(StyleConstants.isStrikeThrough(attributes));
         }

         // Skipped when page mode is 2. Unlike the font group, these buttons read the character
         // element at the caret of the document panel's text component, not the event's element.
         if (this.editor.getPageMode() != 2 && this.editor.ribbonManager != null && this.editor.ribbonManager.paragraphGroup != null && this.editor.ribbonManager.paragraphGroup.fieldButton != null) {
            AbstractEditorPane ep = (AbstractEditorPane)this.editor.getDocumentPanel().getTextComponent();
            DocumentEx doc = (DocumentEx)ep.getDocument();
            Element charElement = doc.getCharacterElement(ep.getCaretPosition());
            // The field button is enabled exactly when that character element carries FIELD_KEY;
            // the paragraph button uses PARAGRAPH_KEY on the same element.
            if (charElement.getAttributes().getAttribute(CharacterAttributes.FIELD_KEY) != null) {
               this.editor.ribbonManager.paragraphGroup.fieldButton.getActionModel().setEnabled(true);
            } else {
               this.editor.ribbonManager.paragraphGroup.fieldButton.getActionModel().setEnabled(false);
            }

            if (charElement.getAttributes().getAttribute(ParagraphAttributes.PARAGRAPH_KEY) != null) {
               this.editor.ribbonManager.paragraphGroup.paragraphButton.getActionModel().setEnabled(true);
            } else {
               this.editor.ribbonManager.paragraphGroup.paragraphButton.getActionModel().setEnabled(false);
            }
         }

         // Sync the selection state of the taskbar's bold/underline/italic buttons
         for(Component c : this.editor.getRibbon().getTaskbarComponents()) {
            if (c instanceof JCommandButton) {
               JCommandButton button = (JCommandButton)c;
               EventListener[] listeners = button.getListeners(ActionListener.class);
               // Only buttons with more than one ActionListener are inspected; a button holding
               // several of these actions ends with the state set by the last matching listener in
               // the array.
               if (listeners.length > 1) {
                  EventListener[] listenerArray = listeners;
                  int length = listeners.length;

                  for(int i = 0; i < length; ++i) {
                     EventListener listener = listenerArray[i];
                     if (listener instanceof BoldAction) {
                        button.getActionModel().setSelected(StyleConstants.isBold(attributes));
                     }

                     if (listener instanceof UnderlineAction) {
                        button.getActionModel().setSelected(StyleConstants.isUnderline(attributes));
                     }

                     if (listener instanceof ItalicAction) {
                        button.getActionModel().setSelected(StyleConstants.isItalic(attributes));
                     }
                  }
               }
            }
         }

         JComboBox fontSizeCombo = this.editor.styleToolBar.getFontSizeCombo();
         // A collapsed selection takes size and family straight from the event's attributes; the
         // size is shown as its string, so 12 becomes "12".
         if (this.editor.getMainPane().getSelectionStart() == this.editor.getMainPane().getSelectionEnd()) {
            fontSizeCombo.setSelectedItem(String.valueOf(StyleConstants.getFontSize(attributes)));
            this.editor.styleToolBar.setFontFamily(StyleConstants.getFontFamily(attributes));
            return 0;
         } else {
            SelectionCaret cs = (SelectionCaret)this.editor.getMainPane().getCaret();
            // Endpoint indexes come as start then end; the range below is passed as start and
            // length.
            int[] bounds = cs.getEndpointIndexes();
            int selStart = bounds[0];
            int selEnd = bounds[1];
            List<AttributeSet> attributeList = ((DocumentEx)this.editor.getMainPane().getDocument()).getAttributesInRange(selStart, selEnd - selStart);
            boolean fontFamiliesMatch = true;
            boolean fontSizesMatch = true;
            // The first attribute set is the reference, so the range must yield at least one set.
            String baseFontFamily = StyleConstants.getFontFamily(attributeList.get(0));
            int baseFontSize = StyleConstants.getFontSize(attributeList.get(0));

            // For sizes 12, 12 and 14 the third differs from the first, fontSizesMatch turns false
            // and the size combo gets " "; family and size are judged independently of each other.
            for(int i = 1; i < attributeList.size(); ++i) {
               String fontFamily = StyleConstants.getFontFamily(attributeList.get(i));
               int fontSize = StyleConstants.getFontSize(attributeList.get(i));
               if (!baseFontFamily.equals(fontFamily)) {
                  fontFamiliesMatch = false;
               }

               if (baseFontSize != fontSize) {
                  fontSizesMatch = false;
               }
            }

            // A blank entry is shown when the selection mixes fonts or sizes
            if (!fontFamiliesMatch) {
               this.editor.styleToolBar.setFontFamily(" ");
            } else {
               this.editor.styleToolBar.setFontFamily(baseFontFamily);
            }

            if (!fontSizesMatch) {
               fontSizeCombo.setSelectedItem(" ");
               return 0;
            } else {
               fontSizeCombo.setSelectedItem(String.valueOf(baseFontSize));
               return 0;
            }
         }
      } finally {
         this.editor.getMainPane().modified = false;
      }
   }
}
