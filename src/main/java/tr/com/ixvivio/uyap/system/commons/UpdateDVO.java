/*
 * Pairs a previous and a new DVO for an update. checkFields counts the missing halves and adds
 * nothing to the error list.
 */
package tr.com.ixvivio.uyap.system.commons;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class UpdateDVO extends BaseDVO {

	private BaseDVO oncekiDVO,  yeniDVO;

	public UpdateDVO() {}
	
	public UpdateDVO(BaseDVO oncekiDVO, BaseDVO yeniDVO) {
		this.oncekiDVO = oncekiDVO;
		this.yeniDVO = yeniDVO;
	}							

     public int checkFields( ArrayList hataListesi ) {
    	 // The result is 0, 1 or 2, one per null side. For example, with only yeniDVO set,
    	 // oncekiDVO is null and the count is 1.
    	 int hataSayisi = 0;
    	 if ( yeniDVO == null ) {
    		 hataSayisi++; 
    	 }
    	 if ( oncekiDVO == null ) {
    		 hataSayisi++; 
    	 }
    	 return hataSayisi;
     }

   	public BaseDVO getOncekiDVO() {
		return oncekiDVO;
	}

	public void setOncekiDVO(BaseDVO oncekiDVO) {
		this.oncekiDVO = oncekiDVO;
	}

	public BaseDVO getYeniDVO() {
		return yeniDVO;
	}

	public void setYeniDVO(BaseDVO yeniDVO) {
		this.yeniDVO = yeniDVO;
	}
}
