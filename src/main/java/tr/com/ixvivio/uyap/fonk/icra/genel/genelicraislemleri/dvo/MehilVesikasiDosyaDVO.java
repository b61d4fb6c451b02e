/*
 * Bundles a MehilVesikasiKaydiDVO, a GenelDosyaDVO and an IlamKaydiDVO with a String and an
 * Integer in one BaseDVO. Each part is stored and returned by reference through its accessors.
 * Validating this object does not reach into the bundled records.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * This is a DVO class.
 * 
**/

public class MehilVesikasiDosyaDVO extends BaseDVO
{
	private MehilVesikasiKaydiDVO mehilVesikasiDVO;
	private GenelDosyaDVO genelDosyaDVO;
	private String mehilVesikasiBorcluAdi;
	private IlamKaydiDVO ilamKaydiDVO;
	/**
	 * This is a separate field from the mehilVesikasiTipi inside MehilVesikasiKaydiDVO; setting
	 * one does not change the other.
	 */
	private Integer mehilVesikasiTipi;

  	/**
   	 * Is the constructor of the class.
   	**/
  	public MehilVesikasiDosyaDVO() 
	{
    	super();
  	}

  	/**
  	 * Returns 0 and does not call the nested MehilVesikasiKaydiDVO.checkFields, which reports a
  	 * null BorcluID, Sure or IlamKayitID, so that check must be run on the nested record itself.
  	 */
  	@Override
  	public int checkFields(ArrayList fieldList) 
  	{
    	return 0;
  	}
	public GenelDosyaDVO getGenelDosyaDVO() {
		return genelDosyaDVO;
	}
	public String getMehilVesikasiBorcluAdi() {
		return mehilVesikasiBorcluAdi;
	}
	public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO) {
		this.genelDosyaDVO = genelDosyaDVO;
	}
	public void setMehilVesikasiBorcluAdi(String mehilVesikasiBorcluAdi) {
		this.mehilVesikasiBorcluAdi = mehilVesikasiBorcluAdi;
	}
	/**
	 * @return the MehilVesikasiDVO
	 */
	public MehilVesikasiKaydiDVO getMehilVesikasiDVO() {
		return mehilVesikasiDVO;
	}
	/**
	 * @param mehilVesikasiDVO the MehilVesikasiDVO to set
	 */
	public void setMehilVesikasiDVO(MehilVesikasiKaydiDVO mehilVesikasiDVO) {
		this.mehilVesikasiDVO = mehilVesikasiDVO;
	}

	public IlamKaydiDVO getIlamKaydiDVO() {
		return ilamKaydiDVO;
	}
	public void setIlamKaydiDVO(IlamKaydiDVO ilamKaydiDVO) {
		this.ilamKaydiDVO = ilamKaydiDVO;
	}
	public Integer getMehilVesikasiTipi() {
		return mehilVesikasiTipi;
	}
	public void setMehilVesikasiTipi(Integer mehilVesikasiTipi) {
		this.mehilVesikasiTipi = mehilVesikasiTipi;
	}
}
