package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.Action;

/**
 * After each edit of the pane, keeps the header/footer actions in step with the document: the edit
 * action is enabled while a header or a footer exists, and the insert actions show whether their
 * part is present (the same job as ActionStateUpdater of the newer editor).
 */
class HeaderFooterActionHandler implements CaretListener2
{
	private final Action editAction;
	private final InsertHeaderAction insertHeaderAction;
	private final InsertFooterAction insertFooterAction;
	final BaseEditorPane editor;

	HeaderFooterActionHandler(BaseEditorPane editor, Action editAction, InsertHeaderAction insertHeaderAction,
			InsertFooterAction insertFooterAction)
	{
		this.editor = editor;
		this.editAction = editAction;
		this.insertHeaderAction = insertHeaderAction;
		this.insertFooterAction = insertFooterAction;
	}

	@Override
	public int handle(ActionHandler event)
	{
		if (!(editor.getDocument() instanceof DocumentEx))
			return -1;
		DocumentEx document = (DocumentEx) editor.getDocument();
		boolean hasHeader = document.hasHeader();
		boolean hasFooter = document.hasFooter();
		if (editAction != null)
			editAction.setEnabled(hasHeader || hasFooter);
		if (insertHeaderAction != null)
			insertHeaderAction.updateLabel(hasHeader);
		if (insertFooterAction != null)
			insertFooterAction.updateLabel(hasFooter);
		return 0;
	}
}
