/*
 * A SwingWorker that runs the attach step and then restores the cursors. doInBackground runs off
 * the event thread and calls attach, which uses invokeAndWait to run AttachToMailTask back on the
 * event thread and blocks until that task returns. done then runs on the event thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

class AttachToMailWorker extends SwingWorker
{
	  
  final AttachToMailLauncher launcher;	
  private final JFrame frame;
  private final EditorPane2 editor;
  private final EditorComponent container;
  private final String mailClient;

  AttachToMailWorker(AttachToMailLauncher _launcher, JFrame _parent,EditorPane2 _target,EditorComponent _container,String _emailClientName)
  {
    super();
    launcher=_launcher;
	frame=_parent;    
    editor=_target;
    container=_container;
    mailClient=_emailClientName;
  }

  /**
   * invokeAndWait is called from the worker thread. An exception thrown by the task comes back as
   * InvocationTargetException and ends doInBackground.
   */
  protected Void attach() throws InterruptedException, InvocationTargetException{
	SwingUtilities.invokeAndWait(new AttachToMailTask(this, container,mailClient));
	return null;
  }

  //this happens after the attach task
  @Override
  protected void done()
  {
    // SwingWorker calls done even when doInBackground ends with an exception, so the wait cursors
    // are cleared either way.
    frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	editor.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
  }

  @Override
  protected Object doInBackground() throws InterruptedException, InvocationTargetException
  {
	return attach();
  }
}
