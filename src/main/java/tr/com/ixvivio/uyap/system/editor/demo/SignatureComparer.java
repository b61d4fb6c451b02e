/*
 * Prints the certificate of the first signer in each of two signature files at fixed C: paths, so
 * the two can be compared side by side. A file with no signers fails at get(0).
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.IOException;

import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.asn.util.AsnIO;

public class SignatureComparer
{
	public static void main(String[] args) throws IOException
	{
		byte[] bArray = AsnIO.dosyadanOKU("C:\\eski.sgn");
		BaseSignedData eskiSgn = new BaseSignedData(bArray);
		System.out.println(eskiSgn.getAllSigners().get(0).getSignerCertificate());

		bArray = AsnIO.dosyadanOKU("C:\\yeni.sgn");
		BaseSignedData yeniSgn = new BaseSignedData(bArray);
		System.out.println(yeniSgn.getAllSigners().get(0).getSignerCertificate());

	}

}
