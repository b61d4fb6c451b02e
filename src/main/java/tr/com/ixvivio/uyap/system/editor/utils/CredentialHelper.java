/*
 * Reads the user held by StaticUserCredential and returns its getBirimID, getRolu and
 * getPersonelID values in a new raw HashMap under the keys BIRIM, ROL and SICIL, or returns its
 * getAdSoyad value.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.client.StaticUserCredential;

public class CredentialHelper
{
    public static HashMap buildUserParameters()
    {
        HashMap hm  = new HashMap();
        hm.put("BIRIM", StaticUserCredential.getStaticUserCredential().getBirimID());
        hm.put("ROL", StaticUserCredential.getStaticUserCredential().getRolu());
        hm.put("SICIL", StaticUserCredential.getStaticUserCredential().getPersonelID());

        return hm;
    }

    public static String getFullName()
    {
        return StaticUserCredential.getStaticUserCredential().getAdSoyad();
    }
}
