package tr.com.ixvivio.uyap.system.editor.common.gui;

class ColorChangeLogger2 implements ColorChangeListener {
    @Override
    public void onColorChanged(ColorSource source) {
        // Writes each change to standard output. Nothing else reacts to the color here.
        System.out.println("Renk : "+source.getColor());
    }

}
