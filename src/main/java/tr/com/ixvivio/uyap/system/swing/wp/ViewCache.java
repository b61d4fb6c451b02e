package tr.com.ixvivio.uyap.system.swing.wp;

import javax.swing.text.Element;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * The view factory a WordEditorKit shares among its panes: the standard styled text views
 * (label, paragraph, box, component, icon) for the kit's elements.
 */
public class ViewCache implements ViewFactory {

    private static final ViewFactory STYLED = new StyledEditorKit().getViewFactory();

    public ViewCache(WordEditorKit kit) {
    }

    public View create(Element element) {
        return STYLED.create(element);
    }
}
