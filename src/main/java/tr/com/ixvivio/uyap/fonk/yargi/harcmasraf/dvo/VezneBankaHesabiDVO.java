/*
 * Holds one record's values: numeric codes with matching text fields, opening and closing
 * timestamps, branch and location values, and a DosyaSucVekilBilgiliTarafDVO owner object. Every
 * field is read and written through its own accessor, and none depends on another. toString is the
 * only method that combines fields, joining four of the text values into one display line.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class VezneBankaHesabiDVO extends BaseDVO 
{
	private BigDecimal kayitId;
	private String bankaHesapNumarasi;
	private Integer hesapTuru;
	private String hesapTuruAck;
	private String hesapAcilmaNedeniAck;
	private Integer hesapAcilmaNedeni;
	private String bankaKayitNo;
	/**
	 * Timestamp is mutable and the getter hands back the stored instance, so a caller that changes
	 * it changes this object too.
	 */
	private Timestamp kapanmaTarihi;
	private Timestamp acilmaTarihi;
	private Integer subeNo;
	private String subeAdi;
	private String kurumAdi;
	/**
	 * These explicit null initialisers match the Java default for object fields, so a freshly
	 * built object returns null from each of these getters either way.
	 */
	private BigDecimal ilceKodu = null;
	private BigDecimal ilKodu = null;
	private String ilAdi = null;
	private String ilceAdi = null;
	
	private BigDecimal hesabinSahibiIlkKisiKurumID = null;
	/**
	 * Stores a reference, not a copy, so changes made through the object returned by
	 * getHesabinSahibi show up here; it is set separately from hesabinSahibiIlkKisiKurumID, and
	 * nothing keeps the two in step.
	 */
	private DosyaSucVekilBilgiliTarafDVO hesabinSahibi = null;
	
	/**
	 * Primitive boolean, so it starts as false and getStatusManager never returns null.
	 */
	private boolean statusManager;
	
	/**
	 * Returns 0 without reading its argument or any field.
	 */
	public int checkFields(ArrayList valueObjects) {
		return 0;
	}
	
	public BigDecimal getKayitId() {
		return kayitId;
	}
	
	public void setKayitId(BigDecimal id) {
		kayitId = id;
	}
	
	public Integer getHesapTuru() {
		return hesapTuru;
	}
	
	public void setHesapTuru(Integer string) {
		hesapTuru = string;
	}
	
	public String getBankaKayitNo() {
		return bankaKayitNo;
	}
	public void setBankaKayitNo(String bankaKayitNo) {
		this.bankaKayitNo = bankaKayitNo;
	}
	public Timestamp getKapanmaTarihi() {
		return kapanmaTarihi;
	}
	public void setKapanmaTarihi(Timestamp kapanmaTarihi) {
		this.kapanmaTarihi = kapanmaTarihi;
	}

	public Timestamp getAcilmaTarihi() {
		return acilmaTarihi;
	}

	public void setAcilmaTarihi(Timestamp acilmaTarihi) {
		this.acilmaTarihi = acilmaTarihi;
	}

	public Integer getSubeNo() {
		return subeNo;
	}

	public void setSubeNo(Integer subeNo) {
		this.subeNo = subeNo;
	}

	public String getKurumAdi() {
		return kurumAdi;
	}

	public void setKurumAdi(String kurumAdi) {
		this.kurumAdi = kurumAdi;
	}

	public Integer getHesapAcilmaNedeni() {
		return hesapAcilmaNedeni;
	}

	public String getHesapAcilmaNedeniAck() {
		return hesapAcilmaNedeniAck;
	}

	public void setHesapAcilmaNedeni(Integer hesapAcilmaNedeni) {
		this.hesapAcilmaNedeni = hesapAcilmaNedeni;
	}

	public void setHesapAcilmaNedeniAck(String hesapAcilmaNedeniAck) {
		this.hesapAcilmaNedeniAck = hesapAcilmaNedeniAck;
	}

	public String getSubeAdi() {
		return subeAdi;
	}

	public void setSubeAdi(String subeAdi) {
		this.subeAdi = subeAdi;
	}

	public String getBankaHesapNumarasi() {
		return bankaHesapNumarasi;
	}

	public void setBankaHesapNumarasi(String bankaHesapNumarasi) {
		this.bankaHesapNumarasi = bankaHesapNumarasi;
	}

	public String getHesapTuruAck() {
		return hesapTuruAck;
	}

	public void setHesapTuruAck(String hesapTuruAck) {
		this.hesapTuruAck = hesapTuruAck;
	}

	public boolean getStatusManager() {
		return statusManager;
	}

	public void setStatusManager(boolean statusManager) {
		this.statusManager = statusManager;
	}
	
	public String toString() 
	{
		// String.valueOf guards the StringBuffer constructor, which throws on a null argument; the
		// later append calls write null values as the text "null" instead. With subeAdi "A",
		// hesapTuruAck "B", hesapAcilmaNedeniAck "C" and number "12", the result is "A / B - C
		// (12)".
		return new StringBuffer(String.valueOf(getSubeAdi())).append(" / ")
				.append(getHesapTuruAck()).append(" - ").append(getHesapAcilmaNedeniAck())
				.append(" (").append(getBankaHesapNumarasi()).append(")").toString();
		
	}

	public BigDecimal getIlceKodu()
	{
		return ilceKodu;
	}

	public BigDecimal getIlKodu()
	{
		return ilKodu;
	}

	public void setIlceKodu(BigDecimal ilceKodu)
	{
		this.ilceKodu = ilceKodu;
	}

	public void setIlKodu(BigDecimal ilKodu)
	{
		this.ilKodu = ilKodu;
	}

	public String getIlAdi()
	{
		return ilAdi;
	}

	public String getIlceAdi()
	{
		return ilceAdi;
	}

	public void setIlAdi(String ilAdi)
	{
		this.ilAdi = ilAdi;
	}

	public void setIlceAdi(String ilceAdi)
	{
		this.ilceAdi = ilceAdi;
	}

	public BigDecimal getHesabinSahibiIlkKisiKurumID()
	{
		return hesabinSahibiIlkKisiKurumID;
	}

	public void setHesabinSahibiIlkKisiKurumID(BigDecimal hesabinSahibiIlkKisiKurumID)
	{
		this.hesabinSahibiIlkKisiKurumID = hesabinSahibiIlkKisiKurumID;
	}

	public DosyaSucVekilBilgiliTarafDVO getHesabinSahibi()
	{
		return hesabinSahibi;
	}

	public void setHesabinSahibi(DosyaSucVekilBilgiliTarafDVO hesabinSahibi)
	{
		this.hesabinSahibi = hesabinSahibi;
	}

	

}
