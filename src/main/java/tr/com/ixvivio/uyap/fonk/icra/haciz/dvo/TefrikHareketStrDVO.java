/*
 * Holds one detail row of a tefrik movement as a plain mutable bean. It keeps its own kayitId and
 * a tefrikHareketKayitID, the malID with its description, type and status codes, and the current
 * tefrik state and the state before it. It also holds a Timestamp and the names of both icra
 * offices as text. checkFields accepts any values and returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TefrikHareketStrDVO extends BaseDVO {

	private BigDecimal kayitId;
	/**
	 * Same BigDecimal type as TefrikHareketDVO's kayitId. This class does not check what the value
	 * refers to.
	 */
	private BigDecimal tefrikHareketKayitID;
	private BigDecimal malID;
	/**
	 * malOncekiDurum and tefrikDurum are separate Integer codes, and setting one never copies into
	 * the other. An earlier state therefore has to be stored explicitly before the current one is
	 * replaced.
	 */
	private Integer malOncekiDurum;
	private Integer tefrikDurum;
    private String malAciklama;
    private Integer malTip;
    private Integer malDurum;
    /**
     * Named tefrikTarihi, while TefrikHareketDVO names its own Timestamp tefrikTarih.
     */
    private Timestamp tefrikTarihi;
    /**
     * Office names are kept as plain text here, whereas TefrikHareketDVO stores unit IDs and unit
     * names as separate fields.
     */
    private String tefrikEdenIcraDairesi;
    private String tefrikEdilenIcraDairesi;
	
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	public BigDecimal getKayitId() {
		return kayitId;
	}
	
	public BigDecimal getMalID() {
		return malID;
	}
	
	public Integer getMalOncekiDurum() {
		return malOncekiDurum;
	}
	
	public Integer getTefrikDurum() {
		return tefrikDurum;
	}
	
	public BigDecimal getTefrikHareketKayitID() {
		return tefrikHareketKayitID;
	}
	
	public void setKayitId(BigDecimal decimal) {
		kayitId = decimal;
	}
	
	public void setMalID(BigDecimal decimal) {
		malID = decimal;
	}
	
	public void setMalOncekiDurum(Integer integer) {
		malOncekiDurum = integer;
	}
	
	public void setTefrikDurum(Integer integer) {
		tefrikDurum = integer;
	}
	
	public void setTefrikHareketKayitID(BigDecimal decimal) {
		tefrikHareketKayitID = decimal;
	}

    public String getMalAciklama() {
        return malAciklama;
    }

    public Integer getMalDurum() {
        return malDurum;
    }

    public Integer getMalTip() {
        return malTip;
    }

    public void setMalAciklama(String string) {
        malAciklama = string;
    }

    public void setMalDurum(Integer integer) {
        malDurum = integer;
    }

    public void setMalTip(Integer integer) {
        malTip = integer;
    }

    public String getTefrikEdenIcraDairesi() {
        return tefrikEdenIcraDairesi;
    }

    public Timestamp getTefrikTarihi() {
        return tefrikTarihi;
    }

    public void setTefrikEdenIcraDairesi(String string) {
        tefrikEdenIcraDairesi = string;
    }

    public void setTefrikTarihi(Timestamp timestamp) {
        tefrikTarihi = timestamp;
    }

    public String getTefrikEdilenIcraDairesi() {
        return tefrikEdilenIcraDairesi;
    }

    public void setTefrikEdilenIcraDairesi(String tefrikEdilenIcraDairesi) {
        this.tefrikEdilenIcraDairesi = tefrikEdilenIcraDairesi;
    }
}
