/*
 * Mirrors the character formatting at the caret onto the editor's controls each time resolveIndex
 * runs with a view context whose value is an Element. Toggle buttons on the home band and the
 * taskbar take their selected state from that element's attributes. The field and character
 * buttons are enabled by attributes of the character element at the editor pane's caret. The font
 * size and family combos show the element's own values when nothing is selected; otherwise they
 * compare every attribute run in the selection and show a blank entry where the runs differ.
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

import tr.com.ixvivio.uyap.system.editor.common.text.BoldAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.common.text.ItalicAction;
import tr.com.ixvivio.uyap.system.editor.common.text.UnderlineAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;

/**
 * Caret düştüğü yerdeki karakter attributelerine göre editorün button
 * durumlarını günceller.
 */
class CaretFontSync implements ViewTypeListener {

    /**
     * The shared editor whose ribbon, taskbar, font bar and panes are read and written; set once
     * by the constructor.
     */
    final EditorContext editor;

    CaretFontSync(EditorContext editor) {
        this.editor = editor;
    }

    /**
     * Copies the character attributes at the caret onto the ribbon, taskbar and font bar, and
     * enables the field and character buttons by the element under the caret. Always returns 0.
     * The finally block lowers ignoreChanges even when an exception escapes.
     */
    @Override
    public int resolveIndex(ViewContext viewContext) {
        try {
            // Raised inside the try, so the finally block lowers it on any exit.
            editor.getTextPane().ignoreChanges = true;
            AttributeSet attrs = ((Element) viewContext.getValue()).getAttributes();

            // Only boldButton is checked among the home-band toggles; the other five are expected
            // to exist whenever it does.
            if (editor.ribbonMenuBuilder != null
                    && editor.ribbonMenuBuilder.homeBands != null
                    && editor.ribbonMenuBuilder.homeBands.boldButton != null) {

                editor.ribbonMenuBuilder.homeBands.boldButton.getActionModel().setSelected(StyleConstants.isBold(attrs));
                editor.ribbonMenuBuilder.homeBands.underlineButton.getActionModel().setSelected(StyleConstants.isUnderline(attrs));
                editor.ribbonMenuBuilder.homeBands.italicButton.getActionModel().setSelected(StyleConstants.isItalic(attrs));
                editor.ribbonMenuBuilder.homeBands.subScriptButton.getActionModel().setSelected(StyleConstants.isSubscript(attrs));
                editor.ribbonMenuBuilder.homeBands.superScriptButton.getActionModel().setSelected(StyleConstants.isSuperscript(attrs));
                editor.ribbonMenuBuilder.homeBands.strikeThroughButton.getActionModel().setSelected(StyleConstants.isStrikeThrough(attrs));
            }

            // Editor mode 2 skips the field and character button update entirely, as does a ribbon
            // panel without edit controls or a field button.
            if (editor.getEditorMode() != 2
                    && editor.ribbonPanel != null
                    && editor.ribbonPanel.editControls != null
                    && editor.ribbonPanel.editControls.fieldButton != null) {

                EditorPane2 ep = editor.getEditorPane();
                DocumentEx doc = (DocumentEx) ep.getDocument();
                // The offset is read from getEditorPane's caret rather than from the view context,
                // and getCharacterElement gives the run that contains it.
                int ind = ep.getCaretPosition();
                Element elem = doc.getCharacterElement(ind);
                // Each button is enabled only while its attribute key is present on that run, and
                // disabled otherwise, so moving the caret off a field turns the field button off
                // again.
                if (elem.getAttributes().getAttribute(CharacterAttributes.FIELD_KEY) != null) {
                    editor.ribbonPanel.editControls.fieldButton.getActionModel().setEnabled(true);
                } else {
                    editor.ribbonPanel.editControls.fieldButton.getActionModel().setEnabled(false);
                }
                if (elem.getAttributes().getAttribute(CharacterAttributes.CHARACTER_KEY) != null) {
                    editor.ribbonPanel.editControls.characterButton.getActionModel().setEnabled(true);
                } else {
                    editor.ribbonPanel.editControls.characterButton.getActionModel().setEnabled(false);
                }
            }
            // Taskbar buttons are matched by the type of their action listeners, and only those
            // holding more than one ActionListener.
            for (Component com : editor.getRibbon().getTaskbarComponents()) {
                if (com instanceof JCommandButton) {
                    JCommandButton comBut = (JCommandButton) com;
                    EventListener[] listArray = comBut.getListeners(ActionListener.class);
                    if (listArray.length > 1) {
                        for (EventListener evn : listArray) {
                            if (evn instanceof BoldAction) {
                                comBut.getActionModel().setSelected(StyleConstants.isBold(attrs));
                            }
                            if (evn instanceof UnderlineAction) {
                                comBut.getActionModel().setSelected(StyleConstants.isUnderline(attrs));
                            }
                            if (evn instanceof ItalicAction) {
                                comBut.getActionModel().setSelected(StyleConstants.isItalic(attrs));
                            }
                        }
                    }
                }
            }

            // set the "size" combobox and "font" combobox to reflect the current
            // font size and font family at the current cursor position
            JComboBox cb = editor.fontBar.getSizeCombo();
            int selStart = editor.getTextPane().getSelectionStart();
            int selEnd = editor.getTextPane().getSelectionEnd();
            // Equal start and end means a bare caret, so the size and family come straight from
            // the element's attributes.
            if (selStart == selEnd) { //if there is a single cursor position
                // The size is turned into its string form to select the combo item, so size 12
                // selects "12".
                cb.setSelectedItem(StyleConstants.getFontSize(attrs) + "");
                editor.fontBar.selectFontFamily(StyleConstants.getFontFamily(attrs));
            } else {
                int handleStart;
                int handleEnd;
                // With a selection, the range comes from the caret's endpoint indexes: index 0 is
                // the start, and the difference gives the length.
                int[] selectIndex = ((EditorCaret) editor.getTextPane().getCaret()).getEndpointIndexes();
                handleStart = selectIndex[0];
                handleEnd = selectIndex[1];
                boolean fontFamilyAyni = true;
                boolean fontSizeAyni = true;
                String fontFamilyTemp;
                int fontSizeTemp;
                // Each entry is treated as an AttributeSet, and the first is the reference every
                // later one is compared with. Runs sized 12, 12 and 14 clear fontSizeAyni, while a
                // family shared by all runs keeps fontFamilyAyni true.
                List fontAttrList = ((DocumentEx) editor.getTextPane().getDocument()).getAttributesInRange(handleStart, (handleEnd - handleStart));
                fontFamilyTemp = StyleConstants.getFontFamily((AttributeSet) fontAttrList.get(0));
                fontSizeTemp = StyleConstants.getFontSize((AttributeSet) fontAttrList.get(0));
                for (int i = 1; i < fontAttrList.size(); i++) {
                    String tempFontFamilyNew = StyleConstants.getFontFamily((AttributeSet) fontAttrList.get(i));
                    int tempFontSizeNew = StyleConstants.getFontSize((AttributeSet) fontAttrList.get(i));
                    if (!(fontFamilyTemp.equals(tempFontFamilyNew))) {
                        fontFamilyAyni = false;
                    }
                    if (!(fontSizeTemp == tempFontSizeNew)) {
                        fontSizeAyni = false;
                    }
                }
                // A single space is chosen for a mixed range so neither combo claims one value for
                // the whole selection.
                if (!fontFamilyAyni) {
                    editor.fontBar.selectFontFamily(" ");
                } else {
                    editor.fontBar.selectFontFamily(fontFamilyTemp);
                }
                if (!fontSizeAyni) {
                    cb.setSelectedItem(" ");
                } else {
                    cb.setSelectedItem(fontSizeTemp + "");
                }
            }
            // Always 0; the finally block still lowers ignoreChanges afterwards.
            return 0;
        } finally {
            editor.getTextPane().ignoreChanges = false;
        }
    }
}
