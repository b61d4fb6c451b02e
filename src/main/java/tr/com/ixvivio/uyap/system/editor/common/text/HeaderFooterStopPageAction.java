/*
 * Changes the stop page of the document's footer or header from the action command, using the same
 * letter-then-number format as the start-page action. The current attributes of the chosen part
 * are copied, the stop page is set on the copy, and the copy is written back.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class HeaderFooterStopPageAction extends EditorAction
{
	public HeaderFooterStopPageAction()
	{
		// The command format is the same as for the start-page action. For example, "p5" sets stop
		// page 5 on the header, and "f5" sets it on the footer.
		super("hf-stopPage");
	}

	@Override
	public void perform(ActionEvent event)
	{
       EditorLogger.getLogger().info("kree");
		EditorPane	editor = getEditorPane(event);
		if(editor != null)
		{
			String	command = event.getActionCommand();
			if(command != null)
			{
				try
				{
					// Only the first character is checked, so "F5" and "f5" both select the
					// footer.
					boolean	isFirstPage = command.toLowerCase().startsWith("f");
					// Integer.decode also reads hex and octal, so "f0x10" gives 16 and "f010"
					// gives 8; a bare "f" fails here and the error is logged.
					int stopPage = Integer.decode(command.substring(1)).intValue();
               EditorLogger.getLogger().info("****v**a*"+stopPage+"*******");

					DocumentEx		document = (DocumentEx)editor.getDocument();
					CopyAttributeSet	range    = new CopyAttributeSet(isFirstPage ? document.getFooterAttributes() : document.getHeaderAttributes());

					PageAttributes.setStopPage(range, stopPage);

					if(isFirstPage)
						document.setFooterAttributes(range, true);
					else
						document.setHeaderAttributes(range, true);
				}
				catch(NumberFormatException e)
				{
					ErrorLogger.log(e);
				}
			}
		}
	}
}
