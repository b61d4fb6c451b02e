package tr.com.ixvivio.uyap.system.editor.common;

import javax.swing.text.Caret;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

/** A bypass that passes caret moves straight to the owning caret. */
class CaretNavigationBypass extends NavigationFilter.FilterBypass {
	final SelectionCaret owner;

	CaretNavigationBypass(SelectionCaret parent) {
		owner = parent;
	}

	@Override
	public Caret getCaret() {
		return owner;
	}

	@Override
	public void setDot(int dot, Position.Bias bias) {
		// A NavigationFilter moves the caret through this bypass so that it is not invoked again.
		// For this reason it goes to the owner's direct setter.
		owner.setDotDirect(dot, bias);
	}

	/** Moves the caret from it's current location to the specified location. */
	@Override
	public void moveDot(int dot, Position.Bias bias) {
		owner.moveWithSelection(dot, bias);
	}
}
