package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * This class is a proxy for the <code>javax.swing.JTextArea</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyTextArea extends JTextArea implements UiClassIdProvider
{
	public ProxyTextArea()
	{
		super();
	}
	
	public ProxyTextArea(String text)
	{
		super(text);
	}

	/**
	 * Negative rows or columns make JTextArea throw IllegalArgumentException.
	 */
	public ProxyTextArea(int rows, int columns)
	{
		super(rows, columns);
	}

	public ProxyTextArea(String text, int rows, int columns)
	{
		super(text, rows, columns);
	}

	public ProxyTextArea(Document doc)
	{
		super(doc);
	}

	public ProxyTextArea(Document doc, String text, int rows, int columns)
	{
		super(doc, text, rows, columns);
	}
	
	/**
	 * Swing calls this while the superclass constructor runs, so the lookup must not need fields
	 * of this class.
	 */
	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}

	/**
	 * Gives the stock id, "TextAreaUI", whatever the override above returns.
	 */
	public String getSwingUiClassId()
	{
		return super.getUIClassID();
	}
}
