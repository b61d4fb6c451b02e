/*
 * Word-processor document frame that builds a WPEditorContainer, unwraps stored serialized
 * content, checks signatures on open and merges an inserted UDF into the current document. onOpen
 * registers content, signature and security handlers after the base open. openDocument opens a
 * stream in a new view and carries the SIGNER mark over to it. insertDocument serializes the
 * current and the inserted documents through documentIO, merges the two byte streams and reads the
 * result back as the pane's new document.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.jdom.JDOMException;

import tr.com.ixvivio.uyap.system.editor.common.DocumentException;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.PkiConstants;
import tr.com.ixvivio.uyap.system.editor.common.UdfReader;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.format.FormatFlags;
import tr.com.ixvivio.uyap.system.editor.common.document.UdfDocument;
import tr.com.ixvivio.uyap.system.editor.common.text.ContentEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContainer;
import tr.com.ixvivio.uyap.system.editor.common.text.SecurityEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.SerializedContent;
import tr.com.ixvivio.uyap.system.editor.common.text.SignatureEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.WPEditorContainer;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.SignatureInfo;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class WPDocumentPanel extends DocumentFrame {

	/**
	 * getFlags returns this combination of the content and extras bits.
	 */
	public static final int DEFAULT_FLAGS = FormatFlags.CONTENT
			| FormatFlags.EXTRAS;

	@Override
	protected EditorContainer createTextDocument() {
		return new WPEditorContainer();
	}

	@Override
	public int getFlags() {
		return DEFAULT_FLAGS;
	}

	/**
	 * Deserializes SerializedContent and feeds its data back in as the next input, so the loop
	 * ends only through an exception. An IOException returns the innermost data read so far. This
	 * exception covers running out of data, bytes that are not a serialized stream, and a class
	 * rejected by openContentStream. Example: two nested layers return the inner bytes once the
	 * third read fails. If the first layer fails, res is still null. ClassNotFoundException is
	 * reported and returns null.
	 */
	protected byte[] readObjectBytes(InputStream is) throws IOException {
		UdfReader ur = new UdfReader(is);
		ByteArrayInputStream in = new ByteArrayInputStream(ur.getBytes());
		in.reset();
		ObjectInputStream s = null;
		byte[] res = null;
		try {
			// unwraps nested serialized content until no further object can be read
			while (true) {
				// Rewinds to the start of the current buffer before each stream is opened.
				in.reset();
				s = openContentStream(in);
				res = ((SerializedContent) s.readObject()).getData();
				in.close();
				in = new ByteArrayInputStream(res);
				s.close();
			}
		} catch (IOException ioex) {
			in.reset();
			in.close();
			if (s != null)
				s.close();
			return res;
		} catch (ClassNotFoundException cex) {
			ErrorLogger.report(cex);
			return null;
		}
	}

	// reads only serialized content wrappers and their byte data
	private static ObjectInputStream openContentStream(InputStream in) throws IOException {
		// resolveClass admits byte arrays, String, and classes that SerializedContent is
		// assignable to. Any other class throws InvalidClassException, which ends the unwrap loop
		// in readObjectBytes.
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException {
				Class<?> cls = super.resolveClass(desc);
				if (cls == byte[].class || cls == String.class
						|| cls.isAssignableFrom(SerializedContent.class)) {
					return cls;
				}
				throw new InvalidClassException(desc.getName(),
						"Unexpected class in document content");
			}
		};
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onOpen() {
		super.onOpen();
		// Handlers are registered only after the base open has run. Each is bound to this panel
		// and receives events of its class.
		registerListeners();
	}

	private void registerListeners() {
		ContentEventHandler docListener = new ContentEventHandler(this);
		SignatureEventHandler signListener = new SignatureEventHandler(this);
		SecurityEventHandler securityListener = new SecurityEventHandler(this);
		addListener(docListener, ContentEvent.class);
		addListener(signListener, SignatureEvent.class);
		addListener(securityListener, SecurityEvent.class);
	}

	@Override
	public boolean checkSignature(InputStream openStream, String podSerial) {
		try {
			// -1, 1 and 2 complete the open silently. 0 shows a warning dialog first and then
			// opens. Any other value does not open.
			int res = verifySignature(openStream);

			switch (res) {
			case -1:
				completeOpen();
				break;
			case 0:
				MessageDialog.show((Window) getParentWindow(),
						2,
						2,
						"Dok\u00fcman i\u00e7eri\u011fi de\u011fi\u015ftirildi\u011finden elektronik imza ge\u00e7erli de\u011fildir!",
						null, false);
				completeOpen();
				break;
			case 1:
				completeOpen();
				break;
			case 2:
				completeOpen();
				break;
			default:
				break;
			}

			// True for any positive result. False for -1, 0, other non-positive values and on any
			// reported exception.
			if (res > 0)
				return true;

		} catch (IOException ex) {
			ErrorLogger.report(ex);
		} catch (DocumentException jex) {
			ErrorLogger.report(jex);
		}
		return false;
	}

	@Override
	public int getOpenMode() {

		return 2;
	}

	public void openDocument(InputStream st, String filePath) {
		DocumentView dp;
		try {
			DocumentInfo emptyProps = new DocumentInfo(
					"isimsiz.UDF");
			// Opens with the name given to emptyProps. The file is attached only when a path is
			// supplied.
			dp = (DocumentView) WPAppManager.current.open(2, st, emptyProps);
			if (filePath != null)
				dp.getDocumentPanel().setFile(new File(filePath));
			dp.prepare();
			dp.refresh();
			// Takes this panel's PKI property and works on its copy(), adding SIGNER when this
			// panel is signed and removing it otherwise. The result is stored on the new view's
			// document.
			SignatureInfo ss = (SignatureInfo) ((DocumentEx) getTextComponent()
					.getDocument()).getProperty("PKI");
			SignatureInfo _ss = ss.copy();
			if (isSigned()) {
				_ss.add(PkiConstants.SIGNER);
			} else {
				_ss.remove(PkiConstants.SIGNER);
			}
			((DocumentEx) dp.getDocumentPanel().getTextComponent()
					.getDocument()).putProperty("PKI", _ss, false);
			getUndoManager().discardAllEdits();
			// Undo history is discarded first, then showing the new view is queued on the Swing
			// event thread.
			SwingUtilities.invokeLater(new ShowDocumentTask(this, dp));

		} catch (IOException ioex) {
			ErrorLogger.report(ioex);
		} catch (DocumentException jex) {
			ErrorLogger.report(jex);
		}

	}

	@Override
	public void insertDocument(InputStream udfIn) {
		ByteArrayOutputStream os = null;
		UdfReader urr = null;
		ByteArrayInputStream rtfIn = null;
		InputStream realContent = null;
		InputStream txtSt = null;
		// the IOException reaches the caller without being declared
		try {
			try {

				os = new ByteArrayOutputStream();

				DocumentEx wpDoc = (DocumentEx) textPane
						.getDocument();

				// The current document is serialized first and becomes the first input to merge.
				documentIO.write(wpDoc, os);
				rtfIn = new ByteArrayInputStream(os.toByteArray());

				UdfDocument udf = new UdfDocument(udfIn);
				urr = new UdfReader((byte[]) udf
						.getContentBytes());

				// The inserted UDF is read with the CONTENT flag only and rewritten through
				// documentIO, so both merge inputs come from the same writer.
				DocumentEx lup_lp = documentIO
						.readUdf(urr, FormatFlags.CONTENT);

				ByteArrayOutputStream contentOs = new ByteArrayOutputStream();
				documentIO.write(lup_lp, contentOs);
				realContent = new ByteArrayInputStream(contentOs.toByteArray());

				ByteArrayOutputStream _bos = new ByteArrayOutputStream();

				merge(rtfIn, realContent, _bos);
				rtfIn.close();
				os.close();
				realContent.close();
				contentOs.close();

				DocumentEx new_wpDoc = null;
				txtSt = new ByteArrayInputStream(_bos.toByteArray());
				new_wpDoc = documentIO
						.read(txtSt,
								FormatFlags.MERGED);
				txtSt.close();

				// The merged document replaces the pane's document. Undo is reset against it so
				// edits cannot step back into the old document.
				textPane.setDocument(new_wpDoc);
				getUndoManager().reset(true, textPane.getDocument());

			} catch (BadLocationException blex) {
				MessageDialog.show((Window) getParentWindow(),
						2, 5,
						"Hata", null, false);
				throw new IOException(blex.getMessage());
			} catch (DocumentException pex) {
				MessageDialog.show(getParentWindow(),
						2, 5, "Hata",
						"Dok\u00fcman ekleme ba\u015far\u0131s\u0131z!", false);
				throw new IOException(pex.getMessage());
			} catch (JDOMException jdex) {
				ErrorLogger.report(jdex);
				throw new IOException(jdex.getMessage());
			}
		} catch (IOException ioex) {
			throw rethrowUnchecked(ioex);
		}
	}

	@Override
	public int getSaveMode() {

		return 2;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
