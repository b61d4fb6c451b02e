/*
 * An editor action that also builds a Swing component for a given editor connector; subclasses
 * supply the component through createComponent.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;

public abstract class ComponentBuilder extends EditorTextAction {

	public ComponentBuilder(String name) {
		super(name);
	}

	/**
	 * Creates the component.
	 */
	public abstract JComponent createComponent(EditorConnector wordProcessor);

	public static void main(String[] args) {
	}
	
}
