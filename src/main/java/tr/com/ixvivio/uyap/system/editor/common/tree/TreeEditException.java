package tr.com.ixvivio.uyap.system.editor.common.tree;

/**
 * Thrown for a tree change whose type is not set.
 */
public class TreeEditException extends Exception {
}
