package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * Queued by EditorBaseFrame.restoreWindowState: selects the stored zoom ratio ("%100" form, the
 * "zoomRatio" setting) in the frame's zoom combo, whose listener then zooms the document (as the
 * built EditorContext does for its zoom combo).
 */
class ZoomRestorer implements Runnable {
	final EditorBaseFrame frame;

	ZoomRestorer(EditorBaseFrame frame) {
		this.frame = frame;
	}

	public void run() {
		frame.zoomCombo.setSelectedItem(WPAppManager.zoomRatioSettings.getProperty("zoomRatio"));
	}
}
