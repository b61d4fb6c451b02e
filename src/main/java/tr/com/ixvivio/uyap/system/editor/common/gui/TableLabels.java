/*
 * Turkish UI labels for table settings. Several are built from tableWord or rowWord.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Labels related with tables
 *
 *
 */
public class TableLabels {
    public static final String tableWord = "Tablo";
    public static final String rowWord = "Satır";
    public static final String cellWord = "Hücre";
    /**
     * These derive to "Tablo İsmi" and "Tablo1".
     */
    public static final String tableNameLabel = tableWord+" İsmi";
    public static final String defaultTableName = tableWord+"1";
    
    public static final String fixedLabel = "Sabit";
    public static final String columnCountLabel = "Kolon Sayısı";
    public static final String rowCountLabel = "Satır Sayısı";
    public static final String tableBordersLabel = tableWord+ " çizgileri";
    
    public static final String addRowLabel = rowWord+ " Ekle";
    /**
     * The Turkish suffix "ı" is added after rowWord, giving "Başlık Satırı Ekle".
     */
    public static final String addHeaderRowLabel = "Başlık "+ rowWord +"ı Ekle";
    public static final String addDataRowLabel = "Veri "+ rowWord +"ı Ekle";
}
