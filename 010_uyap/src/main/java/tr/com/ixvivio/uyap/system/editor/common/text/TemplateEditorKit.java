/*
 * Editor kit for template documents. Its view factory maps element names to template views, it
 * creates WordStyledDocument instances, and it adds template actions to the inherited action list.
 * The convert and unconvert actions may save the frame's editor first, swap an empty
 * EditorDocument into the pane, run TemplateConverter on the old document and install the result,
 * then mark the editor modified. The field actions open a dialog on the host frame and apply a
 * format through the TemplateEditor host only when the dialog result is 0. One action clears group
 * names on root paragraphs, and one toggles the element-marker debug flag.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleContext;
import javax.swing.text.TextAction;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.AppRegistry;
import tr.com.ixvivio.uyap.system.editor.common.DebugFlags;
import tr.com.ixvivio.uyap.system.editor.common.ResourceLoader;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentFormat;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateEditor;
import tr.com.ixvivio.uyap.system.editor.template.gui.EntryFieldDialog;
import tr.com.ixvivio.uyap.system.editor.template.gui.EntryFieldGroupDialog;
import tr.com.ixvivio.uyap.system.editor.template.gui.EntryFieldGroupRepeatDialog;
import tr.com.ixvivio.uyap.system.editor.template.text.BracketBorderView;
import tr.com.ixvivio.uyap.system.editor.template.text.GroupBorderView;
import tr.com.ixvivio.uyap.system.editor.template.text.HighlightedTextView;
import tr.com.ixvivio.uyap.system.editor.template.text.ShadedTemplateView;
import tr.com.ixvivio.uyap.system.editor.template.text.TemplateTextView;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/** Template WPEditorKit implementation. */
public class TemplateEditorKit extends BaseEditorKit
{
  /** Template convert action that skips saving a backup first. */
  public final static String CONVERT_NOBACKUP_ACTION = "template-convert-nobackup";
  public final static String CONVERT_ACTION = "template-convert";
  public final static String UNCONVERT_ACTION = "template-unconvert";
  public final static String COLOR_ACTION = "template-color";
  public final static String ADD_FIELD_ACTION = "add-field";
  public final static String ADD_FIELD_GROUP_ACTION = "add-field-group";
  public final static String ADD_PARAGRAPH_FIELD_GROUP_ACTION = "add-paragraph-field-group";
  public final static String DELETE_ENTRYFIELD_GROUP_ACTION = "delete-entryfield-group";
  public static final String ELEMENT_MARKER_SWITCH_ACTION = "template-elementMarker-switch";

  public ViewFactory getViewFactory()
  {
    // The factory is built on the first call and cached in the inherited viewFactory field, so
    // every later call returns the same instance.
    if (viewFactory == null)
    {
      viewFactory = new HTMLFactory()
      {
        /** Creates a view from an element. */
        public View create(Element elem)
        {
          // The element name picks the view; for example an element named "field" gets a
          // BracketBorderView. A null name, or any name other than the five handled here, goes to
          // HTMLFactory.create.
          String kind = elem.getName();
          if (kind != null)
          {
            if (kind.equals("content"))
            {
              return new TemplateTextView(elem);
            }
            else if (kind.equals("space"))
            {
              return new HighlightedTextView(elem);
            }
            else if (kind.equals("field"))
            {
              return new BracketBorderView(elem);
            }
            else if (kind.equals("tab"))
            {
              return new ShadedTemplateView(elem);
            }
            else if (kind.equals("section"))
            {
              // Section elements stack their children vertically, along the Y axis.
              return new GroupBorderView(elem, View.Y_AXIS);
            }
            else
            {
              return super.create(elem);
            }
          }
          else
          {
            return super.create(elem);
          }
        }
      };
    }
    return viewFactory;
  }

  /** Create document for this kit. */
  public EditorDocument createDocument(StyleContext styles)
  {
    return new WordStyledDocument(styles);
  }

  /** Create document for this kit. */
  public EditorDocument createDocument(AbstractDocument.Content content, StyleContext styles)
  {
    return new WordStyledDocument(content, styles);
  }

  /** Create document for this kit. */
  public EditorDocument createDocument(StyleContext styles, DefaultStyledDocument.ElementSpec[] specs)
  {
    return new WordStyledDocument(styles, specs);
  }

  public Document createDefaultDocument()
  {
    return new WordStyledDocument();
  }

  /** Mark the set as a content element and remove the template data attributes. */
  public static MutableAttributeSet stripTemplateAttributes(MutableAttributeSet as)
  {
    // "$ename" is the Swing element-name attribute key, so elements carrying this set report the
    // name "content" and the view factory above gives them a TemplateTextView. The set passed in
    // is changed in place and returned.
    as.addAttribute("$ename", "content");
    as.removeAttribute(DocumentAttributes.ExtendedAttributes.IMAGE_DATA);
    as.removeAttribute(DocumentAttributes.ExtendedAttributes.BARCODE_DATA);
    as.removeAttribute(DocumentAttributes.ExtendedAttributes.FIELD_NAME);
    return as;
  }

  /** Template actions, added to the inherited ones. */
  public Action[] getActions()
  {
    // The actions are built again on every call; each anonymous class sets its description and
    // icon in an instance initializer.
    Action[] actions = new Action[]{
      new EditorTextAction(CONVERT_ACTION)
      {
        {
          putValue(Action.SHORT_DESCRIPTION, "Convert Template");
          putValue(Action.SMALL_ICON, ResourceLoader.loadIcon(
            "/resources/templateConvert16.gif"));
        }

        public void performAction(ActionEvent e)
        {
          EditorPane target = getWpEditor(e);
          if (target == null)
          {
            return;
          }

          /* conversion quietly (without saving a backup). */
          String action = e.getActionCommand();
          // Conversion skips the backup only when the event's command equals
          // CONVERT_NOBACKUP_ACTION; a null command, or "template-convert", saves first.
          boolean nobackup = (action != null &&
            TextUtils.equalsNullSafe(TemplateEditorKit.CONVERT_NOBACKUP_ACTION, action))
            ? true : false;

          /* Save a backup copy of the current content first. */
          if (!nobackup)
          {
            Component activeWindow = target;
            // Walks up the parents until it reaches the first Window. Only a DocumentFrame is
            // saved; any other window type, or no window, skips the save.
            while (activeWindow != null && !(activeWindow instanceof Window))
            {
              activeWindow = activeWindow.getParent();
            }
            if (activeWindow instanceof DocumentFrame)
            {
              SaveableEditor saveable = ((DocumentFrame) activeWindow).getSaveableEditor();
              if (saveable != null)
              {
                try
                {
                  // A failed save is printed and conversion goes on anyway.
                  saveable.save();
                }
                catch (Exception ex)
                {
                  ex.printStackTrace();
                }
              }
            }
          }

          EditorDocument	doc = (EditorDocument) target.getDocument();
          // The pane holds an empty EditorDocument while the old document is converted, so the
          // pane is no longer showing doc during TemplateConverter.convert.
          target.setStyledDocument(new EditorDocument());
          doc = TemplateConverter.convert(doc);

          /* update the pane by the way of rebuilding */
          if (nobackup)
          {
            // In no-backup mode, a failure while installing the converted document is printed and
            // ignored, leaving the empty document in the pane. In the normal branch the same
            // failure propagates to the caller.
            try
            {
              target.setStyledDocument(doc);
            } catch (Exception e1)
            {
              System.err.println("-setDocument Failed, continueing: " + e1.getMessage());
            }
          }
          else
          {
            /* normally: to refresh the pane. */
            target.setStyledDocument(doc);
          }
          /* mark the document as modified */
          DocumentFormat documentFormat = (DocumentFormat) target.getHost();
          // The host must be a DocumentFormat; its editor is flagged modified even though nothing
          // has been saved since the conversion.
          documentFormat.getEditor().setModified(true);
        }
      },
      new EditorTextAction(UNCONVERT_ACTION)
      {
        {
          putValue(Action.SHORT_DESCRIPTION, "Unconvert Template");
          putValue(Action.SMALL_ICON, ResourceLoader.loadIcon(
            "/resources/templateUnconvert16.gif"));
        }

        public void performAction(ActionEvent e)
        {
          EditorPane target = getWpEditor(e);
          if (target == null)
          {
            return;
          }

          // Unlike convert, unconvert has no no-backup mode and always tries to save the enclosing
          // DocumentFrame's editor first.
          Component activeWindow = target;
          while (activeWindow != null && !(activeWindow instanceof Window))
          {
            activeWindow = activeWindow.getParent();
          }
          if (activeWindow instanceof DocumentFrame)
          {
            SaveableEditor saveable = ((DocumentFrame) activeWindow).getSaveableEditor();
            if (saveable != null)
            {
              try
              {
                saveable.save();
              }
              catch (Exception ex)
              {
                ex.printStackTrace();
              }
            }
          }

          EditorDocument	doc = (EditorDocument) target.getDocument();
          target.setStyledDocument(new EditorDocument());
          // The same swap as convert: an empty document is installed first, then the unconverted
          // result.
          target.setStyledDocument(TemplateConverter.unconvert(doc));
          /* mark the document as modified */
          DocumentFormat documentFormat = (DocumentFormat) target.getHost();
          documentFormat.getEditor().setModified(true);
        }
      },
      new EditorTextAction(ADD_FIELD_ACTION)
      {
        {
          putValue(Action.SHORT_DESCRIPTION, "Add Field");
          putValue(Action.SMALL_ICON, ResourceLoader.loadIcon(
            "/resources/addField16.gif"));
        }

        public void performAction(ActionEvent e)
        {
          EditorPane target = getWpEditor(e);
          if (target == null)
          {
            return;
          }

          DocumentFormat format = (DocumentFormat) target.getHost();

          EntryFieldDialog entryField = new EntryFieldDialog(format.getFrame());
          // The dialog name is preset from the selection; getSelectedText returns null when
          // nothing is selected.
          entryField.setName(target.getSelectedText());
          entryField.show();

          // Only a dialog result of 0 applies the marker; any other result leaves the text
          // unchanged, but the pane is still repainted.
          if (entryField.getResult() == 0)
          {
            ((TemplateEditor) format).applyCharacterFormat(
              new LineWrapMarker(entryField.getName(), entryField.getFileType(),
              entryField.isListChecked()));
          }
          target.repaint();
        }
      },
      new EditorTextAction(ADD_FIELD_GROUP_ACTION)
      {
        {
          putValue(Action.SHORT_DESCRIPTION, "Add Field Group");
          putValue(Action.SMALL_ICON, ResourceLoader.loadIcon(
            "/resources/addFieldGroup16.gif"));
        }

        public void performAction(ActionEvent e)
        {
          EditorPane target = getWpEditor(e);
          if (target == null)
          {
            return;
          }

          DocumentFormat format = (DocumentFormat) target.getHost();

          // The group name from the dialog is passed to the host's applyFontName when the result
          // is 0.
          EntryFieldGroupDialog entryFieldGroup = new EntryFieldGroupDialog(format.getFrame());
          entryFieldGroup.show();
          if (entryFieldGroup.getResult() == 0)
          {
            ((TemplateEditor) format).applyFontName(
              entryFieldGroup.getName());
          }
          target.repaint();
        }
      },
      new EditorTextAction(ADD_PARAGRAPH_FIELD_GROUP_ACTION)
      {
        {
          putValue(Action.SHORT_DESCRIPTION, "Add Paragraph Field Group");
          putValue(Action.SMALL_ICON, ResourceLoader.loadIcon(
            "/resources/addParagraphFieldGroup16.gif"));
        }

        public void performAction(ActionEvent e)
        {
          EditorPane target = getWpEditor(e);
          if (target == null)
          {
            return;
          }

          DocumentFormat format = (DocumentFormat) target.getHost();

          EntryFieldGroupRepeatDialog entryFieldGroup = new EntryFieldGroupRepeatDialog(format.getFrame());
          entryFieldGroup.show();
          if (entryFieldGroup.getResult() == 0)
          {
            // The constructor stores its arguments as name, repeatable and hidden, in that order.
            ParagraphFieldGroupSpec spec = new ParagraphFieldGroupSpec(entryFieldGroup.getName(),
              entryFieldGroup.isTagRepeat(),
              entryFieldGroup.isRepeating());
            ((TemplateEditor) format).applyParagraphFormat(
              spec);
          }
          target.repaint();
        }
      },
      new EditorTextAction(DELETE_ENTRYFIELD_GROUP_ACTION)
      {
        public void performAction(ActionEvent e)
        {
          JTextComponent target = getWpEditor(e);
          if (target == null)
          {
            return;
          }

          // The same pane as target, cast to RichTextPane; a pane of another type makes this cast
          // throw.
          JTextComponent editor = (RichTextPane) getWpEditor(e);

          EditorDocument doc = (EditorDocument) target.getDocument();

          // Only a menu item as the event source goes on; the same action fired from a key binding
          // or a button does nothing.
          if (!(e.getSource() instanceof JMenuItem))
          {
            return;
          }

          Element selectedParent = null;
          // The element name of the character element at the caret is the key. Root children
          // carrying that same name lose it.
          int currentPosition = editor.getCaretPosition();
          Element currentElement = ((EditorDocument) target.getDocument()).getCharacterElement(
            currentPosition);
          selectedParent = currentElement;

          if (selectedParent != null)
          {
            String elementName = DocumentAttributes.getElementName(selectedParent.getAttributes());
            AbstractDocument.BranchElement sectionElement = null;

            // Only direct children of the root element are checked, so nested paragraphs are never
            // cleared.
            sectionElement = ((AbstractDocument.BranchElement) doc.getDefaultRootElement());
            Enumeration sectionChildren = sectionElement.children();
            while (sectionChildren.hasMoreElements())
            {
              Element sectionContent = (Element) sectionChildren.nextElement();
              // The attributes are copied so the copy can be edited and written back through the
              // document.
              MutableAttributeSet sectionAttibuteSet = new SimpleAttributeSet();
              sectionAttibuteSet.addAttributes(sectionContent.getAttributes());
              String sectionName = DocumentAttributes.getElementName(sectionAttibuteSet);
              // A null name never matches, so a caret inside an unnamed element clears nothing.
              // For example, with the caret in an element named "g1" and two of three root
              // paragraphs named "g1", those two lose the name.
              if (sectionName != null && sectionName.equals(elementName))
              {
                DocumentAttributes.setElementName(sectionAttibuteSet, null);
                // The edited copy is applied with replace set to true, covering one character from
                // the paragraph start. This replaces that paragraph's attributes rather than
                // merging into them.
                doc.setParagraphAttributes(sectionContent.getStartOffset(), 1,
                  sectionAttibuteSet, true);
              }
            }
          }

          return;

        }
      },
      new EditorTextAction(ELEMENT_MARKER_SWITCH_ACTION)
      {
        {
          putValue(
            Action.SHORT_DESCRIPTION, "element markers");
          // Binds Ctrl+V as the accelerator, built with AWTKeyStroke.
          putValue(
            Action.ACCELERATOR_KEY, AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_V,
            InputEvent.CTRL_DOWN_MASK));
        }

        public void performAction(ActionEvent e)
        {
          EditorConnector editorConnector = getEditorConnector(e);
          // The flag toggles only when the "initValues" registry entry exists. Its "elementMarker"
          // child, if present, stores the new value as "true" or "false".
          ColorPalette colorPalette = AppRegistry.getInstance().lookup("initValues");
          if (colorPalette != null)
          {
            DebugFlags.elementMarkerEnabled = !DebugFlags.elementMarkerEnabled;
            ColorPalette p = colorPalette.lookup("elementMarker");
            if (p != null)
            {
              p.set(Boolean.toString(DebugFlags.elementMarkerEnabled));
            }
          }
          // The text view is repainted on every call, even when the flag did not change.
          editorConnector.getTextView().repaint();

        }
      },
    };

    // augmentList merges by action name, with these entries replacing any inherited action of the
    // same name.
    return TextAction.augmentList(super.getActions(), actions);
  }
}
