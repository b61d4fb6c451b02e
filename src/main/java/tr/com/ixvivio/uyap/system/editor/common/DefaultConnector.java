/*
 * Local fallback host, a singleton built when the class loads. On Windows its constructor tries to
 * install a custom look and feel by class name. If that fails, it prints the error and keeps the
 * current look and feel. Loading and closing behave as in the base host.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.io.IOException;
import java.io.InputStream;

import javax.swing.UIManager;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;

public class DefaultConnector extends AbstractWPConnector {
	
	/**
	 * Built during class initialization, so the look-and-feel attempt runs once.
	 */
	protected static final DefaultConnector instance = new DefaultConnector();
	
	protected static boolean lookAndFeelSet = false;
	
	protected DefaultConnector(){
		super();
		//set LaF only for Windows machines for which impl. exists
		String os = System.getProperty("os.name");
		if(os != null && os.startsWith("Windows")){
			try{
				UIManager.setLookAndFeel("tr.com.ixvivio.uyap.sistem.editor.Uyap2003LnF.Uyap2003LookAndFeel");
			}catch(Throwable e){
				e.printStackTrace();
				System.err.println("Could not change LaF, continueing...");
				//Ignore step, go on with the default laf
			}
		}
	}
	
	public static DefaultConnector getInstance(){
		return instance;
	}

	public synchronized EditorConnector load(int type,
							InputStream fis,
							DocumentInfo info) throws IOException,
							EditorTextException {
		EditorConnector pr = super.load(type, fis, info);
		return pr;
	}

	public boolean isSupported(EditorConnector connector){
		boolean out = super.isSupported(connector);
		if(editorCache.size() == 0 && userTemplateCache.size() == 0){
			templateCache.size();
		}
		return out;
	}
}
