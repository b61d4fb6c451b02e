/*
 * Prints the pane by calling printTo with a null print service and a null attribute set.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

class PrintTask implements Runnable {
    final EditorPane2 pane;

    PrintTask(EditorPane2 pane) {
        this.pane = pane;
    }

    public void run() {
        pane.printTo((PrintService)null, (PrintRequestAttributeSet)null);
    }
}
