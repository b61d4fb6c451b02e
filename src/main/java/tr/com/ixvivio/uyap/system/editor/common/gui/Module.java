/*
 * Holds a module's name and its raw list of image file names, together with the
 * BackgroundImageDialog that created it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.ArrayList;

class Module {
	final BackgroundImageDialog owner;
	
	private String name;
	private ArrayList images;

	public String
	getName ()
	{
		return name;
	}

	public void
	setName (String name)
	{
		this.name = name;
	}

	public ArrayList
	getImages ()
	{
		return images;
	}

	public void
	setImages (ArrayList images)
	{
		this.images = images;
	}

	public Module (BackgroundImageDialog owner, String name,ArrayList images){
		this.owner = owner;
		this.name = name;
		this.images = images;
	}
}
