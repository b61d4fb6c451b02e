/*
 * Groups six DVOList references into one BaseDVO so they can be passed around as a single result.
 * Each list has its own getter and setter, which store or return the reference as given with no
 * copying, merging or checks. A list that is never set reads back as null, and no call order is
 * required.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TensipSonucDVO extends BaseDVO {

    /**
     * Each of these six lists starts null. A setter stores the object it is passed, not a copy, so
     * the getters return that same object.
     */
    private DVOList standartTensipListesi;
    private DVOList standartTensipBirimListesi;
    private DVOList standartTensipAraKararlarListesi;
    private DVOList standartTensipBirimAraKararlarListesi;
    private DVOList araKararTurleriListesi;
	private DVOList davaTurAraKararListesi;

    /**
     * Returns 0 without reading or adding to the given list, whatever it holds.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    public DVOList getStandartTensipAraKararlarListesi() {
        return standartTensipAraKararlarListesi;
    }

    public DVOList getStandartTensipBirimAraKararlarListesi() {
        return standartTensipBirimAraKararlarListesi;
    }

    public DVOList getAraKararTurleriListesi() {
        return araKararTurleriListesi;
    }

    public void setStandartTensipAraKararlarListesi(DVOList standartTensipAraKararlarListesi) {
        this.standartTensipAraKararlarListesi = standartTensipAraKararlarListesi;
    }

    public void setStandartTensipBirimAraKararlarListesi(DVOList standartTensipBirimAraKararlarListesi) {
        this.standartTensipBirimAraKararlarListesi = standartTensipBirimAraKararlarListesi;
    }

    public void setAraKararTurleriListesi(DVOList araKararTurleriListesi) {
        this.araKararTurleriListesi = araKararTurleriListesi;
    }

    public DVOList getStandartTensipBirimListesi() {
        return standartTensipBirimListesi;
    }

    public DVOList getStandartTensipListesi() {
        return standartTensipListesi;
    }

    public void setStandartTensipBirimListesi(DVOList standartTensipBirimListesi) {
        this.standartTensipBirimListesi = standartTensipBirimListesi;
    }

    public void setStandartTensipListesi(DVOList standartTensipListesi) {
        this.standartTensipListesi = standartTensipListesi;
    }

	public DVOList getDavaTurAraKararListesi() {
		return davaTurAraKararListesi;
	}

	public void setDavaTurAraKararListesi(DVOList davaTurAraKararListesi) {
		this.davaTurAraKararListesi = davaTurAraKararListesi;
	}
}
