package tr.com.ixvivio.uyap.menu.model;

/**
 * The common factory that creates appropriate readers based on
 * the context they are requested.
 */

public class ReaderFactory implements ReaderLookup{
	/**
	 * Exact match on context; an unknown context throws SignatureException and a null one
	 * NullPointerException.
	 */
	@Override
	public MenuReader createReader(String context) throws SignatureException{
		if(context.equals(MenuNodeReader.NAME_TAG))
			return new MenuNodeReader();
		else if(context.equals(MethodSignatureReader.NAME_TAG))
			return new MethodSignatureReader();
		else if(context.equals(MethodSignatureReader.KEY_PARAM))
			return new MethodSignatureReader2();
		else throw new SignatureException("No reader found for: "+context);
	}
}
