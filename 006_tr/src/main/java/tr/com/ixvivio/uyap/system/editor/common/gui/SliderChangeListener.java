/*
 * Forwards every change event, such as a spinner edit, to the owning RgbColorChooser's
 * fireColorChanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class SliderChangeListener implements javax.swing.event.ChangeListener {
 final RgbColorChooser owner;
	SliderChangeListener( RgbColorChooser chooser) {
		owner = chooser;
	}
	@Override
	public void stateChanged(javax.swing.event.ChangeEvent changeEvent) {
		owner.fireColorChanged();
	}
}
