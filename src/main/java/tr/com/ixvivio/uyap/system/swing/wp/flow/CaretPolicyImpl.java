/*
 * TextLayout caret policy that settles a split caret by always returning the first of the two
 * hits, whatever the layout's text direction.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.font.TextHitInfo;
import java.awt.font.TextLayout;

public class CaretPolicyImpl extends TextLayout.CaretPolicy {
final LabelElementView view;

protected CaretPolicyImpl(LabelElementView view) {
    super();
    this.view = view;
}

@Override
public TextHitInfo getStrongCaret(TextHitInfo hit1, TextHitInfo hit2,
	TextLayout layout) {
    return hit1;
}
}
