/*
 * Scroll bar listener that passes each new scroll value to the owner's drop-down menu and shows
 * the value in a label.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JLabel;
import javax.swing.JScrollBar;

class FocusLengthListener implements AdjustmentListener {
	final MainFrame owner;
	private final JScrollBar scrollBar;
	private final JLabel focusLabel;

	FocusLengthListener(MainFrame owner_, JScrollBar scrollBar_, JLabel focusLabel_) {
		owner = owner_;
		scrollBar = scrollBar_;
		focusLabel = focusLabel_;
	}

	@Override
	public void adjustmentValueChanged(AdjustmentEvent e_) {
		// setPopupHeight passes this value on as the popup window's base font size.
		owner.dropDownMenu.setPopupHeight(scrollBar.getValue());
		focusLabel.setText("Focus Length: " + scrollBar.getValue() + "  ");
	}
}
