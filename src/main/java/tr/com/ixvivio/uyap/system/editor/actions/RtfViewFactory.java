/*
 * View factory built on ViewFactory2 that also keeps a reference to the editor kit it was created
 * with.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.system.swing.wp.prof.kit.ViewFactory2;

public class RtfViewFactory extends ViewFactory2 {
	final DocumentEditorKit editorKit;

	public RtfViewFactory(DocumentEditorKit editorKit_) {
		super(editorKit_);
		editorKit = editorKit_;
	}
}
