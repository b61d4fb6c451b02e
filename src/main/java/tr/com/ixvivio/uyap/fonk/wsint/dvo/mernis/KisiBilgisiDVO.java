package tr.com.ixvivio.uyap.fonk.wsint.dvo.mernis;

import java.util.ArrayList;
import java.util.List;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Mernis sorgulamasý sonucu elde edilen Kiţi bilgilerini taţýyan üst DVO sýnýfý: kiţinin T.C. kimlik numarasý; temel bilgileri; durum bilgileri ve kayýt yeri bilgilerini tutar
 */

public class KisiBilgisiDVO extends BaseDVO{

  /**
   * Primitive long, so an unset number is 0 rather than null and appears as "0" in getValues and
   * toHTML.
   */
  private long TCKimlikNo;  
  private KisiTemelBilgisiDVO temelBilgisi;
  private KisiDurumBilgisiDVO durumBilgisi;
  private KisiKayitYeriBilgisiDVO kayitYeriBilgisi;

  /**
   * T.C. kimlik numarasýný döndürür
   * 
   */
  public long getTCKimlikNo() {
      return TCKimlikNo;
  }
  

  /**
   * T.C. kimlik numarasýný atar
   * 
   */
  public void setTCKimlikNo(long tcKimlikNo) {
    TCKimlikNo = tcKimlikNo;
  }
  
  
  /**
   * Temel bilgileri döndürür: ad; soyad; baba adý; týnamlar; evlilik öncesi soyadý; cinsiyet
   * 
   */
  public KisiTemelBilgisiDVO getTemelBilgisi() {
    return temelBilgisi;
  }
  

  /**
   * Temel bilgileri atar: ad; soyad; baba adý; týnamlar; evlilik öncesi soyadý; cinsiyet
   * 
   */
  public void setTemelBilgisi(KisiTemelBilgisiDVO temelBilgisi) {
    this.temelBilgisi = temelBilgisi;
  }
  
  
  /**
   * Durum bilgileri döndürür: durum; medeni hal; din; ölüm tarihi
   * 
   */
  public KisiDurumBilgisiDVO getDurumBilgisi() {
    return durumBilgisi;
  }
  

  /**
   * Durum bilgileri atar: durum; medeni hal; din; ölüm tarihi
   * 
   */
  public void setDurumBilgisi(KisiDurumBilgisiDVO durumBilgisi) {
    this.durumBilgisi = durumBilgisi;
  }
  
  
  /**
   * Kayýt yeri bilgileri döndürür: il; ilçe; cilt; aile sýra no; birey sýra no
   * 
   */
  public KisiKayitYeriBilgisiDVO getKayitYeriBilgisi() {
    return kayitYeriBilgisi;
  }
  

  /**
   * Kayýt yeri bilgileri atar: il; ilçe; cilt; aile sýra no; birey sýra no
   * 
   */
  public void setKayitYeriBilgisi(KisiKayitYeriBilgisiDVO kayitYeriBilgisi) {
    this.kayitYeriBilgisi = kayitYeriBilgisi;
  }
  

  /**
   * Always returns 0; errLinks is neither read nor changed.
   */
  public int checkFields(ArrayList errLinks){
    int errorCode = 0;
    return errorCode;
  }

  /**
   * Returns exactly three strings, in this order: T.C. kimlik number, ad, soyad. temelBilgisi must
   * be set before the call, because its getters are invoked without a null check.
   */
  public List getValues(){
    List list = new ArrayList();
    list.add(String.valueOf(getTCKimlikNo()));
    list.add(getTemelBilgisi().getAd());
    list.add(getTemelBilgisi().getSoyad());
    return list;
  }
  

  /**
   * KisiBilgisiDVO'da bulunan tüm alanlarýn dışarı aktarm (yazma) amaçlı kullanılabilecek biçimde etiketler ile birleştirilmiş alanlar olarak temsilini döndürür
   * 
   */
  public String toHTML() {
    // temelBilgisi, durumBilgisi and kayitYeriBilgisi must all be non-null, since each one is
    // dereferenced to render its own table. The three tables sit side by side in one row, and the
    // durum and kayıt yeri tables pad themselves to nine rows.
    StringBuffer sb = new StringBuffer(256);
    sb.append("<html><head><title>Kişi Bilgileri</title></head>");
    sb.append("<body marginheight=20 marginwidth=20>");
    sb.append("<table border=0 cellpadding=12 cellspacing=2>");
    sb.append("<tr><td ><b><font face=\"Verdana,Arial,'Times New Roman',System\" size=6>");
    sb.append("TC Kimlik No:</font></b></td>");
    sb.append("<td><font face=\"Verdana,Arial,'Times New Roman',System\" size=6>");
    sb.append(new StringBuffer(String.valueOf(TCKimlikNo)).append("</font></td></tr></table>").toString());
    sb.append("<table border=0 cellpadding=10 cellspacing=40><tr><td>");
    sb.append(getTemelBilgisi().toHTML(true));
    sb.append("</td><td>");
    sb.append(getDurumBilgisi().toHTML(true));
    sb.append("</td><td>");
    // Uses the vertical layout with its caption and no borders, so it matches the neighbouring
    // cells.
    sb.append(getKayitYeriBilgisi().toHTML(true, true, false));
    sb.append("</td></tr></table>");
    sb.append("</body></html>");
    return sb.toString();
  }

}
