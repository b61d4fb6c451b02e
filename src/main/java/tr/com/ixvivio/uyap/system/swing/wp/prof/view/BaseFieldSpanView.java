package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import java.awt.Color;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

/**
 * View of a space of a template field (a space element), widened like any space of a justified paragraph. Subclasses read what they paint with from the element's attributes in
 * loadAttributes, which runs whenever the view takes its properties from the attributes.
 */
public class BaseFieldSpanView extends SpaceView {

	/** The background attribute of the element, or null; when set, fillColor is painted behind the text. */
	protected Object fillMarker;
	protected Color fillColor;

	public BaseFieldSpanView(Element elem) {
		super(elem);
	}

	/** Forgets the values read from the attributes. */
	protected void reset() {
		fillMarker = null;
		fillColor = null;
	}

	/** Reads the values the view paints with from the element's attributes. */
	protected void loadAttributes() {
		AttributeSet attrs = getAttributes();
		fillMarker = attrs == null ? null : attrs.getAttribute(StyleConstants.Background);
		fillColor = fillMarker instanceof Color ? (Color) fillMarker : null;
	}

	@Override
	protected void setPropertiesFromAttributes() {
		super.setPropertiesFromAttributes();
		reset();
		loadAttributes();
	}
}
