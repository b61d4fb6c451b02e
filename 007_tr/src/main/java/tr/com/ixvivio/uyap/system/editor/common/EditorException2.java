/*
 * Checked exception whose constructors pass an optional code string and cause straight to
 * Exception.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class EditorException2 extends Exception {
	public EditorException2(){
		super();
	}
	 
	public EditorException2(String code){
		super(code);
	}
	
	public EditorException2(Throwable t){
		super(t);
	}
	
	public EditorException2(String code, Throwable t){
		super(code, t);
	}
}
