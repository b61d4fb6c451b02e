package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Value types of the attributes registered in StyleAttributes: each is the class of the values an
 * attribute holds.
 */
public final class AttributeType {

    public static final Object INTEGER = Integer.class;
    public static final Object LONG = Long.class;
    public static final Object FLOAT = Float.class;
    public static final Object STRING = String.class;
    public static final Object BOOLEAN = Boolean.class;
    public static final Object COLOR = Color.class;
    public static final Object OBJECT = Object.class;
    public static final Object PAGE_NUMBER_SPEC = Flags32.class;

    private AttributeType() {
    }
}
