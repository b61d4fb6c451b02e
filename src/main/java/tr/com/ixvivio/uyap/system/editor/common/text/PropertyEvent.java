/*
 * Wraps a Property and an event type (ADD, CHANGE or REMOVE) as a ViewContext so property changes
 * can reach ViewTypeListeners. It returns null for content and pane, and reports
 * PropertyEventMarker as its view class.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;

public class PropertyEvent implements ViewContext {
	protected int type;
	public static final int ADD = 1;
	public static final int CHANGE = 2;
	public static final int REMOVE = 3;

	/**
	 * 
	 * @uml.property name="property"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	protected Property property;

	public PropertyEvent(Property property, int type) {
		this.property = property;
		this.type = type;
	}

	@Override
	public DocumentEditor getContent() {
		return null;
	}

	@Override
	public EditorPane2 getPane() {
		return null;
	}

	@Override
	public Object getValue() {
		return property;
	}

	@Override
	public Class getOwnerClass() {
		return property.getClass();
	}

	@Override
	public Class getViewClass() {
		return PropertyEventMarker.class;
	}

	public int getType() {
		return type;
	}
}
