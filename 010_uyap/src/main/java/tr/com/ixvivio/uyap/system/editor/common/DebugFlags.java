package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.editor.common.text.ColorPalette;

public class DebugFlags {
  public final static String DEBUG_KEY = "debug";
  public final static String ELEMENT_MARKER_KEY = "elementMarker";

  public static boolean debugEnabled = false;
  public static boolean elementMarkerEnabled = false;

  final static public boolean INITIALIZED = true;

  static {
    ColorPalette initValues = AppRegistry.getInstance().lookup("initValues");
    if (initValues != null) {
      debugEnabled = ResourceLoader.readFlag(initValues, DEBUG_KEY);
      elementMarkerEnabled = ResourceLoader.readFlag(initValues, ELEMENT_MARKER_KEY);
    }
  }
}
