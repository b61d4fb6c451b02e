/*
 * Listener meant to veto closing an editor pane: resolveIndex logs a note and answers -1.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Vetoes closing of the pane.
 */
class PaneCloseVeto implements ViewTypeListener
{
	
	final EIFieldEditor outer;

	PaneCloseVeto( EIFieldEditor editor )
	{
		outer = editor;
	}

	/**{@inheritDoc}*/	
	@Override
	public int resolveIndex( ViewContext event )
	{
		EditorLogger.getLogger().info( "Closing the pane is avoided." );
		// The same -1 comes back for every event, whatever it holds.
		return -1;
	}
}
