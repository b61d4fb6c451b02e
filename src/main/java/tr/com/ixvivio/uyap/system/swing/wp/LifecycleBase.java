/*
 * The constructor calls init, which calls the overridable initHook, so subclass overrides run
 * before that subclass's own fields are initialized.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

public class LifecycleBase{

	public LifecycleBase(){
		init();
	}

	protected void init(){
		initHook();
	}
	
	protected void initHook(){
	}	
}
