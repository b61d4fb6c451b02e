/*
 * Adds nothing to EditRangeFilter; it only passes the editor pane to its constructor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public class TextElement extends EditRangeFilter{

	public TextElement(EditorPane2 edit) {
		super(edit);		
	}
}
