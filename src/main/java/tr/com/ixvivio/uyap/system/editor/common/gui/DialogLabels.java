/*
 * Fixed English caption strings for editor dialogs: window selection, selection information,
 * certificate choice, tables and font settings. Each is a public static final constant, read
 * directly with no lookup or formatting.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class DialogLabels {
	public static final String openInNewWindow = "Open in New Window";
	
	public static final String selectionInformation = "Selection Information";
	
	public static final String position = "Position : ";

	public static final String selectWindow = "Select Window";
	
	public static final String certificateSelection = "Certificate Selection";
	
	public static final String table = "Table";
	
	public static final String certificate = "Certificate";
	
	public static final String fontFamily = "Font Faily";
	
	public static final String fontSize = "Font Size";
}
