/*
 * Applies list formatting, changes list levels, or removes list formatting on the paragraphs of
 * the editor's selection. perform dispatches on the event source: a SplitButton opens a
 * ListTypeChooser, while a ListTypeChooser or ListTypePopup supplies the chosen attributes. For
 * each selection range reported by the HeaderFooterCaret, one LinkedHashMap from paragraph element
 * to new attribute set is built. All non-empty maps are then passed to DocumentEx.applyAttributes
 * in a single call. The editor is flagged busy for the whole run, and the last pane handled is
 * remembered for getLastEditorPane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.ListTypeChooser;
import tr.com.ixvivio.uyap.system.editor.common.gui.ListTypePopup;
import tr.com.ixvivio.uyap.system.editor.common.gui.SplitButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * this class perform the multilevellist operations (add to multilevel list or removes from multilevel list).
 * The application according to the selected text from editor, adds according to the previous record in the list
 * multi-level list or removes the list.
 */
public class MultilevelListAction extends EditorAction
{
    /**
     * Set on each perform call that passes the displayable check; getLastEditorPane returns it,
     * and it stays null until then.
     */
    JEditorPane editorPane = null;

    public MultilevelListAction()
    {
        super("list-multilevellist");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/mllistrib.png"));
        putValue(SHORT_DESCRIPTION, "Farklı çok düzeyli liste stilleri seçmek için tıklayın");
        putValue(LONG_DESCRIPTION, " ");
        putValue(ACTION_COMMAND_KEY, "19");
    }

    protected JEditorPane getLastEditorPane()
    {
        return editorPane;
    }

    protected void runDeferredApply()
    {
        // Queues a DeferredApplyTask holding this action on the Swing event thread via invokeLater
        // instead of running it immediately.
        SwingUtilities.invokeLater(new DeferredApplyTask(this));
    }

    //override the perform()
    @Override
    public void perform(ActionEvent e)
    {
        EditorPane editor = getEditorPane(e);
        if(!editor.isDisplayable()) //before use, editor must be !disposed
            return;

        // Stored before the busy flag is set, so the early returns above leave the busy state
        // untouched.
        editorPane = editor;

        if(editor == null)
            return;
        // From here on every exit, including the return for an unknown event source, passes
        // through the finally block that clears the busy flag.
        BusyIndicator.setBusy(editor, true); //change busyflag as true
        try {
            //gets current document element
            DocumentEx doc = (DocumentEx) getStyledDocument(editor);

            //gets current paragraph in which property are having caret
            Element currentPara = doc.getParagraphElement(editor.getSelectionStart());

            SplitButton eventSource = null;
            ListTypeChooser ltc = null;
            ListTypePopup ltp = null;

            // Exactly one of the three locals is set; any other source ends the action without
            // changing the document.
            if(e.getSource() instanceof SplitButton)
                eventSource = (SplitButton)e.getSource();
            else if(e.getSource() instanceof ListTypeChooser)
                ltc = (ListTypeChooser)e.getSource();
            else if(e.getSource() instanceof ListTypePopup)
                ltp = (ListTypePopup)e.getSource();
            else
                return;

            if(eventSource!=null)
            {
                JFrame mainFrame = editor.getEditorWindow().getFrame();
                mainFrame.repaint();
                // The chooser receives the paragraph at the selection start. A ListTypeChooser
                // arriving as event source is handled by the branch below, which reads its
                // getResultAttributes.
                ListTypeChooser chooser = new ListTypeChooser(mainFrame,editor,eventSource,currentPara);
                chooser.setVisible(true);
            }
            else if(ltc != null || ltp != null)
            {
                // Assumes the pane's caret is a HeaderFooterCaret; any other caret type throws
                // ClassCastException, which the outer catch logs.
                HeaderFooterCaret caret = (HeaderFooterCaret)editor.getCaret();
                // First and Second are parallel arrays: startPositions[i] and finishPositions[i]
                // bound range i. Every range is handled by the loop below.
                Pair bnds = caret.getSelectionIndexes();

                int startPositions[] = (int[])bnds.First;
                int finishPositions[] = (int[])bnds.Second;

                SimpleAttributeSet mlattrs = (ltc != null) ? ltc.getResultAttributes() : ltp.getNewAttributes();
                // A non-zero level selects the change-level branch; a level of zero selects either
                // the apply-list branch or the remove-list branch, depending on whether the chosen
                // attributes describe a list.
                int newlevel = ParagraphAttributes.getLevel(mlattrs);
                // Declared outside the range loop, so only the first paragraph handled in list
                // mode allocates an id, and every paragraph in every range shares it.
                long list_id = 0;
                // Holds one map per range; insertion order in each LinkedHashMap keeps the
                // paragraphs in document order.
                List undo_map_pairs = new ArrayList();
                Element paraAtCursor;
                // make_multilevel is overwritten for each range, so the value passed to
                // applyAttributes comes from the last range.
                boolean make_multilevel = false, empty_selection=false;

                
                for(int i = 0; i< startPositions.length; i++)
                {
                    LinkedHashMap undo_map = new LinkedHashMap();
                    int startPos = startPositions[i];
                    int endPos = finishPositions[i];
                    empty_selection = (startPos==endPos);
                    paraAtCursor = null;

                    // With only a caret and level zero, only the caret's paragraph is taken;
                    // otherwise the paragraphs are taken over the range length. For example, start
                    // 10 and end 40 request 30 characters from offset 10.
                    List paras = (startPos == endPos && newlevel == 0) ? doc.getParagraphElements(startPos, startPos) : doc.getElementsInRange(startPos, endPos - startPos); //gets Paragraphs in which property are having caret

                    boolean bulleted = ParagraphAttributes.isBulleted(mlattrs); //is the chosen style bulleted
                    boolean ml = ParagraphAttributes.isNumbered(mlattrs);// is the chosen style numbered

                    int oldML_Level = -1;
                    int listID = -1;
                    float leftMargin = 0;
                    boolean firstParagraph = true;

                    Element param1 = null, param2 = null;
                    int oldLevel = 0;

                    Iterator i1 = paras.iterator();
                    if(newlevel != 0)
                    {
                        make_multilevel = false;
                        // Only paragraphs that are already list items are changed; all others are
                        // skipped.
                        while (i1.hasNext())
                        {
                            Element para = (Element) i1.next();
                            AttributeSet attr = para.getAttributes();
                            if(!ParagraphAttributes.isList(attr))
                                continue;

                            float fLeftIndent = StyleConstants.getLeftIndent(attr);
                            int level = ParagraphAttributes.getLevel(attr);
                            // A list paragraph without a level counts as level 1, so the indent
                            // shift is measured from level 1.
                            if(level == 0)
                                level=1;
                            SimpleAttributeSet mlattrs2 = new SimpleAttributeSet();
                            ParagraphAttributes.setLevel(mlattrs2, newlevel);

                            // Both arms of the conditional give 25, so the indent moves 25 per
                            // level step. Example: indent 50, level 2, new level 3 gives 50 + 25 =
                            // 75; going to level 1 gives 50 - 25 = 25.
                            StyleConstants.setLeftIndent(mlattrs2, fLeftIndent + (newlevel - level) * ((ParagraphAttributes.isNumbered(attr)) ? 25 : 25));
                            undo_map.put(para, mlattrs2);
                        }
                        if(undo_map.size()>0)
                            undo_map_pairs.add(undo_map);
                    }
                    else if(ParagraphAttributes.isList(mlattrs))
                    {
                        make_multilevel = true;
                        while(i1.hasNext())
                        {
                            Element paraElement = (Element) i1.next();
                            AttributeSet attr = paraElement.getAttributes();
                            int start = paraElement.getStartOffset();
                            int end = paraElement.getEndOffset();

                            int level = ParagraphAttributes.getLevel(attr);
                            // Starts from a copy of the paragraph's current attributes, so
                            // unrelated formatting is carried into the new set.
                            SimpleAttributeSet ml_item=new SimpleAttributeSet(attr);

                            if(list_id==0)
                                list_id = doc.listIdCounter.incrementAndGet();
                            ParagraphAttributes.setListId(ml_item, list_id);

                            // A plain paragraph takes the chosen numbered and bulleted flags and a
                            // default level of 1. Its indent becomes 25 times its level: level 1
                            // gives 25, and an existing level 2 gives 50.
                            if(!ParagraphAttributes.isList(attr))
                            {
                                ParagraphAttributes.setNumbered(ml_item, ml);
                                ParagraphAttributes.setBulleted(ml_item, bulleted);
                                if(level==0)
                                {
                                    level=1;
                                    ParagraphAttributes.setLevel(ml_item, 1);
                                }

                                StyleConstants.setLeftIndent(ml_item, ((ml)?25:25) * level);


                                if(ml)
                                    ParagraphAttributes.setNumberType(ml_item, ParagraphAttributes.getNumberType(mlattrs));
                                else
                                    ParagraphAttributes.setBulletType(ml_item, ParagraphAttributes.getBulletType(mlattrs));
                            }
                            else if(ParagraphAttributes.isNumbered(attr) && ml)//numaralı listitem özel davranışı
                            {
                                ParagraphAttributes.setNumberType(ml_item, ParagraphAttributes.getNumberType(mlattrs));
                            }
                            else if(bulleted && ParagraphAttributes.isBulleted(attr))
                            {
                                ParagraphAttributes.setBulletType(ml_item, ParagraphAttributes.getBulletType(mlattrs));
                            }
                            else if(ml)
                            {
                                ParagraphAttributes.setBulleted(ml_item, false);
                                ParagraphAttributes.setNumbered(ml_item, true);

                                // The subtraction and addition cancel, so the result is the
                                // current indent clamped at zero. For example, an indent of 50 at
                                // level 2 stays 50.
                                float leftfMargin_new = StyleConstants.getLeftIndent(attr) - (25 * level) + (25 * level);
                                if(leftfMargin_new<0) leftfMargin_new=0;            

                                // A zero result removes LeftIndent from the copy instead of
                                // storing 0.
                                if(leftfMargin_new > 0)
                                    StyleConstants.setLeftIndent(ml_item, leftfMargin_new);
                                else
                                    ml_item.removeAttribute(StyleConstants.LeftIndent);

                                ParagraphAttributes.setNumberType(ml_item, ParagraphAttributes.getNumberType(mlattrs));
                            }
                            else
                            {
                                ParagraphAttributes.setNumbered(ml_item, false);
                                ParagraphAttributes.setBulleted(ml_item, true);

                                float leftfMargin_new = StyleConstants.getLeftIndent(attr) - (25 * level) + (25 * level);
                                if(leftfMargin_new<0) leftfMargin_new=0;

                                if(leftfMargin_new > 0)
                                    StyleConstants.setLeftIndent(ml_item, leftfMargin_new);
                                else
                                    ml_item.removeAttribute(StyleConstants.LeftIndent);

                                ParagraphAttributes.setBulletType(ml_item, ParagraphAttributes.getBulletType(mlattrs));
                            }

                            // These numbering details are dropped from every new set, so the
                            // result carries only the list flags, level, indent and number or
                            // bullet type set above.
                            ml_item.removeAttribute(ParagraphAttributes.listFormat);
                            ml_item.removeAttribute(ParagraphAttributes.listStart);
                            ml_item.removeAttribute(ParagraphAttributes.listPrefix);
                            ml_item.removeAttribute(ParagraphAttributes.listSuffix);
                            ml_item.removeAttribute(ParagraphAttributes.listSymbol);
                            ml_item.removeAttribute(ParagraphAttributes.listFont);

                            // The first paragraph of the range is always added, even if it is only
                            // a newline.
                            if(firstParagraph)
                            {
                                firstParagraph = false;
                                undo_map.put(paraElement, ml_item);
                                continue;
                            }

                            try //last paragraph eklenmemeli
                            {
                                if(!ParagraphAttributes.isList(attr))
                                {
                                    // A later non-list paragraph made of a single "\n", for
                                    // example start 30 and end 31, is skipped and so receives no
                                    // list formatting.
                                    if(start+1 == end && doc.getText(start,end-start).equals("\n"))
                                    continue;
                                    else
                                    undo_map.put(paraElement, ml_item);
                                }
                                else
                                    undo_map.put(paraElement, ml_item);

                            } catch (BadLocationException ex) {
                                // On a bad offset that paragraph is left out and the loop
                                // continues with the next one.
                                ErrorLogger.log(ex);
                            }
                        }
                        if(undo_map.size()>0)
                            undo_map_pairs.add(undo_map);
                    }
                    else
                    {
                        // In the remove branch a caret-only selection is re-fetched by range with
                        // length zero, because the caret-only lookup above is used only when the
                        // level is zero.
                        if(empty_selection)
                            paras = doc.getElementsInRange(startPos, endPos - startPos); //gets Paragraphs in which property are having caret

                        Iterator<Element> it = paras.iterator();

                        int paragraphCount = 0;
                        while(it.hasNext())
                        {
                            Element para = it.next();
                                                    
                            AttributeSet attr = para.getAttributes();
                            int _level = 0;
                            // Paragraphs that are not list items get no entry and stay unchanged.
                            if(ParagraphAttributes.isList(attr)) //if current para is having listAttr
                            {
                                AttributeSet attr2 = attr;
                                SimpleAttributeSet ml_item = new SimpleAttributeSet(attr2);

                                int fixer = (ParagraphAttributes.isNumbered(attr)) ? 25 : 25;
                                // The list indent is taken off: 25 per level. Example: indent 60
                                // at level 2 gives 60 - 50 = 10; indent 50 at level 2 gives 0, and
                                // the LeftIndent key is removed.
                                float leftfMargin = StyleConstants.getLeftIndent(attr2) - (fixer * ParagraphAttributes.getLevel(attr2));
                                if(leftfMargin<0) leftfMargin=0;

                                // Level and list style keys (numbered, bulleted) go, together with
                                // the numbering details below; the other attributes in the copy are kept.
                                ml_item.removeAttribute(ParagraphAttributes.LIST_LEVEL);                                
                                ml_item.removeAttribute(ParagraphAttributes.NUMBERED_KEY);
                                ml_item.removeAttribute(ParagraphAttributes.BULLETED_KEY);
                                if(leftfMargin > 0)
                                    StyleConstants.setLeftIndent(ml_item, leftfMargin);
                                else
                                    ml_item.removeAttribute(StyleConstants.LeftIndent);                                

                                ml_item.removeAttribute(ParagraphAttributes.listFormat);
                                ml_item.removeAttribute(ParagraphAttributes.listStart);
                                ml_item.removeAttribute(ParagraphAttributes.listPrefix);
                                ml_item.removeAttribute(ParagraphAttributes.listSuffix);
                                ml_item.removeAttribute(ParagraphAttributes.listSymbol);
                                ml_item.removeAttribute(ParagraphAttributes.listFont);

                                undo_map.put(para, ml_item);
                            }
                            paragraphCount++;
                        }
                        if(undo_map.size()>0)
                            undo_map_pairs.add(undo_map);
                    }
                }
                // applyAttributes is skipped when no range produced a change, but the pane is
                // still repainted and refocused.
                if(!undo_map_pairs.isEmpty())
                    doc.applyAttributes(caret, undo_map_pairs, make_multilevel);
                // Runs whether or not attributes were applied, and only on the chooser or popup
                // path.
                editor.repaint();
                editor.requestFocus();

            }
        }
        catch (Exception e2)
        {
            ErrorLogger.log(e2);
        }
        finally
        {
            // Also runs after the return for an unknown event source and after any logged
            // exception.
            BusyIndicator.setBusy(editor, false);
        }
    }
}
