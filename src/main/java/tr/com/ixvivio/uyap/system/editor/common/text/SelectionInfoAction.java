/*
 * Shows a small undecorated popup at the selection start. The popup gives the horizontal position
 * of the selection end, measured from the page's left margin and divided by the pane's zoom scale.
 * Model offsets are mapped to view rectangles through the pane's UI, and the enclosing
 * EditorWindow is found by walking up the parents. The popup's screen location is built from
 * summed component offsets. Focus listeners are attached to both the popup and its text field.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Doküman seçimi hakkında bilgi veren action
 * 
 */
public class SelectionInfoAction extends EditorAction {

  final EditorActions kit;

  public SelectionInfoAction(EditorActions kit) {
    super("info-selection");
    this.kit = kit;

    putValue(SHORT_DESCRIPTION, "Se\u00e7im Bilgisi");
    putValue(SMALL_ICON, Utils.loadIcon("/resources/infoSelection.png"));
    putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/infoSelectionBig.png"));
    putValue(ACTION_COMMAND_KEY, "01");
  }

  @Override
  public void perform(ActionEvent e) {
    EditorPane pane = getEditorPane(e);
    if (pane == null) {
      return;
    }

    // start and end are model offsets; without a selection they are equal, so the position shown
    // is that of the caret.
    int start = pane.getSelectionStart();
    int end = pane.getSelectionEnd();

    float scale = pane.getScale();
    TextUI textUI = pane.getUI();
    Rectangle startLocationRect = null;
    Rectangle endLocationRect = null;

    try {
      // modelToView returns rectangles in the pane's coordinates. If either offset is rejected,
      // the exception is only logged, and any rectangle not yet computed stays null.
      startLocationRect = textUI.modelToView(pane, start);
      endLocationRect = textUI.modelToView(pane, end);
    } catch (BadLocationException badLocationEx) {
        ErrorLogger.log(badLocationEx);
    }

    JDialog selectionInfoDialog = null;
    JTextField posInfoTextField = null;
    EditorWindow window = null;

    //EditorWindow bulunur
    Container parentComponent = pane;
    // Walks up the parent chain until it reaches an EditorWindow or the top. Without one, an error
    // is logged and no popup is shown.
    while (parentComponent != null && !(parentComponent instanceof EditorWindow)) {
      parentComponent = parentComponent.getParent();
    }

    if (parentComponent != null) {
      window = (EditorWindow) parentComponent;
      // The ruler's left margin: the zoomed left inset of the page view, else the pane's margin.
      PageContainerView pageView = (PageContainerView) pane.getPageView();
      float leftMargin = pageView != null ? pageView.getLeftInset() * pageView.getZoom() : pane.getMargin().left;
      // offset is the x of the end rectangle's right edge minus the left margin. For example, x
      // 300, width 0 and a margin of 96 give 204.
      float offset = endLocationRect.x + endLocationRect.width - leftMargin;

      int parentY = 0;
      int parentX = 0;
      Component childAboveRoot = pane;

      // Summing getX and getY over the pane and every ancestor, the top-level window included,
      // gives the pane's screen offset without insets.
      while (childAboveRoot != null) {
        parentY += childAboveRoot.getY();
        parentX += childAboveRoot.getX();
        childAboveRoot = childAboveRoot.getParent();
      }

      selectionInfoDialog = new ProxyDialog(((EditorWindow) pane.getEditorComponent()).getFrame());
      JPanel panel = new BasePanel(new FlowLayout());
      // Dividing by scale turns zoomed pixels into unzoomed ones, and rounding gives a whole
      // number that is still printed with a decimal point. For example, 204 at scale 1.5 shows as
      // 136.0. A negative result, from an end left of the margin, is clamped to 0.
      double offs = Math.round((double) (offset / scale));
      if (offs < 0.0) {
        offs = 0.0;
      }

      TextFieldEx field = new TextFieldEx(String.valueOf(offs));

      panel.add(new IconLabel("Pozisyon : "));
      panel.add(field);

      selectionInfoDialog.getContentPane().add(panel);
      panel.setBorder(BorderFactory.createLineBorder(Color.BLUE));
      selectionInfoDialog.setUndecorated(true);

      // Both listeners are given this action and the popup dialog.
      DialogFocusListener dialogFocusListener = new DialogFocusListener(this, selectionInfoDialog);
      FieldFocusListener fieldFocusListener = new FieldFocusListener(this, selectionInfoDialog);

      selectionInfoDialog.pack(); //component paketler

      selectionInfoDialog.addFocusListener(dialogFocusListener);
      field.addFocusListener(fieldFocusListener);

      // The popup's top-left corner is the start rectangle offset by the summed positions. For
      // example, a start at (120,40) with summed offsets (10,80) places it at (130,120).
      selectionInfoDialog.setLocation((int) startLocationRect.getX() + parentX, (int) startLocationRect.getY() + parentY);
      selectionInfoDialog.show();
      selectionInfoDialog.requestFocus();

    } else {
      EditorLogger.getLogger().error("EditorKitEx.SelectionInfo: Ruler not found!");
      return;
    }
  }
}
