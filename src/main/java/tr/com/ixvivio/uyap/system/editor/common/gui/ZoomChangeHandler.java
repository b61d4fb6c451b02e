/*
 * Applies the zoom chosen in the owner's combo box: parses the percent value, clamps it, sets the
 * editor zoom and saves it as the "zoomRatio" setting. Combo and label then show the value in the
 * "%N" form. It returns -1 for non-numeric input and 0 otherwise.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ZoomChangeHandler implements tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2 {
	final EditorContext owner;
	
	ZoomChangeHandler(EditorContext owner) {
		this.owner = owner;
	}

	@Override
	public int handle(tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler context) {
		try {
			int ratio = 100;

			String value = owner.zoomComboBox.getSelectedItem().toString();

			tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2 editorPane = owner.getEditorPane();

			// A percent sign is taken to be the first character, so "%150" parses as 150.
			if (value.indexOf("%") != -1)
				ratio = Integer.parseInt(value.substring(1));
			else
				ratio = Integer.parseInt(value);

			// Zoom is clamped to 60..400 percent
			if (ratio < 60) {
				ratio = 60;
			} else if (ratio > 400) {
				ratio = 400;
			}

			// The scale is ratio/100 times 7/5: 100 gives 1.4, 60 gives 0.84 and 400 gives 5.6.
			owner.setZoom((float) ratio / (float) 100 * ((float) 7 / (float) 5));

			value = new StringBuilder("%").append(String.valueOf(ratio)).toString();

			WPAppManager.saveSetting("initValues", "zoomRatio", value);

			owner.zoomComboBox.setSelectedItem(value);

			owner.zoomLabel.setText(value);

			editorPane.repaint();
		} catch (NumberFormatException e) {
			String value = new StringBuilder("%").append(String.valueOf(100)).toString();

			owner.zoomComboBox.setSelectedItem(value);

			return -1;
		} catch (Exception e) {
			ErrorLogger.log( e);
		}
		return 0;
	}
}
