package tr.com.ixvivio.uyap.fonk.library.laf1;

import javax.swing.JButton;

/**
 * Ic cerceve baslik cubugu dugmesi (kucultme, simge yapma, buyutme, kapatma): yalniz simgesi
 * cizilir, odak almaz; basili ve fare ustu simgeleri UypInternalFrameTitlePane verir.
 */
public class UypInternalFrameTitleButton extends JButton {

    public UypInternalFrameTitleButton() {
        super();
        setFocusable(false);
        setFocusPainted(false);
        setBorderPainted(false);
        setContentAreaFilled(false);
        setRolloverEnabled(true);
        setOpaque(false);
        setMargin(new java.awt.Insets(0, 0, 0, 0));
    }
}
