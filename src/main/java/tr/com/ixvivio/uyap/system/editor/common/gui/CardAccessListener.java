/*
 * buildLayout adds this listener to the countdown timer when tolerateMissingToken is set. onReady
 * does nothing. onTimeout shows a warning dialog over the owner unless finish(true) has already
 * set accessGranted.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.CardEventListener;

class CardAccessListener implements CardEventListener {
  final CardWaitDialog dialog;

  CardAccessListener(CardWaitDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onReady() {
  }

  @Override
  public void onTimeout() {
    if (!dialog.accessGranted) {
      MessageDialog.showDialog(dialog.getOwner(), 2, 2, "Akıllı karta erişim sağlanamıyor!\nBilgisayarınızda farklı uygulama tarafından kullanılmadığından emin olunuz.", "", false);
    }
  }
}
