/*
 * Exports the document of the editor window behind the event as HTML to a fixed file path, logging
 * any exception raised while opening the file or exporting.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.io.FileOutputStream;
import java.io.OutputStream;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class DebugHtmlExportAction extends EditorAction
{
  public DebugHtmlExportAction()
  {
    super("test");
    putValue("ShortDescription", "Editor tested");
    putValue("SmallIcon", 
      Utils.loadIcon("/resources/update.png"));
  }
  
  public static final String CHECK_AND_UPDATE_KEY = "update.cmd.check_and_update";
  public static final String COMPARE_VERSIONS_KEY = "update.cmd.compare_local_app_versions";
  @Override
  public void perform(ActionEvent e)
  {
    EditorPane pane = getEditorPane(e);
    // No pane means no export and no log entry; otherwise the pane's component is cast to
    // EditorWindow without a type check.
    if (pane == null) {
      return;
    }
    EditorWindow window = (EditorWindow)pane.getEditorComponent();
    try
    {
      // Stream creation and export share one try block, so a failure in either is only logged and
      // nothing is shown to the user.
      OutputStream out = new FileOutputStream("C:/deneme3.html");
      window.exportAs("text/html", out);
    }
    catch (Exception ex)
    {
    	ErrorLogger.log(ex);
    }
  }
}
