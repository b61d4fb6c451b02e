package tr.com.ixvivio.uyap.fonk.library.mainframe;

/**
 * Menu ya da arac cubugundan verilen, adiyla tanimlanan komut (ProcessCommandTask etkin cerceveye
 * iletir; ornegin "stop").
 */
public class MenuCommand {

	private final String name;

	public MenuCommand(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
