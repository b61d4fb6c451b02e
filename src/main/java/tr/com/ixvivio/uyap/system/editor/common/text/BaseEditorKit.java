package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument.ElementSpec;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParseContext;
import tr.com.ixvivio.uyap.system.swing.wp.model.SpecNode;

/**
 * Base of the editor kits (EditorActions, XmlEditorKit, TemplateEditorKit): a styled kit whose
 * subclasses build their view factory once and keep it in {@link #viewFactory}.
 */
public class BaseEditorKit extends StyledEditorKit {

	/** The pane an action falls back to when its event leads to no editor; actions clear it after use. */
	public static EditorPane currentEditor;

	protected ViewFactory viewFactory;

	@Override
	public ViewFactory getViewFactory() {
		if (viewFactory == null) {
			viewFactory = super.getViewFactory();
		}
		return viewFactory;
	}

	/** A document holding the given element specs, styled by styles. */
	public DocumentEx createDocument(StyleContext styles, ElementSpec[] specs) {
		return new DocumentEx(styles, specs);
	}

	/**
	 * A document holding the parsed tree of the context (the children of its root, in document
	 * order, each branch closed by an end spec), styled by its "styles" entry and carrying its
	 * "pageFormat" entry as the page format.
	 */
	public DocumentEx createDocument(ParseContext context) {
		List<ElementSpec> specs = new ArrayList<ElementSpec>();
		for (int i = 0; i < context.getRoot().childCount(); i++)
			addSpecs(context.getRoot().getChild(i), specs);
		DocumentEx document = createDocument((StyleContext) context.lookup(ParseContext.STYLES), specs.toArray(new ElementSpec[specs.size()]));
		Object pageFormat = context.lookup(ParseContext.PAGE_FORMAT);
		if (pageFormat != null)
			document.setProperty(DocumentEx.PAGE_FORMAT, pageFormat, false);
		return document;
	}

	private static void addSpecs(SpecNode node, List<ElementSpec> specs) {
		specs.add(node.getSpec());
		if (!node.isLeaf()) {
			for (int i = 0; i < node.childCount(); i++)
				addSpecs(node.getChild(i), specs);
			specs.add(DocumentEx.newEndSpec2());
		}
	}

	/** Writes the whole document to out; EditorActions writes the UDF content instead. */
	public void writeDocument(DocumentEx document, OutputStream out) throws IOException, BadLocationException {
		write(out, document, 0, document.getLength());
	}

	public static ImageIcon loadIcon(String name) {
		return Utils.loadIcon2(name);
	}

	/**
	 * The resource of an action's own icon: its name with '-' turned into '_' plus ".gif" under
	 * /resources (as EditorActions.loadActionIcon loads it), or null when there is no such resource.
	 */
	public static String findIconName(Action a) {
		Object name = a.getValue(Action.NAME);
		if (name == null)
			return null;
		String iconName = "/resources/" + name.toString().replace('-', '_') + ".gif";
		return BaseEditorKit.class.getResource(iconName) != null ? iconName : null;
	}

	/**
	 * Marks the text of each of the manager's annotations with the annotation's number (the index
	 * AnnotationManager.removeHighlight sets back to -1) and returns the document.
	 */
	public static DocumentEx applyAnnotations(tr.com.ixvivio.uyap.system.editor.common.document.AnnotationManager manager, DocumentEx doc) {
		for (Object o : manager.getAnnotations()) {
			tr.com.ixvivio.uyap.system.editor.common.document.Annotation a = (tr.com.ixvivio.uyap.system.editor.common.document.Annotation) o;
			javax.swing.text.SimpleAttributeSet attrs = new javax.swing.text.SimpleAttributeSet();
			tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes.setAnnotationIndex(attrs, a.getNumber());
			int start = a.getStart().getOffset();
			doc.setCharacterAttributes(start, a.getEnd().getOffset() - start, attrs, false);
		}
		return doc;
	}

	/** Attributes the kit's panes start with (the older pane's applyEditorKitAttributes sets them); null for none. */
	protected javax.swing.text.MutableAttributeSet defaultAttributes;

	public javax.swing.text.MutableAttributeSet getDefaultAttributes() {
		return defaultAttributes;
	}

	public void setDefaultAttributes(javax.swing.text.MutableAttributeSet attributes) {
		defaultAttributes = attributes;
	}

	/**
	 * The set made to stand on its own as default attributes: its resolve parent (the style it was
	 * copied from) is taken out, so only its own attributes remain. Returns the same set.
	 */
	public static javax.swing.text.MutableAttributeSet normalizeAttributes(javax.swing.text.MutableAttributeSet attributes) {
		if (attributes != null)
			attributes.removeAttribute(javax.swing.text.AttributeSet.ResolveAttribute);
		return attributes;
	}
}
