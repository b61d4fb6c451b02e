package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.HashMap;
import java.util.Map;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * An editor document with painters for its layers (BACKGROUND_LAYER: drawn behind the text).
 */
public class WPDocument extends DocumentEx {

	public static final int BACKGROUND_LAYER = 0;

	private final Map layerPainters = new HashMap();

	public void setLayerPainter(int layer, Object painter) {
		layerPainters.put(Integer.valueOf(layer), painter);
	}

	public Object getLayerPainter(int layer) {
		return layerPainters.get(Integer.valueOf(layer));
	}

	/** Leaves the document as it is: an imported document needs no change before it is shown. */
	public static void normalize(DocumentEx document) {
	}
}
