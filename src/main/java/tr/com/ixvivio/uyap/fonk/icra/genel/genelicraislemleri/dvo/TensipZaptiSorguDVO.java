/*
 * Mutable holder of search criteria extending BaseDVO: a BigDecimal dosyaID, a start and an end
 * Timestamp, a String type, three further BigDecimal IDs and one primitive boolean, each read and
 * written unchanged through its accessor. checkFields returns 0 without touching its list.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TensipZaptiSorguDVO extends BaseDVO
{
	private BigDecimal dosyaID;
    /**
     * Nothing here checks that baslangicTarihi comes before bitisTarihi, and either may be null.
     */
    private Timestamp baslangicTarihi;
    private Timestamp bitisTarihi;
    private String tensipTipi;
    private BigDecimal talepEdenTarafID;
    /**
     * talepEdenVekilID and talepEdenTarafID are separate fields; setting one does not fill or
     * clear the other.
     */
    private BigDecimal talepEdenVekilID;
    /**
     * The only primitive field: a new instance reads false from isTarafDosyayaKayitliDegil, while
     * every other field reads null.
     */
    private boolean tarafDosyayaKayitliDegil;  
    private BigDecimal talepOzetiKodluBilgiID;
    
	public int checkFields(ArrayList arrayList) 
	{
		return 0;
	}
	public Timestamp getBaslangicTarihi()
	{
		return baslangicTarihi;
	}
	public Timestamp getBitisTarihi()
	{
		return bitisTarihi;
	}
	public BigDecimal getTalepEdenTarafID()
	{
		return talepEdenTarafID;
	}
	public BigDecimal getTalepOzetiKodluBilgiID()
	{
		return talepOzetiKodluBilgiID;
	}
	public boolean isTarafDosyayaKayitliDegil()
	{
		return tarafDosyayaKayitliDegil;
	}
	public String getTensipTipi()
	{
		return tensipTipi;
	}
	public void setBaslangicTarihi(Timestamp baslangicTarihi)
	{
		this.baslangicTarihi = baslangicTarihi;
	}
	public void setBitisTarihi(Timestamp bitisTarihi)
	{
		this.bitisTarihi = bitisTarihi;
	}
	public void setTalepEdenTarafID(BigDecimal talepEdenTarafID)
	{
		this.talepEdenTarafID = talepEdenTarafID;
	}
	public void setTalepOzetiKodluBilgiID(BigDecimal talepOzetiKodluBilgiID)
	{
		this.talepOzetiKodluBilgiID = talepOzetiKodluBilgiID;
	}
	public void setTarafDosyayaKayitliDegil(boolean tarafDosyayaKayitliDegil)
	{
		this.tarafDosyayaKayitliDegil = tarafDosyayaKayitliDegil;
	}
	public void setTensipTipi(String tensipTipi)
	{
		this.tensipTipi = tensipTipi;
	}
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	public BigDecimal getTalepEdenVekilID() {
		return talepEdenVekilID;
	}
	public void setTalepEdenVekilID(BigDecimal talepEdenVekilID) {
		this.talepEdenVekilID = talepEdenVekilID;
	}
}
