/*
 * Holds fixed English captions for a font dialog: the character tab, preview text, effect options
 * such as bold, italic, underline, shadow and strike-through, and a colour label, each a public
 * static final String.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class FontLabels {
	public final static String characterTab="Chracter";
	public final static String previewText="Preview Text";
	public final static String text="Text";
	public final static String effects="Effects";
		public final static String bold="Bold";
		public final static String italic="Italic";
		public final static String underline="Underline";
		public final static String shadow="Shadow";
		public final static String superiorIcon="Superior Icon";
		public final static String subIcon="Sub Icon";
		public final static String strikeThrough="Strike Through";
		public final static String color="Color";
	public final static String preview="Preview";
}
