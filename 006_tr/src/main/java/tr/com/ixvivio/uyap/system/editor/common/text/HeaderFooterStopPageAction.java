package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class HeaderFooterStopPageAction extends EditorAction
{
	public HeaderFooterStopPageAction()
	{
		// The command format is the same as for the start-page action. For example, "p5" sets stop
		// page 5 on the page element, and "f5" sets it on the first-page element.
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
					boolean	isFirstPage = command.toLowerCase().startsWith("f");
					// Integer.decode also accepts forms such as "0x10" or "#10".
					int stopPage = Integer.decode(command.substring(1)).intValue();
               EditorLogger.getLogger().info("****v**a*"+stopPage+"*******");

					DocumentEx		document = (DocumentEx)editor.getDocument();
					ElementRange	range    = new ElementRange(isFirstPage ? document.getFirstPageElement() : document.getPageElement());

					StyleAttributes.setStopPage(range, stopPage);

					if(isFirstPage)
						document.applyStyleRange(range, true);
					else
						document.applyStyleRangeToPage(range, true);
				}
				catch(NumberFormatException e)
				{
					// A malformed number is only logged, and no style is applied.
					ErrorLogger.log(e);
				}
			}
		}
	}
}
