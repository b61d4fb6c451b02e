/*
 * A debug action that lists the views covering the current selection and shows that list as text
 * in a new frame. If the first view starts before the selection, it is reported as a partial view
 * with its text and a rectangle cut at the selection start. The walk then jumps from the end
 * offset of one view to the next until the selection end.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JFrame;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ViewMetricsDebugAction extends WPTextAction
{
	/**
	 * Create the action.
	 */
	public ViewMetricsDebugAction()
	{
		super("debug-lvuMetrics");
	}

	@Override
	public void doAction(ActionEvent e)
	{
		EditorPane2 target = getTextPane(e);
		Document doc = target.getDocument();
		Element element;
		View v;
		int p0;
		int p1;
		/*
		 * first check if selection is in a view marked as partially contained.
		 * if so then the offsets apply to that partial view.
		 */
		int len = doc.getLength();
		// The selection is clamped to the range 0 to the document length before it is used as
		// offsets.
		p0 = Math.max(target.getSelectionStart(), 0);
		p1 = Math.min(target.getSelectionEnd(), len);

		// Only DocumentEx documents are handled, because character elements are looked up through
		// it.
		if (doc instanceof DocumentEx == false)
		{
			return;
		}
		DocumentEx dxdoc = (DocumentEx) doc;

		String ss = "";
		element = dxdoc.getCharacterElement(p0);
		v = target.getView(element);
		// Here v is taken to be non-null; the null check happens only inside the loop below.
		if (v.getStartOffset() < p0)
		{
			// this shows first partial view
			Rectangle2D rv = new Rectangle2D.Float(0, 0, v.getPreferredSpan(View.X_AXIS),
					v.getPreferredSpan(View.Y_AXIS));
			try
			{
				Shape st = v.modelToView(p0, rv, Position.Bias.Forward);
				Rectangle2D rs = st instanceof Rectangle2D ? (Rectangle2D) st : st.getBounds2D();
				rv.setRect(rs.getX(), rs.getY(), rv.getWidth() - rs.getX(), rs.getHeight());
			}
			catch (BadLocationException ex)
			{
				ErrorLogger.log(ex);
			}
			try
			{
				ss += "Partial [" + p0 + "," + v.getEndOffset() + "] -> "
						+ doc.getText(p0, v.getEndOffset() - p0) + "\n" + "\tR=" + rv + "\n"
						+ "\tLabel=" + v + "\n";
			}
			catch (BadLocationException ex)
			{
				ErrorLogger.log(ex);
			}
			// The walk resumes after this partial view, so it is not listed twice.
			p0 = v.getEndOffset();
		}
		// Each pass moves p0 to the current view's end, so the loop ends at p1 or at the first
		// character element that has no view.
		for (; p0 < p1;)
		{
			element = dxdoc.getCharacterElement(p0);
			v = target.getView(element);
			if (v != null)
			{
				ss += ": " + v.toString() + "\n";
				p0 = v.getEndOffset();
			}
			else
			{
				ss += ": [NULL]\n";
				// no view to advance past, so stop scanning
				break;
			}
		}
		// With an empty selection and no partial view the text stays empty and no frame opens.
		if (ss.length() > 0)
		{
			// Every call opens a new frame; earlier debug frames stay open.
			JFrame frame = new EditorFrame("debug-lvuMetrics");
			Container cp = frame.getContentPane();
			cp.setLayout(new BorderLayout());
			JTextPane pane = new ProxyTextPane();
			cp.add(pane, BorderLayout.CENTER);
			pane.setText(ss);
			frame.pack();
			frame.setVisible(true);
		}
	}
}
