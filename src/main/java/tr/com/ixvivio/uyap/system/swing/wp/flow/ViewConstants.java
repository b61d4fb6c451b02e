/*
 * Shared view constants: bias directions, the two axes, bit flags built with BitSet32.maskOf, and
 * negative lookup results, so any real child index compares above NOT_FOUND.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public interface ViewConstants {
public static final int BIAS_FORWARD=0;
public static final int BIAS_BACKWARD=1;
public static final boolean SKIP_EMPTY=false;
public static final int AXIS_X=0;
public static final int AXIS_Y=1;
public final int FLAG_1=BitSet32.maskOf(1);
public final int FLAG_2=BitSet32.maskOf(2);
public final int FLAG_3=BitSet32.maskOf(3);
public final int FLAG_4=BitSet32.maskOf(4);
public final int FLAG_5=BitSet32.maskOf(5);
public final int FLAG_6=BitSet32.maskOf(6);
public final int FLAG_7=BitSet32.maskOf(7);
public final int NOT_FOUND=-1;
public final int BEFORE_START=-2;
public final int AFTER_END=-3;
}
