package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * The diamond option of the bullet grid (index 6).
 */
class SwatchMouseListener6 extends ColorSwatchMouseListener
{
    SwatchMouseListener6(final BulletPopup2 owner) {
        super(owner, 6);
    }
}
