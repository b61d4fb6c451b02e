/*
 * Sets two public flags, DEBUG_ENABLED and ELEMENT_MARKER_ENABLED, once at class initialisation by
 * reading DEBUG_KEY and ELEMENT_MARKER_KEY from Profiler's "initValues" group through
 * Utils.isFlagSet.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;

/**
 *  init values
 *
 *
 */
public class EditorInitValues
{
    public static final String  DEBUG_KEY              = "debug";
    public static final String  ELEMENT_MARKER_KEY     = "elementMarker";
    public static boolean DEBUG_ENABLED              = false;
    public static boolean ELEMENT_MARKER_ENABLED     = false;
    public static final boolean TRACE_ENABLED_DEFAULT  = false;

    static
    {
        PropertyHolder initValues = Profiler.getInstance().getGroup( "initValues" );
        // If Profiler has no such group, both flags stay false.
        if( initValues != null )
        {
            DEBUG_ENABLED          = Utils.isFlagSet( initValues, DEBUG_KEY );
            ELEMENT_MARKER_ENABLED = Utils.isFlagSet( initValues, ELEMENT_MARKER_KEY );
        }
    }
}
