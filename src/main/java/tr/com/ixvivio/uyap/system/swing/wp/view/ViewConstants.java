/*
 * Shared state, flag and view-type constants. STATE_READY is the same value as STATE_ACTIVE. The
 * TYPE_ values come from Flags32.bit with indexes 1 to 7, and NO_TYPE, ANY_TYPE and INVALID_TYPE
 * are the fixed values -1, -2 and -3.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Shared view constants.
 */

public interface ViewConstants {

	static final int STATE_IDLE = 0;
	static final int STATE_ACTIVE = 1;

	static final boolean FLAG_DISABLED = false;

	static final int STATE_NONE = 0;
	static final int STATE_READY = STATE_ACTIVE;

	static final int TYPE_TEXT = Flags32.bit(1);
	static final int TYPE_IMAGE = Flags32.bit(2);
	static final int TYPE_TABLE = Flags32.bit(3);
	static final int TYPE_LIST = Flags32.bit(4);
	static final int TYPE_FRAME = Flags32.bit(5);
	static final int TYPE_LINE = Flags32.bit(6);
	static final int TYPE_SHAPE = Flags32.bit(7);

	static final int NO_TYPE = -1;
	static final int ANY_TYPE = -2;
	static final int INVALID_TYPE = -3;

}
