/*
 * Turkish UI label strings for border settings. fromEdgePrefix ends in a space so text can be
 * appended.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Labels related with borders
 * 
 */
public class BorderLabels {
    public static final String fromEdgePrefix = "Kenardan ";
    public static final String borderSelectionLabel = "Kenar Seçimi:";
    public static final String colorSelectionLabel = "Renk Seçimi";
}
