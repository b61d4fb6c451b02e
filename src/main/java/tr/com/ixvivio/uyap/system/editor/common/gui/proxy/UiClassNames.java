package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Chooses the UI class id of the proxy components: the component's own class name plus "UI" when
 * the installed look and feel has a delegate under that id for the component's own kind (the same
 * javax.swing.plaf type as the delegate of the id Swing itself uses), else the id Swing itself uses.
 */
public class UiClassNames
{
	public static String getUiClassId(UiClassIdProvider c)
	{
		String id = c.getClass().getSimpleName() + "UI";
		if (UIManager.get(id) != null && isOwnKind(id, c))
		{
			return id;
		}
		return c.getSwingUiClassId();
	}

	/** A window has no delegate of its own, so any id fits it. */
	private static boolean isOwnKind(String id, UiClassIdProvider c)
	{
		if (!(c instanceof JComponent))
		{
			return true;
		}
		Class kind = UIManager.getDefaults().getUIClass(c.getSwingUiClassId());
		while (kind != null && !kind.getPackage().getName().equals("javax.swing.plaf"))
		{
			kind = kind.getSuperclass();
		}
		Class ui = UIManager.getDefaults().getUIClass(id);
		return kind != null && ui != null && kind.isAssignableFrom(ui);
	}
}
