package tr.com.ixvivio.uyap.system.editor.common;

import java.util.List;

/**
 * Kısayol (veya otomatik metin) listesi: anahtarlar ve karşılık gelen metinler, aynı sırada iki
 * liste olarak tutulur. ShortcutStore doldurur ve arar.
 */
public class ShortcutList
{
	private List keys;
	private List texts;

	public List getKeys()
	{
		return keys;
	}

	public void setKeys(List keys)
	{
		this.keys = keys;
	}

	public List getTexts()
	{
		return texts;
	}

	public void setTexts(List texts)
	{
		this.texts = texts;
	}
}
