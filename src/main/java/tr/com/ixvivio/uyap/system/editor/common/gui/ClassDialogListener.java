/*
 * Opens an editor dialog for a Property when the listened component is clicked. The editor class
 * named by the Property is created by reflection and bound to the property. It is then shown in a
 * ViewDialog owned by the holder's window, and the view's document is shown on the clicked
 * component. The other mouse callbacks do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ClassDialogListener implements MouseListener {

	final AbstractPropertyHolderPanel holder;
	private final Property textSource;

	ClassDialogListener(AbstractPropertyHolderPanel owner, Property src) {
		this.holder = owner;
		this.textSource = src;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		String name = textSource.getEditor();

		DocumentView dlg = null;
		if (name != null) {
			// A dotless name is taken from this package, so "MyEditor" becomes
			// tr.com.ixvivio.uyap.system.editor.common.gui.MyEditor; dotted names are used as
			// given.
			if (name.indexOf('.') < 0) {
				name = "tr.com.ixvivio.uyap.system.editor.common.gui." + name;
			}

			try {
				dlg = (DocumentView) Class.forName(name).newInstance();
			} catch (ClassNotFoundException t) {
				ErrorLogger.log(t);
			} catch (InstantiationException z) {
				ErrorLogger.log(z);
			} catch (IllegalAccessException y) {
				ErrorLogger.log(y);
			} finally {
				// Each caught failure leaves dlg null, so ColorPickerBinding is the fallback; a
				// null editor name never reaches here and no dialog opens.
				if (dlg == null) {
					dlg = new ColorPickerBinding();
				}
			}

		}

		if (dlg != null) {
			dlg.setDocument(textSource);
			ViewDialog dialog = null;
			if (holder.window instanceof JFrame) {
				dialog = new ViewDialog(dlg, ((JFrame) holder.window), true);
			} else {
				dialog = new ViewDialog(dlg, (JDialog) holder.window, true);
			}
			dialog.pack();
			dialog.setVisible(true);
			((DocumentHolder) e.getComponent()).showValue(dlg.getDocument());
		}
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

}
