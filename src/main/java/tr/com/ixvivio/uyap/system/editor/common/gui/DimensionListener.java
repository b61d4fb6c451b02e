/*
 * Listener callback that is handed a new Dimension value.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.util.EventListener;

public interface DimensionListener extends EventListener {

    public void dimensionChanged(Dimension dim);
}
