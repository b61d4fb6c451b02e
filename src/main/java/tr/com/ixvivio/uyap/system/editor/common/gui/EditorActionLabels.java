/*
 * Fixed English strings for editor actions, grouped into annotation, selection, table-property and
 * clipboard labels, along with short descriptions for the table-property actions. Three char
 * constants are mixed in among the strings. Callers read every value directly as a static
 * constant.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class EditorActionLabels {
	// annot
	public static final String addAnnotation = "Add Annotation";
	
	public static final String removeAnnotation = "Remove Annotation";
	
	public static final String viewAnnotation = "View Annotation";
	
	public static final String annotation = "Annotation";
	
	// select
	public static final String addSelection = "Add Selection";
	
	public static final String removeSelection = "Remove Selection";
	
	public static final String viewSelection = "View Selection";
	
	public static final String editSelection = "Edit Selection";
	
	/**
	 * Same text as DialogLabels.selectionInformation, but held as a separate constant, so changing
	 * one does not change the other.
	 */
	public static final String selectionInformation = "Selection Information";
	
	// table prop
	public static final String tableProperties = "Table Properties";
	
	public static final String tablePropertiesDescription = "Opens Table Properties dialog";

	/**
	 * Given as the Unicode code point U+00F6, a char rather than a String like the labels around
	 * it.
	 */
	public static final char letterOUmlaut = 0x00F6;
	
	public static final String tableRowProperties = "Table Row Properties";

	public static final String tableRowPropertiesDescription = "Opens the Table Row Properties Dialog";
	
	public static final char letterS = 's';
	
	/**
	 * Unicode code point U+00FC, held as a char like letterOUmlaut.
	 */
	public static final char letterUUmlaut = 0x00FC;	

	public static final String tableColumnProperties = "Table Column Properties";
	
	public static final String tableColumnPropertiesDescription = "Opens the Table Column Properties Dialog";
	
	public static final String content = "Content";
	
	public static final String copy = "Copy";
	
	public static final String paste = "Paste";

	public static final String cut = "Cut";
	
	public static final String paragraph = "Paragraph ...";
	
	public static final String editTable = "Edit Table";
}
