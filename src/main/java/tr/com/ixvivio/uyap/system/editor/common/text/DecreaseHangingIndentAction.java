/*
 * A Ctrl+Shift+J action that lowers the paragraph margin, read through StyleAttributes.getMargin,
 * by the same 35.4375-point step as the first-line action, clamped at zero.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class DecreaseHangingIndentAction extends WPTextAction
{
	final EditorActions actions;
	
	public DecreaseHangingIndentAction(EditorActions _theActions)
	{
		super("decrease-hanging-indent");
		actions=_theActions;
		putValue(Action.ACCELERATOR_KEY,
			KeyStroke.getKeyStroke(KeyEvent.VK_J, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
	}

	@Override
	public void doAction(ActionEvent ae)
	{
		EditorPane2 _tpane = getTextPane(ae);	
		if (_tpane == null)
			return;	
		AttributeSet attrSet = getTextPane(ae).getParagraphAttributes();
		SimpleAttributeSet attr= new SimpleAttributeSet();
		// A margin of 40 becomes 4.5625, while a margin of 30 would go negative and is set to 0.
		StyleAttributes.setMargin(attr, Math.max(StyleAttributes.getMargin(attrSet) - 35.4375f, 0));
		// Passing false as the replace flag merges attr into the existing paragraph attributes
		// instead of replacing them.
		_tpane.setParagraphAttributes(attr, false);
	}
}
