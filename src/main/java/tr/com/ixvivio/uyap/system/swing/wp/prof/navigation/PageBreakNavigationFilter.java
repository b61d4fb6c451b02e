package tr.com.ixvivio.uyap.system.swing.wp.prof.navigation;

import javax.swing.text.Element;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Keeps the caret out of page-break elements: every setDot and moveDot offset goes through
 * resolveOffset before reaching the bypass.
 */
public class PageBreakNavigationFilter extends NavigationFilter {

    protected EditorPane2 view;


    public PageBreakNavigationFilter(EditorPane2 view) {
        this.view = view;
        initialize();
    }

    protected void initialize() {
        onInitialize();

    }

    protected void onInitialize() {
        // do nothing for now
    }

    protected int resolveOffset(int offset, Position.Bias bias) {
        // eliminate offsets inside page breaks

        int newOffset = adjustForPageBreak(offset, bias);

        return newOffset;

    }

    /**
     * Moves an offset that falls inside a page break element out of it,
     * forward to its end or backward to before its start depending on the bias.
     */
    protected int adjustForPageBreak(int offset, Position.Bias bias) {
        DocumentEx doc = (DocumentEx)view.getDocument();
        Element ele = doc.getCharacterElement(offset);
        Element page = DocumentEx.findAncestor(ele, "page-break");

        if (page != null) {
            if (bias == Position.Bias.Forward) {
                // Forward bias moves the offset to the end of the break; max leaves an offset
                // already at or past that end unchanged.
                return Math.max(offset, page.getEndOffset());
            } else {
                // Backward bias lands one before the break's start, clamped to 0 for a break at
                // the document start; a break starting at 10 gives 9.
                int minOffset = Math.max(0, page.getStartOffset() - 1);
                return minOffset;
            }
        }

        return offset;
    }

    @Override
    public void setDot(FilterBypass fb, int dot, Position.Bias bias) {
        int newDot = resolveOffset(dot, bias);

        EditorLogger.getLogger().trace(
                "--new dot = {} old = {} ",
                newDot,
                view.getCaret().getDot()
            );

        fb.setDot(newDot, bias);
    }
    @Override
    public void moveDot(FilterBypass fb, int dot, Position.Bias bias) {
        // Extending a selection uses the same adjustment, so its moving end never rests inside a
        // break either.
        fb.moveDot(resolveOffset(dot, bias), bias);
    }


}
