/*
 * A Runnable holding an EditorWindow; run checks whether that window's owner window is a
 * DocumentFrame.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

  class SignatureTypeCheck implements Runnable  {
  	final EditorWindow owner;
      /**
       * @param newdocformat the owning document format
       */
      SignatureTypeCheck(EditorWindow newdocformat) {
          owner = newdocformat;
      }

      public void run() {
          	boolean showDo = owner.getOwnerWindow() instanceof DocumentFrame;
      }
  }
