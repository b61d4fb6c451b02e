package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Text caches of an editor panel, cleared when its document closes. The panel keeps no such cache
 * of its own, so clearing has nothing to drop.
 */
public class TextCaches {

	public static void clear() {
	}
}
