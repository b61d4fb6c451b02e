package tr.com.ixvivio.uyap.fonk.library.util;

import java.awt.Component;
import java.awt.KeyboardFocusManager;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;

/**
 * Kapanan bir cercevenin arkasinda calisan bir sey birakmaz: ilk odak zamanlayicisini durdurur,
 * bekleyen istek sayacini sifirlar ve odak cercevenin icindeyse odagi birakir. Olay dinleyicilerine
 * dokunmaz; kapanis olaylari yine iletilir.
 */
public class FrameCloser {

    private final UyapInternalFrameBase frame;

    public FrameCloser(UyapInternalFrameBase frame) {
        this.frame = frame;
    }

    public void close() {
        frame.getTimer().stop();
        frame.setRequestCount(0);
        KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        Component owner = manager.getFocusOwner();
        if (owner != null && SwingUtilities.isDescendingFrom(owner, frame)) {
            manager.clearGlobalFocusOwner();
        }
    }
}
