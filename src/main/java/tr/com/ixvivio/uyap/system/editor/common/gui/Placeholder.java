/*
 * Declares an empty public class with no fields or methods.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class Placeholder {

}
