/*
 * ActionEvent that also carries one payload object. The query panel stores its criteria DVO there,
 * and listeners read it back with getActionObj.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.event.ActionEvent;

public class TensipSorgulaPanelBaseActionEvent extends ActionEvent
{
	
	Object actionObj = null;
	
	public TensipSorgulaPanelBaseActionEvent(Object source, int i, String s, Object actionObj)
	{
		super(source, i, s);
		this.setActionObj(actionObj);
	}

	public Object getActionObj()
	{
		return actionObj;
	}

	public void setActionObj(Object object)
	{
		actionObj = object;
	}

}
