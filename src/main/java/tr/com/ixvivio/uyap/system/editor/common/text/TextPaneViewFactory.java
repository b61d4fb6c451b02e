package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/***
 * Editor kit that lazily creates its view factory.
 */
public class TextPaneViewFactory extends EditorActions {

  // ---------------------- IMPLEMENTATION ------------------------ //

  public ViewFactory getViewFactory() {
    // Created on the first request and reused afterwards.
    if (viewFactory == null) {
      viewFactory = new ElementViewFactory(this) {
        // A rich text pane flows its paragraphs in a plain box; the scaled section view is the
        // comment column's aligned view.
        public View create(Element elem) {
          return "section".equals(elem.getName()) ? new BoxView(elem, View.Y_AXIS) : super.create(elem);
        }
	  };
    }
    return viewFactory;
  }
}
