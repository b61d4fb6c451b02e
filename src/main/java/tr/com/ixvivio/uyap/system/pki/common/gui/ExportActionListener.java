/*
 * Saves the certificate's DER encoding to a file chosen in a save dialog that lists only
 * directories and .cer or .der files. A name without either extension gets ".cer" appended, a
 * directory is rejected, and the bytes are written in one call. Any failure, from encoding through
 * writing, is caught and reported in an error message dialog instead of propagating.
 */
package tr.com.ixvivio.uyap.system.pki.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

class ExportActionListener implements ActionListener {
	final CertificateTabbedPane owner;

	ExportActionListener(CertificateTabbedPane owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		try {
			byte[] data = owner.certificate.getEncoded();
			JFileChooser fileChooser = new JFileChooser();
			// Only .cer and .der files are listed
			fileChooser.setFileFilter(new FileFilter() {
				public boolean accept(File f) {
					String fname = f.getAbsolutePath().toLowerCase();
					// Directories must be accepted so the user can navigate in the chooser; the
					// extension test ignores case.
					if( f.isDirectory() || fname.endsWith(".cer") || fname.endsWith(".der") ) {
						return true;
					} else {
						return false;
					}
				}

				public String getDescription() {
					return "Certificate files (CER, DER)";
				}
			});
			int res = fileChooser.showSaveDialog(TextUtils.getWindowAncestor(owner));
			if (res == JFileChooser.APPROVE_OPTION) {
				File file = fileChooser.getSelectedFile();
				// The test ignores case, but the appended name keeps the original case: "Cert"
				// becomes "Cert.cer", while "Cert.DER" is kept as is.
				String fname = file.getAbsolutePath().toLowerCase();
				if( ! fname.endsWith(".cer") && ! fname.endsWith(".der") ) {
					fname = file.getAbsolutePath() + ".cer";
					file = new File(fname);
				}
				// Checked after the extension change, since the name with ".cer" may itself be an
				// existing directory; the thrown exception ends in the error dialog below.
				if( file.isDirectory() ) {
					throw new RuntimeException("This name is available in an index");
				}
				FileOutputStream out = new FileOutputStream(file);
				out.write(data);
				out.close();
				JOptionPane.showMessageDialog(TextUtils.getWindowAncestor(owner),
						"Export has been completed", "OK",
						JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(TextUtils.getWindowAncestor(owner),
					"Export Error:" + ex.getLocalizedMessage(), "Error",
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
