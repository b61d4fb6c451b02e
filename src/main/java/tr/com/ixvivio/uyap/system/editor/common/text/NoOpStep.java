/*
 * ViewTypeListener that ignores the context it receives and always returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class NoOpStep
  implements ViewTypeListener
{
  final AutoSaveWorker owner;
  
  NoOpStep(AutoSaveWorker owner)
  {
    this.owner = owner;
  }
  
  @Override
  public int resolveIndex(ViewContext elementEvent)
  {
    return 0;
  }
}
