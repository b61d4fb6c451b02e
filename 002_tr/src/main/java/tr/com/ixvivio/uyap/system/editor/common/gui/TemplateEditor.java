/*
 * Provides the editor window used for templates. It reports ExportOptions.TEMPLATE as its mode and
 * 3 as its file and initial type, and uses a plain TextEditorPane. After the base setup it listens
 * for document and selection events. openDocument refuses a path that is already open, maps the
 * result code from loadDocument to undo resets and a success flag, and swaps history entries. The
 * style methods copy the current character attributes, overlay a style's name, font, font style
 * and color, and apply the result with document updates suspended. Appending documents is
 * rejected.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.DocumentSource;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.AbstractEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretUpdateListener;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventType;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphStyle;
import tr.com.ixvivio.uyap.system.editor.common.text.SelectionEventType;
import tr.com.ixvivio.uyap.system.editor.common.text.TextEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.TextStyle;
import tr.com.ixvivio.uyap.system.editor.common.xml.ExportOptions;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Sablon editoru icin kullanilan UI bileseni
 */
public class TemplateEditor extends EditorWindow {
  private static final long serialVersionUID = -5288709966615151829L;

  /**
   * Editor tipi; sablon editoru
   */
  protected static final int EDITOR_TYPE = ExportOptions.TEMPLATE;

  @Override
  public void initComponents() {
    super.initComponents();

    // Listeners are keyed by event class: DocumentEventType events go to the template listener and
    // SelectionEventType events go to the selection listener.
    addCaretUpdateListener(createTemplateListener(), DocumentEventType.class);
    addCaretUpdateListener(createSelectionListener(), SelectionEventType.class);
  }

  /**
   * Sablon editoru icin ozellestirilmis listener dondurur.
   * 
   * @return {@link CaretUpdateListener}
   */
  private CaretUpdateListener createTemplateListener() {
    return new TemplateDocumentListener(this);
  }

  /**
   * Secim degisikliklerini dinleyen listener dondurur.
   */
  private CaretUpdateListener createSelectionListener() {
	return new TemplateSelectionListener(this);
}

  @Override
  protected AbstractEditorPane createTextPane() {
    return new TextEditorPane();
  }

  @Override
  public int getMode() {
    return EDITOR_TYPE;
  }

  @Override
  public boolean openDocument(InputStream inputStream, String filePath) {
    try {
      // A path that is already open returns false without loading anything.
      if (WPAppManager.isDocumentOpen(filePath)) {
        return false;
      }
      // This is read before loadDocument runs, so the history swap below removes the path that was
      // current when the call began.
      String previousFilePath = getDocumentPath();

      int result = loadDocument(inputStream);
      // For -1 the user is warned and undo is reset, but the method returns false. For 1 or 2 undo
      // is reset and true is returned. Other positive codes return true without an undo reset, and
      // 0 or other negative codes return false.
      switch (result) {
        case -1: {
          MessageDialog.show((Window) getWindow(), 2, 5,
              "Provider Error!\nDöküman imzasız olarak açılacak!", (String) null, false);
          resetUndoState();
          break;
        }
        case 1:
        case 2:
          resetUndoState();
      }

      if (result > 0) {
        // History is touched only when enabled: the previous path is removed and the new one is
        // added.
        if (WPAppManager.isHistoryEnabled()) {
          WPAppManager.removeFromHistory(previousFilePath);
          WPAppManager.addToHistory(filePath);
        }
        return true;
      }
      
      return false;
      
    } catch (IOException e) {
      // Both exception types are only logged and fall through to the final return false.
      EditorLogger.getLogger().error("IOException while opening file", e);
    } catch (EditorException e) {
      EditorLogger.getLogger().error("DotException while opening file", e);
    }

    return false;
  }

  @Override
  public int getInitialType() {
    // Matches getFileType and the type 3 passed to createEditor in loadTemplate.
    return 3;
  }

  /**
   * Sablon editorunde yeni sablon ekleme islemini gerceklestirir. mainpanedeki
   * sablondan kendisi icin yeni bir editor yaratir ve uzerindeki bilgileri
   * yukler.
   */
  public void loadTemplate(InputStream in, String path) {
    try {
      DocumentSource source = new DocumentSource("isimsiz.UDF");
      // The new editor is created as type 3 with a default source named "isimsiz.UDF". A non-null
      // path then replaces its file, and a null path keeps the default.
      EditorDialog templatePanel = (EditorDialog) WPAppManager.getInstance().createEditor(3, in, source);
      if (path != null) {
        templatePanel.getDocumentInfo().setFile(new File(path));
      }
      // This discards the undo history of this editor, not of the newly created panel.
      getUndoManager().discardAllEdits();
      templatePanel.refresh();
      templatePanel.showFrame();
    } catch (IOException e) {
      ErrorLogger.log(e);
    } catch (EditorException g) {
      ErrorLogger.log(g);
    }
  }

  /**
   * @param style
   */
  public void applyStyle(TextStyle style) {

    // The base attributes come from the character at the selection start, so for a longer
    // selection the first character's attributes are extended over the whole range.
    AttributeSet attributes = ((DocumentEx) mainPane.getDocument()).getCharacterElement(mainPane.getSelectionStart())
        .getAttributes();
    applyStyle(style, attributes);
  }

  /**
   * @param style
   * @param attributes AttributeSet
   */
  public void applyStyle(TextStyle style, AttributeSet attributes) {
    DocumentEx document = (DocumentEx) mainPane.getDocument();

    // A copy is made so that the attribute set held by the document is not changed by the overlays
    // below.
    SimpleAttributeSet attributeSet = new SimpleAttributeSet(attributes);
    AttributeUtils.setStyleName(attributeSet, style.getName());
    AttributeUtils.setFont(attributeSet, style.getFont());
    // The second setFont call adds the style's font style to the same set after the font itself.
    AttributeUtils.setFont(attributeSet, style.getFontStyle());
    AttributeUtils.setColor(attributeSet, style.getColor());

    // The finally block guarantees resumeUpdates runs even if applyNamedStyle throws, so the
    // document is never left suspended.
    try {
      document.suspendUpdates();
      mainPane.applyNamedStyle(style.getName(), attributeSet);
    } finally {
      document.resumeUpdates();
    }
  }

  /**
   * @param style
   */
  public void applyStyleWithoutUndo(TextStyle style) {

    AttributeSet attributes = ((DocumentEx) mainPane.getDocument()).getCharacterElement(mainPane.getSelectionStart())
        .getAttributes();
    applyStyleWithoutUndo(style, attributes);
  }

  /**
   * @param style
   * @param attributes AttributeSet
   */
  public void applyStyleWithoutUndo(TextStyle style, AttributeSet attributes) {
    DocumentEx document = (DocumentEx) mainPane.getDocument();
    
    SimpleAttributeSet attributeSet = new SimpleAttributeSet(attributes);
    AttributeUtils.setStyleName(attributeSet, style.getName());
    AttributeUtils.setFont(attributeSet, style.getFont());
    AttributeUtils.setFont(attributeSet, style.getFontStyle());
    AttributeUtils.setColor(attributeSet, style.getColor());
    
    try {
      // The only difference from applyStyle is that auto spacing is turned off for the duration;
      // it is set back to true afterwards, not to its earlier value.
      document.setAutoSpacing(false);
      document.suspendUpdates();
      mainPane.applyNamedStyle(style.getName(), attributeSet);
    } finally {
      document.resumeUpdates();
      document.setAutoSpacing(true);
    }
  }

  /**
   * Sablon editorundeki secili alanlari tarayicida acmak 
   * icin secili alanlari belirleyen attributelari ekler.
   * 
   * @param url alanin icerigi
   */
  public void openInBrowser(String url) {
    SimpleAttributeSet attributeSet = new SimpleAttributeSet();
    AttributeUtils.setFieldMark(attributeSet, url);
    // With replace set to false, the field mark is merged into the selection's existing character
    // attributes.
    mainPane.setCharacterAttributes(attributeSet, false);
  }

  public void applyParagraphStyle(ParagraphStyle paragraph) {
    SimpleAttributeSet attributeSet = new SimpleAttributeSet();
    AttributeUtils.setAlignment(attributeSet, paragraph.getAlignment());
    AttributeUtils.setLineSpacing(attributeSet, paragraph.getLineSpacing());
    // Only alignment and line spacing are set, and they are merged into each selected paragraph's
    // attributes without replacing them.
    mainPane.setParagraphAttributes(attributeSet, false);
  }

  /**
   * append etme islemini desteklememesi gerekiyor.
   */
  @Override
  public void appendDocument(InputStream in) {
    // This always throws, so callers must not append to a template editor.
    throw new UnsupportedOperationException("Append islemi sablon editoru tarafından desteklemez!");
  }
  
  @Override
  public int getFileType() {
    return 3;
  }
}
