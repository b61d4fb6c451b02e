package tr.com.ixvivio.uyap.fonk.library.menu;

/**
 * Resolver interface providing a {@link MenuSource} for a
 * given menu name.
 */
public interface Resolver
{
	/**
	 * Returns the source for the named menu; failures surface as MenuException.
	 */
	public MenuSource resolve(String menuName) throws MenuException;
}
