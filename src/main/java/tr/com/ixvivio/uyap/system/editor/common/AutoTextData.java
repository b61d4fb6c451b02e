package tr.com.ixvivio.uyap.system.editor.common;

import java.util.List;

/**
 * Düz metin otomatik metinleri: kısayollar ve karşılık gelen metinler, aynı sırada iki liste.
 * Kısayollar ShortcutList'in anahtarlarıdır.
 */
public class AutoTextData extends ShortcutList
{
	public List getShortcuts()
	{
		return getKeys();
	}

	public void setShortcuts(List shortcuts)
	{
		setKeys(shortcuts);
	}
}
