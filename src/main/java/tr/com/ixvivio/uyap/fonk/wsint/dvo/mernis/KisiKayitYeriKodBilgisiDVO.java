/*
 * Holds the numeric keys that locate a person's civil registry record: UYAP province and district
 * codes, volume code, family order number and individual order number. criteriaFilled checks that
 * all five keys are non-zero. toString and toHTML render the same five values with labels. toHTML
 * pairs the lists from getTitles and getValuess by index, so both lists must keep the same order
 * and length.
 */
package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.List;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Kişinin nüfus kayıt yeri kod bilgilerini tutar; il ve ilçe kodlarının UYAP karşılıkları ayrı alanlarda tutulur
 */ 
public class KisiKayitYeriKodBilgisiDVO extends BaseDVO
{
  /**
   * Separate from uyapIlceKod; criteriaFilled, toString and toHTML read only uyapIlceKod.
   */
  private int ilceKod;
    
  private int ciltKod;
    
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
   * All int fields start at 0, so criteriaFilled returns false until the five key values are set.
   */
  public KisiKayitYeriKodBilgisiDVO() {}
      /**
       * iKod and ilceKod go into uyapIlKod and uyapIlceKod; the plain ilceKod field keeps its
       * default 0.
       */
      public KisiKayitYeriKodBilgisiDVO(int iKod, int ilceKod, int ciltKod, int aileSiraNo, int bireySiraNo)
      {
        this.uyapIlKod = iKod;
        this.uyapIlceKod = ilceKod;
        this.ciltKod = ciltKod;
        this.aileSiraNo = aileSiraNo;
        this.bireySiraNo = bireySiraNo;
    }
    

  /**
   * İlçe kodunu döndürür
   * 
   */
  public int getIlceKod() {
    return ilceKod;
  }
  

  /**
   * İlçe kodunu atar
   * 
   */
  public void setIlceKod(int ilceKod) {
    this.ilceKod = ilceKod;
  }
  

  /**
   * Cilt kodunu döndürür
   * 
   */
  public int getCiltKod() {
    return ciltKod;
  }
  

  /**
   * Cilt kodunu atar
   * 
   */
  public void setCiltKod(int ciltKod) {
    this.ciltKod = ciltKod;
  }
  

  /**
   * Aile sýra numarasýný döndürür
   * 
   */
  public int getAileSiraNo() {
    return aileSiraNo;
  }
  

  /**
   * Aile sýra numarasýný atar
   * 
   */
  public void setAileSiraNo(int aileSiraNo) {
    this.aileSiraNo = aileSiraNo;
  }
  

  /**
   * Birey numarasýný döndürür
   * 
   */
  public int getBireySiraNo() {
    return bireySiraNo;
  }
  

  /**
   * Birey numarasýný atar
   * 
   */
  public void setBireySiraNo(int bireySiraNo) {
    this.bireySiraNo = bireySiraNo;
  }

  /**
   * Returns 0 without reading errLinks.
   */
  public int checkFields(ArrayList errLinks){
    int errorCode = 0;
    return errorCode;
  }

  /**
   * True only when uyapIlKod, uyapIlceKod, ciltKod, aileSiraNo and bireySiraNo are all non-zero;
   * ilceKod is not checked. For example, values 6, 1, 12, 3, 0 give false because bireySiraNo is
   * 0. Negative values count as filled.
   */
  public boolean criteriaFilled() {
        if (uyapIlKod == 0 || uyapIlceKod == 0 ||
            ciltKod == 0 || aileSiraNo == 0 || bireySiraNo == 0)
        {
            return false;
        }
        else
        {
            return true;
        }
  }
  /**
   * İl, ilçe, cilt, aile sıra no ve birey no değerlerini etiketleriyle satır satır birleştirir.
   */
  public String toString() {
    // Each line is a label, a tab, the value and a newline; uyapIlKod 6 yields "İl Kodu\t6\n" as
    // the first line.
    return new StringBuffer("İl Kodu\t").append(uyapIlKod).append("\n").
        append("İlçe Kodu\t").append(uyapIlceKod).append("\n").
        append("Cilt Kodu\t").append(ciltKod).append("\n").
        append("Aile Sıra no\t").append(aileSiraNo).append("\n").
        append("Birey No\t").append(bireySiraNo).append("\n").toString();
  }
  
  /**
   * Index i here labels index i of getValuess, so add or remove entries in both lists together.
   */
  private List getTitles(){
    List list = new ArrayList();
    list.add("İl Kodu");
    list.add("İlçe Kodu");
    list.add("Cilt Kodu");
    list.add("Aile Sıra No");
    list.add("Birey Sıra No");
    return list;
  }

  private List getValuess(){
    List list = new ArrayList();
    // String.valueOf turns each int into text, so a zero shows as "0" and no entry is null; the
    // "&nbsp;" branch in toHTML is never taken for this list.
    list.add(String.valueOf(uyapIlKod));
    list.add(String.valueOf(uyapIlceKod));
    list.add(String.valueOf(ciltKod));
    list.add(String.valueOf(aileSiraNo));
    list.add(String.valueOf(bireySiraNo));
    return list;
  }

  /**
   * vertical only adds the caption; rows are always one title-value pair each, and no blank
   * padding rows are appended.
   */
  public String toHTML(boolean vertical) {
    StringBuffer sb = new StringBuffer(256);
    sb.append("<table border=0 cellpadding=2 cellspacing=2>");
    if(vertical){
      sb.append("<caption align=left>");
      sb.append("<font face=\"Verdana,Arial,'Times New Roman',System\" size=5><u>Kayıt Yeri Kod Bilgisi</u></font>");
      sb.append("</caption>");
    }
    sb.append("<tbody>");
    List titles = getTitles();
    List valuess = getValuess();
    for(int i=0; i<titles.size(); i++){
      sb.append("<tr><td><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>");
      sb.append(titles.get(i));
      sb.append("</font></b></td><td><font face=\"Verdana,Arial,'Times New Roman',System\" size=4>");
      sb.append(valuess.get(i)!=null?valuess.get(i):"&nbsp;");
      sb.append("</font></td></tr>");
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
