package tr.com.ixvivio.uyap.system.swing.wp;

/**
 * A pane or view that can be shown at another scale.
 */
public interface Zoomable {

	float getZoomRatio();

	/** Sets the scale; false when it was not changed. */
	boolean setZoomRatio(float ratio);
}
