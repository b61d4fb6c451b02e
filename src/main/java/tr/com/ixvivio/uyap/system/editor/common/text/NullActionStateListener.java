/*
 * ViewTypeListener that ignores its view context and returns 0 from resolveIndex on every call.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

// Listener that does nothing
class NullActionStateListener implements ViewTypeListener
{
    final AutoSaveWorker controller;

    NullActionStateListener(AutoSaveWorker controller)
    {
        this.controller = controller;
    }

    @Override
    public int resolveIndex(ViewContext ctx)
    {
        return 0;
    }
}
