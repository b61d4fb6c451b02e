/*
 * Hosts the editor's document view on a dual-view pane with no side panel, and loads documents
 * from byte streams. Loading runs through readVersion, which uses the user's credential parameters
 * unless the app is local, and then readWithAuthorizations, which buffers the stream, loads it and
 * checks its authorization list on the same bytes. loadFromGenerator first merges generator data
 * into a template stream and feeds the result through the same path.
 */
package tr.com.ixvivio.uyap.system.editor.applet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import org.jdom.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.container.DocumentArchive;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.SidePanel;
import tr.com.ixvivio.uyap.system.editor.common.text.TextStyles;
import tr.com.ixvivio.uyap.system.editor.utils.CredentialHelper;
import tr.com.ixvivio.uyap.system.editor.utils.TemplateUtils;
import tr.com.ixvivio.uyap.system.editor.utils.DataGeneratorException;
import tr.com.ixvivio.uyap.system.editor.utils.XmlDataWriter;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EditorPanel extends WPDocumentPanel implements EditorComponent {

	@Override
	public void initComponents() {
		super.initComponents();
		// Clears the dirty flag after the base setup so a freshly built panel starts unmodified.
		getTextPane().setDirty(false);
		TextStyles.reset();
	}

	@Override
	protected EditorPane createEditorPane() {

		return new DualViewEditorPane(this);

	}

	protected SidePanel createSidePanel() {
		return null;
	}



	public String getDocumentText() {
		return getTextPane().getText();
	}

	public void loadFromGenerator(InputStream stream, XmlDataWriter generator) throws DataGeneratorException {
		// A null generator fails before the template stream is read.
		if (generator == null)
			throw new DataGeneratorException("Null DataGenerator");
		final Element root = generator.getRoot();
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		ResettableByteArrayInputStream is = new ResettableByteArrayInputStream();
		TemplateUtils.insertData(stream, root, os);
		// is is filled only after insertData has written the merged document into os, then reset
		// so readVersion reads it from the start.
		is.setFrom(os);
		is.resetStream();
		readVersion(is);
	}

	public float getZoom() {
		return getTextPane().getZoom();
	}

	public int readVersion(InputStream stream) {
		if (!WPAppManager.isLocal)
			return readWithAuthorizations(stream, CredentialHelper.buildUserParameters());
		return readWithAuthorizations(stream, (HashMap) null);

	}

	public static boolean verifyData(byte[] data) {
		// Unlike readVersion, this always checks against the current user's parameters, whatever
		// isLocal is.
		boolean verifyData = DocumentArchive.checkAuthorization(DocumentArchive.readAuthorizations(data), CredentialHelper.buildUserParameters());
		return verifyData;

	}

	/**
	 * Reads the package as this panel's document. When its authorization list (authorize.xml) does
	 * not admit the user in authorizations (null: no check), the document is shown read-only, as it
	 * may not be saved. 1 when loaded, -1 when it could not be read (the error is logged).
	 */
	protected int readWithAuthorizations(InputStream stream, HashMap authorizations) {
		try {
			// Buffering lets the same bytes serve both loadDocument and the later authorization
			// check.
			ResettableByteArrayInputStream data = new ResettableByteArrayInputStream(stream);
			int result = loadDocument(data);
			// A refused check does not undo the load; the result is still returned.
			if (!DocumentArchive.checkAuthorizationBytes(data.getBytesCopy(), authorizations))
				getTextPane().setEditable(false);
			return result;
		} catch (Exception e) {
			ErrorLogger.log(e);
			return -1;
		}
	}
}
