/*
 * Opens a 600 by 600 window with a text pane whose section element is laid out as a vertical box,
 * then loads the file named by the single argument into the pane's document on a DocumentLoader
 * thread. Closing the window ends the process, and any failure during setup prints its trace and
 * exits with status 1.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileReader;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;

public class SimpleEditorApp {

    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("give filename argument");
            System.exit(1);
        }
        try {
            SectionEditorKit kit = new SectionEditorKit();
            ProxyTextPane tc = new ProxyTextPane();
            tc.setEditorKit(kit);
            JScrollPane sp = new tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane();
            JViewport port = sp.getViewport();
            port.add(tc);
            port.setBackingStoreEnabled(true);

            EditorFrame frame = new EditorFrame();
            Container cp = frame.getContentPane();
            cp.add(sp);
            frame.pack();
            frame.setSize(600, 600);
            frame.setVisible(true);
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            });
            // The window is already visible when loading starts, so text appears as the loader
            // appends it.
            new DocumentLoader(tc.getDocument(), new FileReader(args[0])).start();
        } catch (Throwable e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Editor kit that acts as its own view factory so it can swap in its own view for the section
     * element.
     */
    public static class SectionEditorKit extends StyledEditorKit implements ViewFactory {

        public ViewFactory getViewFactory() {
            return this;
        }

        public View create(Element elem) {
            String kind = elem.getName();
            if (kind != null) {
                if (kind.equals(AbstractDocument.SectionElementName)) {
                    return new BoxView(elem, View.Y_AXIS);
                } else {
                    // super.getViewFactory() is needed here, because getViewFactory() on this kit
                    // returns the kit itself and calling it would recurse into create without end;
                    // unnamed elements take the same default path below.
                    return super.getViewFactory().create(elem);
                }
            }
            return super.getViewFactory().create(elem);
        }
    }
}
