/*
 * Passes its EditorPane2 straight to EditRangeFilter and adds no behaviour.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public class TextNodeView extends EditRangeFilter {

    public TextNodeView(EditorPane2 flags) {
        super(flags);
    }

}
