package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JPasswordField;
import javax.swing.text.Document;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * The look-and-feel id comes from UiClassNames.getUiClassId; getSwingUiClassId skips that override and
 * returns the JPasswordField id.
 */
public class PasswordFieldEx extends JPasswordField implements UiClassIdProvider
{

	public PasswordFieldEx()
	{
		super();
	}

	public PasswordFieldEx(String arg0)
	{
		super(arg0);
	}

	public PasswordFieldEx(int arg0)
	{
		super(arg0);
	}

	public PasswordFieldEx(String arg0, int arg1)
	{
		super(arg0, arg1);
	}

	public PasswordFieldEx(Document arg0, String arg1, int arg2)
	{
		super(arg0, arg1, arg2);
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
