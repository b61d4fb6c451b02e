package tr.com.ixvivio.uyap.menu.action;

import tr.com.ixvivio.uyap.menu.model.MethodSignature;

/**
 * This class is responsible for running encoded commands. A resolver
 * provides an abstraction over the form in which a command is
 * represented, isolating the consumer from such details.
 * 
 */

public interface ValueResolver{
	
	/**
	 * MenuAction calls this with the item's signature and discards whatever it returns.
	 */
	public abstract Object resolve(MethodSignature resource);
	public abstract ValueVisitor resolveVisitor( MethodSignature resource );
}
