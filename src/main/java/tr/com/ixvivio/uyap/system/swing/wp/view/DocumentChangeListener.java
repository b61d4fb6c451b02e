package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.ViewFactory;

/**
 * A view that reacts to attribute changes of its element.
 */
public interface DocumentChangeListener {

    public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f);
}
