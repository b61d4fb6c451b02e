package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.HeadlessException;

import javax.swing.JDialog;

/**
 * Yeni pencerede açma seçeneği her zaman seçili ve değiştirilemez olan
 * dosya seçici.
 */

public class FileChooserTest extends DocumentFileChooser
{
    /**
     * Both constructors of this chooser pass true to DocumentFileChooser; there is no way to build
     * one with false.
     */
    public FileChooserTest(){super(true);}

    /**
     * Dosya seçici diyaloğunu oluşturur; yeni pencere seçeneğini seçili
     * duruma getirir ve kullanıcının değiştirmesini engeller.
     */
    protected JDialog createDialog(Component component) throws HeadlessException
    {
        JDialog dialog = super.createDialog(component);
        newWindowCheckBox.setSelected(true);
        // Selected first and then disabled, on every dialog creation, so the new-window option is
        // always on and the user cannot clear it.
        newWindowCheckBox.setEnabled(false);
        return dialog;
    }

    /**
     * Dosya seçiciyi denemek için bir açma diyaloğu gösterir.
     * @param args the command line arguments
     */

    public static void main(String[] args)
    {
        FileChooserTest fileChooser = new FileChooserTest();
        fileChooser.showOpenDialog(null);
    }
}
