package tr.com.ixvivio.uyap.fonk.library.menu;

import java.lang.reflect.InvocationTargetException;

import tr.com.ixvivio.uyap.fonk.library.appconnector.TaskContext;

/**
 * Intermediate container for interpreted method signatures about to be
 * invoked.
 */
public class MenuMethodSignature extends AbstractMenuTable
{
	/**
	 * Key for retrieving name property (function to be executed).
	 */
	public static final String NAME_KEY = "key_MethodSignatureItem_name";
	
	/**
	 * Array of arguments to be passed while invocation.
	 */
	protected TaskContext[] arguments;
	
	protected void clearArguments()
	{
		this.arguments = null;
	}
	
	protected void init()
	{
		clearArguments();
	}
	
	public MenuMethodSignature()
	{
		init();
	}
	
	public MenuMethodSignature(String name, TaskContext[] arguments)
	{
		// this() runs init(), which clears arguments; the assignment below must come after it or
		// the array would be reset to null.
		this();
		// The name lives in the table, so getName() may fall back to a parent table when this key
		// is absent.
		put(NAME_KEY, name);
		this.arguments = arguments;
	}

	public String getName()
	{
		return (String)get(NAME_KEY);
	}

	public TaskContext[] getArguments()
	{
		return arguments;
	}
	
	public String toString()
	{
		String buf = super.toString() + "\n";
		// With no arguments only the table contents are printed.
		if (this.arguments == null) return buf;
		for (int i = 0; i < arguments.length; i++) {
			buf += arguments[i] + "\n";
		}
		return buf;
	}
	
	/**
	 * Resolves method argument types.
	 * 
	 * @return method argument types array; null if there are no arguments
	 */
	public Class[] getArgumentClasses() throws ClassNotFoundException
	{
		// Stays null rather than an empty array when arguments is null; a null element makes the
		// loop throw NullPointerException.
		Class[] array = null;
		
		if (arguments != null) {
			array = new Class[arguments.length];
			for (int i = 0; i < array.length; i++) {
				array[i] = arguments[i].getArgumentClass();
			}
		}
		return array;
	}

	/**
	 * Resolves method argument values.
	 * 
	 * @return method argument values array; null if there are no arguments
	 */
	public Object[] getArgumentValues()
						throws SecurityException,
							   IllegalArgumentException,
							   ClassNotFoundException,
							   NoSuchMethodException,
							   InstantiationException,
							   IllegalAccessException,
							   InvocationTargetException
	{
		// Values are built in argument order, so they line up index by index with
		// getArgumentClasses().
		Object[] array = null;
		
		if (arguments != null) {
			array = new Object[arguments.length];
			for (int i = 0; i < array.length; i++) {
				array[i] = arguments[i].getArgumentValue();
			}
		}
		return array;
	}
	
	/**
	 * Retrieves the class of the object containing function to
	 * be executed.
	 * 
	 * @return the class whose name is defined as the signature name.
	 * 
	 * @throws ClassNotFoundException
	 * 
	 */
	public Class getSignatureClass() throws ClassNotFoundException
	{
		// The name must be a fully qualified class name; a missing class throws
		// ClassNotFoundException.
		return Class.forName(getName());
	}
	
	static Class signatureClass;
	
}
