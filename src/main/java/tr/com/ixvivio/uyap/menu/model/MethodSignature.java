/*
 * Describes a reflective call target: the inherited table holds the target class name under
 * KEY_NAME and a ParameterSignature array holds the arguments; getTargetClass loads the class by
 * that name, and getParameterTypes and getParameterValues map each parameter to its Class and to a
 * value built from its text.
 */
package tr.com.ixvivio.uyap.menu.model;

import java.lang.reflect.InvocationTargetException;

/**
 * A signature has a simple attribute: name. This is the name of 
 * the class that contains the virtual method. Naturally, parameters of 
 * the class are also stored in their own signature.
 */

public class MethodSignature extends MenuEntry{
	public final static String KEY_NAME = "key_MethodSignatureItem_name";
	
	protected ParameterSignature[] parameters;

	protected void clearParameters(){
		parameters = null;
	}
	
	protected void initialize(){
		clearParameters();
	}
	
	public MethodSignature(){
		initialize();
	}

	public MethodSignature(String name, ParameterSignature[] parms){
		this();
		put(KEY_NAME,name);
		parameters = parms;
	}

	public String getName(){
		return (String)get(KEY_NAME);
	}
	
	public ParameterSignature[] getParameters(){
		return parameters;
	}
	
	@Override
	public String toString(){
		String str = "";
		str += super.toString() + "\n";
		if(parameters!=null){
			for(int i = 0; i < parameters.length; i++)
				str += parameters[i] + "\n";
		}
		return str;
	}
	
	/**
	 * Returns null rather than an empty array when no parameter array was set; a zero-length array
	 * gives a zero-length result.
	 */
	public Class[] getParameterTypes() throws ClassNotFoundException{
		if(parameters!=null){
			Class[] types = new Class[parameters.length];
			for(int i = 0; i < types.length; i++)
				types[i] = parameters[i].getType();
			return types;
		}else return null;
	}
	
	/**
	 * Values are created fresh on every call; a parameter typed java.lang.Integer with value "5"
	 * yields Integer 5, and the first failing parameter aborts the whole call with its exception.
	 */
	public Object[] getParameterValues()
			throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException{
		if(parameters!=null){
			Object[] values = new Object[parameters.length];
			for(int i = 0; i < values.length; i++)
				values[i] = parameters[i].createValue();
			return values;
		}else return null;
	}
	
	public Class getTargetClass() throws ClassNotFoundException{
		return Class.forName(getName());
	}
}
