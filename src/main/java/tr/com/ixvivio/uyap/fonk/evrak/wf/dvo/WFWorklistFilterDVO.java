package tr.com.ixvivio.uyap.fonk.evrak.wf.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDateUtil;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Worklist filter criteria. String criteria start as null and int criteria as -1, so an unset int
 * can be told apart from one set to 0.
 */
public class WFWorklistFilterDVO extends BaseDVO {

	/**
	 * A fixed id keeps serialized forms readable across builds, as long as the field layout stays
	 * compatible.
	 */
	static final long serialVersionUID = 4575613161569049060L;
		
	private String isinAdi = null;

	private String dosyaNo = null;

	private String baslatanKisiAdi = null;

	private String baslatanBirimAdi = null;

	/**
	 * Both range bounds are stored formatted and parsed back on each get.
	 */
	private String geldigiZaman = null;

	private String geldigiZamanBitis = null;

	private int durum = -1;

	private String aciklama = null;

	private String gonderenBirimAdi = null;

	private String gonderenKisiAdi = null;

	private String islemAdi = null;

	private int oncelik = -1;

	/**
	 * An int of milliseconds tops out at 2,147,483,647 ms, about 24.8 days. A longer span
	 * overflows when computed into this field.
	 */
	private int bitirilmeZamaniInMillis = -1;
	
	/**
	 * The unit objects are kept separately from the name strings above, and the setters do not
	 * keep the two in step.
	 */
	private BirimDVO baslatanBirim;
	
	private BirimDVO gonderenBirim;
	
	/**
	 * Transient, so it is not serialized and is null after deserialization.
	 */
	private transient String filterLabel;
	

	public WFWorklistFilterDVO() {
		super();
	}
	
	/**
	 * Always reports zero errors and never adds to the list.
	 */
	public int checkFields(ArrayList errors) {
		return 0;
	}

	/**   
	 * @return the aciklama
	 */
	public String getAciklama()
	{
		return aciklama;
	}

	/**   
	 * @return the baslatanBirimAdi
	 */
	public String getBaslatanBirimAdi()
	{
		return baslatanBirimAdi;
	}

	/**   
	 * @return the baslatanKisiAdi
	 */
	public String getBaslatanKisiAdi()
	{
		return baslatanKisiAdi;
	}

	/**   
	 * @return the bitirilmeZamaniInMillis
	 */
	public int getBitirilmeZamaniInMillis()
	{
		return bitirilmeZamaniInMillis;
	}

	/**   
	 * @return the dosyaNo
	 */
	public String getDosyaNo()
	{
		return dosyaNo;
	}

	/**   
	 * @return the durum
	 */
	public int getDurum()
	{
		return durum;
	}

	/**   
	 * @return the geldigiZaman
	 */
	public Timestamp getGeldigiZaman()
	{
		return EvrakDateUtil.parseTimestamp(geldigiZaman, true);
	}

	/**   
	 * @return the geldigiZamanBitis
	 */
	public Timestamp getGeldigiZamanBitis()
	{
		return EvrakDateUtil.parseTimestamp(geldigiZamanBitis, true);
	}

	/**   
	 * @return the gonderenBirimAdi
	 */
	public String getGonderenBirimAdi()
	{
		return gonderenBirimAdi;
	}

	/**   
	 * @return the gonderenKisiAdi
	 */
	public String getGonderenKisiAdi()
	{
		return gonderenKisiAdi;
	}

	/**   
	 * @return the isinAdi
	 */
	public String getIsinAdi()
	{
		return isinAdi;
	}

	/**   
	 * @return the islemAdi
	 */
	public String getIslemAdi()
	{
		return islemAdi;
	}

	/**   
	 * @return the oncelik
	 */
	public int getOncelik()
	{
		return oncelik;
	}

	/**   
	 * @param aciklama the aciklama to set
	 */
	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}

	/**   
	 * @param baslatanBirimAdi the baslatanBirimAdi to set
	 */
	public void setBaslatanBirimAdi(String baslatanBirimAdi)
	{
		this.baslatanBirimAdi = baslatanBirimAdi;
	}

	/**   
	 * @param baslatanKisiAdi the baslatanKisiAdi to set
	 */
	public void setBaslatanKisiAdi(String baslatanKisiAdi)
	{
		this.baslatanKisiAdi = baslatanKisiAdi;
	}

	/**   
	 * @param bitirilmeZamaniInMillis the bitirilmeZamaniInMillis to set
	 */
	public void setBitirilmeZamaniInMillis(int bitirilmeZamaniInMillis)
	{
		this.bitirilmeZamaniInMillis = bitirilmeZamaniInMillis;
	}

	/**   
	 * @param dosyaNo the dosyaNo to set
	 */
	public void setDosyaNo(String dosyaNo)
	{
		this.dosyaNo = dosyaNo;
	}

	/**   
	 * @param durum the durum to set
	 */
	public void setDurum(int durum)
	{
		this.durum = durum;
	}

	/**   
	 * @param geldigiZaman the geldigiZaman to set
	 */
	public void setGeldigiZaman(Timestamp geldigiZaman)
	{
		this.geldigiZaman = EvrakDateUtil.formatTimestamp(geldigiZaman, true);
	}

	/**   
	 * @param geldigiZamanBitis the geldigiZamanBitis to set
	 */
	public void setGeldigiZamanBitis(Timestamp geldigiZamanBitis)
	{
		this.geldigiZamanBitis = EvrakDateUtil.formatTimestamp(geldigiZamanBitis, true);
	}

	/**   
	 * @param gonderenBirimAdi the gonderenBirimAdi to set
	 */
	public void setGonderenBirimAdi(String gonderenBirimAdi)
	{
		this.gonderenBirimAdi = gonderenBirimAdi;
	}

	/**   
	 * @param gonderenKisiAdi the gonderenKisiAdi to set
	 */
	public void setGonderenKisiAdi(String gonderenKisiAdi)
	{
		this.gonderenKisiAdi = gonderenKisiAdi;
	}

	/**   
	 * @param isinAdi the isinAdi to set
	 */
	public void setIsinAdi(String isinAdi)
	{
		this.isinAdi = isinAdi;
	}

	/**   
	 * @param islemAdi the islemAdi to set
	 */
	public void setIslemAdi(String islemAdi)
	{
		this.islemAdi = islemAdi;
	}
	
	/**   
	 * @param oncelik the oncelik to set
	 */
	public void setOncelik(int oncelik)
	{
		this.oncelik = oncelik;
	}

	/**   
	 * @return the baslatanBirim
	 */
	public BirimDVO getBaslatanBirim()
	{
		return baslatanBirim;
	}
	
	/**   
	 * @return the gonderenBirim
	 */
	public BirimDVO getGonderenBirim()
	{
		return gonderenBirim;
	}
	
	/**   
	 * @param baslatanBirim the baslatanBirim to set
	 */
	public void setBaslatanBirim(BirimDVO baslatanBirim)
	{
		this.baslatanBirim = baslatanBirim;
	}
	
	/**   
	 * @param gonderenBirim the gonderenBirim to set
	 */
	public void setGonderenBirim(BirimDVO gonderenBirim)
	{
		this.gonderenBirim = gonderenBirim;
	}
	
	/**   
	 * @return the filterLabel
	 */
	public String getFilterLabel()
	{
		return filterLabel;
	}
	
	/**   
	 * @param filterLabel the filterLabel to set
	 */
	public void setFilterLabel(String filterLabel)
	{
		this.filterLabel = filterLabel;
	}
}
