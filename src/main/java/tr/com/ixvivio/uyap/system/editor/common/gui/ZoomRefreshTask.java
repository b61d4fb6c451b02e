package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

/**
 * Applies the saved zoom ("zoomRatio" of the zoom settings) once the window is built: the zoom
 * box takes the saved value, and its action zooms the pane.
 */
class ZoomRefreshTask implements Runnable {

	final EditorBase editor;

	ZoomRefreshTask(EditorBase editor) {
		this.editor = editor;
	}

	@Override
	public void run() {
		String ratio = EditorSettings.getInstance().getZoomProperties().getProperty("zoomRatio");
		if (ratio != null && editor.zoomCombo != null)
			editor.zoomCombo.setSelectedItem(ratio);
	}
}
