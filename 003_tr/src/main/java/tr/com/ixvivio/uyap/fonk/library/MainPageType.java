package tr.com.ixvivio.uyap.fonk.library;

/**
 * Safahata kaydedilen islemin yapildigi ekran.
 */
public enum MainPageType {

	BANK_ACCOUNT_PAGE(1, "Banka Hesabı Tanımlama");

	private final Integer type;
	private final String description;

	private MainPageType(int type, String description) {
		this.type = Integer.valueOf(type);
		this.description = description;
	}

	public Integer getType() {
		return type;
	}

	public String getDescription() {
		return description;
	}
}
