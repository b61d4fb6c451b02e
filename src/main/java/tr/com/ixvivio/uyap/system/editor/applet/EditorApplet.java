package tr.com.ixvivio.uyap.system.editor.applet;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * The EditorApplet object is used as an applet that either opens a document
 * file or encoded data passed as a parameter.
 */
public class EditorApplet extends JApplet {

	protected EditorPanel panel = null;

	public static final String OPEN_FILE_PARAM = "open-file";
	public static final String OPEN_ENCODED_PARAM = "open-encoded";

	@Override
	public void init() {
		buildGui();
	}

	final void buildGui() {
		panel = new EditorPanel();
		final Container c = getContentPane();
		c.setLayout(new BorderLayout());
		c.add(panel, BorderLayout.CENTER);

		// Check for a file name parameter
		String fileName = getParameter(OPEN_FILE_PARAM);
		String encoded = getParameter(OPEN_ENCODED_PARAM);
		// The file parameter wins when both parameters are given.
		if (fileName != null) {
			loadFile(fileName); // open the document
		} else if (encoded != null) {
			loadEncoded(encoded); // open the document
		}
	}

	/**
	 * The panel must be visible and initialized before documents can be opened
	 * in it. This will invoke the method in the AWT event thread, if the
	 * calling thread is not.
	 */
	public void openFile(final String file, boolean delayed) {
		if (!SwingUtilities.isEventDispatchThread()) {
			// Open the file in the Swing thread
			if (delayed)
				SwingUtilities.invokeLater(new OpenFileLaterTask(this, file));
			else {
				try {
					SwingUtilities.invokeAndWait(new OpenFileTask(this, file));
				} catch (Exception ex) {
					EditorLogger.getLogger().error("err openning file");
					ErrorLogger.logException(ex);
				}
			}
		} else {
			loadFile(file);
		}
	}

	/**
	 * Loads the specified file.
	 */
	protected void loadFile(String file) {
		try {
			// The panel becomes editable again only on success. A failed load leaves it read-only.
			panel.setEditMode(false);
			panel.openFile(new File(file));
			panel.setEditMode(true);

		} catch (Throwable ex) {
			// Only the stack trace is logged, not the exception message.
			ErrorLogger.logMessage(Arrays.toString(ex.getStackTrace()));
		}
	}

	protected void loadEncoded(String encoded) {
		try {
			final byte[] data = Base64Codec.decode(encoded);
			final ByteArrayInputStream is = new ByteArrayInputStream(data);
			panel.setEditMode(false);
			panel.readVersion(is);
			panel.setEditMode(true);
			is.close();
		} catch (Throwable ex) {
			ErrorLogger.logMessage(Arrays.toString(ex.getStackTrace()));
		}
	}

	@Override
	public Dimension getPreferredSize() {
		super.getPreferredSize();
		// The size may be requested before init has run, so the GUI is built synchronously on the
		// event thread. invokeAndWait cannot be called from that thread, so there it fails
		// instead.
		if (panel == null) {
			if (SwingUtilities.isEventDispatchThread())
				throw new IllegalStateException("In EDT but DocumentPanel is not ready?");
			else {
				try {
					SwingUtilities.invokeAndWait(new BuildGuiTask(this));
				} catch (Exception ex) {
					EditorLogger.getLogger().error("err loading gui");
					ErrorLogger.logException(ex);
					throw new IllegalStateException("DocPanel could not be constructed?");
				}
			}
		}
		return panel.getPreferredSize();
	}

}
