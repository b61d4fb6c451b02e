/*
 * Holds one expert's record of a period of being barred from their profession: its own id, the
 * owning bilirkisiId, a start date kept as a String, a duration and its unit. checkFields
 * validates the record, and the rest are plain getters and setters.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MeslekMenDVO extends BaseDVO{
    private BigDecimal bilirkisiMeslektenMenId;
    private String baslangicTarihi;
    private Integer suresi;
    private String sureBirimi;    
    private BigDecimal bilirkisiId;

    public MeslekMenDVO() {
    }
    /**
     * Only baslangicTarihi and sureBirimi are checked. For each one that is null, its name is
     * appended to errorList, and the return value counts the misses. For example, if both are null
     * the list gains "BaslangicTarihi" and "SureBirimi" and the method returns 2. Entries are
     * appended without clearing the list, so the caller owns the list and any earlier contents
     * stay.
     */
    public int checkFields(ArrayList errorList) {
        
        int countFailures = 0;
        
        if (this.baslangicTarihi == null){
            errorList.add("BaslangicTarihi");
            countFailures++;
        }        
        if (sureBirimi == null){
            errorList.add("SureBirimi");
            countFailures++;
        }
        return countFailures;
    }
    public BigDecimal getBilirkisiMeslektenMenId() {
        return bilirkisiMeslektenMenId;
    }

    public void setBilirkisiMeslektenMenId(BigDecimal bilirkisiMeslektenMenId) {
        this.bilirkisiMeslektenMenId = bilirkisiMeslektenMenId;
    }

    public String getBaslangicTarihi() {
        return baslangicTarihi;
    }

    public void setBaslangicTarihi(String baslangicTarihi) {
        this.baslangicTarihi = baslangicTarihi;
    }

    public Integer getSuresi() {
        return suresi;
    }

    public void setSuresi(Integer suresi) {
        this.suresi = suresi;
    }

    public String getSureBirimi() {
        return sureBirimi;
    }

    public void setSureBirimi(String sureBirimi) {
        this.sureBirimi = sureBirimi;
    }

    public BigDecimal getBilirkisiId() {
        return bilirkisiId;
    }

    public void setBilirkisiId(BigDecimal bilirkisiId) {
        this.bilirkisiId = bilirkisiId;
    }
}
