/*
 * A java.awt.print.Paper that also carries a name, fixed at construction and read back through
 * getName.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.print.Paper;

public class NamedPaper extends Paper{
	private String name;
	
	public NamedPaper(String name){
		super();
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
}
