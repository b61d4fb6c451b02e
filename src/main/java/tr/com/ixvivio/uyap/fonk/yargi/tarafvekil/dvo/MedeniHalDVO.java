/*
 * Holds one marital status as a code and a display name; toString shows the name, and equality
 * rests on the code alone.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MedeniHalDVO extends BaseDVO {
    private Integer medeniHalKod;
    private String medeniHalAd;

    @Override
	public int checkFields(ArrayList errorList){
		return 0;
	}
    
    public MedeniHalDVO() {
    }

    public String toString() {
        return getMedeniHalAd();
    }

    /**
     * @return the medeniHalAd
     */
    public String getMedeniHalAd() {
        return medeniHalAd;
    }

    /**
     * @return the medeniHalKod
     */
    public Integer getMedeniHalKod() {
        return medeniHalKod;
    }

    /**
     * @param medeniHalAd the medeniHalAd to set
     */
    public void setMedeniHalAd(String medeniHalAd) {
        this.medeniHalAd = medeniHalAd;
    }

    /**
     * @param medeniHalKod the medeniHalKod to set
     */
    public void setMedeniHalKod(Integer medeniHalKod) {
        this.medeniHalKod = medeniHalKod;
    }

    /**
     * Two objects are equal only when the other's code is non-null and equal to this one's, so an
     * object with a null code never equals anything, not even itself; names are ignored, so two
     * objects with code 2 and different names still match.
     */
    public boolean equals(Object obj) {
        if(obj instanceof MedeniHalDVO){
            if(((MedeniHalDVO)obj).getMedeniHalKod() != null && ((MedeniHalDVO)obj).getMedeniHalKod().equals(this.getMedeniHalKod())){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }
}
