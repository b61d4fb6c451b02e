/*
 * Box view that ignores replace, so calls that would add, remove or swap child views leave its
 * children unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;


public class NonReplacingView extends BoxView {
	public NonReplacingView(Element elem_, int axis_) {
		super(elem_, axis_);
	}

	@Override
	public void replace(int offset, int length, View[] views) {
	}
}
