package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Salt okunur veri girisi bilesenlerinde icerigi degistiren tuslari yutar; dolasma (Tab, oklar,
 * Home/End, PageUp/PageDown) ve kopyalama (Ctrl+C, Ctrl+A) tuslari calismaya devam eder.
 * Bilesenler arasinda paylasilir, bu yuzden durum tutmaz.
 */
public class ReadOnlyKeyListener extends KeyAdapter {

    public ReadOnlyKeyListener() {
        super();
    }

    /** Verilen bilesen kullanilmaz; dinleyici eklendigi her bilesende ayni calisir. */
    public ReadOnlyKeyListener(Component component) {
        this();
    }

    public void keyTyped(KeyEvent e) {
        if (!e.isControlDown() || e.getKeyChar() == 22 /* Ctrl+V */ || e.getKeyChar() == 24 /* Ctrl+X */) {
            e.consume();
        }
    }

    public void keyPressed(KeyEvent e) {
        if (!isAllowed(e)) {
            e.consume();
        }
    }

    private static boolean isAllowed(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_TAB:
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_UP:
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_HOME:
            case KeyEvent.VK_END:
            case KeyEvent.VK_PAGE_UP:
            case KeyEvent.VK_PAGE_DOWN:
            case KeyEvent.VK_SHIFT:
            case KeyEvent.VK_CONTROL:
            case KeyEvent.VK_ALT:
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_ESCAPE:
                return true;
            case KeyEvent.VK_C:
            case KeyEvent.VK_A:
            case KeyEvent.VK_INSERT:
                return e.isControlDown();
            default:
                return false;
        }
    }
}
