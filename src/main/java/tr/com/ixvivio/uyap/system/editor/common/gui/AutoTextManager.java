package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.text.TextProperty;

/**
 * Adds, removes and looks up AutoText entries held in the panel's focusedEditor.
 */
public class AutoTextManager {
	final AbstractWPPanel abstractWPPanel;

	/**
	 * editorun otomatik metin destegini basla
	 */
	public AutoTextManager(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
		// Here focusedEditor holds the "autoTexts" setting; settings are loaded when it is
		// missing.
		abstractWPPanel.focusedEditor = Profiler.getInstance().getGroup("autoTexts");

		if (abstractWPPanel.focusedEditor == null) {
			Profiler.getInstance().reload();
			abstractWPPanel.focusedEditor = Profiler.getInstance().getGroup("autoTexts");
		}
	}

	/**
	 * yeni bir AutoText ekler
	 *
	 * @param key oge anahtari
	 * @param value oge degeri
	 * @param info oge bilgisi
	 * @return daha once ayni anahtarda bir oge varsa o ogenin degeri, yoksa null
	 * @see tr.com.ixvivio.uyap.system.editor.common.text.AutoText
	 */
	public Object addAutoText(String key, String value, String info) {
		TextProperty autoText = new TextProperty(abstractWPPanel.focusedEditor, key, info, value);
		// An entry under an existing key is replaced, and the previous entry is returned.
		return abstractWPPanel.focusedEditor.put(key, autoText);
	}

	/**
	 * belirtilen anahtara ait AutoText ogesini siler
	 *
	 * @param key oge anahtari
	 * @return varsa silinen oge, yoksa null
	 * @see tr.com.ixvivio.uyap.system.editor.common.text.AutoText
	 */
	public Object removeAutoText(String key) {
		return abstractWPPanel.focusedEditor.remove(key);
	}

	/**
	 * Belirtilen anahtara ait AutoText ogesi olup olmadigini dondurur
	 *
	 * @param key oge anahtari
	 * @return varsa true, yoksa false
	 * @see tr.com.ixvivio.uyap.system.editor.common.text.AutoText
	 */
	public boolean hasAutoText(String key) {
		// Looks up through findAutoText rather than the key map used by add and remove.
		if (abstractWPPanel.focusedEditor.getProperty(key) != null) {
			return true;
		}
		return false;
	}
}
