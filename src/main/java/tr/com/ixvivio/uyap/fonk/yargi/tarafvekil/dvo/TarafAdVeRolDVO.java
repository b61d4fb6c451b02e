package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumTuruVeAdiDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Class Name: TarafAdVeRolDVO
 * 
 */
public class TarafAdVeRolDVO extends BaseDVO 
{
	/**
	 * kisiKurumTuruVeAdiDVO
	 */
	private KisiKurumTuruVeAdiDVO kisiKurumTuruVeAdiDVO;

	/**
	 * tarafRolu
	 */
	private java.lang.Integer tarafRolu;

	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	@Override
	public int checkFields(ArrayList fieldsToBeChecked) {
		return 0;
	}
	/**
	 * @return Returns the kisiKurumTuruVeAdiDVO.
	 */
	public KisiKurumTuruVeAdiDVO getKisiKurumTuruVeAdiDVO() {
		return kisiKurumTuruVeAdiDVO;
	}
	/**
	 * @return Returns the tarafRolu.
	 */
	public java.lang.Integer getTarafRolu() {
		return tarafRolu;
	}
	/**
	 * @param kisiKurumTuruVeAdiDVO The kisiKurumTuruVeAdiDVO to set.
	 */
	public void setKisiKurumTuruVeAdiDVO(
			KisiKurumTuruVeAdiDVO kisiKurumTuruVeAdiDVO) {
		this.kisiKurumTuruVeAdiDVO = kisiKurumTuruVeAdiDVO;
	}
	/**
	 * @param tarafRolu The tarafRolu to set.
	 */
	public void setTarafRolu(java.lang.Integer tarafRolu) {
		this.tarafRolu = tarafRolu;
	}	
	
    /*
     *  (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString(){
        String ret_ = new String();
        // kisiKurumTuruVeAdiDVO must be set before calling.
        String adi = this.getKisiKurumTuruVeAdiDVO().getKisiyseAdiKurumsaKurumAdi();
        String soyadi = this.getKisiKurumTuruVeAdiDVO().getKisiyseSoyadi();
        
        if( this.getTarafRolu() != null ){
            // tarafRolu is used directly as an index into TarafRolAdlari.ADLAR, so it must lie
            // within that array's bounds. The role name is followed by one space.
            ret_+=tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari.ADLAR[this.getTarafRolu().intValue()];
            ret_+=" ";
        }
        if( this.getKisiKurumTuruVeAdiDVO().getIsKisi() ){ // Eğer kurumsa sadece adi yaziliyor 
        	if( adi != null){
	            ret_+=adi;
        	}
        	// For a person with a soyadi but no adi, the space before the surname is still added.
        	if( soyadi != null){
        		ret_+=" ";
	            ret_+=this.getKisiKurumTuruVeAdiDVO().getKisiyseSoyadi();
        	}
        }else{
        	if( adi != null){
        		ret_+=adi;
        	}
        }
        
        // An empty result means no role and no name were found. A fixed fallback text is returned
        // instead of an empty string.
        if(ret_.equals("")){
        	ret_ = "\u0130sim Sisteme Kay\u0131tl\u0131 De\u011fil";
        }
        return ret_;
    }
}
