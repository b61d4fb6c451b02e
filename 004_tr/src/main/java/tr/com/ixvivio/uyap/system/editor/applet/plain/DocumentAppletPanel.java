package tr.com.ixvivio.uyap.system.editor.applet.plain;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import org.jdom.Element;

import tr.com.ixvivio.uyap.editor.api.EditorController;
import tr.com.ixvivio.uyap.system.commons.client.StaticUserCredential;
import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.document.PackageAuthorization;
import tr.com.ixvivio.uyap.system.editor.common.gui.PanelExtension;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.PlainDocumentFactory;
import tr.com.ixvivio.uyap.system.editor.common.text.TextRenderSettings;
import tr.com.ixvivio.uyap.system.editor.util.DataException;
import tr.com.ixvivio.uyap.system.editor.util.TemplateUtil;
import tr.com.ixvivio.uyap.system.editor.util.XmlDataBuilder;

public class DocumentAppletPanel extends WPDocumentPanel implements EditorController {

	@Override
	public void initEditor() {
		// call super first
		super.initEditor();

		// read-only by default
		getTextModel().setEditable(false);

		// Runs after the base setup, so the render settings are in place before any document is
		// loaded.
		TextRenderSettings.initialize();
	}

	@Override
	protected EditorPane createEditorComponent() {
		return new PlainDocumentFactory();
	}

	@Override
	protected PanelExtension createRuler() {
		return null;
	}

	/**
	 * read the plaintext
	 */
	public String buildUpdaterCommand() {
		// Returns the full plain text of the model, not an XML form.
		return getTextModel().getText();
	}

	public void loadFromGenerator(InputStream is, XmlDataBuilder dataBuilder) throws DataException {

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
		return this.getTextModel().getZoomFactor();
	}

	@Override
	public int readDocument(InputStream is) {
		
		// With a remote app manager, the current user's BIRIM, ROL and SICIL values go with the
		// load. The local manager loads with no user attributes.
		if (!WPAppManager.isLocal) {
			HashMap<String, String> attributes = new HashMap<String, String>();
			attributes.put("BIRIM", StaticUserCredential.getStaticUserCredential().getBirimID());
			attributes.put("ROL", StaticUserCredential.getStaticUserCredential().getRolu());
			attributes.put("SICIL", StaticUserCredential.getStaticUserCredential().getPersonelID());

			return super.loadDocument(is, attributes);
		}
		return super.loadDocument(is, (HashMap) null);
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
		String[] authorizationString = PackageAuthorization.parseAuthorizations(fileData);
		return PackageAuthorization.isAuthorized(authorizationString, attributes);
	}
}
