package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DokumanDVO extends BaseDVO {

	@Override
	public int checkFields(ArrayList list) {
		return 0;
	}

	private ByteArrayOutputStream byteArrayOS = null;
	
	/**
	 * The stream is created only by getContentOutputStream, so that method must run first or
	 * byteArrayOS is still null here.
	 */
	public byte[] getContent() {
		return byteArrayOS.toByteArray();
	}
	
	/**
	 * 
	 * @return OutputStream servis veya metodun döndürdüğü document içeriğini
	 *         otomatik olarak holder içine koyabilmesi için.
	 */
	public OutputStream getContentOutputStream() {
		// The stream is created once, so repeated calls return the same stream and writes
		// accumulate.
		if(byteArrayOS==null)
			byteArrayOS = new ByteArrayOutputStream();
		return byteArrayOS;
	}

}
