/*
 * Makes a text area, attaches a key listener that is given the area and a two-item popup menu, and
 * passes the area with the title "TEST" to a TextAreaWindow.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JTextArea;

class TextAreaDemo implements Runnable {
    public void run() {

        final SamplePopupMenu popup = new SamplePopupMenu(this,"MENU");
        final JTextArea ta = new CaretEndTextArea(this,"type something la");

        ta.addKeyListener(new PopupKeyListener(this,ta,popup));

        new TextAreaWindow(this,"TEST",ta);
	}

}
