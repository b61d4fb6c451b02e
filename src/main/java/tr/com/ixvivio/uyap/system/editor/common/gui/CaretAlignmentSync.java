/*
 * Keeps the editor's formatting controls in step with the paragraph element that a view context
 * hands to resolveIndex. The alignment read from that element selects one of the four home-band
 * alignment buttons and clears the others. The same is done for taskbar buttons, which are found
 * by the type of their action listeners. The last alignment seen is kept in a field, so these
 * buttons are only rewritten when it changes. The same call then walks the paragraphs of the
 * caret's selection to set the bulleted and numbered list buttons, copies the character toggles
 * from the element, and selects the element's resolve style in the font bar. The text pane's
 * ignoreChanges flag stays raised for the whole call.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.List;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.JCommandButton;

import tr.com.ixvivio.uyap.system.editor.common.text.BoldAction;
import tr.com.ixvivio.uyap.system.editor.common.text.BothJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CenterJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.ItalicAction;
import tr.com.ixvivio.uyap.system.editor.common.text.LeftJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.RightJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.UnderlineAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Caret düştüğü yerdeki alignment bilgisine göre editorün button durumlarını
 * günceller.
 */
class CaretAlignmentSync implements ViewTypeListener {

    //onceki durumdaki alignment. 
    private int lastAlignment;
    /**
     * The shared editor whose ribbon, taskbar, font bar and text pane this listener writes to; set
     * once by the constructor and never replaced.
     */
    final EditorContext editor;

    CaretAlignmentSync(EditorContext editor) {
        this.editor = editor;
        // Starting at ALIGN_CENTER means a first call on a centered paragraph finds no change and
        // leaves the alignment buttons as they are; any other first alignment updates them.
        this.lastAlignment = StyleConstants.ALIGN_CENTER;
    }

    /**
     * Returns 0 once every control is updated. It returns -1 when the caret reports no selection
     * endpoints; by then the alignment buttons are already set, but the list, character and style
     * controls are left untouched. The view context's value must be an Element, or the cast throws
     * before any button changes.
     */
    @Override
    public int resolveIndex(ViewContext viewContext) {
        int alignment;

        // Raised while the button models are changed here, and lowered again whenever this method
        // returns or throws.
        editor.getTextPane().ignoreChanges = true;
        try {
        // TODO alignment un boolean olarak kullandigimiz yerleri gorup yeni yanlari ekle.
        AttributeSet attrs = ((Element) viewContext.getValue()).getAttributes();

        // StyleConstants.getAlignment yields ALIGN_LEFT when the attribute set has no alignment,
        // so a paragraph without one selects the left button.
        alignment = StyleConstants.getAlignment(attrs);
        // Comparing with the remembered value skips all alignment button work while the caret
        // moves among paragraphs of the same alignment. lastAlignment is stored before the switch,
        // so a value the switch does not know is remembered too.
        if (alignment != lastAlignment) {
            lastAlignment = alignment;
            switch (alignment) {
                case StyleConstants.ALIGN_CENTER:
                    editor.ribbonMenuBuilder.homeBands.alignCenterButton.getActionModel().setSelected(true);

                    editor.ribbonMenuBuilder.homeBands.alignLeftButton.getActionModel().setSelected(false);
                    editor.ribbonMenuBuilder.homeBands.alignRightButton.getActionModel().setSelected(false);
                    editor.ribbonMenuBuilder.homeBands.alignJustifyButton.getActionModel().setSelected(false);
                    // Taskbar buttons have no field of their own, so each JCommandButton on the
                    // taskbar is recognized by its action listeners. One holding a
                    // CenterJustifyAction is selected, and one holding any other alignment action
                    // is cleared.
                    for (Component com : editor.getRibbon().getTaskbarComponents()) {
                        if (com instanceof JCommandButton) {
                            JCommandButton comBut = (JCommandButton) com;
                            EventListener[] listArray = comBut.getListeners(ActionListener.class);
                            // Only buttons with more than one ActionListener are examined; a
                            // button whose single listener is an alignment action keeps its state.
                            if (listArray.length > 1) {
                                for (EventListener evn : listArray) {
                                    if (evn instanceof CenterJustifyAction) {
                                        comBut.getActionModel().setSelected(true);
                                    }
                                    if (evn instanceof LeftJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                    if (evn instanceof RightJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                    if (evn instanceof BothJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case StyleConstants.ALIGN_LEFT:
                    // Only this branch guards the ribbon alignment buttons: any exception from
                    // them is logged at info level, and the taskbar loop below still runs.
                    try {
                        editor.ribbonMenuBuilder.homeBands.alignCenterButton.getActionModel().setSelected(false);
                        editor.ribbonMenuBuilder.homeBands.alignLeftButton.getActionModel().setSelected(true);
                        editor.ribbonMenuBuilder.homeBands.alignRightButton.getActionModel().setSelected(false);
                        editor.ribbonMenuBuilder.homeBands.alignJustifyButton.getActionModel().setSelected(false);

                    } catch (Exception ex) {
                        EditorLogger.getLogger().info("Could not find align buttons. Continue...");
                    }
                    // Same listener-type lookup as the center case, with the LeftJustifyAction
                    // button selected and the other alignment buttons cleared.
                    for (Component com : editor.getRibbon().getTaskbarComponents()) {
                        if (com instanceof JCommandButton) {
                            JCommandButton comBut = (JCommandButton) com;
                            EventListener[] listArray = comBut.getListeners(ActionListener.class);
                            if (listArray.length > 1) {
                                for (EventListener evn : listArray) {
                                    if (evn instanceof CenterJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                    if (evn instanceof LeftJustifyAction) {
                                        comBut.getActionModel().setSelected(true);
                                    }
                                    if (evn instanceof RightJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                    if (evn instanceof BothJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                }
                            }
                        }
                    }
                    break;

                case StyleConstants.ALIGN_RIGHT:
                    editor.ribbonMenuBuilder.homeBands.alignCenterButton.getActionModel().setSelected(false);
                    editor.ribbonMenuBuilder.homeBands.alignLeftButton.getActionModel().setSelected(false);
                    editor.ribbonMenuBuilder.homeBands.alignRightButton.getActionModel().setSelected(true);
                    editor.ribbonMenuBuilder.homeBands.alignJustifyButton.getActionModel().setSelected(false);
                    // Taskbar buttons follow the ribbon: RightJustifyAction selected, the other
                    // alignment actions cleared.
                    for (Component com : editor.getRibbon().getTaskbarComponents()) {
                        if (com instanceof JCommandButton) {
                            JCommandButton comBut = (JCommandButton) com;
                            EventListener[] listArray = comBut.getListeners(ActionListener.class);
                            if (listArray.length > 1) {
                                for (EventListener evn : listArray) {
                                    if (evn instanceof CenterJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                    if (evn instanceof LeftJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                    if (evn instanceof RightJustifyAction) {
                                        comBut.getActionModel().setSelected(true);
                                    }
                                    if (evn instanceof BothJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                }
                            }
                        }
                    }
                    break;

                case StyleConstants.ALIGN_JUSTIFIED:
                    editor.ribbonMenuBuilder.homeBands.alignCenterButton.getActionModel().setSelected(false);
                    editor.ribbonMenuBuilder.homeBands.alignLeftButton.getActionModel().setSelected(false);
                    editor.ribbonMenuBuilder.homeBands.alignRightButton.getActionModel().setSelected(false);
                    editor.ribbonMenuBuilder.homeBands.alignJustifyButton.getActionModel().setSelected(true);
                    // Taskbar buttons follow the ribbon: BothJustifyAction selected, the other
                    // alignment actions cleared.
                    for (Component com : editor.getRibbon().getTaskbarComponents()) {
                        if (com instanceof JCommandButton) {
                            JCommandButton comBut = (JCommandButton) com;
                            EventListener[] listArray = comBut.getListeners(ActionListener.class);
                            if (listArray.length > 1) {
                                for (EventListener evn : listArray) {
                                    if (evn instanceof CenterJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                    if (evn instanceof LeftJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                    if (evn instanceof RightJustifyAction) {
                                        comBut.getActionModel().setSelected(false);
                                    }
                                    if (evn instanceof BothJustifyAction) {
                                        comBut.getActionModel().setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Any other alignment value leaves every alignment button as it was.
                default:
                    break;
            }
        }
        //List is it bullet or number
        int listLevel;
        //Line counter for bullet. If all selected lines are bulleted turn it on.
        boolean isFirstOne = true;
        boolean isFirstOneForBullet = true;
        boolean isFirstOneForNumber = true;

        // Both flags start true and are only ever cleared, so each ends true only when every
        // paragraph examined is of that list kind; if the paragraph list is empty, both stay true.
        boolean isBulletList = true;
        boolean isNumberList = true;

        Object prevTemp = null;

        int paragraphStart = -1;
        int paragraphLength = -1;
        int i = 0;
        Object temp = null;
        // The pane's document and caret are cast to DocumentEx and EditorCaret without a check, so
        // the pane must use those types.
        DocumentEx doc = (DocumentEx) viewContext.getPane().getDocument();
        int[] selectIndex = ((EditorCaret) viewContext.getPane().getCaret()).getEndpointIndexes();

        // Returning here still runs the finally block, so ignoreChanges is lowered again.
        if (selectIndex == null) {
            return -1;
        }



        // Endpoint 0 is used as the start and endpoint 1 as the end; their difference is the
        // length passed on, so endpoints 10 and 25 ask for the paragraphs covering 15 characters
        // from offset 10.
        int selStart = selectIndex[0];
        int selEnd = selectIndex[1];
        List<Element> paragraphList = doc.getParagraphElements(selStart, selEnd - selStart);

        for (Element elempar : paragraphList) {
            int runStart = elempar.getStartOffset();
            // runLength holds the paragraph's end offset, so runLength - runStart below is the
            // paragraph's length in characters.
            int runLength = elempar.getEndOffset();

            AttributeSet parAttr = elempar.getAttributes();
            listLevel = StyleAttributes.getListLevel(elempar.getAttributes());
            // Bullet list
            boolean isBullet = StyleAttributes.isBullet(parAttr);
            // The paragraph's general bullet flag is only a fallback. For list levels 1 to 6, a
            // format string stored for that level decides instead: true when it starts with
            // BULLET_TYPE. So level 3 with a format beginning NUMBER_TYPE gives false even if the
            // bullet attribute is set; other levels, or a level with no format, keep the fallback.
            switch (listLevel) {
                case 1:
                    isBullet = StyleAttributes.getLevel1Format(parAttr) != null ? StyleAttributes.getLevel1Format(parAttr).startsWith("BULLET_TYPE") : isBullet;
                    break;
                case 2:
                    isBullet = StyleAttributes.getLevel2Format(parAttr) != null ? StyleAttributes.getLevel2Format(parAttr).startsWith("BULLET_TYPE") : isBullet;
                    break;
                case 3:
                    isBullet = StyleAttributes.getLevel3Format(parAttr) != null ? StyleAttributes.getLevel3Format(parAttr).startsWith("BULLET_TYPE") : isBullet;
                    break;
                case 4:
                    isBullet = StyleAttributes.getLevel4Format(parAttr) != null ? StyleAttributes.getLevel4Format(parAttr).startsWith("BULLET_TYPE") : isBullet;
                    break;
                case 5:
                    isBullet = StyleAttributes.getLevel5Format(parAttr) != null ? StyleAttributes.getLevel5Format(parAttr).startsWith("BULLET_TYPE") : isBullet;
                    break;
                case 6:
                    isBullet = StyleAttributes.getLevel6Format(parAttr) != null ? StyleAttributes.getLevel6Format(parAttr).startsWith("BULLET_TYPE") : isBullet;
                    break;
                default:
                    break;
            }


            // Number list
            boolean isNumber = StyleAttributes.isNumber(parAttr);
            // The same override for numbered lists, keyed on the NUMBER_TYPE prefix; a level
            // format that starts with neither prefix makes both flags false for this paragraph.
            switch (listLevel) {
                case 1:
                    isNumber = StyleAttributes.getLevel1Format(parAttr) != null ? StyleAttributes.getLevel1Format(parAttr).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                case 2:
                    isNumber = StyleAttributes.getLevel2Format(parAttr) != null ? StyleAttributes.getLevel2Format(parAttr).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                case 3:
                    isNumber = StyleAttributes.getLevel3Format(parAttr) != null ? StyleAttributes.getLevel3Format(parAttr).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                case 4:
                    isNumber = StyleAttributes.getLevel4Format(parAttr) != null ? StyleAttributes.getLevel4Format(parAttr).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                case 5:
                    isNumber = StyleAttributes.getLevel5Format(parAttr) != null ? StyleAttributes.getLevel5Format(parAttr).startsWith("NUMBER_TYPE") : isNumber;
                    break;
                case 6:
                    isNumber = StyleAttributes.getLevel6Format(parAttr) != null ? StyleAttributes.getLevel6Format(parAttr).startsWith("NUMBER_TYPE") : isNumber;
                    break;
            }

            // Any paragraph that is not a bullet, or not a number, clears the matching
            // selection-wide flag here, including the first paragraph.
            if (isBullet != true) {
                isBulletList = false;
            }
            if (isNumber != true) {
                isNumberList = false;
            }
            // The first paragraph goes no further than the checks above.
            if (isFirstOne) {
                isFirstOne = false;
                continue;
            } else {
                try {
                    // A paragraph whose end offset is one past its start and whose text is a
                    // single newline takes the continue. A BadLocationException from getText is
                    // logged, and the loop moves on to the next paragraph.
                    if ((runStart + 1 == runLength) && (doc.getText(runStart, runLength - runStart).equals("\n"))) {
                        continue;
                    }
                    if (!(isBullet)) {
                        isBulletList = false;
                    }
                    if (!(isNumber)) {
                        isNumberList = false;
                    }
                } catch (BadLocationException ex) {
                    ErrorLogger.log(ex);
                }
            }
        }

        // Character states come from the attributes of the element in the view context, not from
        // the whole selection.
        editor.ribbonMenuBuilder.homeBands.boldButton.getActionModel().setSelected(StyleConstants.isBold(attrs));
        editor.ribbonMenuBuilder.homeBands.underlineButton.getActionModel().setSelected(StyleConstants.isUnderline(attrs));
        editor.ribbonMenuBuilder.homeBands.italicButton.getActionModel().setSelected(StyleConstants.isItalic(attrs));
        editor.ribbonMenuBuilder.homeBands.subScriptButton.getActionModel().setSelected(StyleConstants.isSubscript(attrs));
        editor.ribbonMenuBuilder.homeBands.superScriptButton.getActionModel().setSelected(StyleConstants.isSuperscript(attrs));
        editor.ribbonMenuBuilder.homeBands.strikeThroughButton.getActionModel().setSelected(StyleConstants.isStrikeThrough(attrs));
        // Taskbar bold, underline and italic buttons are found by listener type, as for alignment,
        // and only among buttons holding more than one ActionListener.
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
        //Checking selected lines for bullet
        if (isBulletList) {
            // Bulleted wins when both flags are true, as with an empty paragraph list; the two
            // list buttons are never selected together.
            editor.ribbonMenuBuilder.homeBands.bulletedListButton.getActionModel().setSelected(true);
            editor.ribbonMenuBuilder.homeBands.numberedListButton.getActionModel().setSelected(false);
        } else if (isNumberList) {
            editor.ribbonMenuBuilder.homeBands.bulletedListButton.getActionModel().setSelected(false);
            editor.ribbonMenuBuilder.homeBands.numberedListButton.getActionModel().setSelected(true);
        } else {
            editor.ribbonMenuBuilder.homeBands.bulletedListButton.getActionModel().setSelected(false);
            editor.ribbonMenuBuilder.homeBands.numberedListButton.getActionModel().setSelected(false);
        }

        // The element's resolve parent is cast to Style and looked up in the font bar; when
        // indexOfStyle gives -1, the style combo keeps its current selection.
        Style Style = (Style) attrs.getAttribute(StyleConstants.ResolveAttribute);
        int style = editor.fontBar.indexOfStyle(Style);
        if (style != -1) {
            editor.fontBar.getStyleCombo().setSelectedIndex(style);
        }
        // 0 signals that every control was updated; the early exit above returns -1.
        return 0;
        } finally {
            // Runs on every exit, including the early return and any exception, so the text pane
            // never stays in ignore mode.
            editor.getTextPane().ignoreChanges = false;
        }
    }
}
