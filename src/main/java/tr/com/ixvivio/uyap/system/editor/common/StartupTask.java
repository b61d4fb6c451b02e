package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Simple runnable which launches the editor application with the given arguments
 */
class StartupTask implements Runnable
{
    private final String[] args;

    /**
     * ctor
     */
    StartupTask(String args[])
    {
        // The array is kept, not copied, so run sees any later changes the caller makes to it.
        this.args = args;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run()
    {
        WPAppManager.startApplication(args);
    }
}
