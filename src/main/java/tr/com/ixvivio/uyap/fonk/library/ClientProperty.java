/*
 * Keeps string settings in a Hashtable that is stored as a serialized Java object in a file under
 * the user's home directory. A constructor opens the file and reads the table; any failure leaves
 * an empty table, so a first run starts blank. The File chosen there is kept in the file field,
 * and save writes the whole table back to it after every setProperty.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;


public class ClientProperty {
	private java.util.Base64.Decoder decoder = java.util.Base64.getDecoder();
	private java.util.Base64.Encoder encoder = java.util.Base64.getEncoder();
	private Hashtable properties = new Hashtable();
	private File file = null;

	private static String userHome = System.getProperty("user.home");
	private static String DEFAULT_FILE_NAME = "clientproperty.ini";
	public static String BOUNDS_FILE_NAME = "wbounds.ini";

public ClientProperty() {
	properties = readProperties(openInputStream(DEFAULT_FILE_NAME));
}
public ClientProperty(String fileName) {
	properties = readProperties(openInputStream(fileName));
}
private FileInputStream openInputStream(String fileName) {
	FileInputStream fin = null;
	String fullFileName = userHome + File.separator + fileName;

	try {
		// file is set before opening, so even when the file is missing, a later save creates it at
		// this path.
		file = new File(fullFileName);
		fin = new FileInputStream(file);
	} catch (Exception ex) {
		
	}
	return fin;
}
private Hashtable readProperties(FileInputStream fin) {
	ObjectInputStream oin = null;
	
	Hashtable obj = null;

	try {
		oin = new ObjectInputStream(fin);
		obj = (Hashtable)oin.readObject();
		oin.close();
		fin.close();
	} catch (Exception ex) {
		// Any error, such as a missing file or content that is not a serialized Hashtable, gives
		// an empty table instead of an exception.
		obj = new Hashtable();
		
	}
	return obj;
}
private void save() {
	FileOutputStream fos = null;
	ObjectOutputStream oos = null;

	try {
		fos = new FileOutputStream(file);
	    oos = new ObjectOutputStream(fos);
		
        oos.writeObject(properties);
        oos.flush();

		fos.close();
	} catch (Exception ex) {
		ex.printStackTrace();
	}
}
public void saveProperties(File file,Hashtable properties) {
	this.file = file;
	this.properties = properties;
	save();
}
public String getProperty(String name) {
	return (String)properties.get(name);
}
/**
 * An absent setting gives 0; a value that is not a decimal integer throws NumberFormatException.
 */
public int getIntProperty(String name) {
	int result = 0;
	String s = getProperty(name);
	
	if (s != null)
		result = Integer.valueOf(s).intValue();

	return result;
}
public void setProperty(String name, String value) {
	properties.put(name, value);
	save();
}
public static void main(String[] args) {
}
public Hashtable getProperties() {
	return properties;
}
}
