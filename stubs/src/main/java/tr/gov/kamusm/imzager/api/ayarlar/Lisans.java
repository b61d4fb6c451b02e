// Stand-in for the İmzager API's licence: no licence file is made or accepted, so the licence is never valid.
package tr.gov.kamusm.imzager.api.ayarlar;

public class Lisans {
    private static String path;

    public static void lisansDosyasiAdresiBelirle(String licencePath) { path = licencePath; }

    public static boolean gecerliMi() { return false; }

    /** The institution named by a valid licence; there is none. */
    public static String ilgiliKurumAdiniAl() { return null; }
}
