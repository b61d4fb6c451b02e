/*
 * Turkish UI labels for paragraph settings: line spacing, spacing before and after, indents,
 * alignment, tabs, and a button with its tooltip. Several values carry leading or trailing spaces,
 * which become part of the displayed text when they are joined with other strings.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Labels related with paragraph settings
 * 
 */
public class ParagraphLabels {
    public static final String lineSpacingLabel = "Satır Aralığı";
    public static final String lineSpacingRowLabel = "Satır Aralığı (satır):";
    public static final String spacingLabel = "Aralık";
    public static final String beforeLabel = "önce";
    public static final String afterLabel = "Sonra";

    public static final String indentLabel = "Girinti";
    /**
     * The trailing space here and in the following indent labels is kept so a value or unit can be
     * appended directly.
     */
    public static final String firstLineLabel = "İlk Satır ";
    public static final String hangingLabel = "Asılı ";
    public static final String leftIndentLabel = "Sol girinti ";
    public static final String rightIndentLabel = "Sağ girinti ";
    /**
     * Padded on both sides, unlike the other labels.
     */
    public static final String bulletLabel = " İşaret ";

    public static final String alignmentLabel = "Hizalama:";
    public static final String leftAlignLabel = "Sola Dayalı";
    public static final String rightAlignLabel = "Sağa Dayalı";
    public static final String centerAlignLabel = "Ortalanmış";
    public static final String justifyLabel = "İki Yana Dayalı";

    public static final String removeLeftIndentLabel = "Sol Girinti Kaldır";
    /**
     * Tooltip for the removeLeftIndentLabel action; it says paragraph left indents are removed one
     * at a time.
     */
    public static final String removeLeftIndentTooltip = "Sol paragraf girintilerini teker teker kaldırır.";

    public static final String tabLabel = "Sekme";
    public static final String customLabel = "Özel";

    public static final String paragraphLabel = "Paragraf";
}
