/*
 * Offers completions for the word before the caret in an editor. On each key release it reads up
 * to 50 characters back to find the current word, looks the word up through ShortcutStore, and
 * shows a popup whose items carry FormattedShortcutListener or PlainShortcutListener actions.
 * Pressing Enter while the popup is visible accepts the first match, replacing the word with plain
 * text or with the formatted content of a .udf file. autoTextMode is set during key release and
 * decides which kind of replacement both Enter and the menu items perform.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Segment;

import tr.alverio.log.LoggedException;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorDataFlavor;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool;

public class AutoCompleteKeyListener implements KeyListener {
	/**
	 * Length of the word found by the last keyReleased; keyPressed selects this many characters
	 * before the caret as the text to replace.
	 */
	private int replaceLength;
	private JPopupMenu popupMenu;
	private HashMap matches;
	private EditorPane editor;
	private JMenuItem menuItem;
	private WPDocumentPanel documentPanel;
	private boolean suppressed;
	/**
	 * True when the current matches came from the auto-text search, so Enter and the menu items
	 * insert the formatted document named by the match key.
	 */
	private boolean autoTextMode;
	/**
	 * searchShortCuts enables the first lookup, which asks ShortcutStore for auto texts;
	 * searchAutoTextFallback enables the shortcut lookup that runs only when the first finds
	 * nothing.
	 */
	private boolean searchShortCuts;
	private boolean searchAutoTextFallback;

	public AutoCompleteKeyListener(EditorPane editor, boolean shortCuts,
			boolean autotext) {
		this.searchShortCuts = shortCuts;
		this.searchAutoTextFallback = autotext;
		this.editor = editor;
	}

	public boolean isSuppressed() {
		return suppressed;
	}

	public void setSuppressed(boolean t) {
		suppressed = t;
	}

	public boolean isAutoTextMode() {
		return autoTextMode;
	}

	public void setAutoTextMode(boolean t) {
		autoTextMode = t;
	}

	@Override
	public void keyPressed(KeyEvent ke) {
		if ((ke.getKeyChar() == SeparatorChars.NEWLINE) && (popupMenu != null)
				&& (popupMenu.isVisible())) {
			ke.consume();

			WPDocumentPanel docPanel = null;

			if (documentPanel == null) {
				documentPanel = new WPDocumentPanel();

				documentPanel.getEditorPane().setCaret(new DefaultCaret());

			}
			try {

				// Selecting the replaceLength characters just before the caret marks the typed
				// word, so replaceSelection or insertFlavor overwrites it.
				editor.setSelectionStart(editor.getCaretPosition()
						- this.replaceLength);

				editor.setSelectionEnd(editor.getCaretPosition());

				if (!isAutoTextMode()) {

					// Only the first key in the map's iteration order is used; the other matches
					// shown in the popup are ignored on Enter.
					Iterator it = matches.keySet().iterator();
					if (it.hasNext()) {

						editor.replaceSelection(matches.get(it.next())
								.toString());
					}

				} else {

					// The first match key names a .udf file in the auto-text directory; it is
					// loaded into an offscreen document panel and its whole content is inserted as
					// a flavor, so the formatting is kept.
					FileInputStream is = new FileInputStream(Utils.getAutoTextDir() + "/"
							+ matches.keySet().toArray()[0] + ".udf");

					documentPanel.loadDocument(is);

					is.close();

					documentPanel.getEditorPane().invokeAction("select-all", null);

					EditorDataFlavor flavor = documentPanel.getEditorPane().getSelectionFlavor();

					if (flavor != null) {
						editor.insertFlavor(flavor);
					}
				}
			} catch (Exception ex) {
				new LoggedException(ex);
			}

			// The popup and the offscreen panel are dropped even when loading failed, so the next
			// release starts from scratch.
			popupMenu.setVisible(false);
			popupMenu = null;

			documentPanel = null;
			// The following key release belongs to this accepted entry
			setSuppressed(true);

		} else {
			// Any other key clears suppression so that its release runs the lookup.
			setSuppressed(false);
		}
	}

	@Override
	public void keyTyped(KeyEvent arg0) {

	}

	@Override
	public void keyReleased(KeyEvent ke) {
		if (isSuppressed()) {
			setSuppressed(false);
		} else {
			String entry = "";
			Segment segment = null;
			try {

				segment = SegmentPool.acquire();

				matches = new LinkedHashMap();
				int caretPosition = editor.getCaretPosition();

				// Only the last 50 characters before the caret are read; for a caret at 120, start
				// is 70 and entrylen is 50.
				int start = caretPosition > 50 ? caretPosition - 50 : 0;
				int entrylen = caretPosition - start;

				int triggerEnd = 0;
				int lastDelim = 0;

				editor.getDocument()
						.getText(start, caretPosition - start, segment);

				// Scans backward for a space, tab or newline; index 0 is never tested, so a word
				// that starts the window is taken whole. For "hello abc" with the caret at 9, the
				// space at 5 gives triggerEnd 6 and the entry "abc".
				int i = entrylen - 1;
				while (i > 0) {
					if ((segment.charAt(i) == SeparatorChars.SPACE)
							|| (segment.charAt(i) == SeparatorChars.TAB)) {
						triggerEnd = i + 1;
						break;
					}

					if (segment.charAt(i) == SeparatorChars.NEWLINE) {
						lastDelim = i;
						break;
					}
					i--;
				}

				// We went to the beginning without finding a delimiter
				if (i == 0) {
					i = 0;
				} else {
					i = triggerEnd > lastDelim ? triggerEnd : lastDelim + 1;
				}

				this.replaceLength = 0;

				// Words shorter than three characters close any open popup and end the handler; in
				// the example, 9 - 6 = 3 passes.
				if (i < 0 || entrylen - i < 3) {
					if (popupMenu != null) {
						popupMenu.setVisible(false);
						popupMenu = null;
					}
					return;
				}

				entry = segment.toString().substring(i);

				if (!entry.equals("")) {
					entry = entry.toLowerCase();
				}

				replaceLength = entry.length();

				// If neither search runs or finds anything, matches stays the empty map created
				// above and no popup is shown.
				if (searchShortCuts) {
					matches = ShortcutStore.findMatches(entry, true);
				}

				if (matches.size() > 0) {
					setAutoTextMode(true);
				} else if (searchAutoTextFallback) {
					matches = ShortcutStore.findMatches(entry, false);

					setAutoTextMode(false);
				}

				// Consuming the release stops other listeners from handling this key once a popup
				// is built.
				if (matches.size() > 0 && caretPosition != lastDelim) {
					ke.consume();

					popupMenu = new JPopupMenu();

					popupMenu.removeAll();

					Iterator it = matches.keySet().iterator();

					while (it.hasNext()) {

						Object key = it.next();
						String matchText = matches.get(key).toString();

						// Plain labels are cut to 30 characters, but auto-text labels stay whole
						// because FormattedShortcutListener finds its entry by comparing a match
						// value with the item's label.
						if ((!isAutoTextMode()) && matchText.length() > 30) {
							matchText = matchText.substring(0, 30);
						}

						menuItem = new JMenuItem(matchText);

						if (isAutoTextMode()) {
							menuItem.addActionListener(new FormattedShortcutListener(
									menuItem, ke, matches, replaceLength));
						} else {
							menuItem.addActionListener(new PlainShortcutListener(
									ke, matches.get(key).toString(),
									replaceLength));
						}

						popupMenu.add(menuItem);

						popupMenu.setFocusable(false);
					}

					Point m = editor.getCaret().getMagicCaretPosition();

					// The popup opens 20 pixels below the caret's magic position; making it
					// non-focusable leaves keyboard focus in the editor.
					popupMenu.show(editor, m.x, m.y + 20);
				} else {
					if (popupMenu != null && popupMenu.isVisible()) {
						popupMenu.setVisible(false);
						popupMenu = null;

						editor.repaint();
					}
				}

			} catch (Exception e) {
				new LoggedException(e);
			} finally {
				SegmentPool.release(segment);
			}

			// entry is still empty when an exception came before it was set, so the popup is
			// closed; the empty catch absorbs the case where no popup exists.
			if (entry.length() < 3) {
				try {
					popupMenu.setVisible(false);
					popupMenu = null;
				} catch (Exception e) {
				}
			}

		}

	}
}
