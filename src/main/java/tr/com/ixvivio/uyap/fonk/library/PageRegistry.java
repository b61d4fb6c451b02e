package tr.com.ixvivio.uyap.fonk.library;

import java.util.Hashtable;

/**
 * Safahat turlerinin ortak tablosu: tur kodu -> safahat turu. Her safahat grubu sinifi kendi
 * turlerini yuklendiginde register ile bu tabloya ekler.
 */
public class PageRegistry {

	protected static final Hashtable pages = new Hashtable();

	/** Bir safahat turu: kodu ve ekranda gorunen aciklamasi. */
	public static class PageType {
		private final Integer type;
		private final String description;

		PageType(Integer type, String description) {
			this.type = type;
			this.description = description;
		}

		public Integer getType() {
			return type;
		}

		public String getDescription() {
			return description;
		}

		public String toString() {
			return description;
		}
	}

	protected static PageType register(int type, String description) {
		PageType pageType = new PageType(Integer.valueOf(type), description);
		pages.put(pageType.getType(), pageType);
		return pageType;
	}
}
