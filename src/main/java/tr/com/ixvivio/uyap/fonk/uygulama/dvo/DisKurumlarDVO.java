/*
 * Holds one record of ids and codes, kurumAdi, address, phone, fax and postal code text, il and
 * ilce names, a DVOList and status strings, read and written through plain accessors. setAllFields
 * copies most of these from another instance in one call, checkFields never reports an error, and
 * the text form is kurumAdi.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DisKurumlarDVO extends BaseDVO {
	private BigDecimal kurumId;
	private String kurumAdi;
	private String kurumAdresi;
	private BigDecimal ilceKodu;
	private BigDecimal ilKodu;
	private String kurumTelefon1;
	private String kurumTelefon2;
	private String kurumFax;
	private String kurumPostaKodu;
	/**
	 * kurumTipi and kurumTipKodu are separate fields with separate accessors; setting one does not
	 * change the other, and setAllFields copies only kurumTipi.
	 */
	private BigDecimal kurumTipi;
	private String kurumTipKodu;
	private BigDecimal bagliOlduguKurumId;
	/**
	 * A String rather than a boolean, stored exactly as given; no code here derives it from
	 * bagliOlduguKurumId or keeps the two in step.
	 */
	private String bagliKurumVarMi;
	private BigDecimal seviye;
	/**
	 * Starts false and changes only through setNodeSorgulandi; setAllFields leaves it as it was.
	 */
	private boolean nodeSorgulandi=false;
	/**
	 * Held by reference, so getDisKurumTiplerDVOList returns the very DVOList that the setter
	 * received, and changes to that list show in every holder of it.
	 */
	private DVOList disKurumTiplerDVOList;
	/**
	 * ilAdi and ilceAdi are stored apart from ilKodu and ilceKodu; nothing here keeps a name in
	 * step with its code, so a caller that changes a code must set the name itself.
	 */
	private String ilAdi;
	private String ilceAdi;
	private String birimID;
	private String aktifmi;
	

	public DisKurumlarDVO() {
		super();
	}

	/**
	 * Returns 0 and leaves errorMessages unchanged, so a record with every field null passes.
	 */
	public int checkFields(ArrayList errorMessages) {
		return 0;
	}

	public String toString() {
		return kurumAdi;
	}

	public BigDecimal getBagliOlduguKurumId() {
		return bagliOlduguKurumId;
	}

	public BigDecimal getIlceKodu() {
		return ilceKodu;
	}

	public BigDecimal getIlKodu() {
		return ilKodu;
	}

	public String getKurumAdi() {
		return kurumAdi;
	}

	public String getKurumAdresi() {
		return kurumAdresi;
	}

	public String getKurumFax() {
		return kurumFax;
	}

	public BigDecimal getKurumId() {
		return kurumId;
	}

	public String getKurumPostaKodu() {
		return kurumPostaKodu;
	}

	public String getKurumTelefon1() {
		return kurumTelefon1;
	}

	public String getKurumTelefon2() {
		return kurumTelefon2;
	}

	public BigDecimal getKurumTipi() {
		return kurumTipi;
	}

	public void setBagliOlduguKurumId(BigDecimal newBagliOlduguKurumId) {
		this.bagliOlduguKurumId = newBagliOlduguKurumId;
	}

	public void setIlceKodu(BigDecimal newIlceKodu) {
		this.ilceKodu = newIlceKodu;
	}

	public void setIlKodu(BigDecimal newIlKodu) {
		this.ilKodu = newIlKodu;
	}

	public void setKurumAdi(String newKurumAdi) {
		this.kurumAdi = newKurumAdi;
	}

	public void setKurumAdresi(String newKurumAdresi) {
		this.kurumAdresi = newKurumAdresi;
	}

	public void setKurumFax(String newKurumFax) {
		this.kurumFax = newKurumFax;
	}

	public void setKurumId(BigDecimal newKurumId) {
		this.kurumId = newKurumId;
	}

	public void setKurumPostaKodu(String newKurumPostaKodu) {
		this.kurumPostaKodu = newKurumPostaKodu;
	}

	public void setKurumTelefon1(String newKurumTelefon1) {
		this.kurumTelefon1 = newKurumTelefon1;
	}

	public void setKurumTelefon2(String newKurumTelefon2) {
		this.kurumTelefon2 = newKurumTelefon2;
	}

	public void setKurumTipi(BigDecimal newKurumTipi) {
		this.kurumTipi = newKurumTipi;
	}

	public BigDecimal getSeviye() {
		return seviye;
	}

	public void setSeviye(BigDecimal seviye) {
		this.seviye = seviye;
	}

	public String getBagliKurumVarMi() {
		return bagliKurumVarMi;
	}

	public void setBagliKurumVarMi(String bagliKurumVarMi) {
		this.bagliKurumVarMi = bagliKurumVarMi;
	}	
	
	public boolean isNodeSorgulandi() {
		return nodeSorgulandi;
	}

	public void setNodeSorgulandi(boolean nodeSorgulandi) {
		this.nodeSorgulandi = nodeSorgulandi;
	}

	public DVOList getDisKurumTiplerDVOList() {
		return disKurumTiplerDVOList;
	}

	public void setDisKurumTiplerDVOList(DVOList disKurumTiplerDVOList) {
		this.disKurumTiplerDVOList = disKurumTiplerDVOList;
	}
	
	/**
	 * Overwrites fifteen fields with the argument's values through the setters, nulls included;
	 * seviye, nodeSorgulandi, ilAdi, ilceAdi and kurumTipKodu keep this object's own values. The
	 * argument must not be null, since its getters are called at once.
	 */
	public void setAllFields(DisKurumlarDVO kurumlardvo){
		setKurumId(kurumlardvo.getKurumId());
		setKurumAdi(kurumlardvo.getKurumAdi());
		setKurumAdresi(kurumlardvo.getKurumAdresi());
		setIlceKodu(kurumlardvo.getIlceKodu());
		setIlKodu(kurumlardvo.getIlKodu());
		setKurumTelefon1(kurumlardvo.getKurumTelefon1());
		setKurumTelefon2(kurumlardvo.getKurumTelefon2());
		setKurumFax(kurumlardvo.getKurumFax());
		setKurumPostaKodu(kurumlardvo.getKurumPostaKodu());
		setKurumTipi(kurumlardvo.getKurumTipi());
		setBagliOlduguKurumId(kurumlardvo.getBagliOlduguKurumId());
		setBagliKurumVarMi(kurumlardvo.getBagliKurumVarMi());
		// Shares the argument's DVOList object instead of making a copy, so after this call both
		// instances hold the same list.
		setDisKurumTiplerDVOList(kurumlardvo.getDisKurumTiplerDVOList());
		setBirimID(kurumlardvo.getBirimID());
		setAktifmi(kurumlardvo.getAktifmi());
	}

	/**
	 * @return the ilAdi
	 */
	public String getIlAdi()
	{
		return ilAdi;
	}

	/**
	 * @return the ilceAdi
	 */
	public String getIlceAdi()
	{
		return ilceAdi;
	}

	/**
	 * @param ilAdi the ilAdi to set
	 */
	public void setIlAdi(String ilAdi)
	{
		this.ilAdi = ilAdi;
	}

	/**
	 * @param ilceAdi the ilceAdi to set
	 */
	public void setIlceAdi(String ilceAdi)
	{
		this.ilceAdi = ilceAdi;
	}

	/**
	 * @return the birimID
	 */
	public String getBirimID()
	{
		return birimID;
	}

	/**
	 * @param birimID the birimID to set
	 */
	public void setBirimID(String birimID)
	{
		this.birimID = birimID;
	}

	/**
	 * @return the aktifmi
	 */
	public String getAktifmi()
	{
		return aktifmi;
	}

	/**
	 * @param aktifmi the aktifmi to set
	 */
	public void setAktifmi(String aktifmi)
	{
		this.aktifmi = aktifmi;
	}

	/**
	 * @return the kurumTipKodu
	 */
	public String getKurumTipKodu() {
		return kurumTipKodu;
	}

	/**
	 * @param kurumTipKodu the kurumTipKodu to set
	 */
	public void setKurumTipKodu(String kurumTipKodu) {
		this.kurumTipKodu = kurumTipKodu;
	}
	
	

}
