/*
 * Holds two public String constants, so other code can share one spelling of these labels instead
 * of repeating the literals.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class RepeatGroupLabels
{
	public static final String REPEATING_FIELD_GROUP = "Repeating Field Group";
	public static final String TAG_REPEAT = "Tag Repeat";
}
