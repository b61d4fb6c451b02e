/*
 * Thread that closes its wait dialog as soon as it runs.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class CloseThread extends Thread {

  private final CardWaitDialog dialog;

  CloseThread(CardWaitDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.close();
  }
}
