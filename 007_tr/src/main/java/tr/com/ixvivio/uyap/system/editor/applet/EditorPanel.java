package tr.com.ixvivio.uyap.system.editor.applet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import org.jdom.Element;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.container.DocumentArchive;
import tr.com.ixvivio.uyap.system.editor.common.gui.SidePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.DefaultEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorTextPane;
import tr.com.ixvivio.uyap.system.editor.common.text.TextRegistry;
import tr.com.ixvivio.uyap.system.editor.utils.AuthorizationSettings;
import tr.com.ixvivio.uyap.system.editor.utils.XmlSerializer;
import tr.com.ixvivio.uyap.system.editor.utils.XmlWriteException;
import tr.com.ixvivio.uyap.system.editor.utils.XmlWriter;

public class EditorPanel extends WPDocumentPanel implements DocumentEditor {

	@Override
	public void onReset() {
		super.onReset();
		// Cleared after the base reset so a fresh document does not start as modified.
		getDocument().setModified(false);
		TextRegistry.reset();
	}

	@Override
	protected EditorTextPane createDocument() {

		return new DefaultEditorPane();

	}

	@Override
	protected SidePanel createSidePanel() {
		return null;
	}



	public String getDocumentText() {
		return getDocument().getText();
	}

	/**
	 * The generator's XML is serialized into memory and read through readVersion, so the same
	 * authorization handling applies. A null generator is rejected before anything is read.
	 */
	public void loadFromGenerator(InputStream stream, XmlWriter generator) throws XmlWriteException {
		if (generator == null)
			throw new XmlWriteException("Null DataGenerator");
		final Element root = generator.toElement();
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		ResettableByteArrayInputStream is = new ResettableByteArrayInputStream();
		XmlSerializer.serialize(stream, root, os);
		// The buffer must be filled and finished before it is read.
		is.setFrom(os);
		is.resetStream();
		readVersion(is);
	}

	public float getZoom() {
		return getDocument().getZoom();
	}

	@Override
	public int readVersion(InputStream stream) {
		// When authorization is skipped, a null map is passed.
		if (!WPAppManager.skipAuthorization)
			return super.readWithAuthorizations(stream, AuthorizationSettings.getAuthorizations());
		return super.readWithAuthorizations(stream, (HashMap) null);

	}

	/**
	 * Only compares the authorizations stored in data with the current settings. Nothing is
	 * loaded.
	 */
	public static boolean verifyData(byte[] data) {
		boolean verifyData = DocumentArchive.checkAuthorization(DocumentArchive.readAuthorizations(data), AuthorizationSettings.getAuthorizations());
		return verifyData;

	}
}
