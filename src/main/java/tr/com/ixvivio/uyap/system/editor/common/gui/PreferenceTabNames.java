package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Preference tab name and toolbar name constants.
 */
public class PreferenceTabNames {

	// Preference tab names
	public static final String ColorsTabName = "Renkler"; //$NON-NLS-1$
	public static final String ToolbarTabName = "Araç çubuğu"; //$NON-NLS-1$
	public static final String FileDirectoryTabName = "Dosya Dizini"; //$NON-NLS-1$
	public static final String TextShortcutsTabName = "Metin Kısayolları"; //$NON-NLS-1$
	public static final String AutoTextTabName = "Otomatik Metin"; //$NON-NLS-1$
	public static final String StartupValuesTabName = "Açılış Değerleri"; //$NON-NLS-1$

	// Toolbar IDs
	public static final String FileToolbarId = "dosya arac cubugu"; //$NON-NLS-1$
	public static final String StyleToolbarId = "stil arac cubugu"; //$NON-NLS-1$
}
