/*
 * A Runnable whose run() builds an EditorPane with two null arguments.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class EditorLauncher implements Runnable
{
	@Override
	public void run ()
	{
		new EditorPane( null, null );
	}
}
