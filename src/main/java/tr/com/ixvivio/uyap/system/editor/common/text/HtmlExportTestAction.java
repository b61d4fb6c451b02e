/*
 * Writes the current document as HTML to a fixed file path through the host window's exportAs. It
 * uses the EditorAction entry point instead of doAction.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.io.FileOutputStream;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class HtmlExportTestAction extends EditorAction
{
	/**
	 * Same key strings as UpdateAction's constants.
	 */
	public static final String 	checkAndUpdateKey	= "update.cmd.check_and_update";
	public static final String	compareVersionsKey	= "update.cmd.compare_local_app_versions";
	
	public HtmlExportTestAction()
  {
    super("test");
    putValue(SHORT_DESCRIPTION, "Editor tested");
    putValue(SMALL_ICON, Utils.loadIcon("/resources/update.png"));
  }
	
	@Override
	public void performAction(ActionEvent ae)
  {
    EditorPane2 source = (EditorPane2)getEditorPane(ae);
    if (source == null) return;
    EditorWindow applet = (EditorWindow)source.getEditor();
    try{
    	applet.exportAs("text/html", new FileOutputStream("C:/deneme3.html"));	
    }catch(Exception e)
    {
    	// Any failure, including a path that cannot be opened, is logged and the action ends.
    	ErrorLogger.log(e);
    }
  }	
}
