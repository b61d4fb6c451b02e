/*
 * Turns mouse presses, drags and releases on a PageRuler into edits of paragraph indents or tab
 * stops. mousePressed hit-tests the indent markers and sets one of the ruler's indent flags, or
 * else records the original tab set and the stop under the mouse. mouseDragged then moves the
 * chosen indent value or rebuilds the ruler's tab set through createTabStop and applyTabs,
 * snapping to ruler units while Ctrl is held. mouseReleased writes the outcome into the paragraph
 * attributes and clears the flag. The handlers share dragging, currentStop, pressedStop,
 * originalTabs and alignment, so a press must come before the drags and the release that use them.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;

import javax.swing.event.MouseInputAdapter;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class TabStopMouseHandler
    extends MouseInputAdapter
{
    /**
     * Stop being placed by the current gesture; null when the mouse is outside the ruler bounds,
     * which applyTabs treats as dropping the pressed stop.
     */
    protected TabStop currentStop;

    /**
     * Tab set captured at press time; applyTabs always rebuilds from it, so each drag step
     * replaces the previous step instead of adding to it.
     */
    protected TabSet originalTabs;

    /**
     * Existing stop under the mouse at press time, or null when a new stop is being added.
     */
    protected TabStop pressedStop;

    /**
     * Set on press and cleared on release; mouseDragged ignores events while it is false.
     */
    protected boolean dragging;

    /**
     * Alignment given to stops created while dragging: left for a new stop, otherwise the pressed
     * stop's alignment, cycled if Shift was held.
     */
    protected int alignment;

    final PageRuler ruler;

    protected TabStopMouseHandler(final PageRuler ruler) {
        super();
        this.ruler = ruler;
    }

    @Override
    public void mousePressed(final MouseEvent e) {
        final int mouseX = e.getX();
        final int mouseY = e.getY();
        dragging = true;
        // Cleared so that createTabStop uses the mouse x rather than a snapped rulerOffset until a
        // Ctrl-drag sets it again.
        ruler.dirty = false;
        this.ruler.editor.setGuidePosition(mouseX);

        final float z = this.ruler.getZoom();
        final float first_line_indent = this.ruler.firstLineIndent * z;
        final float hanging_indent = this.ruler.hangingIndent * z;

        // Indent markers are hit-tested only when neither Shift nor Ctrl is held; with either
        // modifier the press goes straight to tab handling.
        if ((e.getModifiers() & (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK)) == 0) {

            // Mouse x relative to the left-indent marker, so it can be compared with the
            // first-line and hanging offsets directly; e.g. mouseX 100, caretLeft 40, leftIndent
            // 20 and zoom 1 give 40.
            int absmouseX = (int) (mouseX - this.ruler.caretLeft - this.ruler.leftIndent * z);
            // The upper half of the ruler holds the first-line marker; the lower half holds the
            // hanging, left and right markers.
            if (mouseY < (this.ruler.getHeight() >> 1)) {
                // A press within 3 pixels of the first-line offset is recorded in leftIndentShown,
                // which mouseDragged and mouseReleased treat as the first-line case.
                if (first_line_indent + 3 > absmouseX && first_line_indent - 3 < absmouseX) {
                    this.ruler.editor.setGuideColor(PageRuler.FIRST_LINE_COLOR);
                    this.ruler.leftIndentShown = true;
                    return;
                }
            }
            else {
                final int leftIndent = (int) (this.ruler.leftIndent * z);
                final int rightIndent = (int) (this.ruler.rightIndent * z);
                // hanging resize regionu
                if (mouseY < (this.ruler.getHeight() - 4) && hanging_indent + 3 > absmouseX
                    && hanging_indent - 3 < absmouseX) {
                    // Hanging marker hit: within 3 pixels of the hanging offset and above the
                    // bottom 4 pixels; recorded in rightIndentShown, which the other handlers
                    // treat as the hanging case.
                    this.ruler.editor.setGuideColor(PageRuler.HANGING_COLOR);
                    this.ruler.rightIndentShown = true;
                    return;
                }// left indent resize regionu
                // The bottom 4 pixels form the left-indent strip; a hit within 5 pixels of the
                // left indent is recorded in firstLineShown, treated elsewhere as the left-indent
                // case.
                if (mouseY >= this.ruler.getHeight() - 4) {
                    if ((mouseX - this.ruler.caretLeft) >= (leftIndent - 5)
                        && (mouseX - this.ruler.caretLeft) <= (leftIndent + 5)) {
                        this.ruler.editor.setGuideColor(PageRuler.CARET_COLOR);
                        this.ruler.firstLineShown = true;
                        return;
                    }
                }// right indent resize regionu
                // The right-indent marker sits rightIndent pixels left of caretX; a hit within 4
                // pixels is recorded in hangingShown, treated elsewhere as the right-indent case.
                if (Math.abs(this.ruler.caretX - mouseX - rightIndent) <= 4) {
                    this.ruler.editor.setGuideColor(PageRuler.LEFT_INDENT_COLOR);
                    this.ruler.hangingShown = true;
                    return;
                }
            }
        }

        // Reached when no indent marker was hit or a modifier was held, so the gesture edits tabs.
        this.ruler.editor.setGuideColor(PageRuler.TAB_COLOR);

        this.originalTabs = this.ruler.getTabSet();
        this.pressedStop = this.ruler.getTabAt(mouseX, mouseY);
        this.alignment = TabStop.ALIGN_LEFT;

        // A click on empty ruler space inserts a new left-aligned stop immediately.
        if (this.pressedStop == null) {
            this.currentStop = createTabStop(mouseX, mouseY, this.alignment);
            applyTabs();
        }
        else {
            this.currentStop = pressedStop;
            // Shift ile tiklandiginda tab hizalamasi degistirilir
            if ((e.getModifiers() & InputEvent.SHIFT_MASK) != 0) {
                // Shift-click cycles left, center, right and back to left; any other alignment
                // becomes left.
                switch (this.currentStop.getAlignment()) {
                    case TabStop.ALIGN_LEFT:
                        this.alignment = TabStop.ALIGN_CENTER;
                        break;
                    case TabStop.ALIGN_CENTER:
                        this.alignment = TabStop.ALIGN_RIGHT;
                        break;
                    case TabStop.ALIGN_RIGHT:
                        this.alignment = TabStop.ALIGN_LEFT;
                        break;
                    default:
                        this.alignment = TabStop.ALIGN_LEFT;
                        break;
                }
                // TabStop cannot be changed in place, so a replacement with the same position and
                // leader is built and applyTabs puts it where pressedStop was.
                this.currentStop =
                    new TabStop(this.currentStop.getPosition(),
                        this.alignment,
                        this.currentStop.getLeader());
                applyTabs();
            }
            else {
                // A plain click on an existing stop keeps its alignment for the drag.
                this.alignment = currentStop.getAlignment();
            }
        }
    }

    /**
     * Removes tab from ruler.tabSet by copying the stops before and after its index into an array
     * one shorter; when the stop is not found the set is left as it is. E.g. with three stops and
     * tab at index 1, the new set holds stops 0 and 2.
     */
    protected void removeTab(final TabStop tab) {
        int index = -1;
        int len = ruler.tabSet.getTabCount();
        if ((index = ruler.tabSet.getTabIndex(tab)) != -1) {
            TabStop[] s = new TabStop[len - 1];
            for (int i = 0; i < index; i++) {
                s[i] = ruler.tabSet.getTab(i);
            }
            len--;
            for (int i = index + 1; i <= len; i++) {
                s[i - 1] = ruler.tabSet.getTab(i);
            }
            ruler.tabSet = new TabSet(s);
        }
    }

    @Override
    public void mouseReleased(final MouseEvent e) {
        dragging = false;
        this.ruler.editor.setGuidePosition(-1);

        final int mouseX = e.getX();
        boolean allTabsInRow = false;

        // Releasing left of caretLeft or right of caretX selects the whole-row case: indent
        // attributes are removed and applied in replace mode, and a dragged tab is deleted.
        if (mouseX < this.ruler.caretLeft || mouseX > this.ruler.caretX) {
            allTabsInRow = true;
        }

        // PageRuler uzerinde herhangi bir indent aktif midir kontrolu
        if (ruler.anyIndentShown()) {
            AttributeSet paragraphAttr = ruler.getParagraph().getAttributes();
            SimpleAttributeSet attributesToSet = null;
            // In the whole-row case the new set starts as a full copy of the paragraph's
            // attributes and is applied with replace true, so removed keys disappear; otherwise
            // only the changed key is set and merged in.
            if (allTabsInRow) {
                attributesToSet = new SimpleAttributeSet(paragraphAttr);
            }
            else {
                attributesToSet = new SimpleAttributeSet();
            }
            // Flags are checked in this order, and only the first one found is written and
            // cleared.
            if (ruler.leftIndentShown) {
                // The first-line value is written in both cases; only the other indents are
                // removed when released outside the span.
                ParagraphAttributes.setFirstLineIndent(attributesToSet,
                    ruler.firstLineIndent);
                ruler.leftIndentShown = false;
            }
            else if (ruler.rightIndentShown) {
                if (allTabsInRow) {
                    attributesToSet.removeAttribute(ParagraphAttributes.HANGING_INDENT_KEY);
                }
                else {
                    ParagraphAttributes.setHangingIndent(attributesToSet, ruler.hangingIndent);
                }
                ruler.rightIndentShown = false;
            }
            else if (ruler.firstLineShown) {
                if (allTabsInRow) {
                    attributesToSet.removeAttribute(StyleConstants.LeftIndent);
                }
                else {
                    StyleConstants.ParagraphConstants.setLeftIndent(attributesToSet,
                        ruler.leftIndent);
                }
                ruler.firstLineShown = false;
            }
            else {
                if (ruler.hangingShown) {
                    if (allTabsInRow) {
                        attributesToSet.removeAttribute(StyleConstants.RightIndent);
                    }
                    else {
                        StyleConstants.ParagraphConstants.setRightIndent(attributesToSet,
                            ruler.rightIndent);
                    }
                    ruler.hangingShown = false;
                }
            }

            // The second argument selects replace mode only for the whole-row case built from the
            // full attribute copy.
            ruler.editor.setParagraphAttributes(attributesToSet, allTabsInRow);
        }
        else {

            // Dropping a tab outside the text span deletes currentStop from ruler.tabSet before
            // the set is applied.
            if (allTabsInRow && ruler.tabSet != null) {
                removeTab(this.currentStop);
            }

            TabSet newTabs = ruler.getTabSet();

            // Default tab uygulamak icin
            if (newTabs == null) {
                // No tabs remain: the TabSet key is removed from a full copy of the paragraph's
                // attributes and applied with replace true, so default tabs take effect.
                final AttributeSet paragraphAttr = ruler.getParagraph().getAttributes();
                SimpleAttributeSet attributesToSet = null;
                attributesToSet = new SimpleAttributeSet(paragraphAttr);
                attributesToSet.removeAttribute(StyleConstants.TabSet);
                ruler.getTextPane().setParagraphAttributes(attributesToSet, true);
            }
            else {
                final AttributeSet paragraphAttr = ruler.getParagraph().getAttributes();
                SimpleAttributeSet attributesToSet = null;
                // Otherwise only the TabSet key is merged into the paragraph, leaving its other
                // attributes alone.
                attributesToSet = new SimpleAttributeSet();
                StyleConstants.setTabSet(attributesToSet, newTabs);
                ruler.getTextPane().setParagraphAttributes(attributesToSet, false);
            }
        }
    }

    @Override
    public void mouseDragged(final MouseEvent e) {
        if (dragging) {
            int mouseX = e.getX();
            final int mouseY = e.getY();
            final float z = this.ruler.getZoom();
            // Each drag step starts unsnapped, and rulerOffset -1 marks that no snapped slot has
            // been found yet.
            ruler.dirty = false;
            this.ruler.rulerOffset = -1;

            // Ctrl basiliyken fare konumu en yakin cetvel araligina yaslanir
            if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0) {
                ruler.dirty = true;
                // Snap slots lie at multiples of the unit size u from caretLeft, each catching
                // positions within half a unit on either side; numTabSlots is span width over u
                // rounded up. E.g. span 300 and u 35.4 give 9 slots, and a mouse 50 pixels in
                // falls in slot 1's range of 17.7 to 53.1, snapping to 35.
                final float leftTabOffset = this.ruler.getUnitSize();
                final float tabRange = leftTabOffset / 2.0F;

                final int caretTotalOffset = this.ruler.caretX - this.ruler.caretLeft;
                final int numTabSlots = (int) Math.ceil(((float) caretTotalOffset / leftTabOffset));

                int mousePositionRelativeToCaret = 0;
                float tabPosition = 0;

                mousePositionRelativeToCaret = mouseX - this.ruler.caretLeft;

                for (int caretTabCount = 0; caretTabCount < numTabSlots; caretTabCount++) {
                    tabPosition = caretTabCount * leftTabOffset;
                    if (tabPosition - tabRange <= mousePositionRelativeToCaret
                        && tabPosition + tabRange > mousePositionRelativeToCaret) {
                        mousePositionRelativeToCaret = (int) tabPosition;
                        this.ruler.rulerOffset = caretTabCount;
                        break;
                    }
                }
                // No slot matched, so the offset becomes numTabSlots while mouseX keeps its
                // unsnapped value.
                if (this.ruler.rulerOffset < 0) {
                    this.ruler.rulerOffset = numTabSlots;
                }
                mouseX = mousePositionRelativeToCaret + this.ruler.caretLeft;
            }

            // Outside the span from caretLeft to caretX the drag changes nothing and the guide is
            // not moved.
            if (mouseX >= this.ruler.caretLeft && mouseX < this.ruler.caretX) {
                if (this.ruler.anyIndentShown()) {// Resize degerine gore ilgili inset
                                    // resize et

                    int inRos = mouseX - this.ruler.caretLeft;
                    if (this.ruler.leftIndentShown) {
                        // The new value is 3.543307 times the snapped slot when snapping, else the
                        // pixel offset divided by zoom, less the left indent because first-line is
                        // stored relative to it; e.g. inRos 60, zoom 2 and leftIndent 10 give 20.
                        this.ruler.firstLineIndent =
                            (ruler.dirty ? 3.543307F * this.ruler.rulerOffset : (inRos / z))
                                - this.ruler.leftIndent;

                    }
                    else if (this.ruler.rightIndentShown) {// hanging indent resize icin

                        this.ruler.hangingIndent =
                            (ruler.dirty ? 3.543307F * this.ruler.rulerOffset : (inRos / z))
                                - this.ruler.leftIndent;
                    }
                    else if (this.ruler.firstLineShown) {

                        // Proposed left indent in ruler units, taken the same way as the
                        // first-line value but not relative to anything.
                        float numberLeft =
                            ruler.dirty ? 3.543307F * this.ruler.rulerOffset : (inRos / z);
                        float lineRight =
                            (((this.ruler.caretX - this.ruler.caretLeft)) * 1F / z)
                                - (numberLeft + this.ruler.rightIndent);

                        // Accepted only while more than 10 units of line remain between the new
                        // left indent and the right indent; e.g. a 400-pixel span at zoom 1 with
                        // rightIndent 50 and numberLeft 345 leaves 5 and is rejected.
                        if (lineRight > 10) {

                            // With a negative hanging or first-line indent, the left indent moves
                            // only if that negative part would still start right of marginStart,
                            // which is caretLeft minus the imageable x scaled by zoom.
                            if (this.ruler.hangingIndent < 0 || this.ruler.firstLineIndent < 0) {
                                PageFormat pf = this.ruler.editor.getPageFormat();
                                int leftCaret = (int) (this.ruler.caretLeft + numberLeft * z);
                                int marginStart =
                                    (this.ruler.caretLeft
                                        - (int) (pf.getImageableX() * this.ruler.getZoom()));

                                // negatif indent sayfa kenarini asmamali
                                if (this.ruler.firstLineIndent < 0
                                    && (this.ruler.hangingIndent > this.ruler.firstLineIndent)
                                    && leftCaret + this.ruler.firstLineIndent * z > marginStart) {
                                    this.ruler.leftIndent = numberLeft;
                                }

                                if (this.ruler.hangingIndent < 0
                                    && (this.ruler.hangingIndent < this.ruler.firstLineIndent)
                                    && leftCaret + this.ruler.hangingIndent * z > marginStart) {
                                    this.ruler.leftIndent = numberLeft;
                                }

                            }
                            else {
                                this.ruler.leftIndent = numberLeft;
                            }
                        }
                    }
                    else if (this.ruler.hangingShown) {

                        // Right indent is the distance from caretX back to the mouse or snapped
                        // position in ruler units; it is kept only while more than 10 units of
                        // line remain.
                        float numberRight =
                            ((this.ruler.caretX - this.ruler.caretLeft)) / z
                                - (ruler.dirty ? 3.543307F * this.ruler.rulerOffset : (inRos / z));
                        float lineRight =
                            (((this.ruler.caretX - this.ruler.caretLeft)) * 1F / z)
                                - (this.ruler.leftIndent + numberRight);
                        if (lineRight > 10) {
                            this.ruler.rightIndent = numberRight;
                        }
                    }
                    // Indent values live only on the ruler until release, so a repaint is needed
                    // to show the moved marker.
                    this.ruler.repaint();
                }
                else {
                    // The stop is rebuilt at the new position, and the tab set is rebuilt only
                    // when it differs from the current one, including changes to or from null at
                    // the ruler bounds.
                    TabStop newStop = createTabStop(mouseX, mouseY, this.alignment);
                    if (newStop != currentStop
                        && ((newStop != null && currentStop != null && !newStop
                            .equals(currentStop))
                        || (newStop == null || currentStop == null))) {
                        currentStop = newStop;
                        applyTabs();
                    }
                }
                this.ruler.editor.setGuidePosition(mouseX);
            }
        }
    }

    /**
     * Rebuilds the ruler's tab set from originalTabs and currentStop, never from the set already
     * applied, so repeated drag steps do not pile up stops.
     */
    protected void applyTabs() {
        // currentStop null means the mouse left the ruler: a pressed stop is dropped from the
        // original set, which becomes null if it held only that stop, and with no pressed stop the
        // original set is restored.
        if (currentStop == null) {
            if ((pressedStop != null) && (originalTabs != null)) {

                int len = originalTabs.getTabCount();
                if (len > 1) {
                    TabStop[] apply = new TabStop[len - 1];
                    int source = 0;
                    int target = 0;

                    for (int i = 0; i < len; i++, source++) {
                        TabStop next = originalTabs.getTab(source);
                        if (next != pressedStop) {
                            apply[target++] = next;
                        }
                    }
                    ruler.setTabSet(new TabSet(apply));
                }
                else {
                    ruler.setTabSet((TabSet) null);
                }
            }
            else {
                ruler.setTabSet(originalTabs);
            }
        }
        else {
            TabStop[] apply = null;
            if (originalTabs != null) {
                // New stop: inserted before the first original stop lying after its position, or
                // appended when none does; e.g. originals at 10 and 30 with a new stop at 20 give
                // index 1 and the set 10, 20, 30.
                if (pressedStop == null) { // A new tabstop is being added

                    int len = originalTabs.getTabCount();
                    int point = originalTabs.getTabIndexAfter(currentStop.getPosition());
                    apply = new TabStop[len + 1];
                    if (point == -1) {
                        for (int i = 0; i < len; i++) {
                            apply[i] = originalTabs.getTab(i);
                        }
                        apply[len] = currentStop;
                    }
                    else {
                        int i = 0;
                        for (; i < point; i++) {
                            apply[i] = originalTabs.getTab(i);
                        }
                        apply[point] = currentStop;
                        for (; i < len; i++) {
                            apply[i + 1] = originalTabs.getTab(i);
                        }
                    }
                }
                else { // A tabstop is being moved to a new position

                    // Moved stop: the array keeps length len because pressedStop is overwritten
                    // instead of kept, and currentStop takes a slot. E.g. originals 10, 30, 50
                    // with 30 dragged to 45 give point 2, so 10 is copied, 30 overwritten by 45,
                    // then 50 copied.
                    int len = originalTabs.getTabCount();
                    int point = originalTabs.getTabIndexAfter(currentStop.getPosition());
                    int i = 0;
                    int endpoint = 0;
                    apply = new TabStop[len];
                    if (point == -1) {
                        for (i = 0; i < len; i++) {
                            apply[endpoint] = originalTabs.getTab(i);
                            if (apply[endpoint] != pressedStop) {
                                endpoint++;
                            }
                        }
                        apply[endpoint] = currentStop;
                    }
                    else {
                        for (i = 0; i < point; i++) {
                            apply[endpoint] = originalTabs.getTab(i);
                            if (apply[endpoint] != pressedStop) {
                                endpoint++;
                            }
                        }
                        apply[endpoint++] = currentStop;
                        // The endpoint < len guard stops copying once the array is full, which
                        // happens when pressedStop lies at or after point.
                        for (i = point; i < len && endpoint < len; i++) {
                            apply[endpoint] = originalTabs.getTab(i);
                            if (apply[endpoint] != pressedStop) {
                                endpoint++;
                            }
                        }
                    }
                }
            }
            else {
                // With no original tabs the new stop alone forms the set.
                apply = new TabStop[1];
                apply[0] = currentStop;
            }

            if (apply != null) {
                ruler.setTabSet(new TabSet(apply));
            }
            else {
                ruler.setTabSet((TabSet) null);
            }
        }
    }

    /**
     * Returns null for points left of 0, right of caretX (or the ruler width while the caret is
     * hidden) or outside the ruler height. Otherwise the position is 3.543307 times rulerOffset
     * when snapping, else the pixel offset from the paragraph start divided by the editor scale
     * and truncated; e.g. x 150, start 50 and scale 2 give 50.
     */
    protected TabStop createTabStop(final int x, final int y, final int t) {
        if (x < 0
            || x > ((ruler.caretVisible) ? ruler.caretX : ruler.getBounds().width)
            || y < 0 || y > ruler.getBounds().height) {
            return null;
        }
        float num = 0;

        if (ruler.dirty) {
            // Calculate the number in cms

            num =
                (3.543307F
                    * ruler.rulerOffset);
        }
        else {
            // Calculate the number in cms
            int paragraph_start_position = ruler.getParagraphStart();
            num =
                (int) ((x - paragraph_start_position) / ruler.editor
                    .getScale());
        }
        return new TabStop(num, t, TabStop.LEAD_NONE);

    }

    protected float toPosition(final float s) {
        return s;
    }
}
