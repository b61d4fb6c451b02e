/*
 * Describes which certificates may be picked: a list of IDs plus whether the user may be asked,
 * with CertIdListFilter keeping the list under CERT_IDS_KEY in its BaseCellImpl store.
 */
package tr.com.ixvivio.uyap.system.pki.common;

import java.util.List;

public interface CertIdFilter extends BaseCell {
	
	/**
	 * Single-bit masks with values 1, 2, 4 and 8, so they can be OR-ed together.
	 */
	public final static int CERT_ID_FLAG_1=1<<0,CERT_ID_FLAG_2=1<<1,CERT_ID_FLAG_4=1<<2,CERT_ID_FLAG_8=1<<3;
	
	public List getCertIds();
	
	/** True when a missing certificate may be asked for through the window. */
	public boolean isInteractive();
	
	public static class CertIdListFilter extends BaseCell.BaseCellImpl implements CertIdFilter{
		
		public static final Object CERT_IDS_KEY="certIDs";
		
		public CertIdListFilter(List certIds,boolean clientMode){
		
			super(clientMode);
			// A null list is not stored.
			if(certIds!=null)
				put(CERT_IDS_KEY,certIds);
		}
		
		public List getCertIds(){
			return (List)get(CERT_IDS_KEY);
		}
		
		public boolean isInteractive(){
			// Interactivity is the client-mode setting given to the constructor.
			return clientMode;
		}
	}
}
