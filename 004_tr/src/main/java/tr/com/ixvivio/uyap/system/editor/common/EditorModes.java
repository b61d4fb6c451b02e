/*
 * Exposes four int mode constants, each built by ModeCodes.codeOf from the numbers one to four.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ModeCodes;

public interface EditorModes {

	public static final int modeOne = ModeCodes.codeOf(1);
	
	public static final int modeTwo = ModeCodes.codeOf(2);
	
	public static final int modeThree = ModeCodes.codeOf(3);
	
	public static final int modeFour = ModeCodes.codeOf(4);

}
