package tr.com.ixvivio.uyap.fonk.library;

/**
 * Secim listesi ogesi: kodu ve gorunen adi. Iki oge kodlari ayni ise esittir, boylece yalniz
 * koduyla kurulan bir oge listedeki ogeyi secer.
 */
public class CodeItem {

	private Integer code;
	private String name;

	public CodeItem(Integer code, String name) {
		this.code = code;
		this.name = name;
	}

	public Integer getCode() {
		return code;
	}

	public boolean equals(Object obj) {
		return obj instanceof CodeItem && code.equals(((CodeItem) obj).code);
	}

	public int hashCode() {
		return code.hashCode();
	}

	public String toString() {
		return name;
	}
}
