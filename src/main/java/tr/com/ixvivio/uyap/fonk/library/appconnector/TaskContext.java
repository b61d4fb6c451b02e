package tr.com.ixvivio.uyap.fonk.library.appconnector;

import java.lang.reflect.InvocationTargetException;

/**
 * One argument of a menu command: its declared class and the value passed for it when the
 * command's method is invoked.
 */
public interface TaskContext
{
	public Class getArgumentClass() throws ClassNotFoundException;

	public Object getArgumentValue()
		throws SecurityException,
			   IllegalArgumentException,
			   ClassNotFoundException,
			   NoSuchMethodException,
			   InstantiationException,
			   IllegalAccessException,
			   InvocationTargetException;
}
