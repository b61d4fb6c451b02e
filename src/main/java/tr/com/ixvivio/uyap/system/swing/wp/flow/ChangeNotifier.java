package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.util.EventListener;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public interface ChangeNotifier extends EventListener {
public static final int CHANGE_VALUE=BitSet32.maskOf(2);
public static final int CHANGE_STRUCTURE=BitSet32.maskOf(3);
/**
 * NO_CHANGE is -1, with all bits set, so a bitwise test against either mask matches it.
 */
public static final int NO_CHANGE = -1;
/** Change types of a ChangeRecord: FIRST the height (vertical) span, SECOND the width (horizontal). */
public static final int FIRST = 1;
public static final int SECOND = 2;
public void changed(ElementMapper sourceMapper);
}
