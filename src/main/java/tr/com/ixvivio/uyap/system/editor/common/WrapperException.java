/*
 * Checked exception that can wrap another cause, with constructors for a message, a cause, both,
 * or neither.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class WrapperException extends Exception {
	
	public WrapperException(){
		//empty constructor
	}
	
	public WrapperException(String msg){
		super(msg);
	}
	
	public WrapperException(Throwable root){
		super(root);
	}
	
	public WrapperException(String msg, Throwable root){
		super(msg, root);
	}
}
