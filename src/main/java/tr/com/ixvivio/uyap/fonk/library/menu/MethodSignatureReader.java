package tr.com.ixvivio.uyap.fonk.library.menu;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.library.appconnector.TaskContext;

/**
 * Reads the method element of a menu node: the method's name and its param elements (inside a
 * params element or directly under method), each with a name, a type (class name) and a value.
 */
public class MethodSignatureReader extends MenuSource
{
	public MethodSignatureReader()
	{
		this.init();
	}

	protected void initKeyMappings()
	{
		super.table.put("key_MethodSignatureReader_method", "method");
		super.table.put("key_MethodSignatureReader_name", "name");
		super.table.put("key_MethodSignatureReader_params", "params");
		super.table.put("key_MethodSignatureReader_param", "param");
		super.table.put("key_MethodSignatureReader_type", "type");
		super.table.put("key_MethodSignatureReader_value", "value");
	}

	protected AbstractMenuTable parseNode(Element element) throws MenuParseException
	{
		if (!element.getName().equals(lookup("key_MethodSignatureReader_method"))) {
			throw new MenuParseException("Method element must start with tag: " + lookup("key_MethodSignatureReader_method"));
		}
		String name = readValue(element, lookup("key_MethodSignatureReader_name"));
		Element params = element.getChild(lookup("key_MethodSignatureReader_params"));
		List children = (params != null ? params : element).getChildren(lookup("key_MethodSignatureReader_param"));
		TaskContext[] arguments = new TaskContext[children.size()];
		for (int i = 0; i < arguments.length; i++) {
			Element param = (Element)children.get(i);
			arguments[i] = new Argument(readValue(param, lookup("key_MethodSignatureReader_type")),
					readValue(param, lookup("key_MethodSignatureReader_value")));
		}
		return new MenuMethodSignature(name, arguments);
	}

	/**
	 * A method argument: the class named by its type, built from its text value through the
	 * class's String constructor.
	 */
	static class Argument implements TaskContext
	{
		protected final String type;
		protected final String value;

		Argument(String type, String value)
		{
			this.type = type;
			this.value = value;
		}

		public Class getArgumentClass() throws ClassNotFoundException
		{
			return Class.forName(type);
		}

		public Object getArgumentValue()
			throws SecurityException,
				   IllegalArgumentException,
				   ClassNotFoundException,
				   NoSuchMethodException,
				   InstantiationException,
				   IllegalAccessException,
				   InvocationTargetException
		{
			return getArgumentClass().getConstructor(new Class[]{String.class}).newInstance(new Object[]{value});
		}

		public String toString()
		{
			return type + "=" + value;
		}
	}
}
