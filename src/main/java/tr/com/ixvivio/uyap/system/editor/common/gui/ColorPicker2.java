/*
 * Contract for a color picker: get and set a color, register or remove EditorEventListener
 * callbacks, and report a model name.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

public interface ColorPicker2 {

    void setColor(Color c);

    Color getColor();

    void addColorListener(EditorEventListener listener);

    void removeColorListener(EditorEventListener listener);

    String getModelName();
}
