/*
 * Click handler that marks button $c selected and pressed, and clears both flags on $a, $b and $d,
 * so of the four only $c stays marked.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectButtonCListener implements ActionListener
{

	private ToggleIconButton $a;
	private ToggleIconButton $b;
	private ToggleIconButton $c;
	private ToggleIconButton $d;
	final ParagraphDialog paragraphDialog;

	public SelectButtonCListener(ParagraphDialog paragraphdialog, ToggleIconButton a, ToggleIconButton b, ToggleIconButton c, ToggleIconButton d)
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
		$c.getModel().setSelected(true);
		$c.getModel().setPressed(true);

		$a.getModel().setPressed(false);
		$a.getModel().setSelected(false);

		$b.getModel().setPressed(false);
		$b.getModel().setSelected(false);

		$d.getModel().setPressed(false);
		$d.getModel().setSelected(false);
	}
}
