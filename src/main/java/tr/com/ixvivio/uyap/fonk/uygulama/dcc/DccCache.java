/*
 * Keeps data files in a folder under the user's home directory: save turns an object into XStream
 * XML and writes it gzip-compressed through DccEnc, load reverses this through DccDec and gives
 * null on any failure, and isCached tests whether a .dcc file can be opened. Holiday lookups read
 * a table held in slot 1 of a shared list.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dcc;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.HolidayReasons;
import tr.com.ixvivio.uyap.fonk.system.dvo.DinamikCacheDVO;
import tr.com.ixvivio.uyap.fonk.system.dvo.TatilGunleriDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dcc.cr.DccDec;
import tr.com.ixvivio.uyap.fonk.uygulama.dcc.cr.DccEnc;

public class DccCache {

	private static DccCache instance = new DccCache();


	private static String homeDir = System.getProperty("user.home");

	private static String dataFolderName = "uyapData";

	/**
	 * Filled with ten nulls below so get(index) works for indexes 0 to 9.
	 */
	private static ArrayList cacheSlots = new ArrayList(10);

	static {
		cacheSlots.add(null);
		cacheSlots.add(null);
		cacheSlots.add(null);
		cacheSlots.add(null);
		cacheSlots.add(null);
		cacheSlots.add(null);
		cacheSlots.add(null);
		cacheSlots.add(null);
		cacheSlots.add(null);
		cacheSlots.add(null);
	}


	/**
	 * Ends with a separator so a file name can be appended directly, e.g. home /home/u gives
	 * /home/u/uyapData/.
	 */
	public static String getBaseDir() {
		return new StringBuffer().append(homeDir).append(File.separator).append(dataFolderName)
				.append(File.separator).toString();
	}

	public static ArrayList getHolidays(Date key)
	{
		// Slot 1 must already hold a Hashtable from Convert.toDateKey keys to lists of
		// TatilGunleriDVO; a date with no entry gives null.
		return (ArrayList) ((Hashtable) cacheSlots.get(1)).get(Convert.toDateKey(key));
	}
	/**
	 * Joins the names of a date's holiday reasons with commas and skips reasons with no name, e.g.
	 * reasons mapped to X, nothing and Y give "X,Y"; the result is null when no reason has a name.
	 */
	public static String getHolidayNames(Date key)
	{
		ArrayList tatilGunleri = getHolidays(key);
		String mesaj = null;

		if(tatilGunleri != null)
		{
    		for (int i = 0; i < tatilGunleri.size(); i++)
    		{
    			String neden = ((TatilGunleriDVO)tatilGunleri.get(i)).getNedeni();
    			Object tatilAdi = HolidayReasons.names.get(neden);
    			if (tatilAdi != null){
    				mesaj = (mesaj==null) ? tatilAdi.toString() : mesaj+","+tatilAdi.toString();
    			}
    		}
		}
		return mesaj;
	}

	public static boolean save(Object objcache, String filename) {
		String xml = new XStream().toXML(objcache);
		final String fullpath = new StringBuffer().append(getBaseDir()).append(filename).toString();

		new File(getBaseDir()).mkdir();
		return new DccEnc().encrypt(xml, fullpath);
	}

	public static Object load(String filename) {
		String decrypted;

		final String fullpath = new StringBuffer().append(getBaseDir()).append(filename).toString();
		final XStream xstream = new XStream();
		// Only classes under tr.com.ixvivio.uyap may be rebuilt; any other type makes fromXML
		// throw, which is caught and yields null.
		XStream.setupDefaultSecurity(xstream);
		xstream.allowTypesByWildcard(new String[] { "tr.com.ixvivio.uyap.**" });
		try {
			decrypted = new DccDec().decrypt(fullpath);
			if (decrypted != null) {
				return xstream.fromXML(decrypted);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static FileInputStream openStream(String filename) {
		FileInputStream cache = null;
		try {
			final File f = new File(filename);
			cache = new FileInputStream(f);
		} catch (final Exception e) {
		}
		return cache;
	}

	/**
	 * For kod ABC this looks for <base dir>ABC.dcc, so it matches files saved with the name kod +
	 * ".dcc".
	 */
	public static boolean isCached(DinamikCacheDVO dvo) {
		FileInputStream cache = openStream(new StringBuffer()
			.append(getBaseDir())
			.append(dvo.getKod())
			.append(".dcc")
			.toString());

		if(cache!=null){
			try {
				cache.close();
			} catch (final Exception e) {
			}
			return true;
		}
		return false;
	}
}
