package tr.com.ixvivio.uyap.menu.model;

/**
 * The base interface for factories that generate readers.
 */

public interface ReaderLookup{
	/**
	 * Throws SignatureException when no reader fits the context.
	 */
	public MenuReader createReader(String context) throws SignatureException; 
}
