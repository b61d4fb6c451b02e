package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Handler step with no effect.
 */
class NoOpStep
  implements DocumentEventHandler
{
  final TemplateController owner;
  
  NoOpStep(TemplateController owner)
  {
    this.owner = owner;
  }
  
  @Override
  public int proceed(ElementEvent elementEvent)
  {
    // Always returns 0.
    return 0;
  }
}
