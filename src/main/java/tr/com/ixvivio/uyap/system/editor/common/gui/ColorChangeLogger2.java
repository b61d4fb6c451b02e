/*
 * Prints each colour reported by a ColorPicker2 event to standard output.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class ColorChangeLogger2 implements EditorEventListener {
    @Override
    public void handleEvent(ColorPicker2 source) {
        System.out.println("Renk : "+source.getColor());
    }

}
