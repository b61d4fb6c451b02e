package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Component;
import java.awt.Container;
import java.awt.ContainerOrderFocusTraversalPolicy;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.text.JTextComponent;

/**
 * Ekran icinde Tab ile dolasma sirasi: bilesenler kapsayicidaki ekleniş sirasiyla dolasilir; gorunmeyen,
 * kapali, salt okunur ya da veri girisi olmayan (etiket, panel, kaydirma cubugu) bilesenler atlanir.
 * <code>setFocusManager(new UyapFocusManager(this))</code> ile ekrana kurulur.
 */
public class UyapFocusManager extends ContainerOrderFocusTraversalPolicy {

    private Container owner;

    public UyapFocusManager(Container owner) {
        super();
        this.owner = owner;
    }

    public Container getOwner() {
        return owner;
    }

    protected boolean accept(Component component) {
        return isAcceptableComponent(component) && super.accept(component);
    }

    /**
     * Odak alabilecek bir veri girisi bileseni mi: gorunur, etkin, odaklanabilir ve (metin alani ise)
     * duzenlenebilir olmali.
     */
    public static boolean isAcceptableComponent(Component component) {
        if (component == null || !component.isVisible() || !component.isEnabled() || !component.isFocusable()) {
            return false;
        }
        if (component instanceof JLabel || component instanceof JPanel || component instanceof JScrollBar
            || component instanceof JScrollPane || component instanceof JViewport) {
            return false;
        }
        if (component instanceof UyapInputComponent && ((UyapInputComponent) component).isReadOnly()) {
            return false;
        }
        if (component instanceof JTextComponent && !((JTextComponent) component).isEditable()) {
            return false;
        }
        // Duzenlenemeyen combo kutusunun icindeki dugme degil, kutunun kendisi odak alir.
        if (component.getParent() instanceof JComboBox && !((JComboBox) component.getParent()).isEditable()) {
            return false;
        }
        return true;
    }
}
