package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * A simple interface marking  objects updatable on command
 */
public interface Updatable {
    /**
     * Update the object state
     */
    public void update();
}
