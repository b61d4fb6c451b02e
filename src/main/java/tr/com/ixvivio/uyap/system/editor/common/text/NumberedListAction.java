/*
 * Applies, changes or removes numbered-list formatting on the paragraphs covered by each selection
 * range of the editor. perform decides the mode from the event source. A button pressed in its
 * first zone or index, or an EditorComponent, gives a quick toggle. A button pressed elsewhere
 * opens a NumberingDialog, and an event coming from that dialog applies the attributes chosen
 * there. For every selection range it builds an ordered map from paragraph element to replacement
 * attributes, collects the maps in a list and passes them with the caret to the document's
 * applyAttributes. The editor's locked flag is held for the whole call, and the pane handled last
 * is kept in a field.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.NumberingDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.ToggleCommandButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.ToolbarActionButton;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class NumberedListAction extends EditorAction {

	/**
	 * Null until perform first gets past the lock check; after that it holds the pane from the
	 * most recent call and is what getEditorPane() returns.
	 */
	JEditorPane editorPane = null;

	/**
	 * Registers the action name, toolbar icon, Turkish tooltip text, a blank long description and
	 * the command key string.
	 */
	public NumberedListAction() {
		super("font-numbered");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/number2rib.png"));
		putValue(Action.SHORT_DESCRIPTION, "Numaraland\u0131r\u0131lm\u0131\u015f listeyi ba\u015flat\u0131n. Farkl\u0131 numaraland\u0131rma bi\u00e7imleri se\u00e7mek i\u00e7in oku t\u0131klat\u0131n");
		putValue(Action.LONG_DESCRIPTION, " ");
		putValue(Action.ACTION_COMMAND_KEY, "17");
	}

	protected JEditorPane getEditorPane() {
		return editorPane;
	}

	/**
	 * The RefreshTask is queued on the Swing event thread with invokeLater, so it runs only after
	 * the current event has finished processing.
	 */
	protected void refreshLater() {
		SwingUtilities.invokeLater(new RefreshTask(this));
	}

	@Override
	public void perform(ActionEvent e) {
		// While another perform on the same editor is running, locked is true and this call
		// returns without touching the document.
		EditorPane editor = getEditorPane(e);
		if (editor.locked)
			return;
		editorPane = editor;
		if (editor != null) {
			// The lock is taken before any document work, and the finally block at the end clears
			// it again even when an exception is logged.
			editor.locked = true;
			try {
				DocumentEx doc = (DocumentEx) getStyledDocument(editor);
				HeaderFooterCaret caret = (HeaderFooterCaret) editor.getCaret();
				// getSelectionIndexes returns a Pair of parallel int arrays of start and end
				// offsets, one entry per selection range, so index k in both arrays describes
				// range k.
				Pair selPositions = caret.getSelectionIndexes();
				int[] selStarts = (int[]) selPositions.First;
				int[] selEnds = (int[]) selPositions.Second;
				boolean isSelected = false;
				ToolbarActionButton src = null;
				ToggleCommandButton ctrl = null;
				NumberingDialog dialog = null;
				EditorComponent ref = null;
				// A ToolbarActionButton in press zone 1 or a ToggleCommandButton at index 1
				// toggles numbering directly, and other zones or indexes open the dialog.
				// NumberingDialog applies the dialog's choice, and EditorComponent always toggles.
				// Any other source returns here, and the finally block still unlocks.
				if (e.getSource() instanceof ToolbarActionButton) {
					src = (ToolbarActionButton) e.getSource();
					isSelected = src.getPressZone() == 1 ? true : false;
				} else if (e.getSource() instanceof ToggleCommandButton) {
					ctrl = (ToggleCommandButton) e.getSource();
					isSelected = ctrl.getIndex() == 1 ? true : false;
				} else if (e.getSource() instanceof NumberingDialog) {
					dialog = (NumberingDialog) e.getSource();
				} else if (e.getSource() instanceof EditorComponent) {
					ref = (EditorComponent) e.getSource();
					isSelected = true;
				} else
					return;

				// Only a NumberingDialog source can arrive with all three null, because every
				// other source either sets one of them or returns above.
				if (ctrl == null && src == null && ref == null) {
					if (dialog != null) {
						// apply the numbering chosen in the dialog
						SimpleAttributeSet ownSet = dialog.getAttributeSet();
						// A non-zero dialog level moves existing numbered paragraphs to that
						// level. Level 0 with a list style applies numbering, and level 0 without
						// one removes it.
						int dialogLevel = ParagraphAttributes.getLevel(ownSet);
						long newId = 0;
						List<Map<Element, AttributeSet>> newSet = new ArrayList<Map<Element, AttributeSet>>();
						boolean removeNumbering = false;
						for (int k = 0; k < selStarts.length; k++) {
							Map<Element, AttributeSet> hmap = new LinkedHashMap<Element, AttributeSet>();
							int rangeStart = selStarts[k];
							int rangeEnd = selEnds[k];
							Element paraElem = doc.getParagraphElement(rangeStart);
							int paraLevel = ParagraphAttributes.getLevel(paraElem.getAttributes());
							boolean bsingle = rangeStart == rangeEnd ? true : false;
							Pair ret = null;
							List<Element> list = null;
							// A collapsed caret with dialog level 0 takes only the paragraph under
							// the caret; otherwise getElements gets an offset and a length, for
							// example range 10..40 passes 10 and 30.
							if (rangeStart == rangeEnd && dialogLevel == 0) {
								list = doc.getParagraphElements(rangeStart, rangeStart);
							} else {
								list = doc.getElements(rangeStart, rangeEnd - rangeStart);
							}
							int level = -1;
							int paraIndex = -1;
							float ll = 0;
							boolean wholeBlock = true;
							SimpleAttributeSet parentSet = null;
							Element prevElem = null;
							if (dialogLevel != 0) {
								// move numbered paragraphs to the chosen level
								removeNumbering = false;
								for (Element element : list) {
									AttributeSet attrs = element.getAttributes();
									if (!ParagraphAttributes.isNumbered(attrs))
										continue;
									float leftIndent = StyleConstants.getLeftIndent(attrs);
									int l = ParagraphAttributes.getLevel(attrs);
									// A numbered paragraph with no level is treated as level 1, so
									// the indent shift below has a base to work from.
									if (l == 0)
										l = 1;
									SimpleAttributeSet newSet2 = new SimpleAttributeSet();
									ParagraphAttributes.setLevel(newSet2, dialogLevel);
									// The indent moves by 25 per level of difference, and only
									// level and indent go into the new set. For example, indent 25
									// at level 1 moved to dialog level 3 gives 25 + 2*25 = 75, and
									// moving from level 3 to level 1 subtracts 50.
									StyleConstants.setLeftIndent(newSet2, leftIndent + (dialogLevel - l) * (ParagraphAttributes.hasListIndent(attrs) ? 25 : 25));
									hmap.put(element, newSet2);
								}
								// A range that changed nothing adds no map, so newSet can end up
								// empty and then nothing is applied.
								if (hmap.size() > 0)
									newSet.add(hmap);
							} else if (ParagraphAttributes.isList(ownSet)) {
								removeNumbering = false;
								for (Element element : list) {
									AttributeSet attrs = element.getAttributes();
									int start = element.getStartOffset();
									int end = element.getEndOffset();
									int l = ParagraphAttributes.getLevel(attrs);
									SimpleAttributeSet newSet2 = new SimpleAttributeSet();
									// An unnumbered paragraph gets the numbered flag and the
									// shared list id. It also gets level 1 if it had none, a left
									// indent of 25 per level and the dialog's number type.
									if (!ParagraphAttributes.isNumbered(attrs)) {
										ParagraphAttributes.setNumbered(newSet2, true);
										// The id is taken from doc.idCounter lazily, once per
										// perform call, so every paragraph in every range joins
										// one list and the counter advances only when an id is
										// needed.
										if (newId == 0)
											newId = doc.idCounter.incrementAndGet();
										ParagraphAttributes.setListId(newSet2, newId);
										if (l == 0) {
											l = 1;
											ParagraphAttributes.setLevel(newSet2, l);
										}
										StyleConstants.setLeftIndent(newSet2, 25 * l);
										ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
									} else {
										// A paragraph that is already numbered is moved into the
										// same new list. For a collapsed caret the level of the
										// caret's paragraph picks the case; for a range, each
										// paragraph's own level does. A level outside 1 to 6 sets
										// no number type, leaving only the list id.
										if (newId == 0)
											newId = doc.idCounter.incrementAndGet();
										ParagraphAttributes.setListId(newSet2, newId);
										if (bsingle) {
											switch (paraLevel) {
												case 1:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
												case 2:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
												case 3:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
												case 4:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
												case 5:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
												case 6:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
											}
										} else {
											switch (l) {
												case 1:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
												case 2:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
												case 3:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
												case 4:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
												case 5:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
												case 6:
													ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(ownSet));
													break;
											}
										}
									}
									// The first element of a range is always taken, even an empty
									// line under the caret. A later unnumbered element that is
									// only a newline (start+1 == end and text "\n") is skipped, so
									// blank lines inside a selection are not numbered.
									if (wholeBlock) {
										wholeBlock = false;
										hmap.put(element, newSet2);
									} else {
										try {
											if (!ParagraphAttributes.isNumbered(attrs)) {
												if (start + 1 == end && doc.getText(start, end - start).equals("\n")) {
													// skip empty lines
												} else
													hmap.put(element, newSet2);
											} else
												hmap.put(element, newSet2);
										} catch (BadLocationException e1) {
											// If getText fails, the element is left out of the
											// map, the error is logged and the loop carries on
											// with the next element.
											ErrorLogger.log(e1);
										}
									}
								}
								if (hmap.size() > 0)
									newSet.add(hmap);
							} else {
								// no list style chosen: remove numbering
								removeNumbering = true;
								if (bsingle)
									list = doc.getElements(rangeStart, rangeEnd - rangeStart);
								for (Element element : list) {
									AttributeSet attrs = element.getAttributes();
									if (ParagraphAttributes.isNumbered(attrs)) {
										// The new set starts as a full copy of the paragraph's
										// attributes, and only list keys are stripped, so other
										// paragraph formatting survives.
										SimpleAttributeSet newSet2 = new SimpleAttributeSet(attrs);
										int step = ParagraphAttributes.isBulleted(attrs) ? 25 : 25;
										// The list's indent of 25 per level is taken off, clamped
										// at zero. For example, indent 60 at level 2 leaves 10,
										// while indent 25 at level 2 gives -25, then 0, and the
										// LeftIndent attribute is removed instead of set to 0.
										float newIndent = StyleConstants.getLeftIndent(attrs) - (step * ParagraphAttributes.getLevel(attrs));
										if (newIndent < 0)
											newIndent = 0;
										newSet2.removeAttribute(ParagraphAttributes.LIST_LEVEL);
										newSet2.removeAttribute(ParagraphAttributes.LIST_ID);
										newSet2.removeAttribute(ParagraphAttributes.RESTART_NUMBERING_KEY);
										newSet2.removeAttribute(ParagraphAttributes.NUMBERED_KEY);
										if (newIndent > 0)
											StyleConstants.setLeftIndent(newSet2, newIndent);
										else {
											newSet2.removeAttribute(StyleConstants.LeftIndent);
										}
										newSet2.removeAttribute(ParagraphAttributes.listPrefix);
										newSet2.removeAttribute(ParagraphAttributes.listSuffix);
										newSet2.removeAttribute(ParagraphAttributes.listStart);
										newSet2.removeAttribute(ParagraphAttributes.NUMBER_TYPE_KEY);
										newSet2.removeAttribute(ParagraphAttributes.TAB_ALIGN_KEY);
										newSet2.removeAttribute(ParagraphAttributes.TAB_LEADER_KEY);
										hmap.put(element, newSet2);
									}
								}
								if (hmap.size() > 0)
									newSet.add(hmap);
							}
						}
						// Each map keeps its elements in document order, because LinkedHashMap
						// preserves insertion order, and the maps follow the order of the
						// selection ranges.
						if (!newSet.isEmpty())
							doc.applyAttributes(caret, newSet, removeNumbering);
						// Focus goes back to the editor so typing continues there after the
						// dialog's change.
						editor.repaint();
						editor.requestFocus();
					}
				} else {
					if (isSelected) {
						SimpleAttributeSet ownSet = null;
						boolean bForce = false;
						// For a button source, the paragraph at the first range's start is
						// checked. If it is a list paragraph, its attributes are copied into
						// ownSet as a template and bForce is set, so other paragraphs adopt that
						// list's formatting. An EditorComponent source never uses a template.
						Element elem = doc.getParagraphElement(selStarts[0]);
						Element elem2 = doc.getParagraphElement(selStarts[0]);
						if (ref == null) {
							if (elem != null && ParagraphAttributes.isList(elem.getAttributes())) {
								bForce = true;
								ownSet = new SimpleAttributeSet();
								ParagraphAttributes.copyAttributes(elem.getAttributes(), ownSet);
							} else if (elem2 != null && ParagraphAttributes.isList(elem2.getAttributes())) {
								bForce = true;
								ownSet = new SimpleAttributeSet();
								ParagraphAttributes.copyAttributes(elem2.getAttributes(), ownSet);
							}
						}

						long newId = 0;
						List<Map<Element, AttributeSet>> newSet = new ArrayList<Map<Element, AttributeSet>>();
						// bForce means a template exists. bforce is reset for each range and marks
						// that the range produced a change worth applying; its value after the
						// loop comes from the last range.
						boolean bforce = false;
						for (int k = 0; k < selStarts.length; k++) {
							bforce = false;
							Map<Element, AttributeSet> hmap = new LinkedHashMap<Element, AttributeSet>();
							int rangeStart = selStarts[k];
							int rangeEnd = selEnds[k];
							Element paraElem = doc.getParagraphElement(rangeStart);
							int paraLevel = ParagraphAttributes.getLevel(paraElem.getAttributes());
							boolean bsingle = rangeStart == rangeEnd ? true : false;
							Pair ret = null;
							List<Element> list = null;
							if (bsingle) {
								list = doc.getParagraphElements(rangeStart, rangeStart);
							} else {
								list = doc.getElements(rangeStart, rangeEnd - rangeStart);
							}
							int level = -1;
							int paraIndex = -1;
							boolean wholeBlock = true;
							SimpleAttributeSet parentSet = null;
							Element prevElem = null;
							for (Element element : list) {
								AttributeSet attrs = element.getAttributes();
								int start = element.getStartOffset();
								int end = element.getEndOffset();
								int l = ParagraphAttributes.getLevel(attrs);
								SimpleAttributeSet newSet2 = null;
								boolean bulleted = ParagraphAttributes.isBulleted(attrs);
								// A numbered, non-bulleted paragraph stays as it is unless a
								// template from a different list exists and the range is not
								// collapsed. In that case it takes the template, keeping its own
								// level with an indent of 25 per level.
								if (ParagraphAttributes.isNumbered(attrs) && !bulleted) {
									if (bForce && ParagraphAttributes.getListId(attrs) != ParagraphAttributes.getListId(ownSet) && !bsingle) {
										bforce = true;
										newSet2 = new SimpleAttributeSet();
										ParagraphAttributes.copyAttributes(ownSet, newSet2);
										ParagraphAttributes.setLevel(newSet2, l);
										StyleConstants.setLeftIndent(newSet2, 25 * l);
									}
								} else {
									newSet2 = new SimpleAttributeSet();
									// An unnumbered paragraph copies the template when there is
									// one. Otherwise it starts a new level-1 list at indent 25
									// with the shared id, using its existing number type or
									// NUMBER_TYPE_NUMBER_DOT when it has none.
									if (!ParagraphAttributes.isNumbered(attrs)) {
										bforce = true;
										if (bForce) {
											ParagraphAttributes.copyAttributes(ownSet, newSet2);
										} else {
											ParagraphAttributes.setNumbered(newSet2, true);
											if (ParagraphAttributes.getNumberType(attrs) == null)
												ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_NUMBER_DOT");
											else
												ParagraphAttributes.setNumberType(newSet2, ParagraphAttributes.getNumberType(attrs));
											ParagraphAttributes.setLevel(newSet2, 1);
											if (newId == 0)
												newId = doc.idCounter.incrementAndGet();
											ParagraphAttributes.setListId(newSet2, newId);
											StyleConstants.setLeftIndent(newSet2, 25.0F);
										}
									} else if (bulleted) {
										if (bForce && ParagraphAttributes.getListId(attrs) != ParagraphAttributes.getListId(ownSet) && !bsingle) {
											bforce = true;
											newSet2 = new SimpleAttributeSet();
											ParagraphAttributes.copyAttributes(ownSet, newSet2);
											ParagraphAttributes.setLevel(newSet2, l);
											if (ParagraphAttributes.isList(newSet2))
												ParagraphAttributes.setContinued(newSet2, false);
											StyleConstants.setLeftIndent(newSet2, 25 * l);
										} else if (bsingle) {
											switch (paraLevel) {
												case 1:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_NUMBER_DOT");
													break;
												case 2:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_CHAR_SMALL_DOT");
													break;
												case 3:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_ROMAN_SMALL_DOT");
													break;
												case 4:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_NUMBER_D_PARANTHESE");
													break;
												case 5:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE");
													break;
												case 6:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE");
													break;

											}
											// For a collapsed caret, the range counts as changed
											// only when the caret paragraph's level equals this
											// element's level.
											if (!bforce)
												bforce = paraLevel == l ? true : false;
										} else {
											switch (l) {
												case 1:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_NUMBER_DOT");
													break;
												case 2:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_CHAR_SMALL_DOT");
													break;
												case 3:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_ROMAN_SMALL_DOT");
													break;
												case 4:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_NUMBER_D_PARANTHESE");
													break;
												case 5:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE");
													break;
												case 6:
													ParagraphAttributes.setNumberType(newSet2, "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE");
													break;
											}
											bforce = true;
										}
									}
								}
								// A null set means the paragraph needs no change and gets no
								// entry; the blank-line skip is the same as in the dialog path.
								if (wholeBlock) {
									wholeBlock = false;
									if (newSet2 != null)
										hmap.put(element, newSet2);
								} else {
									if (newSet2 != null) {
										try {
											if (!ParagraphAttributes.isNumbered(attrs)) {
												if (start + 1 == end && doc.getText(start, end - start).equals("\n")) {
													// skip empty lines
												} else
													hmap.put(element, newSet2);
											} else
												hmap.put(element, newSet2);
										} catch (BadLocationException e1) {
											ErrorLogger.log(e1);
										}
									}
								}
							}
							// A range that contributes no changes adds no map. When every range is
							// already numbered, newSet stays empty and the branch below removes
							// numbering instead, which is what makes the button a toggle.
							if (bforce && hmap.size() > 0)
								newSet.add(hmap);
						}
						// Toggle-off path: every range is stripped of list attributes in the same
						// way as the dialog's removal path, and true is passed as the removal
						// flag.
						if (newSet.isEmpty()) {
							// nothing to number: remove numbering from the selection
							for (int k = 0; k < selStarts.length; k++) {
								int rangeStart = selStarts[k];
								int rangeEnd = selEnds[k];
								Map<Element, AttributeSet> oldSet = new LinkedHashMap<Element, AttributeSet>();
								// getElements is used here even for a collapsed caret, where the
								// length passed is 0.
								List<Element> rangeList = doc.getElements(rangeStart, rangeEnd - rangeStart);
								int level = -1;
								int paraIndex = -1;
								float ll = 0;
								int level2 = -1;
								boolean wholeBlock = true;
								SimpleAttributeSet parentSet = null;
								Element prevElem = null;
								wholeBlock = true;
								for (Element element : rangeList) {
									AttributeSet attrs = element.getAttributes();
									int start = element.getStartOffset();
									int end = element.getEndOffset();
									SimpleAttributeSet newSet2 = null;
									if (ParagraphAttributes.isNumbered(attrs)) {
										newSet2 = new SimpleAttributeSet(attrs);
										int step = ParagraphAttributes.isBulleted(attrs) ? 25 : 25;
										float newIndent = StyleConstants.getLeftIndent(attrs) - (step * ParagraphAttributes.getLevel(attrs));
										if (newIndent < 0)
											newIndent = 0;
										newSet2.removeAttribute(ParagraphAttributes.LIST_LEVEL);
										newSet2.removeAttribute(ParagraphAttributes.LIST_ID);
										newSet2.removeAttribute(ParagraphAttributes.RESTART_NUMBERING_KEY);
										newSet2.removeAttribute(ParagraphAttributes.NUMBERED_KEY);
										if (newIndent > 0)
											StyleConstants.setLeftIndent(newSet2, newIndent);
										else {
											newSet2.removeAttribute(StyleConstants.LeftIndent);
										}
										newSet2.removeAttribute(ParagraphAttributes.listPrefix);
										newSet2.removeAttribute(ParagraphAttributes.listSuffix);
										newSet2.removeAttribute(ParagraphAttributes.listStart);
										newSet2.removeAttribute(ParagraphAttributes.NUMBER_TYPE_KEY);
										newSet2.removeAttribute(ParagraphAttributes.TAB_ALIGN_KEY);
										newSet2.removeAttribute(ParagraphAttributes.TAB_LEADER_KEY);
										oldSet.put(element, newSet2);
									}
									if (wholeBlock) {
										wholeBlock = false;
										if (newSet2 != null)
											oldSet.put(element, newSet2);
									} else {
										if (newSet2 != null) {
											try {
												if (!ParagraphAttributes.isNumbered(attrs)) {
													if (start + 1 == end && doc.getText(start, end - start).equals("\n")) {
														// skip empty lines
													} else
														oldSet.put(element, newSet2);
												} else
													oldSet.put(element, newSet2);
											} catch (BadLocationException e1) {
												ErrorLogger.log(e1);
											}
										}
									}
								}
								if (oldSet.size() > 0)
									newSet.add(oldSet);
							}
							if (!newSet.isEmpty())
								doc.applyAttributes(caret, newSet, true);
						} else
							doc.applyAttributes(caret, newSet);

						// The button's selected state follows bforce as the last range left it, so
						// it shows whether numbering was just applied.
						if (src != null) {
							if (bforce)
								src.setSelected(true);
							else
								src.setSelected(false);
						} else if (ctrl != null) {
							if (bforce)
								ctrl.getActionModel().setSelected(true);
							else
								ctrl.getActionModel().setSelected(false);
						}
						editor.repaint();
						editor.requestFocus();
					} else {
						// The editor window's frame becomes the dialog's parent.
						JFrame frame = editor.getEditorWindow().getFrame();
						// The frame is repainted before the dialog opens over it.
						frame.repaint();
						int selIndex = editor.getSelectionStart();
						Element paraElem2 = doc.getParagraphElement(selIndex);
						NumberingDialog numberDialog = null;
						// Only a button source reaches here, because an EditorComponent always
						// sets isSelected. Whichever of src and ctrl is non-null is passed to the
						// dialog together with the paragraph at the selection start.
						if (src != null)
							numberDialog = new NumberingDialog(frame, editor, src, paraElem2);
						else
							numberDialog = new NumberingDialog(frame, editor, ctrl, paraElem2);
						numberDialog.setVisible(true);
					}
				}
			} catch (Exception e1) {
				// Any exception, including a failed cast of the document or the caret, is logged
				// and swallowed rather than propagated to the Swing caller.
				ErrorLogger.log(e1);
			} finally {
				editor.locked = false;

			}
		}
	}
}
