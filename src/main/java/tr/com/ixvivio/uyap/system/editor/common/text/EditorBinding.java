package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Editör Bindingi
 */
public class EditorBinding
	implements ViewContext{
	/**
	 * Editör Componenti
	 */
	protected EditorComponent component = null;
	
	/**
	 * Element üzerindeki değeri
	 */
	protected Object value = null;

	/**
	 * Binding uygulanan view
	 */
	protected EditorPane2 handler = null;
	
	/**
	 * Binding üzerindeki değerin veri tipi
	 */
	protected Class valueType = null;
	
	/**
	 * Default Data Type
	 */
	protected Class defaultType = String.class;
	
	/**
	 * Constructor
	 *
	 * @param component
	 * @param handler
	 * @param v
	 * @param valueType
	 */
	public EditorBinding(EditorComponent component, EditorPane2 handler, Object v, Class valueType){
		// Arguments are stored as given, without checks. Each getter returns its field unchanged,
		// null included.
		this.component = component;
		this.value = v;
		this.handler = handler;
		this.valueType = valueType;
	}
	
	/**
	 * ViewContext interface method
	 *
	 * @return
	 */
	@Override
	public EditorComponent getContent(){
		return component;
	}

	/**
	 * ViewContext interface method
	 *
	 * @return
	 */
	@Override
	public EditorPane2 getPane(){
		return handler;
	}

	/**
	 * ViewContext interface method
	 *
	 * @return
	 */
	@Override
	public Object getValue(){
		return value;
	}
	
	/**
	 * Binding classı üzerindeki objenin class bilgisini döndürür
	 *
	 * @return
	 */
	@Override
	public Class getOwnerClass(){
		return valueType;
	}
	
	/**
	 * $ViewContext interface method
	 */
	@Override
	public Class getViewClass(){
		// Always String.class unless a subclass assigns the protected field, whatever valueType
		// holds.
		return defaultType;
	}

}
