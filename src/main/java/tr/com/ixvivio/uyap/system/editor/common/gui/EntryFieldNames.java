package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Entry field component'inde kullanılan field ve method isimlerini içeren sabitlerin tutuldugu sınıf 
 */

public class EntryFieldNames {

  /**
   * grup adı
   */
  public static final String ENTRY_FIELD_GROUP_NAME = "Entry Field Group Name";
}
