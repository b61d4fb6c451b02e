/*
 * A PrintPreviewView whose replace does nothing, so calls that would change its child views have
 * no effect.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.PrintPreviewView;

public class ReadOnlyView extends PrintPreviewView {

	public ReadOnlyView(Element element, int axis) {
		super(element, axis);
	}

	public void replace(int offset, int length, View[] views) {
	}

	public static void main(String[] args) {
	}
}
