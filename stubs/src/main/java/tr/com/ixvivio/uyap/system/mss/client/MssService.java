// Stand-in for the XML-RPC client of the mobile-signature (MSS) server: instead of calling the server at its URL, the request
// goes to the mobile-signature stand-in on this machine (MobilImzaSigner), which signs the data as the phone would.
package tr.com.ixvivio.uyap.system.mss.client;

import java.net.URL;
import java.util.Base64;

import org.apache.xmlrpc.XmlRpcException;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;

import tr.com.ixvivio.uyap.system.mss.common.MssDVO;
import tr.com.ixvivio.uyap.system.mss.common.MssMessageDVO;
import tr.com.ixvivio.uyap.system.mss.common.MssRequestDVO;
import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.gov.zenrozo.system.mimza.dvo.HashResult;
import tr.gov.zenrozo.system.mimza.dvo.SignatureResult;

public class MssService {
    private final URL serverUrl;
    private final MobilImzaSigner signer = new MobilImzaSigner();

    public MssService(URL serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** Starts the signing of the message's data (its document name when it has none) on the message's line. */
    public MssRequestDVO sendSignatureRequest(MssMessageDVO message) throws XmlRpcException {
        byte[] data = message.getData() != null ? message.getData() : String.valueOf(message.getDocumentName()).getBytes();
        try {
            HashResult hash = signer.getHash(data, message.getMsisdn(), 0);
            if (hash.getResultCode() != 0)
                throw new XmlRpcException(hash.getMessage());
            return new MssRequestDVO(hash.getApTransId(), message.getMessage());
        } catch (java.rmi.RemoteException e) {
            throw new XmlRpcException(serverUrl + ": " + e.getMessage(), e);
        }
    }

    /** The signature of the request: CMS signed data and the signer's certificate taken from it. */
    public MssDVO checkSignatureResponse(MssRequestDVO request) throws XmlRpcException {
        try {
            SignatureResult result = signer.getSignature(request.getMessage(), request.getTransactionId());
            if (result.getResultCode() != 0)
                return new MssDVO(-1, null, null);
            byte[] cms = result.getData();
            SignedData sd = SignedData.getInstance(ContentInfo.getInstance((ASN1Sequence) ASN1Object.fromByteArray(cms)).getContent());
            byte[] cert = sd.getCertificates().getObjectAt(0).getDERObject().getEncoded();
            Base64.Encoder b64 = Base64.getEncoder();
            return new MssDVO(1, b64.encodeToString(cms), b64.encodeToString(cert));
        } catch (java.io.IOException e) {
            throw new XmlRpcException(serverUrl + ": " + e.getMessage(), e);
        }
    }
}
