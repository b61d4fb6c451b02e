/*
 * Holds fixed English caption strings for a paragraph-formatting dialog. They cover line spacing,
 * space before and after, indents, alignment choices, tab, special and paragraph headings, each a
 * public static final String read without creating an instance.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ParagraphLabels {
	public final static String lineSpacing="Line Spacing(line):";
	public final static String space = "Space";
		public final static String before = "Before";
		public final static String after = "After";
	public final static String indent = "Indent";
		/**
		 * These indent captions end in a space, and markLabel is padded on both sides, so joining
		 * them with other text needs no added separator.
		 */
		public final static String firstLine = "First Line ";
		public final static String hangingIndent = "As\u0131l\u0131 ";
		public final static String leftIndent = "Left Indent ";
		public final static String rightIndent = "Right Indent ";
		public final static String markLabel = " Mark ";
	public final static String alignment = "Alignment:";
		public final static String leftAlignment="Left Alignment";
		public final static String rightAlignment="Right Alignment";
		public final static String centerAlignment="Center Alignment";
		public final static String alignJustify="Align Justify";
	public final static String removeLeftIndent="Remove Left Indent";
	public final static String removeLeftIndentIndividually="Individually Remove the Left Paragraph Indent";
	public final static String tab="Tab";
	public final static String special="Special";
	public final static String paragraph="Paragraph";
}
