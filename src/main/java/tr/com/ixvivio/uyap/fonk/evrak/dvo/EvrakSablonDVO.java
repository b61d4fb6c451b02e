/*
 * Holds the data of one EvrakSablon record: a name and active flag on top of the codes, unit lists
 * and options inherited from EvrakSablonKokDVO, plus a SablonDVO content object, a content list, a
 * content id and an eskiHali reference to another instance. The dssId is not a field here; it is
 * read and written through the SablonDVO, which is created on first access. clone builds a fresh
 * object field by field, and equalsCompletely compares a fixed subset of five fields.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakCopyUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDvoComparator;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;


public class EvrakSablonDVO extends EvrakSablonKokDVO{


  private String sablonAdi;
  private String sablonAktif;

  private SablonDVO sablonContent;

  private DVOList icerikList;
  
  /**
   * Kept as a String; the accessors convert to and from BigDecimal through DvoValueConverter.
   */
  private String sablonIcerikId = null;
  
  private boolean statusYeni = true;
  
  private EvrakSablonDVO eskiHali=null;

  /**
   * Builds a new instance through setters rather than Object.clone. Content apart from dssId,
   * icerikList, sablonIcerikId, eskiHali, ozellestirilebilirmi and sablonIcerikGetirilsin are not
   * carried over. The int and boolean settings are copied directly, and the rest pass through
   * EvrakCopyUtil.copy.
   */
  public Object clone() throws CloneNotSupportedException
  {
	  EvrakSablonDVO evrakSablon = new EvrakSablonDVO();
	  evrakSablon.setSablonAdi(EvrakCopyUtil.copy(this.getSablonAdi()));
	  evrakSablon.setSablonAktif(EvrakCopyUtil.copy(this.getSablonAktif()));
	  // setDssId on the new object creates that object's own SablonDVO, so the copy does not share
	  // this instance's sablonContent.
	  evrakSablon.setDssId(EvrakCopyUtil.copy(this.getDssId()));
	  evrakSablon.setEvrakTurKodu(EvrakCopyUtil.copy(this.getEvrakTurKodu()));
	  evrakSablon.setSablonTurKodu(EvrakCopyUtil.copy(this.getSablonTurKodu()));
	  evrakSablon.setBirimTurList(EvrakCopyUtil.copy(this.getBirimTurList()));
	  evrakSablon.setBirimTurKodList(EvrakCopyUtil.copy(this.getBirimTurKodList()));
	  evrakSablon.setHeyetlimi(EvrakCopyUtil.copy(this.getHeyetlimi()));
	  evrakSablon.setHeyetTipi(this.getHeyetTipi());
	  evrakSablon.setIlgiliKisiOlsunMu(EvrakCopyUtil.copy(this.getIlgiliKisiOlsunMu()));
	  evrakSablon.setIlgiliEvrakOlsunMu(EvrakCopyUtil.copy(this.getIlgiliEvrakOlsunMu()));
	  evrakSablon.setDagitimListesiOlusturmaTipi(this.getDagitimListesiOlusturmaTipi());
	  evrakSablon.setOnayGerekirMi(this.getOnayGerekirMi());
	  evrakSablon.setVersion(this.getVersion());
	  evrakSablon.setAktif(EvrakCopyUtil.copy(this.getAktif()));
	  evrakSablon.setOriginalDosyaAdi(EvrakCopyUtil.copy(this.getOriginalDosyaAdi()));
	  evrakSablon.setStatusYeni(this.isStatusYeni());
	  
	  return evrakSablon;
  }
  
  public int checkFields(ArrayList errorList) {
    return 0;
  }

  public EvrakSablonDVO() {
  }

  public String getSablonAdi() {
    return this.sablonAdi;
  }

  public String getSablonAktif() {
    return this.sablonAktif;
  }

  public void setSablonAdi(String sablonAdi) {
    this.sablonAdi = sablonAdi;
  }

  public void setSablonAktif(String sablonAktif) {
    this.sablonAktif = sablonAktif;
  }

  /**
   * Returns the name alone, which is null when no name has been set.
   */
  public String toString() {
    return this.getSablonAdi();
  }

  /**
   * Never returns null: a missing content object, including one cleared with
   * setSablonContent(null), is replaced by a new empty SablonDVO that stays in the field.
   */
  public SablonDVO getSablonContent() {
	  if (sablonContent==null)
	  {
		 sablonContent= new SablonDVO(); 
	  }
    return sablonContent;
  }

  public void setSablonContent(SablonDVO sablonContent) {
    this.sablonContent = sablonContent;
  }
  
  /**
   * Reading dssId creates an empty SablonDVO when none exists, so even this getter can change
   * state.
   */
  public String getDssId()
  {
	  return this.getSablonContent().getDssId();
  }
  
  public void setDssId(String dssId)
  {
	  this.getSablonContent().setDssId(dssId);
  }

  public void setIcerikList(DVOList icerikList) {
      this.icerikList = icerikList;
  }

  public DVOList getIcerikList() {
      return this.icerikList;
  }

  public BigDecimal getSablonIcerikId() {
	  return DvoValueConverter.convert(this.sablonIcerikId);
  }

  public void setSablonIcerikId(BigDecimal sablonIcerikId) {
	  this.sablonIcerikId = DvoValueConverter.convert(sablonIcerikId);
  }
  
  public boolean isStatusYeni() {
	return statusYeni;
  }

  public void setStatusYeni(boolean statusYeni) {
	this.statusYeni = statusYeni;
  }

  public EvrakSablonDVO getEskiHali() {
	return eskiHali;
  }

  public void setEskiHali(EvrakSablonDVO eskiHali) {
	this.eskiHali = eskiHali;
  }
  
	/**
	 * Compares sablonTurKodu, sablonAdi, aktif, dssId and heyetlimi in that order and returns
	 * false at the first pair EvrakDvoComparator.areEqual rejects; no other field is compared. o2
	 * is dereferenced, so it must not be null.
	 */
	public boolean equalsCompletely( EvrakSablonDVO o2 )
	{
		if ( !EvrakDvoComparator.areEqual( (Object) getSablonTurKodu(), (Object) o2.getSablonTurKodu() ) )
		{
			return false;
		}
		if ( !EvrakDvoComparator.areEqual( (Object) getSablonAdi(), (Object) o2.getSablonAdi() ) )
		{
			return false;
		}
		if ( !EvrakDvoComparator.areEqual( (Object) getAktif(), (Object) o2.getAktif() ))
		{
			return false;
		}
		if ( !EvrakDvoComparator.areEqual( (Object) getDssId(), (Object) o2.getDssId() ) )
		{
			return false;
		}
		if ( !EvrakDvoComparator.areEqual( (Object) getHeyetlimi(), (Object) o2.getHeyetlimi() ) )
		{
			return false;
		}
		return true;
	}
}
