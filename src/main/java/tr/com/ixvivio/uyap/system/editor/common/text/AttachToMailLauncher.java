/*
 * A Runnable that AttachToMailAction queues on the event thread. Its run only creates and starts
 * an AttachToMailWorker from the frame, pane, container and client name it captured, so the worker
 * starts after pending UI events such as the cursor change.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

class AttachToMailLauncher implements Runnable
{
  final AttachToMailAction owner;	
  private final JFrame frame;
  private final EditorPane2 editor;
  private final EditorComponent container;
  private final String mailClient;

  AttachToMailLauncher(AttachToMailAction _owner,JFrame _parent,EditorPane2 _target,EditorComponent _container,String _emailClientName)
  {
    owner=_owner;
	frame=_parent;    
    editor=_target;
    container=_container;
    mailClient=_emailClientName;
  }

  @Override
  public void run()
  {
	//Worker Thread sequence
    new AttachToMailWorker(this,frame,editor,container,mailClient).execute();
  }
}
