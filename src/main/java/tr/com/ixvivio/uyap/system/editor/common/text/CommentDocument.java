/*
 * A Swing styled document in which every direct child of the section root is a "comment" branch
 * (marked by the "$ename" attribute) holding paragraphs and content leaves, and each comment's
 * attributes carry a CommentItem, a timestamp and an author. insertComment appends a comment after
 * the last one or restamps the first, removeComment deletes or empties one, and the two toggle
 * methods flip an item's open/closed state. Each of these takes the write lock, builds
 * DefaultDocumentEvents, fires listener updates and groups its edits into CompoundEdits posted to
 * undo listeners. The two attribute helpers record an AttributeUndoableEdit before changing an
 * element. dispose detaches listeners and drops the element buffer.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;

import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleContext;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ChangeEvent2;
import tr.com.ixvivio.uyap.system.swing.wp.model.ContentLeafElement;
import tr.com.ixvivio.uyap.system.swing.wp.prof.layout.LockedCommentItem;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;
import tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool;
import tr.gov.zenrozo.system.logging.ErrorLogger;



public class CommentDocument extends DocumentEx {

	private static final long serialVersionUID = -2493819778767104237L;

	/**
	 * When non-null, insertComment uses this as the author instead of WPAppManager.getUserName();
	 * being static, it is shared by every instance.
	 */
	public static String defaultAuthor;
	
	/**
	 * The "$ename" value that marks comment branches; getCommentElement and the depth loop in
	 * insertComment match elements by this name.
	 */
	public static final String commentName = "comment";

	public CommentDocument() {
		super();
	}

	public CommentDocument(StyleContext styleContext,
			DefaultStyledDocument.ElementSpec[] specs) {
		super(styleContext, specs);
	}

	/**
	 * Builds the starting tree of one section holding one comment, one paragraph and one content
	 * leaf spanning offsets 0 to 1, the document's implicit final newline. The write lock is held
	 * while the replace calls link the elements.
	 */
	@Override
	protected AbstractElement createDefaultRoot() {
		writeLock();
		BranchElement section = (BranchElement) new DefaultStyledDocument.SectionElement();
		SimpleAttributeSet attributes = new SimpleAttributeSet();
		attributes.addAttribute("$ename", commentName);
		AbstractDocument.BranchElement commentElem = new AbstractDocument.BranchElement(section, attributes);
		AbstractDocument.BranchElement paragraph = new AbstractDocument.BranchElement(commentElem, null);
		ContentLeafElement text = new ContentLeafElement(this, paragraph, null, 0, 1);
		paragraph.replace(0, 0, new Element[] { text });
		commentElem.replace(0, 0, new Element[] { paragraph });
		section.replace(0, 0, new Element[] { commentElem });
		writeUnlock();
		return section;
	}

	/**
	 * Returns false for an empty document, a root with no children, or a last child that is not a
	 * non-empty comment. Returns true for any non-empty last comment, whether or not anything was
	 * removed. Removal happens only when the deepest last leaf is named "content" and the comment
	 * spans exactly one character.
	 */
	public boolean removeTrailingEmptyParagraph() {		
		if(getLength()<1)
			return false;
		
		Element root = getDefaultRootElement();

		if(root==null||root.getElementCount()<1)
			return false;
		
		Element comment = root.getElement(root.getElementCount()-1);
		String tag = null;
		if (comment != null) {
			tag = comment.getName();
			if (tag != null && tag.equals(commentName)
					&& comment.getElementCount() > 0) {
				Element paragraph = null;
				// descend to the last leaf of the last comment
				Element contentElem = comment;
				// Following the last child at each level, this ends on a leaf, so "paragraph"
				// below holds a content leaf, not a paragraph.
				while (contentElem.getElementCount() > 0) {
					contentElem = contentElem.getElement(contentElem
							.getElementCount() - 1);
				}
		
				paragraph = contentElem;
				tag = null;
				if (paragraph != null)
					tag = paragraph.getName();
		
				if (tag != null && tag.equals("content")) {
					// A comment of length one holds only its newline, so the whole last comment
					// counts as empty and is removed.
					if (comment.getEndOffset() == comment.getStartOffset() + 1) {
						this.removeElement(comment);
					}
				}
		
		
				return true;
			}
		}
		
		return false;

	}

	// Builds the element specs that split off a new comment after the last one.
	private void buildCommentSpecs(int offset, AttributeSet previousAttrs,
			AttributeSet insertAttrs, Vector vector, boolean preversComment,
			int elementDepth) {
		// With no trailing comment, a one-character content spec joins the new newline to the
		// existing leaf, elementDepth end tags close the open elements up to the comment, and two
		// fractured start tags open the new comment (insertAttrs) and its paragraph. With a
		// trailing comment, the specs close the old paragraph and comment, wrap the newline in a
		// comment rebuilt from previousAttrs, close it, and then open the new comment and
		// paragraph.
		if (!preversComment) {
			DefaultStyledDocument.ElementSpec newParagraph = new DefaultStyledDocument.ElementSpec(
					null,
					ElementSpec.ContentType, 1);
			newParagraph.setDirection(ElementSpec.JoinPreviousDirection);
			DefaultStyledDocument.ElementSpec previousParagraph = new DefaultStyledDocument.ElementSpec(
					insertAttrs, ElementSpec.StartTagType, 0);
			previousParagraph.setDirection(ElementSpec.JoinFractureDirection);

			DefaultStyledDocument.ElementSpec paragraphStart = new DefaultStyledDocument.ElementSpec(
					null, ElementSpec.StartTagType, 0);
			paragraphStart.setDirection(ElementSpec.JoinFractureDirection);

			vector.addElement(newParagraph);
			for (int i = 0; i < elementDepth; i++) {
				DefaultStyledDocument.ElementSpec commentEnd = new DefaultStyledDocument.ElementSpec(
						null, ElementSpec.EndTagType, 0);
				vector.addElement(commentEnd);
			}
			vector.addElement(previousParagraph);
			vector.addElement(paragraphStart);
		} else {
			DefaultStyledDocument.ElementSpec prevEnd = new DefaultStyledDocument.ElementSpec(
					null, ElementSpec.EndTagType, 0);
			DefaultStyledDocument.ElementSpec newCommentEnd = new DefaultStyledDocument.ElementSpec(
					null, ElementSpec.EndTagType, 0);
			DefaultStyledDocument.ElementSpec commentStart = new DefaultStyledDocument.ElementSpec(
					previousAttrs, ElementSpec.StartTagType, 0);
			DefaultStyledDocument.ElementSpec paragraphStart = new DefaultStyledDocument.ElementSpec(
					null, ElementSpec.StartTagType, 0);
			DefaultStyledDocument.ElementSpec newParagraph = new DefaultStyledDocument.ElementSpec(
					null,
					ElementSpec.ContentType, 1);
			DefaultStyledDocument.ElementSpec paragraphEnd = new DefaultStyledDocument.ElementSpec(
					null, ElementSpec.EndTagType, 0);
			DefaultStyledDocument.ElementSpec commentEnd = new DefaultStyledDocument.ElementSpec(
					null, ElementSpec.EndTagType, 0);
			DefaultStyledDocument.ElementSpec previousParagraph = new DefaultStyledDocument.ElementSpec(
					insertAttrs, ElementSpec.StartTagType, 0);
			previousParagraph.setDirection(ElementSpec.JoinPreviousDirection);
			DefaultStyledDocument.ElementSpec newParagraphStart = new DefaultStyledDocument.ElementSpec(
					null, ElementSpec.StartTagType, 0);
			newParagraphStart.setDirection(ElementSpec.JoinPreviousDirection);

			vector.addElement(prevEnd);
			vector.addElement(newCommentEnd);
			vector.addElement(commentStart);
			vector.addElement(paragraphStart);
			vector.addElement(newParagraph);
			vector.addElement(paragraphEnd);
			vector.addElement(commentEnd);
			vector.addElement(previousParagraph);
			vector.addElement(newParagraphStart);
		}
	}

	
	/**
	 * Takes the leaf at position and passes it with commentName to findAncestor; returns null
	 * without calling findAncestor when no leaf is found.
	 */
	public Element getCommentElement(int position) {
		Element leaf = getCharacterElement(position);
		if (leaf == null) {
			return null;
		}
		return findAncestor(leaf, commentName);
	}

	/**
	 * With position false, appends a new comment after the last one and returns its start offset.
	 * With position true, restamps the comment at offset 0 with item, timestamp and author, adds
	 * no text and returns 0. The method also returns 0 after any exception, which is logged and
	 * swallowed. The caller's insertEditEvent is ended here and posted, so nothing should be added
	 * to it afterwards.
	 */
	public int insertComment(boolean position, CommentItem item, CompoundEdit insertEditEvent) {
		UndoableEdit _insert = null;
		int _insertedStart = 0;
		Segment segment = null;	
		CompoundEdit insertedEdits=new CompoundEdit();
		
		try {
			String authorName = (defaultAuthor != null) ? defaultAuthor : WPAppManager.getUserName();
			// The segment is taken from the pool and returned in the finally block, and the write
			// lock is held across every change below.
			segment = SegmentPool.acquire();
			writeLock();
			if (!position) {
				BranchElement root = (BranchElement) getDefaultRootElement();
				int count = root.getElementCount();
				boolean trailingParagraph = false;
				AttributeSet lastParagraphAttributes = null;
				int rootEndOffset = 0;
				if (count > 0) {
					BranchElement commentElem = (BranchElement) root.getElement(count - 1);
					// Offset of the last comment's final character. For a last comment spanning 10
					// to 15, rootEndOffset is 14.
					rootEndOffset = commentElem.getEndOffset() - 1;
					if (rootEndOffset > 0) {
						// If the character before rootEndOffset is a newline and the comment is
						// one character long, the last comment is an empty trailing one. For a
						// comment spanning 14 to 15 with '\n' at 13, trailingParagraph becomes
						// true. Its attributes are copied before the buffer rebuilds the elements.
						getText(rootEndOffset - 1, 1, segment);
						if (segment.array[segment.offset] == '\n' && commentElem.getEndOffset() - commentElem.getStartOffset() == 1) {
							trailingParagraph = true;
							lastParagraphAttributes = new SimpleAttributeSet(commentElem.getAttributes());
						}
					}
				}
				ChangeEvent2 insertEvent = new ChangeEvent2(this, rootEndOffset, 1, DocumentEvent.EventType.INSERT);
				// The text is inserted first, and the ChangeEvent2 then collects both this content
				// edit and the element changes made by buffer.insert.
				_insert = getContent().insertString(rootEndOffset, "\n");
				if (_insert != null) {
					insertEvent.addEdit(_insert);
				}
				// Counts the levels from the leaf up to its comment ancestor. The path leaf,
				// paragraph, comment gives 2, so buildCommentSpecs emits two end tags. The loop
				// stops only at an element named commentName.
				int elementDepth = 0;
				Element e = getCharacterElement(rootEndOffset);
				while (!e.getName().equals(commentName)) {
					elementDepth++;
					e = e.getParentElement();
				}
				// These attributes become those of the new comment's start tag.
				SimpleAttributeSet currentAttributeSet = new SimpleAttributeSet();
				currentAttributeSet.addAttribute("$ename", commentName);
				AttributeUtils.setCommentItem(currentAttributeSet, item);
				AttributeUtils.setTimestamp(currentAttributeSet, System.currentTimeMillis());
				if (authorName != null) {
					AttributeUtils.setAuthor(currentAttributeSet, authorName);
				}
				Vector<DefaultStyledDocument.ElementSpec> vector = new Vector<DefaultStyledDocument.ElementSpec>();
				buildCommentSpecs(rootEndOffset, lastParagraphAttributes, currentAttributeSet, vector, trailingParagraph, elementDepth);
				DefaultStyledDocument.ElementSpec[] specs = new DefaultStyledDocument.ElementSpec[vector.size()];
				vector.copyInto(specs);
				// Applies the specs to the one inserted character at rootEndOffset and records the
				// element changes in insertEvent, which must be ended before it is fired.
				buffer.insert(rootEndOffset, 1, specs, insertEvent);
				insertEvent.end();
				fireInsertUpdate(insertEvent);
				insertedEdits.addEdit(insertEvent);
				// After the rebuild, rootEndOffset lies in the comment rebuilt from the old
				// trailing attributes and rootEndOffset + 1 lies in the new one. Both are
				// restamped in one CHANGE event spanning two characters.
				if (trailingParagraph) {
					AbstractDocument.DefaultDocumentEvent removeEvent = new AbstractDocument.DefaultDocumentEvent(rootEndOffset, 2,
							DocumentEvent.EventType.CHANGE);
					SimpleAttributeSet newAttributeSet = new SimpleAttributeSet();
					newAttributeSet.addAttribute("$ename", commentName);
					// This merges (replace false) the name and the old item back into the rebuilt
					// comment.
					AttributeUtils.setCommentItem(newAttributeSet, AttributeUtils.getCommentItem(lastParagraphAttributes));
					setCommentAttributes(rootEndOffset, newAttributeSet, false, removeEvent);
					newAttributeSet = new SimpleAttributeSet();
					newAttributeSet.addAttribute("$ename", commentName);
					AttributeUtils.setCommentItem(newAttributeSet, item);
					AttributeUtils.setTimestamp(newAttributeSet, System.currentTimeMillis());
					if (authorName != null) {
						AttributeUtils.setAuthor(newAttributeSet, authorName);
					}
					setCommentAttributes(rootEndOffset + 1, newAttributeSet, false, removeEvent);
					removeEvent.end();
					fireChangedUpdate(removeEvent);
					insertedEdits.addEdit(removeEvent);
					_insertedStart = rootEndOffset + 1;

				} else {
					// Re-applies fresh attributes to the new comment at rootEndOffset + 1 so that
					// this change is recorded in its own CHANGE event.
					currentAttributeSet = new SimpleAttributeSet();
					currentAttributeSet.addAttribute("$ename", commentName);
					AttributeUtils.setCommentItem(currentAttributeSet, item);
					AttributeUtils.setTimestamp(currentAttributeSet, System.currentTimeMillis());
					if (authorName != null) {
						AttributeUtils.setAuthor(currentAttributeSet, authorName);
					}
					AbstractDocument.DefaultDocumentEvent removeEvent = new AbstractDocument.DefaultDocumentEvent(rootEndOffset + 1, 1,
							DocumentEvent.EventType.CHANGE);
					setCommentAttributes(rootEndOffset + 1, currentAttributeSet, false, removeEvent);
					removeEvent.end();
					fireChangedUpdate(removeEvent);
					insertedEdits.addEdit(removeEvent);
					_insertedStart = rootEndOffset + 1;

				}
				SimpleAttributeSet paragraphAttributes = new SimpleAttributeSet();
				paragraphAttributes.addAttribute("$ename", "paragraph");
				AbstractDocument.DefaultDocumentEvent removeEvent = new AbstractDocument.DefaultDocumentEvent(rootEndOffset + 1, 1,
						DocumentEvent.EventType.CHANGE);
				// With replace true, the new paragraph's attributes become exactly
				// $ename=paragraph, dropping anything copied from the fractured paragraph.
				setParagraphAttributes2(rootEndOffset + 1, paragraphAttributes, true, removeEvent);
				removeEvent.end();
				fireChangedUpdate(removeEvent);
				
				insertedEdits.addEdit(removeEvent);
				
				// insertedEdits is ended before being nested in the caller's compound edit.
				insertedEdits.end();
			} else {

				// No $ename is set here, and the merge (replace false) keeps the first comment's
				// existing name while replacing its item, timestamp and author.
				SimpleAttributeSet currentAttributeSet = new SimpleAttributeSet();
				AttributeUtils.setCommentItem(currentAttributeSet, item);
				AttributeUtils.setTimestamp(currentAttributeSet, System.currentTimeMillis());
				if (authorName != null) {
					AttributeUtils.setAuthor(currentAttributeSet, authorName);
				}
				AbstractDocument.DefaultDocumentEvent removeEvent = new AbstractDocument.DefaultDocumentEvent(0, 1, DocumentEvent.EventType.CHANGE);
				setCommentAttributes(0, currentAttributeSet, false, removeEvent);
				removeEvent.end();
				fireChangedUpdate(removeEvent);
				insertedEdits.addEdit(removeEvent);
				
				insertedEdits.end();
			}
			
			// All edits from either branch reach undo listeners as one event through the caller's
			// compound edit.
			insertEditEvent.addEdit(insertedEdits);

			insertEditEvent.end();
			
			fireUndoableEditUpdate(new UndoableEditEvent(this, insertEditEvent));
			

		} catch (Exception e) {
			ErrorLogger.log(e);
		} finally {
			writeUnlock();
			SegmentPool.release(segment);
		}
		return _insertedStart;
	}


	/**
	 * With position false, finds the comment holding item and removes its elements and text. With
	 * position true, empties the first comment down to its final newline and resets its attributes
	 * to just the name, dropping the item. removeEditEvent is ended in both cases, but it is
	 * posted only when doPost is true; otherwise the caller must post it.
	 */
	public void removeComment(boolean position, CommentItem item, CompoundEdit removeEditEvent, boolean doPost) {
		
		CompoundEdit removedEdit=new CompoundEdit();
		
		Segment s = null;
		try {
			s = SegmentPool.acquire();
			writeLock();
			 
			if (!position) {
				Element comment = null;				
				BranchElement root = (BranchElement) getDefaultRootElement();
				int count = root.getElementCount();
				// Items are matched by reference, scanning from the end, so the last matching root
				// child is taken.
				for (int i = (count - 1); i >= 0; i--) {
					Element elem = root.getElement(i);
					if (AttributeUtils.getCommentItem(elem.getAttributes()) == item) {
						comment = elem;
						break;
					}
				}
				if (comment != null) {
					int pstart = comment.getStartOffset();
					int pend = comment.getEndOffset();
					SimpleAttributeSet sas = null;
					sas = new SimpleAttributeSet();
					sas.addAttribute("$ename", commentName);
					AttributeUtils.setCommentItem(sas, item);
					DefaultStyledDocument.DefaultDocumentEvent dde = new DefaultStyledDocument.DefaultDocumentEvent(pstart, 1, DocumentEvent.EventType.CHANGE);
					// Re-applying the same item makes AttributeUndoableEdit snapshot the comment's
					// current attributes, so undoing the removal can restore them.
					setCommentAttributes(pstart, sas, false, dde);
					dde.end();
					fireChangedUpdate(dde);
					
					removedEdit.addEdit(dde);					
					
					AbstractDocument.DefaultDocumentEvent remove = new AbstractDocument.DefaultDocumentEvent(pstart, pend - pstart, DocumentEvent.EventType.REMOVE);
					// The element structure is removed while offsets still match the old text, and
					// the characters are removed afterwards.
					buffer.remove(pstart, pend - pstart, remove);
					AbstractDocument.Content content = getContent();
					// A comment that reaches the content's end includes the implicit final
					// newline, which stays, so one character fewer is removed. For a comment
					// spanning 20 to 30 with content length 30, 9 characters go.
					int length = (pend < content.length() ? pend - pstart : pend - pstart - 1);
					if (length > 0) {
						UndoableEdit edit = content.remove(pstart, (pend < content.length() ? pend - pstart : pend - pstart - 1));
						if (edit != null) {
							remove.addEdit(edit);
						}
					}
					remove.end();
					
					fireRemoveUpdate(remove);
					
					removedEdit.addEdit(remove);	
					
				}
				removedEdit.end();
			} else {
				// Keeps the first comment's final newline. For a comment spanning 0 to 8, 7
				// characters are removed. When the comment is one character long, no text is
				// removed.
				Element comment = getCommentElement(0);
				int pstart = comment.getStartOffset();
				int pend = comment.getEndOffset();
				if (pend - pstart > 1) {
					ChangeEvent2 remove = new ChangeEvent2(this, pstart, pend - pstart - 1, DocumentEvent.EventType.REMOVE);
					// Lets the element structure update before the characters leave the content.
					removeUpdate(remove);
					UndoableEdit edit = getContent().remove(pstart, pend - pstart - 1);
					if (edit != null) {
						remove.addEdit(edit);
					}
					remove.end();
					fireRemoveUpdate(remove);
					removedEdit.addEdit(remove);
				}
				SimpleAttributeSet sas = null;
				sas = new SimpleAttributeSet();
				sas.addAttribute("$ename", commentName);
				DefaultStyledDocument.DefaultDocumentEvent dde = new DefaultStyledDocument.DefaultDocumentEvent(0, 1, DocumentEvent.EventType.CHANGE);
				// replace true clears the attributes first, so only $ename=comment remains.
				setCommentAttributes(0, sas, true, dde);
				dde.end();
				fireChangedUpdate(dde);
				
				removedEdit.addEdit(dde);
				removedEdit.end();
			}
			
			
			
			removeEditEvent.addEdit(removedEdit);
			removeEditEvent.end();
			
			if(doPost){
				fireUndoableEditUpdate(new UndoableEditEvent(this, removeEditEvent));
			}
			
		} catch (Exception e) {
			ErrorLogger.log(e);
		} finally {
			writeUnlock();
			SegmentPool.release(s);
		}
	}

	/**
	 * Toggles the comment containing each offset in start. Null and LockedCommentItem items are
	 * skipped. All changes go into one compound edit that is posted even when nothing was toggled.
	 */
	public void toggleCommentsAt(SelectionCaret caretState, int[] start, int[] end) {
		try {
			writeLock();
			CompoundEdit edit = new CompoundEdit();
			for (int i = 0; i < start.length; i++) {
				CommentItem item = AttributeUtils.getCommentItem(getCommentElement(start[i]).getAttributes());
				if (item != null && item instanceof LockedCommentItem == false) {
					int state = item.getState();
					// Open becomes closed, and any other state becomes open.
					if (state == CommentItem.STATE_OPEN) {
						item.setState(CommentItem.STATE_CLOSED);
					} else {
						item.setState(CommentItem.STATE_OPEN);
					}
					SimpleAttributeSet sas = null;
					sas = new SimpleAttributeSet();
					sas.addAttribute("$ename", commentName);
					// The item is changed in place, and putting it back into the comment's
					// attributes records the change in dde for listeners and undo.
					AttributeUtils.setCommentItem(sas, item);
					DefaultStyledDocument.DefaultDocumentEvent dde = new DefaultStyledDocument.DefaultDocumentEvent(start[i], 1, DocumentEvent.EventType.CHANGE);
					setCommentAttributes(start[i], sas, false, dde);
					dde.end();
					fireChangedUpdate(dde);
					edit.addEdit(dde);
				}
			}
			edit.end();
			fireUndoableEditUpdate(new UndoableEditEvent(this, edit));
		} catch (Exception e) {
			ErrorLogger.log(e);
		} finally {
			writeUnlock();
		}
	}

	
	/**
	 * Works like toggleCommentsAt but takes items directly and finds their comments by reference
	 * among the root's children. An item with no matching comment still has its state flipped, but
	 * no event is recorded for it.
	 */
	public void toggleComments(List commentItems) {
		try {
			writeLock();
			CompoundEdit edit = new CompoundEdit();

			for (CommentItem item : (List<CommentItem>) commentItems) {
				if (item != null && item instanceof LockedCommentItem == false) {
					int state = item.getState();
					if (state == CommentItem.STATE_OPEN) {
						item.setState(CommentItem.STATE_CLOSED);
					} else {
						item.setState(CommentItem.STATE_OPEN);
					}
					SimpleAttributeSet sas = null;
					sas = new SimpleAttributeSet();
					sas.addAttribute("$ename", commentName);
					AttributeUtils.setCommentItem(sas, item);
					// The event is placed at the item's own start offset before the comment is
					// looked up.
					DefaultStyledDocument.DefaultDocumentEvent dde = new DefaultStyledDocument.DefaultDocumentEvent(item.getStartOffset(), 1, DocumentEvent.EventType.CHANGE);
					Element comment = null;

					BranchElement root = (BranchElement) getDefaultRootElement();
					int count = root.getElementCount();
					for (int i = (count - 1); i >= 0; i--) {
						Element elem = root.getElement(i);
						if (AttributeUtils.getCommentItem(elem.getAttributes()) == item) {
							comment = elem;
							break;
						}
					}
					if (comment != null) {
						int pstart = comment.getStartOffset();
						setCommentAttributes(pstart, sas, false, dde);
						dde.end();
						fireChangedUpdate(dde);
						edit.addEdit(dde);
					}
				}
			}
			edit.end();
			fireUndoableEditUpdate(new UndoableEditEvent(this, edit));
		} catch (Exception e) {
			ErrorLogger.log(e);
		} finally {
			writeUnlock();
		}
	}

	/**
	 * Finds the comment around offset and records an AttributeUndoableEdit holding the new
	 * attributes before changing anything, so the edit can later undo or redo the change. With
	 * replace true, all existing attributes are cleared and s is then added; otherwise s is merged
	 * in.
	 */
	public void setCommentAttributes(int offset, AttributeSet s, boolean replace, AbstractDocument.DefaultDocumentEvent dde) {
		// A copy is stored in the edit so that later changes to s do not alter what redo applies.
		AttributeSet attr = s.copyAttributes();

		Element comment = getCommentElement(offset);
		AttributeSet a = comment.getAttributes();

		// The cast holds because the element's attributes are the element itself, which as an
		// AbstractElement is a MutableAttributeSet.
		MutableAttributeSet mattr = (MutableAttributeSet) a;

		dde.addEdit(new DefaultStyledDocument.AttributeUndoableEdit(comment, attr, replace));
		if (replace) {
			mattr.removeAttributes(mattr);
		}
		mattr.addAttributes(s);
	}

	/**
	 * Same steps as setCommentAttributes, applied to the paragraph at offset instead of its
	 * comment.
	 */
	public void setParagraphAttributes2(int offset, AttributeSet s, boolean replace, AbstractDocument.DefaultDocumentEvent dde) {
		AttributeSet attr = s.copyAttributes();

		Element paragraph = getParagraphElement(offset);
		AttributeSet a = paragraph.getAttributes();

		MutableAttributeSet mattr = (MutableAttributeSet) a;

		dde.addEdit(new DefaultStyledDocument.AttributeUndoableEdit(paragraph, attr, replace));
		if (replace) {
			mattr.removeAttributes(mattr);
		}
		mattr.addAttributes(s);
	}

	/**
	 * Any error from clearing the template name is logged and the remaining teardown still runs.
	 * Once buffer is null, insertComment and removeComment can no longer restructure elements, so
	 * the document must not be edited afterwards.
	 */
	public void dispose() {
		try {
			setTemplateName(null);
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
		DocumentListener[] list = getDocumentListeners();
		// The loop walks an array taken beforehand, so removing listeners during the loop does not
		// disturb it.
		for (int i = 0; i < list.length; i++)
			this.removeDocumentListener(list[i]);

		UndoableEditListener[] list2 = getUndoableEditListeners();
		for (int i = 0; i < list2.length; i++)
			removeUndoableEditListener(list2[i]);

		PropertyChangeListener[] eList = getListeners();
		for (int i = 0; i < eList.length; i++) {
			removeListener(eList[i]);
		}
		buffer = null;
		setDocumentFilter(null);
	}

}
