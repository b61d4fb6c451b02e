/*
 * Abstract base shared by menus and method signatures, so both act as fallback tables.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

public abstract class MenuEntry extends FallbackTable
{
}
