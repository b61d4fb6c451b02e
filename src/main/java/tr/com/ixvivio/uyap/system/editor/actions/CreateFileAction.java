/*
 * Action that, when fired, creates or empties the file at a fixed path and closes it at once,
 * logging any failure.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;
import java.io.FileOutputStream;

import javax.swing.AbstractAction;

import tr.gov.zenrozo.system.logging.ErrorLogger;

class CreateFileAction extends AbstractAction {
		CreateFileAction(String name) {
			super(name);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			FileOutputStream out = null;
			try {
				out = new FileOutputStream("c:\\httttt.udf");
				out.close();
			} catch (Exception ex) {
				ErrorLogger.logException(ex);
			}
		}
		
	}
