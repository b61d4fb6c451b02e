/*
 * Builds a fixed-position Swing panel of four rows: a label beside an empty combo box, then three
 * labels each beside a DateField. The no-argument constructor runs initComponents, which sets the
 * look and feel, border, null layout and size. It then adds each component through a lazy getter
 * that creates and places it on first call. The other constructors skip that and give an empty
 * JPanel. Two date fields get setUyapEnabled(false); durdurmaTarihiField does not, and the label
 * on its row is the one whose text starts with "*". main shows the panel alone in a frame.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

public class PnlZmnKesme extends JPanel {
    /**
     * Fields start null. Each getter fills its field once and returns that instance afterward, so
     * initComponents can call a getter twice in one add.
     */
    private JComboBox kesilmeSebebiComboBox = null;
    private JLabel yeniSonaErmeLabel = null;
    private JLabel eskiSonaErmeLabel = null;
    private JLabel durdurmaTarihiLabel = null;
    private JLabel kesilmeSebebiLabel = null;
    private DateField yeniSonaErmeField = null;
    private DateField eskiSonaErmeField = null;
    private DateField durdurmaTarihiField = null;

    public PnlZmnKesme() {
        this.initComponents();
    }

    public PnlZmnKesme(LayoutManager layoutManager) {
        super(layoutManager);
    }

    public PnlZmnKesme(LayoutManager layoutManager, boolean bl2) {
        super(layoutManager, bl2);
    }

    public PnlZmnKesme(boolean bl2) {
        super(bl2);
    }

    private JComboBox getKesilmeSebebiComboBox() {
        if (this.kesilmeSebebiComboBox == null) {
            try {
                this.kesilmeSebebiComboBox = new JComboBox();
                this.kesilmeSebebiComboBox.setName("zmnKesilmeSebebiJComboBox");
                this.kesilmeSebebiComboBox.setBorder(new EtchedBorder());
                // Top row at y 30, with x 297 just past the label column, which runs from 14 to
                // 294. Width 296 ends at 593, inside the panel width of 780.
                this.kesilmeSebebiComboBox.setBounds(297, 30, 296, 24);
            }
            catch (Throwable throwable) {
                // If creation throws, the getter returns the field, which is null if the
                // constructor failed, and it tries again on its next call.
                this.handleException(throwable);
            }
        }
        return this.kesilmeSebebiComboBox;
    }

    private JLabel getYeniSonaErmeLabel() {
        if (this.yeniSonaErmeLabel == null) {
            try {
                this.yeniSonaErmeLabel = new JLabel();
                this.yeniSonaErmeLabel.setName("zmnYeniSonaErmeTarihiJLabel");
                this.yeniSonaErmeLabel.setText("Zaman A\u015f\u0131m\u0131n\u0131n Yeni Sona Erme Tarihi");
                // Bottom row: y 118 plus 24 ends at 142, inside the panel height of 156. The rows
                // sit at 30, 60, 89 and 118, so the gaps are 30, 29 and 29.
                this.yeniSonaErmeLabel.setBounds(14, 118, 280, 24);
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
                this.eskiSonaErmeLabel.setBounds(14, 89, 280, 24);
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
                // Sits at y 60, the row of durdurmaTarihiField, which is the one date field here
                // not given setUyapEnabled(false).
                this.durdurmaTarihiLabel.setText("* Zaman A\u015f\u0131m\u0131 Kesilme Tarihi");
                this.durdurmaTarihiLabel.setBounds(14, 60, 280, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.durdurmaTarihiLabel;
    }

    private JLabel getKesilmeSebebiLabel() {
        if (this.kesilmeSebebiLabel == null) {
            try {
                this.kesilmeSebebiLabel = new JLabel();
                this.kesilmeSebebiLabel.setName("zmnKesilmeSebebiJLabel");
                this.kesilmeSebebiLabel.setText("Zaman A\u015f\u0131m\u0131 Kesilme Sebebi");
                this.kesilmeSebebiLabel.setBounds(14, 30, 280, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.kesilmeSebebiLabel;
    }

    private DateField getYeniSonaErmeField() {
        if (this.yeniSonaErmeField == null) {
            try {
                this.yeniSonaErmeField = new DateField();
                this.yeniSonaErmeField.setSize(100, 24);
                this.yeniSonaErmeField.setName("zmnYeniSonaErmeTarihiDateField");
                // The same call is made on eskiSonaErmeField, but not on durdurmaTarihiField.
                this.yeniSonaErmeField.setUyapEnabled(false);
                this.yeniSonaErmeField.setLocation(297, 118);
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
                // setSize with the setLocation below equals setBounds(297, 89, 100, 24), which
                // lines up with the label on the same row.
                this.eskiSonaErmeField.setSize(100, 24);
                this.eskiSonaErmeField.setName("zmnEskiSonaErmeTarihiDateField");
                this.eskiSonaErmeField.setUyapEnabled(false);
                this.eskiSonaErmeField.setLocation(297, 89);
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
                // There is no setUyapEnabled call here, so this field keeps whatever state a new
                // DateField has.
                this.durdurmaTarihiField.setLocation(297, 60);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.durdurmaTarihiField;
    }

    /**
     * Empty body, so every Throwable caught by the getters and initComponents ends here with no
     * output.
     */
    private void handleException(Throwable throwable) {
    }

    private void initComponents() {
        try {
            // Sets the look and feel for the whole Swing application each time this panel is
            // built. It runs before these components are created, so they take their UI from it.
            UIManager.setLookAndFeel(new RedmondXpLookAndFeel());
            this.setName("PnlZmnKesme");
            this.setBorder(BorderFactory.createTitledBorder(null, "[ Zaman A\u015f\u0131m\u0131 Kesilme Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            // With no layout manager, the names passed to add reach nothing, and components appear
            // only at the bounds their getters set.
            this.setLayout(null);
            this.setSize(780, 156);
            // The add order differs from the row order, but since no bounds overlap, it changes
            // nothing on screen. If any getter returns null, add throws and the catch below skips
            // the remaining adds.
            this.add(this.getYeniSonaErmeField(), this.getYeniSonaErmeField().getName());
            this.add(this.getYeniSonaErmeLabel(), this.getYeniSonaErmeLabel().getName());
            this.add(this.getEskiSonaErmeLabel(), this.getEskiSonaErmeLabel().getName());
            this.add(this.getEskiSonaErmeField(), this.getEskiSonaErmeField().getName());
            this.add(this.getDurdurmaTarihiLabel(), this.getDurdurmaTarihiLabel().getName());
            this.add(this.getDurdurmaTarihiField(), this.getDurdurmaTarihiField().getName());
            this.add(this.getKesilmeSebebiComboBox(), this.getKesilmeSebebiComboBox().getName());
            this.add(this.getKesilmeSebebiLabel(), this.getKesilmeSebebiLabel().getName());
        }
        catch (Throwable throwable) {
            this.handleException(throwable);
        }
    }

    public static void main(String[] stringArray) {
        try {
            JFrame jFrame = new JFrame();
            PnlZmnKesme pnlZmnKesme = new PnlZmnKesme();
            jFrame.setContentPane(pnlZmnKesme);
            // Starts the frame at the panel's 780 by 156. The lines after show then add the
            // insets; for example, left and right 4, top 30 and bottom 4 give 788 by 190, so the
            // content area matches the panel.
            jFrame.setSize(pnlZmnKesme.getSize());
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
