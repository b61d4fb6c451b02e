package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

/**
 * Page listener interface
 */
public interface PageListener extends EventListener {
	
	/**
	 * called when a page will be added
	 *  
	 * @param model numbering model
	 */
	void pageAdded(NumberingModel model);

	/**
	 * called when a page will be removed 
	 * 
	 * @param model numbering model
	 */
	void pageRemoved(NumberingModel model);

	/**
	 * called when a page changed
	 * 
	 * @param model numbering model
	 */
	void pageChanged(NumberingModel model);

	/**
	 * called when is going to be selected
	 * 
	 * @param model numbering model
	 */
	void pageSelected(NumberingModel model);
}
