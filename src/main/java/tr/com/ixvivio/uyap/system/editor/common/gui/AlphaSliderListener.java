package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * When the transparency slider moves, sets the picker's current color again so every source
 * refreshes. The slider keeps its own value, because setColor skips setAlpha while suppressAlpha
 * is set.
 */
class AlphaSliderListener implements ChangeListener {
	final ColorPicker picker;

	AlphaSliderListener(ColorPicker picker) {
		this.picker = picker;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		picker.suppressAlpha = true;
		picker.setColor(picker.getColor());
		picker.suppressAlpha = false;
	}
}
