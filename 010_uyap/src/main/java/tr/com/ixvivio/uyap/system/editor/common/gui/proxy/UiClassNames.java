package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.UIManager;

/**
 * Chooses the UI class id of the proxy components: the component's own class name plus "UI" when
 * the installed look and feel has a delegate under that id, else the id Swing itself uses.
 */
public class UiClassNames
{
	public static String getUiClassId(UiClassIdProvider c)
	{
		String id = c.getClass().getSimpleName() + "UI";
		if (UIManager.get(id) != null)
		{
			return id;
		}
		return c.getSwingUiClassId();
	}
}
