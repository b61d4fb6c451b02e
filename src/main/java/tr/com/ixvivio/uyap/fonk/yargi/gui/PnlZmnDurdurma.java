/*
 * Builds a fixed-position Swing panel of three rows, each a label beside an input: two combo boxes
 * and one DateField. The no-argument constructor runs initComponents, which sets the look and
 * feel, titles the border, turns off the layout manager and adds each component through a lazy
 * getter. Each getter creates and places its component on first call. The other constructors skip
 * initComponents and give an empty JPanel. The combo boxes are created with no items, nothing here
 * reads any input, and main shows the panel alone in a frame.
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

public class PnlZmnDurdurma extends JPanel {
    /**
     * Component fields start null. Each getter fills its field once and returns that same instance
     * afterward, which is why initComponents can call a getter twice in one add statement.
     */
    private JComboBox durdurmaSebebiComboBox = null;
    private JComboBox onayKurumComboBox = null;
    private JLabel durdurmaTarihiLabel = null;
    private JLabel durdurmaSebebiLabel = null;
    private JLabel onayKurumLabel = null;
    private DateField durdurmaTarihiField = null;

    public PnlZmnDurdurma() {
        this.initComponents();
    }

    public PnlZmnDurdurma(LayoutManager layoutManager) {
        super(layoutManager);
    }

    public PnlZmnDurdurma(LayoutManager layoutManager, boolean bl2) {
        super(layoutManager, bl2);
    }

    public PnlZmnDurdurma(boolean bl2) {
        super(bl2);
    }

    /**
     * If creation throws, handleException gets the Throwable and the getter returns whatever is in
     * the field. That is null when the constructor itself failed, and the getter tries again on
     * its next call.
     */
    private JComboBox getDurdurmaSebebiComboBox() {
        if (this.durdurmaSebebiComboBox == null) {
            try {
                this.durdurmaSebebiComboBox = new JComboBox();
                this.durdurmaSebebiComboBox.setName("durdurmaSebebiJComboBox");
                this.durdurmaSebebiComboBox.setBorder(new EtchedBorder());
                // With the null layout set in initComponents, these bounds are the only placement.
                // x 292 starts just right of the label column, which runs from 17 to 287.
                this.durdurmaSebebiComboBox.setBounds(292, 24, 376, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.durdurmaSebebiComboBox;
    }

    private JComboBox getOnayKurumComboBox() {
        if (this.onayKurumComboBox == null) {
            try {
                this.onayKurumComboBox = new JComboBox();
                this.onayKurumComboBox.setName("onayKurumJComboBox");
                this.onayKurumComboBox.setBorder(new EtchedBorder());
                this.onayKurumComboBox.setBounds(291, 56, 376, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.onayKurumComboBox;
    }

    private JLabel getDurdurmaTarihiLabel() {
        if (this.durdurmaTarihiLabel == null) {
            try {
                this.durdurmaTarihiLabel = new JLabel();
                this.durdurmaTarihiLabel.setName("durdurmaTarihiJLabel");
                this.durdurmaTarihiLabel.setText("* Zaman A\u015f\u0131m\u0131 Durdurma Tarihi");
                // Third row: y 90 plus height 24 ends at 114, inside the panel height of 120.
                this.durdurmaTarihiLabel.setBounds(16, 90, 270, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.durdurmaTarihiLabel;
    }

    private JLabel getDurdurmaSebebiLabel() {
        if (this.durdurmaSebebiLabel == null) {
            try {
                this.durdurmaSebebiLabel = new JLabel();
                this.durdurmaSebebiLabel.setName("durdurmaSebebiJLabel");
                this.durdurmaSebebiLabel.setText("Zaman A\u015f\u0131m\u0131 Durdurma Sebebi");
                this.durdurmaSebebiLabel.setBounds(17, 24, 270, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.durdurmaSebebiLabel;
    }

    private JLabel getOnayKurumLabel() {
        if (this.onayKurumLabel == null) {
            try {
                this.onayKurumLabel = new JLabel();
                this.onayKurumLabel.setName("onayKurumJLabel");
                this.onayKurumLabel.setText("Onay Al\u0131nmas\u0131 Gereken Kurum");
                this.onayKurumLabel.setBounds(16, 56, 270, 24);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.onayKurumLabel;
    }

    private DateField getDurdurmaTarihiField() {
        if (this.durdurmaTarihiField == null) {
            try {
                this.durdurmaTarihiField = new DateField();
                // This setSize together with the setLocation below equals setBounds(291, 90, 100,
                // 24).
                this.durdurmaTarihiField.setSize(100, 24);
                this.durdurmaTarihiField.setName("durdurmaTarihiDateField");
                this.durdurmaTarihiField.setLocation(291, 90);
            }
            catch (Throwable throwable) {
                this.handleException(throwable);
            }
        }
        return this.durdurmaTarihiField;
    }

    /**
     * Has an empty body, so every Throwable caught by the getters and initComponents ends here
     * with no output.
     */
    private void handleException(Throwable throwable) {
    }

    private void initComponents() {
        try {
            // Sets the look and feel for the whole Swing application each time this panel is
            // built. It runs before any component here is created, so these components take their
            // UI from it.
            UIManager.setLookAndFeel(new RedmondXpLookAndFeel());
            this.setName("PnlZmnDurdurma");
            this.setBorder(BorderFactory.createTitledBorder(null, "[ Zaman A\u015f\u0131m\u0131 Durdurma Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            // With no layout manager, the component names passed as add constraints below reach
            // nothing, and components appear only where their bounds put them.
            this.setLayout(null);
            this.setSize(780, 120);
            // If a getter returned null, add throws. The catch below then ends initComponents, and
            // the components after it are not added.
            this.add(this.getDurdurmaSebebiLabel(), this.getDurdurmaSebebiLabel().getName());
            this.add(this.getOnayKurumLabel(), this.getOnayKurumLabel().getName());
            this.add(this.getDurdurmaTarihiLabel(), this.getDurdurmaTarihiLabel().getName());
            this.add(this.getDurdurmaTarihiField(), this.getDurdurmaTarihiField().getName());
            this.add(this.getOnayKurumComboBox(), this.getOnayKurumComboBox().getName());
            this.add(this.getDurdurmaSebebiComboBox(), this.getDurdurmaSebebiComboBox().getName());
        }
        catch (Throwable throwable) {
            this.handleException(throwable);
        }
    }

    public static void main(String[] stringArray) {
        try {
            JFrame jFrame = new JFrame();
            PnlZmnDurdurma pnlZmnDurdurma = new PnlZmnDurdurma();
            jFrame.setContentPane(pnlZmnDurdurma);
            // Starts the frame at the panel's 780 by 120, before its insets are known.
            jFrame.setSize(pnlZmnDurdurma.getSize());
            jFrame.addWindowListener(new WindowAdapter(){

                public void windowClosing(WindowEvent windowEvent) {
                    // Closing the window ends the JVM.
                    System.exit(0);
                }
            });
            jFrame.show();
            // Insets are read after show because they are known only once the frame is
            // displayable. For example, insets of 4, 4, 30 and 4 grow the frame to 788 by 154, so
            // the content area keeps the panel's size.
            Insets insets = jFrame.getInsets();
            jFrame.setSize(jFrame.getWidth() + insets.left + insets.right, jFrame.getHeight() + insets.top + insets.bottom);
            jFrame.setVisible(true);
        }
        catch (Throwable throwable) {
            // The message goes to System.err, but the stack trace goes to System.out.
            System.err.println("Exception occurred in main() of javax.swing.JPanel");
            throwable.printStackTrace(System.out);
        }
    }
}
