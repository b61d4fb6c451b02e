package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * The ellipse option of the bullet grid (index 2).
 */
class SwatchMouseListener2 extends ColorSwatchMouseListener
{
    SwatchMouseListener2(final BulletPopup2 owner) {
        super(owner, 2);
    }
}
