/*
 * Holds a stdTensipId with its araKararTensipTuru, its name araKararTensipAdi, a tablo and kod
 * pair and a DVOList standartTensipDavaTurDVOList. Unlike the other checkFields methods in these
 * classes, this one can report a field: it flags the name when it is longer than 100 characters.
 * toString returns the name, and equals matches a StandartTensipAraKararDVO or
 * StandartTensipBirimDVO that carries the same stdTensipId.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class StandartTensipDVO extends BaseDVO {
    
    private BigDecimal stdTensipId;
    private Integer araKararTensipTuru;
    private String araKararTensipAdi;
    private String tablo;
    private String kod;
    private DVOList standartTensipDavaTurDVOList;

    public int checkFields( ArrayList arrFields ) {
        // Adds the label AraKararTensipAdi to the caller's arrFields and returns the count added.
        // A 101-character name gives 1; a 100-character name or a null one gives 0. arrFields is
        // touched only when the name is too long, so a null list fails only in that case.
        int arrFieldSize = 0;
        
        if (araKararTensipAdi != null && araKararTensipAdi.length() > 100 ){
            arrFields.add("AraKararTensipAdi");
            arrFieldSize++;
        }
        
        return arrFieldSize;
    }

    public BigDecimal getStdTensipId() {
        return stdTensipId;
    }

    public void setStdTensipId( BigDecimal standartTensipId ) {
        this.stdTensipId = standartTensipId;
    }

    public Integer getAraKararTensipTuru() {
        return araKararTensipTuru;
    }

    public void setAraKararTensipTuru( Integer araKararTensipTuru ) {
        this.araKararTensipTuru = araKararTensipTuru;
    }

    public String getAraKararTensipAdi() {
        return araKararTensipAdi;
    }

    public void setAraKararTensipAdi( String araKararTensipAdi ) {
        this.araKararTensipAdi = araKararTensipAdi;
    }

    public String toString(){
        return araKararTensipAdi;
    }
    
    public boolean equals( Object obj ){
        // The StandartTensipAraKararDVO branch needs the argument's stdTensipId to be non-null,
        // while the StandartTensipBirimDVO branch returns false for a null one. Other types and
        // null go to BaseDVO's equals.
        if ( obj instanceof StandartTensipAraKararDVO ) {
            if ( ( (StandartTensipAraKararDVO) obj ).getStdTensipId().equals(
                    stdTensipId ) )
                return true;
            return false;
        }else if ( obj instanceof StandartTensipBirimDVO ) {
            StandartTensipBirimDVO birim = (StandartTensipBirimDVO) obj;
            if( birim.getStdTensipId() == null  ){
                return false;
            }
            if ( birim.getStdTensipId().equals(stdTensipId  ) )
                return true;
            return false;
        }
        return super.equals( obj );
    }
    
    public String getKod() {
        return kod;
    }
    
    public String getTablo() {
        return tablo;
    }
    
    public void setKod(String kod) {
        this.kod = kod;
    }
    
    public void setTablo(String tablo) {
        this.tablo = tablo;
    }
    
    /**
     * @return the standartTensipDavaTurDVOList
     */
    public DVOList getStandartTensipDavaTurDVOList() {
        return standartTensipDavaTurDVOList;
    }
    
    /**
     * @param standartTensipDavaTurDVOList the standartTensipDavaTurDVOList to set
     */
    public void setStandartTensipDavaTurDVOList(DVOList standartTensipDavaTurDVOList) {
        this.standartTensipDavaTurDVOList = standartTensipDavaTurDVOList;
    }
}
