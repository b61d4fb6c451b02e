/*
 * Runnable that builds and shows the combo box autocomplete demo.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

class ComboDemoTask implements Runnable
{
	public void run()
	{
		ComboBoxAutoCompleteDocument.showDemo();
	}
}
