package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JTextPane;
import javax.swing.text.StyledDocument;

/**
 * This class is a proxy for the <code>javax.swing.JTextPane</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyTextPane extends JTextPane implements UiClassIdProvider
{
	public ProxyTextPane()
	{
		super();
	}
	
	/**
	 * The document must be styled, since JTextPane works only with a StyledDocument.
	 */
	public ProxyTextPane(StyledDocument doc)
	{
		super(doc);
	}

	/**
	 * Replaces the id used to pick the UI delegate, and is also called during construction.
	 */
	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId()
	{
		return super.getUIClassID();
	}
}
