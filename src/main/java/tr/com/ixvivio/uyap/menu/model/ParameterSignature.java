/*
 * Holds a parameter's name, type class name and value text in the inherited table; createValue
 * loads the type and calls its single-String constructor with the value text.
 */
package tr.com.ixvivio.uyap.menu.model;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * A parameter signature is a composition of a name/value/type 
 * triplet which can be used to generate corresponding objects later.
 */

public class ParameterSignature extends MenuEntry{
	public final static String KEY_NAME = "key_ParameterSignatureItem_name";
	public final static String KEY_TYPE = "key_ParameterSignatureItem_type";
	public final static String KEY_VALUE = "key_ParameterSignatureItem_value";
	
	public ParameterSignature(String name, String type, String value){
		put(KEY_NAME,name);
		put(KEY_TYPE,type);
		put(KEY_VALUE,value);
	}
	
	public Class getType() throws ClassNotFoundException{
		return Class.forName((String)get(KEY_TYPE));
	}
	
	public Object createValue()
			throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException{
		Class clazz = getType();
		Object obj = null;
		if(clazz!=null){
			// Types without a public String constructor, such as java.lang.Object, make
			// getConstructor throw NoSuchMethodException; a primitive name like int fails earlier
			// in Class.forName.
			Constructor c = clazz.getConstructor(new Class[]{new String().getClass()});
			if(c!=null)
				obj = c.newInstance(new Object[]{(String)get(KEY_VALUE)});
		}
		return obj;
	}
 
}
