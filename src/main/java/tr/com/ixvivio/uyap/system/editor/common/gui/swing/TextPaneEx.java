package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JTextPane;
import javax.swing.text.StyledDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * getUIClassID goes through UiClassNames.getUiClassId, while getSwingUiClassId keeps the JTextPane id.
 */
public class TextPaneEx extends JTextPane implements UiClassIdProvider
{

	public TextPaneEx()
	{
		super();
	}

	public TextPaneEx(StyledDocument doc)
	{
		super(doc);
	}
	/*
	 * @see javax.swing.JComponent#getUIClassID()
	 */
	public String getUIClassID() {
		return UiClassNames.getUiClassId(this);// base implementation , override accordingly
	}
	
	public String getSwingUiClassId() {
		return super.getUIClassID();
	};

}
