package tr.com.ixvivio.uyap.system.editor.common.gui.animation;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Timer;

/**
 * A class to assist in the work of creating an animated icon.
 *
 * This class manages the timer and the frame count.
 * Subclasses implement the <code>paintFrame</code> method and the icon size;
 * the timer advances the animation through <code>nextFrame</code>.
 */
public abstract class AnimatedIcon extends BaseIcon
{
    private static final int DEFAULT_DELAY = 41; // 1000/24 fps = 41.667 ms
    private Timer timer;
    private int delay;
    private int frame;
    private int frameCount;

    /**
     * Initializes a newly created {@code AnimatedIcon} object
     * with a default delay, and a defined number of rendered frames.
     *
     * @param  frames   an integer specifying the rendered number of frames.
     *                  0 indicates unknown frame count.
     */
    protected AnimatedIcon(final int frames)
    {
        // 41 ms between frames, about 24 frames per second.
        this(frames, DEFAULT_DELAY);
    }

    /**
     * Initializes a newly created {@code AnimatedIcon} object
     * with a defined number of rendered frames and an animation delay.
     *
     * @param  frames   an integer specifying the rendered number of frames.
     *                  0 indicates unknown frame count.
     * @param  delay    an integer specifying the animation delay.
     */
    protected AnimatedIcon(final int frames, final int delay)
    {
        frameCount = frames;
        // A delay of 0 creates no timer; frames then advance only through setFrame or nextFrame.
        setDelay(delay);
    }
    
    protected AnimatedIcon() {
    	this(0);
    }

    @Override
    protected void finalize()
    {
        timer.stop();
    }

    /**
     * Controls animation speed by adjusting time between frames.
     *
     * @param milliSeconds  the number of milliseconds between updates.
     *                      Specify 0 to disable animation altogether
     *                      and turn this component into a frame-based one.
     */
    public void setDelay(int milliSeconds)
    {
        delay = milliSeconds;
        if (delay != 0) {
            if (timer == null) {
                // The tick holds the icon only weakly, so the running timer does not keep the icon
                // reachable.
                timer = new Timer(delay, new TimerTick(this));
                timer.setRepeats(true);
            } else {
                timer.setDelay(delay);
            }
        } else if (timer != null) {
            // Dropping the timer means a later nonzero delay creates a fresh one.
            timer.stop();
            timer = null;
        }
    }

    /**
     * Gets the number of milliseconds which elapse between updates.
     *
     * @return number of milliseconds between updates.
     */
    public int getDelay()
    {
        return delay;
    }

    /**
     * Returns the rendered number of frames.
     *
     * @return the number of frames in the animation cycle.
     */
    public int getFrameCount()
    {
        return frameCount;
    }

    /**
     * Advances the animation by one frame.
     */
    public void nextFrame()
    {
        setFrame(getFrame() + 1);
    }

    public void setFrame(final int wantedFrame)
    {
        frame = wantedFrame;
        // Wraps the index when the count is known: with 10 frames, frame 9 plus one gives 0. A
        // negative wantedFrame stays negative, since % keeps the sign.
        if (frameCount != 0) frame %= frameCount;
        refresh();
    }

    public int getFrame()
    {
        return frame;
    }

    @Override
    protected abstract void paintFrame(Component comp, Graphics g, int x, int y);
    /**
     * Gets the width of this icon.
     *
     * @return the width of the icon
     */
    @Override
    public abstract int getIconWidth();

    /**
     * Gets the height of this icon.
     *
     * @return the height of the icon
     */
    @Override
    public abstract int getIconHeight();

    // Starts the timer on first paint.
    @Override
    protected synchronized void paintAnimated(Component comp, int x, int y, int width, int height)
    {
        // The timer starts lazily on the first animated paint and is not stopped here.
        if (timer != null && !timer.isRunning()) {
            timer.start();
        }
        super.paintAnimated( comp, x, y, width, height );
    }
}
