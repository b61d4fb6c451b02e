package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Mernis sorgulamasý kapsamýnda sorgulanan kiţinin durumuna dair bilgilerin tutulduđu DVO sýnýfý: kiţinin sađ, ölü, yok vb. durumu; medeni hali; mensubiyetleri; ölüm tarihi bilgilerini tutar
 */

public class KisiDurumBilgisiDVO extends BaseDVO{
  
  private KisiDurum durum;
  private KisiMedeniHal medeniHal;
  private KisiDin din;
  private TarihBilgisiDVO olumTarih;

  /**
   * UYAP medeni hal tip kodu
   * 
   */
  private String uyapMedeniHalTipKod;
  

  /**
   * UYAP medeni hal tip açýklamasý
   * 
   */
  private String uyapMedeniHalTipAciklama;
  

  /**
   * UYAP din kodu
   * 
   */
  private String uyapDinKod;
  

  /**
   * UYAP din açýklamasý
   * 
   */
  private String uyapDinAciklama;
  

  /**
   * UYAP ölüm tarihi
   * 
   */
  private Date uyapOlumTarih;

  /**
   * Kiţinin sađ, ölü, yok vb. durumunu döndürür   
   * 
   */
  public KisiDurum getDurum() {
    return durum;
  }


  /**
   * Kiţinin sađ, ölü, yok vb. durumunu atar
   * 
   */
  public void setDurum(KisiDurum durum) {
    this.durum = durum;
  }
  

  /**
   * Kiţinin medeni halini döndürür
   * 
   */
  public KisiMedeniHal getMedeniHal() {
    return medeniHal;
  }


  /**
   * Kiţinin medeni halini atar
   * 
   */
  public void setMedeniHal(KisiMedeniHal medeniHal) {
    this.medeniHal = medeniHal;
  }


  /**
   * Kiţinin dini mensubiyetini döndürür
   * 
   */
  public KisiDin getDin() {
    return din;
  }


  /**
   * Kiţinin dini mensubiyetini atar
   * 
   */
  public void setDin(KisiDin din) {
    this.din = din;
  }


  /**
   * Kiţinin ölüm tarihini döndürür
   * 
   */
  public TarihBilgisiDVO getOlumTarih() {
    return olumTarih;
  }


  /**
   * Kiţinin ölüm tarihini atar
   * 
   */
  public void setOlumTarih(TarihBilgisiDVO olumTarih) {
    this.olumTarih = olumTarih;
  }
  

  /**
   * Always returns 0; errLinks is neither read nor changed.
   */
  public int checkFields(ArrayList errLinks){
    int errorCode = 0;
    return errorCode;
  }

  /**
  * Durum bilgilerinin başlıklarını barındıran bir liste döndürür.
  */ 
  private List getTitles(){
    List list = new ArrayList();
    list.add("Durumu");
    list.add("Medeni Hali");
    list.add("Dini");
    list.add("Ölüm Tarihi");
    return list;
  }

  /**
  * Duruma, medeni hale, dinî mensubiyete ve ölüm tarihine ait bilgileri barındıran bir liste döndürür.
  */ 
  private List getValuess(){
    // Holds objects, not strings, and toHTML appends each one through its toString. The shown text
    // therefore comes from KisiDurum, KisiMedeniHal, KisiDin and TarihBilgisiDVO. The uyap* fields
    // are never rendered.
    List list = new ArrayList();
    list.add(durum);
    list.add(medeniHal);
    list.add(din);
    list.add(olumTarih);
    return list;
  }
  

  /**
   * Dýţarý aktarýlabilecek biçimde tüm alanlarý etiketlerle birleţtirir
   * 
   */
  public String toHTML(boolean vertical) {
    // The vertical flag only controls the caption; each row always holds one title and value pair.
    StringBuffer sb = new StringBuffer(256);
    sb.append("<table border=0 cellpadding=2 cellspacing=2>");
    if(vertical){
      sb.append("<caption align=left>");
      sb.append("<font face=\"Verdana,Arial,'Times New Roman',System\" size=5><u>Durum Bilgisi</u></font>");
      sb.append("</caption>");
    }
    sb.append("<tbody>");
    List titles = getTitles();
    List valuess = getValuess();
    for(int i=0; i<titles.size(); i++){
      sb.append("<tr><td><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>");
      sb.append(titles.get(i));
      sb.append("</font></b></td><td><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>");
      // A null field becomes a non-breaking space, so the value cell still has content.
      sb.append(valuess.get(i)!=null?valuess.get(i):"&nbsp;");
      sb.append("</font></td></tr>");
    }
    // Pads the table to nine rows: four data rows plus five empty ones. This keeps it the same
    // height as the kayıt yeri table placed beside it in KisiBilgisiDVO.
    for(int i=titles.size(); i<9; i++){
      sb.append("<tr><td></td><td></td></tr>");
    }
    sb.append("</tbody></table>");
    return sb.toString();
  }
  
  /**
   * UYAP din açýklamasýný döndürür
   * @return
   */
  public String getUyapDinAciklama() {
    return uyapDinAciklama;
  }
  
  /**
   * UYAP din kodunu döndürür
   * @return
   */
  public String getUyapDinKod() {
    return uyapDinKod;
  }
  
  /**
   * UYAP medeni hal açýklamasýný döndürür
   * @return
   */
  public String getUyapMedeniHalTipAciklama() {
    return uyapMedeniHalTipAciklama;
  }
  
  /**
   * UYAP medeni hal kodunu döndürür
   * @return
   */
  public String getUyapMedeniHalTipKod() {
    return uyapMedeniHalTipKod;
  }
  
  /**
   * UYAP ölüm tarihini döndürür
   * @return
   */
  public Date getUyapOlumTarih() {
    return uyapOlumTarih;
  }
  
  public void setUyapDinAciklama(String uyapDinAciklama) {
    this.uyapDinAciklama = uyapDinAciklama;
  }
  
  public void setUyapDinKod(String uyapDinKod) {
    this.uyapDinKod = uyapDinKod;
  }
  
  public void setUyapMedeniHalTipAciklama(String uyapMedeniHalTipAciklama) {
    this.uyapMedeniHalTipAciklama = uyapMedeniHalTipAciklama;
  }
  
  public void setUyapMedeniHalTipKod(String uyapMedeniHalTipKod) {
    this.uyapMedeniHalTipKod = uyapMedeniHalTipKod;
  }
  
  public void setUyapOlumTarih(Date uyapOlumTarih) {
    this.uyapOlumTarih = uyapOlumTarih;
  }

}
