package tr.com.ixvivio.uyap.fonk.icra.dvo;

import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * Oturumdaki kullanicinin rol adlari. Girisle gelen kimlik bilgisi yalniz etkin rolun adini
 * tasir; baska bir rol kodu icin kodun kendisi doner.
 */
public class UserRoleUtil {

	public static String getRoleName(String rolKodu) {
		ClientSession session = ClientSession.getInstance();
		if (rolKodu != null && rolKodu.equals(session.getRoleId()) && session.getUserCredential().getRolAdi() != null)
			return session.getUserCredential().getRolAdi();
		return rolKodu;
	}
}
