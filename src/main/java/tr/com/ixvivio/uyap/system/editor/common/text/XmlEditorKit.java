/*
 * Reads and writes the editor's documents as XML, and sets up new documents as CommentDocument
 * with a lazily built ElementViewFactory2. Both writers emit an XML declaration, an open template
 * element carrying the format id, a content element holding the whole text as CDATA, then styles
 * and element structure, and the closing template tag. writeDocumentSimple snapshots under locks,
 * writes every style and then hands a frozen root to writeBranchElements. writeDocument keeps the
 * read lock throughout, writes elements before styles and filters styles by styleNames. Reading
 * goes through XmlDocumentParser.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.swing.Action;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.TextAction;
import javax.swing.text.ViewFactory;

import org.jdom.CDATA;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class XmlEditorKit extends EditorActions {
	private static final long serialVersionUID = 1835244954106087529L;

	boolean active;

	public static final String MAIN_PANE_FOCUS_KEY = "main-pane-focus";

	/**
	 * @param active the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public Document createDefaultDocument() {
		return new CommentDocument();
	}

	/**
	 * Returns the view factory of this kit, creating it on first use.
	 *
	 * @return the factory
	 * @see ViewFactory
	 */
	public ViewFactory getViewFactory() {
		// Built on the first call; later calls return the same factory.
		if (viewFactory == null) {
			viewFactory = new ElementViewFactory2(this);
		}
		return this.viewFactory;
	}

	@Override
	public Action[] getActions() {
		Action[] xmlActions = { new NewDocumentAction(this), new OpenDocumentAction(this), new ReloadAction() };

		// augmentList lets these three replace any inherited action with the same name.
		return TextAction.augmentList(super.getActions(), xmlActions);
	}

	@Override
	public void writeDocumentSimple(DocumentEx doc, OutputStream out) {

		int numBytes = 0;
		String content = null;
		Element rootElement = null;

		try {
			
			try {
	            // Structure lock then read lock, released in reverse order below, are held only
	            // while the text is copied, the document prepared and the root frozen; the output
	            // is written after both are dropped.
	            doc.lockStructure();
	            doc.readLock();
				
				// Reads one character past getLength, which in Swing's AbstractDocument is the
				// implicit trailing newline, so the saved text ends with it.
				content = doc.getText(0, doc.getLength() + 1);

				doc.prepareForExport();
				rootElement = doc.getDefaultRootElement();
				
				// The root is frozen before writeBranchElements walks it, and is released
				// again in the outer finally.
				DocumentEx.freezeElement(rootElement);
				
			} finally {
	            doc.readUnlock();
	            doc.unlockStructure();
	        }

			XMLOutputter xmlOut = new XMLOutputter();
			
			String encoding = "UTF-8";
			// The declaration is built by hand with the same encoding used to produce its bytes,
			// so the declared and actual encodings match.
			byte[] b = "<?xml version=\"1.0\" encoding=\"".concat(encoding).concat("\" ?> \n").getBytes(encoding);
			out.write(b);

			org.jdom.Element tag_template = new org.jdom.Element("template");
			tag_template.setAttribute("format_id", getFormatId());
			// Only the opening tag is written, so content, styles and elements stream inside it
			// until writeEndTag closes it.
			writeStartTag(tag_template, out, encoding);
			
			// Characters not allowed in XML become spaces, because CDATA cannot carry them either.
			String stripContent = stripInvalidXmlChars(content);
			org.jdom.Element element = new org.jdom.Element("content");
			element.addContent(new CDATA(stripContent));
			xmlOut.output(element, out);
			element = null;
			content = null;

			org.jdom.Element styles = new org.jdom.Element("styles");
			Enumeration<?> stn = doc.getStyleNames();
			Style def = doc.getStyle("default");
			// default and hvl-default go first when present and the loop below skips them, so each
			// style appears once with these two leading.
			if (def != null) {
				org.jdom.Element defEl = new org.jdom.Element("style");
				defEl.setAttribute(StyleConstants.NameAttribute.toString(), def.getName());
				copyAttributes(def, defEl);
				styles.addContent(defEl);
			} else {
				EditorLogger.getInstance().info("Null default at save?");
			}

			Style hvl = doc.getStyle("hvl-default");
			if (hvl != null) {
				org.jdom.Element defEl = new org.jdom.Element("style");
				defEl.setAttribute(StyleConstants.NameAttribute.toString(), hvl.getName());
				copyAttributes(hvl, defEl);
				styles.addContent(defEl);
			} else {
				EditorLogger.getInstance().info("Null hvl-default at save?");
			}

			while (stn.hasMoreElements()) {
				String styleName = (String) stn.nextElement();

				if (styleName.equals("default")) {
					continue;
				} else if (styleName.equals("hvl-default")) {
					continue;
				}

				Style style = doc.getStyle(styleName);
				org.jdom.Element styleEl = new org.jdom.Element("style");
				styleEl.setAttribute(StyleConstants.NameAttribute.toString(), style.getName());
				copyAttributes(style, styleEl);
				styles.addContent(styleEl);
			}

			xmlOut.output(styles, out);
			styles = null;

			// The root must be an AbstractDocument.BranchElement; here elements follow the styles.
			writeBranchElements((AbstractDocument.BranchElement) rootElement, xmlOut, out, encoding);

			writeEndTag(tag_template, out, encoding);

			EditorLogger.getInstance().info("**** writing content and elements is finished");
			System.out.flush();

		} catch (Throwable t) {
			// Any failure, including checked ones such as IOException, escapes unwrapped through
			// rethrow.
			throw rethrow(t);
		} finally {
			content = null;
			// Only the local reference is cleared; the stream is neither flushed nor closed here,
			// so the caller keeps ownership of it.
			out = null;
			if (rootElement != null) {
				// Runs whenever the root was obtained, even if writing failed, so every
				// freezeElement is paired with an unfreezeElement.
				DocumentEx.unfreezeElement(rootElement);
			}
		}
	}

	
	/**
	 * 
	 * Dokumani writeElements ile element element yazar; yalnizca styleNames
	 * listesindeki stilleri yazar.
	 * 
	 */
	@Override
	public void writeDocument(DocumentEx doc, OutputStream out) {
		String content = null;
		try {
		
			// The read lock spans the whole write and is released in the finally block, so
			// document writers wait until saving ends.
			doc.readLock();

			// Cleared first, so only names added to styleNames during this call pass the filter
			// below; it is cleared again on exit.
			styleNames.clear();

			XMLOutputter xmlOut = new XMLOutputter();

			String encoding = "UTF-8";
			byte[] b = "<?xml version=\"1.0\" encoding=\"".concat(encoding).concat("\" ?> \n").getBytes(encoding);
			out.write(b);

			org.jdom.Element tag_template = new org.jdom.Element("template");
			tag_template.setAttribute("format_id", getFormatId());
			writeStartTag(tag_template, out, encoding);

			content = doc.getText(0, doc.getLength() + 1);
			content = stripInvalidXmlChars(content);
      
			org.jdom.Element element = new org.jdom.Element("content");
			element.addContent(new CDATA(content));
			xmlOut.output(element, out);
			element = null;
			content = null;

			// Here the element structure comes before the styles, the reverse of
			// writeDocumentSimple.
			writeElements(doc, xmlOut, out, encoding);

			org.jdom.Element styles = new org.jdom.Element("styles");
			Enumeration<?> stn = doc.getStyleNames();
			Style def = doc.getStyle("default");
			if (def != null) {
				org.jdom.Element defEl = new org.jdom.Element("style");
				defEl.setAttribute(StyleConstants.NameAttribute.toString(), def.getName());
				copyAttributes(def, defEl);
				styles.addContent(defEl);
			} else {
				EditorLogger.getInstance().info("Null default at save?");
			}

			Style hvl = doc.getStyle("hvl-default");
			if (hvl != null) {
				org.jdom.Element defEl = new org.jdom.Element("style");
				defEl.setAttribute(StyleConstants.NameAttribute.toString(), hvl.getName());
				copyAttributes(hvl, defEl);
				styles.addContent(defEl);
			} else {
				EditorLogger.getInstance().info("Null hvl-default at save?");
			}

			while (stn.hasMoreElements()) {
				String styleName = (String) stn.nextElement();

    			// default and hvl-default were written above regardless of this filter; other
    			// styles are written only when listed.
    			if (!styleNames.contains(styleName)) {
					continue;
				} 
    			
				if (styleName.equals("default")) {
					continue;
				} else if (styleName.equals("hvl-default")) {
					continue;
				} 

				Style style = doc.getStyle(styleName);
				org.jdom.Element styleEl = new org.jdom.Element("style");
				styleEl.setAttribute(StyleConstants.NameAttribute.toString(), style.getName());
				copyAttributes(style, styleEl);
				styles.addContent(styleEl);
			}
			xmlOut.output(styles, out);
			styles = null;
			writeEndTag(tag_template, out, encoding);

			EditorLogger.getInstance().info("**** writing content and elements is finished");
			System.out.flush();

		} catch (Throwable t) {
			throw rethrow(t);
		} finally {
			content = null;
			out = null;
            doc.readUnlock();
            styleNames.clear();
		}
	}

	// Read document instance

	/**
	 * Reads content from the given stream, which will be treated as xml text.
	 * 
	 * @param in
	 *            the stream to read from
	 * @param readStatus
	 *            read status passed on to the parser
	 * @return the parsed result
	 */
	public Pair read(InputStream in, int readStatus) {
		// A new parser per call, bound to this kit; readStatus is passed through unchanged.
		XmlDocumentParser parser = new XmlDocumentParser(this);
		return parser.parseSpecs(in, readStatus);
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the erased cast throws the
		// original throwable unchanged while callers can write throw rethrow(t).
		throw (T) thrown;
	}
}
