package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.color.picker.WordTokenizer;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Runs on the event dispatch thread through invokeAndWait from the worker (SpellCheckWorker, or
 * the older 002 EdtInvokeWorker).
 */
class SpellCheckTask implements Runnable {
	  SpellCheckTask(SwingWorker aparent, DocumentEx doc, EditorPane2 fh1, int pos, JFrame frame) {
		  worker = aparent;
		  this.document = doc;
		  this.textPane = fh1;
		  this.caretPosition = pos;
		  this.frame = frame;
	  }


	  @Override
	  public void run() {
		try {
			WordTokenizer ce = new WordTokenizer(document, 0);
			String text = textPane.getDocument().getText(0, textPane.getDocument().getLength());
			StringTokenizer st = new StringTokenizer(text);

			// Paired with endSpellCheck, either in the finisher or in the catch below.
			document.beginSpellCheck();
			while (ce.hasMore()) {
				String s = ce.nextToken();
				// Skips all-uppercase words (e.g. "ABC"), single characters and words Utils treats
				// as skippable.
				if(s == null || s.equals(s.toUpperCase()) || s.length() <= 1 || Utils.isSkippable(s))
					continue;

				// An unknown word is marked over its span from getTokenStart to getTokenEnd.
				if (!SpellCheckKeyListener.getZemberek().kelimeDenetle(s)){
					SimpleAttributeSet att = new SimpleAttributeSet();
					StyleAttributes.setMarked(att, true);
					textPane.applyAttributes(att,ce.getTokenStart(),ce.getTokenEnd(),false);
				}
			}//End of while

			textPane.repaint();
		    // Queued after this run finishes, so caret and cursors are restored only once all
		    // marks are applied.
		    SwingUtilities.invokeLater(new SpellCheckFinisher(this, textPane, caretPosition, document, frame));
			
		}//End of try
		catch (Exception ex) {
			((EditorCaret) textPane.getCaret()).setBlinking(false);
			document.endSpellCheck();
			EditorLogger.getLogger().info("ftSpellCheck Error : ");
			ErrorLogger.log(ex);
		}//End of catch
	}//End of run method


		final SwingWorker worker;
		private final DocumentEx document;
		private final EditorPane2 textPane;
		private final int caretPosition;
		private final JFrame frame;

}//End of class
