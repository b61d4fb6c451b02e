package tr.gov.zenrozo.system.core.ui.ribbon;

import java.util.List;

import tr.gov.zenrozo.system.ui.common.VisibleComponentFocusPolicy;

/**
 * The focus order of the editor window (EditorBase): the ribbon's task toggles and band buttons,
 * in ribbon order, as RibbonManager registers them; focus moves through the visible ones.
 */
public class FocusOrderPolicy extends VisibleComponentFocusPolicy {

	private static final long serialVersionUID = 1L;

	/** The buttons become the focus order. */
	public void registerButtons(List buttons) {
		setComponents(buttons);
	}
}
