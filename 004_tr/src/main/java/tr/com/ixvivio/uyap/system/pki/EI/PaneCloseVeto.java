package tr.com.ixvivio.uyap.system.pki.EI;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementEvent;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Vetoes closing of the pane.
 */
class PaneCloseVeto implements DocumentEventHandler
{
	
	final EIFieldEditor outer;

	PaneCloseVeto( EIFieldEditor editor )
	{
		outer = editor;
	}

	/**{@inheritDoc}*/	
	@Override
	public int vetoClose( ElementEvent event )
	{
		EditorLogger.getLogger().info( "Closing the pane is avoided." );
		return -1;
	}
}
