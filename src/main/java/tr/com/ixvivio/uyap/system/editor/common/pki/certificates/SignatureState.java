package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import javax.swing.Icon;

/**
 * What SignatureStateLabel shows for one state (signed or unsigned): icon, text and tooltip.
 */
public class SignatureState {

    public final Icon icon;
    public final String text;
    public final String toolTip;

    public SignatureState(Icon icon, String text, String toolTip) {
        this.icon = icon;
        this.text = text;
        this.toolTip = toolTip;
    }
}
