/*
 * Wraps JOptionPane so editor code shows message and confirmation dialogs titled with the owning
 * DocumentFrame's title. Every method reads frame.getTitle(), so frame must be non-null.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.fonk.library.laf1.SwingTR;

public class DialogUtils
{
  /**
   * These values match JOptionPane's return codes, so a confirm result can be compared with them
   * directly.
   */
  public static final int YES_OPTION = 0;
  public static final int OK_OPTION = 0;
  public static final int NO_OPTION = 1;
  public static final int CANCEL_OPTION = 2;

  public static final boolean isOk(int flag) {
    // True only for 0, which covers both YES_OPTION and OK_OPTION; NO, CANCEL and a closed dialog
    // (-1) give false.
    return (flag == 0) || (flag == 0);
  }

  /**
   * The message type is JOptionPane.ERROR_MESSAGE; the explicit icon replaces the look-and-feel
   * default. Always returns 0. frame must be non-null because its title is read.
   */
  public static int showError(DocumentFrame frame, String message) {
    JOptionPane.showMessageDialog(frame, message, frame.getTitle(), JOptionPane.ERROR_MESSAGE, SwingTR.informationIcon);

    return 0;
  }

  /**
   * Like showError, it always returns 0 and does not report how the dialog was dismissed.
   */
  public static int showWarning(DocumentFrame frame, String message) {
    JOptionPane.showMessageDialog(frame, message, frame.getTitle(), JOptionPane.ERROR_MESSAGE, SwingTR.errorIcon);

    return 0;
  }

  public static int showInformation(DocumentFrame frame, String message) {
    JOptionPane.showMessageDialog(frame, message, frame.getTitle(), JOptionPane.ERROR_MESSAGE, SwingTR.warningIcon);

    return 0;
  }

  public static int confirmYesNo(DocumentFrame frame, String message) {
    // Option type 0 is YES_NO_OPTION and message type 3 is QUESTION_MESSAGE; the result is 0, 1,
    // or -1 if the window is closed.
    return showConfirm(frame, message, 0, 3);
  }

  public static int confirmYesNoCancel(DocumentFrame frame, String message) {
    return showConfirm(frame, message, 1, 3);
  }

  public static int confirmOkCancel(DocumentFrame frame, String message) {
    return showConfirm(frame, message, 2, 3);
  }

  public static int showConfirm(DocumentFrame frame, String message, int option, int messagetype) {
    return JOptionPane.showConfirmDialog(frame, message, frame.getTitle(), option, messagetype);
  }
}
