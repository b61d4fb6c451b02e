/*
 * Ends a panel swap. When the fading panel fires a change whose new value is FadeState.DONE, it
 * shows the selected card and turns the combo box back on.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DoneListener implements PropertyChangeListener {
	final DimmingPanelDemo outerDemo;
	
	DoneListener(DimmingPanelDemo demo) {
		outerDemo = demo;
	}
	
	public void propertyChange( PropertyChangeEvent evt ) {
		if ( evt.getNewValue() == FadeState.DONE ) {
			outerDemo.cardLayout.show( outerDemo.cardPanel, outerDemo.currentName );
			outerDemo.comboBox.setEnabled( true );
		}
	}
}
