/*
 * Bundles a HarcMasrafTahsilatiDVO with a ReddiyatKayitDVO so both can travel as one object. Each
 * starts null and is reached only through its getter and setter, and checkFields returns 0 without
 * validating.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GNL_0340DVO extends BaseDVO{
		
		/**
		 * Tahsilat ile ilgili sorgulamalarda gerekli bilgileri getiren class 
		 */
		
		private HarcMasrafTahsilatiDVO harcMasrafTahsilatiDVO = null;
		/**
		 * Independent of harcMasrafTahsilatiDVO. Either one may be null while the other is set.
		 */
		private ReddiyatKayitDVO reddiyatKayitDVO = null;
			
		public int checkFields(ArrayList clientInfoList) {
			
			return 0;
		}
		
		public HarcMasrafTahsilatiDVO getHarcMasrafTahsilatiDVO() {
			return harcMasrafTahsilatiDVO;
		}
		
		public ReddiyatKayitDVO getReddiyatKayitDVO() {
			return reddiyatKayitDVO;
		}

		public void setHarcMasrafTahsilatiDVO(HarcMasrafTahsilatiDVO harcMasrafTahsilatiDVO) {
			this.harcMasrafTahsilatiDVO = harcMasrafTahsilatiDVO;
		}
		
		public void setReddiyatKayitDVO(ReddiyatKayitDVO reddiyatKayitDVO) {
			this.reddiyatKayitDVO = reddiyatKayitDVO;
		}
	
}
