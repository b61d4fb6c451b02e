package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import javax.swing.Icon;

/**
 * What a {@link SignatureStatusLabel} shows in one state (signed or unsigned): icon, text and
 * tooltip.
 */
public class SignatureStateInfo
{
	protected Icon icon;
	protected String text;
	protected String tooltip;

	public SignatureStateInfo(Icon icon, String text, String tooltip)
	{
		this.icon = icon;
		this.text = text;
		this.tooltip = tooltip;
	}
}
