/*
 * Supplies fixed TextFormat values to the editor: -1 for the first two numbering values, 5 for the
 * fourth, and a null locale. The third value is read from the editor's numberingThird field on
 * every call, so changes there show up at once.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Locale;

class DefaultEditorConfig implements TextFormat {

    final EditorPane2 editor;

    DefaultEditorConfig(EditorPane2 editorPane2) {
        this.editor = editorPane2;
    }

    @Override
    public int getNumberingFirst() {
        return -1;
    }

    @Override
    public int getNumberingSecond() {
        return -1;
    }

    @Override
    public int getNumberingThird() {
        return this.editor.numberingThird;
    }

    @Override
    public int getNumberingFourth() {
        return 5;
    }

    @Override
    public Locale getLocale() {
        return null;
    }
}
