/*
 * Mutable holder of public parameter fields; enabled defaults to true.
 */
package tr.com.ixvivio.uyap.system.pki.options;

public class ParameterHolder
{	
	public int status;
	public boolean enabled = true;
	public Object data;
	public String name;
	public Object extra;
	public String label;
	
}
