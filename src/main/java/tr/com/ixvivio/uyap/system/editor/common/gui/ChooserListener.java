/*
 * Opens the shared file chooser of a SaveAllDialog for one of three choice codes fixed at
 * construction, matching the dialog's constants: 1 picks UDF files, 2 picks a source folder and 3
 * picks the output folder. For each code it calls configureChooser first, then sets the selection
 * mode and, for files, the UDF filter. It then hands the code to showChooser, which passes it on
 * to handleSelection after an approved pick. Any other code does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

class ChooserListener implements ActionListener {
    final SaveAllDialog owner;
    private ProxyDialog parent;
    private int choice;
    
    public ChooserListener(SaveAllDialog owner, ProxyDialog parent, int options) {
        this.owner = owner;
        this.parent = parent;
        this.choice = options;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Codes 2 and 3 get the same chooser setup. They are still told apart later, because the
        // code travels on through showChooser into handleSelection.
        if (this.choice == 2) {        	
            owner.configureChooser(true);
            owner.fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            owner.showChooser(this.parent, this.choice);
        } else if (this.choice == 3) {
            owner.configureChooser(true);
            owner.fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            owner.showChooser(this.parent, this.choice);
        } else if (this.choice == 1) {
            owner.configureChooser(false);
            owner.fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            // From the second pick on, configureChooser has already stripped every earlier filter
            // and the accept-all filter, so UDF is the only filter offered.
            owner.fileChooser.setFileFilter(owner.udfFormat);
            owner.fileChooser.addChoosableFileFilter(owner.udfFormat);
            
            owner.showChooser(this.parent, this.choice);
        }       
    }
}
