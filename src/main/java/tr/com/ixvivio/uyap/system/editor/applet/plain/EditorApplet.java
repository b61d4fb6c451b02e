package tr.com.ixvivio.uyap.system.editor.applet.plain;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;

public class EditorApplet extends JApplet {
    protected DocumentAppletPanel panel = null;

    public final static String OPEN_FILE_KEY = "open-file";
    public final static String OPEN_ENCODED_KEY = "open-encoded";

    @Override
    public void init() {
        buildUi();
    }

    final void buildUi() {
        panel = new DocumentAppletPanel();
        Container cpane = getContentPane();
        cpane.setLayout(new BorderLayout());
        cpane.add(panel, BorderLayout.CENTER);

        // auto load a file if provided in startup
        String fileName = getParameter(OPEN_FILE_KEY);
        String encodedTemplate = getParameter(OPEN_ENCODED_KEY);

        if (fileName != null) {
            // load a local file
            openFilePath(fileName);
        } else if (encodedTemplate != null) {
            // load encoded doc
            openEncodedContent(encodedTemplate);
        }
    }

    /**
     * Opens the given file on the EDT; opens it at once when already on the EDT.
     * @param path file to open
     * @param inEdt true to return without waiting, false to wait until the file is opened
     */
    public void openFile(final String path, final boolean inEdt) {
        // On the EDT the file is opened at once. With inEdt set, the open is queued and the call returns at
        // once; otherwise the caller blocks until it finishes. In both cases errors are printed,
        // not rethrown.
        if (!SwingUtilities.isEventDispatchThread()) {
            if (inEdt) {
                // will return without waiting
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        try {
                            openFilePath(path);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    };
                });
            } else {
                // blocks the caller until the file is opened
                try {
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            try {
                                openFilePath(path);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e1) {
                    System.err.println("err openning file");
                    e1.printStackTrace();
                }
            }
        } else {
            openFilePath(path);
        }
    }

    protected void openFilePath(final String path) {
        try {
            // The panel stays read-only while loading and becomes editable again only when the
            // load did not throw.
            panel.getTextPane().setEditable(false);
            panel.openFile(new File(path));
            panel.getTextPane().setEditable(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // decodes the given content and loads it into the panel
    protected void openEncodedContent(final String encodedContent) {
        try {
            // The decoded bytes are read as a whole document, the same way as a file.
            byte[] rawBytes = Base64Codec.decode(encodedContent);
            ByteArrayInputStream bis = new ByteArrayInputStream(rawBytes);

            panel.getTextPane().setEditable(true);
            try {
                panel.readDocument(bis);
            } catch (Throwable e) {
                panel.getTextPane().setEditable(false);
                throw e;
            }

            bis.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the UI on the EDT if it does not exist yet and returns the panel's preferred size.
     */
    @Override
    public Dimension getPreferredSize() {
        super.getPreferredSize();
        // invokeAndWait cannot be called from the EDT, so a missing panel there is reported at
        // once instead of building it.
        if (panel == null) {
            if (SwingUtilities.isEventDispatchThread()) {
                throw new IllegalStateException("In EDT but DocumentPanel is not ready?");
            }

            // build the UI on the EDT
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        buildUi();
                    }
                });
            } catch (Exception e1) {
                System.err.println("err loading gui");
                e1.printStackTrace();
                // Rethrown so callers never go on to read the size of a null panel.
                throw new IllegalStateException("DocPanel could not be constructed?");
            }
        }

        // let the panel return the preferred size
        return panel.getPreferredSize();
    }
}
