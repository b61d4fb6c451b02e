/*
 * Collects display text as compile-time constants: captions, their *_TOOLTIP companions,
 * single-letter mnemonics and three HTML help blocks. Each field is static final with a constant
 * initializer, so javac copies the value into every class that reads it; after a value changes,
 * those classes must be recompiled or they keep showing the old text. Non-ASCII letters are
 * written as Unicode escapes, which the compiler turns into characters before parsing, so this
 * source stays pure ASCII whatever encoding it is compiled with.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class HomeTabTexts
{
	public static final String PERSONAL_MENU = "Ki\u015fisel Men\u00fc";;

	public static final String HOME_TAB = "Giri\u015f";
	
	/**
	 * Group captions such as this one, FONT, PARAGRAPH and SEARCH have no *_TOOLTIP partner; only
	 * the action captions are paired with a tooltip.
	 */
	public static final String CLIPBOARD = "Pano" ;
	
	public static final String PASTE = "Yap\u0131\u015ft\u0131r"; 
	
	/**
	 * Captions and tooltips share a name stem, X and X_TOOLTIP, so a search by stem finds both,
	 * except for the CAPITALIZE pair further down.
	 */
	public static final String PASTE_TOOLTIP = "Kopyalanan metni konumlanan yere yap\u0131\u015ft\u0131r\u0131r.";
	
	/**
	 * Mnemonics are stored as lowercase chars and named after their letter alone, so the name does
	 * not say which control uses one; check the code that reads it before renaming or changing a
	 * letter.
	 */
	public static final char MNEMONIC_A = 'a';
	
	public static final String CUT = "Kes";
	
	public static final String CUT_TOOLTIP = "Se\u00e7ilen metni keser.";
	
	public static final char MNEMONIC_E = 'e';
	
	public static final String COPY = "Kopyala";
	
	public static final String COPY_TOOLTIP = "Se\u00e7ilen metni kopyalar.";
	
	public static final char MNEMONIC_O = 'o'; 
	
	public static final String FORMAT_COPY = "Bi\u00e7im Kopyala";
	
	public static final String FORMAT_COPY_TOOLTIP = "Paragraf-yaz\u0131 bi\u00e7imi kopyalar."; 
	
	public static final String FONT = "Font";
	
	/**
	 * FONT has no tooltip of its own, and these size and family tooltips have no FONT_SIZE or
	 * FONT_FAMILY caption in this class to pair with.
	 */
	public static final String FONT_SIZE_TOOLTIP = "Yaz\u0131 boyutunu se\u00e7er.";

	public static final String FONT_FAMILY_TOOLTIP = "Yaz\u0131 tipini se\u00e7er.";

	public static final String FONT_GROW = "Font B\u00fcy\u00fct";
	
	public static final String FONT_GROW_TOOLTIP = "Font boyunu art\u0131r\u0131r.";
	
	public static final String FONT_SHRINK = "Font K\u00fc\u00e7\u00fclt";
	
	public static final String FONT_SHRINK_TOOLTIP = "Font boyunu azalt\u0131r.";
	
	public static final String BOLD = "Kal\u0131n";
	
	public static final String BOLD_TOOLTIP = "Metni kal\u0131n hale getirir.";
	
	public static final String ITALIC = "\u0130talik";
	
	public static final String ITALIC_TOOLTIP = "Metni \u0130talik hale getirir.";
	
	public static final String UNDERLINE = "Alt\u0131 \u00c7izili";
	
	public static final String UNDERLINE_TOOLTIP = "Metnin alt\u0131n\u0131 \u00e7izili hale getirir.";
	
	public static final String STRIKETHROUGH = "\u00dcst\u00fc \u00c7izili";
	
	public static final String STRIKETHROUGH_TOOLTIP = "Se\u00e7ili metnin ortas\u0131n\u0131 \u00e7izili hale getirir.";
	
	public static final char MNEMONIC_T = 't'; 
	
	public static final String SUBSCRIPT = "Alt Simge";
	
	public static final String SUBSCRIPT_TOOLTIP = "Se\u00e7ili metnin alt k\u0131sm\u0131nda metin olu\u015fturulmas\u0131n\u0131 sa\u011flar.";
	
	/**
	 * The letter need not occur in the caption declared just above it; SUBSCRIPT's text contains
	 * no 'u', so declaration order does not tie a mnemonic to a caption.
	 */
	public static final char MNEMONIC_U = 'u';
	
	public static final String SUPERSCRIPT = "\u00dcst Simge";
	
	public static final String SUPERSCRIPT_TOOLTIP = "Se\u00e7ili metnin \u00fcst k\u0131sm\u0131nda metin olu\u015fturulmas\u0131n\u0131 sa\u011flar.";
	
	public static final char MNEMONIC_P = 'p'; 
	
	public static final String CLEAR_FORMATTING = "Bi\u00e7imlendirmeyi Temizle";
	
	public static final String CLEAR_FORMATTING_TOOLTIP = "Se\u00e7ili metindeki bi\u00e7imlendirmeyi d\u00fcz metin haline getirir.";
	
	public static final String HIGHLIGHT_COLOR = "Yaz\u0131 Arkaplan Rengi";
	
	public static final String HIGHLIGHT_COLOR_TOOLTIP = "Yaz\u0131 arkaplan rengini de\u011fi\u015ftiren renk paletini a\u00e7ar.";
	
	public static final char MNEMONIC_K = 'k'; 
	
	public static final String FONT_COLOR = "Yaz\u0131 Rengi";
	
	public static final String FONT_COLOR_TOOLTIP = "Yaz\u0131 rengini de\u011fi\u015ftiren renk paletini a\u00e7ar."; 
	
	/**
	 * Holds the same letter as MNEMONIC_A but is a separate constant, so changing one leaves the
	 * other as it is.
	 */
	public static final char MNEMONIC_A_CASE = 'a';
	
	public static final String CHANGE_CASE = "B\u00fcy\u00fck/K\u00fc\u00e7\u00fck Harf De\u011fi\u015ftir";
	
	public static final String CHANGE_CASE_TOOLTIP = "Se\u00e7ili metindeki harflerin b\u00fcy\u00fck/k\u00fc\u00e7\u00fck d\u00f6n\u00fc\u015f\u00fcm\u00fcn\u00fc ger\u00e7ekle\u015ftirir.";
	
	/**
	 * Each case-change caption is written in the case it produces, so this one is all lowercase;
	 * passing these captions through toUpperCase or a similar call would erase that.
	 */
	public static final String LOWERCASE = "k\u00fc\u00e7\u00fck harf";
	
	public static final String LOWERCASE_TOOLTIP = "Se\u00e7ili metni k\u00fc\u00e7\u00fck harflerle de\u011fi\u015ftirir.";
	
	/**
	 * Holds 'k', the same as MNEMONIC_K; the _UPPER suffix does not make the stored letter
	 * uppercase.
	 */
	public static final char MNEMONIC_K_UPPER = 'k';
	
	public static final String UPPERCASE = "B\u00dcY\u00dcK HARF";
	
	public static final String UPPERCASE_TOOLTIP = "Se\u00e7ili metni b\u00fcy\u00fck harflerle de\u011fi\u015ftirir.";
	
	public static final char MNEMONIC_Y = 'y'; 
	
	/**
	 * Its tooltip is CAPITALIZE_INITIALS_TOOLTIP rather than CAPITALIZE_WORDS_TOOLTIP, so a lookup
	 * by name stem misses this pair.
	 */
	public static final String CAPITALIZE_WORDS = "Her S\u00f6zc\u00fc\u011f\u00fc B\u00fcy\u00fck Harfe \u00c7evir"; 
	
	public static final String CAPITALIZE_INITIALS_TOOLTIP ="Se\u00e7ili metnin \u0130lk Harflerini B\u00fcy\u00fck, di\u011ferlerini k\u00fc\u00e7\u00fck harflerle de\u011fi\u015ftirir.";
	
	/**
	 * Each word starts with one lowercase letter and continues in uppercase, showing the toggle in
	 * the label itself; keep the mixed case when editing.
	 */
	public static final String  TOGGLE_CASE = "b\u00dcY\u00dcK k\u00dc\u00c7\u00dcK d\u00d6N\u00dc\u015eT\u00dcR";
	
	public static final String TOGGLE_CASE_TOOLTIP = "Se\u00e7ili metindeki b\u00fcy\u00fck harfleri k\u00fc\u00e7\u00fck, k\u00fc\u00e7\u00fck harfleri b\u00fcy\u00fck yapar."; 
	
	public static final String CASE_MODE = "Harf Modu De\u011fi\u015ftir";

	public static final String CASE_MODE_TOOLTIP = "Harfler aras\u0131nda b\u00fcy\u00fck/k\u00fc\u00e7\u00fck/ilk harf b\u00fcy\u00fck ge\u00e7i\u015fi sa\u011flar.";
	
	public static final String ROTATE = "D\u00f6nd\u00fcr";
	
	public static final String ROTATE_TOOLTIP = "Se\u00e7ili \u00d6\u011feyi 90 Derece Saat Y\u00f6n\u00fc Tersine D\u00f6nd\u00fcr\u00fcr";
	
	public static final String PARAGRAPH = "Paragraf";
	
	/**
	 * Swing renders text that starts with "<html>" as HTML, so line breaks here must be <br> tags,
	 * not '\n'. The &nbsp; after the last <br> makes the final line non-empty, so the blank row at
	 * the bottom is kept. The pieces are joined at compile time, so the field is still a constant.
	 */
	public static final String BULLETS_HELP_HTML = "<html><b>\u0130\u015faretlendirme</b> <br><br> " + "Madde i\u015faretli listeyi<br> ba\u015flat\u0131n" + "<br><br>Farkl\u0131 madde i\u015fareti stilleri"
			+ "<br> se\u00e7mek i\u00e7in oku t\u0131klat\u0131n<br>&nbsp;";

	/**
	 * BULLETS, NUMBERING and MULTILEVEL each have an _ICON_SPACER of exactly one space, not an
	 * empty string; they are separate constants, so editing one does not change the others.
	 */
	public static final String BULLETS_ICON_SPACER = " ";
	
	/**
	 * Repeats the body sentences of BULLETS_HELP_HTML on one plain line, without the bold title or
	 * tags and with a period between them; the two literals are independent, so an edit to one is
	 * not carried to the other.
	 */
	public static final String BULLETS_TOOLTIP = "Madde i\u015faretli listeyi ba\u015flat\u0131n. Farkl\u0131 madde " + "i\u015fareti stilleri se\u00e7mek i\u00e7in oku t\u0131klat\u0131n";
	
	public static final String BULLETS = "Madde i\u015faretleri";
	
	/**
	 * Follows the same rules as BULLETS_HELP_HTML: it is HTML only because of the "<html>" prefix,
	 * uses <br> for breaks, and ends with &nbsp; to keep the final blank line.
	 */
	public static final String NUMBERING_HELP_HTML = "<html><b>Numaraland\u0131rma</b> <br><br> " + "Numaraland\u0131r\u0131lm\u0131\u015f listeyi"
			+ "<br> ba\u015flat\u0131n<br><br>Farkl\u0131 numaraland\u0131rma<br> bi\u00e7imleri se\u00e7mek i\u00e7in oku<br> t\u0131klat\u0131n<br>&nbsp;";

	public static final String NUMBERING_ICON_SPACER = " ";

	/**
	 * Same relation to NUMBERING_HELP_HTML as BULLETS_TOOLTIP has to its help text: identical
	 * sentences, no title, no markup, joined at compile time.
	 */
	public static final String NUMBERING_TOOLTIP = "Numaraland\u0131r\u0131lm\u0131\u015f listeyi ba\u015flat\u0131n. Farkl\u0131 " + "numaraland\u0131rma bi\u00e7imleri se\u00e7mek i\u00e7in oku t\u0131klat\u0131n";

	/**
	 * MiscMenuTexts defines NUMBERING with the same text; the two constants are independent, and
	 * each reader gets its own inlined copy.
	 */
	public static final String NUMBERING = "Numaraland\u0131rma";

	/**
	 * Unlike the bullets and numbering help, this one has a single sentence after the bold title,
	 * again ending with <br>&nbsp;.
	 */
	public static final String MULTILEVEL_HELP_HTML = "<html><b>\u00c7ok D\u00fczeyli Liste</b> <br><br> "
			+ "Farkl\u0131 \u00e7ok d\u00fczeyli liste stilleri<br> se\u00e7mek i\u00e7in oku t\u0131klat\u0131n<br>&nbsp;";

	public static final String MULTILEVEL_ICON_SPACER = " ";
	/**
	 * Unlike the bullets and numbering tooltips, this text is not a word-for-word copy of its HTML
	 * help body, so the two must be checked separately when either is edited.
	 */
	public static final String MULTILEVEL_TOOLTIP = "Farkl\u0131 \u00e7ok d\u00fczeyli liste stilleri se\u00e7mek i\u00e7in t\u0131klay\u0131n";
	
	public static final String DECREASE_INDENT = "Girinti Azalt";
	
	public static final String DECREASE_INDENT_TOOLTIP = "Sol paragraf girintisini azalt\u0131r.";

	public static final String INCREASE_INDENT = "Girinti Art\u0131r";
	
	public static final String INCREASE_INDENT_TOOLTIP = "Sol paragraf girintisini art\u0131r\u0131r.";
	
	public static final String INCREASE_FIRST_LINE_INDENT = "\u0130lk Sat\u0131r Girinti Art\u0131r";
	
	public static final String INCREASE_FIRST_LINE_INDENT_TOOLTIP = "Paragraf\u0131n ilk sat\u0131r girintisini art\u0131r\u0131r.";
	
	public static final String INCREASE_HANGING_INDENT = "As\u0131l\u0131 Girinti Art\u0131r";
	
	public static final String INCREASE_HANGING_INDENT_TOOLTIP = "Paragraf\u0131n as\u0131l\u0131 girintisini art\u0131r\u0131r.";
	
	/**
	 * The four alignment captions each have a tooltip with the same stem, in the order left,
	 * center, right, justify.
	 */
	public static final String ALIGN_LEFT = "Sola Yasla";
	
	public static final String ALIGN_LEFT_TOOLTIP = "Metni sola yaslar.";

	public static final String ALIGN_CENTER = "Ortala";
	
	public static final String ALIGN_CENTER_TOOLTIP = "Metni ortalar.";
	
	public static final String ALIGN_RIGHT = "Sa\u011fa Yasla";
	
	public static final String ALIGN_RIGHT_TOOLTIP = "Metni sa\u011fa yaslar.";
	
	public static final String ALIGN_JUSTIFY = "\u0130ki Yana Yasla";
	
	public static final String ALIGN_JUSTIFY_TOOLTIP = "Metni iki yana yaslar.";
	
	public static final String LINE_SPACING = "Sat\u0131r Aral\u0131\u011f\u0131";
	
	public static final String LINE_SPACING_TOOLTIP = "Sat\u0131rlar aras\u0131ndaki mesafeyi ayarlar.";
	 
	/**
	 * SEARCH is a group caption; FIND and REPLACE below are the actions, each with its own
	 * tooltip.
	 */
	public static final String SEARCH = "Arama";
	
	public static final String FIND = "Bul";
	
	public static final String FIND_TOOLTIP = "Dok\u00fcmanda yaz\u0131 arar.";
	
	public static final String REPLACE = "De\u011fi\u015ftir";
	
	public static final String REPLACE_TOOLTIP = "Dok\u00fcmanda yaz\u0131 de\u011fi\u015ftirir.";
	
	/**
	 * MNEMONIC_R and MNEMONIC_D are declared after the search pair, but as with the other
	 * mnemonics their position does not bind them to FIND or REPLACE.
	 */
	public static final char MNEMONIC_R = 'r';
	
	public static final char MNEMONIC_D = 'd'; 
}
