/*
 * Turns numeric enforcement codes and file-type codes into display text and combo lists by
 * indexing static description arrays held in the dvo classes. In those arrays, a code is the array
 * position itself. The name lookups return an empty string for nulls, unknown codes or indices
 * past the array. The list builders wrap each element in a ComboGenelIntegerDVO whose value is its
 * index, so a value picked from getTakipYolu or getTakipSekli can be passed back to getTakipYolAdi
 * or getTakipSekliAdi with the same type and route. The class holds no fields, so calls share no
 * state and need no order.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraEmriTurleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.KararTurleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.InfazSonucu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.OdemeEmriMetni;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTakipSekliBesinci;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipYolu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTakipSekliDorduncu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipSekliIkinci;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTakipYolu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTakipSekliIkinci;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DosyaKapatmaNedenleriC;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTakipSekliBirinci;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTakipSekliAltinci;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipSekliUcuncu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DosyaKapatmaNedenleriA;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MortgageEnforcementTexts;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.system.dvo.ClientDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class IcraUtils {

  
  /**
   * 
   * @param takipTuru takip türü kodu
   * @param takipYolu takip yolu kodu
   * @return takip yolunun ismi
   */
  public String getTakipYolAdi(Integer takipTuru, Integer takipYolu){
    // Starts empty so that null codes, a takipTuru matching neither family, or an out-of-range
    // index all end as "" rather than null.
    String adi = "";
    try{
      if(takipTuru!=null && takipYolu!= null){
        if(takipTuru.equals(IcraTakipTuruKodlari.ILAMSIZ)){
          // takipYolu is used directly as the array position, so takipYolu 2 yields
          // takipYoluAciklamalari[2]; a negative or too-large value throws, the catch below
          // swallows it, and "" is returned.
          adi = IcraTakipYolu.takipYoluAciklamalari[takipYolu.intValue()];
        }
        else if(takipTuru.equals(IcraTakipTuruKodlari.ILAMLI)){
          // Ilamli routes use their own array, so the same takipYolu number names a different
          // route here than in the ilamsiz branch.
          adi = IlamTakipYolu.ilamTakipYoluAciklamalari[takipYolu.intValue()];
        }
      }
    } catch (ArrayIndexOutOfBoundsException e){
      
    }

    return adi;
  }
  
  /**
   * 
   * @param takipTuru takip türü kodu
   * @param takipYolu takip yolu kodu
   * @return takip şeklinin ismi
   */
  public String getTakipSekliAdi(Integer takipTuru, Integer takipYolu, Integer sekil) {
    // Works in two levels: takipTuru picks the family, takipYolu picks the description array
    // within it, and sekil is the index into that array. All three must be non-null or "" comes
    // back.
    String adi = "";    
    try{
      if(takipTuru!=null && takipYolu!= null && sekil != null){
        if(takipTuru.equals(IcraTakipTuruKodlari.ILAMSIZ)){
          // Ilamsiz routes are matched against IcraTakipYolu constants; a route matching none of
          // the four leaves "" in place.
          if(takipYolu.equals(IcraTakipYolu.emirTurleri)){
            adi = IcraEmriTurleri.icraEmriAciklamalari[sekil.intValue()];
          }  
          else if(takipYolu.equals(IcraTakipYolu.ikinciSekli)){
            adi = IcraTakipSekliIkinci.sekilAciklamalari[sekil.intValue()];
          }  
          else if(takipYolu.equals(IcraTakipYolu.ucuncuSekli)){
            adi = IcraTakipSekliUcuncu.sekilAciklamalari[sekil.intValue()];
          }    
          else if(takipYolu.equals(IcraTakipYolu.ipotekSekli)){
            // The mortgage route reads its titles from MortgageEnforcementTexts, the same array
            // getTakipSekli offers for this route, so indices stay consistent.
            adi = MortgageEnforcementTexts.enforcementTitles[sekil.intValue()];
          }
        }
        else if(takipTuru.equals(IcraTakipTuruKodlari.ILAMLI)){
          // Ilamli routes are matched against IlamTakipYolu constants, not the IcraTakipYolu ones
          // used above.
          if(takipYolu.equals(IlamTakipYolu.birinciSekli)){
            adi = IlamTakipSekliBirinci.sekilAciklamalari[sekil.intValue()];
          }  
          else if(takipYolu.equals(IlamTakipYolu.ikinciSekli)){
            adi = IlamTakipSekliIkinci.sekilAciklamalari[sekil.intValue()];
          }        
          else if(takipYolu.equals(IlamTakipYolu.ucuncuSekli)){
            // The third ilamli route takes its text from OdemeEmriMetni.METIN instead of a
            // sekilAciklamalari array, matching what getTakipSekli lists for it.
            adi = OdemeEmriMetni.METIN[sekil.intValue()];
          }
          else if(takipYolu.equals(IlamTakipYolu.dorduncuSekli)){
            adi = IlamTakipSekliDorduncu.sekilAciklamalari[sekil.intValue()];
          }
          else if(takipYolu.equals(IlamTakipYolu.besinciSekli)){
            adi =  IlamTakipSekliBesinci.METIN_ETIKETLERI[sekil.intValue()];
          }        
          else if(takipYolu.equals(IlamTakipYolu.altinciSekli)){
            adi = IlamTakipSekliAltinci.sekilAciklamalari[sekil.intValue()];
          }
          
        }
      }
    }
    catch (ArrayIndexOutOfBoundsException e){
      
    }
    return adi;
  }

  /**
   * 
   * @param takipTuru Icra takip turu
   * @return Takip yolu
   */
  public DVOList getTakipYolu(Integer takipTuru) {
    // takipTuru must be non-null, since equals is called on it. Any value other than ILAMSIZ,
    // including an unknown code, gets the ilamli route list.
    DVOList dvo = new DVOList();
    ComboGenelIntegerDVO comboDvo = null;
    
    if(takipTuru.equals(IcraTakipTuruKodlari.ILAMSIZ)){
      for(int i=0; i< IcraTakipYolu.takipYoluAciklamalari.length; i++){
        comboDvo = new ComboGenelIntegerDVO();
        // The combo value is the array index, e.g. the third entry gets 2, which is exactly the
        // takipYolu that getTakipYolAdi expects back.
        comboDvo.setComboDeger(new Integer(i));
        comboDvo.setComboText(IcraTakipYolu.takipYoluAciklamalari[i]);
        dvo.addDVO(comboDvo);        
      }
    }    
    else{
      for(int i=0; i< IlamTakipYolu.ilamTakipYoluAciklamalari.length; i++){
        comboDvo = new ComboGenelIntegerDVO();
        comboDvo.setComboDeger(new Integer(i));
        comboDvo.setComboText(IlamTakipYolu.ilamTakipYoluAciklamalari[i]);
        dvo.addDVO(comboDvo);
      }
    }
    
    return dvo;
  }
  
  /**
   * 
   * @param takipTuru icra takip turu
   * @param takipYolu takip yolu
   * @return takip şekilleri
   */
  public DVOList getTakipSekli(Integer takipTuru, Integer takipYolu){
    DVOList dvo = new DVOList();
    ComboGenelIntegerDVO comboDvo = null;
    // Stays null unless takipYolu matches a route of the chosen family. Callers must pass a
    // matching pair, because the loop below reads its length.
    String[] sekilAciklamalari = null;
    
    // As in getTakipYolu, every takipTuru other than ILAMSIZ is treated as ilamli.
    if(takipTuru.equals(IcraTakipTuruKodlari.ILAMSIZ)){
      
      if(takipYolu.equals(IcraTakipYolu.emirTurleri)){
        sekilAciklamalari = IcraEmriTurleri.icraEmriAciklamalari;
      }
      else if(takipYolu.equals(IcraTakipYolu.ikinciSekli)){
        sekilAciklamalari = IcraTakipSekliIkinci.sekilAciklamalari;
      }
      else if(takipYolu.equals(IcraTakipYolu.ucuncuSekli)){
        sekilAciklamalari = IcraTakipSekliUcuncu.sekilAciklamalari;
      }
      else if(takipYolu.equals(IcraTakipYolu.ipotekSekli)){
        sekilAciklamalari = MortgageEnforcementTexts.enforcementTitles;
      }
    }    
    else{
      
      if(takipYolu.equals(IlamTakipYolu.birinciSekli)){
        sekilAciklamalari = IlamTakipSekliBirinci.sekilAciklamalari;
      }
      else if(takipYolu.equals(IlamTakipYolu.ikinciSekli)){
        sekilAciklamalari = IlamTakipSekliIkinci.sekilAciklamalari;
      }
      else if(takipYolu.equals(IlamTakipYolu.ucuncuSekli)){
        sekilAciklamalari = OdemeEmriMetni.METIN;
      }      
      else if(takipYolu.equals(IlamTakipYolu.dorduncuSekli)){
        sekilAciklamalari = IlamTakipSekliDorduncu.sekilAciklamalari;
      }
      else if(takipYolu.equals(IlamTakipYolu.besinciSekli)){
        sekilAciklamalari = IlamTakipSekliBesinci.METIN_ETIKETLERI;
      }
      else if(takipYolu.equals(IlamTakipYolu.altinciSekli)){
        sekilAciklamalari = IlamTakipSekliAltinci.sekilAciklamalari;
      }      
    }
      
    // Index values here are the sekil numbers that getTakipSekliAdi later indexes with, for the
    // same takipTuru and takipYolu.
    for(int i = 0; i< sekilAciklamalari.length; i++){
      comboDvo = new ComboGenelIntegerDVO();
      comboDvo.setComboDeger(new Integer(i));
      comboDvo.setComboText(sekilAciklamalari[i]);
      dvo.addDVO(comboDvo);
    }
    
    return dvo;
  }
  
  /**
   * 
   * @param tableData comboda gösterilecek nesneleri barındıran data
   * @param aradigimizId aranan id
   * @return bulunan kayit
 * @throws NoSuchMethodException 
 * @throws SecurityException 
 * @throws InvocationTargetException 
 * @throws IllegalAccessException 
 * @throws IllegalArgumentException 
   */
  public Object getCombodakiIlgiliKayitIndex(ArrayList tableData, String methodName, Object aradigimizId) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
    
    Object aColumn1 = null;
    Object aColumn2 = null;
    // bos listede IndexOutOfBoundsException firlatir
    tableData.get(0).getClass();
    
    // The list must be non-empty, as the probe above shows. The first element whose getter result
    // equals aradigimizId is returned: the element object itself, not its position.
    for (int i = 0; i < tableData.size(); i++) {
      Object obj = tableData.get(i);
      // getDeclaredMethod looks only at methods declared in the element's own class, with no
      // arguments. A getter inherited from a superclass is not found and raises
      // NoSuchMethodException.
      Method method2 = obj.getClass().getDeclaredMethod(methodName, null);
      Object aColumn = method2.invoke(obj, null);
      // The getter must return non-null for every row checked before the match, since equals is
      // called on its result.
      if (aColumn.equals(aradigimizId)) {
        aColumn2 = obj;
        return aColumn2;
      }
    }//for
    
    // Reached only when no row matched, so the result is null.
    return aColumn2;
  }
  
  /**
   * 
   * @param dosyaTuruKodu
   * @return Verilmiş olan dosyaTuruKodu'na göre kullanılacak dosya kapatma nedenlerini combo listesi olarak döner
   */
  public DVOList getDosyaKapatmaNedenleriWithDosyaTur(Integer dosyaTuruKodu){
    DVOList dvo = new DVOList();
    String[] sonuclar = null;
    ComboGenelIntegerDVO comboDvo = null;
    // dosyaTuruKodu must be non-null and one of the four file types. Otherwise sonuclar stays null
    // and the loop cannot run.
    if(dosyaTuruKodu.equals(ComboConstants.dosyaTuruIlam))
      sonuclar = DosyaKapatmaNedenleriA.nedenAciklamalari;
    else if(dosyaTuruKodu.equals(ComboConstants.dosyaTuruKarar))
      sonuclar = KararTurleri.kararAciklamalari;
    else if(dosyaTuruKodu.equals(ComboConstants.dosyaTuruIcra))
      sonuclar = DosyaKapatmaNedenleriC.nedenAciklamalari;
    else if(dosyaTuruKodu.equals(ComboConstants.dosyaTuruInfaz))
      sonuclar = InfazSonucu.sonucAciklamalari;     
    
    for(int i=0; i< sonuclar.length; i++){
      comboDvo = new ComboGenelIntegerDVO();
      // As in the route lists, the value is the index, which getDosyaKapatmaNedeni accepts as
      // dosyaKapatmaNedenii for the same file type.
      comboDvo.setComboDeger(new Integer(i));
      comboDvo.setComboText(sonuclar[i]);     
      dvo.addDVO(comboDvo);
    }//for
  return dvo;
  }

  /**
   * 
   * dosyaTuruKodu ve dosyaKapatmaNedeni parametrelerine göre karşılık gelen dosya kapatma nedenini döndürür,
   * kod dizinin dışındaysa null döner
   * @param dosyaTuruKodu Dosyanin türünü belirten kod
   * @param dosyaKapatmaNedenii Dosya kapatma nedeni
   */
  public String getDosyaKapatmaNedeni(Integer dosyaTuruKodu, Integer dosyaKapatmaNedenii){
    // Uses the same type-to-array mapping as getDosyaKapatmaNedenleriWithDosyaTur, so a combo
    // value from there resolves to its own text here.
    String[] sonuclar = null;
    
    if(dosyaTuruKodu.equals(ComboConstants.dosyaTuruIlam))
      sonuclar = DosyaKapatmaNedenleriA.nedenAciklamalari;
    else if(dosyaTuruKodu.equals(ComboConstants.dosyaTuruKarar))
      sonuclar = KararTurleri.kararAciklamalari;
    else if(dosyaTuruKodu.equals(ComboConstants.dosyaTuruIcra))
      sonuclar = DosyaKapatmaNedenleriC.nedenAciklamalari;
    else if(dosyaTuruKodu.equals(ComboConstants.dosyaTuruInfaz))
      sonuclar = InfazSonucu.sonucAciklamalari;
    
    // Only the upper bound is checked. With a five-element array, 4 returns the last text and 5
    // returns null, while a negative code throws ArrayIndexOutOfBoundsException.
    if(dosyaKapatmaNedenii.intValue() < sonuclar.length)
      return sonuclar[dosyaKapatmaNedenii.intValue()];
    else
      return null;
  }
  
  /**
   * Redirects two cash-office screens to their kasa-file variants; every other screen name is
   * returned unchanged.
   */
  public static String getBiriminKullanacagiEkranKodu(String ekranKodu, ClientDosyaDVO clientDosyaDVO){
    
    if(ekranKodu.equals("tr.com.ixvivio.uyap.fonk.icra.kasa.gui.ICR_GNL_0150") || ekranKodu.equals("tr.com.ixvivio.uyap.fonk.icra.kasa.gui.ICR_GNL_0070")){
      
      // The swap happens only for a kasa file, e.g. ICR_GNL_0150 becomes ICR_GNL_0155 and
      // ICR_GNL_0070 becomes ICR_GNL_0075.
      if(clientDosyaDVO.getDosyaBilgileriTurKodu() == ComboConstants.dosyaTuruKasa.intValue()){
        if(ekranKodu.equals("tr.com.ixvivio.uyap.fonk.icra.kasa.gui.ICR_GNL_0150")){
          return "tr.com.ixvivio.uyap.fonk.icra.kasa.gui.ICR_GNL_0155";
        }else if(ekranKodu.equals("tr.com.ixvivio.uyap.fonk.icra.kasa.gui.ICR_GNL_0070")){
          return "tr.com.ixvivio.uyap.fonk.icra.kasa.gui.ICR_GNL_0075";
        }else{
          return ekranKodu;
        }
      }else{
        return ekranKodu;
      }
    }else{
      return ekranKodu;
    }
    
  }
}
