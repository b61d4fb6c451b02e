/*
 * Reacts to caret events by reading the attributes of the element passed with each event and
 * pushing them onto the owner's controls. handle first marks the main pane as modified. It
 * refreshes the four alignment buttons on the ribbon and their taskbar counterparts only when the
 * alignment differs from the value cached in this listener. It then walks the paragraphs covered
 * by the caret's selection to set the bullet and number buttons, sets the font toggles from the
 * event element and picks the matching style combo entry. The modified flag is cleared and 0
 * returned only when every step completes.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.EventListener;
import java.util.List;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.JCommandButton;

import tr.com.ixvivio.uyap.system.editor.common.text.BoldAction;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.CenterJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ItalicAction;
import tr.com.ixvivio.uyap.system.editor.common.text.BothJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.LeftJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.RightJustifyAction;
import tr.com.ixvivio.uyap.system.editor.common.text.UnderlineAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Keeps the ribbon and taskbar toggle buttons, list buttons and style combo in step with the
 * attributes under the caret.
 */
class ParagraphAlignmentListener implements CaretListener2 {

	/**
	 * Last alignment seen, kept between calls and compared with StyleConstants.getAlignment each
	 * time. For example, with 1 cached, a left paragraph (0) runs the ALIGN_LEFT branch and caches
	 * 0; a second left paragraph then skips the switch entirely.
	 */
	private int	alignment;
	/**
	 * Source of every control touched here: the ribbonManager.paragraphGroup buttons, the ribbon's
	 * taskbar components, styleToolBar and the main pane's modified flag.
	 */
	final EditorBase	owner;

	ParagraphAlignmentListener(EditorBase owner) {
		this.owner = owner;
		// 1 equals StyleConstants.ALIGN_CENTER, so a first update on a centred paragraph leaves
		// the alignment buttons untouched.
		this.alignment =1;
	}

	/**
	 * Returns 0 after a full update and -1 when the caret reports no endpoints. Exceptions from
	 * the ribbon or taskbar calls propagate and leave the modified flag set, except those caught
	 * in the left-alignment branch and the BadLocationException logged in the paragraph loop.
	 */
	@Override
	public int handle(ActionHandler event) {
		// Raised during the update and cleared only at the end of the full path.
		owner.getMainPane().modified = true;
		// The event value must be an Element. Its attributes drive alignment, the font toggles and
		// the style combo, while the list buttons come from the selected paragraphs.
		AttributeSet attrs = ((Element) event.getValue()).getAttributes();
		// Alignment buttons are only rewritten when the paragraph alignment differs from the
		// cached one.
		if (StyleConstants.getAlignment(attrs) != alignment) {

			// Cached before any button is touched, so if a button update throws, the next call
			// with the same alignment skips the switch and the buttons stay as they were.
			alignment = StyleConstants.getAlignment(attrs);

			// Each branch selects one of the four ribbon buttons and clears the other three, then
			// applies the same pattern to the taskbar.
			switch (alignment) {
			case StyleConstants.ALIGN_CENTER:

				owner.ribbonManager.paragraphGroup.centerButton.getActionModel().setSelected(true);

				owner.ribbonManager.paragraphGroup.leftButton.getActionModel().setSelected(false);
				owner.ribbonManager.paragraphGroup.rightButton.getActionModel().setSelected(false);
				owner.ribbonManager.paragraphGroup.justifyButton.getActionModel().setSelected(false);

				// Fetched anew on each call, so buttons present on the taskbar at that moment are
				// the ones reached.
				Collection<Component> components = owner.getRibbon().getTaskbarComponents();

				// Only taskbar JCommandButtons with more than one ActionListener are synced; the
				// listener's action type decides the selection state.
				for (Component component : components) {

					if (component instanceof JCommandButton) {
						JCommandButton button = (JCommandButton) component;
						EventListener[] listeners = button.getListeners(ActionListener.class);

						if (listeners.length > 1) {

							// Every listener is tested and each match writes the selection. A
							// button carrying more than one of these action types ends with the
							// state of the last matching listener in the array.
							for (EventListener listener : listeners) {

								if (listener instanceof CenterJustifyAction) {

									button.getActionModel().setSelected(true);
								}

								if (listener instanceof LeftJustifyAction) {
									button.getActionModel().setSelected(false);
								}

								if (listener instanceof RightJustifyAction) {

									button.getActionModel().setSelected(false);
								}

								if (listener instanceof BothJustifyAction) {

									button.getActionModel().setSelected(false);

								}
							}
						}
					}
				}

				break;
			// Justified maps to justifyButton on the ribbon and to BothJustifyAction on the
			// taskbar.
			case StyleConstants.ALIGN_JUSTIFIED:
				owner.ribbonManager.paragraphGroup.centerButton.getActionModel().setSelected(false);
				owner.ribbonManager.paragraphGroup.leftButton.getActionModel().setSelected(false);
				owner.ribbonManager.paragraphGroup.rightButton.getActionModel().setSelected(false);
				owner.ribbonManager.paragraphGroup.justifyButton.getActionModel().setSelected(true);

				Collection<Component> components1 = owner.getRibbon().getTaskbarComponents();

				for (Component component1 : components1) {

					if (component1 instanceof JCommandButton) {
						JCommandButton button = (JCommandButton) component1;
						EventListener[] listeners = button.getListeners(ActionListener.class);

						if (listeners.length > 1) {

							for (EventListener listener : listeners) {

								if (listener instanceof CenterJustifyAction) {

									button.getActionModel().setSelected(false);
								}

								if (listener instanceof LeftJustifyAction) {
									button.getActionModel().setSelected(false);
								}

								if (listener instanceof RightJustifyAction) {

									button.getActionModel().setSelected(false);
								}

								if (listener instanceof BothJustifyAction) {

									button.getActionModel().setSelected(true);

								}
							}
						}
					}
				}
				break;

			case StyleConstants.ALIGN_LEFT:
				// Only in this case is a failure on the ribbon buttons logged, with the taskbar
				// still synced afterwards.
				try {
					owner.ribbonManager.paragraphGroup.centerButton.getActionModel().setSelected(false);
					owner.ribbonManager.paragraphGroup.leftButton.getActionModel().setSelected(true);
					owner.ribbonManager.paragraphGroup.rightButton.getActionModel().setSelected(false);
					owner.ribbonManager.paragraphGroup.justifyButton.getActionModel().setSelected(false);

				} catch (Exception e) {
					// Logged at info level only; the caught exception itself is not recorded.
					EditorLogger.getInstance().info("Could not find align buttons. Continue...");
				}
				// Reached whether or not the ribbon update above failed.
				Collection<Component> components3 = owner.getRibbon().getTaskbarComponents();

				for (Component component : components3) {

					if (component instanceof JCommandButton) {
						JCommandButton button = (JCommandButton) component;
						EventListener[] listeners = button.getListeners(ActionListener.class);

						if (listeners.length > 1) {

							for (EventListener listener : listeners) {

								if (listener instanceof CenterJustifyAction) {

									button.getActionModel().setSelected(false);
								}

								if (listener instanceof LeftJustifyAction) {
									button.getActionModel().setSelected(true);
								}

								if (listener instanceof RightJustifyAction) {

									button.getActionModel().setSelected(false);
								}

								if (listener instanceof BothJustifyAction) {

									button.getActionModel().setSelected(false);

								}
							}
						}
					}
				}

				break;

			case StyleConstants.ALIGN_RIGHT:
				owner.ribbonManager.paragraphGroup.centerButton.getActionModel().setSelected(false);
				owner.ribbonManager.paragraphGroup.leftButton.getActionModel().setSelected(false);
				owner.ribbonManager.paragraphGroup.rightButton.getActionModel().setSelected(true);
				owner.ribbonManager.paragraphGroup.justifyButton.getActionModel().setSelected(false);

				Collection<Component> components2 = owner.getRibbon().getTaskbarComponents();

				for (Component component2 : components2) {

					if (component2 instanceof JCommandButton) {
						JCommandButton button = (JCommandButton) component2;
						EventListener[] listeners = button.getListeners(ActionListener.class);

						if (listeners.length > 1) {

							for (EventListener listener : listeners) {

								if (listener instanceof CenterJustifyAction) {

									button.getActionModel().setSelected(false);
								}

								if (listener instanceof LeftJustifyAction) {
									button.getActionModel().setSelected(false);
								}

								if (listener instanceof RightJustifyAction) {

									button.getActionModel().setSelected(true);
								}

								if (listener instanceof BothJustifyAction) {

									button.getActionModel().setSelected(false);

								}
							}
						}
					}
				}
				break;
		// Any other alignment is cached but changes no button.
		default:
			break;
			}
		}

		// Start true and are cleared by any paragraph that is not a bullet or number list, so they
		// end true only if every paragraph qualifies.
		boolean bullet = true;
		boolean number = true;
		boolean first = true;

		// Both this cast and the caret cast below assume the text pane uses DocumentEx and
		// SelectionCaret. A mismatch throws ClassCastException before any list or font control
		// changes.
		DocumentEx document = (DocumentEx) event.getComponent().getTextPane().getDocument();

		SelectionCaret state = (SelectionCaret) event.getComponent().getTextPane().getCaret();
		int[] bounds = state.getEndpointIndexes();

		// Returns -1 before the font, list and style controls are updated, leaving modified set.
		if (bounds == null)
			return -1;

		// The endpoints are read as start then end. For example, 5 and 12 request the paragraphs
		// over 7 characters starting at offset 5.
		int start = bounds[0];
		int end = bounds[1];

		// A collapsed caret gives length 0 and still yields the paragraph holding it.
		List<Element> elements = document.getParagraphElements(start, end - start);

		// Each paragraph can only lower bullet and number; nothing in the loop sets them back to
		// true.
		for (Element next : elements) {

			int startOffset = next.getStartOffset();
			int endOffset = next.getEndOffset();
			AttributeSet paragraphAttributes = next.getAttributes();

			// The level picks which levelN type is consulted. A level outside 1 to 6, including 0,
			// leaves the isBulleted and isNumbered flags as read.
			int level = AttributeUtils.getLevel(next.getAttributes());
			boolean bullet1 = ParagraphAttributes.isBulleted(paragraphAttributes);

			// For list levels 1 to 6, a non-null level type overrides the paragraph flag by its
			// "BULLET_TYPE" prefix; other levels keep the flag.
			switch (level) {
			case 0x00000001:

				// Example: a level-1 paragraph whose level-1 type starts with "BULLET_TYPE" counts
				// as bulleted even when isBulleted is false. One with any other non-null type
				// counts as not bulleted even when the flag is true.
				bullet1 = (AttributeUtils.getLevel1Type(paragraphAttributes) != null) ? AttributeUtils.getLevel1Type(
						paragraphAttributes).startsWith("BULLET_TYPE") : bullet1;

				break;
			case 0x00000002:

				bullet1 = (AttributeUtils.getLevel2Type(paragraphAttributes) != null) ? AttributeUtils.getLevel2Type(
						paragraphAttributes).startsWith("BULLET_TYPE") : bullet1;

				break;
			case 0x00000003:

				bullet1 = (AttributeUtils.getLevel3Type(paragraphAttributes) != null) ? AttributeUtils.getLevel3Type(
						paragraphAttributes).startsWith("BULLET_TYPE") : bullet1;

				break;
			case 0x00000004:

				bullet1 = (AttributeUtils.getLevel4Type(paragraphAttributes) != null) ? AttributeUtils.getLevel4Type(
						paragraphAttributes).startsWith("BULLET_TYPE") : bullet1;

				break;
			case 0x00000005:

				bullet1 = (AttributeUtils.getLevel5Type(paragraphAttributes) != null) ? AttributeUtils.getLevel5Type(
						paragraphAttributes).startsWith("BULLET_TYPE") : bullet1;

				break;
			case 0x00000006:

				bullet1 = (AttributeUtils.getLevel6Type(paragraphAttributes) != null) ? AttributeUtils.getLevel6Type(
						paragraphAttributes).startsWith("BULLET_TYPE") : bullet1;

				break;
			default:
				break;
			}

			// Computed independently of bullet1. A paragraph can count as both bulleted and
			// numbered only when its level type is null or its level lies outside 1 to 6.
			boolean number1 = ParagraphAttributes.isNumbered(paragraphAttributes);

			// Same level rule as above, checked against the "NUMBER_TYPE" prefix.
			switch (level) {
			case 0x00000001:

				number1 = (AttributeUtils.getLevel1Type(paragraphAttributes) != null) ? AttributeUtils.getLevel1Type(
						paragraphAttributes).startsWith("NUMBER_TYPE") : number1;

				break;
			case 0x00000002:

				number1 = (AttributeUtils.getLevel2Type(paragraphAttributes) != null) ? AttributeUtils.getLevel2Type(
						paragraphAttributes).startsWith("NUMBER_TYPE") : number1;
				break;
			case 0x00000003:

				number1 = (AttributeUtils.getLevel3Type(paragraphAttributes) != null) ? AttributeUtils.getLevel3Type(
						paragraphAttributes).startsWith("NUMBER_TYPE") : number1;
				break;
			case 0x00000004:

				number1 = (AttributeUtils.getLevel4Type(paragraphAttributes) != null) ? AttributeUtils.getLevel4Type(
						paragraphAttributes).startsWith("NUMBER_TYPE") : number1;
				break;
			case 0x00000005:

				number1 = (AttributeUtils.getLevel5Type(paragraphAttributes) != null) ? AttributeUtils.getLevel5Type(
						paragraphAttributes).startsWith("NUMBER_TYPE") : number1;
				break;
			case 0x00000006:

				number1 = (AttributeUtils.getLevel6Type(paragraphAttributes) != null) ? AttributeUtils.getLevel6Type(
						paragraphAttributes).startsWith("NUMBER_TYPE") : number1;
				break;
			default:
				break;
			}
			
			// Applied to every paragraph, the first included, before the first-paragraph check
			// below.
			if (!bullet1) {
				bullet = false;
			}
			if (!number1) {
				number = false;
			}
			
			// The first paragraph skips the newline-only check below.
			if (first) {
				first = false;
				continue;
			}
			
			try {
				// Matches a paragraph holding only its line break, e.g. offsets 10 to 11 with text
				// "\n".
				if ((startOffset + 1) == endOffset
						&& document.getText(startOffset, endOffset - startOffset).equals("\n")) {
					continue;
				}

				if (!bullet1) {
					bullet = false;
				}
				if (!number1) {
					number = false;
				}

			} catch (BadLocationException ex) {
				// A failed text read is logged and the loop moves on to the next paragraph.
				ErrorLogger.log(ex);
			}

		}

		// Font toggles follow the caret element's attributes, not the whole selection; on the
		// taskbar only bold, underline and italic are synced.
		owner.ribbonManager.paragraphGroup.boldButton.getActionModel().setSelected(StyleConstants.isBold(attrs));
		owner.ribbonManager.paragraphGroup.underlineButton.getActionModel().setSelected(StyleConstants.isUnderline(attrs));
		owner.ribbonManager.paragraphGroup.italicButton.getActionModel().setSelected(StyleConstants.isItalic(attrs));
		owner.ribbonManager.paragraphGroup.subscriptButton.getActionModel().setSelected(StyleConstants.isSubscript(attrs));
		owner.ribbonManager.paragraphGroup.superscriptButton.getActionModel().setSelected(StyleConstants.isSuperscript(attrs));
		owner.ribbonManager.paragraphGroup.strikeThroughButton.getActionModel().setSelected(StyleConstants.isStrikeThrough(attrs));

		// Unlike the alignment loops, this pass runs on every call, because the state it writes
		// comes from attrs.
		Collection<Component> components = owner.getRibbon().getTaskbarComponents();

		for (Component component : components) {

			if (component instanceof JCommandButton) {
				JCommandButton button = (JCommandButton) component;

				EventListener[] listeners = button.getListeners(ActionListener.class);

				if (listeners.length > 1) {

					for (EventListener listener : listeners) {

						// As with alignment, a button holding several of these actions keeps the
						// value from its last matching listener.
						if (listener instanceof BoldAction) {

							button.getActionModel().setSelected(StyleConstants.isBold(attrs));
						}

						if (listener instanceof UnderlineAction) {
							
							button.getActionModel().setSelected(StyleConstants.isUnderline(attrs));
						}

						if (listener instanceof ItalicAction) {

							button.getActionModel().setSelected(StyleConstants.isItalic(attrs));
						}
					}
				}
			}
		}
		
		// Bullet takes precedence when both hold; if neither holds, both buttons are cleared.
		if (bullet) {
			owner.ribbonManager.paragraphGroup.bulletButton.getActionModel().setSelected(true);

			owner.ribbonManager.paragraphGroup.numberButton.getActionModel().setSelected(false);

		} else if (number) {
			owner.ribbonManager.paragraphGroup.bulletButton.getActionModel().setSelected(false);

			owner.ribbonManager.paragraphGroup.numberButton.getActionModel().setSelected(true);

		} else {
			// For example, a selection over three paragraphs where one is plain text clears both
			// flags and lands here.
			owner.ribbonManager.paragraphGroup.bulletButton.getActionModel().setSelected(false);

			owner.ribbonManager.paragraphGroup.numberButton.getActionModel().setSelected(false);

		}

		// The resolving parent style selects the combo entry; when it is not found (-1) the combo
		// keeps its current entry.
		Style style = (Style) attrs.getAttribute(StyleConstants.ResolveAttribute);

		// Looked up on every call, unlike alignment, so the combo follows the style even when the
		// alignment is unchanged.
		int index = owner.styleToolBar.indexOfStyle(style);
		if (index != -1)
			owner.styleToolBar.getStyleCombo().setSelectedIndex(index);
		// Cleared only here; the early -1 return and any propagated exception skip this line.
		owner.getMainPane().modified = false;
		return 0;
	}
}
