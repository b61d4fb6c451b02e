package tr.com.ixvivio.uyap.system.swing.wp;

import javax.swing.text.View;

/**
 * Root view of a scrolled, zoomable editor pane: it reports and takes the zoom, exposes its
 * insets, and finds the index of a child view.
 */
public interface ScrollableView {

    float getZoom();

    boolean setZoom(float zoom);

    short getLeftInset();

    short getTopInset();

    short getRightInset();

    short getBottomInset();

    void setInsets(short top, short left, short bottom, short right);

    int indexOfView(View view);
}
