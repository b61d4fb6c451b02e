/*
 * Contract for setting paragraph spacing, color and alignment and for applying, removing or
 * clearing styles on a Paragraph, with shared integer codes for those calls.
 */
package tr.com.ixvivio.uyap.system.swing.wp.editor;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;
import tr.com.ixvivio.uyap.system.swing.wp.layout.Paragraph;

public interface ParagraphStyler {	
	void setSpacing(int before, int after);
	
	public void setColor(int color, Color val);
	void setAlignment(int alignment);
	public void applyStyle(Paragraph paragraph, int style);
	public void removeStyle(Paragraph paragraph, int style);
	public void clearStyle(Paragraph paragraph);
	
	/**
	 * The alignment and style codes reuse small integers, so ALIGN_LEFT and STYLE_NONE are both 0.
	 * The font-size codes come from BitSet32.maskOf with distinct arguments.
	 */
	public static final int 	ALIGN_LEFT 				= 0,
	ALIGN_CENTER 			= 1,
	
	STYLE_NONE				= 0,
	
	STYLE_BOLD 				= 1,
	STYLE_ITALIC 			= 2,
	STYLE_UNDERLINE 		= 3,
	STYLE_STRIKE 			= 4,
	
	FONT_SIZE_LARGE 	= BitSet32.maskOf(10),
	FONT_SIZE_TINY 	= BitSet32.maskOf(1),
	FONT_SIZE_SMALL 	= BitSet32.maskOf(2),
	FONT_SIZE_MEDIUM 	= BitSet32.maskOf(3),	
	FONT_SIZE_BIG  		= BitSet32.maskOf(4),
	FONT_SIZE_HUGE 	= BitSet32.maskOf(5),
	FONT_SIZE_MAX 		= BitSet32.maskOf(6);
}
