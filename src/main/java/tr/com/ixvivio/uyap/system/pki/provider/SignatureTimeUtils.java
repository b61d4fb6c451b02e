/*
 * Small static helpers for signature timing. They build timestamp-server settings, log the remote
 * server's clock, and read the signing-time attribute out of signed data. main only runs
 * logServerTime, so the class can be launched on its own to check that clock.
 */
package tr.com.ixvivio.uyap.system.pki.provider;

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
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class SignatureTimeUtils {
	
	public static TSSettings createTimestampSettings()
	{
		// A new settings object and a new char array are made on each call, so a caller that
		// clears the array does not affect later calls.
		return new TSSettings( "http://zdkurumsal.kamusm.gov.tr", 0, "TSA_PASSWORD".toCharArray() );
	}

	public static void logServerTime()
	{		
		MobilImzaSigner client = new MobilImzaSigner();
		try
		{
			// A RemoteException is logged and swallowed, so the method returns normally and
			// nothing is logged at info level.
			Date serverTime = client.getServerTime().getTime();
			String aa = serverTime.toString();
			EditorLogger.getLogger().info("Server time : " + aa);
		}
		catch ( RemoteException e )
		{
			ErrorLogger.log(e);
		}
		
	}
	
	public static void main(String[] args) {
		logServerTime();
	}

	
	public static Date getSigningTime(BaseSignedData signature)
	{
		Date signingTime;
		try
		{
			// Only the first signer is read. An empty signer list or an empty attribute list
			// raises IndexOutOfBoundsException, which sneakyThrow passes on unchanged.
			Signer signer = signature.getSignerList().get(0);
			 //assume that there is only one signature
			List l = signer.getSignedAttribute(AttributeOIDs.id_signingTime);
			// Value 0 of the first signing-time attribute is decoded as an ETime, and the same
			// instant is both logged and returned.
			ETime  t = new ETime(((EAttribute)l.get(0)).getValue(0));
			EditorLogger.getLogger().info(t.getTime().getTime().toString());
			signingTime = t.getTime().getTime();
		}
		catch ( Throwable oops )
		{
			throw sneakyThrow(oops);
		}
		return signingTime;		
	}

	/**
	 * Rethrows the given throwable, checked or not, without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
