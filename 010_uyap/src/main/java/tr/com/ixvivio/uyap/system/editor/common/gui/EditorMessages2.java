/*
 * Holds the editor's fixed user-facing texts as string constants, such as save and overwrite
 * confirmations, signature and format-loss warnings, and search and shortcut messages. Nothing is
 * computed here; callers show these texts in dialogs or join them with other text.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class EditorMessages2
{
  public static final String SAVE_SUCCESS_MESSAGE = "Successfully Saved to UYAP";
  public static final String FORWARDED_TO_SERVER_MESSAGE = "Process has been forwarded to the server. Waiting for a Response...";
  public static final String DATA_NOT_READY_MESSAGE = "Data is not ready. Use InputStreamEx.put(InputStream).";
  /**
   * Starts with a space, so it reads as a continuation when appended after other text; the same
   * holds for the other constants that begin with a space.
   */
  public static final String OPEN_FILE_HINT_MESSAGE = " Use DocEditor.open(InputStream) to open a file.";
  public static final String FILE_EXISTS_MESSAGE = " Named File Already Exists. Would you Like to Overwrite?";
  public static final String SIGNED_SAVE_WARNING = "Changes on the Signed a Document to Save or Redraw\nThe Signature to the Document will Cause the Loss of Information.\nDo you want to Continue the Save Process?";
  public static final String STYLE_LOSS_WARNING = "Style Information on the Document could not Transfer to File. Do you want to Continue?";
  public static final String XML_SIGNATURE_WARNING = "To Save Documents in the XML Format cause\nDigital Signature Information Loosing.\nDo you want to Continue the Save Process?";
  public static final String NO_SIGNATURE_MESSAGE = "This Document does not Contain a Signature!!!";
  public static final String SAVE_CHANGES_PROMPT = "Do you want to Save Changes?";
  public static final String INI_RESTART_MESSAGE = "Changes on the Editor ini File \nwill not be Active unless Restart.";
  public static final String PRINT_BOUNDARY_MESSAGE = " Position Exceeds the Boundaries of the Page Format.\nErrors in the Print Version of the Faulty Page Limit\nCauses to be.";
  /**
   * Ends with a space so whatever is concatenated after it stays a separate word.
   */
  public static final String EDITOR_DOCUMENT_PREFIX = "Editor Document ";
  /**
   * Only a sentence ending with a leading space; it needs text placed before it to read as a full
   * question.
   */
  public static final String LIMIT_REACHED_SUFFIX = " Reached. Do you Want to Continue?";
  public static final String SCAN_FINISHED_MESSAGE = "Editor Finished Scanning";
  public static final String NO_VALID_SIGNATURE_MESSAGE = "Does not Found a Valid Signature in the document";
  public static final String CERTIFICATE_NOT_FOUND_MESSAGE = "Registered Certificate not Found";
  public static final String CHANGED_SUFFIX = " was to change";
  public static final String SEARCH_PROMPT = "L\u00fctfen aranacak kelimeyi giriniz";
  /**
   * The trailing space separates it from any text appended after it.
   */
  public static final String GARBLED_SEARCH_MESSAGE = "Search Text Contains Garbled Characters ";
  public static final String SEARCH_NOT_FOUND_MESSAGE = "Search not Found.";
  public static final String DELETE_SHORTCUT_PROMPT = " Are you Sure want to Delete the Shortcut?";
  public static final String SHORTCUT_IN_USE_MESSAGE = "Another Process is Running with this Shortcut in the System.";
}
