package tr.com.ixvivio.uyap.system.editor.applet.plain;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.jdom.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.commons.client.StaticUserCredential;
import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.document.PackageAuthorization;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.TextStyles;
import tr.com.ixvivio.uyap.system.editor.util.DataException;
import tr.com.ixvivio.uyap.system.editor.util.TemplateUtil;
import tr.com.ixvivio.uyap.system.editor.util.XmlDataBuilder;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class DocumentAppletPanel extends WPDocumentPanel implements EditorComponent {

	@Override
	public void initComponents() {
		// call super first
		super.initComponents();

		// read-only by default
		getTextPane().setEditable(false);

		// Runs after the base setup, so the render settings (the saved text rendering options)
		// are in place before any document is loaded.
		TextStyles.reset();
	}

	@Override
	protected EditorPane createEditorPane() {
		return new DualViewEditorPane(this);
	}

	/**
	 * read the plaintext
	 */
	public String buildUpdaterCommand() {
		// Returns the full plain text of the model, not an XML form.
		return getTextPane().getText();
	}

	public void loadFromGenerator(InputStream is, XmlDataBuilder dataBuilder) throws DataException, IOException {

		// A null builder fails before the template stream is read.
		if (dataBuilder == null)
			throw new DataException("Null DataGenerator");

		final Element dataRoot = dataBuilder.getRootElement();
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		ByteStreamBuffer stream = new ByteStreamBuffer();
		// The template is filled with the data root into memory first, then the buffer is switched
		// to read mode and loaded as an ordinary document.
		TemplateUtil.insertDataIntoTemplate(is, dataRoot, os);
		stream.setFromStream(os);
		// switch to read mode
		stream.rewindStream();
		this.readDocument((InputStream) stream);
	}

	public float getZoomLevel() {
		return this.getTextPane().getZoom();
	}

	public int readDocument(InputStream is) {
		
		// With a remote app manager, the current user's BIRIM, ROL and SICIL values go with the
		// load. The local manager loads with no user attributes.
		if (!WPAppManager.isLocal) {
			HashMap<String, String> attributes = new HashMap<String, String>();
			attributes.put("BIRIM", StaticUserCredential.getStaticUserCredential().getBirimID());
			attributes.put("ROL", StaticUserCredential.getStaticUserCredential().getRolu());
			attributes.put("SICIL", StaticUserCredential.getStaticUserCredential().getPersonelID());

			return loadDocument(is, attributes);
		}
		return loadDocument(is, (HashMap) null);
	}

	/**
	 * Loads the package through the panel; a package whose authorizations do not admit the user
	 * of the attributes (null: no check) opens read-only, as it may not be saved. 1 when loaded,
	 * -1 when it could not be read.
	 */
	private int loadDocument(InputStream is, HashMap attributes) {
		try {
			ByteStreamBuffer data = new ByteStreamBuffer(is);
			int result = loadDocument(data);
			if (!PackageAuthorization.isAuthorized(data.copyBuffer(), attributes))
				getTextPane().setEditable(false);
			return result;
		} catch (Exception e) {
			ErrorLogger.log(e);
			return -1;
		}
	}
	
	
	/**
	 * Verilen template stream'inin, dökümanin editoru ile acilip acilamayacagi bilgisini dondurur
	 * @return Dokuman, editor tarafindan acilabilir olup olmadigi bilgisi true ya da false olarak dondurulur.
	 */
	public static boolean validateContent(byte[] fileData) {
		// kullanıcı bilgilerini hashmap olarak oluştur
		HashMap<String, String> attributes = new HashMap<String, String>();
		attributes.put("BIRIM", StaticUserCredential.getStaticUserCredential().getBirimID());
		attributes.put("ROL", StaticUserCredential.getStaticUserCredential().getRolu());
		attributes.put("SICIL", StaticUserCredential.getStaticUserCredential().getPersonelID());

		// Uses the same three user keys as readDocument, matched against the authorizations parsed
		// from the raw bytes. This always reads the static credential, even under a local app
		// manager.
		ArrayList authorizationString = PackageAuthorization.parseAuthorizations(fileData);
		return PackageAuthorization.isAuthorized(authorizationString, attributes);
	}
}
