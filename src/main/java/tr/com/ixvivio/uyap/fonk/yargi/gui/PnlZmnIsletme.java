/*
 * Builds a fixed-position Swing panel of four rows, each a label beside a DateField, stacked every
 * 30 pixels from y 29 to 119. The no-argument constructor runs initComponents, which sets the look
 * and feel, border, null layout and size. It then adds each component through a lazy getter that
 * creates and places it on first call. The other constructors skip that and give an empty JPanel.
 * Three fields get setUyapEnabled(false); isletmeTarihiField does not, and its label is the only
 * one whose text starts with "*". main shows the panel alone in a frame.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

public class PnlZmnIsletme extends JPanel {
    /**
     * Each field starts null and is set once by its getter. Later calls return that instance, so
     * initComponents can call a getter twice per add.
     */
    private JLabel yeniSonaErmeLabel = null;
    private JLabel eskiSonaErmeLabel = null;
    private JLabel durdurmaTarihiLabel = null;
    private JLabel isletmeTarihiLabel = null;
    private DateField yeniSonaErmeField = null;
    private DateField eskiSonaErmeField = null;
    private DateField durdurmaTarihiField = null;
    private DateField isletmeTarihiField = null;

    public PnlZmnIsletme() {
        this.initComponents();
    }

    public PnlZmnIsletme(LayoutManager layoutManager) {
        super(layoutManager);
    }

    public PnlZmnIsletme(LayoutManager layoutManager, boolean bl2) {
        super(layoutManager, bl2);
    }

    public PnlZmnIsletme(boolean bl2) {
        super(bl2);
    }

    private JLabel getYeniSonaErmeLabel() {
        if (this.yeniSonaErmeLabel == null) {
            try {
                this.yeniSonaErmeLabel = new JLabel();
                this.yeniSonaErmeLabel.setName("zmnYeniSonaErmeTarihiJLabel");
                this.yeniSonaErmeLabel.setText("Zaman A\u015f\u0131m\u0131n\u0131n Yeni Sona Erme Tarihi");
                // Bottom row: y 119 plus height 24 ends at 143, inside the panel height of 155.
                this.yeniSonaErmeLabel.setBounds(16, 119, 268, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.yeniSonaErmeLabel;
    }

    private JLabel getEskiSonaErmeLabel() {
        if (this.eskiSonaErmeLabel == null) {
            try {
                this.eskiSonaErmeLabel = new JLabel();
                this.eskiSonaErmeLabel.setName("zmnEskiSonaErmeTarihiJLabel");
                this.eskiSonaErmeLabel.setText("Zaman A\u015f\u0131m\u0131n\u0131n Eski Sona Erme Tarihi");
                this.eskiSonaErmeLabel.setBounds(16, 89, 268, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.eskiSonaErmeLabel;
    }

    private JLabel getDurdurmaTarihiLabel() {
        if (this.durdurmaTarihiLabel == null) {
            try {
                this.durdurmaTarihiLabel = new JLabel();
                this.durdurmaTarihiLabel.setName("zmnDurdurmaTarihiJLabel");
                this.durdurmaTarihiLabel.setText("Zaman A\u015f\u0131m\u0131 Durdurma Tarihi");
                // Top row at y 29. The rows below sit at 59, 89 and 119, each 30 lower.
                this.durdurmaTarihiLabel.setBounds(16, 29, 268, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.durdurmaTarihiLabel;
    }

    private JLabel getIsletmeTarihiLabel() {
        if (this.isletmeTarihiLabel == null) {
            try {
                this.isletmeTarihiLabel = new JLabel();
                this.isletmeTarihiLabel.setName("zmnIsletmeTarihiJLabel");
                this.isletmeTarihiLabel.setText("* Zaman A\u015f\u0131m\u0131 Yeniden \u0130\u015fletme Tarihi");
                // Sits at y 59, the same row as getIsletmeTarihiField's location, so this label
                // pairs with the one date field left without setUyapEnabled(false).
                this.isletmeTarihiLabel.setBounds(16, 59, 268, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.isletmeTarihiLabel;
    }

    private DateField getYeniSonaErmeField() {
        if (this.yeniSonaErmeField == null) {
            try {
                this.yeniSonaErmeField = new DateField();
                // Width 100 from x 288 ends at 388. The labels run from 16 to 284, so no label
                // overlaps its field.
                this.yeniSonaErmeField.setSize(100, 24);
                this.yeniSonaErmeField.setName("zmnYeniSonaErmeTarihiDateField");
                // The same call is made on eskiSonaErmeField and durdurmaTarihiField, but not on
                // isletmeTarihiField.
                this.yeniSonaErmeField.setUyapEnabled(false);
                this.yeniSonaErmeField.setLocation(288, 119);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.yeniSonaErmeField;
    }

    private DateField getEskiSonaErmeField() {
        if (this.eskiSonaErmeField == null) {
            try {
                this.eskiSonaErmeField = new DateField();
                this.eskiSonaErmeField.setSize(100, 24);
                this.eskiSonaErmeField.setName("zmnEskiSonaErmeTarihiDateField");
                this.eskiSonaErmeField.setUyapEnabled(false);
                this.eskiSonaErmeField.setLocation(288, 89);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.eskiSonaErmeField;
    }

    private DateField getDurdurmaTarihiField() {
        if (this.durdurmaTarihiField == null) {
            try {
                this.durdurmaTarihiField = new DateField();
                this.durdurmaTarihiField.setSize(100, 24);
                this.durdurmaTarihiField.setName("zmnDurdurmatarihiDateField");
                this.durdurmaTarihiField.setUyapEnabled(false);
                this.durdurmaTarihiField.setLocation(288, 29);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.durdurmaTarihiField;
    }

    private DateField getIsletmeTarihiField() {
        if (this.isletmeTarihiField == null) {
            try {
                this.isletmeTarihiField = new DateField();
                // There is no setUyapEnabled call here, unlike the other three date fields, so
                // this field keeps whatever state a new DateField has.
                this.isletmeTarihiField.setSize(100, 24);
                this.isletmeTarihiField.setName("zmnIsletmeTarihiDateField");
                this.isletmeTarihiField.setLocation(288, 59);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.isletmeTarihiField;
    }

    /**
     * Empty body: a Throwable from a getter or initComponents stops here with no output. The
     * getter then returns its field, which is null if creation failed, and tries again on its next
     * call.
     */
    private void handleException(Throwable throwable) {
    }

    private void initComponents() {
        try {
            // Sets the look and feel for the whole Swing application each time this panel is
            // built. It runs before these components exist, so they take their UI from it.
            UIManager.setLookAndFeel(new RedmondXpLookAndFeel());
            this.setName("PnlZmnIsletme");
            this.setBorder(BorderFactory.createTitledBorder(null, "[ Zaman A\u015f\u0131m\u0131 Durdurma Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            // With no layout manager, the names passed to add reach nothing, and the bounds set in
            // the getters are the only placement.
            this.setLayout(null);
            this.setSize(780, 155);
            // The add order differs from the row order, but since no bounds overlap, it changes
            // nothing on screen. If any getter returns null, add throws and the catch skips the
            // remaining adds.
            this.add(this.getYeniSonaErmeField(), this.getYeniSonaErmeField().getName());
            this.add(this.getYeniSonaErmeLabel(), this.getYeniSonaErmeLabel().getName());
            this.add(this.getEskiSonaErmeLabel(), this.getEskiSonaErmeLabel().getName());
            this.add(this.getEskiSonaErmeField(), this.getEskiSonaErmeField().getName());
            this.add(this.getIsletmeTarihiField(), this.getIsletmeTarihiField().getName());
            this.add(this.getIsletmeTarihiLabel(), this.getIsletmeTarihiLabel().getName());
            this.add(this.getDurdurmaTarihiLabel(), this.getDurdurmaTarihiLabel().getName());
            this.add(this.getDurdurmaTarihiField(), this.getDurdurmaTarihiField().getName());
        }
        catch (Throwable throwable) {
            this.handleException(throwable);
        }
    }

    public static void main(String[] stringArray) {
        try {
            JFrame jFrame = new JFrame();
            PnlZmnIsletme pnlZmnIsletme = new PnlZmnIsletme();
            jFrame.setContentPane(pnlZmnIsletme);
            // Starts the frame at the panel's 780 by 155. The lines after show then add the
            // insets; for example, left and right 4, top 30 and bottom 4 give 788 by 189, so the
            // content area matches the panel.
            jFrame.setSize(pnlZmnIsletme.getSize());
            jFrame.addWindowListener(new WindowAdapter(){

                public void windowClosing(WindowEvent windowEvent) {
                    // Closing the window ends the JVM.
                    System.exit(0);
                }
            });
            jFrame.show();
            // Insets are read only after show because they are known once the frame is
            // displayable.
            Insets insets = jFrame.getInsets();
            jFrame.setSize(jFrame.getWidth() + insets.left + insets.right, jFrame.getHeight() + insets.top + insets.bottom);
            jFrame.setVisible(true);
        }
        catch (Throwable throwable) {
            // The message goes to System.err, while the stack trace goes to System.out.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            throwable.printStackTrace(System.out);
        }
    }
}
