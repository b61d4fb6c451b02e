package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Sorgulanan kiţiye dair olay tarihlerinin tutuldugu nesneyi temsil eden sýnýf
 */

public class KisiOlayTarihBilgisiDVO extends BaseDVO{

  /**
   * The uyap* Date fields are set separately from these TarihBilgisiDVO fields. Nothing here keeps
   * the two in step, and toHTML shows only these three.
   */
  private TarihBilgisiDVO tescilTarih;
  private TarihBilgisiDVO evlenmeTarih;
  private TarihBilgisiDVO bosanmaTarih;

  /**
   * Bu sınıfta tanımlanan tarihlerin UYAP tarafındaki Date karşılıkları
   */
    private Date uyapTescilTarih;
    private Date uyapEvlenmeTarih;
    private Date uyapBosanmaTarih;


  /**
   * Kiţinin tescil tarihini döndürür
   * 
   */
  public TarihBilgisiDVO getTescilTarih() {
    return tescilTarih;
  }
  

  /**
   * Kiţinin tescil tarihini atar
   * 
   */
  public void setTescilTarih(TarihBilgisiDVO tescilTarih) {
    this.tescilTarih = tescilTarih;
  }


  /**
   * Kiţinin evlenme tarihini döndürür
   * 
   */
  public TarihBilgisiDVO getEvlenmeTarih() {
    return evlenmeTarih;
  }
  

  /**
   * Kiţinin evlenme tarihini atar
   * 
   */
  public void setEvlenmeTarih(TarihBilgisiDVO evlenmeTarih) {
    this.evlenmeTarih = evlenmeTarih;
  }
  

  /**
   * Kiţinin boţanma tarihini döndürür
   * 
   */
  public TarihBilgisiDVO getBosanmaTarih() {
    return bosanmaTarih;
  }
  

  /**
   * Kişinin boşanma tarihini atar
   * 
   */
  public void setBosanmaTarih(TarihBilgisiDVO bosanmaTarih) {
    this.bosanmaTarih = bosanmaTarih;
  }
  

  /**
   * Always returns 0; errLinks is neither read nor changed.
   */
  public int checkFields(ArrayList errLinks){
    int errorCode = 0;
    return errorCode;
  }

  /**
  * Olay tarihi bilgilerinin başlıklarını barındıran bir liste döndürür.
  */ 
  private List getTitles(){
    List list = new ArrayList();
    list.add("Tescil Tarihi");
    list.add("Evlenme Tarihi");
    list.add("Boşanma Tarihi");
    return list;
  }

  /**
  * Tescil, Evlenme ve Boşanmaya ait tarihbilgilerini barındıran bir liste döndürür.
  */ 
  private List getValuess(){
    // The values are TarihBilgisiDVO objects appended through their toString. The order must match
    // getTitles, because toHTML pairs both lists by index.
    List list = new ArrayList();
    list.add(tescilTarih);
    list.add(evlenmeTarih);
    list.add(bosanmaTarih);
    return list;
  }

  /**
   * The vertical flag only controls the caption; each row always holds one title and value pair.
   */
  public String toHTML(boolean vertical) {
    StringBuffer sb = new StringBuffer(256);
    sb.append("<table border=0 cellpadding=2 cellspacing=2>");
    if(vertical){
      sb.append("<caption align=left>");
      sb.append("<font face=\"Verdana,Arial,'Times New Roman',System\" size=5><u>Olay Tarih Bilgisi</u></font>");
      sb.append("</caption>");
    }
    sb.append("<tbody>");
    List titles = getTitles();
    List valuess = getValuess();
    for(int i=0; i<titles.size(); i++){
      sb.append("<tr><td><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>");
      sb.append(titles.get(i));
      sb.append("</font></b></td><td><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>");
      // A null date becomes a non-breaking space, so the value cell still has content.
      sb.append(valuess.get(i)!=null?valuess.get(i):"&nbsp;");
      sb.append("</font></td></tr>");
    }
    // Pads the table to nine rows: three date rows plus six empty ones. This is the same height as
    // the durum and vertical kayıt yeri tables.
    for(int i=titles.size(); i<9; i++){
      sb.append("<tr><td></td><td></td></tr>");
    }
    sb.append("</tbody></table>");
    return sb.toString();
  }    

	/**
	 * @return uyapBoşanmaTarih döndürür.
	 */
	public Date getUyapBosanmaTarih() {
		return uyapBosanmaTarih;
	}
	/**
	 * @return uyapEvlenmeTarih döndürür.
	 */
	public Date getUyapEvlenmeTarih() {
		return uyapEvlenmeTarih;
	}
	/**
	 * @return uyapTescilTarih döndürür.
	 */
	public Date getUyapTescilTarih() {
		return uyapTescilTarih;
	}
	/**
	 * @param uyapBoşanmaTarih atanacak uyapBoşanmaTarih.
	 */
	public void setUyapBosanmaTarih(Date uyapBoşanmaTarih) {
		this.uyapBosanmaTarih = uyapBoşanmaTarih;
	}
	/**
	 * @param uyapEvlenmeTarih atanacak uyapEvlenmeTarih.
	 */
	public void setUyapEvlenmeTarih(Date uyapEvlenmeTarih) {
		this.uyapEvlenmeTarih = uyapEvlenmeTarih;
	}
	/**
	 * @param uyapTescilTarih atanacak uyapTescilTarih.
	 */
	public void setUyapTescilTarih(Date uyapTescilTarih) {
		this.uyapTescilTarih = uyapTescilTarih;
	}
  
}
