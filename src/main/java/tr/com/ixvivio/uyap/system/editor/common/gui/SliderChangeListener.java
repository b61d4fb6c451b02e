/*
 * Reacts only to the picker's own brightness slider, ignoring change events from any other source,
 * and re-fires the picker's color change.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderChangeListener implements ChangeListener {

    final HsbColorPicker picker;

    SliderChangeListener(HsbColorPicker picker) {this.picker = picker;}

    @Override
    public void stateChanged(ChangeEvent e) {
        if (e.getSource() == picker.brightnessSlider) {
            picker.fireColorChanged();
        }
    }
}
