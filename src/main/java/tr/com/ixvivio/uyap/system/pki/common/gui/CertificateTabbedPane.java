/*
 * Builds a two-tab view of an X509 certificate: a summary tab with a status icon, a key/value grid
 * and a button bar, and a detail tab where a two-column table of certificate fields feeds a text
 * area with the full value of the selected row. The constructor stores the certificate and calls
 * initTabs, which builds both tabs and then calls updateIcon. The status icon reflects two shared
 * fields, validityStatus and usageStatus. createStatusPanel seeds validityStatus from
 * CertificateUtils and creates iconLabel, which updateIcon and the status setters need before they
 * run. Export goes through ExportActionListener, which reads the certificate field.
 */
package tr.com.ixvivio.uyap.system.pki.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.security.Principal;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;

import sun.security.x509.X500Name;

import tr.com.ixvivio.uyap.system.pki.common.CertificateUtils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class CertificateTabbedPane extends JTabbedPane {
	/**
	 * Object identifier of the qcStatements extension; fillDetailTable looks it up and adds an
	 * extra table row when the extension is present.
	 */
	public static final String qcStatementsOid = "1.3.6.1.5.5.7.1.3";
	protected X509Certificate certificate;
	JPanel summaryPanel;
	JPanel detailPanel;
	/**
	 * Shared by every pane for both summary and table dates: two-digit day, month name in Turkish,
	 * four-digit year, a comma, then 24-hour time with seconds.
	 */
	protected static DateFormat dateFormat = new SimpleDateFormat(
			"dd MMMMMMM yyyy',' HH:mm:ss", new Locale("tr", "TR"));
	/**
	 * updateIcon ranks these: any ERROR wins, then any QUESTION, and the ok icon shows only when
	 * both statuses are OK.
	 */
	public static final int STATUS_ERROR = -1;
	public static final int STATUS_OK = 1;
	public static final int STATUS_QUESTION = 0;
	/**
	 * Both start as STATUS_QUESTION and change through the setters, each of which refreshes the
	 * icon; createStatusPanel assigns validityStatus directly without a refresh.
	 */
	protected int usageStatus = STATUS_QUESTION;
	protected int validityStatus = STATUS_QUESTION;
	/**
	 * Null until createStatusPanel runs; updateIcon dereferences it, so the status setters must
	 * not be called before the summary tab is built.
	 */
	JLabel iconLabel = null;

	public CertificateTabbedPane(X509Certificate certificate) {
		this.certificate = certificate;
		initTabs();
	}

	protected JComponent createKeyLabel(String text) {
		JComponent label = new JLabel(text);
		label.setBackground(Color.LIGHT_GRAY);
		label.setForeground(Color.BLACK);
		return label;
	}

	protected JComponent createValueLabel(String text) {
		JComponent label = new JLabel(text);
		label.setBackground(Color.WHITE);
		label.setForeground(Color.BLACK);
		return label;
	}

	/**
	 * Moves down one row and back one column for the key, then forward one column for the value,
	 * leaving gridx where it started. With gridx 1 and gridy 0 as set by createSummaryTab, the
	 * first call puts the key at (0,1) and the value at (1,1).
	 */
	protected void addRow(JComponent panel, GridBagConstraints c, String key,
			String value) {
		c.gridy++;
		c.gridx--;
		panel.add(createKeyLabel(key), c);
		c.gridx++;
		JComponent valComponent = createValueLabel(value);
		panel.add(valComponent, c);
	}

	/**
	 * Indexed by each bit's position in the boolean array from getKeyUsage, so the order of names
	 * must match that array.
	 */
	static final String[] KEY_USAGE_NAMES = { "Electronic signature", "Deny",
			"Key encryption", "Data encryption", "Key exchange", "Certificate signing",
			"S\u0130L signing", "Cipher", "Decryption" };

	/**
	 * Returns an empty string when the certificate has no key usage extension. Otherwise each true
	 * bit adds its name followed by ", ", the trailing separator included: bits true, false, true
	 * give "Electronic signature, Key encryption, ".
	 */
	public static String keyUsageText(X509Certificate cert) {
		String s = "";
		boolean[] su = cert.getKeyUsage();
		if (su == null) {
			return s;
		}
		for (int i = 0; i < su.length; i++) {
			if (su[i]) {
				s += KEY_USAGE_NAMES[i] + ", ";
			}
		}
		return s;
	}


	/**
	 * An X500Principal is first converted to an X500Name so its common name can be read. If that
	 * read throws IOException, or the principal is of another type, the full getName string is
	 * used instead. The class name of every argument is printed to standard output.
	 */
	public static String principalName(Principal prin) {
		
		String s = "";
		System.out.println("class = " + prin.getClass().getName());
		if (prin instanceof X500Principal) {
			prin = X500Name.asX500Name((X500Principal) prin);
		}
		if (prin instanceof X500Name) {
			try {
				s += ((X500Name) prin).getCommonName();
			} catch (IOException e) {
				e.printStackTrace();
				s += prin.getName();
			}
		} else {
			s += prin.getName();
		}
		
		return s;
	}

	protected void setUsageStatus(int status) {
		usageStatus = status;
		updateIcon();
	}

	protected void setValidityStatus(int status) {
		validityStatus = status;
		updateIcon();
	}

	/**
	 * Reloads the icon resource on each call; the precedence keeps a known error visible even when
	 * the other status is still unknown.
	 */
	protected void updateIcon() {
		ImageIcon icon = null;
		if ((validityStatus == STATUS_ERROR) || (usageStatus == STATUS_ERROR)) {
			icon = TextUtils.loadImageIcon("/resources/cert_64_32_err.gif");
		} else if ((validityStatus == STATUS_QUESTION)
				|| (usageStatus == STATUS_QUESTION)) {
			icon = TextUtils.loadImageIcon("/resources/cert_64_32_question.gif");
		} else {
			icon = TextUtils.loadImageIcon("/resources/cert_64_32_ok.gif");
		}
		iconLabel.setIcon(icon);
	}

	protected JPanel createStatusPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		panel.setBorder(new LineBorder(Color.DARK_GRAY));
		ImageIcon icon = null;

		// A negative result shows the error icon, zero the question icon and a positive result the
		// ok icon, and the value is stored as validityStatus. initTabs later calls updateIcon,
		// which also weighs usageStatus. With a result of 1 and usageStatus still QUESTION,
		// updateIcon replaces the ok icon chosen here with the question icon.
		int validityRes= CertificateUtils.checkAgainstObject(certificate, null);


			if (validityRes < 0) {
				icon = TextUtils.loadImageIcon("/resources/cert_64_32_err.gif");

			} else if (validityRes == 0) {
				icon = TextUtils.loadImageIcon("/resources/cert_64_32_question.gif");
			} else {
				icon = TextUtils.loadImageIcon("/resources/cert_64_32_ok.gif");
			}
			validityStatus = validityRes;

		JLabel label = new JLabel(icon, SwingConstants.LEFT);
		iconLabel = label;

		String labelText = "Certificate Information";
		label.setText(labelText);
		label.setVerticalAlignment(SwingConstants.BOTTOM);
		label.setHorizontalAlignment(SwingConstants.LEFT);

		// Pinning the preferred size to the minimum size keeps the label from claiming extra room
		// in the grid.
		label.setPreferredSize(label.getMinimumSize());
		c.weightx = 0.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.LINE_START;
		panel.add(label, c);
		panel.setAlignmentX(0.0F);
		panel.setAlignmentY(0.0F);
		return panel;
	}

	protected JButton createValidityButton() {
		JButton btn = new JButton("Ge\u00e7erlilik");
		btn.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
			}
		});
		return btn;
	}

	protected JButton createExportButton() {
		JButton exportButton = new JButton("Export");
		exportButton.addActionListener(new ExportActionListener(this));
		return exportButton;
	}

	/**
	 * Both buttons share one row with equal weight and horizontal fill, so they split the width
	 * evenly.
	 */
	protected JPanel createButtonBar() {
		JPanel p = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = 0;
		c.gridx = 0;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		p.add(createValidityButton(), c);
		c.gridx++;
		p.add(createExportButton(), c);
		return p;
	}

	/**
	 * Each addRow call advances c.gridy, so the caller's constraints decide the starting cell and
	 * are left pointing at the last row.
	 */
	protected JPanel createSummaryPanel(GridBagConstraints c) {
		JPanel subPanel = new JPanel(new GridBagLayout());
		addRow(subPanel, c, "Name", principalName(certificate.getSubjectDN()));
		addRow(subPanel, c, "Providing the certificate", principalName(certificate
				.getIssuerDN()));
		addRow(subPanel, c, "Serial Number", certificate.getSerialNumber().toString());
		addRow(subPanel, c, "Start Date", dateFormat
				.format(certificate.getNotBefore()));
		addRow(subPanel, c, "End Date", dateFormat.format(certificate
				.getNotAfter()));
		addRow(subPanel, c, "Application Areas", keyUsageText(certificate));
		return subPanel;
	}

	/**
	 * gridx starts at 1 so that addRow's step back lands the keys in column 0, and ipadx and ipady
	 * pad every label. The grid is built before the status panel, but the two sit in separate
	 * BorderLayout regions, so this order does not affect placement.
	 */
	protected JPanel createSummaryTab() {
		JPanel panel = summaryPanel = new JPanel(new BorderLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = 1;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.gridx = 1;
		c.gridy = 0;
		c.ipady = 10;
		c.ipadx = 5;
		JPanel subPanel = createSummaryPanel(c);
		panel.add(createStatusPanel(), BorderLayout.NORTH);
		panel.add(subPanel, BorderLayout.CENTER);
		panel.add(createButtonBar(), BorderLayout.SOUTH);
		return panel;
	}

	protected JPanel createValidityPanel() {
		JPanel p = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		try {
			certificate.checkValidity();
		} catch (CertificateExpiredException ex) {
		} catch (CertificateNotYetValidException ex) {
		}

		return p;
	}

	/**
	 * Uses the pane's window ancestor as the modal owner; any ancestor that is not a JFrame is
	 * cast to JDialog.
	 */
	protected JDialog createDialog(String title) {
		JDialog dialog = null;
		Window owner = TextUtils.getWindowAncestor(this);
		if (owner instanceof JFrame) {
			dialog = new JDialog((JFrame) owner, title, true);
		} else {
			dialog = new JDialog((JDialog) owner, title, true);
		}
		return dialog;
	}

	/**
	 * Calendar and Date values become formatted strings, so the table shows the same date form as
	 * the summary. Every other value is stored as the object itself and rendered later through
	 * toString.
	 */
	protected void addTableRow(DefaultTableModel tm, String propertyName,
			Object propValue) {
		Object value = propValue;
		if (propValue instanceof Calendar) {
			value = dateFormat.format(((Calendar) propValue).getTime());
		} else if (propValue instanceof Date) {
			value = dateFormat.format((Date) propValue);
		}
		tm.addRow(new Object[] { propertyName, value });
	}

	/**
	 * Both scroll bars are always shown, and the 150 by 150 preferred size keeps the text area's
	 * 11 by 75 character size from dictating the panel's size.
	 */
	protected JPanel createScrollPanel(JTextArea textArea) {
		JPanel sp = new JPanel(new BorderLayout());
		JScrollPane scrollPane = new JScrollPane(textArea);
		scrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		
		  scrollPane.setPreferredSize(new Dimension(150, 150));
		sp.add(scrollPane, BorderLayout.CENTER);
		return sp;
	}

	protected void fillDetailTable(DefaultTableModel tm) {
		addTableRow(tm, "Verison", "v" + certificate.getVersion());
		addTableRow(tm, "Serial Number", certificate.getSerialNumber());
		addTableRow(tm, "Signature Algorithm", certificate.getSigAlgName());
		addTableRow(tm, "Certificate from the", certificate.getIssuerDN());
		addTableRow(tm, "Starter", certificate.getNotBefore());
		addTableRow(tm, "End", certificate.getNotAfter());
		addTableRow(tm, "Subject", certificate.getSubjectDN());
		addTableRow(tm, "Public Key", certificate.getPublicKey());
		addTableRow(tm, "Key Application Areas", keyUsageText(certificate));
		addTableRow(tm, "ESHS Key Identifier", certificate.getIssuerUniqueID());
		addTableRow(tm, "Key Identifier", certificate.getSubjectUniqueID());
		addTableRow(tm, "Principles", "" + certificate.getBasicConstraints());
		

		// getExtensionValue returns the extension wrapped in a DER OCTET STRING, not the inner
		// value. When the extension is absent, a message goes to standard error and no row is
		// added.
		byte[] qcStatements= certificate.getExtensionValue(qcStatementsOid);
		if (qcStatements == null)
		{
			System.err.println("qcstatement yok");
		}
		
		if (qcStatements != null) {
			
				// the extension value is a DER OCTET STRING wrapping the statements
				ASN1InputStream input = new ASN1InputStream(qcStatements);
			    ASN1OctetString matrix=null;
				 try {
					matrix = (ASN1OctetString) input.readObject();
				} catch (IOException e) {
					e.printStackTrace();
				}
			
	          // The inner octets are wrapped again in a DEROctetString, so the row shows that
	          // object's toString form of the raw qcStatements bytes.
	          DEROctetString cmn = new DEROctetString(matrix.getOctets());
	       
				addTableRow(tm, "Bilgi", cmn);
			
		}		
	}

	protected String joinStrings(String[] strings, String delim) {
		if (strings == null || strings.length == 0) {
			return "[BO\u015e]";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < strings.length; i++) {
			sb.append(strings[i]).append(delim);
		}
		if (sb.length() > 0) {
			sb.delete(sb.length() - delim.length(), sb.length());
		}
		return sb.toString();
	}

	protected String joinStringRows(String[][] strings, String delim) {
		if (strings == null || strings.length == 0) {
			return "[BO\u015e]";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < strings.length; i++) {
			sb.append(joinStrings(strings[i], " : ")).append(delim);
		}
		if (sb.length() > 0) {
			sb.delete(sb.length() - delim.length(), sb.length());
		}
		return sb.toString();
	}

	/**
	 * The table sits above the text area in one grid column, and both take equal extra height.
	 * Selecting a row shows its value column in the text area: arrays go through joinStrings or
	 * joinStringRows, null shows the marker, and anything else shows its toString.
	 */
	protected JPanel createDetailTab() {
		JPanel panel = detailPanel = new JPanel(new GridBagLayout());
		panel.setBorder(new LineBorder(Color.BLUE));
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridy = 0;
		c.gridx = 0;
		c.weighty = 1.0;
		c.weightx = 1.0;
		final DefaultTableModel model = new DefaultTableModel();
		model.addColumn("\u00d6zellik");
		model.addColumn("De\u011fer");
		fillDetailTable(model);

		JTable table = new JTable(model);
		final JTextArea textArea = new JTextArea(11, 75);
		textArea.setLineWrap(true);
		JPanel spanel = createScrollPanel(textArea);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent evt) {
						// Ignores intermediate events while the selection is still changing, so
						// the text area updates once per final selection.
						if (evt.getValueIsAdjusting())
							return;
						ListSelectionModel lsm = (ListSelectionModel) (evt
								.getSource());
						if (!lsm.isSelectionEmpty()) {
							int selectedRow = lsm.getMinSelectionIndex();
							Object value = model.getValueAt(selectedRow, 1);
							String msg = "[BO\u015e]";
							if (value != null) {
								if (value instanceof String[][]) {
									msg = joinStringRows((String[][]) value,
											"\n");
								} else if (value instanceof String[]) {
									msg = joinStrings((String[]) value, "\n");
								} else {
									msg = value.toString();
								}
							}
							textArea.setText(msg);
						}
					}
				});

		panel.add(table, c);
		c.gridy++;
		c.fill = GridBagConstraints.BOTH;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		panel.add(spanel, c);
		return panel;
	}

	protected JPanel createEmptyPanel() {
		return new JPanel();
	}

	/**
	 * The summary tab must be built first, since createStatusPanel sets iconLabel, which the final
	 * updateIcon call uses.
	 */
	protected void initTabs() {
		addTab("\u00d6zet", createSummaryTab());
		addTab("Detay", createDetailTab());
		updateIcon();
	}

	public static void main(String[] args) {
	}
}
