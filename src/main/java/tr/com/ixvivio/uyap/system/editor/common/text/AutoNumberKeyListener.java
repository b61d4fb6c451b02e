/*
 * Turns a typed list marker into real list formatting. When a space is typed right after a
 * line-start "1" followed by "-", "." or ")", or right after a line-start "*", the paragraph gets
 * level-1 numbered or bulleted attributes through the host's action map, and the marker characters
 * are deleted. Paragraphs already in a list, and hosts without an action map, are left unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class AutoNumberKeyListener implements KeyListener {

	final EditorPane2 editor;

	AutoNumberKeyListener(EditorPane2 editorPane2) {
		this.editor = editorPane2;
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
		if (e.getKeyChar() == KeyEvent.VK_SPACE) {
			EditorPane2 jc = (EditorPane2) e.getSource();
			try {

				boolean hasBullet = false;
				boolean hasNumber = false;

				int curPos;

				String s2 = null;

				DocumentEx dex = null;

				// Markers count only at a line start, so past offset 2 a preceding newline is
				// required. For example, in "ab\n1." with the caret at 5, the text read is "\n1."
				// and it matches. At offsets 2 and 1 the marker must begin the document.
				if ((curPos = jc.getCaretPosition()) > 2) {
					dex = (DocumentEx) jc.getDocument();
					hasNumber = dex.getText(curPos - 3, 3).matches("\n1(-|\\.|\\))");

					if (!hasNumber) {
						dex = (DocumentEx) jc.getDocument();
						hasBullet = dex.getText(curPos - 2, 2).matches("\n\\*");
					}
				}

				else if (curPos == 2) {
					dex = (DocumentEx) jc.getDocument();
					hasNumber = dex.getText(0, 2).matches("1(-|\\.|\\))");
				}

				else if (curPos == 1) {
					dex = (DocumentEx) jc.getDocument();
					hasBullet = dex.getText(0, 1).equals("*");
				}

				if (hasBullet || hasNumber) {

					Element xt = dex.getParagraphElement(curPos);

					if (StyleAttributes.isList(xt.getAttributes())) {
						return;
					}

					EditorComponent dme = jc.getDocumentEditor();

					javax.swing.ActionMap am = null;

					// The action map comes either from the EditorWindow's frame or straight from
					// an EditorContext; any other host yields null and nothing changes.
					if (dme instanceof EditorWindow) {
						am = ((EditorContext) ((EditorWindow) dme).getFrame()).getEditorActionMap();
					}
					else if (dme instanceof EditorContext) {
						am = ((EditorContext) dme).getEditorActionMap();
					}

					if (am != null) {
						SimpleAttributeSet sas = new SimpleAttributeSet();
						String actionName = null;
						if (hasNumber) {

							actionName = "font-numbered";

							String numSign = null;

							// The character just before the caret is the marker's punctuation, and
							// it picks the number style used for both the list suffix and the
							// level-1 format.
							s2 = dex.getText(curPos - 1, 1);
							if (s2.equals("-")) {
								numSign = "NUMBER_TYPE_NUMBER_TRE";
							}
							else if (s2.equals(")")) {
								numSign = "NUMBER_TYPE_NUMBER_PARANTHESE";
							}
							else if (s2.equals(".")) {
								numSign = "NUMBER_TYPE_NUMBER_DOT";
							}

							StyleAttributes.setListSuffix(sas, numSign);
							StyleAttributes.setLevel1Format(sas, numSign);
						}
						else {
							actionName = "font-bulleted";
						}

						StyleAttributes.setListLevel(sas, 1);
						dex.applyAttributes(curPos, 0, sas, false);

						am.get(actionName).actionPerformed(new ActionEvent(dme, 0, ""));

						dex.setDocumentFilter(null);

						if (hasNumber) {
							// Deleting two characters for a number removes the "1" and its
							// punctuation but keeps the newline, so "ab\n1." becomes "ab\n"; a
							// bullet loses only its "*".
							dex.remove(curPos - 2, 2);
						}
						else {
							dex.remove(curPos - 1, 1);
						}

						// Consuming the key stops the typed space from being inserted; at the very
						// start of the document the event passes through and the space is typed.
						if (curPos > 2) {
							e.consume();
						}
					}
				}
			} catch (BadLocationException ex) {
				ErrorLogger.log(ex);
			}
		}
	}
}
