package tr.com.ixvivio.uyap.fonk.library;

/**
 * Kisi bilgisi secim listelerinin sabitleri, ic sinif adlariyla.
 */
public class LookupConstants {

	public static class Gender extends GenderConstants {
	}

	public static class MaritalStatus extends MaritalStatusConstants {
	}

	public static class BloodGroup extends BloodGroupConstants {
	}
}
