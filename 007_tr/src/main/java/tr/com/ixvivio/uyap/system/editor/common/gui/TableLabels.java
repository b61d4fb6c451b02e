package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Table related label string constants.
 */
public class TableLabels {

	// Table labels
	public static final String FixedLabel = "Sabit"; //$NON-NLS-1$
	/**
	 * Each prefix ends with ": " so the value can be appended directly.
	 */
	public static final String TableLabelPrefix = "TABLO: "; //$NON-NLS-1$
	public static final String RowLabelPrefix = "SATIR: "; //$NON-NLS-1$
	public static final String TypeLabelPrefix = "TüR: "; //$NON-NLS-1$
	/**
	 * Shown when there is no value.
	 */
	public static final String NoneLabel = "-YOK-"; //$NON-NLS-1$
}
