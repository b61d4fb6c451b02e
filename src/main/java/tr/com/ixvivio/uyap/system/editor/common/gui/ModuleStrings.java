/*
 * Turkish heading strings for modules, background images and borders.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ModuleStrings
{

	public static final String MODULES = "Mod\u00fcller";

	public static final String BACKGROUND_IMAGES = "Arka Plan Resimleri";

	public static final String BORDERS = "S\u0131n\u0131rlar";

}
