package tr.com.ixvivio.uyap.system.editor.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Otomatik metinlerin deposu. Düz metinler kullanıcı veri dizinindeki autoText.xml dosyasında,
 * zengin metinler ayar dosyasının "autoTexts" bölümünde durur (bkz. ShortcutStore).
 */
public class AutoTextStore extends ShortcutStore
{
	/** Düz metin otomatik metinleri; dosya yoksa boş listeler döner. */
	public static AutoTextData load()
	{
		AutoTextData data = new AutoTextData();
		ShortcutList list = loadShortCuts();
		data.setShortcuts(list != null && list.getKeys() != null ? list.getKeys() : new ArrayList());
		data.setTexts(list != null && list.getTexts() != null ? list.getTexts() : new ArrayList());
		return data;
	}

	public void save(AutoTextData data)
	{
		saveShortCuts(data);
	}

	/** Kısayol düz metinlerde ya da zengin metinlerde (büyük/küçük harf gözetmeden) tanımlı mı. */
	public static boolean isShortcutDefined(String shortcut)
	{
		return contains(loadShortCuts(), shortcut) || contains(loadAutoTexts(), shortcut);
	}

	private static boolean contains(ShortcutList list, String shortcut)
	{
		if (list == null || list.getKeys() == null)
			return false;
		List keys = list.getKeys();
		for (int i = 0; i < keys.size(); i++)
		{
			if (keys.get(i).toString().toLowerCase(turkishLocale).equals(shortcut.toLowerCase(turkishLocale)))
				return true;
		}
		return false;
	}
}
