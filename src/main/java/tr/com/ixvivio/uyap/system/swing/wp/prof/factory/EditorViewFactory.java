package tr.com.ixvivio.uyap.system.swing.wp.prof.factory;

import javax.swing.text.ViewFactory;

/**
 * The view factory of an editor that can show paragraph marks; its text views draw the marks while
 * they are visible.
 */
public interface EditorViewFactory extends ViewFactory {

    public boolean isParagraphMarksVisible();
}
