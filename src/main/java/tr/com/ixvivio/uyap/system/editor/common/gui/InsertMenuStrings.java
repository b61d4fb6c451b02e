/*
 * Gathers the Turkish texts for the editor's Insert menu and for the table properties form: menu
 * captions, their tooltips and, for some items, single-character mnemonics. Entries follow a
 * caption, Tooltip and Mnemonic naming pattern, so related texts sit side by side. Group headings
 * such as table, cell, graphics, rowsAndColumns and headerFooterMenu have no tooltip. All fields
 * are compile-time constants inlined into the classes that read them, so changing one means
 * recompiling those readers. Non-ASCII letters are Unicode escapes.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarý, hata, bilgi mesajlarý ve ekran üzerindeki labellarýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class InsertMenuStrings {
    
    /**
     * Ekle menüsü ulenleri için uluanýlan degiþkenlerdir
     */
    public static final String add = "Ekle";
    public static final String table = "Tablo";
    public static final String addTable = "Tablo Ekle";
    public static final String addTableTooltip= "Yeni tablo olu\u015fturma ekran\u0131n\u0131 a\u00e7ar.";
    /**
     * Mnemonics are char constants that are not derived from their captions. A changed caption
     * therefore keeps its old mnemonic until this value is edited too. Only some entries have a
     * mnemonic.
     */
    public static final char   addTableMnemonic = 't';
    public static final String tablePropertiesMenu = "Tablo \u00d6zellikleri";
    public static final String tablePropertiesTooltip= "Tablo \u00f6zelliklerini d\u00fczenleme ekran\u0131n\u0131 a\u00e7ar.";
    public static final char   tablePropertiesMnemonic = 'o';
    public static final String tableBorders = "Tablo Kenarl\u0131klar\u0131";
    public static final String tableBordersTooltip= "Tablonun genel, sat\u0131r, h\u00fccre b\u00f6l\u00fcmlerinin kenarl\u0131klar\u0131n\u0131 d\u00fczenler";
    
    public static final String deleteTable = "Tablo Sil";
    /**
     * This tooltip speaks of deleting rows, columns, cells or the whole table, whereas
     * deleteTableTooltip covers only the whole table.
     */
    public static final String deleteRowsColumnsCellsTooltip= "Sat\u0131rlar\u0131,s\u00fctunlar\u0131,h\u00fccreleri veya tablonun tamam\u0131n\u0131 siler.";
    public static final String deleteTableTooltip= "Tablonun tamam\u0131n\u0131 siler.";
    
    public static final String deleteCell = "H\u00fccre Sil";
    public static final String deleteCellTooltip= "\u00dczerinde bulunulan tablo h\u00fccresini siler.";
    
    public static final String deleteColumn = "S\u00fctun Sil";
    public static final String deleteColumnTooltip= "\u00dczerinde bulunulan tablo s\u00fctununu siler.";
    
    public static final String deleteRow = "Sat\u0131r Sil";
    public static final String deleteRowTooltip= "\u00dczerinde bulunulan tablo sat\u0131r\u0131n\u0131 siler.";
    
    public static final String rowsAndColumns = "Sat\u0131rlar ve S\u00fctunlar" ;
    
    /**
     * Of the four insert entries, above and below act on the current row, and left and right act
     * on the current column, as their tooltips state.
     */
    public static final String insertBelow = "Alt\u0131na Ekle";
    public static final String insertBelowTooltip= "\u00dczerinde bulunulan tablo sat\u0131r\u0131n\u0131n alt\u0131na yeni bir sat\u0131r ekler.";
    
    public static final String insertAbove = "\u00dcst\u00fcne Ekle";
    public static final String insertAboveTooltip= "\u00dczerinde bulunulan tablo sat\u0131r\u0131n\u0131n \u00fcst\u00fcne sat\u0131r ekler.";
    
    public static final String insertRight = "Sa\u011fa Ekle";
    public static final String insertRightTooltip= "\u00dczerinde bulunulan tablo s\u00fctununun hemen sa\u011f\u0131na yeni bir s\u00fctun ekler.";
    
    public static final String insertLeft = "Sola Ekle";
    public static final String insertLeftTooltip= "\u00dczerinde bulunulan tablo s\u00fctununun hemen soluna yeni bir s\u00fctun ekler.";
    
    public static final String cell = "H\u00fccre" ;
    
    /**
     * Unlike the column inserts above, these add a single cell to the right or left of the current
     * cell.
     */
    public static final String insertCellRight = "Sa\u011fa H\u00fccre Ekle";
    public static final String insertCellRightTooltip= "\u00dczerinde bulunulan tablo h\u00fccresinin sa\u011f\u0131na yeni bir h\u00fccre ekler.";
    
    public static final String insertCellLeft = "Sola H\u00fccre Ekle";
    public static final String insertCellLeftTooltip= "\u00dczerinde bulunulan tablo h\u00fccresinin soluna h\u00fccre ekler.";
    
    public static final String mergeCells = "H\u00fccreleri Birle\u015ftir";
    public static final String mergeCellsTooltip= "Se\u00e7ili h\u00fccreleri tek bir h\u00fccrede birle\u015ftirir";
    
    public static final String splitCells = "H\u00fccreleri B\u00f6l";
    /**
     * Named in the singular, splitCellTooltip, while its caption constant is splitCells;
     * references must use this exact name.
     */
    public static final String splitCellTooltip= "Se\u00e7ili h\u00fccreyi b\u00f6ler";
    
    public static final String headerFooterMenu = "Alt/\u00dcst Yaz\u0131" ;
    public static final String addHeader = "\u00dcst Yaz\u0131 Ekle";
    public static final String addHeaderTooltip= "\u00dcst yaz\u0131 ekleme ekran\u0131n\u0131 a\u00e7ar.";
    
    public static final String addFooter = "Alt Yaz\u0131 Ekle";
    public static final String addFooterTooltip= "Alt yaz\u0131 ekleme ekran\u0131n\u0131 a\u00e7ar.";
    
	public static final String addParagraph = "Paragraf Ekle";
	/**
	 * The tooltip places the new paragraph at the end of a table, so this entry works on tables
	 * even though it sits after the header and footer items.
	 */
	public static final String addParagraphTooltip= "Tablo sonuna paragraf ekler.";
    
    public static final String pageNumber = "Sayfa Numaras\u0131";
    
    /**
     * pageNumber and pageNumberMenu hold identical text as two constants. Only pageNumberMenu has
     * a tooltip and mnemonic beside it, and editing one leaves the other as it was.
     */
    public static final String pageNumberMenu = "Sayfa Numaras\u0131";
    public static final String pageNumberTooltip= "Sayfa numaras\u0131 ekleme ekran\u0131n\u0131 a\u00e7ar.";
    /**
     * Upper-case N, unlike the lower-case mnemonics elsewhere in this class; the char is kept
     * exactly as written.
     */
    public static final char   pageNumberMnemonic = 'N';
    
    public static final String pageBreak = "Sayfa Kesmesi";
    public static final String pageBreakTooltip= "Sonraki sayfaya ge\u00e7i\u015f nesnesi ekler";
    public static final char   pageBreakMnemonic = 'e';
    
    public static final String goToPageMenu = "Sayfaya Git";
    public static final String goToPageMenuTooltip= "Dok\u00fcmanda istenilen sayfaya gider.";
    
    public static final String graphics = "Grafik";
    
    public static final String addEditImage = "Resim Ekle/D\u00fczenle";
    public static final String addEditImageTooltip= "Resim ekleme ve d\u00fczenleme ekran\u0131n\u0131 a\u00e7ar.";
    public static final char   addEditImageMnemonic = 'r';
    
    /**
     * Lower-case b in the second word, while DialogTitleStrings.resize uses a capital; they are
     * separate constants.
     */
    public static final String resizeImage ="Yeniden boyutland\u0131r";
    public static final String resizeImageTooltip= "Yeniden boyutland\u0131rma ekran\u0131n\u0131 a\u00e7ar.";
    
	public static final String crop ="K\u0131rp";
	public static final String cropTooltip= "Resmin sadece belli bir b\u00f6lgesini keser";
    
    /**
     * The trailing space is part of the value, so trimming it would change any text built from it.
     */
    public static final String backgroundImage = "Arka Plan Resmi ";
    public static final String addBackgroundImage = "Arka Plan Resmi Ekle";
    public static final String addBackgroundImageTooltip= "Arka Plan resmi ekleme ekran\u0131n\u0131 a\u00e7ar.";
    
    public static final String addSymbol = "Sembol Ekle";
    public static final String addSymbolTooltip= "Sembol ekleme ekran\u0131n\u0131 a\u00e7ar.";
    public static final char   addSymbolMnemonic = 's';
    
    public static final String addBarcode = "Barkod Ekle";
    public static final String addBarcodeTooltip= "Barkod ekleme ekran\u0131n\u0131 a\u00e7ar";
    
    public static final String addLink = "K\u00f6pr\u00fc Ekle";
    public static final String addLinkTooltip= "K\u00f6pr\u00fc ekleme ekran\u0131n\u0131 a\u00e7ar";
	
    /**
     * tableHeight and rowHeights both describe setting minimum and maximum heights, one for the
     * whole table and one for rows.
     */
    public static final String tableHeight = "Tablo Y\u00fcksekli\u011fi";
    public static final String tableHeightTooltip= "Minimum ve maksimum tablo y\u00fckseklik de\u011ferlerini ayarlar.";
    
    /**
     * Same caption as tableBorders, but the tooltips differ. tableBordersTooltip covers the
     * table's general, row and cell borders, while this one covers only the current cell's
     * borders.
     */
    public static final String tableBordersMenu = "Tablo Kenarl\u0131klar\u0131";
    public static final String tableBordersMenuTooltip= "\u00dczerinde bulunulan tablo h\u00fccresinin kenarl\u0131klar\u0131n\u0131 d\u00fczenler.";
    
    /**
     * Tablo özelliklerini düzenleme ekranýndaki labellar
     */
    public static final String tableLabel = "Tablo";
    /**
     * The labels from tableLabel to addRow are plain captions for the table properties form,
     * without tooltips or mnemonics. tableLabel repeats the text of table as its own constant.
     */
    public static final String rowLabel = "Sat\u0131r";
    public static final String columnLabel = "S\u00fctun";
    public static final String preferredWidth = "Tercih edilen geni\u015flik";
    public static final String applyTo = "Uygulama yeri";
    public static final String specifyHeight = "Y\u00fcksekli\u011fi belirt";
    public static final String rowHeight = "Sat\u0131r y\u00fckseli\u011fi";
    /**
     * atLeast, atMost and exact are three short captions that sit next to rowHeight and
     * specifyHeight.
     */
    public static final String atLeast = "En az";
    public static final String atMost = "En fazla";
    public static final String exact = "Tam";
    public static final String previousColumn = "\u00d6nceki S\u00fctun";
    public static final String nextColumn = "Sonraki S\u00fctun";
    public static final String previousRow = "\u00d6nceki Sat\u0131r";
    public static final String nextRow = "Sonraki Sat\u0131r";
    public static final String columnCount = "S\u00fctun say\u0131s\u0131";
    public static final String rowCount = "Sat\u0131r say\u0131s\u0131";
    public static final String addRow = "Sat\u0131r Ekle"; 
    
    public static final String rowProperties = "Sat\u0131r \u00d6zellikleri";
    public static final String rowPropertiesTooltip= "Tablo sat\u0131r \u00f6zelliklerini d\u00fczenleme ekran\u0131n\u0131 a\u00e7ar.";
    public static final char   rowPropertiesMnemonic = 's';
    
    public static final String rowHeights = "Sat\u0131r Y\u00fckseklikleri";
    public static final String rowHeightsTooltip= "Minimum ve maksimum sat\u0131r y\u00fckseklik de\u011ferlerini ayarlar";
    
    public static final String columnProperties = "S\u00fctun \u00d6zellikleri";
    public static final String columnPropertiesTooltip= "Tablo s\u00fctun \u00f6zelliklerini d\u00fczenleme ekran\u0131n\u0131 a\u00e7ar.";
    public static final char   columnPropertiesMnemonic = 'u';
    
    /**
     * Ekle menüsü ulenleri için uluanýlan degiþkenlerdir son.
     */
}
