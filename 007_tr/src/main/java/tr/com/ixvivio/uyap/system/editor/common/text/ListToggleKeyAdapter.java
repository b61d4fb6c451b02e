package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.AbstractDocument;

public class ListToggleKeyAdapter extends KeyAdapter {

	@Override
	public void keyPressed(KeyEvent e) {
		EditorPane2 jc = (EditorPane2) e.getSource();
		DocumentEx dex = (DocumentEx) jc.getDocument();
		if (e.getKeyCode() == KeyEvent.VK_8 && ("8".equals(Character.toString(e.getKeyChar())))) {
			if (e.isControlDown() && dex.isBulletAllowed()) {
				e.consume();
				jc.executeAction(EditorPane2.ACTION_BULLET);

				if (e.isShiftDown()) {
					AbstractDocument.BranchElement b = dex.getBulletList();
					jc.setSelectionStart(b.getStartOffset());
					jc.setSelectionEnd(b.getEndOffset());
				}
			}
		}

		if (e.getKeyCode() == KeyEvent.VK_9 && ("9".equals(Character.toString(e.getKeyChar())))) {
			if (e.isControlDown() && dex.isNumberingAllowed()) {
				e.consume();
				jc.executeAction(EditorPane2.ACTION_NUMBER);
				if (e.isShiftDown()) {
					AbstractDocument.BranchElement b = dex.getNumberedList();
					jc.setSelectionStart(b.getStartOffset());
					jc.setSelectionEnd(b.getEndOffset());
				}

			}
		}
	}
}
