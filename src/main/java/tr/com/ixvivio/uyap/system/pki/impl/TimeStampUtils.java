/*
 * Static helpers around time-stamping and signing time. They build time-stamp client settings, log
 * the mobile-signature server's clock, and read the signing-time attribute from signed CMS data.
 */
package tr.com.ixvivio.uyap.system.pki.impl;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.asn.x509.ETime;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.AttributeOIDs;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSSettings;
import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class TimeStampUtils
{
    public static TSSettings createTsSettings() {
        // A new settings object and a new char array are created on every call, so callers never
        // share them.
        return new TSSettings("http://zdkurumsal.kamusm.gov.tr", 0, "TS_PASSWORD_PLACEHOLDER".toCharArray());
    }
    
    public static void printServerTime() {
        final MobilImzaSigner mobilImzaSigner = new MobilImzaSigner();
        try {
            EditorLogger.getLogger().info("Server time : " + mobilImzaSigner.getServerTime().toString());
        }
        catch (RemoteException ex) {
            // A RemoteException is reported and not rethrown, so a failed call just leaves no time
            // in the log.
            ErrorLogger.report(ex);
        }
    }
    
    /**
     * Entry point that runs only the server-time check.
     */
    public static void main(final String[] array) {
        printServerTime();
    }
    
    public static Date getSigningTime(final BaseSignedData baseSignedData) throws IOException {
        // Reads only the first signer and the first signing-time attribute it holds; any other
        // parallel signers are ignored, and a missing signer or attribute makes get(0) fail
        // instead of returning null.
        final EAttribute eAttribute = baseSignedData.getSignerList().get(0).getSignedAttribute(AttributeOIDs.id_signingTime).get(0);
        final ETime eTime = new ETime(eAttribute.getValue(0));
        EditorLogger.getLogger().info(eTime.getTime().getTime().toString());
        return eTime.getTime().getTime();
    }
}
