/*
 * Collects rendering statistics for the editor and times the drawing of a batch of text layouts.
 * One instance is built eagerly, and its constructor starts a one-second Swing timer. On each
 * tick, TimerTickListener logs the elapsed-time counters and clears the interval while the
 * profiler is enabled. While it is disabled, the listener stops the timer, so the timer stops on
 * its first tick until setEnabled(true) starts it again. Callers feed in counts through
 * recordView, recordLayout and addElapsed.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.profiler;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

import javax.swing.Timer;

import tr.com.ixvivio.uyap.system.editor.common.text.TextRenderHints;
import tr.com.ixvivio.uyap.system.swing.demo.BaseEditorFrame;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class TextLayoutProfiler {

    public int viewCount;
    public long viewTotal;

    public int textCount;
    public long textTotal;

    /**
     * time passed since last interval.
     */
    protected long intervalTime;

    /**
     * total time passed
     */
    protected long totalTime;

    protected int intervalCount;

    protected Timer t;

    /**
     * Built during class initialization, so its constructor's init allocates the static layouts
     * array and the timer as soon as the class is first used.
     */
    protected static TextLayoutProfiler instance = new TextLayoutProfiler();

    protected static final int TIMER_DELAY_MS = 1000;

    protected static TextLayout[] layouts;

    public BaseEditorFrame editor;

    protected Font f;

    protected boolean enabled;

    public static TextLayoutProfiler getInstance() {
        return instance;
    }

    protected TextLayoutProfiler() {
        startTimer();
    }

    /**
     * Zeroes the view and text counts, both per-interval and total, along with intervalTime and
     * the tick number; totalTime is not cleared and keeps accumulating across resets.
     */
    protected void resetCounters() {
        viewCount = 0;
        viewTotal = 0;

        textCount = 0;
        textTotal = 0;

        intervalTime = 0;
        intervalCount = 0;
    }

    protected void init() {
        resetCounters();
        enabled = false;
        layouts = new TextLayout[500];
        f = new Font("Arial", Font.PLAIN, 11);
        t = new Timer(TIMER_DELAY_MS, new TimerTickListener(this));
    }

    protected void startTimer() {
        init();
        t.start();
    }

    /**
     * Both log methods advance the same intervalCount, so the bracketed tick numbers run in one
     * sequence across both kinds of log line.
     */
    protected void logViewStats() {
        intervalCount++;
        EditorLogger.getLogger().info(
                "::CC::[" + intervalCount + "] VW:\t" + viewCount + ", total:\t" + viewTotal + ".");
    }

    protected void logTextStats() {
        intervalCount++;
        EditorLogger.getLogger().info(
                "::TT::[" + intervalCount + "] VW:\t" + intervalTime + ", total:\t" + totalTime + ".");
    }

    /**
     * Fills all 500 slots with layouts of the strings testStr0 through testStr499, each followed
     * by a space, and measures each with getAdvance as it is built. The editor must already be set
     * through setEditorPane, because getRenderContext reads its graphics.
     */
    protected void createLayouts() {

        float f2 = 0.0f;
        for (int i = 0; i < layouts.length; i++) {
            layouts[i] = new TextLayout("testStr" + i + " ", f, getRenderContext());
            layouts[i].getAdvance();
        }

    }

    /**
     * @return The font render context of active graphics object.
     */
    private FontRenderContext getRenderContext() {
        // When the editor has graphics, the call is counted through recordLayout and that
        // graphics' context is returned. Otherwise an identity-scale context is built from the
        // current anti-alias and fractional-metrics hints.
        Graphics2D g = (Graphics2D) editor.getEditor().getGraphics();
        if (g != null) {
            recordLayout();
            return g.getFontRenderContext();
        } else {
            return new FontRenderContext(
                    AffineTransform.getScaleInstance(1.0, 1.0),
                    TextRenderHints.isAntiAliased().booleanValue(),
                    TextRenderHints.isFractionalMetrics().booleanValue());
        }
    }

    public void recordView() {
        viewCount++;
        viewTotal++;
    }

    public void recordLayout() {
        textCount++;
        textTotal++;
    }

    public void addElapsed(long e) {
        intervalTime += e;
        totalTime += e;
    }

    public void resetInterval() {
        intervalTime = 0;
    }

    public void setEditorPane(BaseEditorFrame e) {
        editor = e;
    }

    /**
     * Clears the counters on every call. Only enabling starts the timer; disabling leaves it
     * running until the next tick, where the listener stops it.
     */
    public void setEnabled(boolean b) {
        enabled = b;
        resetCounters();
        if (b)
            t.start();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void main(String[] args) {
        TextLayoutProfiler tlp = TextLayoutProfiler.getInstance();
    }

    /**
     * Times the drawing loop in wall-clock milliseconds and logs the time with the number of
     * non-null layouts drawn. Layout i is drawn at (10 + i, 100 + i), so with 500 layouts the last
     * one lands at (509, 599).
     */
    public void drawLayouts(Graphics2D g) {

        long dt = System.currentTimeMillis();
        long c = 0;

        if (layouts != null)
            for (int i = 0; i < layouts.length; i++) {
                TextLayout lay = layouts[i];
                if (lay != null) {
                    lay.draw(g, 10 + i, 100 + i);
                    c++;
                }
            }
        else
            EditorLogger.getLogger().info("Null TL Arr!!!");

        dt = System.currentTimeMillis() - dt;

        EditorLogger.getLogger().info("Time passed in draw in ms:\t" + dt + ". TL count:\t" + c);
    }
}
