/*
 * A Ctrl+Backspace action that moves the current paragraph's first-line indent back by 35.4375
 * points and never lets it go below zero.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class DecreaseFirstLineIndentAction extends WPTextAction
{
	final EditorActions actions;
	
	public DecreaseFirstLineIndentAction(EditorActions _theActions) {
		super("decrease-firstline-indent");
		actions = _theActions;	
		putValue(Action.ACCELERATOR_KEY,
				KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, InputEvent.CTRL_DOWN_MASK));
	}

	@Override
	public void doAction(ActionEvent ae)
	{
		EditorPane2 _tpane = getTextPane(ae);	
		if (_tpane == null)
			return;	
		AttributeSet attrSet = getTextPane(ae).getParagraphAttributes();
		// attr holds only the new first-line indentation, so no other paragraph attribute is
		// written.
		SimpleAttributeSet attr= new SimpleAttributeSet();
		//1.25 cm geri azaltiyoruz ctrl + backspace 
		StyleAttributes.setFirstLineIndentation(attr, Math.max(StyleConstants.getFirstLineIndent(attrSet) - 35.4375f, 0));
		_tpane.applyParagraphAttributes(attr);
	}
}
