/*
 * Modal dialog for resizing an element either by percentage or by absolute pixel size, with an
 * option to keep the aspect ratio. The constructor builds a four-row layout and wires helper
 * listeners that work on this dialog's package-visible fields. Key listeners on the two fields
 * keep them proportional, a listener on the pixel box resets the field values when the unit
 * changes, and the OK action checks the input with isValidNumber before applying the sizes to the
 * element.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.text.Element;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class ResizeDialog extends ProxyDialog {
   // seçilen imagein yatay ve dikey olarak yeniden boyutlandırılıp boyutlandırılmayacağı ya da yüzdelik küçültülüp küçültülmeyeceğine ait diloğu
    JCheckBox percentBox; // imagein yüzdelik göre yeniden boyutlandırılacağı checkboxu
    private JCheckBox pixelBox; // imagein pixel göre yeniden boyutlandırılacağı checkboxu
    JCheckBox keepAspectBox; // imagein orantısal değiştirilmesine göre yeniden boyutlandırılacağı checkboxu
    JTextField widthField; // imagein istenilen değiştirme değeri için yazı kutusu
    JTextField heightField; // imagein istenilen değiştirme değeri için yazı kutusu
    /**
     * The element being resized. Its width and height attributes supply the ratios and pixel
     * values, and its offset range receives the new size.
     */
    Element element;
    /**
     * Supplies the document that receives the new size and the page format whose printable area
     * bounds it.
     */
    EditorPane editor;

    public ResizeDialog(JFrame frame, EditorPane editor, Element element) {
        super(frame, "Yeniden Boyutlandır", true);
        // Percent starts selected and both fields start at 100, so pressing OK right away writes
        // back the current size.
        this.percentBox = new ProxyCheckBox("Yüzde", true);
        this.pixelBox = new ProxyCheckBox("Piksel", false);
        this.keepAspectBox = new ProxyCheckBox("En boy oranını koru", true);
        this.widthField = new TextFieldEx("100");
        this.heightField = new TextFieldEx("100");
        this.element = element;
        this.editor = editor;
        //en ve boyun kontrolü
        this.widthField.addKeyListener(new WidthKeyListener(this));
        this.heightField.addKeyListener(new HeightKeyListener(this));
        //piksel seçeneği
        this.pixelBox.addItemListener(new UnitChangeListener(this));
        Container contentPane = this.getContentPane();
        contentPane.setLayout(new MigLayout("", "[grow,fill]", "[fill][fill][fill][fill]"));
        BasePanel radioPanel = new BasePanel();
        radioPanel.setLayout(new MigLayout("", "[][]", "[]"));
        ProxyLabel unitLabel = new ProxyLabel("Ölçüt   :      ");
        BasePanel checkBoxPanel = new BasePanel();
        checkBoxPanel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        // With gridx 0 and then 1, the two boxes sit side by side.
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.anchor = GridBagConstraints.EAST;
        // The button group makes the percent and pixel boxes mutually exclusive, like radio
        // buttons.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(this.percentBox);
        checkBoxPanel.add(this.percentBox, constraints);
        constraints.gridx = 1;
        buttonGroup.add(pixelBox);
        checkBoxPanel.add(pixelBox, constraints);
        radioPanel.add(unitLabel, "cell 0 0,grow");
        radioPanel.add(checkBoxPanel, "cell 1 0,grow");
        BasePanel fieldPanel = new BasePanel();
        fieldPanel.setLayout(new MigLayout("", "[grow,fill][grow,fill][grow,fill]", "[][]"));
        ImageIcon horizontal = Utils.loadCachedIcon("/resources/horizontal.png");
        ProxyButton horizontalButton = new ProxyButton(horizontal);
        // The icon buttons are drawn without border, focus mark or fill, so only the icon shows
        // beside each field label.
        horizontalButton.setBorderPainted(false);
        horizontalButton.setFocusPainted(false);
        horizontalButton.setContentAreaFilled(false);
        horizontalButton.setSize(horizontal.getIconWidth(), horizontal.getIconHeight());
        ImageIcon vertical = Utils.loadCachedIcon("/resources/vertical.png");
        ProxyButton verticalButton = new ProxyButton(vertical);
        verticalButton.setBorderPainted(false);
        verticalButton.setFocusPainted(false);
        verticalButton.setContentAreaFilled(false);
        verticalButton.setSize(vertical.getIconWidth(), vertical.getIconHeight());
        ProxyLabel widthLabel = new ProxyLabel("Yatay : ");
        ProxyLabel heightLabel = new ProxyLabel("Dikey : ");
        fieldPanel.add(horizontalButton, "cell 0 0,grow");
        fieldPanel.add(widthLabel, "cell 1 0,grow");
        fieldPanel.add(this.widthField, "cell 2 0,grow");
        fieldPanel.add(verticalButton, "cell 0 1,grow");
        fieldPanel.add(heightLabel, "cell 1 1,grow");
        fieldPanel.add(this.heightField, "cell 2 1,grow");
        BasePanel buttonPanel = new BasePanel();
        buttonPanel.setLayout(new FlowLayout());
        ProxyButton okButton = new ProxyButton("Tamam");
        // T and V are the initials of "Tamam" and "Vazgeç".
        okButton.setMnemonic(KeyEvent.VK_T);
        okButton.setDefaultCapable(true);
        // The OK action hides the dialog only when both fields hold numbers. Otherwise it shows a
        // message and leaves the dialog open.
        okButton.addActionListener(new ApplyResizeAction(this));
        ProxyButton cancelButton = new ProxyButton("Vazgeç");
        cancelButton.setMnemonic(KeyEvent.VK_V);
        cancelButton.addActionListener(new CloseDialogListener2(this));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        contentPane.add(radioPanel, "cell 0 0,grow");
        contentPane.add(fieldPanel, "cell 0 1,grow");
        contentPane.add(this.keepAspectBox, "cell 0 2,grow");
        contentPane.add(buttonPanel, "cell 0 3,grow");
        this.setResizable(false);
        // The fixed size of 250 by 270 is set before centring, because the centring below uses
        // getWidth and getHeight.
        this.setSize(250, 270);
        contentPane.validate();
        // For example, a frame at x 100 with width 1000 and this dialog's width of 250 give x =
        // 100 + 500 - 125 = 475.
        this.setLocation(frame.getX() + frame.getWidth() / 2 - this.getWidth() / 2, frame.getY() + frame.getHeight() / 2 - this.getHeight() / 2);
        contentPane.setVisible(true);
    }

    /**
     * Accepts any text that Float parses, such as 12.5 or 1e3. Empty or non-numeric text throws
     * inside the try and gives false. Only whether parsing and rounding throw decides the result.
     */
    final boolean isValidNumber(String input) {
        try {
            Integer rounded = Math.round(new Float(input));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
