/*
 * Checked exception for editor errors, with constructors for a message, a cause, both, or neither.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class EditorException extends Exception {
	
	public EditorException(){
		//empty constructor
	}
	
	public EditorException(String msg){
		super(msg);
	}
	
	public EditorException(Throwable root){
		super(root);
	}
	
	public EditorException(String msg, Throwable root){
		super(msg, root);
	}
}
