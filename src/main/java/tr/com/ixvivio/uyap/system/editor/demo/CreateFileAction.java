/*
 * Swing action, shown under its label, that creates an empty file at a fixed path or truncates the
 * existing one each time it fires, printing any failure.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;
import java.io.FileOutputStream;

import javax.swing.AbstractAction;

class CreateFileAction extends AbstractAction {
    CreateFileAction(String label) {
        super(label);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            new FileOutputStream("c:\\httttt.udf").close();
        } catch (Exception ex) {
             ex.printStackTrace();
        }
    }
}
