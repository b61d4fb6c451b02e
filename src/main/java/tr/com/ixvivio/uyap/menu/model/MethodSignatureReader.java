/*
 * Reads a method element into a MethodSignature: it checks the tag, takes the name from a name
 * attribute or child, then collects param elements, either inside a params wrapper or directly
 * under the method element, and hands each to a MethodSignatureReader2 built over this reader.
 */
package tr.com.ixvivio.uyap.menu.model;

import java.util.List;

import org.jdom.Element;

/**
 *	The simple class that generates method signatures from xml elements.
 */

public class MethodSignatureReader extends MenuReader{
	public final static String METHOD_TAG = "method";
	public final static String NAME_TAG   = "name";
	public final static String PARAMS_TAG = "params";
	public final static String PARAM_TAG  = "param";
	public final static String TYPE_TAG   = "type";
	public final static String VALUE_TAG  = "value";
	
	public final static String KEY_METHOD = "key_MethodSignatureReader_method";
	public final static String KEY_PARAMS = "key_MethodSignatureReader_params";
	public final static String KEY_PARAM  = "key_MethodSignatureReader_param";

	protected MethodSignatureReader2 parameterReader;
	
	public MethodSignatureReader(){
		initialize();
		// Built after initialize, so this reader's tag table is already filled when it is handed
		// over.
		parameterReader = new MethodSignatureReader2(this);
	}

	@Override
	protected void fillKeys(){
		properties.put(KEY_METHOD, METHOD_TAG);
		properties.put(MethodSignature.KEY_NAME, NAME_TAG);
		properties.put(KEY_PARAMS, PARAMS_TAG);
		properties.put(KEY_PARAM, PARAM_TAG);
		properties.put(ParameterSignature.KEY_TYPE, TYPE_TAG);
		properties.put(ParameterSignature.KEY_VALUE, VALUE_TAG);
	}
	
	@Override
	protected MenuEntry readEntry(Element base){
		// SignatureReaderException is checked but not declared here, so it is rethrown unchecked
		try{
			if(!base.getName().equals(properties.get(KEY_METHOD)))
				throw new SignatureReaderException("Method element must start with tag: "+properties.get(KEY_METHOD));
			String name = readValue(base,(String)properties.get(MethodSignature.KEY_NAME));
			// A missing name returns null instead of failing, which MenuNodeReader stores as no
			// signature.
			if( name == null )
				return null;
			ParameterSignature[] list = null;
			Element element = null;
			String tag = (String)properties.get(KEY_PARAMS);
			if((element = base.getChild(tag))!=null)
				base = element;
			tag = (String)properties.get(KEY_PARAM);
			List children = base.getChildren(tag);
			if(children!=null){
				// No param elements give a zero-length array, so getParameterTypes then returns an
				// empty array rather than null.
				list = new ParameterSignature[children.size()];
				for(int i = 0; i < children.size(); i++)
					list[i] = (ParameterSignature)parameterReader.readEntry((Element)children.get(i));
			}
			MethodSignature method = new MethodSignature(name,list);
			return method; 
		}catch(Throwable e){
			throw rethrowUnchecked(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T{
		throw (T)thrown;
	}
}
