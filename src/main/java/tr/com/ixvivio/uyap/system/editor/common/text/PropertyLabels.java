/*
 * A Hashtable filled with Turkish display labels keyed by setting name, covering window position
 * and size, spell checking, comment display and uppercase options.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Hashtable;

class PropertyLabels extends Hashtable {
	PropertyLabels(int capacity) {
		super(capacity);
		put("win_posx", "pencere yatay pozisyonu");
		put("win_posy", "pencere dikey pozisyonu");
		put("win_width", "pencere genişliği");
		put("win_height", "pencere yüksekliği");
		put("win_extended", "pencere genişletilmiş durum");
		put("spell_check", "kelime denetimi");
		put("show_comments", "açıklama alanını göster");
		put("to_uppercase", "otomatik büyük harf");
		put("first_char_upper", "ilk harf büyük");
	}
}
