package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Toplu makbuz sorgusunda kullanılan girdi nesnesidir.
 */
public class TopluMakbuzSorguInputDVO extends BaseDVO {
    /**
     * Sorgulama için kullanılacak olan başlangıç tarihi
     */
    Timestamp baslangicTarihi = null;

    /**
     * Sorgulama için kullanılacak olan bitiş tarihi
     */
    Timestamp bitisTarihi = null;

    /**
     * Sorgulama için kullanılacak olan makbuz özel no
     */
    Integer makbuzOzelNo = null;

    /**
     * Sorgulama için kullanılacak durum
     */
    Integer durum = null;


    /**
     * Always returns 0 and ignores otherFields.
     */
    @Override
    public int checkFields(ArrayList otherFields) {
        return 0;
    }

    /**
     * Both dates are stored as given. Nothing here checks that either is set or that
     * baslangicTarihi precedes bitisTarihi.
     */
    public Timestamp getBaslangicTarihi() {
        return baslangicTarihi;
    }

    public Timestamp getBitisTarihi() {
        return bitisTarihi;
    }

    public Integer getMakbuzOzelNo() {
        return makbuzOzelNo;
    }

    public void setBaslangicTarihi(Timestamp baslangicTarihi) {
        this.baslangicTarihi = baslangicTarihi;
    }

    public void setBitisTarihi(Timestamp bitisTarihi) {
        this.bitisTarihi = bitisTarihi;
    }

    public void setMakbuzOzelNo(Integer makbuzOzelNo) {
        this.makbuzOzelNo = makbuzOzelNo;
    }

    /**
     * Null when no durum was set.
     */
    public Integer getDurum() {
        return durum;
    }

    public void setDurum(Integer durum) {
        this.durum = durum;
    }

}
