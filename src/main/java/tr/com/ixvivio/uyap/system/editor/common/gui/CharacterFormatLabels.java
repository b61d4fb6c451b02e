/*
 * Holds the Turkish captions of the character format tab as public constants. They cover the tab
 * title, the preview texts, effects such as bold, italic, underline, shadow, superscript,
 * subscript and strikethrough, colour, and the fractional metrics option.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class CharacterFormatLabels
{

	/**
	 * Title of the tab itself, not of a single control.
	 */
	public static final String									characterTabLabel			= "Karakter";

	public static final String									previewTextLabel			= "önizleme Metni";
	public static final String									writingLabel				= "Yazı";
	public static final String									effectsLabel				= "Efektler";
	public static final String									boldLabel					= "Koyu";
	public static final String									italicLabel					= "Eğik";
	public static final String									underlineLabel				= "Alt Çizgi";
	public static final String									shadowLabel					= "Gölge";
	public static final String									superscriptLabel			= "Üst Simge";
	public static final String									subscriptLabel				= "Alt Simge";
	public static final String									strikethroughLabel			= "Orta Çizgi";
	public static final String									colorLabel					= "Renk";
	public static final String									previewLabel				= "önizleme";
	public static final String									plainTextLabel				= "Açık Metin";
	public static final String									fractionalMetricsLabel		= "Kesirli Metrik";
}
