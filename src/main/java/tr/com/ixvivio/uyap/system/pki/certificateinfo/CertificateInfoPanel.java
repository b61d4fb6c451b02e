/*
 * Builds a two-tab view of an X509 certificate. The summary tab has a status-icon header and a
 * grid of name, issuer, serial, validity dates and key usage; the detail tab has a property/value
 * table, and the value of the selected row is shown in full in a text area below it. initTabs,
 * called from the constructor, builds the summary tab first because createHeaderPanel creates
 * iconLabel and sets trustStatus, which updateIcon and the two status setters need. The header
 * icon comes from CertificateUtils.checkCertificate, and updateIcon then recomputes it from
 * trustStatus and validityStatus.
 */
package tr.com.ixvivio.uyap.system.pki.certificateinfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.io.IOException;
import java.security.Principal;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;
import javax.swing.ImageIcon;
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
import javax.swing.table.DefaultTableModel;

import tr.com.ixvivio.uyap.system.pki.options.CertificateUtils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class CertificateInfoPanel extends JTabbedPane {

    public static final String QC_STATEMENTS_OID = "1.3.6.1.5.5.7.1.3";
    protected X509Certificate certificate;
    JPanel summaryPanel;
    JPanel detailPanel;
    /**
     * Shared by every instance. The pattern gives the day, the full month name in the Turkish
     * locale, the year, a literal comma, then the time on a 24-hour clock.
     */
    protected static DateFormat dateFormat = new SimpleDateFormat("dd MMMMMMM yyyy',' HH:mm:ss", new Locale("tr", "TR"));
    /**
     * These are the status codes read by updateIcon: any STATUS_ERROR wins, then any
     * STATUS_UNKNOWN, and only when both are STATUS_OK does the ok icon show.
     */
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_OK = 1;
    public static final int STATUS_UNKNOWN = 0;
    protected int validityStatus;
    protected int trustStatus;
    /**
     * Stays null until createHeaderPanel runs, so updateIcon and the status setters throw
     * NullPointerException if called before initTabs has built the summary tab.
     */
    JLabel iconLabel; //General Status Icon

    public CertificateInfoPanel(X509Certificate certificate) {
        this.certificate = certificate;
        this.validityStatus = STATUS_UNKNOWN;
        this.trustStatus = STATUS_UNKNOWN;
        this.iconLabel = null;
        initTabs();
    }

    protected JComponent createHeaderLabel(String text) {
        JLabel label = new JLabel(text);
        label.setBackground(Color.LIGHT_GRAY);
        label.setForeground(Color.BLACK);
        return label;
    }

    protected JComponent createValueLabel(String text) {
        JLabel label = new JLabel(text);
        label.setBackground(Color.WHITE);
        label.setForeground(Color.BLACK);
        return label;
    }

    /**
     * Adds one key/value row: the shared constraints move down one row, the key goes one column
     * left of gridx and the value goes at gridx. With createSummaryTab's start of gridx 1 and
     * gridy 0, the first row lands at gridy 1 with the key in column 0 and the value in column 1,
     * and each later call goes one row lower.
     */
    protected void addRow(JComponent parent, GridBagConstraints gridBagConstraints, String key, String value) {
        JComponent component = null;
        gridBagConstraints.gridy++;
        gridBagConstraints.gridx--;
        parent.add(createHeaderLabel(key), gridBagConstraints);
        gridBagConstraints.gridx++;
        parent.add(createValueLabel(value), gridBagConstraints);
    }
    /**
     * The positions follow the X.509 KeyUsage bit order from digitalSignature to decipherOnly, and
     * keyUsageText indexes this array by bit number, so the nine entries must keep this order.
     */
    static final String[] KEY_USAGE_NAMES = new String[]{
        "Elektronik imza",
        "İnkar edememezlik",
        "Anahtar şifreleme",
        "Veri şifreleme",
        "Anahtar değişimi",
        "Sertifika imzalama",
        "SİL imzalama",
        "Şifreleme",
        "Şifre çözme"
    };

    /**
     * Returns an empty string when the certificate has no key usage extension. Otherwise each set
     * bit adds its name plus a comma separator, leaving a trailing comma; for example, bits 0 and
     * 2 give "Elektronik imza, Anahtar şifreleme, ".
     */
    public static String keyUsageText(X509Certificate certificate) {
        String text = "";
        boolean[] keyUsage = certificate.getKeyUsage();
        if (keyUsage == null) {
            return text;
        }
        for (int i = 0; i < keyUsage.length; i++) {
            boolean b = keyUsage[i];
            if (b) {
                text += KEY_USAGE_NAMES[i] + ", ";
            }
        }

        return text;
    }

    /**
     * The principal must be non-null, since its class is logged first. An X500Principal is
     * converted to the JDK-internal X500Name so that only the common name is shown; if that lookup
     * throws an IOException, and for any other principal type, the full getName string is used.
     */
    public static String principalName(Principal principal) {
        String text = "";
        EditorLogger.getLogger().info("class = " + principal.getClass().getName());
        if (principal instanceof X500Principal) {
            principal = sun.security.x509.X500Name.asX500Name((X500Principal) principal);
        }
        if (principal instanceof sun.security.x509.X500Name) {
            try {
                text += ((sun.security.x509.X500Name) principal).getCommonName();
            } catch (IOException e) {
                ErrorLogger.report(e);
                text += principal.getName();
            }
        } else {
            text += principal.getName();
        }
        return text;
    }

    protected void setValidityStatus(int value) {
        this.validityStatus = value;
        updateIcon();
    }

    protected void setTrustStatus(int value) {
        this.trustStatus = value;
        updateIcon();
    }

    protected void updateIcon() {
        Object object = null;
        ImageIcon icon = null;
        if (trustStatus == STATUS_ERROR || validityStatus == STATUS_ERROR) {
            icon = TextHelper.loadIcon("/resources/cert_64_32_err.gif");
        } else if (trustStatus == STATUS_UNKNOWN || validityStatus == STATUS_UNKNOWN) {
            icon = TextHelper.loadIcon("/resources/cert_64_32_question.gif");
        } else {
            icon = TextHelper.loadIcon("/resources/cert_64_32_ok.gif");
        }
        iconLabel.setIcon(icon);
    }

    protected JPanel createHeaderPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        panel.setBorder(new LineBorder(Color.DARK_GRAY));

        ImageIcon icon = null;
        Object connection = null;
        // The checkCertificate result is mapped by its sign: below zero gives the error icon, zero
        // the question icon and above zero the ok icon. The raw value is then stored as
        // trustStatus.
        int status = CertificateUtils.checkCertificate(certificate, connection);
        if (status < 0) {
            icon = TextHelper.loadIcon("/resources/cert_64_32_err.gif");
        } else if (status == 0) {
            icon = TextHelper.loadIcon("/resources/cert_64_32_question.gif");
        } else {
            icon = TextHelper.loadIcon("/resources/cert_64_32_ok.gif");
        }
        trustStatus = status;
        iconLabel = new JLabel(icon, SwingConstants.LEFT);
        JLabel compIconLabel = iconLabel;
        compIconLabel.setText("Sertifika Bilgileri");
        compIconLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        compIconLabel.setHorizontalAlignment(SwingConstants.LEFT);
        compIconLabel.setPreferredSize(compIconLabel.getMinimumSize());

        gridBagConstraints.weightx = 0f;
        gridBagConstraints.weighty = 1f;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;

        panel.add(compIconLabel, gridBagConstraints);

        panel.setAlignmentX(Component.LEFT_ALIGNMENT);
        panel.setAlignmentY(Component.TOP_ALIGNMENT);
        return panel;
    }

    protected JPanel createFooterPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.weightx = 1f;
        gridBagConstraints.weighty = 0f;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx++;

        return panel;
    }

    protected JPanel createDetailsPanel(GridBagConstraints gridBagConstraints) {
        JPanel panel = new JPanel(new GridBagLayout());
        addRow(panel, gridBagConstraints, "Adı", principalName(certificate.getSubjectDN()));
        addRow(panel, gridBagConstraints, "Sertifikayı Veren", principalName(certificate.getIssuerDN()));
        addRow(panel, gridBagConstraints, "Seri No", certificate.getSerialNumber().toString() + "");
        addRow(panel, gridBagConstraints, "Başlangıç Tarihi", dateFormat.format(certificate.getNotBefore()));
        addRow(panel, gridBagConstraints, "Bitiş Tarihi", dateFormat.format(certificate.getNotAfter()));
        addRow(panel, gridBagConstraints, "Kullanım Alanları", keyUsageText(certificate));
        return panel;
    }

    protected JPanel createSummaryTab() {
        JPanel mainPanel, infoPanel;
        mainPanel = new JPanel(new BorderLayout());
        summaryPanel = mainPanel;

        // gridx starts at 1 because addRow places each key one column to the left; ipadx and ipady
        // pad every label cell.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.ipadx = 5;
        infoPanel = createDetailsPanel(gridBagConstraints);
        mainPanel.add(createHeaderPanel(), BorderLayout.NORTH);
        mainPanel.add(infoPanel, BorderLayout.CENTER);
        mainPanel.add(createFooterPanel(), BorderLayout.SOUTH);
        return mainPanel;
    }

    protected JPanel createValidityPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        boolean validity = true;
        // checkValidity compares against the current time and throws when the certificate has
        // expired or is not yet valid.
        try {
            certificate.checkValidity();
        } catch (CertificateExpiredException exc) {
            validity = false;
        } catch (CertificateNotYetValidException exc) {
            validity = false;
        }

        return panel;

    }

    protected JDialog createDialog(String title) {
        JDialog dialog = null;
        Object object = null;
        Window owner = TextHelper.getWindowAncestor(this);
        if (owner instanceof JFrame) {
            dialog = new JDialog((JFrame) owner, title, true);
        } else {
            dialog = new JDialog((JDialog) owner, title, true);
        }
        return dialog;
    }

    /**
     * Calendar and Date values are turned into text with dateFormat. Every other value is stored
     * as the object itself, which the table renders and which DetailSelectionListener shows
     * through toString or, for String arrays, through join and joinRows.
     */
    protected void addTableRow(DefaultTableModel model, String key, Object value) {
        if (value instanceof java.util.Calendar) {
            Calendar cal = (Calendar) value;
            value = dateFormat.format(cal.getTime());
        } else if (value instanceof java.util.Date) {
            value = dateFormat.format((java.util.Date) value);
        }
        Object[] values = new Object[2];
        values[0] = key;
        values[1] = value;
        model.addRow(values);
    }

    protected JPanel createTextAreaPanel(JTextArea area) {
        JPanel panel = new JPanel(new BorderLayout());
        JScrollPane scrollPane = new JScrollPane(area);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.setPreferredSize(new Dimension(150, 150));
        panel.add(scrollPane, BorderLayout.CENTER);
        return panel;
    }

    protected void populateDetailTable(DefaultTableModel model) {
        // Several values are stored as objects, not text: the serial BigInteger, the issuer
        // Principal and the PublicKey. The same goes for the unique IDs, which getIssuerUniqueID
        // and getSubjectUniqueID return as null when absent and which the detail text area then
        // shows as [BOŞ].
        addTableRow(model, "Sürüm", "v" + certificate.getVersion());
        addTableRow(model, "Seri No", certificate.getSerialNumber());
        addTableRow(model, "İmza algoritması", certificate.getSigAlgName());
        addTableRow(model, "Sertifikayı Veren", certificate.getIssuerDN());
        addTableRow(model, "Başlangıç", certificate.getNotBefore());
        addTableRow(model, "Bitiş", certificate.getNotAfter());
        addTableRow(model, "Açık anahtar", certificate.getPublicKey());
        addTableRow(model, "Anahtar kullanım alanları", keyUsageText(certificate));
        addTableRow(model, "ESHS Anahtar tanımlayıcısı", certificate.getIssuerUniqueID());
        addTableRow(model, "Anahtar tanımlayıcısı", certificate.getSubjectUniqueID());
        // getBasicConstraints returns -1 for a non-CA certificate and otherwise the path length
        // limit, so this row shows -1 for end-entity certificates.
        addTableRow(model, "İlkeler", certificate.getBasicConstraints() + "");
        // QC statements extension is shown as hex when present
        String decodedExtension = "";
        // getExtensionValue returns the DER-encoded OCTET STRING wrapper of the extension, or null
        // when the extension is absent. When it is absent the case is logged and no row is added;
        // otherwise the wrapped bytes are shown as hex.
        byte extvalue[] = certificate.getExtensionValue(QC_STATEMENTS_OID);
        if (extvalue == null) {
            EditorLogger.getLogger().error("qcstatement yok");
        } else {
            decodedExtension = com.objsys.asn1j.runtime.Asn1Util.toHexString(extvalue, 0, extvalue.length);
        }
        if (extvalue != null) {
            addTableRow(model, "Sertifika Bilgileri", decodedExtension);
        }
    }

    /**
     * Appends the token after every element, then deletes the token's length from the end. For
     * example, {"a","b"} with a newline token builds "a", newline, "b", newline, and returns it
     * without the final newline. A null or empty array gives [BOŞ].
     */
    protected String join(String values[], String token) {
        if (values == null || values.length == 0) {
            return "[BOŞ]";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            buffer.append(values[i] + token);
        }

        if (buffer.length() > 0) {
            buffer.delete(buffer.length() - token.length(), buffer.length());
        }

        return buffer.toString();
    }

    /**
     * Joins each row's cells with " : " and the rows with token. For example, {{"a","b"},{"c"}}
     * with a newline gives "a : b" with "c" on the next line; an empty inner row shows as [BOŞ].
     */
    protected String joinRows(String[][] values, String token) {
        if (values == null || values.length == 0) {
            return "[BOŞ]";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            buffer.append(join(values[i], " : ") + token);
        }
        if (buffer.length() > 0) {
            buffer.delete(buffer.length() - token.length(), buffer.length());
        }
        return buffer.toString();
    }

    protected JPanel createEmptyPanel() {
        return new JPanel();
    }

    /**
     * The table fills row 0 and the wrapped text area fills row 1, both with weighty 1, so they
     * split extra height evenly. Single selection lets the listener read one row and show its
     * value column in the text area.
     */
    protected JPanel createDetailTab() {
        JPanel panel = null;
        JTable table = null;
        JPanel panel2 = null;
        panel = new JPanel(new GridBagLayout());
        detailPanel = panel;
        panel.setBorder(new LineBorder(Color.BLUE));

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridy = 0;
        constraints.gridx = 0;
        constraints.weighty = 1;
        constraints.weightx = 1;
        DefaultTableModel tablemodel = new DefaultTableModel();
        tablemodel.addColumn("Özellik");
        tablemodel.addColumn("Değer");
        populateDetailTable(tablemodel);
        table = new JTable(tablemodel);
        JTextArea textComponent = new JTextArea(11, 75);
        textComponent.setLineWrap(true);
        panel2 = createTextAreaPanel(textComponent);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        ListSelectionModel lm = table.getSelectionModel();
        lm.addListSelectionListener(new DetailSelectionListener(this, tablemodel, textComponent));
        panel.add(table, constraints);
        constraints.gridy++;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weighty = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        panel.add(panel2, constraints);
        return panel;
    }

    /**
     * The summary tab must be built first because its header sets iconLabel and trustStatus. The
     * final updateIcon then runs with validityStatus still STATUS_UNKNOWN, so the icon becomes the
     * question mark unless trustStatus is STATUS_ERROR, replacing an ok icon chosen in the header.
     */
    protected void initTabs() {
        addTab("Özet", createSummaryTab());
        addTab("Detay", createDetailTab());
        updateIcon();
    }
}
