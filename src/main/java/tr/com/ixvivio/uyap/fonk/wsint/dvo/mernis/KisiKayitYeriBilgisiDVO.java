package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.List;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Kişinin nüfus kayıt yeri bilgilerini tutar; il ve ilçe kodlarının UYAP karşılıkları ayrı alanlarda tutulur
 */ 

public class KisiKayitYeriBilgisiDVO extends BaseDVO{

  /**
   * ilKod and ilceKod are kept beside uyapIlKod and uyapIlceKod, but toHTML shows only the uyap
   * codes.
   */
  private int ilKod;
  
  private String ilAd;
  
  private int ilceKod;
  
  private String ilceAd;
  
  private int ciltKod;
  
  private String ciltAd;
  
  private int aileSiraNo;
  
  private int bireySiraNo;
  
  /**
   * UYAP il kodu
   */
  private int uyapIlKod;

  /**
   * UYAP ilçe kodu
   */
  private int uyapIlceKod;
  /**
  * İl numarasını döndürür.
  * @return
  */
 public int getIlKod() {
    return ilKod;
  }
  
  /**
   * İl numarasını atar.
   * @param ilKod
   */
  public void setIlKod(int ilKod) {
    this.ilKod = ilKod;
  }
  
  /**
   * İl adını döndürür.
   * @return
   */
  public String getIlAd() {
    return ilAd;
  }
  
  /**
   * İl adını atar.
   * @param ilAd
   */
  public void setIlAd(String ilAd) {
    this.ilAd = ilAd;
  }
  
  /**
   * İlçe numarasını döndürür.
   * @return
   */
  public int getIlceKod() {
    return ilceKod;
  }
  
  /**
   * İlçe numarasını atar.
   * @param ilceKod
   */
  public void setIlceKod(int ilceKod) {
    this.ilceKod = ilceKod;
  }
  
  /**
   * İlçe adını döndürür.
   * @return
   */
  public String getIlceAd() {
    return ilceAd;
  }
  
  /**
   * İlçe adını atar.
   * @param ilceAd
   */
  public void setIlceAd(String ilceAd) {
    this.ilceAd = ilceAd;
  }
  
  /**
   * Cilt kodunu döndürür.
   * @return
   */
  public int getCiltKod() {
    return ciltKod;
  }
  
  /**
   * Cilt kodunu atar.
   * @param ciltKod
   */
  public void setCiltKod(int ciltKod) {
    this.ciltKod = ciltKod;
  }
  
  /**
   * Cilt adını döndürür.
   * @return
   */
  public String getCiltAd() {
    return ciltAd;
  }
  
  /**
   * Cilt adını atar.
   * @param ciltAd
   */
  public void setCiltAd(String ciltAd) {
    this.ciltAd = ciltAd;
  }
  
  /**
   * Aile sıra numarasını döndürür.
   * @return
   */
  public int getAileSiraNo() {
    return aileSiraNo;
  }
  
  /**
   * Aile sıra numarasını atar.
   * @param aileSiraNo
   */
  public void setAileSiraNo(int aileSiraNo) {
    this.aileSiraNo = aileSiraNo;
  }
  
  /**
   * Birey sıra no döndürür
   * @return
   */
  public int getBireySiraNo() {
    return bireySiraNo;
  }
  
  /**
   * Birey sıra no atar
   * @param bireySiraNo
   */
  public void setBireySiraNo(int bireySiraNo) {
    this.bireySiraNo = bireySiraNo;
  }

  /**
   * Always returns 0; errLinks is neither read nor changed.
   */
  public int checkFields(ArrayList errLinks){
    int errorCode = 0;
    return errorCode;
  }

  private List getTitles(){
    List list = new ArrayList();
    list.add("İl Kodu");
    list.add("İl Adı");
    list.add("İlçe Kodu");
    list.add("İlçe Adı");
    list.add("Cilt Kodu");
    list.add("Cilt Adı");
    list.add("Aile Sıra No");
    list.add("Birey Sıra No");
    return list;
  }

  /**
   * The "İl Kodu" and "İlçe Kodu" cells take uyapIlKod and uyapIlceKod, not ilKod and ilceKod. Int
   * fields pass through String.valueOf, so they are never null and an unset code shows as "0".
   * Only ilAd, ilceAd and ciltAd can fall back to the non-breaking space. The order must match
   * getTitles.
   */
  private List getValuess(){
    List list = new ArrayList();
    list.add(String.valueOf(uyapIlKod));
    list.add(ilAd);
    list.add(String.valueOf(uyapIlceKod));
    list.add(ilceAd);
    list.add(String.valueOf(ciltKod));
    list.add(ciltAd);
    list.add(String.valueOf(aileSiraNo));
    list.add(String.valueOf(bireySiraNo));
    return list;
  }

  /**
   * With vertical=true, each field gets its own row with a bold title cell. With vertical=false,
   * titles form a header row of th cells and all values share one data row. showCaption works
   * independently of vertical. With borders=true, a border is drawn and the table is stretched to
   * full width.
   */
  public String toHTML(boolean vertical, boolean showCaption, boolean borders) {
    StringBuffer sb = new StringBuffer(256);
    sb.append(new StringBuffer("<table border=").append(borders?"1":"0").append(" cellpadding=2 cellspacing=2").toString());
    // Closes the opening table tag; with borders, the width attribute goes in before the closing
    // bracket.
    sb.append(borders?" width=\"100%\">":">");
    if(showCaption){
      sb.append("<caption align=left>");
      sb.append("<font face=\"Verdana,Arial,'Times New Roman',System\" size=5><u>Kayıt Yeri Bilgisi</u></font>");
      sb.append("</caption>");
    }
    List titles = getTitles();
    List valuess = getValuess();
    if(!vertical){
      sb.append("<thead><tr>");
      for(int i=0; i<titles.size(); i++){
        sb.append(new StringBuffer("<th>").append(titles.get(i)).append("</th>").toString());
      }
      sb.append("</tr></thead>");
    }
    sb.append("<tbody>");
    // In horizontal mode, all value cells share this single row, which is closed after the loop.
    sb.append(!vertical?"<tr>":"");
    for(int i=0; i<titles.size(); i++){
      if(vertical){
        sb.append("<tr><td><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>");
        sb.append(titles.get(i));
        sb.append("</font></b></td>");
      }
      sb.append("<td><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>");
      sb.append(valuess.get(i)!=null?valuess.get(i):"&nbsp;");
      sb.append("</font></td>");
      sb.append(vertical?"</tr>":"");
    }
    sb.append(!vertical?"</tr>":"");
    // Padding applies only in vertical mode: eight field rows plus one empty row make nine,
    // matching the durum table beside it.
    if(vertical){ 
      for(int i=titles.size(); i<9; i++){
        sb.append("<tr><td></td><td></td></tr>");
      }
    }
    sb.append("</tbody></table>");
    return sb.toString();
  }

	/**
	 * @return uyapİlçeKod döndürür.
	 */
	public int getUyapIlceKod() {
		return uyapIlceKod;
	}
	/**
	 * @return uyapİlKod döndürür.
	 */
	public int getUyapIlKod() {
		return uyapIlKod;
	}
	/**
	 * @param uyapİlçeKod atanacak uyapİlçeKod.
	 */
	public void setUyapIlceKod(int uyapİlçeKod) {
		this.uyapIlceKod = uyapİlçeKod;
	}
	/**
	 * @param uyapİlKod atanacak uyapİlKod.
	 */
	public void setUyapIlKod(int uyapİlKod) {
		this.uyapIlKod = uyapİlKod;
	}
  
}
