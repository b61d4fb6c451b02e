/*
 * Groups an IcraDosyasiDVO and a GenelDosyaDVO in one BaseDVO; each is stored and returned as
 * given by its own setter and getter, and nothing is computed.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.genel.dosyaislemleri.dvo.IcraDosyasiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;

/**
 * This is a DVO class.
 * 
**/

public class BirimKapatmaDosyaDVO extends tr.com.ixvivio.uyap.system.commons.BaseDVO
{
    
   /**
    * Both fields have no access modifier, so code in this package can read or replace them
    * directly without the setters.
    */
   IcraDosyasiDVO icraDosyasi = null;
   
   GenelDosyaDVO genelDosyaDVO = null;
   
   public GenelDosyaDVO getGenelDosyaDVO() {
		return genelDosyaDVO;
	}
	public IcraDosyasiDVO getIcraDosyasi() {
		return icraDosyasi;
	}
	public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO) {
		this.genelDosyaDVO = genelDosyaDVO;
	}
	public void setIcraDosyasi(IcraDosyasiDVO icraDosyasi) {
		this.icraDosyasi = icraDosyasi;
	}
	/**
	 * Is the constructor of the class.
	 * 
	**/
   public BirimKapatmaDosyaDVO() 
   {
     super();
   }

 /**
  * Always returns 0 and never touches fieldList, so neither record counts as required.
  */
 public int checkFields(ArrayList fieldList) 
 { return 0;
 }
}
