package tr.com.ixvivio.uyap.system.editor.common.text;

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
	  };
    }
    return viewFactory;
  }
}
