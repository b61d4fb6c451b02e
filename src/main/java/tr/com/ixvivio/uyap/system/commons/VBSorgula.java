/*
 * Builds a query URL from a document type and parallel name/value arrays, sends it as a POST to
 * the service at the static base URL, and returns the response body as a string. setVBUrl must run
 * before sorgula; otherwise the URL starts with "null" and fails as malformed. Every connection
 * failure is rethrown as VBException with a Turkish prefix on the message.
 */
package tr.com.ixvivio.uyap.system.commons;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.apache.commons.io.IOUtils;

public class VBSorgula {
	/**
	 * Shared by all callers in the JVM and put directly before "UyapSorgu", so it must end with
	 * its own separator.
	 */
	public static String VBUrl = null;

	public static void setVBUrl(String url) {
		VBUrl = url;
	}

	public static String sorgula(String tur, String[] adlar, String[] degerler)
			throws VBException {
		String location = VBUrl + "UyapSorgu?dokTur=" + tur + "&alanAd=";
		for (int i = 0; i < adlar.length; i++)
			location = location + adlar[i] + ",";

		// Drops the comma left after the last name.
		location = location.substring(0, location.length() - 1);
		location = location + "&alanDeger=";
		// degerler must be at least as long as adlar, and extra values are ignored. Example: adlar
		// {"a","b"}, degerler {"x y","z"}, tur "T" gives base +
		// "UyapSorgu?dokTur=T&alanAd=a,b&alanDeger=x%20y,z".
		for (int i = 0; i < adlar.length; i++) {
			// Replace every space in the value with %20
			for (int boslukChar = degerler[i].indexOf(" "); boslukChar >= 0; boslukChar = degerler[i]
					.indexOf(" ")) {
				// Writes back into the caller's array, so the passed values still hold %20 after
				// the call; only spaces are replaced.
				degerler[i] = degerler[i].substring(0, boslukChar) + "%20"
						+ degerler[i].substring(boslukChar + 1, degerler[i].length());
			}

			location = location + degerler[i] + ",";
		}

		location = location.substring(0, location.length() - 1);
		try {
			URL myServlet = new URL(location);
			HttpURLConnection servletConnection = (HttpURLConnection) myServlet
					.openConnection();
			servletConnection.setDoInput(true);
			servletConnection.setDoOutput(true);
			servletConnection.setUseCaches(false);
			servletConnection.setDefaultUseCaches(false);
			servletConnection.setRequestMethod("POST");
			servletConnection.setRequestProperty("Content-Type",
					"application/octet-stream");

			InputStream is = servletConnection.getInputStream();
			byte[] result = IOUtils.toByteArray(is);
			is.close();
			// Decoded with the platform default charset.
			return new String(result);
		} catch (MalformedURLException e) {
			throw new VBException("URL hatas\u0131 :" + e.getMessage());
		} catch (ProtocolException e) {
			throw new VBException("Protokol hatas\u0131 :" + e.getMessage());
		} catch (IOException e) {
			throw new VBException("IO hatas\u0131 :" + e.getMessage());
		}
	}

}
