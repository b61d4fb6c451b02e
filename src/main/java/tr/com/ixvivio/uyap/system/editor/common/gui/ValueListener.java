/*
 * Callback interface whose single method receives a Property.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

public interface ValueListener {

    public void handleEvent(Property colorSet);
}
