/*
 * Extends the GidenTalimat base with query fields: a unit id, two Timestamp bounds and two role/id
 * pairs. checkFields returns 0 without calling super, so the base's four length limits are not
 * applied to this type.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * DVO class
 *
 */
public class GidenTalimatIstekDVO extends GidenTalimatDVOBase {

	private String birimId;

	/**
	 * Both bounds are Timestamps, and nothing here requires either to be set or checks that
	 * baslangicTarihi comes before bitisTarihi.
	 */
	private Timestamp baslangicTarihi;

	private Timestamp bitisTarihi;

	/**
	 * Each pair is an Integer role with a BigDecimal id. Each value is set and read on its own,
	 * and nothing ties a role to its id.
	 */
	private Integer taraf1Rolu;

	private BigDecimal taraf1IlkKisiKurumId;

	private Integer taraf2Rolu;

	private BigDecimal taraf2IlkKisiKurumId;

	public int checkFields(ArrayList errNames) {
		return 0;
	}

	// getters and setters
	public Timestamp getBaslangicTarihi() {
		return baslangicTarihi;
	}

	public void setBaslangicTarihi(Timestamp baslangicTarihi) {
		this.baslangicTarihi = baslangicTarihi;
	}

	public Timestamp getBitisTarihi() {
		return bitisTarihi;
	}

	public void setBitisTarihi(Timestamp bitisTarihi) {
		this.bitisTarihi = bitisTarihi;
	}

	public String getBirimId() {
		return birimId;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

    public BigDecimal getTaraf1IlkKisiKurumId() {
        return taraf1IlkKisiKurumId;
    }

    public Integer getTaraf1Rolu() {
        return taraf1Rolu;
    }

    public BigDecimal getTaraf2IlkKisiKurumId() {
        return taraf2IlkKisiKurumId;
    }

    public Integer getTaraf2Rolu() {
        return taraf2Rolu;
    }

    public void setTaraf1IlkKisiKurumId(BigDecimal taraf1IlkKisiKurumId) {
        this.taraf1IlkKisiKurumId = taraf1IlkKisiKurumId;
    }

    public void setTaraf1Rolu(Integer taraf1Rolu) {
        this.taraf1Rolu = taraf1Rolu;
    }

    public void setTaraf2IlkKisiKurumId(BigDecimal taraf2IlkKisiKurumId) {
        this.taraf2IlkKisiKurumId = taraf2IlkKisiKurumId;
    }

    public void setTaraf2Rolu(Integer taraf2Rolu) {
        this.taraf2Rolu = taraf2Rolu;
    }


}
