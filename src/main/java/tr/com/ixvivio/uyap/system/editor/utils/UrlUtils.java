package tr.com.ixvivio.uyap.system.editor.utils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * URL ve metin işlemleri için yardımcı metotlar.
 */
public class UrlUtils {
	/**
	 * Kabul edilen URI şemaları.
	 */
	private static final Set ALLOWED_SCHEMES = Collections.unmodifiableSet(
			new HashSet<String>(Arrays.asList(new String[] { "http", "https" })));

    /**
     * Metnin, aranan alt metnin ilk geçtiği yere kadarki kısmını döner.
     *
     * @param str
     *            String metni: <code>null</code> geçerli değildir
     * @param s
     *            Aranan alt metin: <code>null</code> geçerli değildir
     * @return alt metinden önceki kısım; alt metin bulunamazsa <code>null</code>
     */
    public static String substringBefore(String str, String s) {
		int x = str.indexOf(s);
		if (x != -1) {
			return str.substring(0, x);
		}
		// Null means not found, which differs from an empty prefix when str starts with s.
		return null;
	}

	/**
	 * String null, boş veya sadece boşluktan mı oluşuyor?
	 *
	 * @param url
	 *            kontrol edilecek metin
	 * @return null, boş veya yalnızca boşluksa <code>true</code>
	 */
	public static boolean isBlank(String url) {
		return url == null || url.trim().isEmpty();
	}

	/**
	 * Metni, host içeren mutlak bir HTTP ya da HTTPS URI'sine çevirir.
	 *
	 * @param rawUrl
	 *            çevrilecek metin, null olabilir
	 * @return geçerli URI; metin uygun değilse <code>null</code>
	 */
	public static URI toWebUri(String rawUrl) {
		if (rawUrl == null) {
			return null;
		}
		String url = rawUrl.trim();
		// Length is measured after trimming, so surrounding whitespace does not count toward the
		// 2048-character limit.
		if (url.isEmpty() || url.length() > 2048) {
			return null;
		}
		for (int i = 0; i < url.length(); i++) {
			char c = url.charAt(i);
			// Inner spaces, tabs, line breaks and other control characters reject the whole
			// string; they are not encoded or stripped.
			if (c < 0x20 || c == 0x7f || Character.isWhitespace(c)) {
				return null;
			}
		}
		URI uri;
		try {
			uri = new URI(url);
		} catch (URISyntaxException e) {
			return null;
		}
		if (!uri.isAbsolute() || uri.getScheme() == null) {
			return null;
		}
		String scheme = uri.getScheme().toLowerCase(java.util.Locale.ROOT);
		if (!ALLOWED_SCHEMES.contains(scheme)) {
			return null;
		}
		String host = uri.getHost();
		// An absolute http URI can still lack a host, e.g. "http:/path", or an authority that
		// java.net.URI cannot parse as a server name.
		if (host == null || host.isEmpty()) {
			return null;
		}
		return uri;
	}
}
