/*
 * Maps each document element to a Swing View chosen by the element's name. Content and field
 * elements share ContentView, while spaces, tabs, paragraphs, sections, tables, rows, cells,
 * images and barcodes each get their own view. Any other name goes to the superclass create. When
 * an image view cannot be built, the error is logged and a warning dialog is shown at most once
 * per document. That check relies on the lastDocument value kept on the shared EditorActions
 * instance.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.layout.PagedBoxView;
import tr.com.ixvivio.uyap.system.editor.table.TableCellView;
import tr.com.ixvivio.uyap.system.editor.table.TableRowView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ContentView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.SpaceView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.TabView;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ElementViewFactory extends ProfileItemWrapper
{
  /**
   * Shared editor state; its lastDocument field records which document has already shown the image
   * warning.
   */
  final EditorActions editor;

  public ElementViewFactory(EditorActions editor)
  {
    super(editor);

    this.editor = editor;
  }

  @Override
  public View create(Element elem)
  {
    String kind = elem.getName();
    if (AbstractDocument.ContentElementName.equals(kind))
    {
      return (new ContentView(elem));
    }
    else if ("space".equals(kind))
    {
      return (new SpaceView(elem));
    }
    else if (kind.equals("tab"))
    {
      return (new TabView(elem));
    }
    else if (kind.equals(AbstractDocument.ParagraphElementName))
    {
      return (new ParagraphView(elem, true));
    }
    else if ("field".equals(kind))
    {
      return (new ContentView(elem));
    }
    else if (AbstractDocument.SectionElementName.equals(kind))
    {
      // Sections and tables stack children vertically, a row lays its cells side by side, and each
      // cell stacks its own content vertically.
      return (new ZoomAwarePageView(elem, View.Y_AXIS));
    }
    else if ("table".equals(kind))
    {
      return (new PagedBoxView(elem, View.Y_AXIS));
    }
    else if ("row".equals(kind))
    {
      return (new TableRowView(elem, View.X_AXIS));
    }
    else if ("cell".equals(kind))
    {
      return (new TableCellView(elem, View.Y_AXIS));
    }
    else if ("image".equals(kind))
    {
      // The document is captured before the attempt so that, on failure, it can be compared with
      // and stored in lastDocument.
      Document oldDocument = elem.getDocument();

      try
      {
        return (new PageImageView(elem));
      }
      catch (Exception exp)
      {
        ErrorLogger.log(exp);
        // warn only once per document
        if (editor.lastDocument != oldDocument)
        {
          MessageDialogs.showMessage(
              SmartCardManager.parentWindow,
              2,
              2, "Evrakta yer alan baz\u0131 resim(ler)\n" +
              "d\u00FCzg\u00FCn g\u00F6r\u00FCnt\u00FClenememektedir!\nEvrak, resim i\u00E7ermeyen hali ile a\u00E7\u0131lacakt\u0131r!",
              (String) null, false);
          // Later failing images in the same document skip the dialog; opening a different
          // document enables it again.
          editor.lastDocument = oldDocument;
        }
      }
    }
    else if ("barcode".equals(kind))
    {
      return new BarcodeView(elem);
    }
    // Also reached after an image view fails, so that element falls back to whatever view the
    // superclass builds.
    return (super.create(elem));
  }
}
