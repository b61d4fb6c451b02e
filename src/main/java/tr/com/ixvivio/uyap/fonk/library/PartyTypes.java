package tr.com.ixvivio.uyap.fonk.library;

public final class PartyTypes {

    public static final String[] LABELS = {"KAMU", "ŞAHSİ"};

    /**
     * These codes are indices into LABELS: PUBLIC is LABELS[0], PERSON is LABELS[1].
     */
    public static final Integer PUBLIC = new Integer(0);
    public static final Integer PERSON = new Integer(1);

    /**
     * Dava acilis turu: davanin ilk kez acilmasi.
     */
    public static final Integer DAVA_ACILIS_ILK = new Integer(0);
}
