package tr.com.ixvivio.uyap.fonk.library.menu;

/**
 * Base table for menu model items such as {@link MenuItem2}
 * and {@link MethodSignature}.
 * 
 * @see MenuSource
 * 
 * @see ParentTable
 */
public abstract class AbstractMenuTable extends ParentTable
{
	/**
	 * Empty constructor.
	 */
	public AbstractMenuTable()
	{
	}
}
