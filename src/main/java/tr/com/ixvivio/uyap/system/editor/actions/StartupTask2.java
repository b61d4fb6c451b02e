/*
 * Runnable that calls ActionHandler's static startup method.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

class StartupTask2 implements Runnable {
    @Override
    public void run() {
        ActionHandler.startup();
    }
}
