/*
 * Lets callers ask an implementing component for the UI class id of its Swing base class.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

public interface UiClassIdProvider 
{
	public abstract String getSwingUiClassId();
}
