/*
 * Declares one callback turning a ParameterSignature into an Object value.
 */
package tr.com.ixvivio.uyap.menu.action;

import tr.com.ixvivio.uyap.menu.model.ParameterSignature;

public interface ValueVisitor{
	public abstract Object visit( ParameterSignature parm );
}
