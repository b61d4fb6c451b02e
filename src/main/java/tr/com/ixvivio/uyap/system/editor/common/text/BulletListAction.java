/*
 * Adds, restyles or removes bullet-list formatting on the paragraphs of every selected range in
 * the editor pane that an action event comes from. perform picks a path from the event source. A
 * toolbar or toggle button pressed in zone or index 1, or an EditorComponent source, applies or
 * toggles bullets directly. A BulletPopup source applies the style chosen in the popup. Any other
 * press of those buttons opens a BulletPopup. Both editing paths build one map per range from
 * paragraph element to new attributes, then pass the list of maps, with the caret, to the
 * document's applyAttributes. A busy indicator covers the whole call.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.BulletPopup;
import tr.com.ixvivio.uyap.system.editor.common.gui.ToggleCommandButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.ToolbarActionButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class BulletListAction extends EditorAction {

  /**
   * Pane of the latest perform call whose pane was not locked; it is null until then, or when the
   * event carried no pane. It is read through getEditor and is not cleared afterwards.
   */
  JEditorPane editor = null;

  /**
   * Registers the action under the name "font-bulleted" with an icon, a tooltip and the action
   * command key "18"; the long description is a single space.
   */
  public BulletListAction() {
    super("font-bulleted");
    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/bullet2rib.png"));
    putValue(SHORT_DESCRIPTION, "Madde işaretli listeyi başlatın. Farklı madde işareti stilleri seçmek için oku tıklatın");
    putValue(LONG_DESCRIPTION, " ");
    putValue(ACTION_COMMAND_KEY, "18");
  }

  /**
   * Returns the pane stored by the latest unlocked perform call, which may be stale or null.
   */
  protected JEditorPane getEditor() {
    return editor;
  }

  /**
   * Posts a RefreshTask for this action onto the Swing event queue, so it runs after the current
   * event has finished.
   */
  protected void refreshLater() {
    SwingUtilities.invokeLater(new RefreshTask(this));
  }

  @Override
  public void perform(ActionEvent ae) {
    // The pane may be null; then only the editor field is cleared and nothing else happens.
    EditorPane editorPane = getEditorPane(ae);

    // A locked pane returns before the editor field or the busy indicator is touched.
    if (editorPane != null && editorPane.locked) {
      return;
    }

    editor = editorPane;

    if (editorPane != null) {
      // The finally block clears the busy state on every exit, including the early returns inside
      // the try.
      BusyIndicator.setBusy(editorPane, true);

      try {
        DocumentEx doc = (DocumentEx) getStyledDocument(editorPane);
        HeaderFooterCaret caret = (HeaderFooterCaret) editorPane.getCaret();

        // The pair holds two parallel arrays: fromStrings[i] and toStrings[i] are the start and
        // end offsets of range i. A range whose start equals its end is treated as a bare caret.
        Pair pairFrom = caret.getSelectionIndexes();
        int[] fromStrings = (int[]) pairFrom.First;
        int[] toStrings = (int[]) pairFrom.Second;

        ToolbarActionButton tab = null;
        ToggleCommandButton commandButton = null;
        BulletPopup bulletPopup = null;
        EditorComponent actionComponent = null;
        boolean applyBullet = false;

        // The press zone and index value 1 mean apply bullets directly; any other value falls
        // through to opening the style popup further down.
        if (ae.getSource() instanceof ToolbarActionButton) {
          tab = (ToolbarActionButton) ae.getSource();
          if (tab.getPressZone() == 1) {
            applyBullet = true;
          } else {
            applyBullet = false;
          }
        } else if (ae.getSource() instanceof ToggleCommandButton) {
          commandButton = (ToggleCommandButton) ae.getSource();
          if (commandButton.getIndex() == 1) {
            applyBullet = true;
          } else {
            applyBullet = false;
          }
        } else if ((bulletPopup = (ae.getSource() instanceof BulletPopup ? (BulletPopup) ae.getSource() : null)) != null) {
          // do nothing..
        } else if ((actionComponent = (ae.getSource() instanceof EditorComponent ? (EditorComponent) ae.getSource() : null)) != null) {
          applyBullet = true;
        } else {
          // An unknown event source does nothing; the finally block still clears the busy state.
          return;
        }

        // Only a popup source leaves all three of these null, because every other source either
        // sets one of them or has already returned.
        if (commandButton == null && tab == null && actionComponent == null) {
          // a bullet style was chosen in the popup
          if (bulletPopup != null) {
            SimpleAttributeSet selectedAttrs = bulletPopup.getBulletAttributes();
            // The level of the chosen style selects the branch. A nonzero level re-levels
            // paragraphs that are already bulleted. Level 0 with a multi-level style builds a
            // multi-level list. Level 0 otherwise removes bullets.
            int type = ParagraphAttributes.getLevel(selectedAttrs);

            // Zero means no list id has been drawn yet. The first paragraph that needs an id draws
            // one from doc.listIdCounter. The variable lives outside the range loop, so every
            // range in this call shares the same id.
            long listId = 0;
            java.util.List<Map<Element, SimpleAttributeSet>> attributeList = new ArrayList<Map<Element, SimpleAttributeSet>>();
            boolean removing = false;

            int i = 0;
            while (i < fromStrings.length) {
              Map<Element, SimpleAttributeSet> attributeMap = new LinkedHashMap<Element, SimpleAttributeSet>();

              int start = fromStrings[i];
              int end = toStrings[i];

              // The level of the paragraph under the range start; for a caret it chooses the
              // bullet type further down.
              int actualType = ParagraphAttributes.getLevel(doc.getParagraphElement(start).getAttributes());

              // selectionda bir karakter varmı yokmu?
              boolean isOneCharSelected = (start == end) ? true : false;

              List<Element> paragraphs = null;

              // A caret with a level-0 style looks only at the paragraph holding the caret.
              // Otherwise the elements covering the range are used, with length end - start; for
              // example, start 10 and end 25 give length 15.
              if ((start == end) && (type == 0)) {
                paragraphs = doc.getParagraphElements(start, start);
              } else {
                paragraphs = doc.getElementsInRange(start, end - start);
              }

              int lastPstart = -1;
              int lastPend = -1;

              boolean isFirstParagraphSelected = true;

              Iterator<Element> itParagraphs = paragraphs.iterator();

              // change the bullet type of the bulleted paragraphs
              if (type != 0) {
                removing = false;
                while (itParagraphs.hasNext()) {
                  Element paragraphElement = itParagraphs.next();
                  AttributeSet paragraphAttributes = paragraphElement.getAttributes();

                  boolean isBulletedP = ParagraphAttributes.isBulleted(paragraphAttributes);

                  // Non-bulleted paragraphs keep their formatting when only the level changes.
                  if (!isBulletedP) {
                    continue;
                  }

                  float margin = StyleConstants.getLeftIndent(paragraphAttributes);

                  int oldType = ParagraphAttributes.getLevel(paragraphAttributes);
                  // A bulleted paragraph with no level counts as level 1, so its indent shift
                  // starts from the first level.
                  oldType = oldType == 0 ? 1 : oldType;

                  SimpleAttributeSet newPAttrs = new SimpleAttributeSet();
                  ParagraphAttributes.setLevel(newPAttrs, type);
                  // The indent moves by 25 per level of difference. For example, indent 50 going
                  // from level 2 to level 4 becomes 50 + 2 * 25 = 100, and going to level 1 it
                  // becomes 50 - 25 = 25.
                  StyleConstants.setLeftIndent(newPAttrs, margin + (type - oldType) * (ParagraphAttributes.isMultiLevel(paragraphAttributes) ? 25 : 25));
                  attributeMap.put(paragraphElement, newPAttrs);
                }
                // Empty maps are not added, so applyAttributes only receives ranges that contain
                // changes.
                if (attributeMap.size() > 0) {
                  attributeList.add(attributeMap);
                }
              }
              // multilevel list yapısı oluşturmak için
              else if (ParagraphAttributes.isMultiLevel(selectedAttrs)) {
                removing = false;
                while (itParagraphs.hasNext()) {
                  Element paragraphElement = itParagraphs.next();
                  AttributeSet paragraphAttributes = paragraphElement.getAttributes();

                  int pStart = paragraphElement.getStartOffset();
                  int pEnd = paragraphElement.getEndOffset();
                  int oldType = ParagraphAttributes.getLevel(paragraphAttributes);

                  SimpleAttributeSet newPAttrs = new SimpleAttributeSet();

                  // A plain paragraph becomes bulleted with the shared list id. It gets level 1 if
                  // it had none, an indent of level * 25 (level 1 gives 25, level 3 gives 75), and
                  // the popup's bullet type.
                  boolean isBulletedP = ParagraphAttributes.isBulleted(paragraphAttributes);
                  if (!isBulletedP) {
                    ParagraphAttributes.setBulleted(newPAttrs, true);

                    if (listId == 0) {
                      listId = doc.listIdCounter.incrementAndGet();
                    }
                    ParagraphAttributes.setListId(newPAttrs, listId);
                    // madde tipi yoksa 1. seviyeyi ata
                    if (oldType == 0) {
                      ParagraphAttributes.setLevel(newPAttrs, 1);
                      oldType = 1;
                    }
                    StyleConstants.setLeftIndent(newPAttrs, oldType * 25);
                    ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));

                  } else {
                    // An already bulleted paragraph joins the shared list id and keeps its level
                    // and indent. It takes the popup's bullet type only when the level checked
                    // below is between 1 and 6.
                    if (listId == 0) {
                      listId = doc.listIdCounter.incrementAndGet();
                    }

                    ParagraphAttributes.setListId(newPAttrs, listId);

                    // For a caret, the level under the caret decides; for a real selection, each
                    // paragraph's own level decides.
                    if (isOneCharSelected) {
                      switch (actualType) {
                        case 1:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                        case 2:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                        case 3:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                        case 4:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                        case 5:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                        case 6:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                      }
                    } else {
                      switch (oldType) {
                        case 1:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                        case 2:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                        case 3:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                        case 4:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                        case 5:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                        case 6:
                          ParagraphAttributes.setBulletType(newPAttrs, ParagraphAttributes.getBulletType(selectedAttrs));
                          break;
                      }
                    }
                  }

                  // the first paragraph is always taken, empty lines after it are skipped
                  if (isFirstParagraphSelected) {
                    isFirstParagraphSelected = false;
                    attributeMap.put(paragraphElement, newPAttrs);
                    continue;
                  }
                  try {
                    if (!ParagraphAttributes.isBulleted(paragraphAttributes)) {
                      if (pStart + 1 == pEnd && doc.getText(pStart, pEnd - pStart).equals("\n")) {
                        continue;
                      }
                      attributeMap.put(paragraphElement, newPAttrs);
                    } else {
                      attributeMap.put(paragraphElement, newPAttrs);
                    }
                  } catch (BadLocationException e) {
                    // If the text cannot be read, the error is logged and only that paragraph is
                    // skipped.
                    ErrorLogger.log(e);
                  }
                }
                if (attributeMap.size() > 0) {
                  attributeList.add(attributeMap);
                }
              }
              // remove the bullets
              else {
                // For a caret, the paragraphs are fetched again through the range lookup with
                // length 0, since end - start is 0.
                removing = true;
                if (isOneCharSelected) {
                  paragraphs = doc.getElementsInRange(start, end - start);
                }
                for (Element paragraphElement1 : paragraphs) {
                  AttributeSet paragraphAttributes1 = paragraphElement1.getAttributes();

                  boolean isBulletedParagraph = ParagraphAttributes.isBulleted(paragraphAttributes1);

                  SimpleAttributeSet newPAttrs = null;

                  if (isBulletedParagraph) {
                    // The new attributes start as a copy of the paragraph's attributes, and the
                    // list keys are then stripped from the copy.
                    newPAttrs = new SimpleAttributeSet(paragraphAttributes1);

                    int margin = (ParagraphAttributes.isAlternate(paragraphAttributes1) ? 25 : 25);
                    // The indent loses 25 per level. For example, indent 75 at level 2 keeps 25.
                    // Indent 25 at level 2 gives -25, which is clamped to 0.
                    float newLeftIndent = StyleConstants.getLeftIndent(paragraphAttributes1) - margin * ParagraphAttributes.getLevel(paragraphAttributes1);

                    if (newLeftIndent < 0) {
                      newLeftIndent = 0;
                    }

                    newPAttrs.removeAttribute(ParagraphAttributes.LIST_LEVEL);
                    newPAttrs.removeAttribute(ParagraphAttributes.LIST_ID);
                    newPAttrs.removeAttribute(ParagraphAttributes.RESTART_NUMBERING_KEY);
                    newPAttrs.removeAttribute(ParagraphAttributes.BULLETED_KEY);

                    if (newLeftIndent > 0) {
                      StyleConstants.setLeftIndent(newPAttrs, newLeftIndent);
                    } else {
                      newPAttrs.removeAttribute(StyleConstants.LeftIndent);
                    }
                    newPAttrs.removeAttribute(ParagraphAttributes.listFormat);
                    newPAttrs.removeAttribute(ParagraphAttributes.listStart);
                    newPAttrs.removeAttribute(ParagraphAttributes.listPrefix);
                    newPAttrs.removeAttribute(ParagraphAttributes.listSuffix);
                    newPAttrs.removeAttribute(ParagraphAttributes.listSymbol);
                    newPAttrs.removeAttribute(ParagraphAttributes.listFont);

                    attributeMap.put(paragraphElement1, newPAttrs);
                  }
                }
                if (attributeMap.size() > 0) {
                  attributeList.add(attributeMap);
                }
              }
              i++;
            }

            // All ranges go to the document in one call. The removing flag tells it whether this
            // call strips bullets.
            if (!attributeList.isEmpty()) {
              doc.applyAttributes(caret, attributeList, removing);
            }

            // Repaint and focus run even when there was nothing to apply; the method then returns
            // before the popup-opening code.
            editorPane.repaint();
            editorPane.requestFocus();
            return;
          }
        } else {
          if (applyBullet) {
            SimpleAttributeSet alternateAttrs = null;
            boolean isAlternate = false;

            // Looks for an alternate-list template, first on the paragraph at the first range
            // start and then on the leaf element there. If either is found, its bullet attributes
            // become the template for new bullets. This lookup is skipped for EditorComponent
            // sources.
            Element bulletedParagraph = doc.getParagraphElement(fromStrings[0]);
            Element element = doc.getElementAt(fromStrings[0]);

            if (actionComponent == null) {
              if ((bulletedParagraph != null) && ParagraphAttributes.isAlternate(bulletedParagraph.getAttributes())) {
                isAlternate = true;
                alternateAttrs = new SimpleAttributeSet();
                ParagraphAttributes.copyBulletAttributes(bulletedParagraph.getAttributes(), alternateAttrs);
              } else if ((element != null) && ParagraphAttributes.isAlternate(element.getAttributes())) {
                isAlternate = true;
                alternateAttrs = new SimpleAttributeSet();
                ParagraphAttributes.copyBulletAttributes(element.getAttributes(), alternateAttrs);
              }
            }

            long listId = 0;
            java.util.List<Map<Element, SimpleAttributeSet>> attributeList = new ArrayList<Map<Element, SimpleAttributeSet>>();

            // isCheckable is reset for each range, so after the loop it holds the value from the
            // last range. That value drives the button's selected state below.
            boolean isCheckable = false;
            int i = 0;

            while (i < fromStrings.length) {
              isCheckable = false;

              Map<Element, SimpleAttributeSet> attributeMap = new LinkedHashMap<Element, SimpleAttributeSet>();

              int start = fromStrings[i];
              int end = toStrings[i];

              int actualType = ParagraphAttributes.getLevel(doc.getParagraphElement(start).getAttributes());

              // selectionda bir karakter varmı yokmu?
              boolean isOneCharSelected = (start == end) ? true : false;

              List<Element> paragraphs = null;

              // A caret looks only at the paragraph holding it; a real selection uses the elements
              // covering the range.
              if (isOneCharSelected) {
                paragraphs = doc.getParagraphElements(start, start);
              } else {
                paragraphs = doc.getElementsInRange(start, end - start);
              }

              int lastPstart = -1;
              int lastPend = -1;

              boolean isFirstParagraphSelected = true;

              Iterator<Element> itParagraphs = paragraphs.iterator();
              while (itParagraphs.hasNext()) {
                Element paragraphElement = itParagraphs.next();
                AttributeSet paragraphAttributes = paragraphElement.getAttributes();
                int pStart = paragraphElement.getStartOffset();
                int pEnd = paragraphElement.getEndOffset();

                // The paragraph's current level. It keeps the level when a paragraph moves into
                // the alternate list, and it picks the bullet type for special paragraphs.
                int type = ParagraphAttributes.getLevel(paragraphAttributes);

                SimpleAttributeSet newPAttrs = null;
                boolean special = ParagraphAttributes.isSpecial(paragraphAttributes);
                boolean isBulletedP = ParagraphAttributes.isBulleted(paragraphAttributes);
                // A bulleted, non-special paragraph changes only when an alternate template
                // exists, its list id differs from the template's, and the range is a real
                // selection. Otherwise newPAttrs stays null and the paragraph is left untouched.
                if ((isBulletedP && !special)) {
                  // move the paragraph into the alternate list
                  if (isAlternate && (ParagraphAttributes.getListId(paragraphAttributes) != ParagraphAttributes.getListId(alternateAttrs)) && !isOneCharSelected) {
                    isCheckable = true;
                    newPAttrs = new SimpleAttributeSet();
                    ParagraphAttributes.copyBulletAttributes(alternateAttrs, newPAttrs);
                    ParagraphAttributes.setLevel(newPAttrs, type);
                    // The indent is derived from the level alone, for example 2 * 25 = 50 for
                    // level 2.
                    StyleConstants.setLeftIndent(newPAttrs, type * 25);
                  }

                } else {
                  newPAttrs = new SimpleAttributeSet();

                  if (!isBulletedP) {
                    isCheckable = true;

                    // A plain paragraph copies the alternate template if there is one. Otherwise
                    // it gets default bullets: bulleted, the ellipse type when it has no bullet
                    // type yet, level 1, the shared list id, and an indent of 25.
                    if (isAlternate) {
                      ParagraphAttributes.copyBulletAttributes(alternateAttrs, newPAttrs);
                    } else {
                      ParagraphAttributes.setBulleted(newPAttrs, true);

                      if (ParagraphAttributes.getBulletType(paragraphAttributes) == null) {
                        ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_ELLIPSE");
                      } else {
                        ParagraphAttributes.setLevel(newPAttrs, ParagraphAttributes.getLevel(paragraphAttributes));
                      }

                      ParagraphAttributes.setLevel(newPAttrs, 1);
                      if (listId == 0) {
                        listId = doc.listIdCounter.incrementAndGet();
                      }
                      ParagraphAttributes.setListId(newPAttrs, listId);

                      StyleConstants.setLeftIndent(newPAttrs, 25.0F);
                    }
                  } else if (special) {
                    if (isAlternate && (ParagraphAttributes.getListId(paragraphAttributes) != ParagraphAttributes.getListId(alternateAttrs)) && !isOneCharSelected) {
                      isCheckable = true;
                      newPAttrs = new SimpleAttributeSet();
                      ParagraphAttributes.copyBulletAttributes(alternateAttrs, newPAttrs);
                      ParagraphAttributes.setLevel(newPAttrs, type);
                      if (ParagraphAttributes.isMultiLevel(newPAttrs)) {
                        ParagraphAttributes.setMultiLevel(newPAttrs, false);
                      }
                      StyleConstants.setLeftIndent(newPAttrs, type * 25);
                    } else {
                      if (isOneCharSelected) {
                        // Levels 1 to 4 map to ellipse, rectangle, rectangle_d and diamond; levels
                        // 5 and 6 both map to arrow. Any other level leaves newPAttrs empty,
                        // though it is still applied.
                        switch (actualType) {
                          case 1:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_ELLIPSE");
                            break;
                          case 2:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_RECTANGLE");
                            break;
                          case 3:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_RECTANGLE_D");
                            break;
                          case 4:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_DIAMOND");
                            break;
                          case 5:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_ARROW");
                            break;
                          case 6:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_ARROW");
                            break;
                        }

                        // For a caret, the range counts as changed only if the caret paragraph's
                        // level equals this paragraph's level.
                        if (isCheckable == false) {
                          isCheckable = (actualType == type);
                        }
                      } else {
                        isCheckable = true;
                        switch (type) {
                          case 1:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_ELLIPSE");
                            break;
                          case 2:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_RECTANGLE");
                            break;
                          case 3:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_RECTANGLE_D");
                            break;
                          case 4:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_DIAMOND");
                            break;
                          case 5:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_ARROW");
                            break;
                          case 6:
                            ParagraphAttributes.setBulletType(newPAttrs, "BULLET_TYPE_ARROW");
                            break;
                        }
                      }
                    }
                  }
                }

                // The first paragraph is added whenever it has new attributes. Later ones are
                // added if they are bulleted, or if they are anything other than a bare "\n" line.
                if (isFirstParagraphSelected) {
                  isFirstParagraphSelected = false;
                  if (newPAttrs != null) {
                    attributeMap.put(paragraphElement, newPAttrs);
                  }
                  continue;
                }

                if (newPAttrs != null) {
                  try {
                    if (ParagraphAttributes.isBulleted(paragraphAttributes) == true) {
                      attributeMap.put(paragraphElement, newPAttrs);
                    } else if (pStart + 1 != pEnd || !doc.getText(pStart, pEnd - pStart).equals("\n")) {
                      attributeMap.put(paragraphElement, newPAttrs);
                    }
                  } catch (BadLocationException e) {
                    ErrorLogger.log(e);
                  }
                }
              }
              // A range is kept only if some paragraph in it set isCheckable and its map is not
              // empty.
              if (isCheckable && (attributeMap.size() > 0)) {
                attributeList.add(attributeMap);
              }
              i++;
            }
            // nothing to apply: remove the bullets of the selection instead
            if (attributeList.isEmpty()) {
              i = 0;
              while (i < fromStrings.length) {
                int start = fromStrings[i];
                int end = toStrings[i];
                Map<Element, SimpleAttributeSet> attributeMap = new LinkedHashMap<Element, SimpleAttributeSet>();
                // For a caret, end - start is 0, so only the element or elements at that offset
                // are looked at.
                List<Element> elements = doc.getElementsInRange(start, end - start);
                Iterator<Element> pit = elements.iterator();
                boolean isFirstParagraphSelected = true;
                while (pit.hasNext()) {
                  Element paragraphElement = pit.next();
                  AttributeSet paragraphAttributes = paragraphElement.getAttributes();
                  int pStart = paragraphElement.getStartOffset();
                  int pEnd = paragraphElement.getEndOffset();
                  SimpleAttributeSet newPAttrs = null;
                  if (ParagraphAttributes.isBulleted(paragraphAttributes)) {
                    newPAttrs = new SimpleAttributeSet(paragraphAttributes);

                    int margin = (ParagraphAttributes.isAlternate(paragraphAttributes) ? 25 : 25);
                    // Same indent arithmetic as in the popup removal branch: 25 per level is
                    // subtracted, and the result is clamped at 0.
                    float newLeftIndent = StyleConstants.getLeftIndent(paragraphAttributes) - margin * ParagraphAttributes.getLevel(paragraphAttributes);

                    if (newLeftIndent < 0) {
                      newLeftIndent = 0;
                    }

                    newPAttrs.removeAttribute(ParagraphAttributes.LIST_LEVEL);
                    newPAttrs.removeAttribute(ParagraphAttributes.LIST_ID);
                    newPAttrs.removeAttribute(ParagraphAttributes.RESTART_NUMBERING_KEY);
                    newPAttrs.removeAttribute(ParagraphAttributes.BULLETED_KEY);

                    if (newLeftIndent > 0) {
                      StyleConstants.setLeftIndent(newPAttrs, newLeftIndent);
                    } else {
                      newPAttrs.removeAttribute(StyleConstants.LeftIndent);
                    }
                    newPAttrs.removeAttribute(ParagraphAttributes.listFormat);
                    newPAttrs.removeAttribute(ParagraphAttributes.listStart);
                    newPAttrs.removeAttribute(ParagraphAttributes.listPrefix);
                    newPAttrs.removeAttribute(ParagraphAttributes.listSuffix);
                    newPAttrs.removeAttribute(ParagraphAttributes.listSymbol);
                    newPAttrs.removeAttribute(ParagraphAttributes.listFont);

                    attributeMap.put(paragraphElement, newPAttrs);
                  }
                  if (isFirstParagraphSelected) {
                    isFirstParagraphSelected = false;
                    if (newPAttrs != null) {
                      attributeMap.put(paragraphElement, newPAttrs);
                    }
                    continue;
                  }
                  if (newPAttrs != null) {
                    try {
                      if (ParagraphAttributes.isBulleted(paragraphAttributes) == true) {
                        attributeMap.put(paragraphElement, newPAttrs);
                      } else if (pStart + 1 != pEnd || !doc.getText(pStart, pEnd - pStart).equals("\n")) {
                        attributeMap.put(paragraphElement, newPAttrs);
                      }
                    } catch (BadLocationException e) {
                      ErrorLogger.log(e);
                    }
                  }
                }
                if (attributeMap.size() > 0) {
                  attributeList.add(attributeMap);
                }
                i++;
              }

              if (!attributeList.isEmpty()) {
                // Passing true marks this call as a removal, as in the popup branch.
                doc.applyAttributes(caret, attributeList, true);
              }
            } else {
              // Adding or moving bullets uses the two-argument form, with no removal flag.
              doc.applyAttributes(caret, attributeList);
            }

            // The pressed button's selected state follows isCheckable from the last range
            // processed. An EditorComponent source has no button to update.
            if (tab != null) {
              if (isCheckable) {
                tab.setSelected(true);
              } else {
                tab.setSelected(false);
              }
            } else if (commandButton != null) {
              if (isCheckable) {
                commandButton.getActionModel().setSelected(true);
              } else {
                commandButton.getActionModel().setSelected(false);
              }
            }
            editorPane.repaint();
            editorPane.requestFocus();
            return;
          }
          // This point is reached only by a press whose zone or index is not 1. It opens the style
          // popup anchored to that button, seeded with the attributes of the paragraph at the
          // selection start; events from a BulletPopup source are handled by the popup branch
          // above.
          JFrame parentFrame = editorPane.getEditorWindow().getFrame();
          parentFrame.repaint();

          Element el = doc.getParagraphElement(editorPane.getSelectionStart());
          BulletPopup popup = null;
          if (tab != null) {
            popup = new BulletPopup(parentFrame, tab, el.getAttributes());
          } else {
            popup = new BulletPopup(parentFrame, commandButton, el.getAttributes());
          }
          popup.setVisible(true);
        }
      } catch (Exception ere) {
        // Any failure while building or applying the attributes is logged rather than rethrown;
        // the finally block still clears the busy state.
        ErrorLogger.log(ere);
      } finally {
        BusyIndicator.setBusy(editorPane, false);
      }
    }
  }
}
