package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.io.Closeable;
import java.io.InputStream;
import java.util.Hashtable;

import org.apache.commons.io.IOUtils;

import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.util.DigestUtil;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * An implementation of ISignable based on an InputStream.
 * <p />
 * After usage the <code>close</code> method must be called that will release the stream, otherwise a resource leak will occur.
 * 
 */
public class StreamSignable implements Closeable, ISignable {

	InputStream stream;
	/**
	 * Maps algorithm name to digest, so the stream is digested at most once per algorithm.
	 */
	Hashtable digestCache = new Hashtable();
	
	/**
	 * Sole constructor taking the stream object.
	 * @param is The stream.
	 */
	public StreamSignable(InputStream is) {		
		this.stream = is;		
	}

	@Override
	public InputStream getAsInputStream() {	
		return stream;
	}

	@Override
	public byte[] getContentData() {
		try{
			// Reads until the stream ends, then rewinds it. On any read error it logs and
			// returns null instead of throwing.
			byte[] data = IOUtils.toByteArray(stream);
			try{
				stream.reset();
			}
			catch (Exception resetEx){
				ErrorLogger.log(resetEx);
			}
			return data;
		}
		catch (Exception ex){
			ErrorLogger.log(ex);
			return null;
		}
	}

	
	@Override
	public byte[] getMessageDigest(DigestAlg digestAlg) {
		try{
		 byte[] digValue = (byte[])digestCache.get(digestAlg.getName());
		 if(digValue == null){
			 digValue = DigestUtil.digestStream(digestAlg, stream);
			 // The digest is cached before the reset, so it stays cached even if reset() fails.
			 digestCache.put(digestAlg.getName(),digValue);
			 // Rewinds so the next read or digest starts from the beginning. A stream that cannot
			 // reset makes this call throw, and the exception is rethrown unchanged.
			 stream.reset();
			 return digValue;
			 
		 }
		 return digValue;
		}
		catch (Throwable ex){
			throw sneakyThrow(ex);
		}
	}

	@Override
	public void close() {
		IOUtils.closeQuietly(stream);		
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
