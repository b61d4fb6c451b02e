/*
 * Integer codes for how a screen is opened or run, plus many alias names that point at the same
 * boxed objects. Codes 0 to 5 are ordinary modes, and NO_SNAPSHOT stands apart at -1.
 */
package tr.com.ixvivio.uyap.fonk.library;

/**
 * Ekranlarin acilis/calisma modlari.
 */
public class ModeConstants {

	/**
	 * Each code is made once with Integer.valueOf, and every alias below reuses that instance. So
	 * an alias is equal to its target by reference as well as by equals.
	 */
	public static final Integer DEFAULT = Integer.valueOf(0);
	public static final Integer ADD = Integer.valueOf(1);
	public static final Integer UPDATE = Integer.valueOf(2);
	public static final Integer DETAIL = Integer.valueOf(3);
	public static final Integer BROWSE = Integer.valueOf(4);
	public static final Integer CORRECTION = Integer.valueOf(5);
	/** Goruntuleme anlik kaydi (snapshot) alinmaz. */
	public static final Integer NO_SNAPSHOT = Integer.valueOf(-1);

	/**
	 * Aliases add no new values: DEFAULT_MODE, ACILIS_MODU and DEFAULT are one object, so checking
	 * for any of them matches all of them.
	 */
	public static final Integer DEFAULT_MODE = DEFAULT;
	public static final Integer ACILIS_MODU = DEFAULT;
	public static final Integer NEW = ADD;
	public static final Integer EKLEME = ADD;
	public static final Integer ekleme = ADD;
	public static final Integer MODE_ADD = ADD;
	public static final Integer ADD_MODE = ADD;
	public static final Integer YENI_KAYIT = ADD;
	public static final Integer EDIT = UPDATE;
	public static final Integer VIEW = BROWSE;
	public static final Integer VIEW_MODE = BROWSE;
	/** Dosya bilgisinden acilan taraf ekrani kaydi yalnizca gosterir. */
	public static final Integer TARAF_EKRANI_MODU = BROWSE;
	public static final Integer NO_SNAPSHOT_MODE = NO_SNAPSHOT;
	public static final Integer NO_SNAP = NO_SNAPSHOT;
}
