package tr.com.ixvivio.uyap.fonk.ceza.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Carries a workflow id and step id plus a description. All three stay null until set, and
 * checkFields never reports them as missing.
 */
public class CezaApproveWFDVO extends BaseDVO {

  private Integer wfStepId = null;
  private BigDecimal wfId = null;
  private String isAkisiAciklamasi = null;

  /**
   * No validation is done; errorFieldList is left untouched.
   *
   * @param errorFieldList This is the list of the fields in error
   * @return always zero
   */
  public int checkFields(ArrayList errorFieldList) {
    return 0;
  }

  public BigDecimal getWfId() {
    return this.wfId;
  }

 public Integer getWfStepId() {
   return this.wfStepId;
 }
 
public void setWfId(BigDecimal wfId) {
  this.wfId = wfId;
}

public void setWfStepId(Integer wfStepId) {
 this.wfStepId = wfStepId;
}

public String getIsAkisiAciklamasi() {
 return this.isAkisiAciklamasi;
} 

public void setIsAkisiAciklamasi(String isAkisiAciklamasi){
	
	this.isAkisiAciklamasi = isAkisiAciklamasi;
}

}
