package tr.com.ixvivio.uyap.system.editor.common.gui.swing;

import javax.swing.JTextArea;
import javax.swing.text.Document;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassIdProvider;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.UiClassNames;

/**
 * All constructors pass straight to JTextArea. getUIClassID is answered by UiClassNames.getUiClassId,
 * while getSwingUiClassId returns JTextArea's own id.
 */
public class TextAreaEx extends JTextArea implements UiClassIdProvider
{

	public TextAreaEx()
	{
		super();
	}

	public TextAreaEx(String text)
	{
		super(text);
	}

	public TextAreaEx(int rows, int columns)
	{
		super(rows, columns);
	}

	public TextAreaEx(String text, int rows, int columns)
	{
		super(text, rows, columns);
	}

	public TextAreaEx(Document doc)
	{
		super(doc);
	}

	public TextAreaEx(Document doc, String text, int rows, int columns)
	{
		super(doc, text, rows, columns);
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
