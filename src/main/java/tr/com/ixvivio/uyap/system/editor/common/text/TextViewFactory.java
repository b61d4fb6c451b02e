package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.ViewFactory;

/**
 * The view factory of the editing pane (as against printing): its tables show their outlines.
 */
public interface TextViewFactory extends ViewFactory {
}
