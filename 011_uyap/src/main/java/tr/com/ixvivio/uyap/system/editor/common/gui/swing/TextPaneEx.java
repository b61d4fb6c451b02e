package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JTextPane;
import javax.swing.text.StyledDocument;

/**
 * getUIClassID goes through UiClassIds.resolve, while getBaseUIClassID keeps the JTextPane id.
 */
public class TextPaneEx extends JTextPane implements ComponentIdProvider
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
		return UiClassIds.resolve(this);// base implementation , override accordingly
	}
	
	public String getBaseUIClassID() {
		return super.getUIClassID();
	};

}
