/*
 * Maps court-module error codes to message entries, and works out an error object's text, display
 * type and sign type from them. A static initializer fills one shared HashMap, keyed by code
 * strings such as YRG_GNL_10001. Its values are ErrorCodeEntry objects, each built from a message,
 * an int and a char. Each getter override looks up the instance's error code in that map and falls
 * back to the superclass when the code is absent. Callers may register placeholder substitutions
 * with setParam before reading the message, and getErrorMsg applies them to whichever text it
 * found.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;

/**
 * Every lookup below is driven by the error code inherited from UygulamaErrorDVO. A code that is
 * not in this class's table keeps the superclass's message, display type and sign type, so this
 * table only adds codes or overrides them for the YRG_ family.
 */
public class YargiErrorDVO extends UygulamaErrorDVO {
    /**
     * Shared by all instances and filled once when the class initializes. getCodeTable hands out
     * this same map rather than a copy, so a change made through it is seen by every
     * YargiErrorDVO. As a static field it is not part of instance serialization anyway. The static
     * block rebuilds it whenever the class is loaded.
     */
    protected static transient HashMap yargiErrorDVOCodeTable = null;
    //Replace edilecek olan stringler bu mapte tutulacaktir
    private HashMap params = new HashMap();

    static {
        // The map must exist before the first put below. The JVM runs this static block exactly
        // once per class load, and other threads that touch the class wait until it finishes. So
        // getCodeTable never returns null to code that reaches it through normal class use.
        yargiErrorDVOCodeTable = new HashMap();
        // Each entry pairs a code string with an ErrorCodeEntry built from a message, an int and a
        // char. Judging by the getter return types, getMessage, getDisplayType and getSignType
        // hand these back. Every entry in this table passes 1 as the int, so getErrorDisplayType
        // returns 1 for any code found here. Lookups match the key string exactly and
        // case-sensitively, so "yrg_blr_10001" would miss and fall back to the superclass.
        yargiErrorDVOCodeTable.put("YRG_BLR_10001", new ErrorCodeEntry("Bilirkişi Bilgileri Tablosundan Kayıt Seçmelisiniz", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10002", new ErrorCodeEntry("Verilen Görev Zorunlu Alanına Bilgi Girişi Yapılmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10003", new ErrorCodeEntry("Ücret Zorunlu Alanına Bilgi Girişi Yapılmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10004", new ErrorCodeEntry("Görevlendirme Nedeni Zorunlu Alanından Bilgi Seçilmelidir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10005", new ErrorCodeEntry("Görevlendirme Nedeni Zorunlu Alanına Bilgi Girişi Yapılmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10006", new ErrorCodeEntry("Kopya Sayısı Zorunlu Alanına Bilgi Girişi Yapılmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10007", new ErrorCodeEntry("Rapor Getirme Süresi Zorunlu Alanına Bilgi Girişi Yapılmalıdır", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10008", new ErrorCodeEntry("Rapor Teslim Tarihi Zorunlu Alanına Bilgi Girişi Yapılmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10009", new ErrorCodeEntry("Bilirkişi Bilgileri Tablosunda Verilen Görev veya Ücreti Alanları Girilmemiş Kayıt Olmamalıdır.", 1, 'S'));
        // Keys follow the pattern YRG_, a three-letter group, an underscore, then five digits.
        // Nothing in this class parses that pattern. A code is only ever compared as a whole
        // string by HashMap, so a new code just needs a unique key and one put.
        yargiErrorDVOCodeTable.put("YRG_BLR_10010", new ErrorCodeEntry("Duruşma Tensip Zaptı Kararları Tablosundan Kayıt Seçmelisiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10011", new ErrorCodeEntry("Sadece Yeni Eklediğiniz Kayıtları Silebilirsiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10012", new ErrorCodeEntry("Bilirkişi Bilgileri Tablosunda Kaydedilecek Yeni Bilirkişi Yok.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10013", new ErrorCodeEntry("Sadece Yeni Eklediğiniz Bilirkişilere ait Verilen Görev veya Ücreti Bilgilerini Girebilirsiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10014", new ErrorCodeEntry("Yeni Eklediğiniz Bilirkişileri İptal Edemezsiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10015", new ErrorCodeEntry("Tabloda Kaydedilecek Yeni Bilirkişi veya İptal Ettiğiniz Bilirkişi Yok.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10016", new ErrorCodeEntry("Yeni Eklediğiniz Bilirkişileri Feragat Ettiremezsiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10017", new ErrorCodeEntry("Tabloda Kaydedilecek Yeni Bilirkişi veya Feragat Ettirilecek Bilirkişi Yok.", 1, 'S'));
        // Same text as YRG_BLR_10008 but stored under its own key. The two entries are independent
        // objects, so editing one message does not change the other, and a caller gets whichever
        // text belongs to the code it carries.
        yargiErrorDVOCodeTable.put("YRG_BLR_10018", new ErrorCodeEntry("Rapor Teslim Tarihi Zorunlu Alanına Bilgi Girişi Yapılmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10019", new ErrorCodeEntry("Uzmanlık Alanı Zorunlu Alanından Bilgi Seçilmelidir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10020", new ErrorCodeEntry("Sayısı Zorunlu Alanına Bilgi Girişi Yapılmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10021", new ErrorCodeEntry("Başlangıç Tarihi Zorunlu Alanına Bilgi Girişi Yapılmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10022", new ErrorCodeEntry("Süresi Zorunlu Alanına Bilgi Girişi Yapılmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10023", new ErrorCodeEntry("Süre Birimi Zorunlu Alanından Bilgi Seçilmelidir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10024", new ErrorCodeEntry("Tabloda Kaydedilecek Yeni Meslekten Men Bilgisi Yok.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10025", new ErrorCodeEntry("Yeni Bir Bilirkişi Grubu Oluşturmak İçin Grup Adı Giriniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10026", new ErrorCodeEntry("Oluşturulacak Bilirkişi Grubuna Eklemek İçin Tabloda Bilirkişi Yok.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10027", new ErrorCodeEntry("Görevlendirmenin Teslim Tutanağı Hazırlanmamıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10028", new ErrorCodeEntry("Bilirkişi Grupları Tablosundan Kayıt Seçmelisiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10029", new ErrorCodeEntry("Seçmiş Olduğunuz Görevlendirmenin Normal Raporu Daha Öneceden Hazırlanmıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10030", new ErrorCodeEntry("Seçmiş Olduğunuz Görevlendirmenin Ek Raporu Daha Öneceden Hazırlanmıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10031", new ErrorCodeEntry("Önceden Tabloya Eklenen Bilirkişiler Tekrar Seçilemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10032", new ErrorCodeEntry("Meslekten Men Edilmiş Kişiler Görevlendirilemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10033", new ErrorCodeEntry("Seçmiş Olduğunuz Bilirkişi İçin Daha Önceden Feragat ve İptal İşlemi Yapılmış.", 1, 'S'));
        // YRG_BLR_10035 is put before YRG_BLR_10034. Insertion order has no effect on HashMap
        // lookup, and both keys are distinct, so neither entry replaces the other. If the same key
        // were put twice anywhere in this block, the later put would silently overwrite the
        // earlier message, display type and sign type.
        yargiErrorDVOCodeTable.put("YRG_BLR_10035", new ErrorCodeEntry("Seçmiş Oldugunuz Bilirkişi İçin Daha Önceden Feragat İşlemi Yapılmış.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10034", new ErrorCodeEntry("Seçmiş Oldugunuz Bilirkişi İçin Daha Önceden İptal İşlemi Yapılmış.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10036", new ErrorCodeEntry("Seçmiş Oldugunuz Bilirkişinin Bu Dosya İçin Başka Atamalara Ait Kaydı Bulunmaktadır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10037", new ErrorCodeEntry("Seçmiş Oldugunuz Görevlendirmenin Teslim Tutanağı Daha Önceden Hazırlanmıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10038", new ErrorCodeEntry("Durumu Pasif Olan Bilirkişiler Seçilemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10039", new ErrorCodeEntry("Eklenen Yeni Bilirkişiler İçin Görevlendirme Nedeni Zorunlu Alanından Bilgi Seçilmelidir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10040", new ErrorCodeEntry("Raporu Teslim Edecek Bilirkişiyi Seçiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10041", new ErrorCodeEntry("Dosya Teslim Etmek İçin Birden Çok Kayıt Seçmeyiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10042", new ErrorCodeEntry("İşlem İçin Seçtiğiniz Şablon Türü Geçerli Değildir. Bu Şablon Türü Talimat Dosyalar İçin Seçilmelidir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10043", new ErrorCodeEntry("Dosyaya Bağlı Görevlendirme Nedeni Birden Fazla Olduğu İçin, Bir Görevlendirme Nedeni Seçilmelidir.", 1, 'S'));
        // This entry uses sign char 'Q' where most neighbours use 'S'. getErrorSignType returns
        // the char unchanged for this code, and nothing in this class acts on the difference, so
        // any distinct handling happens wherever the char is read.
        yargiErrorDVOCodeTable.put("YRG_BLR_10044", new ErrorCodeEntry("Seçili Görevlendirmeyi İptal Etmek ve Görevlendirmedeki Tüm Bilirkişileri Silmek İstediğinizden Emin misiniz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10045", new ErrorCodeEntry("Bu Dosyaya Ait Bilirkişi Görevlendirmesi Yoktur.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10046", new ErrorCodeEntry("Birimde Kayıtlı Olan Bilirkişi Tekrardan Bilirkişi Olarak Eklenemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10047", new ErrorCodeEntry("Yeni Bir Bilirkişi Havuzu Oluşturmak İçin Havuz Adı Giriniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10048", new ErrorCodeEntry("Oluşturulacak Bilirkişi Havuzuna Eklemek İçin Tabloda Bilirkişi Yok.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10049", new ErrorCodeEntry("Görevlendirmeye Eklemek İstediğiniz Bilirkişi Biriminizde Kayıtlı Değil! Biriminize Eklmek İster misiniz?", 1, 'Q'));
        // Sign char 'C' is stored for this code and returned as-is by getErrorSignType. The
        // message text itself carries no placeholder token, so setParam calls have no effect here
        // unless a key happens to match part of the plain text.
        yargiErrorDVOCodeTable.put("YRG_BLR_10050", new ErrorCodeEntry("Kaydetmek İstediğiniz Bilirkişiyi Aynı Zamanda Bir Bilirkişi Listesine de Kaydetmek İstiyorsanız, Lütfen Liste Adını Seçiniz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10051", new ErrorCodeEntry("Bu Bilirkişinin, Seçmiş Olduğunuz Listede Kaydı Var! Bir Bilirkisi Aynı Lisye Yeniden Eklenemez!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10052", new ErrorCodeEntry("Bu Bilirkişi Raporunu Henüz Getirmemiştir!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10053", new ErrorCodeEntry("Görevlendirme Nedeni Çok Uzun!", 1, 'S'));
        // The message embeds a Java newline escape, so getErrorMsg returns text containing a line
        // break between the two sentences. Any place that shows the message on a single line
        // receives that break character as part of the string.
        yargiErrorDVOCodeTable.put("YRG_BLR_10054", new ErrorCodeEntry("Girilmemiş Bilirkişi Ücreti Var!\nDevam Etmek İstediğinize Emin misiniz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10055", new ErrorCodeEntry("Seçili Bilirkişinin Silinmesine İzin Verilmemektedir, Sadece Pasif Duruma Getirilebilirsiniz. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_BLR_10056", new ErrorCodeEntry("Bilirkişi Masrafı Yatırılmamıştır. ", 1, 'S'));
        // Last BLR entry. The "1" in the text is literal message content, not a placeholder, and
        // no code here derives or checks it.
        yargiErrorDVOCodeTable.put("YRG_BLR_10057", new ErrorCodeEntry("Bilirkişi Raporuna İtiraz Süresi 1 Haftadır. İtiraz süresi geçmiştir.", 1, 'S'));

        // Yargi Genel Error Kodlari
        yargiErrorDVOCodeTable.put("YRG_GNL_10001", new ErrorCodeEntry("Bağlı Olduğu Baro ve Bağlı Olduğu Baro No Bilgilerinin Her İkisi Birlikte Girilmelidir.", 1, 'S'));
        // The GNL group runs from 10001 up to 10187. YRG_GNL_10131 is never put, so a lookup of
        // that code misses this table and getErrorMsg, getErrorDisplayType and getErrorSignType
        // all defer to the superclass for it.
        yargiErrorDVOCodeTable.put("YRG_GNL_10002", new ErrorCodeEntry("Listesinden En Az Bir Kayıt Seçilmeli.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10003", new ErrorCodeEntry("Zaten Kayıtlı.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10004", new ErrorCodeEntry("Dosya Türü Girilmediğinden İşlem Gerçekleştirilemedi.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10005", new ErrorCodeEntry("Sanık Nezaret Tablosuna Kayıt Yaratabilmek İçin Gerekli Alanlardan Bir veya Fazlası Eksik Girildi.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10006", new ErrorCodeEntry("Kişi Bilgisi Başkası Tarafından Değiştirilmiş.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10007", new ErrorCodeEntry("Değişen Kişi Bilgilerinin Eski Değerleri Boş Değil ve İlgili Kişi Birden Fazla Dosyada Yer Almaktadır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10008", new ErrorCodeEntry("Kurum Bilgisi Başkası Tarafından Değiştirilmiştir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10009", new ErrorCodeEntry("Değişen Kurum Bilgilerinin Eski Değerleri Boş Değil ve İlgili Kisi Birden Fazla Dosyada Yer Almaktadır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10010", new ErrorCodeEntry("Adres Bilgisi Başkası Tarafından Değiştirilmiştir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10011", new ErrorCodeEntry("Görevlendirme Yapılmak İstenen Personel Dosya Bazlı Görevlendirilmemiştir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10012", new ErrorCodeEntry("Personel Görevlendirme Tablosunda Kriterlere Uygun Birden Fazla Kayıt Bulundu.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10013", new ErrorCodeEntry("Dosya Görevlendirmesi Eklenecek Olan Personelin Personel Görevlendirme Tablosunda Kaydı Yok.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10014", new ErrorCodeEntry("Vekil İptal İşlemi Tamamlanamadı.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10015", new ErrorCodeEntry("Bu Taraf Dosyada Zaten Kayıtlı.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10016", new ErrorCodeEntry("Birleştirmeye Çalıştığınız Dosya Zaten Birleşmiş Durumdadır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10017", new ErrorCodeEntry("Aranılan Kriterlere Uygun Kayıt Bulunamadı.", 1, 'S'));
        // Sign char 'N' is stored here, as for the other success-style texts in this group.
        // getErrorSignType returns the stored char, and this class treats all entries the same way
        // whatever that char is.
        yargiErrorDVOCodeTable.put("YRG_GNL_10018", new ErrorCodeEntry("Dosya Açma İşlemi Başarıyla Gerçekleştirildi.", 1, 'N'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10019", new ErrorCodeEntry("Dosya Kapama İşlemi Başarıyla Gerçekleştirildi.", 1, 'N'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10020", new ErrorCodeEntry("Seçtiğiniz Dosya İle İlgili Tensip Kaydı Daha Önceden Yapılmıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10021", new ErrorCodeEntry("Seçilen Birimde İlgili Dosya Bulunamadı.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10022", new ErrorCodeEntry("Birimin Alt Sistem Kodu Bulunamadı.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10023", new ErrorCodeEntry("Bu Dosya Önceden Kapatılmıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10024", new ErrorCodeEntry("Dosya İsteme Bilgisi Bulunamadı.", 1, 'S'));
        // The text begins with a space and has no subject. getErrorMsg neither trims nor prefixes
        // it, so the returned string keeps that leading space exactly as stored.
        yargiErrorDVOCodeTable.put("YRG_GNL_10025", new ErrorCodeEntry(" Daha Önce Vekaletname Verdi. Vekaletname İşlemi Gerçekleştirilemedi. İkinci Kez Vekaletname Kaydı Yapılamaz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10026", new ErrorCodeEntry("Listeleme İşlemi Başarıyla Tamamlandı.", 1, 'N'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10027", new ErrorCodeEntry("Kayıt İşlemi Başarıyla Tamamlandı.", 1, 'N'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10028", new ErrorCodeEntry("Tanımsız Sunucu Cevabı! Sistem Yöneticisine Başvurunuz.", 1, 'S'));
        // Stored with sign char 'Q'. The text ends in a question, but this class only returns the
        // char and text; it does not ask anything or branch on the answer.
        yargiErrorDVOCodeTable.put("YRG_GNL_10029", new ErrorCodeEntry("Gün İçindeki En Fazla İşlem Sayısına Ulaşıldı. Devam Etmek İstiyor musunuz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10030", new ErrorCodeEntry("Girilen Saat En Son İşlemin Başlama Saatinden Sonra Olamaz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10031", new ErrorCodeEntry("Birim Zamandaki İşlem Sayısına Ulaşılmıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10032", new ErrorCodeEntry("Bazı Kayıtlar Değiştirilemedi: Kayıt İşlemi Sırasında Hata Oluştu.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10033", new ErrorCodeEntry("Dosyaya Kopyalanacak Taraf Dosyaya Daha Önceden Eklenmiş.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10034", new ErrorCodeEntry("Dosya Ve İşlem-Türü İçin Zaten Gün Verilmiş.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10035", new ErrorCodeEntry("Seçilen Dosya Türünden Girilen Esas Numarasıyla Kayıtlı Dosya Bulunamadı.  ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10036", new ErrorCodeEntry("Şahsi Hesaplarını Listelemek İstediğiniz Dosyanın Esas Numarasını Giriniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10037", new ErrorCodeEntry("Veritabanından Gelen Veriler Değiştirilemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10038", new ErrorCodeEntry("Taraf Seçmediniz İşleme Devam Etmek İstiyor musunuz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10039", new ErrorCodeEntry("Servise Hatalı Parametre Girildi.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10040", new ErrorCodeEntry("Önce Taraflarını Listelemek Veya Taraf Eklemek İstediğiniz Dosyanın Türünü Ve Esas Numarasını Giriniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10041", new ErrorCodeEntry("Temyiz Başvurusunun Vazgeçme Kaydı Daha Önceden Yapılmıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10042", new ErrorCodeEntry("Defter Adı Seçiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10043", new ErrorCodeEntry("Bu Güne ve Bu İşleme Ait Takvim Bilgisi Girilmemiştir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10044", new ErrorCodeEntry("Girdiğiniz Tarih Bugünün Tarihinden Büyük Olamaz ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10045", new ErrorCodeEntry("Seçilen Tarafların Rolleri Aynı Olmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10046", new ErrorCodeEntry("Kaydedilecek Değişiklik Yok.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10047", new ErrorCodeEntry("Baro No ve Bağlı Olduğu Baro Bilgilerinin Her İkisi Birlikte Girilmelidir", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10048", new ErrorCodeEntry("Vekil Türü ya da T.C. Kimlik No ya da Vergi No ya da Türkiye Barolar Birliği No ya da Adı-Soyadı Bilgilerinden En Az Biri Girilmelidir", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10049", new ErrorCodeEntry("Harç Tutarı Boş Ya da 0 (Sıfır) Olamaz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10050", new ErrorCodeEntry("Masraf Tutarı Boş Ya da 0 (Sıfır) Olamaz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10051", new ErrorCodeEntry("Başlangıç Saati Bitiş Saatinden Sonra Olamaz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10052", new ErrorCodeEntry("Bu Ekranı Açma Yetkisine Sahip Değilsiniz", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10053", new ErrorCodeEntry("Mahkemeyle İlişkilendirilmiş İlamat Birimi Bulunmamaktadır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10054", new ErrorCodeEntry("Bu Dosyaya Daha Önceden Gün Verilmiş. Değiştirmek İstiyor musunuz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10055", new ErrorCodeEntry("Evrak İlgili Kişi Listesinden Sadece Bir Taraf Seçilmelidir!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10056", new ErrorCodeEntry("İlgili Evrak Listesinden Sadece Bir Evrak Seçilmeli!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10057", new ErrorCodeEntry("İlgili Evrak Listesinden Evrak Seçmediniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10058", new ErrorCodeEntry("İlgili Ek Listesinden Sadece Bir Tanesi Seçilmeli!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10059", new ErrorCodeEntry("İlgili Ek Listesinden Ek Seçmediniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10060", new ErrorCodeEntry("Dağıtım Listesinden Gideceği Birimi/Kurumu Seçmediniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10061", new ErrorCodeEntry("İşlemi Sonuçlanan veya İptal Edilen Dosyanın Bilgileri Güncellenemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10062", new ErrorCodeEntry("Kayıtlı Belge Bulunamadı.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10063", new ErrorCodeEntry("Aynı Vekil Atanamaz", 1, 'S'));
        // The text begins mid-phrase with no name before it, and no placeholder token is present.
        // getErrorMsg returns it as stored, so any prefix must be added outside this class.
        yargiErrorDVOCodeTable.put("YRG_GNL_10064", new ErrorCodeEntry("İsimli Avukat Aktif Olmadığı İçin Herhangi Bir Tarafa Ataması Yapılamaz", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10065", new ErrorCodeEntry("Dosyanın Heyetine Kayıtlı Üyeler Bulunamadı! 'Hakim Atama/Değiştirme İşlemleri' Ekranından Üye Ataması Yapınız.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10066", new ErrorCodeEntry("Defter Bilgisi Girilmemiştir. İşleme Devam Edemezsiniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10067", new ErrorCodeEntry("Bu İşlem İçin Geçmiş Saat veya Zaman Verilemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10068", new ErrorCodeEntry("İlgili Alt Dosya Kayıdı Daha Önce Yaratıldıgından Tekrar Yaratılmamıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10069", new ErrorCodeEntry("Ceza Parametrelerine Efrada Sui Muamele Suç Türü İd Girilmemiş", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10070", new ErrorCodeEntry("Bu Dosya İçin Temyiz Harç Masraf Giderleri Alınmamıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10071", new ErrorCodeEntry("Dosya Türünü Seçmelisiniz", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10072", new ErrorCodeEntry("Vermek İstediğiniz Gün Resmi Tatile Denk Gelmektedir,Farklı Bir Gün Seçiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10073", new ErrorCodeEntry("Vermek İstediğiniz Adli Tatile Denk Gelmektedir!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10074", new ErrorCodeEntry("Dosya Seçmelisiniz", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10075", new ErrorCodeEntry("Adı-Soyadı ve Bağlı Olduğu Baro Bilgileri Birlikte Girilmelidir", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10076", new ErrorCodeEntry("Vekil Yetki Tür(leri) Seçilmelidir!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10077", new ErrorCodeEntry("Tablodan En Az Bir Kayıt Seçmelisiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10078", new ErrorCodeEntry("Vekaletnamesi Yok!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10079", new ErrorCodeEntry("Yeni Duruşma Tarihi Atanmamış", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10080", new ErrorCodeEntry("Duruşma Tarihi Atanmamış", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10081", new ErrorCodeEntry("Tablodaki Kayıtları Kaydetmemişsiniz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10082", new ErrorCodeEntry("Bir Kişi Seçmeniz Gerekmektedir.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10083", new ErrorCodeEntry("Dosyada Görevlendirmesi Zaten Mevcut Olan Personel, Tekrar Görevlendirilmeye Çalışılıyor.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10084", new ErrorCodeEntry("TBB No Bilgisi Daha Önce Başka Bir Kayıt İçin Kullanılmıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10085", new ErrorCodeEntry("Seçilen Baro İçin Bu Baro Numarası Daha Önce Başka Bir Kayıt İçin Kullanılmıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10086", new ErrorCodeEntry("Seçilen Baro İçin Bu Baro Numarası  ve TBB No Daha Önce Başka Kayıtlarda Kullanılmıştır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10087", new ErrorCodeEntry("Adli Tatil ve Öğle Tatili Bilgileri Girilmemiştir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10088", new ErrorCodeEntry("Öğle Tatili Bilgileri Girilmemiştir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10089", new ErrorCodeEntry("Adli Tatil Bilgileri Girilmemiştir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10090", new ErrorCodeEntry("Yil Bilgisi Başlangıç ve Bitiş Tarihi İle Uyumlu Değil.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10091", new ErrorCodeEntry("Bu Dosya Hakkında Nihai Karar Verilmiştir!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10092", new ErrorCodeEntry("Kapalı Dosya Tekrar Kapatılmaya Çalışılıyor!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10093", new ErrorCodeEntry("Seçmiş Olduğunuz İşlem Türü, Bu Defterde Yapilabilecek İşlemle Uyumlu Değil!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10094", new ErrorCodeEntry("Alanına Girilen Değer Sıfır(0) Olamaz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10095", new ErrorCodeEntry("T.C. Kimlik No ya da Vergi No ya da Adı-Soyadı Bilgilerinden En Az Biri Girilmelidir", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10096", new ErrorCodeEntry("Sistemde Girdiğiniz Kriterlerde Dosya Bulunmamaktadır", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10097", new ErrorCodeEntry("Temyiz Başvurusu Tebliğ Edilmemiştir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10098", new ErrorCodeEntry("Birimde Alınmış Resmi Posta Pulu Bulunmamaktadır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10099", new ErrorCodeEntry("Bu Dosya İçin Yazışma Adres(ler)i Yok! Tarafa Vekil Atama İşlemine Devam Etmek İçin Yazışma Adresi Belirlemeniz Gerekmektedir. Adres İşlemlerine Devam Etmek İster misiniz?", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10100", new ErrorCodeEntry("Bu Dosya İçin Yazışma Adres(ler)i Yok! Adres Değişikliği İşlemine Devam Etmek İçin Yazışma Adresi Belirlemeniz Gerekmektedir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10101", new ErrorCodeEntry("Vekil(ler)i Dosyadan Silinecektir! Emin misiniz?", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10102", new ErrorCodeEntry("Seçili Harç Masraf Makbuzu Geçersiz. Listeden Geçerli Bir Harç Masraf Makbuzu Seçiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10103", new ErrorCodeEntry("Seçilen Harç Masraf Makbuzunu İptal Etmek İstediğinizden Emin Misiniz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10104", new ErrorCodeEntry("Geri Almak İstediğiniz Dosyanın Bilgilerine Sahip Başka Bir Dosya Kayıtlıdır! Yeni Bir Sıra No Almak İster misiniz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10105", new ErrorCodeEntry("Silmek İstediğiniz Dosya İçin Tensip Zaptı Hazırlanmıştır", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10106", new ErrorCodeEntry("Geri Almak İstediğiniz Dosya Zaten Sistemde Açık Olarak Bulunmaktadır.", 1, 'S'));
        // Both this entry and the next store 'N'. getErrorSignType returns that char for these two
        // codes, whatever the wording suggests.
        yargiErrorDVOCodeTable.put("YRG_GNL_10107", new ErrorCodeEntry("Bu Birime Tevzi Yapamazsınız.", 1, 'N'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10108", new ErrorCodeEntry("Kişi Arama Kriterleri Yanlış. Lütfen Kriterleri Doğru Giriniz.", 1, 'N'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10109", new ErrorCodeEntry("Girdiğiniz Dosya Numarasına Sahip Sistemde Başka Bir Dosya Vardır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10110", new ErrorCodeEntry("Girdiğiniz Karar Numarasına Sahip Sistemde Başka Bir Karar Vardır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10111", new ErrorCodeEntry("Silmek İstediğiniz Dosya İçin İlk İnceleme Yapılmıştır, Silemezsiniz", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10112", new ErrorCodeEntry("Silinecek Evrak Listeden Seçilmelidir.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10113", new ErrorCodeEntry("Seçilen Evrak Başarıyla Silinmiştir.", 1, 'N'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10114", new ErrorCodeEntry("Seçilen Evrak İptal Edilmiştir.", 1, 'N'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10115", new ErrorCodeEntry("Seçilen Evrak Silinemiyecek Bir Evrak Olduğundan Dolayı, Evrak Sadece İptal Edilmiştir.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10116", new ErrorCodeEntry("Tabloda Silinecek Veri Bulunmamaktadır", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10117", new ErrorCodeEntry("Seçilen Evrak Üzerinde Silme İşlemi Yapılamaz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10118", new ErrorCodeEntry("Seçilen Evrak Üzerinde İptal Etme İşlemi Yapılamaz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10119", new ErrorCodeEntry("Seçilen Evrak Silinemiyecek Bir Evraktır, Sadece İptal Etme İşlemi Yapılabilir.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10120", new ErrorCodeEntry("Bitiş Tarihi, Başlama Tarihinden Öncesi Bir Tarih Olamaz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10121", new ErrorCodeEntry("Seçilen Dosyanın Görev Uyuşmazlığı Üzerine Gönderilebilmesi İçin Üzerinde Görevsizlik Kararı Verilmiş Olmalı ve Görevsizlik Kararı İle Başka Mahkemeden Gelmiş Olmalıdır!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10122", new ErrorCodeEntry("Üzerinde Görevsizlik Kararı Verilmiş ve Görevsizlik Kararı İle Başka Mahkemeden Gelmiş Olan Ceza Dava Dosyası Bulunamadı!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10123", new ErrorCodeEntry("Bulunan Dosya Üzerinde Zaten İşlem Yapılmış!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10124", new ErrorCodeEntry("Bu Dosyada Daha Önce Zaten Peşin Harc Alınmış. Bu Nedenle Yeni Bir Peşin Harc Kaydı Yaratamazsınız.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10125", new ErrorCodeEntry("Hazırlanan Evrakı Onaylamadan Çıkmak İstediğinizden Emin misiniz?", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10126", new ErrorCodeEntry("Suç Türü Değiştirilemedi!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10127", new ErrorCodeEntry("Duruşma Gününü,Bir Aydan Sonraki Zamanlara Verebilirsiniz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10128", new ErrorCodeEntry("Evrağı Bulunamadı!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10129", new ErrorCodeEntry("Bitiş Saati, Başlama Saatinden Öncesi Bir Saat Olamaz.", 1, 'C'));
        // Leading space and sign char 'P'. No # token appears, so setParam values change this text
        // only if a registered key matches one of its plain words.
        yargiErrorDVOCodeTable.put("YRG_GNL_10130", new ErrorCodeEntry(" Günden Fazla Olamaz", 1, 'P'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10132", new ErrorCodeEntry("Tutuklu ve 3005 Dosyaları Haricinde Adli Tatile Gün Veremezsiniz", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10133", new ErrorCodeEntry("İlgili Dosyanın Vekillerinden Hiçbirinin Adresleri Üzerinde Değişiklik Yapmadınız. Kayıt İşlemi Yapmanız İçin Değişiklik Yapmanız Gerekmektedir!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10134", new ErrorCodeEntry("Kapalı Dosya Üzerinde İşlem Yapamazsınız!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10135", new ErrorCodeEntry("Veri Tabanından Gelen Kayıtlar Silinemez.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10136", new ErrorCodeEntry("Seçtiğiniz Dosyanın İade Edilebilmesi İçin Farklı Bir Birimde Olması Gerekir.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10137", new ErrorCodeEntry("Ara Karar/Tensip Türünü Seçmelisiniz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10138", new ErrorCodeEntry("Standart Ara Karar/Tensip Listesinden Kayıt Seçmelisiniz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10139", new ErrorCodeEntry("Birleşecek Olan Dosyanın Numarası, Üzerinde Birleşilecek Olan Dosyanın Numarasından Büyük Olmalıdır. İşleme Devam Etmek İstiyor musunuz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10140", new ErrorCodeEntry("Dosya Kapalı Olduğundan Dosya Bilgileri Güncellenemez.", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10141", new ErrorCodeEntry("Mükerrer Kayıt Girdiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10142", new ErrorCodeEntry("Hazırlanan Evraklardan Onaylamadıklarınız Bulunmaktadır. Çıkmak İstediğinizden Emin misiniz?", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10143", new ErrorCodeEntry("Bu Dosya İçin Tensip Zaptı Zaten Hazırlanmıştır.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10144", new ErrorCodeEntry("Bu Dosyada Verilen Duruşma Gününe 30 Günden Az Süre Bulunmaktadır.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10145", new ErrorCodeEntry("Suçtürünü 'DESTEKLEYICI MADDE DEGIL' olarak güncelleyeceksiniz. Ancak, bu kaydı kullanan kayıtlar var. Yine de güncellemek isterseniz, bu kayıtlar silinecektir. Emin misiniz?", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10146", new ErrorCodeEntry("Dosyada Vekil Bulunamadı.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10147", new ErrorCodeEntry("Bu madde, sevk destek maddesi olarak kullanılmış. Suç türü, 'DESTEK MADDE DEGIL' olarak değiştirilemez.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10148", new ErrorCodeEntry("Bu Dosyaya Ait Temyiz Başurusu Dilekçesi, İlgili Tarafa Tebliğ Edildikten Sonra 10 Günlük Süre Dolmadığı İçin Yargıtaya Gönderilmemelidir!.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10149", new ErrorCodeEntry("Eğer Peşin Harç Düşülecekse Peşin Harc Bilgisi Bos Ya Da 0 (Sıfır) Olamaz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10150", new ErrorCodeEntry("Düşülecek Peşin Harç Alınması Gereken Harç Tutarından Büyük Olamaz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10151", new ErrorCodeEntry("Girilen Dosya Numarasıyla Kapalı Ceza Dava Dosyası Bulunamadı!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10152", new ErrorCodeEntry("İlgili Harc Başka Bir İşlem Tarafından Kapatılmış.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10153", new ErrorCodeEntry("Peşin Harç Bilgisi Baska Bir Kullanıcı Tarafından Ya da Başka Bir İşlemde Düsüldüğünden İşleminiz Gerçekleştirilemedi.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10154", new ErrorCodeEntry("Peşin Harc Daha Önce Alınmış Ya Da Peşin Harç Bilgisini Tabloya Zaten Eklenmiş. Yeni Bir Peşin Harç Bilgisi Ekleyemezsiniz .", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10155", new ErrorCodeEntry("Doğru Evrak Türünü Seçmelisiniz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10156", new ErrorCodeEntry("Değişiklikleri Editöre Aktarmadınız. Çıkmak İstediğinizden Emin Misiniz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10157", new ErrorCodeEntry("Editörde Değişiklik Yaptınız. Uyap'a Kaydetmeden Çıkmak İstediğinizden Emin Misiniz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10158", new ErrorCodeEntry("Temyiz Süresi Geçmiştir.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10159", new ErrorCodeEntry("Sadece Duruşma Saati İle Arama Yapılamaz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10160", new ErrorCodeEntry("Birleştirmek İstediğiniz Dosya Derdest Değildir.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10161", new ErrorCodeEntry("Safahat Türü Bulunamadı!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10162", new ErrorCodeEntry("İlamlı Dosyalarda Peşin Harç Alamazsınız.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10163", new ErrorCodeEntry("Bütün Arama Kriterlerine Veri Girmelisiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10164", new ErrorCodeEntry("Dosyanın Gönderileceği Bir Birim Girmelisiniz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10165", new ErrorCodeEntry("Bu Dosya İçin Yazışma Adres(ler)i Yok! Yazışma Adresi Belirlemeden Vekil Atama İşlemine Devam Etmek İstediğinize Emin misiniz?", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10166", new ErrorCodeEntry("Seçilen Taraf Harçtan Muaftır.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10167", new ErrorCodeEntry("Tefrik İçin Harç Alma İşlemi Yapılmalıdır.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10168", new ErrorCodeEntry("Hafta Sonuna Gün Vermektesiniz!", 1, 'C'));
        // Contains the token #SUC_TURLERI. After setParam("#SUC_TURLERI", "hırsızlık") the
        // returned message reads "Yargilama sirasinda hırsızlık Suç(lar)ının ...". '#' and '_' are
        // not regex metacharacters in the default mode, so the key matches literally. If no such
        // param is set, the token is returned unchanged.
        yargiErrorDVOCodeTable.put("YRG_GNL_10169", new ErrorCodeEntry("Yargilama sirasinda #SUC_TURLERI Suç(lar)ının Ceza Kararnamesi Ile Sonlandirilabilecek Suçlardan Oldugu Hususunu Gözönünde Bulundurunuz!", 1, 'P'));
        // Uses the same #SUC_TURLERI token as the entry above, so a caller can set one param and
        // get either message. The substitution runs on a fresh copy each time, because
        // String.replaceAll returns a new string and leaves the stored text unchanged.
        yargiErrorDVOCodeTable.put("YRG_GNL_10170", new ErrorCodeEntry("Yargilama sirasinda #SUC_TURLERI Suç(lar)ının Şahsi Davalik Suçlardan Oldugu Hususunu Gözönünde Bulundurunuz!", 1, 'P'));
        // Two tokens, #TARAF_ROLU and #ISIM, each replaced by its own setParam key. If only one is
        // set, the other stays in the output literally; for example, setting just #ISIM leaves
        // "#TARAF_ROLU" visible in the text.
        yargiErrorDVOCodeTable.put("YRG_GNL_10171", new ErrorCodeEntry("Müdahil Sıfatı Olmayan #TARAF_ROLU #ISIM in temyiz hakkı yoktur!", 1, 'P'));
        // Worked example: with setParam("#GUN1", "7") and setParam("#GUN2", "3"), getErrorMsg
        // turns "#GUN1 günlük temyiz süresi #GUN2 gün geçmiştir!" into "7 günlük temyiz süresi 3
        // gün geçmiştir!". Neither key is a prefix of the other, so the HashMap iteration order of
        // params does not change the result.
        yargiErrorDVOCodeTable.put("YRG_GNL_10172", new ErrorCodeEntry("#GUN1 günlük temyiz süresi #GUN2 gün geçmiştir!", 1, 'P'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10173", new ErrorCodeEntry("Dosya Resen Istinafa Tabidir!", 1, 'P'));
        // The value given for #PARA_MIKTARI is used as a regex replacement string. A value holding
        // '$' or '\' is interpreted rather than copied: "100$" makes replaceAll throw
        // IllegalArgumentException, while "1.000 TL" is copied as is.
        yargiErrorDVOCodeTable.put("YRG_GNL_10174", new ErrorCodeEntry("#PARA_MIKTARI Altindaki Hükümler Temyiz Edilemez!", 1, 'P'));
        // The token is followed directly by an apostrophe and text. Only the exact characters of
        // the key are matched, so the apostrophe and suffix stay attached to whatever value
        // replaces #PARA_MIKTARI.
        yargiErrorDVOCodeTable.put("YRG_GNL_10175", new ErrorCodeEntry("Yukari Siniri #PARA_MIKTARI'ni Geçmeyen Para Cezasini Gerektiren Suçlardan Dolayi Verilen Beraat Hükümleri Temyiz Olunamaz!", 1, 'P'));
        // Five tokens are replaced independently: #SUC_TURLERI, #SANIK, #BIRIM, #DOSYA_NO and
        // #TARIH. replaceAll substitutes every occurrence of each key, so a token written twice in
        // a message would receive the same value both times.
        yargiErrorDVOCodeTable.put("YRG_GNL_10176", new ErrorCodeEntry("#SUC_TURLERI Suç(lar)ıyla İlgili Olarak Sanık #SANIK Hakkında Daha Önce #BIRIM 'nda #DOSYA_NO Esas Nolu #TARIH Tarihli Dava Açılmıştır", 1, 'P'));
        // Shares all five tokens with the entry above. A caller that fills params once can
        // therefore switch between the two codes and get a fully substituted message from either.
        yargiErrorDVOCodeTable.put("YRG_GNL_10177", new ErrorCodeEntry("#SUC_TURLERI Suç(lar)ıyla İlgili Olarak Sanık #SANIK Hakkında Daha Önce #BIRIM 'nda #DOSYA_NO Nolu #TARIH Tarihli Hazırlık Soruşturması Vardır", 1, 'P'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10178", new ErrorCodeEntry("Bir Dosyada Ayn? Defterde Ayn? Gün ve Saat ?çin Farkl? ??lem Türlerinden Gün Veremezsiniz.", 1, 'P'));
        // Carries #ARANANDOSYANO and #BULUNANDOSYA with sign char 'S', showing that placeholder
        // entries are not limited to one sign char. Substitution in getErrorMsg ignores the sign
        // char entirely.
        yargiErrorDVOCodeTable.put("YRG_GNL_10179", new ErrorCodeEntry("Aranan #ARANANDOSYANO Nolu Dosya, #BULUNANDOSYA Nolu Dosya Açılarak, Bu Dosya İle Daha Önce İlişkilendirilmiş!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10180", new ErrorCodeEntry("TC Kimlik Numarası 11 Haneden Küçük Olamaz", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10181", new ErrorCodeEntry("'TEDBİR' yada 'ÇEVİRME' tipindeki kanun maddeleri, destek maddesi olarak eklenemez!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10182", new ErrorCodeEntry("Daha önceden özel destek maddesi olarak kaydedilmiş destek maddesi, genel destek maddesi olarak eklenemez!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10183", new ErrorCodeEntry("Daha önceden genel destek maddesi olarak kaydedilmiş destek maddesi, özel destek maddesi olarak eklenemez!", 1, 'S'));
        // Tokens #BIRIM and #ISLEM_TURU. #BIRIM is the same key used by the two entries above, so
        // one setParam("#BIRIM", ...) value serves all three codes.
        yargiErrorDVOCodeTable.put("YRG_GNL_10184", new ErrorCodeEntry("#BIRIM biriminde #ISLEM_TURU İşlem Türünde Defter Kaydı Bulunamadı!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10185", new ErrorCodeEntry("Girilen Dosya Numarasıyla Açık Ceza Dava Dosyası Bulunamadı!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10186", new ErrorCodeEntry("Dağıtım Listesinden Yapılan İşlem Türü İçin Uygun Birimi/Kurumu Seçmelisiniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_GNL_10187", new ErrorCodeEntry("Talimat Sıra Numarası İlk Değeri İkinci Değerden Büyük Olamaz!", 1, 'S'));


        //=============================================================
        //================ Keşif Hata Kodlari ================
        //=============================================================
        yargiErrorDVOCodeTable.put("YRG_KSF_10001", new ErrorCodeEntry("Bu Dosya İle İlgili Keşif Kaydı Yapılmıştır", 1, 'S'));
        // Keşif group, codes 10001 to 10010, all with sign char 'S' and no placeholder tokens, so
        // getErrorMsg returns their text as stored unless a registered key matches plain words.
        yargiErrorDVOCodeTable.put("YRG_KSF_10002", new ErrorCodeEntry("Keşif Heyeti İle İlgili Değişiklik Yapılmamıştır", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_KSF_10003", new ErrorCodeEntry("Keşif Listesinden Keşif Seçmelisiniz", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_KSF_10004", new ErrorCodeEntry("Seçtiğiniz Kişi Zaten Keşif Heyetinde Bulunmaktadır", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_KSF_10005", new ErrorCodeEntry("Bu Evrak Başka Bir Keşif İle İlişkilendirilmiştir", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_KSF_10006", new ErrorCodeEntry("Aynı Saatte Keşif Bulunmaktadır", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_KSF_10007", new ErrorCodeEntry("Seçtiğiniz Görüldü Savcısı Keşif Heyetine Eklenmedi", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_KSF_10008", new ErrorCodeEntry("Bu Keşifin Heyeti Boş Olamaz.Lütfen Heyet Belirleyiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_KSF_10009", new ErrorCodeEntry("Herhangi Bir Keşif Kaydı Yapılmamıştır.Lütfen Keşif Listesi için Keşif Belirleyiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_KSF_10010", new ErrorCodeEntry("Bilirkişi Atamak İçin Bir Atama Nedeni Seçiniz.Atama Nedeni Belirlemediyseniz, Bilirkişi Görevlendirmesi Ekranindan Giriniz.", 1, 'S'));

        //=============================================================
        //================ Tebligat Hata Kodlari ================
        //=============================================================
        yargiErrorDVOCodeTable.put("YRG_TBL_10001", new ErrorCodeEntry("Uygun İlan İşlemini Seçiniz.", 1, 'S'));
        // Tebligat group, codes 10001 to 10032. The entries mix sign chars 'S', 'Q', 'C' and 'P',
        // each returned unchanged by getErrorSignType for its own code.
        yargiErrorDVOCodeTable.put("YRG_TBL_10002", new ErrorCodeEntry("İlan Tarihi ve Masrafı Alanlarına Bilgi Girişi Yapılmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10003", new ErrorCodeEntry("Tebligat Tarihi veya Tebligat Edilememe Tarihi Alanlarından Biri Girilmelidir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10004", new ErrorCodeEntry("Tebligat Tipini Seçiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10005", new ErrorCodeEntry("Dağıtım Listesinden Adresi Olan Taraf(lar) Seçiniz veya Taraf(lara) Adres Giriniz. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10006", new ErrorCodeEntry("Tebligat Türü Alanını Giriniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10007", new ErrorCodeEntry("Posta Tevdii Listesine Eklemek için Tebligat Seçiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10008", new ErrorCodeEntry("Dağıtım Listesinden En Az 1 Adet Adres Seçmelisiniz.", 1, 'S'));
        // Stored with 'Q'. As with every entry, the returned sign char is just data; this class
        // performs no confirmation step itself.
        yargiErrorDVOCodeTable.put("YRG_TBL_10009", new ErrorCodeEntry("Seçilen Posta Tevdi Listesi Silinecektir. Emin misiniz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10010", new ErrorCodeEntry("Bu Dosyada Vekillikten Azledilen Vekil Bulunamadı!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10011", new ErrorCodeEntry("Bir Tarih Giriniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10012", new ErrorCodeEntry("Tebliğ Tarihi Yasal Üst Sınırı Geçmemelidir!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10013", new ErrorCodeEntry("Tebliğ Tarihi Yasal Alt Sınırdan Önce Olmamalıdır", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10014", new ErrorCodeEntry("Zorunlu Alanlara Giriş Yapınız", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10015", new ErrorCodeEntry("Tebligatın Yapılacağı Birimi Seçiniz", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10016", new ErrorCodeEntry("Tebliğ Edilecek Evrağı Seçmediniz", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10017", new ErrorCodeEntry("Mersule numaraları kaydedildi", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10018", new ErrorCodeEntry("Tebligatı Yapılacak Kişi Seçmediniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10019", new ErrorCodeEntry("Seçtiğiniz Kişinin Adres Bilgisi Yazışma Adresi Değil!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10020", new ErrorCodeEntry("Bilgilerini Görmek İstediğiniz Tebligatı Seçiniz", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10021", new ErrorCodeEntry("Seçtiğiniz Evrak Tebligat Tevdi Listesine Girmiştir. Bu Evrakı Silemezsiniz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10022", new ErrorCodeEntry("Seçtiğinz Evrak İçin Tebligat Sonucu Bulunmaktadır. Bu Evrakı Silemezsiniz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10023", new ErrorCodeEntry("Tebliğ Edilememe Sebebini Yazınız", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10024", new ErrorCodeEntry("Seçtiğiniz Evrak Tebligat Türünde Bir Evrak Değildir. Bu Evrakı Silemezsiniz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10025", new ErrorCodeEntry("Lütfen Şerhi Giriniz", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10026", new ErrorCodeEntry("Lütfen Sadece 1 Kayıt Seçiniz.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10027", new ErrorCodeEntry("Bu Tebligat İçin Daha Önce Posta Masrafı Girilmiş.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10028", new ErrorCodeEntry("Seçtiğiniz Kişinin Adres Bilgisi Girilmemiştir", 1, 'C'));
        // The only 'P' entry in this group. It has no # token, so nothing in the text is meant to
        // be replaced by setParam.
        yargiErrorDVOCodeTable.put("YRG_TBL_10029", new ErrorCodeEntry("Tebligat İle İlgili Yapılmış İtiraz Var!", 1, 'P'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10030", new ErrorCodeEntry("İlgili Evrak Listesinden Yalnızca 1 Tane Evrak Seçmelisiniz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10031", new ErrorCodeEntry("Girdiğiniz Tarih Tebligatın Yazılış Tarihinden Önce Olamaz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TBL_10032", new ErrorCodeEntry("Tekid Süresi Güncellenecek Yazışma Adresi Olan Taraf Yok", 1, 'C'));

        //==============================================================
        //================ Taraf Bilgisi Hata Kodlari ================
        //==============================================================
        yargiErrorDVOCodeTable.put("YRG_TRF_10001", new ErrorCodeEntry("TC Kimlik No Alanı, Sorgulama İçin Tek Başına Yeterlidir. Diğer Alanların İse Hepsine Birden Veri Girişi Yapılmalıdır!", 1, 'S'));
        // Taraf group. Codes 10004 and 10011 are never put, so lookups of those codes go to the
        // superclass. Only the listed keys exist here.
        yargiErrorDVOCodeTable.put("YRG_TRF_10002", new ErrorCodeEntry("Kurum Adı Alanına Bilgi Girilmelidir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10003", new ErrorCodeEntry("Taraf Kaydetme İşlemi Başarı İle Tamamlanmıştır. ", 1, 'N'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10005", new ErrorCodeEntry("Taraf Sıfatı Alanını Seçiniz. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10006", new ErrorCodeEntry("Adres Türü Alanını Giriniz. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10007", new ErrorCodeEntry("Suçun Eklenme Alanını Giriniz. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10008", new ErrorCodeEntry("Seçili Olan Suça Tarih Giriniz. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10009", new ErrorCodeEntry("Bir Suç Tarihi Girmelisiniz. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10010", new ErrorCodeEntry("İlgili Suçu Seçmelisiniz. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10012", new ErrorCodeEntry("Yeni Taraf Sıfatı Eski Taraf Sıfatından Farklı Olmalıdır. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10013", new ErrorCodeEntry("Yeni Taraf Sıfatını Seçiniz. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10014", new ErrorCodeEntry("İlgili Tarafı Seçiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10015", new ErrorCodeEntry("İlgili Dosyada Aranılan Taraf Bulunamadı.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10016", new ErrorCodeEntry("Dosyada Taraf Bulunamadı.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10017", new ErrorCodeEntry("Seçilen İlgili Taraf Zaten Eklenmiş.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10018", new ErrorCodeEntry("İlgili Tarafın Nihai Karar Verilmiş Suçu Bulunmaktadır. Nihai Karar Verilmiş Bir Suçu Silemezsiniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10019", new ErrorCodeEntry("İlgili Tarafın Nihai Karar Verilmiş Suçu Bulunmaktadır! Taraf Rolü Değiştirilemez!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10020", new ErrorCodeEntry("Tarafın Kayıtlı Suçları Var. Önce Suçlarını Siliniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10021", new ErrorCodeEntry("Bulunan Dosyada Yargıtay Kararı Bozma Olmayan Suçlar Var. İlgili Dosya İle Bozma Üzerine Dava Açılamaz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10022", new ErrorCodeEntry("Kaynak Dosyada Olmayan Taraflar Kopyalanamaz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10023", new ErrorCodeEntry("İlgili Kişinin Sistemdeki Dosyalarda Taraf Olarak Kaydı Bulunamadı!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10024", new ErrorCodeEntry("Nüfus Kaydı Bilgileri Eksik Girilmiştir!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10025", new ErrorCodeEntry("Seçilen Tarafı Silemezsiniz. Taraf Hakkında Dosyada Karar Bulunmaktadır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10026", new ErrorCodeEntry("Girdiğiniz TC. Kimlik Numarasına Kayıtlı Başka Bir Kişi Mevcut! ", 1, 'S'));
        // Token #KARARTURU sits between "Suçu Hakkında" and "Kararı". A value such as "mahkumiyet"
        // yields "... Hakkında mahkumiyet Kararı Verilmiş ...", with surrounding spaces kept from
        // the stored text.
        yargiErrorDVOCodeTable.put("YRG_TRF_10027", new ErrorCodeEntry("Bulunan Dosyada Herhangi Bir Suçu Hakkında #KARARTURU Kararı Verilmiş Sanık Bilgisi Bulunamadı!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10028", new ErrorCodeEntry("Davacının Dava Açma Ehliyeti Var Mı? Kontrol Ediniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10029", new ErrorCodeEntry("Aynı Adres Bilgisi İlgili Tarafa Daha Önce Kaydedilmiş!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10030", new ErrorCodeEntry("", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10031", new ErrorCodeEntry("", 1, 'P'));
        // #SANIK is followed by "'na" and then #SUCTURUSUCTARIHLERI. Replacements run in params'
        // HashMap iteration order, not the order setParam was called. That order only matters if
        // one key is a prefix of another; then whichever runs first consumes the shared
        // characters.
        yargiErrorDVOCodeTable.put("YRG_TRF_10032", new ErrorCodeEntry("#SANIK'na #SUCTURUSUCTARIHLERI Suçları Daha Önce Kaydedilmiş!", 1, 'P'));
        // The three 'P' entries here carry plain text without tokens. getErrorMsg returns them
        // unchanged unless a registered key matches part of the wording.
        yargiErrorDVOCodeTable.put("YRG_TRF_10033", new ErrorCodeEntry("Sanık, Hazırlığa Kaydedilmeden Bakanlık Muhabere Kaydından İzin Alınması Gerekir!", 1, 'P'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10034", new ErrorCodeEntry("Sanık Noterdir, Özel Soruşturma Usulüne Tabidir. Adalet Bakanlığının İzni Gerekmektedir.", 1, 'P'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10035", new ErrorCodeEntry("Sanık, Özel Soruşturma Usulüne Tabidir. Adalet Bakanlığı'ndan İzin Alınmalıdır.", 1, 'P'));
        yargiErrorDVOCodeTable.put("YRG_TRF_10036", new ErrorCodeEntry("", 1, 'P'));
        //==============================================================
        //================ Harç Hata Kodlari ===========================
        //==============================================================

        yargiErrorDVOCodeTable.put("YRG_HRC_10001", new ErrorCodeEntry("Girdiğiniz Miktar Fazla!", 1, 'S'));
        // Harç group, codes 10001 to 10051. Several entries store 'Q' or 'C', and all store
        // display type 1.
        yargiErrorDVOCodeTable.put("YRG_HRC_10002", new ErrorCodeEntry("Adli Yardım Talebi Olan Bir Dosya!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10003", new ErrorCodeEntry("Dağıt Alanına Girilen Miktar Harç Tutarından Daha Az!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10004", new ErrorCodeEntry("Taraf yada Vekillerden Biri Seçilmelidir!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10005", new ErrorCodeEntry("Seçtiğiniz Vekil 'AHZU KABZ' Yetkisine Sahip Değil Yada Tüm Tarafların Vekili Değil!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10006", new ErrorCodeEntry("Girdiğiniz Tarih Günün Tarihinden Önce Olamaz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10007", new ErrorCodeEntry("Masraf İadeyle Diğer Reddiyatlar Aynı Anda Yapılamaz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10008", new ErrorCodeEntry("Aynı Anda Birden Fazla Kişiye Reddiyat Yapılamaz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10009", new ErrorCodeEntry("Evrak Paneli Tuşuyla Gerekli Alanları Doldurunuz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10010", new ErrorCodeEntry("Bazı Tebligatların Kullanılabilir Posta Tahsilatı Yok! Bunlar İçin Sadece Resmi Posta Pulu Girilebilir. Devam Etmek İstiyor musunuz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10011", new ErrorCodeEntry("Girdiğiniz Miktar Fazla! Değiştirebilir yada Resmi Posta Pulu Girebilirsiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10012", new ErrorCodeEntry("Girdiğiniz Dosya(lar)dan birinde Miktar Fazla! Miktar En Fazla Yatırılabilecek Miktar olarak Yeniden Girilmiştir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10013", new ErrorCodeEntry("Dosyalardan Birinde Yatıracak Taraf Belirtilmemiş! Lütfen Belirtiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10014", new ErrorCodeEntry("Girmek İstediğiniz Dosya Tabloda Var!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10015", new ErrorCodeEntry("Dosyalardan Birinde Yatırılacak Miktar Girilmemiş! Lütfen Miktar Giriniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10016", new ErrorCodeEntry("Dosya(lar)dan Birinde Girdiğiniz Taraf Rolü Bulunmamaktadır Lütfen Değiştiriniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10017", new ErrorCodeEntry("Bu Dosyanın Kullanılabilir Tahsilatı Yok!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10018", new ErrorCodeEntry("Girdiğiniz Taraf Rolünde Bir Kişi Bu Dosyada Bulunmamaktadır Lütfen Taraf Rolünü Değiştiriniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10019", new ErrorCodeEntry("Girdiğiniz Dosya(lar)dan birinde Kullanılabilir Tahsilat Yok!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10020", new ErrorCodeEntry("Girdiğiniz Dosya(lar)dan biri Sistemde Bulunmamaktadır!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10021", new ErrorCodeEntry("Bu Dosyanın Kalan Posta Tahsilatı Dört Tebligat Ücretinden Azdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10022", new ErrorCodeEntry("Bu Dosyanın Şu Anki Posta Tahsilatı Dört Tebliğat Ücreti Kadar!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10023", new ErrorCodeEntry("Kaydetme İşlemi Tamamlanmıştır! Veri Giremezsiniz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10024", new ErrorCodeEntry("Silme İşlemi Tamamlandı!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10025", new ErrorCodeEntry("Kaydın Hesaplaması da İptal Edilmiştir!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10026", new ErrorCodeEntry("Kaydın Hesaplaması da İptalden Kurtulmuştur!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10027", new ErrorCodeEntry("Bu Hesaplamanın Ödemesi Önceden Yapılmıştır!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10028", new ErrorCodeEntry("Çok Fazla Kayıt İstenmektedir! Lütfen Girdiğiniz Kriter Sayısını Arttırın!", 1, 'C'));
        // The "2" and the "7" in YRG_HRC_10033 below are literal text. No code here computes or
        // checks day ranges; those numbers only reach the user through getErrorMsg.
        yargiErrorDVOCodeTable.put("YRG_HRC_10029", new ErrorCodeEntry("İki Tarih Arası 2 Günden Çok Olamaz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10030", new ErrorCodeEntry("'Dosya/Kayıt No' Ya da 'Makbuz No' ve Dosyanın Yılı Gruplamalarından En Az Birini Girmelisiniz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10031", new ErrorCodeEntry("Seçilen Dosyanın Tahsilatını Yatıran Kişi Değiştirilmiştir.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10032", new ErrorCodeEntry("Taraf İle Sorgu Yapılırken 'Adı' ve 'Soyadı' Alanına ya da Kurum Adı Alanına En Az İki Karakter Girilmesi Zorunludur!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10033", new ErrorCodeEntry("İki Tarih Arası 7 Günden Çok Olamaz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10034", new ErrorCodeEntry("'Dosya No Aralığı' Ya da 'Tarih Aralığı' Alanlarından En Az Birini Girmelisiniz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10035", new ErrorCodeEntry("Dosya Sistemde Kayıtlı Değildir.Dosyasız Harç Keseceksiniz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10036", new ErrorCodeEntry("Dosya Bul Tuşuna Basınız!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10037", new ErrorCodeEntry("Tablolardan Birine Veri Girişi Yapınız!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10038", new ErrorCodeEntry("İlk Sıra İle Son Sıra Arasındaki Fark 1000 den Fazla Olamaz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10039", new ErrorCodeEntry("Dağıt Alanına Miktar Girilmelidir !", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10040", new ErrorCodeEntry("Kaydetmek İstediğiniz Verilerden Biri(leri) Önceden Hesaplama Kaydına Çevrilmiştir. Lütfen İşleminizi Kontrol Ediniz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10041", new ErrorCodeEntry("Reddiyatı Yapılacak Kişişer Tablosundan Bir Kayıt Seçiniz!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10042", new ErrorCodeEntry("Birden Fazla Bilirkişiye Aynı Anda Sarf Çıkartamazsınız!", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10043", new ErrorCodeEntry("Tablodaki Tüm Veriler Silinecek! Devam Etmek İstiyor musunuz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10044", new ErrorCodeEntry("Lütfen Para Yatırma ya da Para Çekme İşlemlerinden Birini Seçiniz!", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10045", new ErrorCodeEntry("Aynı Anda Birden Fazla Para Çekme ya da Yatırma İşlemi Yapamazsınız!", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10046", new ErrorCodeEntry("Sorgulamayı 2005 Yılı ve Sonrası İçin Yapamassınız!", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10047", new ErrorCodeEntry("Kayıtlar Beklemeye Alınmıştır!", 1, 'Q'));
        // Contains a Java newline escape followed by a space, so the second line of the returned
        // message starts with that space.
        yargiErrorDVOCodeTable.put("YRG_HRC_10048", new ErrorCodeEntry("Bu Dosya İçin Harç Tahsil Müzekkeresi Açılmalıdır.\n Kaydetme İşlemine Devam Etmek İstiyor musunuz?", 1, 'Q'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10049", new ErrorCodeEntry("Lütfen Önce İşlemin Yapılacaği Banka Hesabını Seçiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10050", new ErrorCodeEntry("Lütfen Kasadaki Harçların Maliyeye Devrini Gerçekleştiriniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_HRC_10051", new ErrorCodeEntry("Girilen Makbuz No Daha Önce Kullanılmıştır.!", 1, 'S'));


        //==============================================================
        //================ Suç Hata Kodlari ===========================
        //==============================================================

        yargiErrorDVOCodeTable.put("YRG_SUC_10001", new ErrorCodeEntry("Kesinlesecek Tecilli Ceza İle Aynı Türden Bir Ceza Daha Önceden Kesinleşmiş", 1, 'S'));
        // Suç group, 10001 to 10008. The last one begins with a space, and getErrorMsg returns it
        // with that space.
        yargiErrorDVOCodeTable.put("YRG_SUC_10002", new ErrorCodeEntry("Suç Kesinleştiği İçin Bu Suça Ait Cezaların Suç Ceza Grubu Değiştirilemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_SUC_10003", new ErrorCodeEntry("Bu Kayıtı Kullanan Veriler Olduğundan Dolayı Silinemedi!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_SUC_10004", new ErrorCodeEntry("Bu Dosyada Kesinleşmiş İlam Yok!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_SUC_10005", new ErrorCodeEntry("Bu Dosyada İnfaza Verilecek Kesinleşmiş ve Ceza Fişi Hazırlanmış Ceza Bulunamadı!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_SUC_10006", new ErrorCodeEntry("Silinmek İstenen Suç,Alt Kayıtlar Olduğu İçin Silinemedi!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_SUC_10007", new ErrorCodeEntry("Eklenmek İstenen Ceza Türü İle Aynı Adlı Bir Ceza Türü Zaten Var, Kayıt Yapılmadı!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_SUC_10008", new ErrorCodeEntry(" Hakkında Kesinleşmemiş Cezalar Mevcut, İnfaza İlam Gönderemezsiniz!", 1, 'S'));
        // Tevzi codes follow the Suç group without a separate header. The grouping comments are
        // for readers only, since the map has no notion of groups.
        yargiErrorDVOCodeTable.put("YRG_TVZ_10001", new ErrorCodeEntry("Bu Dosya Tevzi Edilmiştir", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10002", new ErrorCodeEntry("Aradığınız Dosya Seri Dava Değildir!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10003", new ErrorCodeEntry("Tarafsız Dosyaya Vekil Giremessiniz! Lütfen Dosyaya Taraf Girin!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10004", new ErrorCodeEntry("Lütfen Kopyalanacak Vekilleri Seçiniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10005", new ErrorCodeEntry("Lütfen Tablodan Kopyalanacak Günü Seçiniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10006", new ErrorCodeEntry("Sanıklar İçin Suç Türleri Girilmemiş!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10007", new ErrorCodeEntry("Lütfen Kopyalanacak Tarafları Seçiniz!", 1, 'S'));
        // Same text as YRG_TVZ_10018 further down, stored under a distinct key. Changing either
        // message leaves the other untouched.
        yargiErrorDVOCodeTable.put("YRG_TVZ_10008", new ErrorCodeEntry("Tevzi Edilecek Birim Bulunamadı!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10009", new ErrorCodeEntry("Kaydetmek İstediğiniz Dosya Seri Dava Listesinin Dosyalarından Biri! Lütfen Listede Bulunmayan Bir Dosya Seçiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10010", new ErrorCodeEntry("Lütfen Pilot ve Eklenecek Dosyayı Belirleyin!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10011", new ErrorCodeEntry("Kopyalanacak Vekilin Tarafı Seçtiğiniz Dosyalarda Bulunmamaktadır! Lütfen Önce Taraf Kopyalama İşlemini Gerçekleştirin.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10012", new ErrorCodeEntry("Lütfen Karar Verilecek Dosyaların Karar Türünü Seçiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10013", new ErrorCodeEntry("İcra Müdürlüğüne Bakan İcra Mahkemesi Bulunmamaktadır!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10014", new ErrorCodeEntry("Gün Kopyalanmak İstenen Dosya(lar)'ın Aynı Gün ve Saate Önceden Verilmiş Günü Bulunmaktadır!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10015", new ErrorCodeEntry("Lütfen Kopyalanacak Evrakı Seçiniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10016", new ErrorCodeEntry("Lütfen Yoklama Listesini Belirleyiniz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10017", new ErrorCodeEntry("Tablodan Yoklama Listesini Oluşturacağınız Dosyayı Seçiniz!", 1, 'S'));
        // Duplicate text of YRG_TVZ_10008. Both keys are kept in the map, and a lookup returns the
        // entry for exactly the code carried by the instance.
        yargiErrorDVOCodeTable.put("YRG_TVZ_10018", new ErrorCodeEntry("Tevzi Edilecek Birim Bulunamadı!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10019", new ErrorCodeEntry("İşlem Sonucu Boş Döndü.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TVZ_10020", new ErrorCodeEntry("Seçtiğiniz Adliyede Tevzi Bürosu Bulunamadı!", 1, 'S'));
        //==============================================================
        //================ Talimat Hata Kodlari ========================
        //==============================================================
        yargiErrorDVOCodeTable.put("YRG_TLM_10001", new ErrorCodeEntry("Seçilen Birim İle İlgili Talimat Türü Tanımı Yapılmamıştır", 1, 'S'));
        // Talimat group, codes 10001 to 10009, followed directly by the OEG codes, which share no
        // header.
        yargiErrorDVOCodeTable.put("YRG_TLM_10002", new ErrorCodeEntry("Seçilen Talimat Henüz Tevzi Edilmemiştir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TLM_10003", new ErrorCodeEntry("Seçtiğiniz Dosya Talimat Dosyası Değildir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TLM_10004", new ErrorCodeEntry("Kapalı Talimat Üzerinde İşlem Yapılamaz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TLM_10005", new ErrorCodeEntry("Talimat Dosyası Açmanız Gerekmektedir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TLM_10006", new ErrorCodeEntry("Tabloya Talimat Dosyası Girmeden Kayıt Yapamazsınız.", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TLM_10007", new ErrorCodeEntry("Bu Talimatın İşlemlerinin Yapılabilmesi için Gerekli Masraf Yatırılmamıştır", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TLM_10008", new ErrorCodeEntry("Başlangıç Tarihi Bitiş Tarihinden Sonra Olamaz", 1, 'C'));
        yargiErrorDVOCodeTable.put("YRG_TLM_10009", new ErrorCodeEntry("Tamamlanmış Talimatın İadesi Gerçekleştirilmiştir.", 1, 'C'));
        // OEG codes 10001 to 10004, all 'S'. These are plain texts with no placeholder tokens.
        yargiErrorDVOCodeTable.put("YRG_OEG_10001", new ErrorCodeEntry("Bu Dosyaya Ait Herhangi Bir Ödeme/İcra Emrine Yapılmış İtiraz Bulunmamaktadır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_OEG_10002", new ErrorCodeEntry("Bu Dosyaya Ait Gönderilmiş Ödeme/İcra Emri Bulunmamaktadır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_OEG_10003", new ErrorCodeEntry("Bu Dosyada Herhangi Bir Ödeme/İcra Emrine İtiraz Etmiş Taraf Bulunmamaktadır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_OEG_10004", new ErrorCodeEntry("İtirazTarihi Tebligat Tarihinden Önce Olamaz.", 1, 'S'));

        //==============================================================
        //================ Emanet Hata Kodları ==========================
        //==============================================================
        yargiErrorDVOCodeTable.put("YRG_EMN_10001", new ErrorCodeEntry("İşlem Yapılacak Emanet Eşya Kaydı Bulunamadı.", 1, 'S'));


        // Single RDH entry. Its placement after the Emanet header does not affect lookup.
        yargiErrorDVOCodeTable.put("YRG_RDH_10001", new ErrorCodeEntry("Bu Dosya İçin İstinkaf Kaydı Yapılmıştır", 1, 'S'));

        //===========================================================
        //================Not Defteri İşlemleri Hata Kodları==============
        //===========================================================
        yargiErrorDVOCodeTable.put("YRG_DOI_10001", new ErrorCodeEntry("Not Defterinde Kaydedilecek Değişiklik Bulunmamaktadır", 1, 'S'));
        // Starts with a space, with no subject before "Sıfatında". The returned message keeps that
        // leading space and gains nothing in front of it from this class.
        yargiErrorDVOCodeTable.put("YRG_SBL_10001", new ErrorCodeEntry(" Sıfatında Bir Kişi Seçmelisiniz!", 1, 'S'));

        yargiErrorDVOCodeTable.put("YRG_SBL_10002", new ErrorCodeEntry("Seçtiğiniz Kişi Sanık Statüsünde Olmalı!", 1, 'S'));

        yargiErrorDVOCodeTable.put("YRG_SBL_10003", new ErrorCodeEntry("Dosyada Sanık Statüsünde Kimse Yok!", 1, 'S'));

        yargiErrorDVOCodeTable.put("YRG_SBL_10004", new ErrorCodeEntry("Müşteki ve Sanık Statüsünde İki Taraf Seçmelisiniz.", 1, 'S'));

        yargiErrorDVOCodeTable.put("YRG_SBL_10005", new ErrorCodeEntry("Talimat Dosyası Bulunamadı!", 1, 'S'));

        //===========================================================
        //================Tutuklama İşlemleri Hata Kodlari==============
        //===========================================================
        yargiErrorDVOCodeTable.put("YRG_TUT_10000", new ErrorCodeEntry("Bu Kisiye Ait Tutuklama Kararı Yok.", 1, 'S'));
        // The Tutuklama group starts at 10000 rather than 10001. Keys are compared as whole
        // strings, so any five-digit suffix works as long as it is unique.
        yargiErrorDVOCodeTable.put("YRG_TUT_10001", new ErrorCodeEntry("Listeden Bir Tutukluluk Kaydı Seçilmeli.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TUT_10002", new ErrorCodeEntry("Bu kisi icin daha önce gıyabi tutuklama kaydı girilmiş.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TUT_10003", new ErrorCodeEntry("Bu kisi icin daha önce mevcutlu tutuklama kaydı girilmiş.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TUT_10004", new ErrorCodeEntry("Bu Evrak İçin Birden Fazla Tutuklama Kaydı Girilmiş. Sistem Yöneticinize Başvurun.", 1, 'S'));
        // This entry and the two after it begin with a space. getErrorMsg passes them through
        // unchanged, leading space included.
        yargiErrorDVOCodeTable.put("YRG_TUT_10005", new ErrorCodeEntry(" Kararı Verildiğinden Dolayı Bu Tutuklama Kaydını Silemezsiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TUT_10006", new ErrorCodeEntry(" Tutuklama Kaydı Silinemedi.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TUT_10007", new ErrorCodeEntry(" Sadece Dava Dosyası İçin Tutuklama Evrakı Silebilirsiniz", 1, 'S'));

        //===========================================================
        //===================Temyiz Bozma İşlemleri Hata Kodları=====
        //===========================================================
        yargiErrorDVOCodeTable.put("YRG_TMY_10001", new ErrorCodeEntry("Dosyada Temyiz Başvurusu Bulunamadı.", 1, 'S'));
        // Temyiz group, codes 10001 to 10007, all 'S'.
        yargiErrorDVOCodeTable.put("YRG_TMY_10002", new ErrorCodeEntry("Kesinleşme Şerhi Hazırlanmalıdır.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TMY_10003", new ErrorCodeEntry("Yargıtay Tarafından Bozulan Kısma Onama Veriyorsunuz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TMY_10004", new ErrorCodeEntry("Hakim Tarafindan Onaylanmayan Temyiz Başvurusu Olduğundan Temyiz Formu Hazırlanamaz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TMY_10005", new ErrorCodeEntry("Dosyanın Temyiz Başvurusu Olmadığından Temyiz Formu Hazırlanamaz!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TMY_10006", new ErrorCodeEntry("Temyiz Harç İşlemleri Yapılmalıdır!", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_TMY_10007", new ErrorCodeEntry("Kararın Bozulan Kısmı İçin Kesinleştirme Yapılamayacağı Hususunu Gözden Geçiriniz!", 1, 'S'));

        // PST, MUT and ATB each contribute a single entry. Each one behaves like any other key in
        // the map.
        yargiErrorDVOCodeTable.put("YRG_PST_10001", new ErrorCodeEntry("Gönderilen Dosya Bilgileri Sistemde Bulunamadı.", 1, 'S'));

        yargiErrorDVOCodeTable.put("YRG_MUT_10001", new ErrorCodeEntry("Bu Dosya İle İlgili Değişik İş Bulunamadı", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ATB_10001", new ErrorCodeEntry("Adli Olgu Şu Anda Silemezsiniz.", 1, 'S'));

        //==========================================================
        //============Icra Hata Kodları=====
        //==========================================================
        yargiErrorDVOCodeTable.put("YRG_ICR_10001", new ErrorCodeEntry("Tarafın Harç/Masraf Kaydı Var, Taraf Silinemez.", 1, 'S'));
        // İcra group, codes 10001 to 10013. YRG_ICR_10011 below is worded as a question but is
        // stored with 'S', and getErrorSignType returns exactly that stored char.
        yargiErrorDVOCodeTable.put("YRG_ICR_10002", new ErrorCodeEntry("Tarafın Alacak Kalemi Kaydı Var, Taraf Silinemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10003", new ErrorCodeEntry("Tarafın Tahsilat Kaydı Var, Taraf Silinemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10004", new ErrorCodeEntry("Tarafın Reddiyat Kaydı Var, Taraf Silinemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10005", new ErrorCodeEntry("İptal Edebilmeniz İçin, Tahsilatın Bugün Yapılmış Olması Gereklidir.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10006", new ErrorCodeEntry("Dosya Tür , Dosya No Yil ve Sira Birlikte Girilmeli.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10007", new ErrorCodeEntry("Harç Yıl ve Yevmiye No Birlikte Girilmeli. ", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10008", new ErrorCodeEntry("Sorgu Başlangıç ve Bitiş Tarihi Girilmeli.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10009", new ErrorCodeEntry("Sorgu Başlangıç Tarihi Sorgu Bitiş Tarihinden Büyük Olamaz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10010", new ErrorCodeEntry("Maliyeye Yatırılmış Harç İade Edilmiş. Tekrar İade Edemezsiniz.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10011", new ErrorCodeEntry("Maliyeye Yatırılmış Harç İade Edilsin mi ?", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10012", new ErrorCodeEntry("İptal Edilmiş Harç İade Edilemez.", 1, 'S'));
        yargiErrorDVOCodeTable.put("YRG_ICR_10013", new ErrorCodeEntry("Dekont Tarihi Harç Tarihinden Önce Olamaz.", 1, 'S'));


        // Final put; the static block ends after it. Any code added later must be put inside this
        // block to be visible through getCodeTable and the getters.
        yargiErrorDVOCodeTable.put("YRG_SFH_10001", new ErrorCodeEntry("Birim ve Dosya veya (Dosya Girilmedi ise) Başlangıç-Bitiş Tarihi, Personel Alanları Zorunlu Alanlardır. Bu Alanlara Giriş Yapılmalı.", 1, 'S'));

    }

    /**
     * Passes the string straight to the superclass constructor, and params starts empty. So
     * getErrorMsg does no substitution until setParam is called. Whether this string becomes the
     * error code that the table lookups use is decided by UygulamaErrorDVO.
     */
    public YargiErrorDVO(String mesaj) {
        super(mesaj);
    }

    /**
     * Same as the one-argument constructor, but also forwards the second string to the superclass.
     * This class never reads that second value itself.
     */
    public YargiErrorDVO(String mesaj, String iliskDosyalar) {
        super(mesaj, iliskDosyalar);
    }

    /**
     * Returns the live shared map, not a copy. Anything put into it must be an ErrorCodeEntry,
     * because the getters below cast each value to that type and would throw ClassCastException
     * otherwise. Entries added here at runtime immediately affect every instance.
     */
    public static HashMap getCodeTable() {
        return yargiErrorDVOCodeTable;
    }

    /**
     * Resolves the message in two stages: first pick the source text, then apply every registered
     * param. Because the stored text is a String and replaceAll returns a new one, each call
     * starts again from the unmodified table text.
     */
    @Override
    public String getErrorMsg() {
        String errorStr = null;
        // The code is looked up twice, once with containsKey and once with get. A null error code
        // only matches if someone has put a null key, so in practice it takes the superclass
        // branch.
        if (YargiErrorDVO.getCodeTable().containsKey(getErrorCode()))
            errorStr = ((ErrorCodeEntry)YargiErrorDVO.getCodeTable().get(getErrorCode())).getMessage();
        else errorStr = super.getErrorMsg();
        // The params loop runs whichever source supplied the text, so placeholders also work in
        // messages that come from the superclass. With an empty params map the loop body never
        // runs and the text is returned as found.
        Set keys = params.keySet();
        String key = null;
        String paramValue = null;
        // Iteration follows HashMap order, which is unrelated to the order of setParam calls. Each
        // key is applied to the result of the previous replacement, so a value that itself
        // contains another key's token would be substituted again later in the loop.
        for (Iterator iter = keys.iterator(); iter.hasNext();) {
            key = (String) iter.next();
            paramValue = (String) params.get(key);
            // The key is compiled as a regular expression and the value is used as a replacement
            // pattern. A null value or null key makes this line throw NullPointerException. A '$'
            // or '\' in the value is treated as a group reference or escape, not copied literally.
            errorStr = errorStr.replaceAll(key, paramValue);
        }
        // The result is the table text, or the superclass text, with every occurrence of each
        // registered key replaced. Any token without a matching param stays in the output
        // verbatim.
        return errorStr;
    }

    /**
     * Uses the same lookup rule as getErrorMsg, minus the substitution. For any code found in this
     * table the result is 1, since every entry stores 1, and other codes get the superclass's
     * value.
     */
    @Override
    public int getErrorDisplayType() {
        if (YargiErrorDVO.getCodeTable().containsKey(getErrorCode()))
            return ((ErrorCodeEntry)YargiErrorDVO.getCodeTable().get(getErrorCode())).getDisplayType();
        else return super.getErrorDisplayType();
    }

    /**
     * Returns the char stored with the code, such as 'S', 'Q', 'N', 'C' or 'P', without
     * interpreting it. Codes missing from the table get the superclass's char.
     */
    @Override
    public char getErrorSignType() {
        if (YargiErrorDVO.getCodeTable().containsKey(getErrorCode()))
            return ((ErrorCodeEntry)YargiErrorDVO.getCodeTable().get(getErrorCode())).getSignType();
        else return super.getErrorSignType();
    }

    /**
     * Registers one substitution for getErrorMsg. Setting the same key again replaces its earlier
     * value, so only the last value for a key is applied. For example, setParam("#GUN1", "5")
     * followed by setParam("#GUN1", "7") yields "7" in the message.
     */
    public void setParam(String key, String val) {
        params.put(key, val);
    }

}
