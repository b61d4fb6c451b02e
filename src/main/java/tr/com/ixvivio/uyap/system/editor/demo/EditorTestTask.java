/*
 * Runnable that loads the test document through EditorTestHarness.loadTnrDocument.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

class EditorTestTask implements Runnable
{
	public void run()
	{
		EditorTestHarness.loadTnrDocument();
	}
}
