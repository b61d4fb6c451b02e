/*
 * Copies a named class path resource into a lib folder under the application data directory and
 * returns that file, reusing a copy already there when isCachedFileValid accepts it.
 * EditorVersionChecker uses it to place the native registry library before loading it.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class LibraryExtractor {
	static Class helperClass;
	
	public static void main(String[] args) {
		
	}
	
	/**
	 * An expected size of 0 always rejects the file, a negative size skips the length check, and a
	 * positive size must equal the file's length exactly.
	 */
	protected static boolean isCachedFileValid(File outFileHandle,long expectedSize) {
		return outFileHandle.exists() && !outFileHandle.isDirectory()
			&& (expectedSize != 0) && outFileHandle.canRead()
			&& (expectedSize <= 0 
				|| (outFileHandle.length() == expectedSize));
	}
	
	public static final File extractLibrary(String inLibResourceName,long inExpectedSize) throws IOException {
		File baseDa = new File(Utils.getDataDir()+ "/" + "lib");
		// mkdir creates only the last folder, so the data directory itself must already exist.
		if(!baseDa.isDirectory())
			baseDa.mkdir();
		File libFile = new File(new StringBuffer().append(baseDa.getAbsoluteFile()).append("/")
			.append(inLibResourceName).toString());
		if(!isCachedFileValid(libFile,inExpectedSize)) {
			// abandon old lib or something not working
			try {
				libFile.delete();
			} catch(Throwable thr) {
				thr.printStackTrace();
			}
			
			// copy resource into that file
			Class helperClass_ = helperClass;
			// The lookup class is resolved once and cached; the leading slash makes getResource
			// resolve the name from the root of that class's loader.
			if(helperClass_ == null) {
				try {
					helperClass_ = Class.forName("tr.com.ixvivio.uyap.system.pki.EI.m");
				} catch(ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				helperClass = helperClass_;
			}
			
			InputStream jarIs = helperClass_.getResource("/"+inLibResourceName).openStream();
			OutputStream fOs = new FileOutputStream(libFile);
			TextUtils.copyStream(jarIs,fOs,1024);
			try {
				fOs.close();
				jarIs.close();
			} catch(IOException ex) {
				System.err.println("EIUtils.. file close failed.."
					+ " Continueing....");
			}
			System.out.println("### copied file: "+libFile.getAbsolutePath());
		}
		
		return libFile;
	}
}
