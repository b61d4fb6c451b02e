package tr.com.ixvivio.uyap.system.editor.common;

/**
 * An editor part with a state code; an action recorder reports 3 while idle and 4 while it plays
 * its actions back.
 */
public interface EditorElement {

	public int getState();
}
