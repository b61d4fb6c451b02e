package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Describes the element that a View is about to be created for; it is passed to
 * ViewTypeListener.resolveIndex.
 */
public interface ViewContext {
	/**
	 * Current EditorComponent content
	 * 
	 * @return EditorComponent
	 */
	EditorComponent getContent();

	EditorPane2 getPane();

	/**
	 * Value of a View, which is provided at View creation.
	 * 
	 * @return Object getValue
	 */
	Object getValue();

	/**
	 * Class of contained view that is currently being used.
	 */
	Class getOwnerClass();

	/**
	 * Class of a View suggested to be responsible for representation of this
	 * document element.
	 */
	Class getViewClass();
}
