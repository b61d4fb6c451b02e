package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class HeaderFooterStartPageAction extends EditorAction
{
	public HeaderFooterStartPageAction()
	{
		// The action command is a letter followed by a number. An "f" in either case targets the
		// footer, and any other letter targets the header. For example, "F2" sets start page 2 on
		// the footer.
		super("hf-startPage");
	}

	@Override
	public void perform(ActionEvent event)
	{
		EditorPane	editor = getEditorPane(event);
		if(editor != null)
		{
			String	command = event.getActionCommand();
			if(command != null)
			{
				try
				{
					boolean	isFirstPage = command.toLowerCase().startsWith("f");
					// Integer.decode also accepts hex, so "p0x10" gives 16.
					int startPage = Integer.decode(command.substring(1)).intValue();

					DocumentEx			document = (DocumentEx)editor.getDocument();
					CopyAttributeSet	range    = new CopyAttributeSet(isFirstPage ? document.getFooterAttributes() : document.getHeaderAttributes());

					PageAttributes.setStartPage(range, startPage);

					if(isFirstPage)
						document.setFooterAttributes(range, true);
					else
						document.setHeaderAttributes(range, true);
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
