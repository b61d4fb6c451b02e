/*
 * Inserts three sample lines into the editor, then calls findMatch again and again with a
 * case-insensitive pattern. Each matched interval is logged and the next search starts at its end;
 * the loop ends when no match is returned or a SearchException is logged.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;
import java.util.regex.Pattern;

import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.exceptions.SearchException;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class RegexSearchTest implements Runnable {
    private final DocumentEditor editor;

    RegexSearchTest(DocumentEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        try {
            editor.insertText("paragraph1\nGaragraph2\npaRAgraph3\n");
        } catch (EditorException e) {
            ErrorLogger.logError(e);
        }
        int flags = 3;
        // Of the inserted lines, "paragraph1\n" and "paRAgraph3\n" fit "p", any character, "r",
        // word characters ending in a digit, and a newline; "Garagraph2\n" has no "p" followed by
        // one character and then "r".
        Pattern pattern = Pattern.compile("(?i)p.r[\\w]*[\\d]\\n", flags);
        int start = 0;
        while (true) {
            try {
                PositionInterval match = editor.findMatch(pattern, start);
                if (match != null) {
                    int end = match.getEnd();

                    StringBuilder builder = (new StringBuilder()).append("position = ");
                    EditorLogger.getLogger().info(builder.append(match).toString());
                    // The next search starts at the end of this match so the same text is not
                    // found again; the loop only ends once findMatch returns null or throws.
                    start = end;
                    continue;
                }
            }
            catch (SearchException e) {
                ErrorLogger.logError(e);
            }
            // Reached when no match is returned or after a SearchException is logged.
            return;
        }
    }
}
