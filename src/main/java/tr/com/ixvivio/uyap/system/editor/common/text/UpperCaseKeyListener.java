/*
 * When space, newline or tab is typed into an editable pane without Shift or Ctrl, the listener
 * looks at up to 50 characters before the caret. It capitalises the first letter of the word there
 * when that word follows a period or a newline, or when it starts the document.
 * getToUpperCaseSetting reads the stored ToUpperCase setting and syncs the ribbon's auto-uppercase
 * item with it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.Document;
import javax.swing.text.Segment;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool;
import tr.gov.zenrozo.system.ribbon.FormatBandFactory;

public class UpperCaseKeyListener implements KeyListener {

	private static char SPACE_CHAR = ' ';
	private static char NEWLINE_CHAR = '\n';
	private static char TAB_CHAR = '\t';

	@Override
	public void keyPressed(KeyEvent keyEvent) {
	}

	@Override
	public void keyReleased(KeyEvent keyEvent) {
	}

	@Override
	public void keyTyped(KeyEvent keyEvent) {
		EditorPane2 editorPane2 = (EditorPane2) keyEvent.getSource();
		if (!editorPane2.isEditable()) {
			return;
		}
		if ((keyEvent.getModifiers() & (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK)) != 0) {
			return;
		}
		char keyChar = keyEvent.getKeyChar();
		if (keyChar == SPACE_CHAR || keyChar == NEWLINE_CHAR || keyChar == TAB_CHAR) {

			Segment segment = null;
			try {
				segment = SegmentPool.acquire();
				int indexToUpper = -1;
				int caretPos = editorPane2.getCaretPosition();
				// only the last 50 characters before the caret are examined
				int start = caretPos > 50 ? caretPos - 50 : 0;
				Document aDocument2 = editorPane2.getDocument();
				// Segment offsets are relative to start: with the caret at 120, start is 70 and
				// the segment holds document text 70 to 119.
				aDocument2.getText(start, caretPos - start, segment);

				// scan backwards up to the nearest whitespace before the caret
				int i = caretPos - start - 1;
				// The loop stops before index 0, so the first character of the segment is never
				// treated as a separator.
				for (; i > 0; i--) {
					if (segment.charAt(i) == SPACE_CHAR || segment.charAt(i) == TAB_CHAR) {
						// If whitespace is not directly preceded by a period, the inner loop skips
						// further whitespace backwards, and the word counts as a sentence start
						// only if the first other character is a period or a newline.
						if (i != 0 && segment.charAt(i - 1) != '.') {
							for (int j = i - 1; j >= 0; j--) {
								char ch = segment.charAt(j);
								if (ch == SPACE_CHAR || ch == TAB_CHAR) {
									continue;
								} else if (ch == '.' || ch == NEWLINE_CHAR) {
									if (Character.isLowerCase(segment.charAt(i + 1))) {
										indexToUpper = i + 1;
									}
									break;
								}
								break;
							}
						} else {
							if (Character.isLowerCase(segment.charAt(i + 1))) {
								indexToUpper = i + 1;
							}
						}
						break;
					} else if (segment.charAt(i) == NEWLINE_CHAR) {
						if (Character.isLowerCase(segment.charAt(i + 1))) {
							indexToUpper = i + 1;
						}
						break;
					}
				}

				// No separator was found and the segment begins at document offset 0, so the word
				// being examined is the document's first.
				if (start == 0 && indexToUpper == -1 && i == 0) {
					indexToUpper = 0;
				}

				// Adding start maps the segment index back to a document offset, and the case
				// change covers that single character.
				if (indexToUpper >= 0) {
					((DocumentEx) aDocument2).changeCase(null, new int[] { indexToUpper + start },
							new int[] { indexToUpper + start + 1 }, 0);
				}
			} catch (Exception ex) {
				// Any failure abandons the change; finally still hands the segment back to the
				// pool.
				return;
			} finally {
				SegmentPool.release(segment);
			}
		}
	}

	public String getToUpperCaseSetting() {
		if (WPAppManager.upperCaseSettings.getProperty("ToUpperCase") != null) {
			if(FormatBandFactory.autoUppercaseItem != null) {
				FormatBandFactory.autoUppercaseItem.setSelected(new Boolean(WPAppManager.upperCaseSettings.getProperty("ToUpperCase")));
			}
			// new Boolean(String) is true only for "true" in any letter case, so any other stored
			// value yields "false".
			return new Boolean(WPAppManager.upperCaseSettings.getProperty("ToUpperCase")).toString();
		} else {
			if(FormatBandFactory.autoUppercaseItem != null) {
				FormatBandFactory.autoUppercaseItem.setSelected(false);
			}
			return new Boolean(false).toString();
		}

	}

}
