package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Context that reports the given value as the target, valueType as the listener class and always
 * String as the event class.
 */
public class ConnectorParameter implements EditorContext {

	protected tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector connector = null;
	protected java.lang.Object value = null;
	protected java.lang.Class valueType = null;
	protected java.lang.Class stringType;
	static java.lang.Class stringClass;
	
	/**
	 * Creates a new instance of a contect.
	 */
	public ConnectorParameter(tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector connector, java.lang.Object value, java.lang.Class valueType) {
		// String class is looked up once and cached in a static field shared by all instances.
		Class class1 = stringClass;
		if(class1 == null)
			try
			{
				class1 = stringClass = Class.forName("java.lang.String");
			}
			catch(ClassNotFoundException classnotfoundexception)
			{
				// A missing String class is reported as NoClassDefFoundError, an unchecked error.
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
		stringType = class1;
		
		this.connector = connector;
		this.value = value;
		this.valueType = valueType;
	}

	/**
	 * Returns a word processor which started this listener.
	 * @return tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector
	 */
	public tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector getWordProcessor() {
		return connector;
	}


	/**
	 * Returns an target object of this listener.
	 * @return java.lang.Object
	 */
	public java.lang.Object getTarget() {
		return value;
	}

	/**
	 * Returns a listener class type.
	 * @return java.lang.Class
	 */
	public java.lang.Class getListenerClass() {
		return valueType;
	}

	/**
	 * Returns an event class type.
	 * @return java.lang.Class
	 */
	public java.lang.Class getEventClass() {
		// Always String, never the type passed to the constructor.
		return stringType;
	}

}
