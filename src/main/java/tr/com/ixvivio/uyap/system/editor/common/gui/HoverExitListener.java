/*
 * Listens on the popup panel and hides the popup through the tooltip popup manager when the
 * pointer leaves it. It decides using the hover list that HoverStateListener fills from the inner
 * tool bar.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import tr.gov.zenrozo.system.ui.common.TooltipPopupManager;

class HoverExitListener extends MouseAdapter {
	
	final FormatToolBar panel;

	private final ArrayList hoverStates;

	/**
	 * Pencerenin show hide işlemleri için
	 */
	private final TooltipPopupManager popupController;

	HoverExitListener(FormatToolBar panel, ArrayList hoverStates, TooltipPopupManager popupController) {
		this.panel = panel;
		this.hoverStates = hoverStates;
		this.popupController = popupController;
	}

	/**
	 * Mouse üzerine geldiği zaman
	 */
	@Override
	public void mouseEntered(MouseEvent event) {
		// Seeds the list with null on first entry, so a later exit sees a non-empty list whose
		// head is not TRUE and leaves the popup open.
		if (this.hoverStates.isEmpty()) {
			this.hoverStates.add(0, null);
		}
	}

	/**
	 * Mouse üzeründen ayrıldığı zaman
	 */
	@Override
	public void mouseExited(MouseEvent event) {
		// Trace: enter popup [null], enter tool bar [false, null], leave it [true, false, null],
		// leave popup, head TRUE, hide. Leaving without touching the tool bar keeps the head null,
		// so the popup stays.
		if (this.hoverStates.isEmpty() || Boolean.TRUE.equals(this.hoverStates.get(0))) {
			this.popupController.hide();
		}
	}
}
