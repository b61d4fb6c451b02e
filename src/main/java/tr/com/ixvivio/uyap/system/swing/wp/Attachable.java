/*
 * Contract for attaching to and detaching from an object, with a status query.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

public interface Attachable {

	void attach(Object obj);
    
	void detach(Object obj);
    
	boolean isAttached();
    
}
