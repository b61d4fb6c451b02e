package tr.com.ixvivio.uyap.system.editor.view.panel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;
import tr.com.ixvivio.uyap.system.editor.common.errors.ModelQueryException;
import tr.com.ixvivio.uyap.system.editor.common.errors.ModelUpdateException;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.utils.DataGeneratorException;
import tr.com.ixvivio.uyap.system.editor.utils.XmlDataWriter;
import tr.com.ixvivio.uyap.text.editor.document.FieldQuery;
import tr.com.ixvivio.uyap.text.editor.document.FieldUpdate;

/**
 * Document panel that shows a template filled with data: loadDocument runs the template (an XSL
 * stylesheet) over the data writer's XML and shows the resulting document; the document model
 * finds the template's fields and puts values in them.
 */
public class EditorPanel extends WPDocumentPanel {
	protected boolean loaded;

	/** The panel's initialize under the name subclasses extend. */
	@Override
	public void initialize() {
		init();
	}

	public void init() {
		super.initialize();
	}

	public void loadDocument(InputStream template, XmlDataWriter data) throws DataGeneratorException {
		if (data == null)
			throw new DataGeneratorException("Null DataGenerator");
		try {
			ByteArrayOutputStream xml = new ByteArrayOutputStream();
			new XMLOutputter().output(data.getRoot(), xml);
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			TransformerFactory.newInstance().newTransformer(new StreamSource(template))
					.transform(new StreamSource(new ByteArrayInputStream(xml.toByteArray())), new StreamResult(result));
			EditorActions kit = (EditorActions) getTextPane().getEditorKit();
			getTextPane().setDocument(kit.loadDocument(new ByteArrayInputStream(result.toByteArray()), 0));
		} catch (Exception e) {
			throw new DataGeneratorException(e);
		}
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public DocumentModel getDocumentModel() {
		return new DocumentModel();
	}

	/** Finds the fields of the shown document and puts values in them. */
	public class DocumentModel {

		/** The first element at or after start whose attributes hold the query's; null when none. */
		public PositionInterval findItem(FieldQuery query, int start) throws ModelQueryException {
			Document doc = getTextPane().getDocument();
			Element e = find(doc.getDefaultRootElement(), query.getAttributes(), start);
			if (e == null)
				return null;
			try {
				return new PositionInterval(doc.createPosition(e.getStartOffset()), doc.createPosition(e.getEndOffset()), doc);
			} catch (BadLocationException ex) {
				throw new ModelQueryException(ex);
			}
		}

		private Element find(Element e, AttributeSet a, int start) {
			if (e.getEndOffset() > start && e.getAttributes().containsAttributes(a))
				return e;
			for (int i = 0; i < e.getElementCount(); i++) {
				Element found = find(e.getElement(i), a, start);
				if (found != null)
					return found;
			}
			return null;
		}

		/** Replaces the field's text with the value, keeping the field's attributes. */
		public void applyUpdate(FieldUpdate update) throws ModelUpdateException {
			AbstractDocument doc = (AbstractDocument) getTextPane().getDocument();
			PositionInterval field = update.getField();
			AttributeSet a = ((StyledDocument) doc).getCharacterElement(field.getStart()).getAttributes().copyAttributes();
			try {
				doc.replace(field.getStart(), field.getEnd() - field.getStart(), update.getValue(), a);
			} catch (BadLocationException ex) {
				throw new ModelUpdateException(ex);
			}
		}
	}
}
