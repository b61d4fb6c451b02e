/*
 * Builds one row of a file list: a remove button, an icon and the bold file name, laid out with
 * MigLayout. The row is backed by a DocumentModel created for the given file in DEFAULT state.
 * RemoveAction2, SelectAction2 and StatusButtonListener2 take this panel and read its
 * package-visible document field directly. updateStatus records a processing outcome as SUCCESS or
 * ERROR plus a status text, and getPdfFileName derives an output name from the file name.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class FileEntryPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    DocumentModel document;

    private String status;

    String filePath;

    private JButton removeButton;
    private JLabel nameLabel;

    private JLabel iconLabel;

    public FileEntryPanel(File file) {
	super();
	setBackground(new Color(255, 248, 220));
	setForeground(new Color(250, 250, 210));
	// Five columns: 10px cells for the remove button (cell 0) and the icon (cell 1), the name in
	// column 2 with 250px bounds, growing and filling, then a growing column and a 10px end
	// column; one row.
	setLayout(new MigLayout("",
		    "[10px][10px][250px:100px:250px,grow,fill][grow,fill][10px]",
		    "[]"));

	removeButton = new JButton("");
	removeButton.setBackground(new Color(255, 255, 224));
	removeButton.setToolTipText("Seçilen evrak listeden çıkarılır");
	ImageIcon icon = Utils.loadIcon("/resources/remove.png");
	removeButton.setIcon(icon);
	removeButton.setPreferredSize(new Dimension(20, 20));
	removeButton.setBorderPainted(false);
	removeButton.setContentAreaFilled(false);
	removeButton.addActionListener(new RemoveAction2(this));
	add(removeButton, "cell 0 0,grow");

	iconLabel = new JLabel(Utils.loadIcon("/resources/ude_ki.png"));
	add(iconLabel, "cell 1 0,grow");

	nameLabel = new JLabel("Dosya Adı");
	nameLabel.setHorizontalAlignment(SwingConstants.LEFT);
	Font f = new Font(nameLabel.getFont().getName(), Font.BOLD,
		    nameLabel.getFont().getSize());
	nameLabel.setFont(f);
	nameLabel.repaint();

	add(nameLabel, "cell 2 0");

	// The model has to exist before showTruncatedName, which reads the name from it; a null file
	// shows the placeholder name.
	document = new DocumentModel(this, file, DocumentState.DEFAULT);
	showTruncatedName(document.getFileName());
	status = null;
    }

    public String getFilePath() {
	return filePath;
    }

    public void setFilePath(String filePath) {
	this.filePath = filePath;
    }

    /**
     * Drops one trailing character at a time until the text measures at most 200 pixels in the
     * panel's font. An empty string measures 0, so the loop always ends; no ellipsis is added.
     */
    private void showTruncatedName(String name) {
	FontMetrics fm = this.getFontMetrics(this.getFont());

	int stringWidth = fm.stringWidth(name);
	while (stringWidth > 200) {
	    name = name.substring(0, name.length() - 1);
	    stringWidth = fm.stringWidth(name);
	}

	nameLabel.setText(name);
    }

    public void setRemoveEnabled(Boolean state) {
	removeButton.setEnabled(state);

	this.repaint();
	this.revalidate();
    }

    // This method do not change remove button state
    public void setDocumentState(DocumentState state) {
	document.setState(state);
    }

    /**
     * Re-enables the remove button. Only an exact match of SUCCESS's text counts as success; any
     * other message sets ERROR and is kept as the status text. message must not be null, since
     * equals is called on it.
     */
    public String updateStatus(String message) {
	setRemoveEnabled(true);

	if (message.equals(DocumentState.SUCCESS.toString())) {
	    document.setState(DocumentState.SUCCESS);
	    status = DocumentState.SUCCESS.toString();
	} else {
	    document.setState(DocumentState.ERROR);
	    status = message;
	}

	return status;
    }

    /**
     * Returns the status last stored by updateStatus, or null if there is none yet; it also
     * re-enables the remove button.
     */
    public String getStatus(boolean getStatusFromUser) {
	setRemoveEnabled(true);
	return status;
    }

    /**
     * Replaces the text after the last dot with pdf: report.v2.docx becomes report.v2.pdf, README
     * becomes README.pdf, and .profile becomes .pdf.
     */
    public String getPdfFileName() {
	String ext = "pdf";
	String s = "";
	String name = document.getFileName();

	int index = name.lastIndexOf('.');
	if (index != -1)
	    name = name.substring(0, index);

	s = name + "." + ext;
	return s;
    }

    public DocumentModel getDocument() {
	return document;
    }

    public void setDocument(DocumentModel document) {
	this.document = document;
    }

}
