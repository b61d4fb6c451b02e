/*
 * Builds and shows a modal certificate-update warning: a single static method creates a
 * SimpleDialog, fills a GridBagLayout panel with an icon, a red message, two clickable link labels
 * and an OK button, then places the dialog and shows it. The owner constructor is chosen by the
 * runtime type of the component passed in. The link labels get LinkClickListener instances that
 * differ only in the type code passed. The panel, labels, button and dialog live in static fields,
 * so each call replaces the ones built by the previous call.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.SimpleDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.LinkClickListener;

public class CertUpdateDialog extends JDialog {

    public static JPanel panel;
    private static JLabel messageLabel,updateLabel,helpLabel;
    private static JButton okButton;
    static SimpleDialog dialog;

    public static void showUpdateMessage(Component ownerComponent) {

        // SimpleDialog is tested before the wider JDialog and JFrame cases so that its own
        // constructor overload is picked; a null owner fails every instanceof test and gets the
        // ownerless constructor.
        if (ownerComponent instanceof SimpleDialog) {
            dialog = new SimpleDialog((SimpleDialog) ownerComponent);
        } else if (ownerComponent instanceof JDialog) {
            dialog = new SimpleDialog((JDialog) ownerComponent);
        } else if (ownerComponent instanceof JFrame) {
            dialog = new SimpleDialog((JFrame) ownerComponent);
        } else {
            dialog = new SimpleDialog();
        }

        dialog.setTitle("Sertifika Güncelleme Mesajı");

        dialog.setSize(500, 150);
        dialog.setModal(true);
       panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        panel.setLayout(new GridBagLayout());
        // The icon spans rows 0 to 4 of column 0, beside the column-1 rows: message in rows 0 and
        // 1, update link in row 2, help link in row 3, button in row 4.
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridheight = 5;
        constraints.fill = GridBagConstraints.BOTH;
        ImageIcon jLabelIcon = Utils.loadIcon("/resources/exclamation.png");
        javax.swing.JLabel jLabel = new javax.swing.JLabel(jLabelIcon);

        panel.add(jLabel, constraints);

        // The same constraints object is reused for every add, so fill BOTH and each insets value
        // carry over until reassigned.
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.gridheight = 2;


        messageLabel = new JLabel();
        messageLabel.setText("<html>Sertifikanızı güncellemeniz gerekmektedir. <br> "
                + "Sertifika güvenilmeyen özet algoritması ile üretilmiş!</html>");

        messageLabel.setFont(new Font("Courier", Font.BOLD, 18));
        messageLabel.setForeground(Color.red);
        messageLabel.setHorizontalAlignment(JLabel.CENTER);
        panel.add(messageLabel, constraints);



        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.gridheight = 1;
        constraints.insets = new Insets(10, 35, 0, 0);
        updateLabel = new JLabel();
        updateLabel.setText("<html> Güncellemek için <a href=\"\">tıklayınız.</a></html>");
        updateLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        updateLabel.setHorizontalAlignment(JLabel.CENTER);
        panel.add(updateLabel, constraints);
        addLinkListener(updateLabel,1);

        constraints.gridx = 1;
        constraints.gridy = 3;
        constraints.gridheight = 1;
        constraints.insets = new Insets(0,5, 0, 0);
        helpLabel = new JLabel();
        helpLabel.setText("<html> Yardım için <a href=\"\">tıklayınız.</a></html>");
        helpLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        helpLabel.setHorizontalAlignment(JLabel.CENTER);
        panel.add(helpLabel, constraints);
        addLinkListener(helpLabel,2);


        constraints.gridx = 1;
        constraints.gridy = 4;
        constraints.gridheight = 1;
        // Fill is switched to NONE here so the OK button keeps its natural size instead of
        // stretching across the cell.
        constraints.fill = GridBagConstraints.NONE;
        constraints.insets = new Insets(10,  0, 0, 0);
        okButton = new JButton("Tamam");
        okButton.setSize(new Dimension(30, 10));
        okButton.addActionListener(new OkListener());
        panel.add(okButton, constraints);



        dialog.getRootPane().setDefaultButton(okButton);
        dialog.getContentPane().add(panel);


        // Centers on the owner: an owner at x=100 with width 800 and this 500-wide dialog gives x
        // = 100 + 400 - 250 = 250.
        if (ownerComponent != null) {
            dialog.setLocation(ownerComponent.getX() + ownerComponent.getWidth() / 2 - dialog.getWidth() / 2,
                    ownerComponent.getY() + ownerComponent.getHeight() / 2 - dialog.getHeight() / 2);
        }
        Point newPoint = dialog.getLocation();
        // A small owner near the edge can push the dialog off screen, e.g. x = 0 + 150 - 250 =
        // -100, which is clamped to 0 here.
        if (newPoint.x < 0 || newPoint.y < 0) {
            dialog.setLocation(Math.max(newPoint.x, 0), Math.max(newPoint.y, 0));
        }
        
        dialog.setResizable(false);
        // The dialog is modal, so this call blocks until the dialog is closed.
        dialog.show();
        
    }

    /**
     * The type code is the only difference between the two listeners: 1 for the update label and 2
     * for the help label.
     */
    private static void addLinkListener(JLabel label,int type) {

        label.addMouseListener(new LinkClickListener(type));

    }
    
}
