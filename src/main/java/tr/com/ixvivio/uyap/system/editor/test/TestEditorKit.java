/*
 * Editor kit that creates DocumentEx documents and hands out one view factory, a ProfViewFactory
 * with nothing overridden, built on first request and kept in viewFactory for later calls.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import javax.swing.text.Document;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.prof.model.ProfEditorKit;
import tr.com.ixvivio.uyap.system.swing.wp.prof.model.ProfViewFactory;

public class TestEditorKit extends ProfEditorKit {

    /**
     * New documents are DocumentEx instances.
     */
    public Document createDefaultDocument() {
        return new DocumentEx();
    }
    
    public ViewFactory getViewFactory() {
    	if(viewFactory == null) {
    		viewFactory = new ProfViewFactory() {
    		};
    	}
    	return viewFactory;
    }

}
