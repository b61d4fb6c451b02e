/*
 * Turkish user-interface text for the editor: window titles for the document and template editors,
 * tooltip descriptions for the page, paragraph, cursor-position and document-version fields,
 * default names for an unnamed document, and prefixes for table and row names, types and signature
 * times.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class EditorStrings
{
	 public static final String OVERWRITE_SUFFIX = "üstüne yaz";

	 public static final String LABEL_ADD = "Ekle";
	 
	 public static final String UNNAMED_DOCUMENT = "isimsiz";
	 /**
	  * UNNAMED_DOCUMENT with the .UDF extension added.
	  */
	 public static final String UNNAMED_FILE_NAME = "isimsiz.UDF";
	 
	 public static final String DESC_PAGE_NUMBER = "Bulunulan Sayfa Numarasını Gösterir";
	 public static final String DESC_PARAGRAPH_NUMBER = "Bulunulan Paragraf Numarasını Gösterir";
	 public static final String DESC_CHARACTER_POSITION = "İmlecin Bulunulan Paragrafın Kaçıncı Karakterinde Olduğunu Gösterir";
	 public static final String DESC_DOCUMENT_VERSION = "Belgenin Sürüm Bilgisini Gösterir. En Güncel Sürüm:";
	 public static final String DOCUMENT_VERSION_LABEL = "Belge Sürüm";
	 public static final String PAPER_LABEL = "Kâğıt";
	  
	 public static final String DOCUMENT_EDITOR_TITLE = "Doküman Editörü",
								TEMPLATE_EDITOR_TITLE = "Şablon Editörü";
	
	 /**
	  * The prefixes and separator end with a space so a name or type can be appended directly.
	  */
	 public static final String TABLE_NAME_PREFIX = "[Tablo] Ad: ",
			 					ROW_NAME_PREFIX = "[Satır] Ad: ",
			 					TYPE_SEPARATOR = ", Tür: ";
	 
	 public static final String NO_SIGNATURE_TIME = "İmza zamanı yok";
	 public static final String DECLARED_TIME_PREFIX = "Beyan edilen zaman : ";
}
