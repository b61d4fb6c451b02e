/*
 * Builds and shows a modal warning that the user's certificate must be renewed, with two clickable
 * labels and an OK button. showUpdateMessage picks the ProxyDialog constructor that matches the
 * parent's type, then lays out a GridBagLayout with an icon column on the left and four rows
 * beside it. The two labels get LinkClickListener instances through addLinkListener. The dialog is
 * centred on the parent, pulled back to non-negative screen coordinates, and shown. Because it is
 * modal, the call blocks until the dialog is closed. The widgets live in static fields, so a
 * second call overwrites the first call's references.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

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
import javax.swing.SwingConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

/**
 * The window shown is a ProxyDialog built in showUpdateMessage, not an instance of this class. The
 * static fields hold the widgets of the most recent call, and each call replaces them.
 */
public class CertUpdateDialog extends JDialog
{
    public static JPanel panel;
    private static JLabel messageLabel;
    private static JLabel linkLabel;
    private static JLabel helpLabel;
    private static JButton okButton;
    /**
     * Package-private, so other classes in this package can reach the dialog created by the latest
     * call.
     */
    static ProxyDialog dialog;

    public static void showUpdateMessage(Component parent)
    {
        // The ProxyDialog test comes first so a ProxyDialog parent uses its own constructor rather
        // than the JDialog one. A null or unrecognised parent gets a dialog with no owner.
        if(parent instanceof ProxyDialog)
            dialog = new ProxyDialog((ProxyDialog)parent);
        else if(parent instanceof JDialog)
            dialog = new ProxyDialog((JDialog)parent);
        else if(parent instanceof JFrame)
            dialog = new ProxyDialog((JFrame)parent);
        else
            dialog = new ProxyDialog();
        dialog.setTitle("Sertifika Güncelleme Mesajı");
        dialog.setSize(500, 150);
        // Modality is set before show(), so show() does not return until the dialog is closed.
        dialog.setModal(true);

        panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        
        panel.setLayout(new GridBagLayout());
        
        gbc.gridx = 0;
        gbc.gridy = 0;
        // The icon spans grid rows 0 to 4 in column 0, covering the full height of the text
        // column.
        gbc.gridheight = 5;
        gbc.fill = GridBagConstraints.BOTH;
        ImageIcon icon = Utils.loadIcon("/resources/exclamation.png");
        JLabel infoLabel = new JLabel(icon);
        panel.add(infoLabel,gbc);
        
        
        gbc.gridx = 1;
        gbc.gridy = 0;
        // The message takes rows 0 and 1, so the link labels and the button start at row 2.
        gbc.gridheight = 2;
        
        
        messageLabel = new JLabel();
        messageLabel.setText("Sertifikanızı güncellemeniz gerekmektedir!");
        messageLabel.setFont(new Font("Courier", Font.BOLD, 18));
        messageLabel.setForeground(Color.red);
        messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        panel.add(messageLabel,gbc);
        
        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.gridheight = 1;
        // The one gbc object is reused for every add, so insets and fill carry over until reset;
        // each later block sets its own insets.
        gbc.insets  = new Insets(10,35,0,0);
               
        linkLabel = new JLabel();
        linkLabel.setText("<html> Güncellemek için <a href=\"\">tıklayınız.</a></html>");
        linkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        linkLabel.setHorizontalAlignment(SwingConstants.CENTER);
        panel.add(linkLabel,gbc);
        // Type 1 makes LinkClickListener open its first fixed web address; type 2 on the help
        // label opens the second.
        addLinkListener(linkLabel,1);
        
        
        gbc.gridx = 1;
        gbc.gridy = 3;
        gbc.gridheight = 1;
        gbc.insets  = new Insets(0,5,0,0);
        
        helpLabel = new JLabel();
        helpLabel.setText("<html> Yardım için <a href=\"\">tıklayınız.</a></html>");
        helpLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        helpLabel.setHorizontalAlignment(SwingConstants.CENTER);
        panel.add(helpLabel,gbc);
        addLinkListener(helpLabel,2);
       
                 
        gbc.gridx = 1;
        gbc.gridy = 4;
        gbc.gridheight = 1;
        // NONE stops the button from stretching, since fill was still BOTH from the icon and
        // labels.
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets  = new Insets(10,0,0,0);
        
        okButton = new JButton("Tamam");
        
        okButton.setSize(new Dimension(30,10));
        okButton.addActionListener(new OkButtonListener());
        panel.add(okButton,gbc);
        
        // Making OK the default button lets Enter trigger it.
        dialog.getRootPane().setDefaultButton(okButton);
        dialog.getContentPane().add(panel);
        
        if (parent != null)
        {
            Component win = parent;
            // For example, a parent at x=100 with width 800 gives 100+400-250 = 250 for the
            // 500-wide dialog, and a parent at y=50 with height 600 gives 50+300-75 = 275.
            dialog.setLocation((win.getX() + win.getWidth() / 2) - dialog.getWidth() / 2, (win.getY() + win.getHeight() / 2) - dialog.getHeight() / 2);
        }

        Point loc = dialog.getLocation();
        // A small parent near the screen edge can give a negative position: x=0 and width 300
        // gives 150-250 = -100, which is clamped to 0 here.
        if (loc.x < 0 || loc.y < 0)
        {
            dialog.setLocation(Math.max(loc.x, 0), Math.max(loc.y, 0));
        }
        dialog.setResizable(false);
        dialog.show();
      
    }
    
    /**
     * Only url_type 1 and 2 do anything on click; any other value attaches a listener that ignores
     * clicks.
     */
    private static void addLinkListener(JLabel label,int url_type)
    {
     label.addMouseListener(new LinkClickListener(url_type));
     
    }
    
}
