package tr.com.ixvivio.uyap.fonk.uygulama.gui;

/**
 * Menu parametrelerinin (LibraryBase.getMenuParams) anahtarlari.
 */
public class MenuParamKeys {

	/** Calistirilacak komut: MenuCommand ya da komut adi. */
	public static final String COMMAND = "COMMAND";
}
