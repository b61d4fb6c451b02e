/*
 * Loads image bytes by name and builds an ImageIcon or an AWT Image from them. It first looks for
 * a classpath resource through the class loader and, when none is found, reads the name as a file
 * path. Both methods follow the same steps; on any error they print to standard error and return
 * null instead of throwing.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLoader {

public ImageIcon loadIcon(String fName) {
	InputStream is = null;
	ByteArrayOutputStream bos = null;

	URL url;
	byte[] buff = (byte[])null;
	
	try
	{
		url = getClass().getClassLoader().getResource(fName);
		
		if (url != null) {
			 is = url.openStream();
			 bos = new ByteArrayOutputStream();
			
			 // The resource is copied in 64 KB chunks until read returns -1, so its full length
			 // need not be known in advance.
			 byte[] buf_ = new byte[65536];
			 int rdb = 0;
			
			 while((rdb = is.read(buf_)) != -1)
			   bos.write(buf_, 0, rdb);
			
			buff = bos.toByteArray();
		} else {
			 // With no classpath match, fName is taken as a file-system path, relative to the
			 // working directory when it is not absolute.
			 FileInputStream fis = new FileInputStream(fName);
			 buff = new byte[fis.available()];
			 fis.read(buff);
		}
	}
	catch(Exception ex)
	{
		System.err.println("error!! " + ex);
	}

	// buff stays null only if an exception came before it was assigned.
	if (buff != null)
		return new ImageIcon(buff);
	else {
		System.err.println(fName + " dosyasi yuklenemedi");
		return null;
	}
}
public Image loadImage(String fName) {
	InputStream is = null;
	ByteArrayOutputStream bos = null;

	URL url;
	byte[] buff = (byte[])null;
	
	try
	{
		url = getClass().getClassLoader().getResource(fName);
		
		if (url != null) {
			 is = url.openStream();
			 bos = new ByteArrayOutputStream();
			
			 byte[] buf_ = new byte[65536];
			 int rdb = 0;
			
			 while((rdb = is.read(buf_)) != -1)
			   bos.write(buf_, 0, rdb);
			
			buff = bos.toByteArray();
		} else {
			 FileInputStream fis = new FileInputStream(fName);
			 buff = new byte[fis.available()];
			 fis.read(buff);
		}
	}
	catch(Exception ex)
	{
		System.err.println("error!! " + ex);
	}
		
			
	if (buff != null)
		return Toolkit.getDefaultToolkit().createImage(buff);
	else {
		System.err.println(fName + " image dosyasi yuklenemedi ");
		return null;
	}
}
}
