/*
 * Section view with a fixed span: computeSpan returns width on every axis (350 after a defaults
 * reset), the minimum span is 0, and spacers run across the other axis.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import javax.swing.text.Element;

public class FixedWidthView extends SectionBase {
	
  protected static final int DEFAULT_WIDTH = 350;
  protected int width;

  public FixedWidthView(Element elem, int axis) { super(elem,axis); }

  @Override
  protected void resetDefaults() {
    super.resetDefaults();
    width = DEFAULT_WIDTH;
  }

  @Override
  protected int computeMinSpan(int axis, int length) { return 0; }

  @Override
  protected int computeSpan(int axis, int length) { return width; }

  @Override
  protected LeafViewBase createSpacer() { return new SpacerView( axis == X_AXIS ? Y_AXIS : X_AXIS); }
}
