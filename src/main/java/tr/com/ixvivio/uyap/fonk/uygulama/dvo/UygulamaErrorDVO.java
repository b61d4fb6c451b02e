/*
 * Maps application error and message code strings to their text, a display type and a sign
 * character, and answers those lookups for a given instance's code. A static table, filled once
 * when the class is initialized, holds one ErrorCodeEntry per code string. The three overridden
 * getters each look up the instance's own error code in that table and return the matching field
 * of the entry. Codes not in the table fall through to the superclass getters, so the table adds
 * to what the superclass resolves and wins for any code it lists.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.SystemErrorDVO;
import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;

/**
 * Instances carry only the code given to the constructor, and all per-code details come from the
 * shared static table. Two instances holding the same listed code therefore report the same
 * message, display type and sign.
 */
public class UygulamaErrorDVO extends SystemErrorDVO {
  /**
   * Shared by all instances and by getCodeTable, and being static it is never part of an
   * instance's serialized state. It is a raw HashMap keyed by the code String with ErrorCodeEntry
   * values, so every read must cast.
   */
  protected transient static HashMap uygulamaErrorDVOCodeTable = null;

  static {
    // The null field initializer runs before this block because it appears first in the source. If
    // the block were moved above the declaration, the later null initializer would wipe the filled
    // table.
    uygulamaErrorDVOCodeTable = new HashMap();
    // Each put keys an entry by its full code string, and ErrorCodeEntry takes the message, a
    // display type and a sign character. Every entry in this block uses display type 1. Reusing a
    // key would silently replace the earlier entry, because HashMap.put overwrites.
    uygulamaErrorDVOCodeTable.put("UYG_ERR_10001", new ErrorCodeEntry("Çağrılan Sınıf Tanımı Bulunamadı.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_ERR_10002", new ErrorCodeEntry("Yüklenmek İstenen Sınıf Bulunamadı.", 1, 'S'));

    //UYG_GNL_ hem hata mesajları hem de başarı mesajlarını içeren blok
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10001", new ErrorCodeEntry("Kaydetme İşlemi Tamamlandı.", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10002", new ErrorCodeEntry("Aranılan Kayıt Bulunamadı.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10003", new ErrorCodeEntry("Tanımlanamayan Bir Hata Oluştu.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10004", new ErrorCodeEntry("Bu Kayıt Daha Önce Değiştirilmiştir.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10005", new ErrorCodeEntry("Evrak Sisteme Eklenemedi.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10006", new ErrorCodeEntry("Safahat Kaydı Eklenemedi.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10007", new ErrorCodeEntry("Kayıt Tablosuna Ekleme Yapılamadı.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10008", new ErrorCodeEntry("İşlem Başarı İle Gerçekleştirildi.", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10009", new ErrorCodeEntry("En Az Bir Alana Veri Girmelisiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10010", new ErrorCodeEntry("Aralıkları Yanlış Girilmiş.Tarih Aralığı İlk Alanı Mutlaka Girilmelidir ve Son Tarih Aralığından Küçük Olmalıdır.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10012", new ErrorCodeEntry("Zorunlu Alanlara Bilgi Girişi Yapılmalıdır.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10013", new ErrorCodeEntry("Tablodan Kayıt Seçmelisiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10014", new ErrorCodeEntry("Birleşecek Olan Dosyanın Numarası, Üzerinde Birleşilecek Olan Dosyanın Numarasından Büyük Olmalıdır.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10015", new ErrorCodeEntry("Sanık Bilgileri Tablosundan Kayıt Seçmelisiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10016", new ErrorCodeEntry("Adres Bilgileri Tablosundan Kayıt Seçmelisiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10017", new ErrorCodeEntry("Bilgiler Tabloya Getirilirken Hata Oluştu.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10018", new ErrorCodeEntry("Adet Bilgisi 0 (Sıfır) Olamaz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10019", new ErrorCodeEntry("Bilgiler Tablodan Silinirken Hata Oluştu.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10020", new ErrorCodeEntry("Alanlardan Birine Sayı Girmeniz Gerekirken Geçerli Olmayan Bir Değer Girdiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10022", new ErrorCodeEntry("Eklenmek İstenen Kayıt Tabloda Bulunmaktadır.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10023", new ErrorCodeEntry("Evrak İle İlgili Zorunlu Alanlara Bilgi Girişi Yapılmalıdır.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10024", new ErrorCodeEntry("Dosyaya Mutlaka Taraf Eklemelisiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10025", new ErrorCodeEntry("Kullanıcı Arayüzüne Nesnelerin Getirilmesinde Hata Oluştu.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10026", new ErrorCodeEntry("Mağdur Bilgileri Tablosundan Mağdur Seçmelisiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10027", new ErrorCodeEntry("Evrakın İlgili Olduğu Kişiyi Seçmediniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10028", new ErrorCodeEntry("Girdiğiniz İl Kodu İle Tanımlı Bir İl Yoktur. Lütfen Bilgileri Kontrol Ediniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10029", new ErrorCodeEntry("Seçtiğiniz İle Ait Girdiğiniz İlçe Kodu İle Tanımlı Bir İlçe Yoktur. Lütfen Bilgileri Kontrol Ediniz.", 1, 'S'));
    // Entries whose text is a question carry sign character 'Q', as here and in 10033, 10062 and
    // 10073. The remaining entries use 'S', 'N' or 'C'.
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10030", new ErrorCodeEntry("Değişiklikleri Kaydetmeden Çıkmak İstediğinize Eminmisiniz?", 1, 'Q'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10031", new ErrorCodeEntry("İletişim Hatası Oluştu, İşleminiz Gerçekleşip Gerçekleşmediğini Kontrol Edip, Tekrar Deneyiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10032", new ErrorCodeEntry("Önce Karar Yazma İşlemini Yapınız.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10033", new ErrorCodeEntry("Son Girilen Kaydı Listeye Eklemediniz. Kaydetmek İstediğinize Emin Misiniz ?", 1, 'Q'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10034", new ErrorCodeEntry("Kaydedilecek Değişiklik Yok.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10037", new ErrorCodeEntry("Birimde Görevlendirilmiş Personel Bulunduğundan En Az Bir Birim Turu Bulunmalıdır.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10038", new ErrorCodeEntry("Bu Personel Türü Daha Önce Girilmiştir. Lütfen Başka Bir Tür Belirleyiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10039", new ErrorCodeEntry("Seçilen Personel Rol Türüne Ait Alt Rol Türleri Bulunmaktadır.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10040", new ErrorCodeEntry("Seçilen Birime Ait Belirlenmiş Bir Birim Türü Bulunmamaktadır. Lütfen Birim Türü Belirleyiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10041", new ErrorCodeEntry("Personel Ataması İşlemi Sırasında Personel Listesi Tablosundan Bir Adet Kayıt Seçmelisiniz.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10042", new ErrorCodeEntry("Seçilen Personel Rol Türü Hiçbir Personel Rol Türünün Atası Olmamalı.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10044", new ErrorCodeEntry("Personel Bilgileri Kaydedildi.", 1, 'S'));
    // Where an entry sits in the block does not matter, because HashMap keeps no insertion order
    // and this code is found by its key wherever it is put.
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10036", new ErrorCodeEntry("Yaratmaya Çalıştığınız Kayıt Sistemde Mevcuttur. Tekrar Yaratmanıza Gerek Yoktur.", 1, 'C'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10045", new ErrorCodeEntry("Dosya Hakkında Nihai Karar Verilmemiştir", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10046", new ErrorCodeEntry("Kurum Adı Alanına En Az Üç Karakterli Bir İsim Girmeniz Gerekmektedir.", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10047", new ErrorCodeEntry("Sorgulama Kriterlerine Uygun Herhangi Bir Kayıt Bulunamadı.", 1, 'C'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10048", new ErrorCodeEntry("Yeni Eklenecek / Güncellenecek olan Kurumun Adı En Az 3 Karakter Olacak Şekilde Girilmelidir.", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10049", new ErrorCodeEntry("Yeni Eklenecek / Güncellenecek olan Kurumun Adresi Girilmelidir.", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10050", new ErrorCodeEntry("Yeni Eklenecek / Güncellenecek olan Kurumun Bulunduğu İl Seçilmelidir.", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10051", new ErrorCodeEntry("Yeni Eklenecek / Güncellenecek olan Kurumun Tipi Seçilmelidir.", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10052", new ErrorCodeEntry("Seçili Kuruma Bağlı Olacak Şekilde Yeni Bir Kurum Eklenememektedir.", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10053", new ErrorCodeEntry("Girilen Tarihte Belirlenen Kur İçin Bir Değer Bulunamadı.", 1, 'N'));
    // Messages are returned exactly as stored, including the trailing spaces several of them
    // carry, so callers that compare or concatenate the text see those spaces.
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10054", new ErrorCodeEntry("İşlem Yapabilmek İçin En Az Bir Tane Değer Seçmeniz Gerekmektedir. Seçme İşlemini Çift Tıklayarak Gerçekleştirebilirsiniz. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10055", new ErrorCodeEntry("İşlem Yapabilmek İçin En Fazla Bir Tane Değer Seçmeniz Gerekmektedir. Birden Fazla Değer Seçtiniz. ", 1, 'C'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10056", new ErrorCodeEntry("Bu Birime Ait Numara Güncelleme Yetkiniz Yoktur.  ", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10057", new ErrorCodeEntry("Tabloya Döviz Bilgisi Eklemeden Önce Girilen Tarihteki Mevcut Kur Bilgileri Sorgulanmalıdır. ", 1, 'C'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10058", new ErrorCodeEntry("Bu Kullanıcı Seçilen Rol ile Seçilen Birimde Tanımlı (veya Görevlendirmesi Pasif Durumda).", 1, 'S'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10059", new ErrorCodeEntry("Yerine Personel Atanacak Personel Seçildi. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10060", new ErrorCodeEntry("Arama Kriterlerinden En Az Bir Tanesi Girilmelidir. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10061", new ErrorCodeEntry("Girdiğiniz Sicil Numarasına Göre Kayıtlı Personel Bulunamadı. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10062", new ErrorCodeEntry("Birime Personel Atama İşleminiz Başarı ile Tamamlandı. Personel İşletime Alınsın mı?", 1, 'Q'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10063", new ErrorCodeEntry("Sık Kullanılanlar Tablosuna En Fazla 40 Tane Kayıt Eklenebilmektedir. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10064", new ErrorCodeEntry("Personel Görevlendirmenin İptal Edilebilmesi İçin Bütün Dosya Görevlendirmelerin Başka Bir Personele Aktarılması Gerekmektedir. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10065", new ErrorCodeEntry("Yerine Görevlendirilmiş Personel Dosya Bazlı Görevlendirilmemiştir. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10066", new ErrorCodeEntry("Dosyadaki Gorevli Personel Tekrar Görevlendirilmeye Çalışılıyor. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10067", new ErrorCodeEntry("İşletimde Olan Bir Birim Tekrar İşletime Alınmaya Çalışılıyor. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10068", new ErrorCodeEntry("İşlem Yapabilmek İçin En Az Bir Tane Değer Seçmeniz Gerekmektedir. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10069", new ErrorCodeEntry("Sorgulama Yapabilmek İçin Birim ve Personel Seçmeniz Gerekmektedir.  ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10070", new ErrorCodeEntry("Seçtiğiniz Birim İçin Ayrıca Personellerini İşletime  Almanız Gerekmemektedir. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10071", new ErrorCodeEntry("Seçtiğiniz Tüm Personel Görevlendirmelerin Durumu Pasif Olmalıdır. ", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10072", new ErrorCodeEntry("Kaydetme İşlemini Gerçekleştirmeden Önce Ekleme Veya Güncelleme Yapmanız Gerekmektedir.", 1, 'N'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10073", new ErrorCodeEntry("İşleminiz başarı ile gerçeklşitirildi. Personele uygulama atamak istermisiniz?", 1, 'Q'));
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10074", new ErrorCodeEntry("İşlem Sıra No Güncellenemez Listesinde Olduğu İçin İşleminiz Yapılmadı", 1, 'N'));

    uygulamaErrorDVOCodeTable.put("UYG_GNL_10075", new ErrorCodeEntry("Silmek istediğiniz kayıt başka bir tabloda kullanılmaktadır. Bu nedenle silme işleminiz başarılı olamadı. ", 1, 'S'));

    //UYG_RPR_ Uygulamada rapor işlemleri sırasında oluşan mesajları içeren blok
    uygulamaErrorDVOCodeTable.put("UYG_RPR_10010", new ErrorCodeEntry("İzin Verilen Maximum Sayfa Sayısı Aşıldı. Lütfen Sistem Yöneticisine Başvurunuz. ", 1, 'C'));

        //Mükerrer siraNo alma istegine engel
    uygulamaErrorDVOCodeTable.put("UYG_GNL_10076", new ErrorCodeEntry("Mukerer SiraNo Alma Isteginiz Engellendi. Lütfen Sistem Yöneticisine Başvurunuz. ", 1, 'S'));

  }

  /**
   * Stores only the code. The message, display type and sign are worked out again on every getter
   * call, from the table when the code is listed.
   */
  public UygulamaErrorDVO(String errorCode) {
    super(errorCode);
  }

  /**
   * For a code in the table, getErrorMsg ignores the message passed here and returns the table
   * text. For example, new UygulamaErrorDVO("UYG_GNL_10002", "x").getErrorMsg() yields the entry's
   * message, not "x". The result is left to the superclass only for codes absent from the table.
   */
  public UygulamaErrorDVO(String errorCode, String errorMessage) {
    super(errorCode, errorMessage);
  }

  /**
   * Because this method is static, the calls in the getters below bind to this class's table at
   * compile time. A subclass that declares its own static getCodeTable hides it rather than
   * overriding it, and would not change what these getters read. It returns the map itself, so a
   * change made by any caller is seen by every instance.
   */
  public static HashMap getCodeTable() {
    return uygulamaErrorDVOCodeTable;
  }

  /**
   * errorCode değerine karşılık gelen mesaj döndürülür
   */
  public String getErrorMsg() {
    // containsKey before get separates listed codes from unlisted ones. Every stored value is a
    // non-null ErrorCodeEntry, so get after a true containsKey never yields null. An unlisted code
    // such as UYG_GNL_10011 takes the superclass path, and so does a null code, because HashMap
    // accepts a null key but none is stored.
    if(getCodeTable().containsKey(getErrorCode())) {
      // The cast holds because the static block stores only ErrorCodeEntry values. Putting any
      // other type into the map through getCodeTable would make this line throw
      // ClassCastException.
      ErrorCodeEntry entry = (ErrorCodeEntry)getCodeTable().get(getErrorCode());
      return entry.getMessage();
    }
    // Reached only for unlisted codes, so whatever message the superclass keeps applies here.
    return super.getErrorMsg();
  }

  public int getErrorDisplayType() {
    // Uses the same two-step lookup as getErrorMsg. For any listed code this returns 1, since
    // every entry in the table was built with display type 1.
    if(getCodeTable().containsKey(getErrorCode())) {
      ErrorCodeEntry entry = (ErrorCodeEntry)getCodeTable().get(getErrorCode());
      return entry.getDisplayType();
    }
    // Unlisted codes take the superclass's display type, which may differ from 1.
    return super.getErrorDisplayType();
  }

  public char getErrorSignType() {
    // Uses the same lookup again and returns the entry's sign character, for example 'Q' for
    // UYG_GNL_10030 and 'C' for UYG_GNL_10047.
    if(getCodeTable().containsKey(getErrorCode())) {
      ErrorCodeEntry entry = (ErrorCodeEntry)getCodeTable().get(getErrorCode());
      return entry.getSignType();
    }
    // Unlisted codes defer to the superclass's sign character.
    return super.getErrorSignType();
  }
}
