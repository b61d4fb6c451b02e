/*
 * Declares an empty final class with no fields or methods.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public final class ColorPalette$1 {}
