/*
 * Editor kit for template documents: every document factory method returns a TemplateDocument,
 * views come from a TemplateViewFactory, and the template-editing actions are added to the
 * inherited ones. The ACTION_ constants are the Action.NAME keys those actions register under.
 * TemplateConvertAction also compares ACTION_TEMPLATE_CONVERT_NOBACKUP against the event's action
 * command to skip the auto-save refresh before converting.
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

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;

public class TemplateEditorKit extends EditorActions
{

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

	
	public TemplateEditorKit()
	{
	}

	@Override
	public ViewFactory getViewFactory()
	{
	  // The factory is built on the first request and cached in the inherited viewFactory field,
	  // so later calls return the same instance bound to this kit.
	  if (viewFactory==null)
	    viewFactory=new TemplateViewFactory(this);
	  return viewFactory;
	}
	
	@Override
	public DocumentEx createDocument(StyleContext styleContext)
	{
	  return new TemplateDocument(styleContext);
	}
	
	@Override
	public DocumentEx createDocument(AbstractDocument.Content content, StyleContext styleContext)
	{
	  return new TemplateDocument(content,styleContext);
	}
	
	@Override
	public DocumentEx createDocument(StyleContext styleContext, DefaultStyledDocument.ElementSpec[] specs)
	{
	  return new TemplateDocument(styleContext,specs);
	}
	
	@Override
	public Document createDefaultDocument()
	{
	  return new TemplateDocument();
	}
	
	/**
	 * Turns an attribute set into plain content by naming the element "content" and dropping the
	 * field group, marker and name keys, so the run no longer carries those field keys. The set
	 * passed in is changed in place and returned for chaining.
	 */
	public static MutableAttributeSet prepareContentAttributes(MutableAttributeSet atts)
	{
	 atts.addAttribute(AbstractDocument.ElementNameAttribute, "content");
	 atts.removeAttribute(AttributeKeys.FIELD_GROUP);
	 atts.removeAttribute(AttributeKeys.FIELD_MARKER);
	 atts.removeAttribute(AttributeKeys.FIELD_NAME);
	 return atts;
	}

	

	@Override
	public Action[] getActions()
	{
	  // A new set of action objects is built on every call; only these ten are template-specific,
	  // and the rest come from the superclass.
	  final Action[] actions={new TemplateConvertAction(this),
	                          new TemplateUnconvertAction(this),
	                          new AddFieldAction(this),
	                          new AddFieldFromListAction(this),
	                          new AddFieldGroupAction(this),
	                          new AddParagraphFieldGroupAction(this),
	                          new TemplateColorAction(this),
	                          new ActivateEntryFieldTabAction(),
	                          new FieldErasableAction(this),
	                          new TableErasableAction(this)
	  						  };
	  // TextAction.augmentList merges by Action.NAME, so an action listed here replaces an
	  // inherited one that has the same name.
	  return TextAction.augmentList(super.getActions(), actions);
	}
}
