/*
 * Holds the one manager, built when the class loads, that passes editor requests on to a shared
 * host connector. Setup finds that connector through reflection and falls back to the local
 * default when the lookup fails. It also loads proxy settings from the home directory and runs a
 * cleanup of the work directory. The main method sends command-line arguments to runCommand on the
 * Swing event thread. runCommand either opens an editor, optionally from a file, or batch-prints a
 * chosen directory.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.LanguageSetup;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.com.ixvivio.uyap.system.editor.common.text.TempFileCleaner;
import tr.com.ixvivio.uyap.system.editor.test.XmlFilePrinter;

/**
 * Delegates editor management to the application connector,
 * or to the local default connector if none can be loaded.
 */
public class WPAppManager implements EditorHost {
	/**
	 * Built while the class initializes, so setup and the connector lookup run the first time any
	 * member of this class is used.
	 */
	public static final WPAppManager instance = new WPAppManager();
	protected static final String connectorClassName = "tr.com.ixvivio.uyap.fonk.library.appconnector.WPConnector";
	protected static final String factoryMethodName = "getInstance";
	/**
	 * Static and shared; findConnector looks it up only while it is null, and every later request
	 * goes to the same host.
	 */
	protected static EditorHost connector; 
	protected static String appName = null;
	
	/**
	 * Becomes true only when the reflective lookup fails and the default connector is used
	 * instead.
	 */
	public static boolean usingLocalConnector;
	
	/**
	 * Filled by setup from the home-directory file; left empty when the file is missing or empty.
	 */
	public static Properties proxyProperties;
	
	protected WPAppManager(){
		initialize();
	}
	
	protected void initialize(){
		setup();
	}
	
	protected void setup(){
		// Built before the connector is found; the reference is not kept afterwards.
		LanguageSetup language = new LanguageSetup();
		
		connector = this.findConnector();
		proxyProperties = new Properties();
		FileInputStream fis = null;
		File tempFile = new File(ResourceLoader.getHomeDirectory() + "\\proxyProperties");
		// Opening, loading and closing each have their own try, so a failure in one step is
		// printed and the later steps still run.
		if (tempFile.exists()) {
			try {
				fis = new FileInputStream(ResourceLoader.getHomeDirectory() + "\\proxyProperties");
			} catch (FileNotFoundException e2) {
				e2.printStackTrace();
			}
			try {
				// fis is null when opening failed; a stream that reports nothing available is not
				// loaded.
				if (fis != null && fis.available() != 0) {
					proxyProperties.load(fis);
				}
			} catch (IOException e3) {
				e3.printStackTrace();
			}
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e4) {
				e4.printStackTrace();
			}
		}
		
		// Runs on every setup, after the connector and proxy settings are ready.
		TempFileCleaner tfc = new TempFileCleaner(ResourceLoader.getWorkDirectory(), "udf");
		tfc.deleteOldFiles();
	}
	
	/**
	 * This method must be used to acquire a manager instance.
	 * @return
	 */
	public static WPAppManager getManager(){
		return instance;
	}
	
	/**
	 * Locates the host implementation. If the external connector cannot
	 * be loaded, the local default connector is used.
	 * @return
	 */
	protected EditorHost findConnector(){
		// When connector is already set, the lookup is skipped and the cached host is returned.
		if(connector == null){
			try {
				// Calls a static getInstance with no parameters; a null parameter array counts as
				// an empty one.
				connector = (EditorHost)Class.forName(connectorClassName)
						.getMethod(factoryMethodName, null)
						.invoke(null, null);
			} catch (Throwable e) {
				// Any Throwable counts as failure: a missing class or method, or a result that is
				// not an EditorHost. The finally block then selects the default connector.
				connector = null;
			} finally {
				if (connector == null) {
					connector = DefaultConnector.getInstance();
					usingLocalConnector = true;
				}
				EditorLogger.getLogger().info(new StringBuffer("IWPConnector: ").append(connector).toString());
			}
			EditorLogger.getLogger().debug(new StringBuffer()
						.append("Application Connector = ")
						.append(connector.getClass().getName())
						.toString());
		}
		// Prints on every call, not only on the first lookup.
		System.out.println(" ***** Is Local Appmanager : " + usingLocalConnector);
		return connector;
	}
	
	public Vector getItems(int type) {
		return connector.getItems(type);
	}
	
	public EditorConnector load(int type, InputStream is, DocumentInfo info) throws IOException, EditorTextException {
		return connector.load(type, is, info);
	}
	
	/**
	 * Returns the focused editor of the connector.
	 * @return Active editor object or null if none.
	 */
	public EditorConnector getSession(){
		return connector.getSession();
	}
	
	public Window findWindow(Container container) {
		return connector.findWindow(container);
	}
	
	public static String getAppName() {
		return appName;
	}
	
	public static void setAppName(String appsam){
		appName = appsam;
	}

	public boolean isSupported(EditorConnector procs){
		return connector.isSupported(procs);
	}
	
	/**
	 * Pads args to three entries with nulls so that args[0] to args[2] can always be read. For
	 * example, {"getNewWPInstance"} becomes {"getNewWPInstance", null, null}, which gives type 2,
	 * no stream and load(2, null, null), opening an empty document.
	 */
	protected static void runCommand(String[] args){
		WPAppManager manager = WPAppManager.getManager();
		InputStream is = null;
		// Type codes follow the host caches: 2 is a document, 3 a template and 4 a user template.
		int type = 2; // document
		int count = 3;
		if(args == null || args.length < count){
			String[] temp = new String[count];
			if(args != null){
				for(int i=0; i<args.length; ++i){
					temp[i] = args[i];
				}
			}
			args = temp;
		}
			String tempS = args[0];
			if(		tempS == null
					|| tempS.equals("getNewWPInstance")
					|| tempS.equalsIgnoreCase("null")){
				DocumentInfo info = null;
				tempS = args[1];
				if(tempS != null){					
					if(tempS.equals("EDITOR_TYPE_TEMPLATE")){
						type = 3;
					}else if(tempS.equals("EDITOR_TYPE_TEMPLATE_USER")){
						type = 4;
					}
				}
				tempS = args[2];
				// The third argument is a file path, and the text "null" in any case counts as no
				// path. If the file cannot be opened, is and info stay null and an empty editor
				// opens.
				if(tempS != null && !tempS.equalsIgnoreCase("null")){
					try {
						is = new FileInputStream(tempS);
						info = new DocumentInfo(tempS);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						ErrorLogger.log(new StringBuffer("Could not Open Window. The Window will Open Null:\n")
								.append(e.getMessage())
								.toString());
					}
				}
				EditorConnector editor = null;
				try {
					// Any exception from load is printed and logged, and editor stays null.
					editor = manager.load(type, is, info);
				} catch (Exception e) { //catch any exception thrown.
					e.printStackTrace();
					ErrorLogger.log(new StringBuffer("Could not Open IWP Object:\n")
									.append(e.getMessage())
									.toString());
				}
				if(editor != null){
					editor.hasSelection();
				}
				try {
					// The stream is closed as soon as load returns, so the editor must have read
					// all it needs by then.
					if(is != null){
						is.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
					System.err.println("Could not close the input file.. Continueing anyway...");
				}
			}else if(tempS.equals("batchPrint")){
				JFileChooser jFc = new ProxyFileChooser();
				jFc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				jFc.setMultiSelectionEnabled(false);
				int option = jFc.showOpenDialog(null);
				if (option == JFileChooser.APPROVE_OPTION) {
					File dir = jFc.getSelectedFile();
					XmlFilePrinter printer = new XmlFilePrinter(dir.getAbsolutePath());
					printer.printAll();
				}
			}
	}

	public static void main(String[] args){
		// runCommand opens Swing windows and dialogs, so it runs directly only on the event thread
		// and is queued there otherwise.
		if(SwingUtilities.isEventDispatchThread()){
			runCommand(args);	
		}else{
			// the command needs the event dispatch thread
			SwingUtilities.invokeLater(new Runnable(){
				// The arguments are copied into this field when the Runnable is built, for use
				// when it runs later.
				private final String[] launchArgs;
				{
					this.launchArgs = args;
				}
				public void run() {
					runCommand(this.launchArgs);
				}
			});
		}
	}
}
