package tr.com.ixvivio.uyap.system.swing.wp.view;

public interface ResolvableContent {
  
  String getTitle();
  Object getValue();
  /**
   * The layout result is exposed as a ContentResolver.
   */
  ContentResolver getLayoutResult();
}
