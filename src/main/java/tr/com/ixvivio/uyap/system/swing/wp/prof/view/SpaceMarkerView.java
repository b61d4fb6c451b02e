package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import javax.swing.text.Element;

/**
 * SpaceMarkerView, belgede kullanıcı tarafından düz space girilen yerlerin
 * uygun simge ile gözükmesi için yazılmıştır.
 */
public class SpaceMarkerView extends LabelView2 {
    public SpaceMarkerView(Element viewObject) {
        super(viewObject);

    }

    /**
     * Plain spaces are drawn as a middle dot so they stay visible.
     */
    protected void initializeSpaceMarker() {
        super.initializeSpaceMarker();
        text = "\u00B7";
    }
}
