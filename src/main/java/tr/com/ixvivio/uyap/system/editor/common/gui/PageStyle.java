package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * The page style an AbstractWPPanel was given (setPageStyle / getFileRef).
 */
public class PageStyle {
}
