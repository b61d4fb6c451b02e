/*
 * EditorActions subclass for the template editor. It supplies a TemplateViewFactory for views,
 * creates every document as a SegmentDocument, and adds ten template actions to the inherited
 * action list. The ACTION_* strings are the names the actions register under, as the shown actions
 * pass them to WPTextAction; TemplateConvertAction also compares the action command with
 * ACTION_TEMPLATE_CONVERT_NOBACKUP.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.Action;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleContext;
import javax.swing.text.TextAction;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;

/**
 * EditorActions implementation for templates.
 */

public class TemplateEditorKit extends EditorActions {

	// template actions
	public static final String ACTION_TEMPLATE_CONVERT_NOBACKUP = "template-convert-nobackup";
	public static final String ACTION_TEMPLATE_CONVERT = "template-convert";
	public static final String ACTION_TEMPLATE_UNCONVERT = "template-unconvert";
	public static final String ACTION_TEMPLATE_COLOR = "template-color";
	public static final String ACTION_ADD_FIELD = "add-field";
	public static final String ACTION_ACTIVATE_ENTRY_FIELD_TAB = "activate-entry-field-tab";
	public static final String ACTION_ADD_FIELD_FROM_LIST = "add-field-from-list";

	public static final String ACTION_ADD_FIELD_GROUP = "add-field-group";
	public static final String ACTION_REMOVE_FIELD_GROUP = "remove-field-group";

	public static final String ACTION_FIELD_ERASABLE = "field-erasable";
	public static final String ACTION_TABLE_ERASABLE = "table-erasable";

	public static final String ACTION_ADD_PARAGRAPH_FIELD_GROUP = "add-paragraph-field-group";
	public static final String ACTION_REMOVE_PARAGRAPH_FIELD_GROUP = "remove-paragraph-field-group";
	public static final String ACTION_DELETE_ENTRYFIELD_GROUP = "delete-entryfield-group";

	public static final String ACTION_TEMPLATE_ELEMENTMARKER_SWITCH = "template-elementMarker-switch";

	/**
	 * Custom view factory for the editor kit.
	 */
	public ViewFactory getViewFactory() {
		// Built once per kit on first request and reused for later calls.
		if (viewFactory == null) {
			viewFactory = new TemplateViewFactory(this);
		}

		return viewFactory;
	}

	@Override
	public DocumentEx createDocument(StyleContext styleContext) {
		// Each creation path returns a SegmentDocument, so field value runs get their single-array
		// content in every document this kit makes.
		return new SegmentDocument(styleContext);
	}

	@Override
	public DocumentEx createDocumentFromContent(AbstractDocument.Content content, StyleContext styleContext) {
		return new SegmentDocument(content, styleContext);
	}

	@Override
	public DocumentEx createDocument(StyleContext styleContext, DefaultStyledDocument.ElementSpec[] elementSpec) {
		return new SegmentDocument(styleContext, elementSpec);
	}

	public Document createDefaultDocument() {
		// JEditorPane calls this when the kit is installed, so a plain pane also starts with a
		// SegmentDocument.
		return new SegmentDocument();
	}

	// Marks the set as plain content and removes the image, marker and field name attributes.
	public static MutableAttributeSet normalizeFieldAttributes(MutableAttributeSet field) {
		// Changes the passed set in place and returns that same instance.
		field.addAttribute("$ename", "content");
		field.removeAttribute(CharacterAttributes.image);
		field.removeAttribute(CharacterAttributes.FIELD_MARKER);
		field.removeAttribute(CharacterAttributes.FIELD_NAME);
		return field;
	}

	public Action[] getActions() {
		// New action instances are created on every call.
		Action[] myActions = { 
				new TemplateConvertAction(this),
				new TemplateUnconvertAction(this), 
				new AddFieldAction(this),
				new AddFieldFromListAction(this),
				new AddFieldGroupAction(this),
				new AddParagraphFieldGroupAction(this),
				new DeleteEntryFieldGroupAction(this),
				new ElementMarkerSwitchAction(), 
				new FieldErasableAction(this),
				new TableErasableAction(this) };
		// augmentList lets actions in the second list replace inherited ones with the same
		// Action.NAME.
		return TextAction.augmentList(super.getActions(), myActions);
	}

}
