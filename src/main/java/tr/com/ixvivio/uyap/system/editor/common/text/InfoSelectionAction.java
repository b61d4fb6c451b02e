package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Selected text position viewer
 */
public class InfoSelectionAction extends WPTextAction {
	/**
	 * <code>EditorActions</code> class is initialize with this kit.
	 */
	final EditorActions kit;

	/**
	 * <code>InfoSelectionAction </code> constructor. with arguments.
	 * 
	 * @param actions
	 */
	public InfoSelectionAction(EditorActions actions) {
		super("info-selection");
		kit = actions;
		putValue(Action.SHORT_DESCRIPTION, "Seçim Bilgisi");
		Icon icon = Utils.loadIcon("/resources/infoSelection.png");
		putValue(Action.SMALL_ICON, icon);
		icon = Utils.loadIcon("/resources/infoSelectionBig.png");
		putValue(Action.LARGE_ICON_KEY, icon);
		putValue(ACTION_COMMAND_KEY, "01");
	}

	/**
	 * $Action interface method
	 * 
	 * @param evt
	 */
	@Override
	public void doAction(ActionEvent evt) {

		// Shows an undecorated dialog with the horizontal position of the selection end, measured
		// from the ruler offset and divided by the scale.
		EditorPane2 pane = getTextPane(evt);
		if (pane == null)
			return;
		Rectangle rect1 = null;
		Rectangle rect2 = null;
		int r = pane.getSelectionStart();
		int r2 = pane.getSelectionEnd();
		float scale = pane.getScale();
		TextUI textUi = pane.getUI();
		try {
			// On BadLocationException the error is only logged and the rectangles stay null.
			rect1 = textUi.modelToView(pane, r);
			rect2 = textUi.modelToView(pane, r2);
		} catch (BadLocationException e) {
            ErrorLogger.log(e);
		}
		JDialog dialog = null;
		JTextField selectionInfoField = null;
		Container parent = pane;
		// Walks up the parent chain to the enclosing EditorWindow, which supplies the ruler. If
		// there is none, only an error is logged.
		while (parent != null) {
			if (parent instanceof EditorWindow)
				break;
			parent = parent.getParent();
		}
		if (parent != null) {
			EditorWindow ne = (EditorWindow) parent;
			// The ruler's offset is the pane's left margin (EditorPane2 has no page view).
			float offset = pane.getMargin().left;
			// The right edge of the selection-end rectangle, minus the ruler offset.
			float positionx = rect2.x + rect2.width - offset;
			int locy = 0;
			Component internalContainer = pane;
			//pane'in tüm üst bileşenlerinin y offsetleri toplanır.
			while (internalContainer != null) {
				locy += internalContainer.getY();
				internalContainer = internalContainer.getParent();
			}
			dialog = new ProxyDialog(((EditorWindow) pane.getDocumentEditor()).getOwnerFrame());
			JPanel panel = new LayoutPanel(new FlowLayout());
			// Dividing by the scale removes the zoom. positionx 150 at scale 1.5 gives 100.0,
			// shown as "100.0" because dd is a double. Negative results are clamped to 0.
			double dd = positionx / scale;
			dd = Math.round(dd);
			if (dd < 0) {
				dd = 0;
			}
			selectionInfoField = new TextFieldEx(String.valueOf(dd));
			panel.add(new EditorLabel("Pozisyon : "));
			panel.add(selectionInfoField);
			dialog.getContentPane().add(panel);
			Border border = BorderFactory.createLineBorder(Color.BLUE);
			panel.setBorder(border);

			// Must stay before pack(). Once the dialog is displayable, setUndecorated throws
			// IllegalComponentStateException.
			dialog.setUndecorated(true);

			java.awt.event.FocusListener fp = new SelectionInfoFocusListener(this, dialog);
			java.awt.event.FocusListener fc = new SelectionInfoFocusListener(this, dialog);
			dialog.pack();
			dialog.addFocusListener(fp);
			selectionInfoField.addFocusListener(fc);
			// The dialog opens at the selection start. x is taken as-is from view coordinates and
			// y is shifted by locy.
			dialog.setLocation((int) rect1.getX(), (int) rect1.getY() + locy);
			dialog.show();
			dialog.requestFocus();
		} else {
            EditorLogger.getLogger().error("EditorKitEx.SelectionInfo: Ruler not found!");
		}
	}

	/**
	 * Closes the position popup when the focus leaves the popup or its field for a component
	 * outside the popup (as 006's DialogFocusListener/FieldFocusListener do for SelectionInfoAction).
	 */
	static class SelectionInfoFocusListener implements java.awt.event.FocusListener {
		final InfoSelectionAction owner;
		private final JDialog dialog;

		SelectionInfoFocusListener(InfoSelectionAction owner, JDialog dialog) {
			this.owner = owner;
			this.dialog = dialog;
		}

		public void focusGained(java.awt.event.FocusEvent e) {
		}

		public void focusLost(java.awt.event.FocusEvent e) {
			if (e.getOppositeComponent() == null || !javax.swing.SwingUtilities.isDescendingFrom(e.getOppositeComponent(), dialog)) {
				dialog.dispose();
			}
		}
	}

}
