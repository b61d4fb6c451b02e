package tr.com.ixvivio.uyap.fonk.library;

/**
 * Safahata kaydedilen islemin yapildigi ekran.
 */
public class MainPageType extends PageRegistry {

	public static final PageType BANK_ACCOUNT_PAGE = register(1, "Banka Hesabı Tanımlama");
}
