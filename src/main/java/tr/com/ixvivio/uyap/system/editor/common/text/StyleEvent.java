/*
 * Describes a styling event as plain, header, footer and selected attribute sets plus a Flags64
 * option set. The three MODE constants are long values from Flags64.bit, declared with arguments
 * 2, 3 and 1.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;

/**
 * StyleEvent: Model of an event involving typical styling attributes.
 */

public interface StyleEvent
{
    public static final long MODE_ONE = Flags64.bit(2);
    public static final long MODE_TWO = Flags64.bit(3);
    public static final long MODE_THREE = Flags64.bit(1);

    public AttributeSet getPlainAttributes();

    public AttributeSet getHeaderAttributes();

    public AttributeSet getFooterAttributes();

    public AttributeSet getSelectedAttributes();

    public Flags64 getOptions();
}
