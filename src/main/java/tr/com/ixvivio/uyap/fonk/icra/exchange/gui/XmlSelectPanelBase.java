/*
 * Lets the user pick an XML file and remembers it. browse opens a file chooser that shows only
 * .xml files, stores the choice through setSelectedFile and then notifies each registered
 * listener. selectedFile is the one piece of shared state: it sets where the chooser starts and is
 * what getSelectedFile returns.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;

/**
 * Aktarim XML dosyasinin secildigi panel: "Gözat" ile dosya seciciden bir .xml dosyasi secilir,
 * yolu alanda gosterilir ve dinleyicilere xmlDosyasiSelected ile bildirilir. Dosya setSelectedFile
 * ile de verilebilir (dinleyicilere bildirilmez).
 */
public class XmlSelectPanelBase extends UyapPanel {

    private final TextField pathField = new TextField();
    private final UyapButton browseButton = new UyapButton("Gözat");
    /**
     * Listeners are called in the order they were added; a duplicate registration is kept and
     * notified once per registration.
     */
    private final Vector listeners = new Vector();
    /**
     * Null until a file is chosen or set.
     */
    private File selectedFile = null;

    public XmlSelectPanelBase() {
        super();
        // Null layout, so each child is placed only by its setBounds.
        setLayout(null);
        setBorder(BorderFactory.createTitledBorder("XML Dosyası"));
        UyapLabel label = new UyapLabel("Dosya");
        label.setBounds(10, 25, 60, 20);
        pathField.setBounds(75, 25, 560, 20);
        // Read-only, so the path changes only through the chooser or setSelectedFile.
        pathField.setReadOnly(true);
        browseButton.setBounds(645, 23, 85, 24);
        add(label, null);
        add(pathField, null);
        add(browseButton, null);
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                browse();
            }
        });
    }

    private void browse() {
        // With a null selectedFile the chooser opens in its default directory; otherwise it starts
        // from the previously chosen location.
        JFileChooser chooser = new JFileChooser(selectedFile);
        chooser.setFileFilter(new FileFilter() {
            public boolean accept(File f) {
                // Directories pass so the user can navigate; the extension test is
                // case-insensitive, so DATA.XML matches too.
                return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
            }

            public String getDescription() {
                return "XML Dosyaları (*.xml)";
            }
        });
        // Cancelling or closing the dialog leaves the selection and the field unchanged and
        // notifies nobody.
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // The file is stored before listeners run, so getSelectedFile already returns it
            // inside xmlDosyasiSelected.
            setSelectedFile(chooser.getSelectedFile());
            for (int i = 0; i < listeners.size(); i++) {
                ((XmlSelectPanelBaseListener) listeners.get(i)).xmlDosyasiSelected();
            }
        }
    }

    public void addXmlSelectPanelBaseListener(XmlSelectPanelBaseListener listener) {
        listeners.add(listener);
    }

    public File getSelectedFile() {
        return selectedFile;
    }

    public void setSelectedFile(File file) {
        this.selectedFile = file;
        // Null clears the field to an empty string.
        pathField.setText(file == null ? "" : file.getPath());
    }

    public Component getComponentForFocus() {
        // Initial focus goes to the browse button, the only control here the user can act on.
        return browseButton;
    }
}
