/*
 * Fixes a word typed with Caps Lock on and its first letter shifted to lower case, such as
 * "hELLO". On each space, tab or newline typed with Caps Lock on and no Shift or Ctrl, it reads up
 * to 50 characters before the caret and walks back to the start of the word just ended. If that
 * word qualifies, it asks the document to change case over its range and turns Caps Lock off. The
 * ribbon toggle state is read separately from WPAppManager settings.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.BadLocationException;
import javax.swing.text.Segment;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool;
import tr.zenrozo.editor.ribbon.attach.EditorRibbonBands;

public class FirstLetterCapsListener implements KeyListener {

    private static char SPACE_CHAR = ' ';
    private static char NEWLINE_CHAR = '\n';
    private static char TAB_CHAR = '\t';

    /**
     * Also syncs the ribbon item's selection. new Boolean(String) is true only for "true" in any
     * letter case, so any other stored value and a missing property both give "false".
     */
    public String getFirstLetterUpperCaseStatus(){
        if (WPAppManager.firstLetterSettings.getProperty("FirstLetterUpperCase") != null) {
            if(EditorRibbonBands.firstLetterItem != null)
                EditorRibbonBands.firstLetterItem.setSelected(new Boolean(WPAppManager.firstLetterSettings.getProperty("FirstLetterUpperCase")));
            return Boolean.toString(new Boolean(WPAppManager.firstLetterSettings.getProperty("FirstLetterUpperCase")));
        } else {
            if (EditorRibbonBands.firstLetterItem != null)
                EditorRibbonBands.firstLetterItem.setSelected(false);
            return Boolean.toString(false);
        }
    }

    public void keyPressed(final KeyEvent ke) {

    }

    public void keyReleased(final KeyEvent ke) {

    }


    public void keyTyped(final KeyEvent ke) {
        Toolkit tk = Toolkit.getDefaultToolkit();

        if (!tk.getLockingKeyState(KeyEvent.VK_CAPS_LOCK)) {
            return;
        }

        int modifiers = ke.getModifiers();

        if ((modifiers & (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK)) != 0) {
            return;
        }

        char toUpperCase = ke.getKeyChar();

        if (toUpperCase != SPACE_CHAR &&
            toUpperCase != NEWLINE_CHAR &&
            toUpperCase != TAB_CHAR) {
            return;
        }

        EditorPane textPane = (EditorPane) ke.getSource();

        Segment segment = null;

        try {
            segment = SegmentPool.acquire();

            int start = -1;
            int position = textPane.getCaretPosition();
            int p1 = position;

            // The window starts at most 50 characters back. For caret 120, p1 is 70 and index 50.
            // For caret 30, p1 is 0 and index 30.
            if (p1 > 50) {
                p1 -= 50;
            } else {
                p1 = 0;
            }

            int index = position - p1;

            try {
                textPane.getDocument().getText(p1, position - p1, segment);
            } catch (BadLocationException ble) {
                //Ignored.
                return;
            }

            // The scan starts at the character just before the caret and stops above segment index
            // 0, which it never examines. prev holds the letter to the right of c.
            int itemIndex = index - 1;
            char prev = SPACE_CHAR;

            // The scan gives up on a lowercase letter anywhere after the word's first letter. The
            // first letter is checked separately below, so only a lowercase-first, otherwise
            // non-lowercase word gets through.
            while (itemIndex > 0) {
                char c = segment.charAt(itemIndex);

                if (c == SPACE_CHAR || c == TAB_CHAR || c == NEWLINE_CHAR || !Character.isLetter(c)) {
                    start = itemIndex + 1;
                    break;
                } else if (Character.isLowerCase(prev) ||
                           !Character.isLetter(c)) {
                    return;
                } else {
                    prev = c;
                }

                itemIndex--;
            }

            // The word may run back to the very start of the document without a separator. Index 0
            // is then taken as its start.
            if (p1 == 0 && start == -1 && itemIndex == 0) {
                start = 0;
            }

            if (Character.isUpperCase(segment.charAt(start))) {
                return;
            }

            if (start >= 0) {
                // start is relative to the segment, so start + p1 is the document offset and the
                // difference is the word length. Single-letter words are left alone.
                if (position - start - p1 < 2) {
                    //Too short to change case.
                    return;
                }

                ((DocumentEx) textPane.getDocument()).changeCase(null, new int[] { start + p1 }, new int[] { position }, 3);
                // Caps Lock is turned off so the following text is typed normally. A platform that
                // cannot set it throws, and the broad catch absorbs this.
                tk.setLockingKeyState(KeyEvent.VK_CAPS_LOCK, false);
            }
        } catch (Exception e) {

        } finally {
            // This also runs on the early returns inside the try, so the pooled segment is always
            // handed back.
            SegmentPool.release(segment);
        }
    }
}
