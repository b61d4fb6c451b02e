/*
 * An exception that carries only a message, passed straight to EditorMessageException.
 */
package tr.com.ixvivio.uyap.system.editor.ui;

import tr.com.ixvivio.uyap.system.editor.common.EditorMessageException;

public class NamedPanel extends EditorMessageException 
{

	public NamedPanel(String message) 
	{
		super(message);	
	}

}
