package tr.com.ixvivio.uyap.system.editor.demo;

/**
 * Event-thread task that logs the rendered widths of the font size test.
 */
class FontSizeTestTask implements Runnable
{
	public void run()
	{
		EditorDemo.renderFontSizes();
	}
}
