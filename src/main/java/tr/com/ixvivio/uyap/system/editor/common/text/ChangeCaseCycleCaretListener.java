package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Caret;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Bir evrak'da 'Harf Tipini Değiştir' butonuna basıldıktan sonra
 * kullanıcı seçimde oynama yaptıktan sonra yeniden kaldığı yerden devam edeceğinde başa dönülmesi maksadı ile
 * seçimde oynama yapıldığında dinlenen bir CaretListener arayüzünün implementasyonu.
 */
public class ChangeCaseCycleCaretListener implements CaretListener {

	final ChangeCaseCycleAction action;

	protected ChangeCaseCycleCaretListener(ChangeCaseCycleAction action) {
		this.action = action;
	}

	/**
	 * Seçim değiştiğinde kendini kaldırır ve <code>ChangeCaseCycleAction</code>
	 * durumunu sıfırlar.
	 */
	@Override
	public void caretUpdate(CaretEvent e) {
		Caret caret = null;
		EditorPane2 pane = null;
		Object source = e.getSource();
		// The source is either the pane itself or a component inside an editor, whose selected
		// pane is then used.
		if (source instanceof EditorPane2) {
			pane = (EditorPane2) source;
		} else {
			pane = Utils.findEditor((Component) source).getSelection();
		}
		// The listener removes itself, so only the first caret change after a press resets the
		// cycle. Clearing caretListening lets the next press add it again.
		pane.removeCaretListener(this);
		action.caretListening = false;
		action.caseMode = 0;
	}

}
