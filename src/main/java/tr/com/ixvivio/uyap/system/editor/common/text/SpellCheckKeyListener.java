/*
 * Checks Turkish spelling with the Zemberek library and sets or clears a "marked" attribute on
 * words in an EditorPane2. keyTyped handles a typed space, tab or newline by checking the word
 * that ends there. keyReleased handles other keys by checking the word around the caret when the
 * caret stands before a letter or digit. Both read a bounded window of text into a Segment
 * borrowed from SegmentPool and return it in a finally block. They share one lazily built Zemberek
 * instance.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.BadLocationException;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;

import net.zemberek.erisim.Zemberek;
import net.zemberek.tr.yapi.TurkiyeTurkcesi;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.ribbon.FormatBandFactory;

public class SpellCheckKeyListener implements KeyListener {

    /**
     * A word equal to an entry here, ignoring case, is never checked or marked.
     */
    final String ignoredWords[] = { "danı\u015ftay" };

    private static char SPACE = ' ';
    private static char NEWLINE = '\n';
    private static char TAB = '\t';

    /**
     * Shared by every listener. It stays null until the first getZemberek call and returns to null
     * on resetZemberek.
     */
    static Zemberek zemberek = null;

    public SpellCheckKeyListener() {
    }

    /**
     * Reads the "SpellCheck" setting and returns "true" only when it parses as true, ignoring
     * case. Any other value, or an absent setting, gives "false". If the menu item exists, its
     * selection is set to the same value.
     */
    public String syncSpellCheckSetting() {

        String temp = null;
        if (WPAppManager.spellCheckSettings.getProperty("SpellCheck") != null) {
            if (FormatBandFactory.spellCheckItem != null) {

                FormatBandFactory.spellCheckItem.setSelected(new Boolean(
                        WPAppManager.spellCheckSettings.getProperty("SpellCheck"))
                        .booleanValue());
            }
            temp = Boolean.toString(new Boolean(WPAppManager.spellCheckSettings
                    .getProperty("SpellCheck")).booleanValue());
        } else {
            if (FormatBandFactory.spellCheckItem != null) {
                FormatBandFactory.spellCheckItem.setSelected(false);
            }
            temp = Boolean.toString(false);
        }

        return temp;
    }

    public static Zemberek getZemberek() {
        // If construction throws, the error is logged, null is returned and the next call tries
        // again.
        if (zemberek == null) {
            try {
                zemberek = new Zemberek(new TurkiyeTurkcesi());
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
        return zemberek;
    }

    public static void resetZemberek() {
        // The next getZemberek call builds a fresh instance.
        zemberek = null;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        return;
    }

    @Override
    public void keyTyped(KeyEvent e) {
        // Keys typed with Shift or Ctrl held trigger no check.
        if ((e.getModifiers() & (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK)) != 0) {
            return;
        }
        char c = e.getKeyChar();
        if (c != SPACE && c != NEWLINE && c != TAB) {
            return;
        }

        EditorPane2 textPane = (EditorPane2) e
        .getSource();

        Segment segment = null;
        try {
            if (textPane == null) {
                return;
            }

            if (textPane.getSelectedText() != null) {
                return;
            }

            int wordEnd = 0;
            // For a space or tab the word ends at the caret. For a newline it ends one position
            // before the caret.
            if (c == SPACE || c == TAB) {
                wordEnd = textPane.getCaretPosition();
            } else {
                wordEnd = textPane.getCaretPosition() - 1;
            }

            segment = SegmentPool.acquire();
            // At most 50 characters before the word end are read. For example, wordEnd 120 gives
            // offset 70 and a read of positions 70 to 120, and wordEnd then becomes 50 in segment
            // coordinates.
            int max = 50;
            int offset = 0;

            if (wordEnd > max) {
                offset = wordEnd - max;
            }

            int fixedWordEnd = wordEnd;
            textPane.getDocument().getText(offset, wordEnd - offset, segment);
            wordEnd = wordEnd - offset;

            boolean correct = true;

            int wordStart = 0;
            // Scans back from the last character to the nearest separator. If none is found,
            // wordStart stays 0 and the word begins at the window start, so a word longer than the
            // window is cut.
            for (int i = fixedWordEnd - offset - 1; i >= 0; i--) {
                char character = segment.charAt(i);
                if (character != SPACE && character != NEWLINE
                        && character != TAB) {
                    continue;
                }
                wordStart = i + 1;
                break;

            }

            // A separator directly before the word end leaves an empty word, which is not checked.
            if (wordStart == wordEnd) {
                return;
            }

            String word = segment.subSequence(wordStart, wordEnd).toString()
            .trim();
            // Skips all-uppercase words and words with no case at all, such as "123", because they
            // equal their uppercase form. Also skips one-character words and words
            // Utils.isSkippable accepts.
            if (word == null || word.equals(word.toUpperCase())
                    || word.length() <= 1 || Utils.isSkippable(word)) {
                return;
            }

            for (String ignoredWord : ignoredWords) {
                if (word.toLowerCase().equals(ignoredWord.toLowerCase())) {
                    return;
                }
            }

            SimpleAttributeSet newSet = new SimpleAttributeSet();
            // A word judged correct gets marked set to false, so retyping a word correctly clears
            // an earlier mark.
            correct = getZemberek().kelimeDenetle(word);

            if (!correct) {
                StyleAttributes.setMarked(newSet, true);
            } else {
                StyleAttributes.setMarked(newSet, false);
            }
            // Adds offset to turn segment positions back into document positions; the mark joins the
            // word's other attributes (a field, bold...) instead of replacing them.
            textPane.applyAttributes(newSet, wordStart + offset, wordEnd
                    + offset, false);

            if (!correct) {
                // Bu zemberek'e özel bir durum. Daha sonra silinmesi
                // için "marked" attribute'unu silmemiz gerekiyor
                StyleAttributes.setMarked(newSet, false);
                // Normal text style'a dönüleceği için geriye
                // kalan marked attribute'u silip felan yapmaya gerek yok.
                textPane.setCharacterAttributes(newSet, false);
            }

        } catch (BadLocationException e1) {
            // A window that does not fit the document ends the check silently.
            return;
        } finally {
            // This also runs after the early returns before acquire, when segment is still null.
            SegmentPool.release(segment);
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
        // The same Shift/Ctrl rule as keyTyped applies.
        if ((e.getModifiers() & (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK)) != 0) {
            return;
        }
        // The key codes VK_LEFT to VK_DOWN are the four arrow keys, so moving the caret with
        // the arrow keys triggers no check.
        if (e.getKeyCode() <= KeyEvent.VK_DOWN && e.getKeyCode() >= KeyEvent.VK_LEFT) {
            return;
        }

        EditorPane2 textPane = (EditorPane2) e
        .getSource();

        boolean correct = true;
        Segment segment = null;

        // Only check when the caret stands before a letter or digit
        boolean atWord;
        try {
            // At the document end no character follows the caret, so getText throws and atWord
            // becomes false.
            segment = SegmentPool.acquire();
            textPane.getDocument().getText(textPane.getCaretPosition(), 1, segment);
            atWord = segment.count > 0 && Character.isLetterOrDigit(segment.array[segment.offset]);
        } catch (BadLocationException ex) {
            atWord = false;
        } finally {
            SegmentPool.release(segment);
        }
        if (!atWord) {
            return;
        }

        try {
            int caretPos = textPane.getCaretPosition();

            int docLength = textPane.getDocument().getLength();
            // Reads up to 35 characters on each side of the caret, clipped to the document. For
            // example, caret 100 with length 120 gives start 65, end 120 and caretIndex 35.
            int seperatorCharacterCount = 35;
            int start = 0;
            int end = 0;
            if (caretPos > seperatorCharacterCount) {
                start = caretPos - seperatorCharacterCount;
            }
            if (caretPos + seperatorCharacterCount > docLength) {
                end = docLength;
            } else {
                end = caretPos + seperatorCharacterCount;
            }

            int caretIndex = caretPos - start;
            int wordStart = 0;
            int wordEnd = 0;

            try {
                segment = SegmentPool.acquire();
                textPane.getDocument().getText(start, end - start, segment);
                // The word ends at the first separator at or after the caret, or after the last
                // character of the window.
                for (int i = caretIndex; i < segment.length(); i++) {
                    char character = segment.charAt(i);
                    if (i == segment.length() - 1 || character == SPACE
                            || character == NEWLINE || character == TAB) {
                        wordEnd = (character == SPACE || character == NEWLINE
                                || character == TAB) ? i : i + 1;
                        break;
                    }
                }
                // The word starts after the nearest separator before the caret, or at the window
                // start if there is none.
                for (int i = caretIndex - 1; i >= 0; i--) {
                    char character = segment.charAt(i);
                    if (character != SPACE && character != NEWLINE
                            && character != TAB) {
                        continue;
                    }
                    wordStart = i + 1;
                    break;
                }
                if (wordStart == wordEnd) {
                    return;
                }
                String word = segment.subSequence(wordStart, wordEnd)
                .toString().trim();
                if (word == null || word.equals(word.toUpperCase())
                        || word.length() <= 1 || Utils.isSkippable(word)) {
                    return;
                }
                for (String ignoredWord : ignoredWords) {
                    if (word.toLowerCase().equals(ignoredWord.toLowerCase())) {
                        return;
                    }
                }
                SimpleAttributeSet newSet = new SimpleAttributeSet();

                correct = getZemberek().kelimeDenetle(word);

                if (!correct) {
                    StyleAttributes.setMarked(newSet, true);
                } else {
                    StyleAttributes.setMarked(newSet, false);
                }
                // Segment positions are shifted by start. Here the final flag is false, and the
                // pane is repainted directly. The mark is no undoable edit.
                ((DocumentEx) textPane.getDocument()).beginSpellCheck();
                // endSpellCheck sits in finally, so the document leaves spell-check mode even if
                // applying the attribute throws.
                try {
                textPane.applyAttributes(newSet, wordStart + start,
                        wordEnd + start, false);
                } finally {
                    ((DocumentEx) textPane.getDocument()).endSpellCheck();
                }
                textPane.repaint();

                // The finally block below still returns the segment to the pool.
                return;
            } catch (Exception ex) {
                // Errors are logged and not rethrown, so key handling carries on.
                ErrorLogger.log(ex);
            } finally {
                SegmentPool.release(segment);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

}
