package tr.com.ixvivio.uyap.system.editor.utils;

/**
 * Thread'e benzeyen ve onun gibi start-stop ile çalistirilabilen bir sinif.<br>
 */
public interface EditorTask extends Runnable
{
    /**
     * Implementations are driven like a thread: start begins the work and stop ends it.
     */
    void stop();

    void start();
}
