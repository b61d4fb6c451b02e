/*
 * Forwards color changes from the swatch to the picker's fireColorChanged, so outside listeners
 * receive the picker rather than the swatch as source.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class PickerRefreshListener implements EditorEventListener {

    final HsbColorPicker picker;

    PickerRefreshListener(HsbColorPicker picker) {
        this.picker = picker;
    }

    @Override
    public void handleEvent(ColorPicker2 source) {
        picker.fireColorChanged();
    }

}
