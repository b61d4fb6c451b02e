package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * The "apdu-action" toggle of the signing band: switches APDU card access for signing on or off.
 * The state is kept where SmartCardManager and the ribbon toggle read it ("isActive" in
 * WPAppManager.activeSettings) and stored as "APDU" in the settings file.
 */
public class ApduAction extends EditorAction {

  final EditorActions kit;

  public ApduAction(EditorActions kit1) {
    super("apdu-action");
    this.kit = kit1;

    putValue(SHORT_DESCRIPTION, "APDU");
    putValue(LONG_DESCRIPTION, "\u0130mzalamada APDU kullan\u0131m\u0131n\u0131 a\u00e7ar veya kapat\u0131r");
    // no icon of its own is known: the ribbon toggle gets the blank placeholder
    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/image_not_found.png"));
  }

  @Override
  public void perform(ActionEvent e) {
    boolean active = !Boolean.valueOf(WPAppManager.activeSettings.getProperty("isActive"));
    WPAppManager.activeSettings.setProperty("isActive", Boolean.toString(active));
    WPAppManager.saveSetting("initValues", "APDU", Boolean.toString(active));
  }
}
