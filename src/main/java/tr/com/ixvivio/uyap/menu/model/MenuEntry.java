package tr.com.ixvivio.uyap.menu.model;

/**
 * The common base of logical entities such as an item, a menu or
 * a signature. It inherits the lookup behaviour of the fallback table.
 */

public abstract class MenuEntry extends FallbackTable{
}
