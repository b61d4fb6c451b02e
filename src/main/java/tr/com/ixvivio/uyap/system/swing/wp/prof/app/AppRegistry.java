/*
 * Collects simple profiling counters for an editor and prints them to standard output. A single
 * shared instance is built when the class loads. Its constructor resets the counters, allocates an
 * empty array of 500 text layouts and starts a Swing timer that fires every second. While enabled,
 * each tick prints the elapsed time gathered through addElapsed and then clears the per-interval
 * part. createLayouts fills the layout array using a font render context from the canvas, and draw
 * paints those layouts and reports how long that took.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.app;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

import javax.swing.Timer;

import tr.com.ixvivio.uyap.system.swing.test.EditorFrame;

public class AppRegistry
{
    /**
     * resetCounters zeroes callCount, hitCount and both of their totals together, so each count
     * and its total rise and fall in step.
     */
    public int callCount;
    public long callTotal;
    public int hitCount;
    public long hitTotal;

    /**
     * resetCounters leaves elapsedTotal untouched, so it accumulates across resets, while
     * elapsedSinceReset is cleared after each enabled timer tick.
     */
    protected long elapsedSinceReset;
    protected long elapsedTotal;
    protected int printCount;

    protected javax.swing.Timer repaintTimer;
    /**
     * The instance is created during class initialization, so the first use of the class,
     * including main, already starts the timer.
     */
    protected static AppRegistry instance = new AppRegistry();
    protected static final int TIMER_DELAY_MS = 1000;
    protected static TextLayout[] layouts;

    public EditorFrame canvas;
    protected Font font;
    protected boolean enabled;

    public static AppRegistry getInstance()
    {
        return instance;
    }

    protected AppRegistry()
    {
        startTimer();
    }

    protected void resetCounters()
    {
        this.callCount = 0;
        this.callTotal = 0;
        this.hitCount = 0;
        this.hitTotal = 0;
        this.elapsedSinceReset = 0;
        this.printCount = 0;
    }

    protected void initialize()
    {
        resetCounters();
        this.enabled = false;

        layouts = new TextLayout[500];
        this.font = new Font("Arial", Font.PLAIN, 11);

        // The listener runs on the event dispatch thread and ignores ticks while disabled.
        // Example: addElapsed(30) twice, then a tick prints 60 for the interval and 60 for the
        // total and clears the interval; after addElapsed(10), the next tick prints 10 and 70.
        this.repaintTimer = new javax.swing.Timer(TIMER_DELAY_MS, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (!enabled)
                    return;
                printTimings();
                resetElapsed();
            }
        });
    }

    protected void startTimer()
    {
        initialize();
        this.repaintTimer.start();
    }

    protected void printCallCounts()
    {
        // printCount is shared with printTimings, so the bracketed sequence number runs across
        // both kinds of output line.
        printCount++;

        String msg =  new StringBuffer( "::CC::[").append( printCount) .append( "] VW:\t")
                        .append( callCount).append( ", total:\t").append( callTotal).append( '.').toString();

        System.out.println( msg);
    }

    protected void printTimings()
    {
        printCount++;

        String msg = new StringBuffer( "::TT::[").append( printCount) .append( "] VW:\t")
                        .append( elapsedSinceReset).append( ", total:\t").append( elapsedTotal).append( '.').toString();

        System.out.println( msg);
    }

    protected void createLayouts()
    {
        float verticalOffset = 0f;

        for (int i = 0; i < layouts.length; i++)
        {
            // Each layout gets a distinct string. getFontRenderContext dereferences canvas, so
            // setCanvas must be called before this.
            layouts[ i] = new TextLayout( "testStr" + i + " ", font, getFontRenderContext());
            verticalOffset += layouts[ i].getAdvance();
        }
    }

    private FontRenderContext getFontRenderContext()
    {
        Graphics2D g = (Graphics2D) canvas.getEditor().getGraphics();
        // getGraphics returns null until the editor is displayable. In that case no hit is
        // counted, and a fallback context with an identity transform, no antialiasing and
        // fractional metrics is used.
        if (g != null)
        {
            recordHit();
            return g.getFontRenderContext();
        }
        else
            return new FontRenderContext( AffineTransform.getScaleInstance( 1.0, 1.0), false, true);
    }

    public void recordCall()
    {
        this.callCount++;
        this.callTotal++;
    }

    public void recordHit()
    {
        this.hitCount++;
        this.hitTotal++;
    }

    public void addElapsed( long interval)
    {
        this.elapsedSinceReset += interval;
        this.elapsedTotal += interval;
    }

    public void resetElapsed()
    {
        this.elapsedSinceReset = 0;
    }

    public void setCanvas( EditorFrame source)
    {
        this.canvas = source;
    }

    public void setEnabled( boolean value)
    {
        this.enabled = value;
        // Toggling also zeroes the counters, including printCount, so numbering restarts from 1;
        // elapsedTotal is kept.
        resetCounters();
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    public static void main( String args[])
    {
        getInstance();
    }

    public void draw( Graphics2D g)
    {
        // Only non-null layouts are drawn, each shifted one pixel right and down from the previous
        // one, so the layouts overlap diagonally starting from (10,100). The millisecond clock can
        // report 0 for a fast pass.
        long drawStart = System.currentTimeMillis();
        long count = 0;
        if (layouts != null)
            for (int i = 0; i < layouts.length; i++)
            {
                TextLayout tl = layouts[ i];
                if (tl != null)
                {
                    tl.draw( g, 10 + i, 100 + i);
                    count++;
                }
            }
        else
            System.out.println( "Null TL Arr!!!");
        long drawEnd = System.currentTimeMillis();
        System.out.println( new StringBuffer( "Time passed in draw in ms:\t").append( drawEnd - drawStart)
                    .append( ". TL count:\t").append( count).toString());
    }
}
