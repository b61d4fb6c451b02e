/*
 * Prints to standard output: constructor arguments, the runtime class name, or a fixed greeting
 * line from greet.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

public class Greeter
{
	public Greeter()
	{}

	public Greeter(Integer i, Float f)
	{
		System.out.println("--Constructing for i=" + i + ", f=" + f);
	}
	
	public Greeter(Integer i)
	{
		System.out.println("--Constructing " + getClass().getName() + " for i=" + i);
	}

	public void greet()
	{
		System.out.println("gozun saglam kalsin..");
	}
}
