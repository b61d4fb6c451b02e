package tr.com.ixvivio.uyap.fonk.library;

import java.util.EventObject;

/**
 * Bir Uyap cercevesinin gorunurluk degisikligi; kaynak cercevedir, gorunurluk kaynaktan okunur.
 */
public class VisibleChangeEvent extends EventObject {

    private final int id;

    public VisibleChangeEvent(Object source, int id) {
        super(source);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isVisible() {
        return ((java.awt.Component) getSource()).isVisible();
    }
}
