package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JTextField;
import javax.swing.text.Document;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * Used for the split dialog's count fields. getUIClassID goes through UiClassNames.getUiClassId, and
 * getSwingUiClassId keeps the JTextField id.
 */
public class TextFieldEx extends JTextField implements UiClassIdProvider
{

	public TextFieldEx()
	{
		super();
	}

	public TextFieldEx(String text)
	{
		super(text);
	}

	public TextFieldEx(int columns)
	{
		super(columns);
	}

	public TextFieldEx(String text, int columns)
	{
		super(text, columns);
	}

	public TextFieldEx(Document doc, String text, int columns)
	{
		super(doc, text, columns);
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
