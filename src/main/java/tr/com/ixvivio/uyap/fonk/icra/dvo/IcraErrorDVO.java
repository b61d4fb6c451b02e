/*
 * Builds one shared, static table that maps string keys to ErrorCodeEntry records holding Turkish
 * user-facing messages, and an error object, a subclass of YargiErrorDVO, whose getters read from
 * that table. The static initializer fills the map once, when the JVM initializes the class,
 * before any constructor or static method here can run. A caller creates an IcraErrorDVO with a
 * message and, optionally, a code. Later, getErrorMsg, getErrorDisplayType and getErrorSignType
 * each look up the code the superclass reports. If the key is present they return the matching
 * part of the table entry; otherwise they defer to the superclass. All instances share the one
 * map, so a change made through getCodeTable affects every later lookup.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.util.HashMap;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;

/**
 * Adds a keyed message table on top of the error value inherited from YargiErrorDVO. Only how the
 * message, display type and sign type are resolved is changed; storing the text and code is left
 * to the superclass constructors. An instance whose code matches a key in the table reports that
 * entry's values. An instance with any other code, including no code, behaves exactly like its
 * superclass for all three getters.
 */
public class IcraErrorDVO  extends YargiErrorDVO

{


    /**
     * A raw HashMap keyed by String codes, with ErrorCodeEntry values; the getters cast each value
     * back to ErrorCodeEntry. The field is static, so there is one map per loaded class, and the
     * transient modifier has no effect on instance serialization. The static block assigns it
     * before any other use, so readers in this class never see the null initial value. Being
     * protected and non-final, a subclass in another package can replace or reassign it, and every
     * getter here would then read the new map.
     */
    protected static transient HashMap icraErrorDVOCodeTable = null;

    static {

          // Runs once, during class initialization, so the JVM's class-init locking finishes all
          // of these puts before another thread can call getCodeTable or a getter. Keys are
          // matched with String.equals, which is case-sensitive and exact: "icr_gnl_10001", or a
          // key with a trailing space, finds nothing and falls through to the superclass. If the
          // same key were put twice, HashMap would keep only the later entry, without any warning.
          // When adding an entry, keep each key unique within the whole block, not just within its
          // prefix group.
          icraErrorDVOCodeTable = new HashMap();
          // Each entry is built from three arguments: the message text, the int 1 and a single
          // char. The three getters below read an entry back through getMessage, getDisplayType
          // and getSignType. Every entry in this block passes 1 as the int. As a result,
          // getErrorDisplayType returns 1 for any code found here, and the superclass value for
          // any other code. The char arguments in this block are 'S', 'C', 'N' and 'Q'. No line
          // here interprets them; they are only passed through to callers of getErrorSignType.
          icraErrorDVOCodeTable.put("ICR_GNL_10001", new ErrorCodeEntry("Dosya Arama İşlemi Gerçekleştirilemedi.",1,'S'));
          // This key carries the same text as ICR_GNL_10001, a failed file search. Because the two
          // keys are distinct, a lookup by either one returns that text. To give one of them
          // different wording, edit only that key's entry. The other code will still return the
          // old text.
          icraErrorDVOCodeTable.put("ICR_GNL_10002", new ErrorCodeEntry("Dosya Arama İşlemi Gerçekleştirilemedi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10003", new ErrorCodeEntry("Bu Dosya Önceden Kapatılmıştır.",1,'S'));
          // One of the first entries using 'C' rather than 'S'. Its text says no letter of
          // guarantee was found for the selected person. Choosing a different char for a key
          // changes only what getErrorSignType returns for that code. The message, and the display
          // type of 1, stay the same.
          icraErrorDVOCodeTable.put("ICR_GNL_10004", new ErrorCodeEntry("Seçilen Kişiye Ait Teminat Mektubu Bulunamadı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10005", new ErrorCodeEntry("Dosyaya Ait En Az Bir Kalem Bilgi Girilmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10006", new ErrorCodeEntry("İlam Bilgisi Girdiginiz İçin Bu İşlemi Yapamazsınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10007", new ErrorCodeEntry("İlamsiz Bilgilerini Girdiginiz İçin Bu İşlemi Yapamazsınız.",1,'S'));
          // The first of several paired messages for table selection. This key's text says exactly
          // one cheque must be selected; the next key's text says one cheque has to be chosen. The
          // same pattern repeats for promissory notes (10161/10162), bills (10163/10164),
          // contracts (10165/10166), receivable items (10145/10146) and other receivables
          // (10190/10191). The checks that pick between the two keys of a pair are not in this
          // class. Only the wording comes from here.
          icraErrorDVOCodeTable.put("ICR_GNL_10008", new ErrorCodeEntry("Çek Tablosunda Sadece 1 Tane Çek Seçili Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10009", new ErrorCodeEntry("Çek Tablosunda 1 Tane Çek Seçmeniz Gerekiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10010", new ErrorCodeEntry("Tabloya Ekleme İşlemi Sırasında Hata Oluştu.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10011", new ErrorCodeEntry("Sadece Memur Adayları Memur Olarak Atanabilir",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10012", new ErrorCodeEntry("Sadece Memur Aday Adayları Memur Adayı Olarak Atanabilir",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10013", new ErrorCodeEntry("Sadece 1 Tane Yeni Talimat Ekleyebilirsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10014", new ErrorCodeEntry("Avukatın Geçerli Bir Tevzi Bilgisi Bulunmamaktadır. Avukatın Çalışacağı İcra Dairesi Belirlenmeli.",1,'S'));
          // The text says the total share ratio has exceeded 100%. Related percentage caps appear
          // under 10105 and 10147 (salary attachment ratio) and 10321 (an entered value). The
          // limit is written only into the message text here. Changing the number in the string
          // changes what the user reads, not any comparison.
          icraErrorDVOCodeTable.put("ICR_GNL_10015", new ErrorCodeEntry("Toplam Hisse Oranı %100' ü Geçti",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10016", new ErrorCodeEntry("İlgili Kisiye Ait Hisse Bilgisi Var",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10017", new ErrorCodeEntry("Haczedilen Maaş Miktarı veya Oranı Bilgilerinden En Az Birini Girmelisiniz",1,'S'));
          // Holds the long form of a rule that the base number needs both its year and its
          // sequence. The long form also points the user to the range search field. ICR_GNL_10260
          // holds the same first sentence without that hint. A caller picks the wording by
          // choosing the key, and each key returns only its own text.
          icraErrorDVOCodeTable.put("ICR_GNL_10018", new ErrorCodeEntry("Esas Numarasının Hem Yıl Hemde Sıra Bilgisi Girilmelidir. Eğer Bu Bilgilere Sahip Değilseniz Esas Numarası Aralığı Arama Alanından Bilgilerinizi Giriniz",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10019", new ErrorCodeEntry("Dosyayı Yenileyebilmeniz İçin Dosya Durumunun Kapalı Olması Gerekiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10020", new ErrorCodeEntry("Dosya İle İlişkili İlam Kaydı Yok",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10021", new ErrorCodeEntry("Tablodan Bir Satır Seçiniz",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10022", new ErrorCodeEntry("Seçilen Alacaklıya Ait Kayıtlı Rehinde Mal Bulunmamaktadır",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10023", new ErrorCodeEntry("Haciz Başlangıç Saati Bitiş Saatinden Sonra Olamaz",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10024", new ErrorCodeEntry("İlam ile İlgili Alacak Kalemi Yada Para İle Ölçülemeyen Alacak Kalemi Eklenmemiş",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10025", new ErrorCodeEntry("Önce Alacak Kalemlerini Gireceğiniz Poliçeyi Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10026", new ErrorCodeEntry("Haczi Düşmesi İstenen Mal yada Mallar Zaten Seçili",1,'S'));
          // The first entry here with 'N'. Its text reports a state, that the related asset was
          // linked, rather than asking for input. The entry is returned in the same way as the
          // others. The char only becomes visible to whoever calls getErrorSignType on an instance
          // holding this code.
          icraErrorDVOCodeTable.put("ICR_GNL_10027", new ErrorCodeEntry("İlgili Mal İlişkilendirildi Değişiklik Mevcut",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10028", new ErrorCodeEntry("Adres Bilgisi Kaydedildi.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10029", new ErrorCodeEntry("Kiracı veya İşgalci Girişi Yapılmalı",1,'S'));
          // The text says to enter only one of interest name and interest rate. ICR_GNL_10063 says
          // the same thing in shorter words. Keeping both keys means code that raises either one
          // gets its own wording. Merging them would change which text some caller receives.
          icraErrorDVOCodeTable.put("ICR_GNL_10030", new ErrorCodeEntry("Faiz İsmi veya Faiz Oranı Bilgilerinden Yalnız Bir Tanesini Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10031", new ErrorCodeEntry("Bu Dosya Daha Önce Açılmış. Yeni Bir Takip Talebi Başlatamazsınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10032", new ErrorCodeEntry("Alacaklı Harçtan Muaf Değil ve Harç Almadınız. Harç/Masraf Gir Tuşuna Basarak İşlemi Yeniden Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10033", new ErrorCodeEntry("Haczedilecek Maaş Oaraı veya Maaş Miktarından En Az Biri Girilmeli ",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10034", new ErrorCodeEntry("Önce En Az Bir Teminat Mektubu Seçmeli Ve Kabul/Red Durumunu Girmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10035", new ErrorCodeEntry("Tahsilat Miktarı Tahsil Edilebilecek Miktardan Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10036", new ErrorCodeEntry("İlçe Kodu Girecekseniz Beraberinde Ait Olduğu İl Kodunu da Girmelisiniz.",1,'S'));
          // The text requires each installment's payment date to be strictly later than the ones
          // before it; a date equal to an earlier one is also rejected. This entry only supplies
          // the wording for that case. The date comparison belongs to whatever code raises this
          // key with this code.
          icraErrorDVOCodeTable.put("ICR_GNL_10037", new ErrorCodeEntry("Bir Taksidin Ödeme Tarihi Öncekilerden Daha Erken Veya Öncekilerle Aynı Olamaz. Lütfen Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10038", new ErrorCodeEntry("Rehin Veren En Az Bir Kişi Girmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10039", new ErrorCodeEntry("Adres Bilgisi Girilmesi Zorunlu Bir Alandır. Lütfen Adres Bilgisini Girerek İşleminizi Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10040", new ErrorCodeEntry("Keşide Tarihi İbraz Tarihinden Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10041", new ErrorCodeEntry("Senet Tablosunda 1 Tane Senet Seçmeniz Gerekiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10042", new ErrorCodeEntry("Dosyaya Ait Alacak Kalemi Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10043", new ErrorCodeEntry("İlişkilendirme İşlemini Yapmadan Önce İlgili Vekalet Harcını Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10044", new ErrorCodeEntry("Tahsilat Tablosundan 1 Kayıt Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10045", new ErrorCodeEntry("Yapılacak Reddiyat Tutarı Tahsilat Tablosundaki Seçili Kaydın Reddedilmemiş Miktarından Büyük Olamaz.",1,'S'));
          // The text says a rejection amount cannot be zero or less, so zero is included in what
          // it rejects. ICR_GNL_10413 uses the same wording for a collection amount, and
          // ICR_GNL_10124 requires a sale amount greater than zero. None of these numbers is
          // checked by this class.
          icraErrorDVOCodeTable.put("ICR_GNL_10046", new ErrorCodeEntry("Reddiyat Miktarı 0 yada Daha Küçük Bir Değer Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10047", new ErrorCodeEntry("Taraf Rolü Olarak Hissedar Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10048", new ErrorCodeEntry("Girilen Kriterlere Uygun Dosya Bulunamadı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10049", new ErrorCodeEntry("Toplam Reddedilen Tutar Harca Esas Tutardan Fazla Olduğundan Peşin Harç Düşülemez.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10050", new ErrorCodeEntry("Alınmış Olan Peşin Harç Tutarı Tahsil Harcı Tutarından Büyük Olduğundan Peşin Harç Düşülemiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10051", new ErrorCodeEntry("Peşin Harç Alınmamış ya da Peşin Harç Zaten Daha Önce Tahsil Harcından Düşülmüş.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10052", new ErrorCodeEntry("Reddiyat Bilgileri Tablosundan 1 Kayıt Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10053", new ErrorCodeEntry("İlgili Kişiye Ait Gayrimenkul Kaydı Bulunamadı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10054", new ErrorCodeEntry("Haciz Kaydi Oluşturmak İçin En Az Bir Borçlu Seçilmeli.",1,'S'));
          // Numbering goes from ICR_GNL_10054 straight to 10056. An instance created with the code
          // "ICR_GNL_10055" finds no entry, so all three getters return the superclass values. The
          // same fallback applies to 10059, 10060 and 10227, which also have no entry in this
          // block.
          icraErrorDVOCodeTable.put("ICR_GNL_10056", new ErrorCodeEntry("Hatal? Alt Dosya ID.Böyle Bir AltDosya Bulunmamaktad?r.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10057", new ErrorCodeEntry("Seçilen İhalede Satışa Çıkan Bütün Mallar Satılmıştır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10058", new ErrorCodeEntry("Seçilen Hacizde Haciz Durumunda Mal Bulunmamaktadır.",1,'C'));
          // Resumes after ICR_GNL_10058 at 10061. The pair 10061/10062 asks first for a
          // calculation date, then for one on or after the follow-up date. The text allows
          // equality with the follow-up date.
          icraErrorDVOCodeTable.put("ICR_GNL_10061", new ErrorCodeEntry("Hesap Tarihi Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10062", new ErrorCodeEntry("Takip Tarihinden Büyük Yada Eşit  Hesap Tarihi Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10063", new ErrorCodeEntry("Yalnızca Faiz İsmi veya Faiz Oranı Girilebilir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10064", new ErrorCodeEntry("Rehin Sahibi Bilgisi Girilmesi Zorunlu Bir Alandır. Lütfen Rehin Sahibi Bilgisini Girerek İşleminizi Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10065", new ErrorCodeEntry("Haciz Başlangıç Tarihi Bitiş Tarihinden Sonra Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10066", new ErrorCodeEntry("İstihkak İddiasının Gönderileceği Kişi Seçilmedi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10067", new ErrorCodeEntry("Seçtiğiniz Birim Bir İcra Dairesi Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10068", new ErrorCodeEntry("Aynı Tarihli Birden Fazla Akdi Faiz Girişi Yapamazsınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10069", new ErrorCodeEntry("Dosya No Yıl Başlangıç Dosya No Yıl Bitişten Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10070", new ErrorCodeEntry("Dosya Sıra No Başlangıç Dosya Sıra No Bitişten Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10071", new ErrorCodeEntry("Dosya Açılış Tarihi Başlangıç Dosya Açılış Tarihi Bitişten Sonra Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10072", new ErrorCodeEntry("Dosya Kapanış Tarihi Başlangıç Dosya Kapanış Tarihi Bitişten Sonra Olamaz.",1,'S'));
          // The first entry with 'Q'. Its text ends in a yes/no question about cancelling renewal
          // fees and continuing. Several later 'Q' entries are worded as questions too, for
          // example 10234, 10237, 10240, 10246 and 10248. Any handling of a reply to such a prompt
          // is outside this class.
          icraErrorDVOCodeTable.put("ICR_GNL_10073", new ErrorCodeEntry("Belirlenen Dosya Yenileme Harçları İptal Edilecektir. İşleme Devam Etmek İstiyor musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10074", new ErrorCodeEntry("En Az Bir Tane Poliçe Bilgisi Eklemelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10075", new ErrorCodeEntry("Kontrata Ait En Az Bir Tane Alacak Kalemi Bilgisi Girmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10076", new ErrorCodeEntry("Geçerli Olduğu Sonlanma Tarihi Alanı Geçerli Olduğu Başlangıç Tarihi Ve Hazırlanış Tarihinden Sonra Bir Tarih Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10077", new ErrorCodeEntry("Adaylıktan Kaldırmak İçin İlgili Tablo veya Tablolardan İflas İdare Memur Adayı Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10078", new ErrorCodeEntry("En Az Bir Tane Diğer Alacak Bilgisi Eklemelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10079", new ErrorCodeEntry("Alacak Kalemi Bilgisi Girilmesi Zorunlu Bir Bilgidir. Alacak Kalemi Bilgisini Girerek Kaydetme İşleminin Yeniden Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10080", new ErrorCodeEntry("Seçilen Ödeme/İcra Emrine Yapılan İtiraza İlişkin Karar Daha Önce Girilmiştir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10081", new ErrorCodeEntry("Bu Alacak Kalemine Ait Faiz Girişi Yaptınız.Akdi Faiz Ekleyemezsiniz.",1,'S'));
          // The text caps statutory installment plans at four installments. The next key says the
          // first installment must be dated today and collected at once, and ICR_GNL_10096 repeats
          // that last part. Changing the limit in a message does not change a limit anywhere else.
          icraErrorDVOCodeTable.put("ICR_GNL_10082", new ErrorCodeEntry("Kanuni Taksitlendirme En Çok Dört Taksit Olabilir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10083", new ErrorCodeEntry("Kanuni Taksitlendirmede İlk Taksidin Ödeme Tarihi Bugünün Tarihi Olmalıdır Ve Tahsilat Hemen Yapılmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10084", new ErrorCodeEntry("Önce Talimat İşlem Türünü Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10085", new ErrorCodeEntry("Bu Dosyaya Ait Talimatla Haczedilmiş Mal Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10086", new ErrorCodeEntry("Bu Dosyaya Ait Haczedilmiş Mal Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10087", new ErrorCodeEntry("Erteleme Tarihi Bugünün Tarihinden Önce Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10088", new ErrorCodeEntry("Satış Kesinleşme Bilgilerini Girebilmek İçin Satış İşlemleri Kaydedilmiş Mal veya Mallar Seçilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10089", new ErrorCodeEntry("Satış Kesinleşme Tarihi Satış Tarihinden Önce Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10090", new ErrorCodeEntry("Vergi Borcu Miktarını Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10091", new ErrorCodeEntry("Alacaklıdan Borç Ya Da Satış Tahsilatı Yapamazsınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10092", new ErrorCodeEntry("Kaydedilecek Bütün Teminat Mektuplarının Kabul Durumu Aynı Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10093", new ErrorCodeEntry("Hesapla Düğmesine Basılmadan Yazı Hazırlayamazsınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10094", new ErrorCodeEntry("Bu Dosya İşlemden Kaldırılmıştır.İşlem Yapmak İçin Önce Dosya Yenileme Ekranını Kullanmalısınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10095", new ErrorCodeEntry("Mal Durumu Olarak; Satılmış Veya Satışı Kesinleşmiş Mal Seçilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10096", new ErrorCodeEntry("Kanuni Taksitlendirmede İlk Taksit Hemen Tahsil Edilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10097", new ErrorCodeEntry("İlam Kayıtlları Tablosundan Bir Kayıt Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10098", new ErrorCodeEntry("Mal Tablosundan Yalnız Bir Kayıt Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10099", new ErrorCodeEntry("İpotek Tarihi Günün Tarihinden Sonra Olamaz.",1,'S'));
          // The text says a seizure date cannot be before the file's opening date. Related
          // date-order rules use other keys: 10140 for a pledge date, 10167 for the date a
          // judgment is carried out, and 10295 for a collection date, each measured against the
          // opening date. ICR_GNL_10337 covers a closing date earlier than the opening date.
          icraErrorDVOCodeTable.put("ICR_GNL_10100", new ErrorCodeEntry("Haciz Tarihi Dosyanın Açılış Tarihinden Önce Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10101", new ErrorCodeEntry("Tahliye Yazısı Hazırlamak İçin Seçilen Gayrimenkule Kiracı Bilgisi Girilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10102", new ErrorCodeEntry("İşlem Yapmak İçin Seçtiğiniz Evrak Taranmamış Evrak Olduğundan Bu Ekranda İşlem Yapamazsınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10103", new ErrorCodeEntry("Durdurulmuş Dosya Kapatılamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10104", new ErrorCodeEntry("İşlemden Kaldırılmış Dosya Kapatılamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10105", new ErrorCodeEntry("Haczedilecek Maaş Oranı %100'den Fazla Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10106", new ErrorCodeEntry("Eklenen Alacak Kalemi Türk Lirası Tipinde Olduğunda Yasal Faiz Talep edilirse, Faizin Aylık Yada Yıllık Olduğu Belirtilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10107", new ErrorCodeEntry("Seçilen İhalede Geçerli Mal Bulunmamaktadır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10108", new ErrorCodeEntry("Bu Ödeme Emrine Daha Önce İtiraz Edilmiştir.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10109", new ErrorCodeEntry("Bu Ekran Bu Dosya İçin Çalıştırılamamaktadır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10110", new ErrorCodeEntry("İlgili Gayrimenkule Girilen İpotek Bilgileri Eklendi.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10111", new ErrorCodeEntry("Bu Dosyaya Ait Kaydedilmiş Ve İlişkilendirilmemiş Kefil Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10112", new ErrorCodeEntry("Yalnızca Bir Adet Adres Bilgisi Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10113", new ErrorCodeEntry("Seçmiş Olduğunuz Şablonun Hazırlanabilmesi İçin Seçilen Haczin Mal Türü 'Taşınmaz' olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10114", new ErrorCodeEntry("Sistemde İtiraz Edilebilecek Geçerli Tebliğ Evrağı Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10115", new ErrorCodeEntry("Kaydetmeden Önce Ekle Ve Değiştir İşlemlerinden Birini Gerçekleştirmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10116", new ErrorCodeEntry("Sistemde Yeni İtiraz Bilgisi Girişi İçin Uygun Evrak Türü Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10117", new ErrorCodeEntry("Sistemde Yeni İtiraz Bilgisi Girişi İçin Uygun Şablon Türü Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10118", new ErrorCodeEntry("Seçmiş Olduğunuz Evrak Ve Şablon Türü Sistemde Kayıtlıdır.",1,'S'));
          // The text requires exactly six candidates, no more and no fewer. ICR_GNL_10150 requires
          // exactly three officers. ICR_GNL_10144 and 10151 allow only one removal at a time.
          // These counts appear only in the message strings. Code that enforces them must be kept
          // in step by hand if any of these numbers changes.
          icraErrorDVOCodeTable.put("ICR_GNL_10119", new ErrorCodeEntry("Toplam 6 Memur Adayı Atanmalıdır. Daha Fazla Ya Da Daha Az Sayıda Memur Adayı Atanamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10120", new ErrorCodeEntry("Sistemde Kayıtlı Kodlu Bilgi Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10121", new ErrorCodeEntry("Tutar, Miktar Veya Oran Alanlarından En Az Birisine Veri Girişi Yapmalısınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10122", new ErrorCodeEntry("Haciz Bilgileri Kaydedildi.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10123", new ErrorCodeEntry("Listeden Bir Alıcı Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10124", new ErrorCodeEntry("Satış Meblağı Sıfırdan Büyük Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10125", new ErrorCodeEntry("Hacizli Malın Alıcısını Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10126", new ErrorCodeEntry("İkinci Alıcının Verdiği Teklif Tutarını Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10127", new ErrorCodeEntry("Dış Kurum Bilgisi Girilmedi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10128", new ErrorCodeEntry("Tescil Yazısı Hazırlanması İçin Malların Alıcılarının Aynı Olması Gerekmektedir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10129", new ErrorCodeEntry("Taşınmazın Tescil Yazısının Hazırlanması İçin Mal Türü Gayrimenkul Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10130", new ErrorCodeEntry("Bu Dosyaya Ait Haciz Bilgisi Bulunamadı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10131", new ErrorCodeEntry("Yed-i Emin Bilgisi Girilecek Mal/Malları Seçmelisiniz.",1,'S'));
          // This key and the next two cover coded data: a coded item in use cannot be cancelled
          // until a new value is added; no new value may be added once its usage period has ended;
          // and a coded item being added is already in use. The wording of each is independent. A
          // caller that raises the wrong key gets the wrong explanation, with no error from this
          // class.
          icraErrorDVOCodeTable.put("ICR_GNL_10132", new ErrorCodeEntry("İptal Edeceğiniz Kodlu Bilgi Kullanımdadır. İptal Etme İşlemini Bu Kodlu Bilgi İçin Yeni Değer Ekledikten Sonra Gerçekleştirebilirsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10133", new ErrorCodeEntry("Kullanım Süresi Dolmuş Bir Kodlu Bilgi İçin Yeni Bir Değer Giremezsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10134", new ErrorCodeEntry("Eklemek İstediğiniz Kodlu Bilgi Zaten Kullanılmaktadır. Bu Kodlu Bilgi İçin Yeni Bir Değer Ekleyebilir Ya Da Başka Bir Kod Tanımlayabilirsiniz",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10135", new ErrorCodeEntry("Yed-i Emin Bilgisi Girilmişse Haciz Kaydı Yapılmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10136", new ErrorCodeEntry("İlgili Dosya Numaralı Kayıt Zaten Sistemde Kayıtlıdır. Lütfen Dosya Numarasını Kontrol Ediniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10137", new ErrorCodeEntry("Yed-i Emin Bilgisi Kaydedildi.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10138", new ErrorCodeEntry("Reddiyat Tutarı Tahsilat Tutarından Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10139", new ErrorCodeEntry("İlam Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10140", new ErrorCodeEntry("Rehin Tarihi Dosyanın Açılış Tarihinden Önce Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10141", new ErrorCodeEntry("Reddiyat Tutarı , Tahsil Harcı ve Cezaevi Harcı Tutarlarının Toplamından Büyük Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10142", new ErrorCodeEntry("Reddiyat Tutarı , Dosyadaki Paradan Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10143", new ErrorCodeEntry("Bu Ekranda İşlem Yapabilmeniz İçin Seçilen Dosyanın Sisteme Eski Dosya Olarak Girilmiş Olması Gerekmektedir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10144", new ErrorCodeEntry("Bir Defada Sadece Bir Adayı Adaylıktan Çıkarabilirsiniz",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10145", new ErrorCodeEntry("Alacak Kalemi Tablosunda Sadece 1 Tane Alacak Kalem Seçili Olmalı",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10146", new ErrorCodeEntry("Alacak Kalemi Tablosunda 1 Tane Alacak Kalemi Seçmeniz Gerekiyor",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10147", new ErrorCodeEntry("Haczedilecek Maaş Oranı %100'ü Geçemez.",1,'S'));
          // The text names a document by its form number, 53, and says it cannot be prepared
          // before stamp duty is paid. The number is part of the message text only. Nothing in
          // this class links the key to that form.
          icraErrorDVOCodeTable.put("ICR_GNL_10148", new ErrorCodeEntry("Damga Vergisi Ödenmeden Örnek 53 Hazırlanamaz",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10149", new ErrorCodeEntry("Listeden Kayıt Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10150", new ErrorCodeEntry("Toplam 3 İflas İdare Memuru Atanmalıdır. Daha Fazla Ya Da Daha Az Sayıda Memur Atanamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10151", new ErrorCodeEntry("Bir Defada Sadece Bir Memuru Görevden Alabilirsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10152", new ErrorCodeEntry("Bu Dosyaya Ait İflas İdare Memur Adayı Ya da İflas İdare Memuru Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10153", new ErrorCodeEntry("Bu Dosyaya Ait İflas İdare Memur Aday Adayı Ya Da İflas İdare Memur Adayı Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10154", new ErrorCodeEntry("İlgili Kişi Şu Anda Zaten Memur (/Aday) Adayı Durumundadır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10155", new ErrorCodeEntry("Dosya Açma İşlemi Başka Bir Kullanıcı Tarafından Zaten Yapılmış.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10156", new ErrorCodeEntry("Bu Ekrandan Açılan Ekranlarda Henüz Herhangi Bir Kaydetme İşlemi Yapmadığınızdan İşi Bitiremezsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10157", new ErrorCodeEntry("Sistemde İlgili Kişiye Ait Adres Bilgisi Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10158", new ErrorCodeEntry("Kişi Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10159", new ErrorCodeEntry("Ödeme Peşin Yapıldıysa Tahsilat Bilgisi Girilmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10160", new ErrorCodeEntry("Ödeme Peşin Yapılmadıysa Tahsilat İçin Verilen Süre Bilgisi Girilmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10161", new ErrorCodeEntry("Senet Tablosunda Sadece 1 Tane Senet Seçili Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10162", new ErrorCodeEntry("Senet Tablosunda 1 Tane Senet Seçmeniz Gerekiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10163", new ErrorCodeEntry("Poliçe Tablosunda Sadece 1 Tane Poliçe Seçili Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10164", new ErrorCodeEntry("Poliçe Tablosunda 1 Tane Poliçe Seçmeniz Gerekiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10165", new ErrorCodeEntry("Kontrat Tablosunda Sadece 1 Tane Kontrat Seçili Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10166", new ErrorCodeEntry("Kontrat Tablosunda 1 Tane Kontrat Seçmeniz Gerekiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10167", new ErrorCodeEntry("İlamın Yerine Getirilme Tarihi Dosyanın Açılış Tarihinden Önce Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10168", new ErrorCodeEntry("Seçtiğiniz Dosyanın Takip Türü Bu İşlemi Yapmanız İçin Uygun Değildir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10169", new ErrorCodeEntry("Seçilen Şablon Türünde Belge Hazırlamak İçin Mal Tipi Olarak Gayrimenkul Mal Seçilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10170", new ErrorCodeEntry("Seçilen Belgelerden Bazıları Kayıt için uygun Değil.",1,'S'));
          // This entry and the next carry the 'S' char even though their texts report a saved
          // record. getErrorSignType returns the char exactly as given here, for each key. Any
          // display behaviour tied to the char follows the value in this line, not the wording of
          // the message.
          icraErrorDVOCodeTable.put("ICR_GNL_10171", new ErrorCodeEntry("İstihkak İddiası Bilgisi Kaydedildi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10172", new ErrorCodeEntry("Rehin Bilgisi Kaydedildi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10173", new ErrorCodeEntry("Sistemde Seçilen Türe Kayıtlı Bir Kodlu Bilgi Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10174", new ErrorCodeEntry("Listeden Sadece Gayrimenkulleri Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10175", new ErrorCodeEntry("Seçilen Malların Haciz Düşme Sebebleri Aynı Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10176", new ErrorCodeEntry("Listeye Eklenecek Mallar Aynı Tip Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10177", new ErrorCodeEntry("Seçilen Şablon İçin Borçludan Borçluya Temlik Yapılamaz. Alacaklı/Borclu Listesinden Bir Alacaklı Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10178", new ErrorCodeEntry("Mercii Açıklamasını Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10179", new ErrorCodeEntry("Evraka Konu Olan Kişi Listesinden Bir Tane Üçüncü Şahıs Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10180", new ErrorCodeEntry("Evraka Konu Olan Kişi Listesinden Üçüncü Şahıs Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10181", new ErrorCodeEntry("İTM Hakimlik Karar Tarihini Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10182", new ErrorCodeEntry("Faiz Tarihlerini Yanlış Girdiniz. Lütfen Kontrol Ediniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10183", new ErrorCodeEntry("Gelen Rehin Bilgileri Hatalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10184", new ErrorCodeEntry("Kaydetmek İçin Belge Seçmediniz. Kaydetmek İstediğiniz Belge Veya Belgeleri Seçip Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10185", new ErrorCodeEntry("Alacak Kalemi Tablosundan Bir Kayıt Secmelisiniz.",1,'S'));
          // This entry and the next describe ordering on collections. A collection can be linked
          // to a debt only after the earlier collections are linked. When a foreign-currency
          // receivable exists, previously saved collections must be linked first. Both texts
          // describe a sequence that whatever raises them must check. This class only returns the
          // text.
          icraErrorDVOCodeTable.put("ICR_GNL_10186", new ErrorCodeEntry("İlgili Tahsilatı Borçla İlişkilendirebilmeniz İçin Bu Tahsilattan Önce Yapılmış Tahsilatların Borçla İlişkilendirilmiş Olması Gerekmektedir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10187", new ErrorCodeEntry("Sistemde Dövizli Alacak Kalemi Kayıtlı Olduğundan İlgili İşlemi Yapabilmeniz İçin Daha Önce Kaydettiğiniz Tahsilatları Borçla İlişkilendirmeniz Gerekiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10188", new ErrorCodeEntry("Seçilen Şablon Türünde Belge Hazırlamak İçin Mal Tipi Olarak Maaş Seçilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10189", new ErrorCodeEntry("Seçilen Teminat / Tahsilatlar Sisteme Eklendi.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10190", new ErrorCodeEntry("Diğer Alacak Tablosunda Sadece 1 Tane Alacak Seçili Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10191", new ErrorCodeEntry("Diğer Alacak Tablosunda 1 Tane Alacak Seçmeniz Gerekiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10192", new ErrorCodeEntry("İlgili Tahsilatın Tamamını Borç Kalemleriyle İlişkilendirmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10193", new ErrorCodeEntry("İlişkilendireceğiniz Tutar Tahsilat Tutarından Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10194", new ErrorCodeEntry("İlişkilendirmek İstediğiniz Tutar İlişkilendireceğiniz Kısmın Tutarından Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10195", new ErrorCodeEntry("Alacak Kalemleri ile İlişkilendirilmemiş Borç Tahsilatı Olduğundan Dosya Hesabı Yapılamıyor. Lütfen Borc Tahsilatlarını İlişkilendiriniz.",1,'S'));
          // The text ends by asking whether to delete the listed interest entries and continue,
          // and it carries 'S'. The next key, 10212, is a question about cancelling a collection
          // link, also with 'S'. Callers reading getErrorSignType for these codes receive 'S'.
          icraErrorDVOCodeTable.put("ICR_GNL_10196", new ErrorCodeEntry("Daha Önce Eklemiş Olduğunuz Faizler İçerisinde Günlük Veya Aylık  Adi Kanuni Faiz Bulunmaktadır. İlgili Faiz Bilgisinin Silinerek İşlemin Devam Etmesini İstiyor musunuz?",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10197", new ErrorCodeEntry("Seçilen Alacak Kaleminin Tahsilat/Borç İlişkisi Bulunmaktadır. Güncelleme Yapabilmeniz İçin Bu İlişkinin İptal Edilmesi Gerekmektedir. Devam Etmek İstiyor musunuz?",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10198", new ErrorCodeEntry("Seçilen Alacak Kaleminin Tahsilat İlişkisi Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10199", new ErrorCodeEntry("Seçilen Alacak Kaleminin Tahsilat İlişkisi İptal Edilmiştir.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10200", new ErrorCodeEntry("Seçilen Taşınmaz(/lar) Üzerinde İpotek Bilgisi Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10201", new ErrorCodeEntry("Seçilen Mallar Arasında Gayrimenkul Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10202", new ErrorCodeEntry("Sistemde Bu Dosya İle İlişkili 'Satış Tahsilatı' Veya 'Teminat Bedeli' Nedenleri İle Kaydedilmiş Tahsilat Bilgisi Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10203", new ErrorCodeEntry("Seçmiş Olduğunuz Tahsilat Tutarının Tamamı Reddedilmiştir. Bu Tahsilat Detayını Kaldıramazsınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10204", new ErrorCodeEntry("Yeni Tahsilat Tutarı, Eklenebilir Tahsilat Tutarından Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10205", new ErrorCodeEntry("Bu Tahsilatın Detay Bilgileri Daha Önce Güncellenmiştir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10206", new ErrorCodeEntry("Belirtilen Tarihe İlişkin Değerli Kağıt Bilgisi Sistemde Yok.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10207", new ErrorCodeEntry("Belirtilen Tarihe İlişkin Kur Bilgisi Sistemde Yok.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10208", new ErrorCodeEntry("İlgili İcra Müdürlüğü Seçilmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10209", new ErrorCodeEntry("Taraf Bilgileri Girilmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10210", new ErrorCodeEntry("Resmi Tarifelerde Yed-i Emin Ücreti Hesaplayabilmek İçin Malın Kıymet Bilgisin Girilmesi Gerekir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10211", new ErrorCodeEntry("Listede İlişkilendirilecek Vekil Yok.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10212", new ErrorCodeEntry("İlişkilendirilmiş Vekil Tekrar İlişkilendirilemez.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10213", new ErrorCodeEntry("İlişkilendirilmiş Taraf Tekrar İlişkilendirilemez.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10214", new ErrorCodeEntry("Faiz Eklenebilmesi İçin Alacak Kaleminin Tutar Tür Alanı Seçilmiş Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10215", new ErrorCodeEntry("Seçilen Faiz İsmine Göre, Faiz Oranı Veya Faiz Tutarı Girilmelidir. Ayrıca Faiz Tutar ve Faiz Tutar Türü Alanlarından Biri Girilmişse Diğeri de Girilmelidir",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10216", new ErrorCodeEntry("Seçilen Faiz Türünde, Faiz Tutar Türü ve Faiz Süre Tipi Aynı Anda Seçili Olmamalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10217", new ErrorCodeEntry("Seçilen Faiz Türünde, Oran Girilmişse Faiz Süre Tipi Girilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10218", new ErrorCodeEntry("Seçilen Faiz Türünde, Faiz Süre Tipi Zorunlu Olarak Girilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10219", new ErrorCodeEntry("Rehin Bilgisi Girilmesi Zorunlu Bir Alandır. Lütfen Rehin Bilgisini Girerek İşleminizi Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10220", new ErrorCodeEntry("Haciz Bilgisi Girilmesi Zorunlu Bir Alandır. Lütfen Haciz Bilgisini Girerek İşleminizi Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10221", new ErrorCodeEntry("En Az Bir Tane Çek Bilgisi Eklemelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10222", new ErrorCodeEntry("En Az Bir Tane Senet Bilgisi Eklemelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10223", new ErrorCodeEntry("En Az Bir Tane Kontrat Bilgisi Eklemelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10224", new ErrorCodeEntry("En Az Bir Tane Alacak Kalemi Bilgisi Eklemelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10225", new ErrorCodeEntry("Tabloya Haczi Düşürülecek Mal Eklenmeli. Lütfen Haczi Düşürülecek Mal(lar) ı Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10226", new ErrorCodeEntry("Dosya Evrak Listesinden Bir Evrak Seçiniz.",1,'S'));
          // Numbering goes from ICR_GNL_10226 to 10228. A lookup for "ICR_GNL_10227" therefore
          // falls through to the superclass for message, display type and sign type.
          icraErrorDVOCodeTable.put("ICR_GNL_10228", new ErrorCodeEntry("Seçilen Vekil Seçilen Taraf İle İlşkilendirildi.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10229", new ErrorCodeEntry("Şablon Türüne Uygun Mal Seçilmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10230", new ErrorCodeEntry("Alacaklı Ve Borçlu Seçilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10231", new ErrorCodeEntry("Takip Tarihi Veya Fiili Ödeme Tarihi Alanlarından Birini Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10232", new ErrorCodeEntry("Daha Önce Eklenmiş Maaş Haczi Kayıtı Bulunmadığı İçin Bu Kayıt Güncellenemez.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10233", new ErrorCodeEntry("Yed-i Emin İle Mal İlişkilendiriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10234", new ErrorCodeEntry("Seçilen Tahsilatı İptal Etmek İstediğinizden Emin misiniz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10235", new ErrorCodeEntry("Tahsilatı İptal Edebilmeniz İçin Tahsilat Tutarı İle Reddedilmemiş Miktar Aynı Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10236", new ErrorCodeEntry("Dosyaya Ait Tahsilat Bilgisi Bulunmamaktadır.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10237", new ErrorCodeEntry("Seçilen Alacak Kalemini İptal Etmek İstediğinizden Emin misiniz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10238", new ErrorCodeEntry("Sistemde Kayıtlı Alacak Kalemi Kod Türü Bulunamadı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10239", new ErrorCodeEntry("Eklenmiş Veya Güncellenmiş Faiz Bilgisi Bulunmakta. Yaptığınız Değişiklikleri Kaydetmek İstiyor musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10240", new ErrorCodeEntry("Seçilen Faizi İptal Etmek Üzeresiniz. Devam Etmek İstiyor musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10241", new ErrorCodeEntry("Bu Dosyayı Iptal Edemezsiniz. Dosya İçerisindeki Kayıtları İptal Ettikten Sonra Bu İşlemi Yeniden Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10242", new ErrorCodeEntry("Kayıtlı Mezat Salonu Bulunamadı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10243", new ErrorCodeEntry("Bu Mezat Salonu Sistemde Zaten Kayıtlı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10244", new ErrorCodeEntry("Seçmiş Olduğunuz Şablonun Hazırlanabilmesi İçin Seçilen Haczin Mal Türü 'Taşınır' Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10245", new ErrorCodeEntry("Bu Mezat Salonu Kullanımda Olduğu İçin Silemezsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10246", new ErrorCodeEntry("Seçilen Mezat Salonu İptal Edilecek. Devam Etmek İstiyor musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10247", new ErrorCodeEntry("Dosyayı Kapatabilmeniz İçin Dosya Durumunun Açık Olması Gerekmektedir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10248", new ErrorCodeEntry("Seçilen Kayıtı İptal Etmek İstediğinizden Emin misiniz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10249", new ErrorCodeEntry("İptal Etmek İstediğiniz Kayıtla İlişkili Alacak Kalemi Bilgileri Var. İlişkili Alacak Kalemleri de İptal Edilecek. Devam Etmek İstiyor musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10250", new ErrorCodeEntry("Seçmiş Olduğunuz Şablonun Hazırlanabilmesi İçin Seçilen Haczin Mal Türü 'Taşıt' Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10251", new ErrorCodeEntry("Seçmiş Olduğunuz Şablonun Hazırlanabilmesi İçin Seçilen Haczin Mal Türü 'Diğer' Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10252", new ErrorCodeEntry("Seçilen Mal İptal Edildi.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10253", new ErrorCodeEntry("Seçilen Malın İptali Kaldırıldı.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10254", new ErrorCodeEntry("Seçilen Haciz İptal Edildi.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10255", new ErrorCodeEntry("Seçilen Hacizin İptali Kaldırıldı.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10256", new ErrorCodeEntry("Seçilen Kefil İptal Edilecek, Devam Etmek İstiyor musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10257", new ErrorCodeEntry("Tabloya Kaydedilecek Mal Ekleyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10258", new ErrorCodeEntry("Silinmek İstenen Evrak İçin İlgili Silme Ekranını Çalıştırınız.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10259", new ErrorCodeEntry("Dosyaya Ait Kefil Bulunamadı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10260", new ErrorCodeEntry("Esas Numarasının Hem Yıl Hemde Sıra Bilgisi Girilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10261", new ErrorCodeEntry("En Az Bir Arama Kriteri Girmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10262", new ErrorCodeEntry("Girilen Kriterlere Uygun Yenilenmiş Dosya Bulunamadı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10263", new ErrorCodeEntry("Seçilen Rehin İptal Edildi.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10264", new ErrorCodeEntry("Seçilen Rehinin İptali Kaldırıldı.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10265", new ErrorCodeEntry("İhale Tarihi, İhaleye Çıkan Malların Haciz Tarihi İle Aynı Gün Veya Bu Günden Sonra Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10266", new ErrorCodeEntry("Borçluya Ait Taksitlendirme Var, Yeni Taksitlendirme İçin Var Olan Taksitlendirme İptal Edilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10267", new ErrorCodeEntry("Seçilen İhalede Satışı Yapılmış Mal Bulunmaktadır. Bu İhalenin İptali İçin Yapılmış Satışlar İptal Edilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10268", new ErrorCodeEntry("Seçilen İhaleye Kayıtlı Katılımcı Bilgisi Bulunmaktadır. Bu İhalenin İptali İçin Katılımcılar İptal Edilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10269", new ErrorCodeEntry("Seçilen Kayıt(/lar) İptal Edilecek, Devam Etmek İstiyor Musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10270", new ErrorCodeEntry("Bu Taksitlendirmeyle İlişkili Tahsilat Var, Taksitlendirmeyi  İptal Etmek İçin İlişkili Tahsilatlar İptal Edilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10271", new ErrorCodeEntry("Taksit Tablosundan 1 Kayıt Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10272", new ErrorCodeEntry("Taksit İptal Edilecek. Devam Etmek İstiyor Musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10273", new ErrorCodeEntry("Seçilen Şablon İçin Dosya Borcu Hesaplanmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10274", new ErrorCodeEntry("Evrak Listesi Boş. Hazırlanmasını İstediğiniz Evrağı Evrak Listesine Eklemelisiniz.",1,'S'));
          // This key and the next both use 'C' and say no record was found: first no registered
          // installment plan, then no installment detail for that plan. Most texts saying nothing
          // was found use 'C'. Some, such as 10262 and 10359, use 'S', and 10376 uses 'Q'. The
          // char is returned as given for each key.
          icraErrorDVOCodeTable.put("ICR_GNL_10275", new ErrorCodeEntry("Kayıtlı Taksitlendirme Bulunamadı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10276", new ErrorCodeEntry("Bu Taksitlendirmeye Ait Kayıtlı Taksit Detay Bulunamadı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10277", new ErrorCodeEntry("İhale Bilgilerini Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10278", new ErrorCodeEntry("Dosyayı İptal Edebilmeniz İçin Dosya Durumunun Açık Olması Gerekmektedir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10279", new ErrorCodeEntry("Seçilen İhalede Satışı Yapılmış Mal Bulunmaktadır. Bu İhaleye Çıkan Malların Teminat Bilgilerinin Değiştirilebilmesi İçin Yapılmış Satışlar İptal Edilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10280", new ErrorCodeEntry("Seçilen İhaleye Kayıtlı Katılımcı Bilgisi Bulunmaktadır. Bu İhaleye Çıkan Malların Teminat Bilgilerinin Değiştirilebilmesi İçin Katılımcılar İptal Edilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10281", new ErrorCodeEntry("Seçilen Tahsilat Bilgisi Tabloda Bulunmaktadır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10282", new ErrorCodeEntry("Seçilen Tahsilat, Başka Bir Taraf Adına Yapılmış Tahsilattır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10283", new ErrorCodeEntry("İhale Katılımcısına Ait Teminat/Tahsilat Seçilmelidir.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10284", new ErrorCodeEntry("Seçilen Teminat Ve Tahsilatların Toplamı, Mal İçin İstenen Teminat Miktarından Daha Azdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10285", new ErrorCodeEntry("Sistemde Seçilen İhaleye Çıkan Mal İçin Kaydını Yaptırmış İhale Katılımcısı Yoktur.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10286", new ErrorCodeEntry("Seçilen İhale Katılımcıları İhaleden Çıkartılacaktır. Devam Etmek İstiyor Musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10287", new ErrorCodeEntry("Seçilen İhale Malı İçin Sistemde Satış Bilgisi Bulunmaktadır. Katılımcının İhaleden Çıkartılabilmesi İçin Mala Ait Satış Bilgisi Olmamalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10288", new ErrorCodeEntry("Seçilen Tahsilatın İlişkisini İptal Etmek İstediğinizden Emin misiniz?",1,'Q'));
          // The four keys from here through 10292 cover name-based searches. A search by father's
          // name or birth date needs both first name and surname. A search by surname alone needs
          // the first name as well. Each rule has one key for the creditor and one for the debtor.
          // Keys 10293 and 10294 add that a trade registry number alone is not enough, for debtor
          // and creditor institutions.
          icraErrorDVOCodeTable.put("ICR_GNL_10289", new ErrorCodeEntry("Alacaklının Baba Adı Ya da Doğum Tarihine Göre Sorgulama Yapacaksanız Alacaklının Adı Ve Soyadı nıda Girmek Zorundasınız. Lütfen Alcaklının Adı ve Soyadı nı Girerek İşleminizi Yeniden Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10290", new ErrorCodeEntry("Borçlunun Baba Adı Ya da Doğum Tarihine Göre Sorgulama Yapacaksanız Borçlunun Adı Ve Soyadı nıda Girmek Zorundasınız. Lütfen Borçlunun Adı ve Soyadı nı Girerek İşleminizi Yeniden Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10291", new ErrorCodeEntry("Alacaklının Sadece Soyadı na Göre Sorgulama Yapamazsınız. Alacaklının Adı Bilgisinide Girmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10292", new ErrorCodeEntry("Borçlunun Sadece Soyadı na Göre Sorgulama Yapamazsınız. Borçlunun Adı Bilgisinide Girmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10293", new ErrorCodeEntry("Borçlu Kurumun Sadece Ticaret Sicil Numarasına Göre Sorgulama Yapamazsınız. Borçlu Kurumun Adınıda Girmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10294", new ErrorCodeEntry("Alacaklı Kurumun Sadece Ticaret Sicil Numarasına Göre Sorgulama Yapamazsınız. Alacaklı Kurumun Adınıda Girmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10295", new ErrorCodeEntry("Tahsilat Tarihi Dosya Açılış Tarihinden Küçük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10296", new ErrorCodeEntry("Taşınmaz İçinTarafı Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10297", new ErrorCodeEntry("Rehin Kaydı İçin Borçlu Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10298", new ErrorCodeEntry("Haciz Bitiş Tarihini Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10299", new ErrorCodeEntry("Girilen Kod Bilgisi Sistemde Vardır. Yeni Bir Kod Giriniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10300", new ErrorCodeEntry("Alt Kod Türü Listesinden Bir Kod Türü Seçilmeli",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10301", new ErrorCodeEntry("Seçilen Alt Kod Türüne Ait Kod Değerleri Vardır. Kod Değerlerini İptal Ettikten Sonra Bu Kod Türünü Kaldırabilirsiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10302", new ErrorCodeEntry("Seçilen Alt Kod Türü Kaldırılacaktır. Devam Etmek İstiyor Musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10303", new ErrorCodeEntry("Borç Tutarı ve Tutar Türü Birlikte Girilmeli Ya da İkiside Boş Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10304", new ErrorCodeEntry("Hisse Bilgisini Tam Olarak Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10305", new ErrorCodeEntry("Arsa Payı Bilgisini Tam Olarak Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10306", new ErrorCodeEntry("İlam Tablosundan Bir Satır Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10307", new ErrorCodeEntry("Mal Bilgileri Güncellendi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10308", new ErrorCodeEntry("Kod Türü Listesinden Bir Kod Türü Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10309", new ErrorCodeEntry("Bitiş Tarihi Başlangıç Tarihinden Önce Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10310", new ErrorCodeEntry("Girilen Tarih Aralığı Daha Önce Girilen Kodlu Bilgilerin Tarih Aralıkları İle Çakışmamalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10311", new ErrorCodeEntry("Seçilen Kodlu Bilgi Güncellenemez.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10312", new ErrorCodeEntry("Seçilen Kodlu Bilgi(/ler) İptal Edilemez.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10313", new ErrorCodeEntry("Dosyaya Ait Peşin Harç Bilgisi Bulunmamaktadır",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10314", new ErrorCodeEntry("Dosya Sıra Numarasının Baslangıç Değeri Bitis Değerinden Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10315", new ErrorCodeEntry("Ekranı Açabilmek İçin Evrak Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10316", new ErrorCodeEntry("İkinci Alıcı Bilgisini Giriniz.",1,'S'));
          // The text caps the gap between the start and end of the file sequence range at 100.
          // Other fixed numbers in this block: 10 collection rows per table (10331, 10332), 50
          // bulk rejection records per save (10350), one month between start and end dates
          // (10349), and 100 files per transfer (10407). All of them appear only in message text.
          icraErrorDVOCodeTable.put("ICR_GNL_10317", new ErrorCodeEntry("Dosya Sıra Numarasının Başlangıç Ve Bitiş Değerleri Arasında En Fazla 100 Fark Olabilir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10318", new ErrorCodeEntry("Tablodan Seçilen Mallar Aynı Tip Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10319", new ErrorCodeEntry("Hissesi Bilgisini Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10320", new ErrorCodeEntry("Hissesi Pay Değeri Payda Değerinden Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10321", new ErrorCodeEntry("Girilen Deger %100 den Büyük Olamaz",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10322", new ErrorCodeEntry("Arsa Payı Pay Değeri Payda Değerinden Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10323", new ErrorCodeEntry("Sadece Hisse % Oranı Yada Hisse Pay ve Payda Değerlerini Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10324", new ErrorCodeEntry("Sadece İlşkilendirilmemiş Mallar İptal Edilebilir. Malı İptal Etmek İçin Haciz/Rehin İlişkisini Koparınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10325", new ErrorCodeEntry("Harca Esas Miktar, Tahsilat Miktarından Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10326", new ErrorCodeEntry("Alacaklı Tablosundan Sadece Bir Alacaklı Seçebilirsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10327", new ErrorCodeEntry("Hakkında Aciz Vesikası Hazırlanacak Borçlu(/ları) Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10328", new ErrorCodeEntry("Seçtiğiniz Ödeme İcra Emrini Hazırlayabilmeniz İçin Alacak Kalemi Listesinde İlgili Alacak Kalemlerini Secmeniz Gerekmektedir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10329", new ErrorCodeEntry("Girilen Tarihe İlişkin Daha Önce Tanımlanmış Faiz Var. Farklı Bir Tarih Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10330", new ErrorCodeEntry("Bu Birimde Daha Önce Birim Kasa Dosyası Açılmıştır. İlgili Dosyayı Dosya Arama Ekranından Bulabilirsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10331", new ErrorCodeEntry("Tabloya En Fazla 10 Tahsilat Kayıtı Ekleyebilirsiniz. Kaydetme işlemi Yaptıktan Sonra İşleminize Devam Edebilirsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10332", new ErrorCodeEntry("Tabloya 10 Tahsilat Kayıtı Oldu. Kaydetme işlemi Yapmalısınız.",1,'S'));
          // This key and the next require a collection or rejection to have been made today before
          // it can be cancelled. ICR_GNL_10344 requires a collection from the current year
          // instead. ICR_GNL_10371 requires a bulk receipt to have been saved today. Which rule
          // applies depends on the key the caller raises.
          icraErrorDVOCodeTable.put("ICR_GNL_10333", new ErrorCodeEntry("Tahsilatı İptal Edebilmeniz İçin, Tahsilatın Bugün Yapılmış Olması Gereklidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10334", new ErrorCodeEntry("Reddiyatı İptal Edebilmeniz İçin, Reddiyatın Bugün Yapılmış Olması Gereklidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10335", new ErrorCodeEntry("İptal Veya Tevzi Birimine İade Edilmek İstenilen Dosya İçin Harç/Masraf Kaydı Yapılmış. Dosyayı İptal Veya İade Edebilmeniz İçin İlgili Harç/Masraf Kaydını İptal Etmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10336", new ErrorCodeEntry("Eklenece Basvurma Harcı Reddedilebilecek Tutardan Fazla. Lütfen Tutarları Kontrol Ediniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10337", new ErrorCodeEntry("Dosya Kapanış Tarihi Açılış Tarihinden Küçük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10338", new ErrorCodeEntry("Harca Esas Miktar İçin Hesaplanan Harc Miktarı Reddiyat Miktarından Düşülemiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10339", new ErrorCodeEntry("Evrak Sistemden Silinemez.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10340", new ErrorCodeEntry("İlgili Tahsilatların Bir Kısmı Ya da Tamamı Baska Bir Kullanıcı Tarafından Reddedilmiş Olduğundan İşlem Yapılamadı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10341", new ErrorCodeEntry("Reddedilecek Tahsilatlardan Biri Başka Bir Kullanıcı Tarafından İptal Edildiğinden Reddiyat İşlemi Gerçekleştirilemedi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10342", new ErrorCodeEntry("Girilen Kriterlere Uygun Kayıt Bulunamadı",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10343", new ErrorCodeEntry("Bu Tensip Kaydı İle İlişkili Bir Kayıt Yok.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10344", new ErrorCodeEntry("Tahsilatı İptal Edebilmeniz İçin, Tahsilatın Bu Yıl Yapılmış Olması Gereklidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10345", new ErrorCodeEntry("Biriminizde Acık İcra Birim Kasa Dosyası Bulunmadığından İşleminiz Yapılamadı. İcra Birim Kasa Dosyasını Açtıktan Sonra Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10346", new ErrorCodeEntry("Sorgu Başlangıç ve Bitiş Tarihini Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10347", new ErrorCodeEntry("Sorgu Tarihini Giriniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10348", new ErrorCodeEntry("Sorgu Başlangıç Tarihi Sorgu Bitiş Tarihinden Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10349", new ErrorCodeEntry("Başlangıç ve Bitiş Tarihleri Arasındaki Süre En Fazla 1 Ay Olabilir. Lütfen Tarihleri Düzeltip Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10350", new ErrorCodeEntry("Toplu Reddiyat İşleminde Bir Seferde 50 Reddiyat Kaydını Kaydedebilirsiniz. Lütfen Eklediğiniz Reddiyat Kayıtlarını Kaydettikten Sonra İşleminize Devam Ediniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10351", new ErrorCodeEntry("Yeni Dosya Yılı Bu Yıldan Farklı Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10352", new ErrorCodeEntry("İlgili Reddiyat Başka Bir Kullanıcı Tarafından İptal Edilmiş.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10353", new ErrorCodeEntry("İlamsız Bilgileri Toplu Olarak Kaydedebilmeniz İçin Dosyaya Ait Taraf Bilgilerini Girmiş Olmanız Gerekir. Kayıta Devam Etmek İstiyor Musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10354", new ErrorCodeEntry("İlgili Reddiyat Kaydı Toplu Reddiyat Kaydı Kapsamında Reddedilmiştir. Bu Ekrandan Bu Reddiyatı İptal Edemezsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10355", new ErrorCodeEntry("Dosyayı Açabilmeniz İçin Dosyaya Taraf Kaydetmeniz Gerekmektedir. Lütfen Taraf Kaydı Yaptıktan Sonra İşleminizi Tekrar Deneyin.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10356", new ErrorCodeEntry("1/2 Tapu Harcı Miktarını, Tellaliye Bedelini Ayırınız. Vergi Borcunu Sorunuz",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10357", new ErrorCodeEntry("Bu Dosyaya Ait Düşmüş Satış Bilgisi Bulunmamaktadır.",1,'N'));
          icraErrorDVOCodeTable.put("ICR_GNL_10358", new ErrorCodeEntry("Talimat Dosyasının Safahat Bilgisini Görebilmeniz İçin Talimat Dosyasının Dosya Numarası Girilmiş Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10359", new ErrorCodeEntry("İlgili Dosya Sistemde Bulunamadı.",1,'S'));
          // The text says an appraisal stays valid for two years from the date it was made, and
          // that no sale decision can be made for assets past that period. It carries 'C'. The
          // two-year figure is stated only in the message and is not computed here.
          icraErrorDVOCodeTable.put("ICR_GNL_10360", new ErrorCodeEntry("Kıymet Taktiri Yapıldığı Tarihten İtibaren 2 Yıl Geçerlidir. Seçilen Mal(/lar) Bu Süreyi Doldurduğu İçin Satış Kararı Verilemez.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10361", new ErrorCodeEntry("Seçilen Reddiyatı İptal Etmek İstediğinizden Emin misiniz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10362", new ErrorCodeEntry("Tefrik Edilecek İcra Dairesini Seçiniz.",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10363", new ErrorCodeEntry("Tablodan Tefrik Etmek İçin En Az Bir Mal Şeçiniz.",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10364", new ErrorCodeEntry("Kaydedilecek Kayıt Yok.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10365", new ErrorCodeEntry("Toplu Makbuz Bilgisi Başka Bir Kullanıcı Tarafından İptal Edilmiş Olduğundan Tasnif İşlemini Yapamazsınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10366", new ErrorCodeEntry("Toplu Makbuz Bilgisi Başka Bir Kullanıcı Tarafından da Tasnif Edildiğinden Tasnif İşlemi Yapılamadı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10367", new ErrorCodeEntry("Bir Tasnif İşleminde Sadece Bir Toplu Tahsilatı Tasnif Edebilirsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10368", new ErrorCodeEntry("Tahsilat Miktarı İlgili Toplu Tahsilatın Tasnif Edilmemiş Tutarından Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10369", new ErrorCodeEntry("Bu Tahsilat Bilgisi Toplu Tahsilat Makbuzuyla Girilmiştir. Bu Tahsilatı İptal Etmek İçin İlgili Toplu Makbuzu İptal Etmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10370", new ErrorCodeEntry("Bu Tahsilat Bilgisi Daha Önce Kullanılmıştır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10371", new ErrorCodeEntry("Toplu Makbuz Bilgisini İptal Edebilmeniz İçin Toplu Makbuzun Bugün Kaydedilmiş Olması Gerekiyor.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10372", new ErrorCodeEntry("Derece ve Pay Bilgilerinden En Az Birini Girmelisiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10373", new ErrorCodeEntry("Dosya Haciz Bilgileri Tablosundan Bir Kayıt Seçiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10374", new ErrorCodeEntry("Haczedilmiş Mallar Tablosundan Bir Kayıt Seçiniz.",1,'C'));
          // The three keys starting here explain why the amount to deduct from a guarantee cannot
          // be calculated. The sale is already final, no later sale exists, or the second sale
          // reached a higher price. Each is its own key, so the caller reports the specific reason
          // by choosing among them.
          icraErrorDVOCodeTable.put("ICR_GNL_10375", new ErrorCodeEntry("Sıra Cetveli Mal Bazında Hazırlanmalıdır. Başka Bir Mala Ait Sıra Cetveli Bilgisi Girdiniz. Devam Ederseniz, Girmiş Olduğunuz Bilgiler Silinecektir. Devam Etmek İstiyor Musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10376", new ErrorCodeEntry("Kayıt Bulunamadı.",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10377", new ErrorCodeEntry("Sıra Cetvelinin Derece Veya Pay Bilgilerini Girmelisiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10378", new ErrorCodeEntry("Sıra Cetveli Bilgileri Girilen Malın Satış Bilgileri Girilmelidir.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10379", new ErrorCodeEntry("Burada Girilecek Satış Bilgileri, Başka Bir Birim Tarafından Yapılan Satışın Bilgileridir. Kendi Biriminizi Seçemezsiniz",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10380", new ErrorCodeEntry("Eklemek İstediğiniz Değer Listede Var.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10381", new ErrorCodeEntry("Seçilen Alacak Kaleminin Türü Faiz Olmasına Rağmen Takip Sonrası Faiz Bilgisi Eklediniz. Devam Etmek İstiyor musunuz?",1,'Q'));
          icraErrorDVOCodeTable.put("ICR_GNL_10382", new ErrorCodeEntry("Kaldırmak İstediğiniz Diğer Borçlar İçinde, Daha Önceden Kaydedilmiş Kayıtlar Var. Bunları Tablodan Kaldıramazsınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10383", new ErrorCodeEntry("Sıra Cetveli Tablosundan Bir Kayıt Seçiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10384", new ErrorCodeEntry("Damga Vergisinin Alınıp Alınmadığını Kontrol Ediniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10385", new ErrorCodeEntry("İlgili Dosya Sistemde Yok Ya Da Dosyanın Durumu Açık Değil.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10386", new ErrorCodeEntry("Seçilen Mal(/lar)ın Durumu 'Satışı Kesinleşmiş Mal' Olmalı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10387", new ErrorCodeEntry("Seçilen Şablon Türünde Belge Hazırlamak İçin Mal Tipi Olarak Menkul Mal Seçilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10388", new ErrorCodeEntry("Tablodan Sadece Bir Kayıt Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10389", new ErrorCodeEntry("Satış Kesinleşmiştir, Bu Satış İçin Teminattan Kesilecek Miktar Hesaplanamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10390", new ErrorCodeEntry("Seçilen Satıştan Daha Sonra Gerçekleşen Bir Satış Hareketi Yoktur. Bu Satış İçin Teminattan Kesilecek Miktar Hesaplanamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10391", new ErrorCodeEntry("Seçilen İhale Malı, İkinci Satışta Daha Yüksek Fiyata Satılmıştır. Teminattan Kesinti Yapılmasına Gerek Yoktur.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10392", new ErrorCodeEntry("Dosya Alacağına Haciz Konulduğundan, Para Ödenirken Derece Kararı Yapılmalı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10393", new ErrorCodeEntry("Seçilen Teminat Türleri İle Uyumlu Şablon Türünü Seçiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10394", new ErrorCodeEntry("Seçilen Hacizdeki Mal(/lar); Satılmış Olabilir, Kıymet Takdiri Yapılmamış Olabilir, Kıymet Takdirine İtiraz Edilmiş Veya Mal Üzerinde İstihkak İddiası Olabilir.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10395", new ErrorCodeEntry("Varsa, İki İhale Arasındaki Fark, Temerrüt Faizi Ve Masrafı Teminattan Kesiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10396", new ErrorCodeEntry("Mal Seçiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10397", new ErrorCodeEntry("Kurum Seçiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10398", new ErrorCodeEntry("Avukat Seçiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10399", new ErrorCodeEntry("Seçili İlamı, Dosya Açan İlam Olduğu İçin İptal Edemezsiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10400", new ErrorCodeEntry("Seçilen Alacak Kalemlerinin Alacaklıları Birbirinden Farklı Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10401", new ErrorCodeEntry("Alacak Kalemi Seçiniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10402", new ErrorCodeEntry("Girdiğiniz Değerlere Göre Hesaplanan Harç Tutarlarının Toplamı Reddedilebilecek Tutardan Fazla Olmaktadır. Lütfen Girdiğiniz Değerleri Kontrol Ediniz.",1,'S'));
          // The text says a resource is busy and the operation should be retried. ICR_TVZ_10017
          // says a table needed for the operation is locked by another user. Several GNL keys,
          // such as 10340, 10341, 10352 and 10365, describe a record that another user changed in
          // the meantime.
          icraErrorDVOCodeTable.put("ICR_GNL_10403", new ErrorCodeEntry("Kaynak Meşgul, İşlemi Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10404", new ErrorCodeEntry("İptal Edilmek İstenen Alacak Kalemlerinden Bazılarının İflas Alacaklısı İle İlişkisi Vardır. İflas Alacaklısını İptal Edip İşlemi Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10405", new ErrorCodeEntry("Aynı Yed-i Emin'e Teslim Edilen Mallar Seçilmelidir.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10406", new ErrorCodeEntry("İpoteği Düşüren Mahkeme İlamını Seçiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10407", new ErrorCodeEntry("Aktarılacak Dosya Sayısı 100 Den Fazla Olamaz. Lütfen Dosya Aktarma Kriterlerini Küçülterek Yeniden Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10408", new ErrorCodeEntry("Dosyaların Aktarılacağı Birimler Arasında Otomasyona Dahil Olmayan Birimler Var. Bu Birimlere Aktarılacak Dosyalar İçin Sadece Dosya Kapatma İşlemi Yapılacaktır. Devam Etmek İstiyor musunuz ?",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10409", new ErrorCodeEntry("Borçluya Ait Maaş Kaydı Yok.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10410", new ErrorCodeEntry("Güncellenmiş Kayıt Yok. Kaydetme İşlemi Yapılamıyor.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10411", new ErrorCodeEntry("Devreden Yıl Bilgisini Dört Karakter Olarak Giriniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10412", new ErrorCodeEntry("İlgili Tahsilattan Başburma Harcı ve Tahsil Harcı Kesilecek. Bu Harcların Toplamı Tahsilat Tutarından Büyük Olduğundan Tahsilat Kaydedilemedi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10413", new ErrorCodeEntry("Tahsilat Tutarı Sıfır Ya Da Sıfırdan Küçük Bir Değer Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10414", new ErrorCodeEntry("İlgili Birimde Ya Da  Belirtilen Kriter Aralığında Aktarılacak Dosya Bulunamadı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10415", new ErrorCodeEntry("Taşınmaz Eklendi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10416", new ErrorCodeEntry("Taşınmaz Bilgisi Güncellendi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10417", new ErrorCodeEntry("Kaydedilmemiş Bilgiler Var. İlk Önce Kayıt İşlemi Yapılmalı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_GNL_10418", new ErrorCodeEntry("Dosya Açılış Tarihi Sistem Tarihinden Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10419", new ErrorCodeEntry("Kapatılacak Birim İcra Dairesi Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10420", new ErrorCodeEntry("Kapatılacak İcra Dairesi Seçilmiş Olmalı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10421", new ErrorCodeEntry("Kapatılacak İcra Dairesi İle Kapalı Dosyalar İçin Görevli İcra Dairesi Aynı Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10422", new ErrorCodeEntry("Reddiyat Tarihi Sistem Tarihinden Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_GNL_10423", new ErrorCodeEntry("Karar Verilmemiş Tensip Kaydı Bulunmamaktadır.",1,'C'));
          // The last ICR_GNL key. Its text says the files in this unit were previously moved to a
          // different unit than the one now selected, and that all of them must go to the same
          // unit. New keys in this group can follow 10424 without clashing, because the other
          // groups use different prefixes.
          icraErrorDVOCodeTable.put("ICR_GNL_10424", new ErrorCodeEntry("Bu Birimdeki Dosyalar Daha Önce Kapatılarak, Aktarılacak Dosyalar İçin Seçtiğiniz Birimden Başka Bir Birime Aktarılmış. Bu Birimdeki Dosyaların Tamamı Aynı Birime Aktarılmalıdır.",1,'S'));

	      // Starts the ICR_TLM group, whose numbering restarts at 10001. The keys stay distinct
	      // from ICR_GNL_10001 because the whole string is the map key, prefix included. Passing
	      // only the numeric part, or the wrong prefix, returns the other group's text or nothing
	      // at all.
	      icraErrorDVOCodeTable.put("ICR_TLM_10001", new ErrorCodeEntry("Seçtiğiniz Dosya Bir Talimat Dosyası Olmalıdır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TLM_10002", new ErrorCodeEntry("Bu Dosyaya Ait Bir Gelen Talimat Kaydı Bulunamadı.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_TLM_10003", new ErrorCodeEntry("Karşı Birim ve Dosya Bilgileri Zaten Var. Yeniden Giremezsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TLM_10004", new ErrorCodeEntry("Talimat Detay Bilgileri Tablosundan 1 Kayıt Seçili Olmalı",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TLM_10005", new ErrorCodeEntry("Gerekli İşlemi Yapabilmeniz İçin İlgili Talimatı Seçmeniz Gerekmektedir",1,'C'));
          // The only message in the table with escaped double quotes. They are inserted into the
          // text so that the button label appears quoted. getErrorMsg returns those quote
          // characters as part of the message, with no escaping.
          icraErrorDVOCodeTable.put("ICR_TLM_10006", new ErrorCodeEntry("Talimat Bilgisi Girmeden Talimat Kaydedemezsiniz. Lütfen \"Talimat Belirle/Ekle\" Düğmesine Basarak Talimat Bilgilerini Girdikten Sonra Kaydetme İşlemini Yeniden Yapınız.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TLM_10007", new ErrorCodeEntry("Seçilen Şablon Türü İçin Talimat İşlem Türü Uygun Değil.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TLM_10008", new ErrorCodeEntry("Seçilen Şablon Türü İçin Gayrimenkul Mal Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TLM_10009", new ErrorCodeEntry("Gönderilecek Birimde, Belirtilen Talimat Dosyası Mevcut Değildir.",1,'S'));

		  // Starts the ICR_TVZ group at 10001. Its texts deal with assigning a lawyer, institution
		  // or party to an office: quota and period limits, the next general or specialized office
		  // not being found, and prior assignments that block a new one. Entries 10009, 10010 and
		  // 10012 carry 'C'. The rest of this group carries 'S'.
		  icraErrorDVOCodeTable.put("ICR_TVZ_10001", new ErrorCodeEntry("Bu İşlem İçin Bir Yed-i Emin Deposu Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10002", new ErrorCodeEntry("İptal Edilmiş Yed-i Emin Deposunu Seçemezsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10003", new ErrorCodeEntry("Tarih Aralığında İlk Girilen Tarih İkincisinden Büyük Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10004", new ErrorCodeEntry("Bu İşlem İçin Bir İlçe Seçmelisiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10005", new ErrorCodeEntry("Belirtilen Avukat Farklı Bir İcra Dairesinde Çalışmaktadır.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10006", new ErrorCodeEntry("Belirtilen Avukat/Kurum/Şahıs Bu Dosya İçin Farklı Bir İcra Dairesine Tevzi Edilmektedir. Tevzi İşlemi Gerçekleştirilemedi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10007", new ErrorCodeEntry("Belirtilen Kurum Adliyeye Kayıtlı Değil Yada Tekrar Çalışacağı İcra Dairesi Belirlenmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10008", new ErrorCodeEntry("Belirtilen Kurum Farklı Bir İcra Dairesinde Çalışmaktadır.",1,'S'));
          // This key and the next describe the two limits that send a lawyer back to reassignment.
          // The file count is above the courthouse limit while the period is still running, or the
          // working time is past the limit while quota remains. ICR_TVZ_10011 and 10012 cover the
          // cases where the quota or the period has simply run out.
          icraErrorDVOCodeTable.put("ICR_TVZ_10009", new ErrorCodeEntry("Avukatın Periyot Süresi Dolmamasına Rağmen, Getirdiği Dosya Miktarı Adliye Bazında Belirlenen Miktarı Aşmıştır. Çalıştığı İcra Dairesi Tekrar Belirlenmelidir.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10010", new ErrorCodeEntry("Avukatın Kotası Bitmemesine Rağmen, Çalıştığı Süre Adliye Bazında Belirlenen Süreyi Aşmıştır. Çalıştığı İcra Dairesi Tekrar Belirlenmelidir",1,'C'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10011", new ErrorCodeEntry("Avukatın/Kurumun Kotası Dolmuş Durumdadır. Çalışacağı İcra Dairesi Tekrar Belirlenmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10012", new ErrorCodeEntry("Avukatın/Kurumun Periyot Süresi Dolmuş Durumdadır. Çalışacağı İcra Dairesi Tekrar Belirlenmeli.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10013", new ErrorCodeEntry("Sistem Sıradaki Genel İcra Dairesini Bulamadı. Adliye Bazındaki Genel İcra Dairesi Tanımlama Bilgilerini Kontrol Ediniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10014", new ErrorCodeEntry("Sistem Sıradaki Özelleşmiş İcra Dairesini Bulamadı. Adliye Bazındaki Özelleşmiş İcra Dairesi Tanımlama Bilgilerini Kontrol Ediniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10015", new ErrorCodeEntry("Sistem Belirtilen Takip Tipi İçin Sıradaki Genel İcra Dairesini Bulamadı. Adliye Bazındaki Genel İcra Dairesi Tanımlama Bilgilerini Kontrol Ediniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10016", new ErrorCodeEntry("Kurumun Geçerli Bir Tevzi Bilgisi Bulunmamaktadır. Kurumun Çalışacağı İcra Dairesi Belirlenmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10017", new ErrorCodeEntry("Bu İşlem İçin Gerekli Bir Tablo Başka Bir Kullanıcı Tarafından Kilitlenmiş Durumdadır. Daha Sonra Tekrar Deneyiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10018", new ErrorCodeEntry("Sistem Adliye Bazında Tevzi İşlemleri Dosyası Yaratamadı.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10019", new ErrorCodeEntry("Sistem Adliye Bazında Tevzi İşlemleri İçin Kullanılacak Dosya Bulamadı. Sistem Yöneticinize Başvurunuz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10020", new ErrorCodeEntry("Avukatın/Kurumun Sistemde Tanımlı Tevzi Bilgisi Bulunmaktadır. Yeniden Tevzi Edemezsiniz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10021", new ErrorCodeEntry("Belirtilen Avukat Tevzi Sıra Atlama Konusundaki Verilen Haklarını Doldurmuştur.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_TVZ_10022", new ErrorCodeEntry("Belirtilen Tarafın Daha Önce Tevzi Edilmiş ve Tevzi Edildiği İcra Dairesi Tarafından İşlemi Başlatılmamış Bir Dosyası Bulunmaktadır. Tevzi İşleminin Yapılması Engellenmiştir.",1,'S'));

          
          // ICR_EXC has a single entry, for file information not being found. Its text is close to
          // ICR_GNL_10359, which says the related file was not found in the system. The two keys
          // carry different chars, 'C' here and 'S' there.
          icraErrorDVOCodeTable.put("ICR_EXC_10001", new ErrorCodeEntry("Dosya Bilgisi Bulunamadı",1,'C'));
          
          // The ICR_RPR group starts at 10003. A lookup for ICR_RPR_10001 or 10002 finds no entry
          // and falls back to the superclass. The keys through 10007 cover missing report dates
          // and two rules: the period start cannot be after its end, and both dates must fall in
          // the same year.
          icraErrorDVOCodeTable.put("ICR_RPR_10003", new ErrorCodeEntry("Rapor Tarihi Girilmedi.",1,'S'));
		  icraErrorDVOCodeTable.put("ICR_RPR_10004", new ErrorCodeEntry("Rapor Dönem Başlangıç Tarihi Girilmedi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_RPR_10005", new ErrorCodeEntry("Rapor Dönem Bitiş Tarihi Girilmedi.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_RPR_10006", new ErrorCodeEntry("Rapor Dönem Başlangıç Tarihi Rapor Dönem Bitiş Tarihinden Sonra Olamaz.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_RPR_10007", new ErrorCodeEntry("Rapor Dönemi Başlangıç Tarihi ve Bitiş Tarihi Aynı Yıla Ait Olmalı.",1,'S'));
          
          // Numbering resumes at ICR_RPR_10010 after 10007, so ICR_RPR_10008 and 10009 also fall
          // back to the superclass. From here the texts ask for a file type, a file number and
          // query start and end dates.
          icraErrorDVOCodeTable.put("ICR_RPR_10010", new ErrorCodeEntry("Dosya Türü Seçilmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_RPR_10011", new ErrorCodeEntry("Dosya Numarası Girilmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_RPR_10012", new ErrorCodeEntry("Sorgu Başlangıç Tarihi Girilmeli.",1,'S'));
          icraErrorDVOCodeTable.put("ICR_RPR_10013", new ErrorCodeEntry("Sorgu Bitiş Tarihi Girilmeli.",1,'S'));
          // The text limits the query range to seven business days. It is the only limit in the
          // table counted in business days rather than calendar units. This entry only supplies
          // the wording; counting business days, if done, happens in whatever raises the key.
          icraErrorDVOCodeTable.put("ICR_RPR_10014", new ErrorCodeEntry("Sorgu Aralığı En Fazla 7 İş Günü Olabilir.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_RPR_10015", new ErrorCodeEntry("Dosya No Bilgisini Tam Olarak Giriniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_RPR_10016", new ErrorCodeEntry("Rapor Başlangıç Tarihini Giriniz.",1,'C'));
          icraErrorDVOCodeTable.put("ICR_RPR_10017", new ErrorCodeEntry("En Az Bir Parametre Girmek Zorundasınız.",1,'C'));
	}
	
	
    /**
     * Passes the message to the superclass without setting a code in this class. The code the
     * superclass then reports decides whether the getters below use the table. A code that is null
     * or not in the table makes every getter return the superclass value.
     */
    public IcraErrorDVO(String errorMessage)
    {
        super(errorMessage);
    }

    /**
     * Passes the message and code straight to the superclass. For example, new IcraErrorDVO("x",
     * "ICR_TVZ_10004") reports the table text about selecting a district from getErrorMsg, not
     * "x", as long as the superclass returns the given code from getErrorCode. "x" is what you get
     * back for an unknown code.
     */
    public IcraErrorDVO(String errorMessage, String errorCode)
    {
        super(errorMessage, errorCode);
    }

    /**
     * Static, so the unqualified calls in the getters below are bound at compile time to this
     * class's method. Because static methods are not overridden, a subclass declaring its own
     * getCodeTable would not change which map these getters read. The subclass would also have to
     * override the getters.
     */
    public static HashMap getCodeTable()
    {
        // Returns the field itself, not a copy. A caller that puts, removes or replaces an entry
        // through this reference changes the result of every later getter call on every instance.
        // A caller that calls clear() makes all three getters fall back to the superclass.
        return icraErrorDVOCodeTable;
    }

    /**
     * Does two map lookups: containsKey to test, then get to fetch, and casts the value to
     * ErrorCodeEntry. With code "ICR_GNL_10003", containsKey is true and the entry's message about
     * the file already being closed is returned. With "ICR_GNL_10055", containsKey is false and
     * super.getErrorMsg() decides. A null code also takes the super branch, since no entry was put
     * under a null key.
     */
    public String getErrorMsg()
    {
        // getErrorCode is called once for the test and again for the fetch. The value found
        // depends on the superclass returning the same code both times. If a caller stores a
        // non-ErrorCodeEntry value under a key through getCodeTable, the cast throws
        // ClassCastException here instead of falling back.
        if(getCodeTable().containsKey(getErrorCode()))
            return ((ErrorCodeEntry)getCodeTable().get(getErrorCode())).getMessage();
        else
            return super.getErrorMsg();
    }

    /**
     * Follows the same test-then-fetch path as getErrorMsg, but returns the entry's int display
     * type. Every entry put in the static block uses 1, so for any code found in this table the
     * result is 1. Codes not found, for example "ICR_RPR_10001", return whatever
     * super.getErrorDisplayType() gives.
     */
    public int getErrorDisplayType()
    {
        // Uses the same containsKey guard as the message getter, so message, display type and sign
        // type always come from the same source for a given code: all three from the table entry,
        // or all three from the superclass. This holds as long as the map is not changed between
        // calls.
        if(getCodeTable().containsKey(getErrorCode()))
            return ((ErrorCodeEntry)getCodeTable().get(getErrorCode())).getDisplayType();
        else
            return super.getErrorDisplayType();
    }

    /**
     * Returns the entry's char for a known code, otherwise super.getErrorSignType(). Example: for
     * "ICR_GNL_10073" the char given in the table is 'Q'; for "ICR_GNL_10028" it is 'N'; for
     * "ICR_TLM_10002" it is 'C'. Callers receive the char exactly as written in the static block,
     * so any branching on it happens outside this class.
     */
    public char getErrorSignType()
    {
        // Like the other two getters, this one casts the stored value to ErrorCodeEntry. Anything
        // else placed in the map under a matching key causes ClassCastException when this line
        // runs.
        if(getCodeTable().containsKey(getErrorCode()))
            return ((ErrorCodeEntry)getCodeTable().get(getErrorCode())).getSignType();
        else
            return super.getErrorSignType();
    }

}
