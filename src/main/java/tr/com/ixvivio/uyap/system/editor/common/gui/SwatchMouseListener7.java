package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * The triangle option of the bullet grid (index 7).
 */
class SwatchMouseListener7 extends ColorSwatchMouseListener
{
    SwatchMouseListener7(final BulletPopup2 owner) {
        super(owner, 7);
    }
}
