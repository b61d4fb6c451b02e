/*
 * Holds fixed English text for a style toolbar. Each formatting command, such as bold, numbering,
 * bullets, indent changes, alignment and paragraph-style copying, has a button caption and a
 * matching tooltip, followed by entries for style settings, font family and font size.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class StyleToolbarLabels {
	public final static String styleToolbar = "Style Toolbar";
	public final static String bold = "Bold";
	/**
	 * Each caption is followed by its tooltip constant, named with the Tooltip suffix.
	 */
	public final static String boldTooltip = "Make Bold the Text...";
	
	public final static String italic = "Italic";
	public final static String italicTooltip = "Make Italic the Text...";
	
	public final static String underline = "Underline";
	public final static String underlineTooltip = "Underline the Text...";
	
	public final static String number = "Number";
	public final static String numberTooltip = "Put the Number in front of Text...";
	

	public final static String bullet = "Bullet";
	public final static String bulletTooltip = "Put the Bullet in front of Text...";
	

	public final static String increaseIndent = "Increase Left Indent";
	public final static String increaseIndentTooltip = "Increases the Left paragraph indent...";
	
	public final static String decreaseIndent = "Decrease Left Indent";
	public final static String decreaseIndentTooltip = "Decreases the Left paragraph indent...";
	
	public final static String alignLeft = "Align Left";
	public final static String alignLeftTooltip = "Aligns Left the Text...";
	
	public final static String alignCenter = "Align Center";
	public final static String alignCenterTooltip = "Aligns Center the Text...";
	
	public final static String alignRight = "Align Right";
	public final static String alignRightTooltip = "Align Right...";
	

	/**
	 * Unlike the other captions, this one's name ends in Label, so code needing the justify
	 * caption must use alignJustifyLabel.
	 */
	public final static String alignJustifyLabel = "Align Just";
	public final static String alignJustifyTooltip = "Align Just the Text...";
	
	public final static String copyParagraphStyle = "Copy Paragraph Style";
	public final static String copyParagraphStyleTooltip = "Copy Paragraph-Text Style...";
	
	
	/**
	 * From here on the constants have no tooltip partners, unlike the caption and tooltip pairs
	 * above.
	 */
	public final static String stylePropertiesSettings = "Style Properties Settings";
	public final static String spacer1 = "";
	public final static String spacer2 = "";
	public final static String fontFamily = "Font Family...";
	public final static String spacer3 = "";
	public final static String fontSize = "Font Size...";
	

}
