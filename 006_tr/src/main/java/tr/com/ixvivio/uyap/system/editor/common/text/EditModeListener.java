/*
 * Reacts to the "key-editmode" property change of an EditorPane2 by switching the page between
 * header, footer and body editing. Entering header or footer mode gives that region a dashed
 * dark-gray border and opens a fresh header/footer dialog, stored in the pane's headerFooterDialog
 * field, in place of any earlier one. Returning to body mode strips the borders from both regions
 * and disposes the dialog. The mode is read from pane.editModel, so it must already hold the new
 * mode when the event arrives.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class EditModeListener implements PropertyChangeListener {
	final EditorPane2 pane;
	
	protected EditModeListener(EditorPane2 pane) {
		this.pane = pane;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Every other property change on the pane is ignored.
		if (!evt.getPropertyName().equals("key-editmode")) {
			return;
		}
		
		DocumentEx doc = (DocumentEx) pane.getDocument();
		EditorComponent wp = pane.getWordProcessor();
		JFrame win = null;
		int caretPos = pane.getCaretPosition();
		// Without a word processor, win stays null and the dialog gets no owner frame; with one, a
		// host window that is not a JFrame ends the handling before any attribute or dialog
		// change.
		if (wp != null) {
			Window o = (WPAppManager.getInstance()).findWindow((Container)wp);
			if ( !(o instanceof JFrame) ) return;
			win = (JFrame) o;
		}
		
		int selPos = 0;
		if (pane.editModel.isMode(EditorPane2.MODE_HEADER)) {
			selPos = doc.getHeaderOffset();
			SimpleAttributeSet headerStyle = new SimpleAttributeSet();
			
			StyleAttributes.setBorderColor(headerStyle, Color.DARK_GRAY);
			float[] dash = { 5f, 5f };
			// A 1-unit, butt-capped line drawn as 5 units on and 5 units off.
			StyleAttributes.setBorderStroke(headerStyle, new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
					10.0f, dash, 0f));
			if (pane.headerFooterDialog == null) {
				// The dialog receives the header attributes as they were before the dashed style
				// below is applied.
				pane.headerFooterDialog = pane.createHeaderFooterDialog(win, "Alt/Üst Yazı", 
				doc.getHeaderAttributes(), true, false);						
			} else {
				// An earlier dialog, including one that a switch to body mode only disposed, is
				// disposed and replaced, so just one dialog stays referenced.
				pane.headerFooterDialog.dispose();
				pane.headerFooterDialog = null;
				pane.headerFooterDialog = pane.createHeaderFooterDialog(win, "Alt/Üst Yazı", 
				doc.getHeaderAttributes(), true, false);					
			}
			doc.setHeaderAttributes(headerStyle, false);
			pane.headerFooterDialog.pack();
			pane.headerFooterDialog.setResizable(false);
			pane.headerFooterDialog.setVisible(true);
		} else if (pane.editModel.isMode(EditorPane2.MODE_FOOTER)) {
			selPos = doc.getFooterOffset();
			SimpleAttributeSet footerStyle = new SimpleAttributeSet();
			StyleAttributes.setBorderColor(footerStyle, Color.DARK_GRAY);
			float[] dash = { 5f, 5f };
			StyleAttributes.setBorderStroke(footerStyle, new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f,
					dash, 0f));
			// Unlike the header branch, the dashed style is applied before the dialog reads the
			// footer attributes.
			doc.setFooterAttributes(footerStyle, false);			
			if (pane.headerFooterDialog == null) {
				pane.headerFooterDialog = pane.createHeaderFooterDialog(win, "Alt/Üst Yazı", 
				doc.getFooterAttributes(), false, false);						
			} else {
				pane.headerFooterDialog.dispose();
				pane.headerFooterDialog = null;
				pane.headerFooterDialog = pane.createHeaderFooterDialog(win, "Alt/Üst Yazı", 
				doc.getFooterAttributes(), false, false);	
			}
			pane.headerFooterDialog.pack();
			pane.headerFooterDialog.setResizable(false);
			pane.headerFooterDialog.setVisible(true);
		} else {
			// For example, a header offset of 120 and a caret at 40 give 120.
			selPos = Math.max(doc.getHeaderOffset(), caretPos);
			AttributeSet headerAttrs = doc.getHeaderAttributes();
			AttributeSet footerAttrs = doc.getFooterAttributes();
			// Missing attributes become empty sets so the copies never start from null; copying
			// leaves the document's own sets untouched while the border keys are cleared.
			if (headerAttrs == null) headerAttrs = new SimpleAttributeSet();
			if (footerAttrs == null) footerAttrs = new SimpleAttributeSet();
			MutableAttributeSet hHeader = new SimpleAttributeSet(headerAttrs);
			MutableAttributeSet hFooter = new SimpleAttributeSet(footerAttrs);
			
			StyleAttributes.setBorderColor(hHeader, null);
			StyleAttributes.setBorderStroke(hHeader, null);
			StyleAttributes.setBorderColor(hFooter, null);
			StyleAttributes.setBorderStroke(hFooter, null);
			doc.setHeaderAttributes(hHeader, true);
			doc.setFooterAttributes(hFooter, true);
			
			// The field keeps the disposed dialog; the next header or footer switch disposes it
			// again and builds a new one.
			if (pane.headerFooterDialog != null) {
				pane.headerFooterDialog.dispose();
			}
		}
		
		// Clamps to 0 .. length-1; an empty document gives max(min(x, -1), 0) = 0.
		selPos = Math.max(Math.min(selPos, doc.getLength() - 1), 0);
	}			
}
