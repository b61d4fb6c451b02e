/*
 * Maps each document element to the view that renders it, choosing by the element's name. Named
 * kinds such as content, fields, sections, headers, footers, page breaks and table parts get
 * dedicated views, and any other name falls through to the base factory. Images are the one case
 * with failure handling: a failed image view is logged, the user is warned at most once per
 * document, and the element is then rendered by the base factory. The warned-about document is
 * recorded on the shared EditorActions owner, so the once-only rule holds for every factory built
 * with that owner.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.editor.table.CellView;
import tr.com.ixvivio.uyap.system.editor.table.RowView;
import tr.com.ixvivio.uyap.system.editor.table.TableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.MeasurableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PrintControl;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.SpaceView;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ElementViewFactory2
  extends BaseViewFactory
{
  /**
   * Shared action set whose imageErrorDocument field remembers the last document an image warning
   * was shown for.
   */
  final EditorActions owner;
  
  public ElementViewFactory2(EditorActions owner)
  {
    super(owner);
    this.owner = owner;
  }
  
  @Override
  public View create(Element element)
  {
    String name = element.getName();
    if ("content".equals(name)) {
      return new PrintControl(element);
    }
    if ("space".equals(name))
    {
      return new SpaceView(element);
    }
    if (name.equals("tab"))
    {
      return new MeasurableView(element);
    }
    if (name.equals("paragraph"))
    {
      return new ListBulletView(element, true);
    }
    if ("field".equals(name)) {
      return new PrintControl(element);
    }
    if ("section".equals(name)) {
      return new ScaledPageView(element, View.Y_AXIS);
    }
    if ("header".equals(name)) {
      return new tr.com.ixvivio.uyap.system.swing.wp.view.HeaderView(element, View.Y_AXIS);
    }
    if ("footer".equals(name)) {
      return new tr.com.ixvivio.uyap.system.swing.wp.view.FooterView(element, View.Y_AXIS);
    }
    if ("page-break".equals(name)) {
      return new tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView(element, View.Y_AXIS);
    }
    if ("table".equals(name)) {
      return new TableView(element, View.Y_AXIS);
    }
    if ("row".equals(name)) {
      return new RowView(element, View.X_AXIS);
    }
    if ("cell".equals(name)) {
      return new CellView(element, View.Y_AXIS);
    }
    if ("image".equals(name))
    {
      Document document = element.getDocument();
      try
      {
        return new ImageView(element);
      }
      catch (Exception e)
      {
        // After logging, control leaves the catch and reaches super.create below, so the element
        // still gets a view from the base factory.
        ErrorLogger.log(e);
        // warn only once per document
        if (this.owner.imageErrorDocument != document)
        {
          MessageDialog.showDialog(SmartCardManager.parentWindow, 2, 2, 
            "Evrakta yer alan baz\u0131 resim(ler)\nd\u00fczg\u00fcn g\u00f6r\u00fcnt\u00fclenememektedir!\nEvrak, resim i\u00e7ermeyen hali ile a\u00e7\u0131lacakt\u0131r!", (String) null, false);
          

          this.owner.imageErrorDocument = document;
        }
      }
    }
    else if ("barcode".equals(name))
    {
      return new BarcodeView(element);
    }
    return super.create(element);
  }
}
