/*
 * Holds template captions, tooltips and mnemonic letters as compile-time constants that javac
 * inlines into every reader, so any class that uses them must be recompiled after an edit. The
 * values use raw Turkish letters rather than Unicode escapes, so the compiler must read the file
 * in the encoding it was saved in.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class  TemplateTexts
{

	public static final String TEMPLATE = "Şablon"; 
	
	public static final String FIELD = "Alan"; 
	
	public static final String ADD_EDIT_FIELD = "Alan Ekle/Düzenle"; 
	
	public static final String ADD_EDIT_FIELD_TOOLTIP = "Şablona alan ekler."; 
	
	/**
	 * Each mnemonic in this class occurs, ignoring case, in the caption declared just above it,
	 * for example 'g' in ADD_FIELD_GROUP; keep that true when a caption changes.
	 */
	public static final char MNEMONIC_A = 'a';

	public static final String ADD_FIELD_GROUP = "Alan Grubu Ekle"; 

	public static final String ADD_FIELD_GROUP_TOOLTIP = "Şablona alan grubu ekler."; 

	public static final char MNEMONIC_G = 'g'; 

	public static final String REMOVE_FIELD_GROUP = "Alan Grubu Kaldır";

	public static final String REMOVE_FIELD_GROUP_TOOLTIP = "Şablondaki alan grubunu kaldırır.";

	public static final char MNEMONIC_R = 'r'; 
	
	public static final String ADD_PARAGRAPH_FIELD_GROUP = "Paragraf Alan Grubu Ekle";

	public static final String ADD_PARAGRAPH_FIELD_GROUP_TOOLTIP = "Şablona paragraf alan grubu ekler.";

	public static final char MNEMONIC_P = 'p'; 
	
	public static final String REMOVE_PARAGRAPH_FIELD_GROUP = "Paragraf Alan Grubu Kaldır";

	public static final String REMOVE_PARAGRAPH_FIELD_GROUP_TOOLTIP = "Şablondan paragraf alan grubunu kaldırır.";

	public static final char MNEMONIC_K = 'k'; 

	/**
	 * FIELDS_DELETABLE and FIELDS_NOT_DELETABLE are opposite captions with a single tooltip
	 * constant between them.
	 */
	public static final String FIELDS_DELETABLE = "Alanlar Silinebilsin";

	public static final String FIELDS_NOT_DELETABLE = "Alanlar Silinemesin";
	
	public static final String FIELDS_DELETABLE_TOOLTIP = "Alanların şablon üzerinden silinebilmesini sağlar.";

	/**
	 * A full message rather than a caption, kept as one literal, so any line wrapping depends on
	 * the component that displays it.
	 */
	public static final String FIELDS_DELETABLE_WARNING = "Alanlar silinebilir olduğunda silinen alan evrak üzerinde görünmeyecektir. Alan silme işleminde sonra bu şablon ile evrak oluşturulurken hata oluşabilir.";
	 
	/**
	 * Follows the same pattern as the field pair: two opposite captions and one tooltip.
	 */
	public static final String TABLE_EDITABLE = "Tablo Düzenlenebilsin";
	
	public static final String TABLE_NOT_EDITABLE = "Tablo Düzenlenemesin";

	public static final String TABLE_EDITABLE_TOOLTIP = "Tabloyu düzenlemez duruma getirir.";
	
	public static final String CONVERT = "Dönüştür"; 
	
	public static final String CONVERT_TO_TEMPLATE = "Şablona Dönüştür";
	
	public static final String CONVERT_TO_TEMPLATE_TOOLTIP = "Oluşturulan taslağı şablona dönüştürür.";

	public static final String CONVERT_FROM_TEMPLATE = "Şablondan Geri Dönüştür";
	
	public static final String CONVERT_FROM_TEMPLATE_TOOLTIP = "Oluşturulan taslağı şablondan taslağa geri dönüştürür.";
	
	//field ve input field içeriği
	
	public static final String SELECTED_ITEM = "Seçili Öğenin"; 

	public static final String INPUT_FIELD = "Girdi Alanı";
	
	public static final String FIELD_PROPERTIES = "Alan Özellikleri";





}
