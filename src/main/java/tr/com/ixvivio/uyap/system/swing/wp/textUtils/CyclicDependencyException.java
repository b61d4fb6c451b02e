package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

/**
 * When a cyclic dependency is detected, this exception is thrown.
 */


public class CyclicDependencyException extends Exception{
	
	/**
	 * Checked, yet DependencySorter throws it undeclared, so catch it as Exception.
	 */
	protected CyclicDependencyException(String reason){
		super(reason);
	}
}
