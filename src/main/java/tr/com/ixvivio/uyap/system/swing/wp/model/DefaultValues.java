/*
 * Shared constant objects, each made with new rather than a cached or interned value: TRUE_FLAG
 * and TRUE_FLAG_2 are equal but distinct objects, and EMPTY_STRING is not the same object as the
 * literal. BLACK_COLOR is opaque RGB 0.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

/**
 * <p>Title: DefaultValues </p>
 *
 */
public interface DefaultValues  {
    public static final Object ZERO_INT = new Integer(0);
    public static final Object ZERO_LONG = new Long(0);
    public static final Object EMPTY_STRING = new String("");
    public static final Object TRUE_FLAG = new Boolean(true);
    public static final Object TRUE_FLAG_2 = new Boolean(true);
    public static final Object ZERO_FLOAT = new Float(0);
    public static final Object BLACK_COLOR = new Color(0);
    public static final Object LOCK_OBJECT = new Object();
    public static final Object DEFAULT_STYLE = new BitSet32();
}
