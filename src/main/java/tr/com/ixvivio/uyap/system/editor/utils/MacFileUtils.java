/*
 * Handles macOS open-file events by remembering the requested file and, once the editor is flagged
 * as open, also opening that file in a new editor view. The request and the open flag are static,
 * so they are shared by every instance. A file requested before `setEditorAcikmi` is only stored,
 * and other code can fetch its path through `getAcilmakIstenenFile`. `macVersionIsPostScript`
 * decides its answer from the leading number of the `os.version` property.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import com.apple.eawt.AppEvent;
import com.apple.eawt.Application;
import com.apple.eawt.OpenFilesHandler;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class MacFileUtils implements OpenFilesHandler {

	/**
	 * Set on every open request, whether or not an editor gets created, so its path stays
	 * available afterwards.
	 */
	private static File acilmakIstenenFile;
	/**
	 * Only ever switched to true, by `setEditorAcikmi`; until then, requests are stored but never
	 * opened.
	 */
	private static boolean editorAcikmi = false;    

	/**
	 * Mac'te dosya acma olaylarini bu sinifa yonlendirir ve dock ikonunu ayarlar.
	 */	
	public void initForMac() {		
		Application application = Application.getApplication();
        application.setOpenFileHandler(this);
        application.setDockIconImage(EditorActions.loadIcon("/resources/ude2.png").getImage());        
	}
    
	
	@Override
	public void openFiles(AppEvent.OpenFilesEvent event) {
		if (event != null && event.getFiles() != null){
			if(!event.getFiles().isEmpty()){
				// Only the first file of the event is opened; any further files in the same event
				// are ignored.
				openNewEditorPane((File) event.getFiles().get(0));
			}
		}
	}
	
	public void openNewEditorPane(File fileToOpen){
		acilmakIstenenFile = fileToOpen;
		if(editorAcikmi){
			WPAppManager app=WPAppManager.getInstance();
	      	DocumentView iwp=null;
			
			try {
				// If the file cannot be opened or the editor cannot be created, the error is
				// logged, `iwp` stays null and nothing is shown.
				iwp=(DocumentView) app.createEditor(2,new FileInputStream(fileToOpen),new DocumentInfo(fileToOpen.getAbsolutePath()));
			} catch (Exception e){
				ErrorLogger.log(e);
				EditorLogger.getLogger().error("IWP nesnesi olusturulamadi:\n"+e.getMessage());
			}
			if(iwp!=null){
				iwp.show();
			}
		}
	}
	
	public static String getAcilmakIstenenFile (){
		if(acilmakIstenenFile != null){
			return acilmakIstenenFile.getAbsolutePath();
		}else{
			return null;
		}
	}
	
	public static void setEditorAcikmi (){
		editorAcikmi = true;
	}
	
	/**
	 * Returns true on any system whose name lacks "mac os". On a Mac it returns true when the
	 * leading version number is below 15, which includes the -1 returned for an unparseable
	 * version. For example "14.2" gives true and "15.0" gives false.
	 */
	public static boolean macVersionIsPostScript(){
		String osName = System.getProperty("os.name").toLowerCase(Locale.ENGLISH);
		String osVersion = System.getProperty("os.version");
		if(osName.contains("mac os")){
			if(getMajorDarwinVersion(osVersion) < 15){
				return true;
			}
			else{
				return false;
			}
		}
		return true;
	}

	private static int getMajorDarwinVersion(String osVersion){
		if(osVersion == null || osVersion.isEmpty()){
			EditorLogger.getLogger().error("mac-Os editor print \u00f6ncesi sistem versiyonu bo\u015f veya null.");
			return -1;
		}
		try{
			// Only the part before the first dot is parsed, so "14.2.1" yields 14; text like "abc"
			// fails parsing and yields -1.
			return Integer.parseInt(osVersion.split("\\.")[0]);
		}catch(NumberFormatException ex){
			EditorLogger.getLogger().error("mac-Os editor print \u00f6ncesi sistem versiyonu ay\u0131klanamad\u0131: " + ex.getMessage());
			return -1;
		}
	}
}
