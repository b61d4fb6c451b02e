package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * This interface is used with DocumentAttributes for defining the value kind
 * of an attribute.
 * 
 */
public interface AttributeValueKind {
    
    public final Object INTEGER = new Integer(0);
    public final Object STRING = new String("");
    public final Object BOOLEAN = new Boolean(true);
    /**
     * Kinds are compared by identity, so this instance stays distinct from BOOLEAN even though
     * both hold the same value.
     */
    public final Object NUMERIC_BOOLEAN = new Boolean(true);
    public final Object FLOAT = new Float(0.0f);
    public final Object COLOR = new Color(0);
    public final Object COMPLEX = new Object();
    public final Object FLAGS = new Flags32();
    /** Known to the reader but not turned into an attribute value. */
    public final Object IGNORED = new Object();
}
