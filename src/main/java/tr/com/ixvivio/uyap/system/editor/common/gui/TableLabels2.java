/*
 * Defines the Turkish captions, tooltips and mnemonic characters for insert and table commands.
 * These include creating, deleting and editing tables, rows, columns and cells; merging and
 * splitting cells; headers, footers, page numbers and breaks; images, symbols, barcodes and links;
 * and the labels used in table sizing dialogs. Every field is a public static final literal, so
 * each is a constant expression that can serve as a switch case label and is copied at compile
 * time into each class that uses it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class TableLabels2 {

  /**
   * insertLabel and tableLabel stand alone without a tooltip or mnemonic. From insertTableLabel
   * on, most entries come as a Label and Tooltip pair, sometimes followed by a mnemonic char.
   */
  public static final String insertLabel                = "Ekle";
  public static final String tableLabel                 = "Tablo";
  public static final String insertTableLabel           = "Tablo Ekle";
  public static final String insertTableTooltip         = "Yeni tablo oluşturma ekranını açar.";
  public static final char   mnemonicT                  = 't';
  public static final String tablePropertiesLabel       = "Tablo Özellikleri";
  public static final String tablePropertiesTooltip     = "Tablo özelliklerini düzenleme ekranını açar.";
  public static final char   mnemonicO                  = 'o';
  public static final String tableBordersLabel          = "Tablo Kenarlıkları";
  public static final String tableBordersTooltip        = "Tablonun genel, satır, hücre bölümlerinin kenarlıklarını düzenler";
  /**
   * deleteTableLabel has two tooltips. deleteTableOrPartsTooltip describes deleting rows, columns,
   * cells or the whole table, while deleteWholeTableTooltip covers only the whole table; which one
   * applies depends on where a caller pairs it with the label.
   */
  public static final String deleteTableLabel           = "Tablo Sil";
  public static final String deleteTableOrPartsTooltip  = "Satırları,sütunları,hücreleri veya tablonun tamamını siler.";
  public static final String deleteWholeTableTooltip    = "Tablonun tamamını siler.";
  public static final String deleteCellLabel            = "Hücre Sil";
  public static final String deleteCellTooltip          = "Üzerinde bulunulan tablo hücresini siler.";
  public static final String deleteColumnLabel          = "Sütun Sil";
  public static final String deleteColumnTooltip        = "Üzerinde bulunulan tablo sütununu siler.";
  public static final String deleteRowLabel             = "Satır Sil";
  public static final String deleteRowTooltip           = "Üzerinde bulunulan tablo satırını siler.";
  public static final String rowsAndColumnsLabel        = "Satırlar ve Sütunlar";
  /**
   * Each of the four row and column insert entries pairs a caption with a tooltip naming the
   * direction relative to the current row or column. insertCellRight and insertCellLeft below do
   * the same for single cells.
   */
  public static final String insertBelowLabel           = "Altına Ekle";
  public static final String insertBelowTooltip         = "Üzerinde bulunulan tablo satırının altına yeni bir satır ekler.";
  public static final String insertAboveLabel           = "Üstüne Ekle";
  public static final String insertAboveTooltip         = "Üzerinde bulunulan tablo satırının üstüne satır ekler.";
  public static final String insertRightLabel           = "Sağa Ekle";
  public static final String insertRightTooltip         = "Üzerinde bulunulan tablo sütununun hemen sağına yeni bir sütun ekler.";
  public static final String insertLeftLabel            = "Sola Ekle";
  public static final String insertLeftTooltip          = "Üzerinde bulunulan tablo sütununun hemen soluna yeni bir sütun ekler.";
  public static final String cellLabel                  = "Hücre";
  public static final String insertCellRightLabel       = "Sağa Hücre Ekle";
  public static final String insertCellRightTooltip     = "Üzerinde bulunulan tablo hücresinin sağına yeni bir hücre ekler.";
  public static final String insertCellLeftLabel        = "Sola Hücre Ekle";
  public static final String insertCellLeftTooltip      = "Üzerinde bulunulan tablo hücresinin soluna hücre ekler.";
  /**
   * Per their tooltips, merge acts on the selected cells and split on the selected cell. Neither
   * pair has a mnemonic.
   */
  public static final String mergeCellsLabel            = "Hücreleri Birleştir";
  public static final String mergeCellsTooltip          = "Seçili hücreleri tek bir hücrede birleştirir";
  public static final String splitCellsLabel            = "Hücreleri Böl";
  public static final String splitCellsTooltip          = "Seçili hücreyi böler";
  /**
   * The header and footer entries here describe inserting; EditMenuLabels holds the matching
   * captions for editing.
   */
  public static final String headerFooterLabel          = "Alt/Üst Yazı";
  public static final String insertHeaderLabel          = "Üst Yazı Ekle";
  public static final String insertHeaderTooltip        = "Üst yazı ekleme ekranını açar.";
  public static final String insertFooterLabel          = "Alt Yazı Ekle";
  public static final String insertFooterTooltip        = "Alt yazı ekleme ekranını açar.";
  public static final String insertParagraphLabel       = "Paragraf Ekle";
  public static final String insertParagraphTooltip     = "Tablo sonuna paragraf ekler.";
  /**
   * pageNumberLabel and pageNumberMenuLabel are equal literals and so resolve to one interned
   * String.
   */
  public static final String pageNumberLabel            = "Sayfa Numarası";
  public static final String pageNumberMenuLabel        = "Sayfa Numarası";
  public static final String pageNumberTooltip          = "Sayfa numarası ekleme ekranını açar.";
  /**
   * This is uppercase 'N'; all the other mnemonics in this class are lowercase letters.
   */
  public static final char   mnemonicN                  = 'N';
  public static final String pageBreakLabel             = "Sayfa Kesmesi";
  public static final String pageBreakTooltip           = "Sonraki sayfaya geçiş nesnesi ekler";
  public static final char   mnemonicE                  = 'e';
  public static final String goToPageLabel              = "Sayfaya Git";
  public static final String goToPageTooltip            = "Dokümanda istenilen sayfaya gider.";
  public static final String graphicsLabel              = "Grafik";
  public static final String insertImageLabel           = "Resim Ekle/Düzenle";
  public static final String insertImageTooltip         = "Resim ekleme ve düzenleme ekranını açar.";
  public static final char   mnemonicR                  = 'r';                           // resim:)
  public static final String resizeLabel                = "Yeniden boyutlandır";
  public static final String resizeTooltip              = "Yeniden boyutlandırma ekranını açar.";
  public static final String cropLabel                  = "Kırp";
  public static final String cropTooltip                = "Resmin sadece belli bir bölgesini keser";
  /**
   * The value ends with a space, unlike insertBackgroundImageLabel below. Any code that
   * concatenates or compares this text sees that space.
   */
  public static final String backgroundImageLabel       = "Arka Plan Resmi ";
  public static final String insertBackgroundImageLabel = "Arka Plan Resmi Ekle";
  public static final String insertBackgroundImageTooltip = "Arka Plan resmi ekleme ekranını açar.";
  public static final String insertSymbolLabel          = "Sembol Ekle";
  public static final String insertSymbolTooltip        = "Sembol ekleme ekranını açar.";
  public static final char   mnemonicS                  = 's';
  public static final String insertBarcodeLabel         = "Barkod Ekle";
  public static final String insertBarcodeTooltip       = "Barkod ekleme ekranını açar";
  public static final String insertLinkLabel            = "Köprü Ekle";
  public static final String insertLinkTooltip          = "Köprü ekleme ekranını açar";
  /**
   * tableBordersMenuLabel below has the same text as tableBordersLabel. Its tooltip, however,
   * speaks of the current cell's borders rather than the whole table's.
   */
  public static final String tableHeightLabel           = "Tablo Yüksekliği";
  public static final String tableHeightTooltip         = "Minimum ve maksimum tablo yükseklik değerlerini ayarlar.";
  public static final String tableBordersMenuLabel      = "Tablo Kenarlıkları";
  public static final String tableBordersMenuTooltip    = "Üzerinde bulunulan tablo hücresinin kenarlıklarını düzenler.";
  /**
   * tableTextLabel equals tableLabel. From here down, most fields are bare captions without
   * tooltips.
   */
  public static final String tableTextLabel             = "Tablo";
  public static final String rowLabel                   = "Satır";
  public static final String columnLabel                = "Sütun";
  public static final String preferredWidthLabel        = "Tercih edilen genişlik";
  public static final String applyToLabel               = "Uygulama yeri";
  public static final String specifyHeightLabel         = "Yüksekliği belirt";
  public static final String rowHeightLabel             = "Satır yükseliği";
  public static final String minimumLabel               = "En az";
  public static final String maximumLabel               = "En fazla";
  public static final String exactLabel                 = "Tam";
  /**
   * The previous/next column and row captions form two pairs of opposite directions. Nothing in
   * this class links a caption to the action it triggers.
   */
  public static final String previousColumnLabel        = "Önceki Sütun";
  public static final String nextColumnLabel            = "Sonraki Sütun";
  public static final String previousRowLabel           = "Önceki Satır";
  public static final String nextRowLabel               = "Sonraki Satır";
  public static final String columnCountLabel           = "Sütun sayısı";
  public static final String rowCountLabel              = "Satır sayısı";
  public static final String insertRowLabel             = "Satır Ekle";
  public static final String rowPropertiesLabel         = "Satır Özellikleri";
  public static final String rowPropertiesTooltip       = "Tablo satır özelliklerini düzenleme ekranını açar.";
  /**
   * mnemonicS already holds 's' in this class, and field names must be unique, so this second 's'
   * needs its own name. The two values are equal.
   */
  public static final char   thirdMnemonicS             = 's';
  public static final String rowHeightsLabel            = "Satır Yükseklikleri";
  public static final String rowHeightsTooltip          = "Minimum ve maksimum satır yükseklik değerlerini ayarlar";
  public static final String columnPropertiesLabel      = "Sütun Özellikleri";
  public static final String columnPropertiesTooltip    = "Tablo sütun özelliklerini düzenleme ekranını açar.";
  /**
   * This last mnemonic, lowercase 'u', differs from every other mnemonic char in this class.
   */
  public static final char   mnemonicU                  = 'u';
}
