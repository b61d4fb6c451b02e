/*
 * A task-bar toggle button for one internal frame. A click asks MainFrame to activate that frame.
 * setAnimated starts or stops a 400 ms timer that switches the text between red and the colour it
 * had at construction.
 */
package tr.com.ixvivio.uyap.fonk.library.mainframe;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;
import javax.swing.Timer;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;

/**
 * Ana pencerenin gorev cubugunda bir cerceveyi temsil eden dugme. Basilinca cerceveyi one getirir;
 * cercevenin bekleyen sunucu istegi varken yazisi yanip soner.
 */
public class UyapBarButton extends JToggleButton {

    private final UyapInternalFrameBase frame;
    private Color normalForeground = null;
    private boolean blink = false;

    /** Yanip sonme zamanlayicisi; UyapInternalFrameBase calisip calismadigina bakar. */
    public final Timer animationTimer = new Timer(400, new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            blink = !blink;
            setForeground(blink ? Color.RED : normalForeground);
        }
    });

    public UyapBarButton(UyapInternalFrameBase frame, String text) {
        super(text);
        this.frame = frame;
        // Not focusable, so a click does not take keyboard focus away to the button.
        setFocusable(false);
        // The starting colour is saved so that stopping the animation can restore it.
        normalForeground = getForeground();
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                MainFrame.getInstance().activateFrame(UyapBarButton.this.frame);
            }
        });
    }

    public UyapInternalFrameBase getFrame() {
        return frame;
    }

    public void setAnimated(boolean animated) {
        if (animated) {
            animationTimer.start();
        } else {
            animationTimer.stop();
            // Resetting blink makes the next start begin with the red phase, because the first
            // tick turns false into true.
            blink = false;
            setForeground(normalForeground);
        }
    }
}
