/*
 * Click handler that marks button $b selected and pressed, and clears both flags on $a, $c and $d,
 * so of the four only $b stays marked.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectButtonBListener implements ActionListener
{

	private ToggleIconButton $a;
	private ToggleIconButton $b;
	private ToggleIconButton $c;
	private ToggleIconButton $d;
	final ParagraphDialog paragraphDialog;

	public SelectButtonBListener(ParagraphDialog paragraphdialog, ToggleIconButton a, ToggleIconButton b, ToggleIconButton c, ToggleIconButton d)
	{
		super();
		paragraphDialog = paragraphdialog;

		$a = a;
		$c = c;
		$b = b;
		$d = d;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Pressed is set together with selected on every model, so no button keeps a stale pressed
		// flag from an earlier click.
		$b.getModel().setSelected(true);
		$b.getModel().setPressed(true);

		$a.getModel().setPressed(false);
		$a.getModel().setSelected(false);

		$c.getModel().setPressed(false);
		$c.getModel().setSelected(false);

		$d.getModel().setPressed(false);
		$d.getModel().setSelected(false);
	}
}
