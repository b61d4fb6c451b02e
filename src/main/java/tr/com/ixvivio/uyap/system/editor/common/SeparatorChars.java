/*
 * Character codes for space, newline and tab that the autocomplete scan compares against.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class SeparatorChars {
    static char SPACE = 32;
    static char NEWLINE =10;
    static char TAB = 9;
}
