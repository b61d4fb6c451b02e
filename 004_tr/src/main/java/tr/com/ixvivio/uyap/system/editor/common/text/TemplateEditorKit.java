/*
 * Editor kit for templates. It supplies a FieldViewFactory, builds a SegmentCharDocument from
 * every document factory method, and adds the template actions to the inherited action list. It
 * also answers the caret questions the actions ask: whether the character at the selection start
 * is a field element, whether that field is erasable, and whether the owning frame's view mode is
 * 4, which AddFieldAction treats as template editing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.Action;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Caret;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleContext;
import javax.swing.text.TextAction;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.gui.AbstractWPPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;

public class TemplateEditorKit
  extends BaseEditorKit
{
  public static final String TEMPLATE_CONVERT_NOBACKUP = "template-convert-nobackup";
  public static final String TEMPLATE_CONVERT = "template-convert";
  public static final String TEMPLATE_UNCONVERT = "template-unconvert";
  public static final String TEMPLATE_COLOR = "template-color";
  public static final String ADD_FIELD = "add-field";
  public static final String ADD_FIELD_GROUP = "add-field-group";
  public static final String REMOVE_FIELD_GROUP = "remove-field-group";
  public static final String FIELD_ERASABLE = "field-erasable";
  public static final String ADD_PARAGRAPH_FIELD_GROUP = "add-paragraph-field-group";
  public static final String REMOVE_PARAGRAPH_FIELD_GROUP = "remove-paragraph-field-group";
  public static final String DELETE_ENTRYFIELD_GROUP = "delete-entryfield-group";
  public static final String TEMPLATE_ELEMENTMARKER_SWITCH = "template-elementMarker-switch";
  
  public ViewFactory getViewFactory()
  {
    // The factory is created on the first call and cached in the inherited field, so later calls
    // return the same FieldViewFactory.
    if (viewFactory == null) {
      viewFactory = new FieldViewFactory(this);
    }
    return viewFactory;
  }
  
  public DocumentEx newDocument(StyleContext styles)
  {
    return new SegmentCharDocument(styles);
  }
  
  public DocumentEx newDocument(AbstractDocument.Content c, StyleContext styles)
  {
    return new SegmentCharDocument(c, styles);
  }
  
  public DocumentEx newDocument(StyleContext styles, DefaultStyledDocument.ElementSpec[] items)
  {
    return new SegmentCharDocument(styles, items);
  }
  
  public Document createDefaultDocument()
  {
    return new SegmentCharDocument();
  }
  
  /**
   * Resets a field's attributes to plain content: the element name becomes content, and the field
   * name, type and value keys are removed. The given set is changed in place and returned, so
   * callers can use the result directly.
   */
  public static MutableAttributeSet resetFieldAttributes(MutableAttributeSet oldSet)
  {
    oldSet.addAttribute("$ename", "content");
    oldSet.removeAttribute(AttributeKeys.FIELD_NAME);
    oldSet.removeAttribute(AttributeKeys.FIELD_TYPE);
    oldSet.removeAttribute(AttributeKeys.FIELD_VALUE);
    return oldSet;
  }
  
  public Action[] getActions()
  {
    Action[] editorActions = { new TemplateConvertAction(this), new TemplateUnconvertAction(this), new AddFieldAction(this), new AddFieldGroupAction(this), new AddParagraphFieldGroupAction(this), new DeleteEntryFieldGroupAction(this), new UnboundTemplateAction(), new FieldErasableAction(this) };
    
    // augmentList keys actions by name, and entries from the second list win. So an inherited
    // action with the same name is replaced by the one built here.
    return TextAction.augmentList(super.getActions(), editorActions);
  }
  
  Boolean isInsideField(DocumentEx doc, EditorPane edPane)
  {
    boolean result = false;
    
    Caret caret = edPane.getCaret();
    // The smaller of dot and mark is the selection start, so a backward selection is checked at
    // the same position as a forward one.
    int caretP = Math.min(caret.getDot(), caret.getMark());
    Element element = doc.getCharacterElement(caretP);
    
    if (element == null) {
      return false;
    }
    if (element.getName().equals("field")) {
      result = true;
    }
    return result;
  }
  
  Boolean isFieldErasable(DocumentEx doc, EditorPane edPane)
  {
    Boolean result = Boolean.valueOf(true);
    
    Caret caret = edPane.getCaret();
    int caretP = Math.min(caret.getDot(), caret.getMark());
    Element element = doc.getCharacterElement(caretP);
    
    if (element == null) {
      return Boolean.valueOf(false);
    }
    // Text outside a field, or a field with no ERASABLE attribute, counts as erasable. Only an
    // explicitly stored Boolean can make the result false.
    if ((element.getName().equals("field")) && (element.getAttributes().getAttribute(AttributeKeys.ERASABLE) != null)) {
      result = (Boolean)element.getAttributes().getAttribute(AttributeKeys.ERASABLE);
    } else {
      result = Boolean.valueOf(true);
    }
    return result;
  }
  
  final Boolean isTemplateEditing(EditorPane edPane)
  {
    if (edPane != null)
    {
      AbstractWPPanel docPane = (AbstractWPPanel)edPane.getDocumentPanel();
      EditorBaseFrame mainFrame = (EditorBaseFrame)docPane.getParentFrame();
      if (mainFrame != null) {
        // A null pane or a null parent frame also gives false.
        if (mainFrame.getViewMode() == 4) {
          return Boolean.valueOf(true);
        }
      }
    }
    return Boolean.valueOf(false);
  }
}
