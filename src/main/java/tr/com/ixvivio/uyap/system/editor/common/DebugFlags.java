/*
 * Sets two global debug switches once, when the class loads, from the INIT_VALUES property group;
 * both stay false when that group is absent.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;

public class DebugFlags {
  public final static String DEBUG_KEY = "debug";
  public final static String ELEMENT_MARKER_KEY = "elementMarker";

  public static boolean debugEnabled = false;
  public static boolean elementMarkerEnabled = false;

  final static public boolean INITIALIZED = true;

  static {
    PropertyHolder initValues = Profiler.getInstance().getGroup(Profiler.INIT_VALUES);
    if (initValues != null) {
      // Any value other than "true", in any letter case, leaves the flag false.
      debugEnabled = Boolean.valueOf(initValues.getPropertyValue(DEBUG_KEY)).booleanValue();
      elementMarkerEnabled = Boolean.valueOf(initValues.getPropertyValue(ELEMENT_MARKER_KEY)).booleanValue();
    }
  }
}
