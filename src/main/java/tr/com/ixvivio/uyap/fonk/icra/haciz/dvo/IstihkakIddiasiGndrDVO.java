/*
 * Carries a record with two BigDecimal keys, gonderilenKisiID, malID, dosyaID and a
 * gonderilmeTarihi Timestamp. Each field is set and read on its own through its getter and setter.
 * checkFields requires only gonderilenKisiID.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IstihkakIddiasiGndrDVO extends BaseDVO{

	private BigDecimal kayitID;
	private BigDecimal istihkakIddiasiKayitID;
	private BigDecimal gonderilenKisiID;
	private Timestamp gonderilmeTarihi;
	private BigDecimal malID;
	private BigDecimal dosyaID;


	public IstihkakIddiasiGndrDVO()
	{
		super();
	}

	/**
	 * When gonderilenKisiID is null, appends "GonderilenKisiID" and returns 1; when it is set,
	 * returns 0. Adding up the results of several such calls therefore gives the total number of
	 * names appended.
	 */
	public int checkFields(ArrayList emptylist)
	{
		int emptyCount = 0;
		if(gonderilenKisiID == null){
			emptylist.add("GonderilenKisiID");
			emptyCount++;
		}
		return emptyCount;
	}
	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public BigDecimal getIstihkakIddiasiKayitID() {
		return istihkakIddiasiKayitID;
	}

	public void setIstihkakIddiasiKayitID(BigDecimal istihkakIddiasiKayitID) {
		this.istihkakIddiasiKayitID = istihkakIddiasiKayitID;
	}

	public BigDecimal getGonderilenKisiID() {
		return gonderilenKisiID;
	}

	public void setGonderilenKisiID(BigDecimal gonderilenKisiID) {
		this.gonderilenKisiID = gonderilenKisiID;
	}

	/**
	 * The Timestamp is taken in and handed out by reference, so later edits to it through either
	 * side show up in this object.
	 */
	public Timestamp getGonderilmeTarihi() {
		return gonderilmeTarihi;
	}

	public void setGonderilmeTarihi(Timestamp gonderilmeTarihi) {
		this.gonderilmeTarihi = gonderilmeTarihi;
	}
	public BigDecimal getMalID() {
		return malID;
	}
	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
}
