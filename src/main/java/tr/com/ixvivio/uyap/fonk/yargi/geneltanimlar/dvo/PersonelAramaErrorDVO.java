/*
 * Maps error codes to Turkish user messages and display settings, and makes an error object built
 * from a code report those settings. A static initializer fills one class-wide HashMap once, when
 * the class is loaded. Its keys are strings with SISAV_ERR_, GNL_ERR_ and SPAR_ERR_ prefixes, and
 * each value is an ErrorCodeEntry. The three lookup methods each check the instance's code against
 * that table and return a field of the matching entry. When the code has no entry, they defer to
 * SystemErrorDVO.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.SystemErrorDVO;
import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;

/**
 * Adds no per-instance state beyond the error code the superclass stores, so every instance reads
 * the same shared table.
 */
public class PersonelAramaErrorDVO extends SystemErrorDVO
{
    /**
     * Shared by all instances and filled only by the static block below. Static fields are never
     * part of an object's serialized form, so the table is rebuilt by class loading in each JVM
     * rather than carried with a serialized error. Entries are raw ErrorCodeEntry objects, which
     * is why the lookup methods cast them.
     */
    protected static transient HashMap SivilSavunmaErrorDVOCodeTable = null;

    /**
     * Runs once, before the first instance is created or getCodeTable is called, so lookups never
     * see a half-filled table. A repeated key in these put calls would silently replace the
     * earlier message.
     */
    static
    {
        SivilSavunmaErrorDVOCodeTable = new HashMap();

        // Every entry in this block uses display type 1 and sign type 'S'. The table therefore
        // only changes the message text, while the other two getters return those same values for
        // any known code.
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10001", new ErrorCodeEntry("Silinecek Bilgi Seçili Değil", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10002", new ErrorCodeEntry("Kaydetmek İstediğiniz Bilgiyi Önce Eklemelisiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10003", new ErrorCodeEntry("Bu Unvana Ait Erteli Kadro Bilgisi Bu Birimde Zaten Bulunmaktadır", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10004", new ErrorCodeEntry("İptal Tarihi Alanına Onay Tarihinden Geride bir Tarih Giremezsiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10005", new ErrorCodeEntry("Girilen Onay Tarihinin Guncel Tarihten Büyük Olması Nedeniyle Ekleme Yapılamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10006", new ErrorCodeEntry("Girilen Kurum Onay Tarihinin Guncel Tarihten Büyük Olması Nedeniyle Ekleme Yapılamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10007", new ErrorCodeEntry("Girilen Adalet Bakanlığı Onay Tarihinin Guncel Tarihten Büyük Olması Nedeniyle Ekleme Yapılamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10008", new ErrorCodeEntry("Girilen MSB Onay Tarihinin Guncel Tarihten Büyük Olması Nedeniyle Ekleme Yapılamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10009", new ErrorCodeEntry("Girilen Mulki Amir Onay Tarihinin Guncel Tarihten Büyük Olması Nedeniyle Ekleme Yapılamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10010", new ErrorCodeEntry("Girilen GNK Onay Tarihinin Guncel Tarihten Büyük Olması Nedeniyle Ekleme Yapılamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10011", new ErrorCodeEntry("Girilen İptal Tarihinin Guncel Tarihten Büyük Olması Nedeniyle Ekleme Yapılamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10012", new ErrorCodeEntry("Bu Unvana Ait Erteleme/Kaldırma Bilgisi Zaten Bulunmaktadır", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10013", new ErrorCodeEntry("Ertelemenin Kaldırıldığı Tarihi Güncel Tarihten Büyük Girdiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10014", new ErrorCodeEntry("Ertelemenin Başladığı Tarihi Güncel Tarihten Büyük Girdiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10015", new ErrorCodeEntry("Ertelemenin Başladığı Tarih,Ertelemenin Kaldırıldığı Tarihten İleri bir Tarih Olamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10016", new ErrorCodeEntry("Dogum Yılını Dört Haneli Girmelisiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10017", new ErrorCodeEntry("Doğum Yılı Alanına Güncel Tarihten Daha Büyük Bir Yıl Girdiğiniz İçin Ekleme Yapılamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10018", new ErrorCodeEntry("Bu Kayıt Zaten Mevcuttur", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10019", new ErrorCodeEntry("Atış Tarihini Güncel Tarihten Büyük Giremezsiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10020", new ErrorCodeEntry("Atış Tarihini Sonraki Atış Tarihiden Büyük Giremezsiniz", 1, 'S'));

        // Numbering jumps from 10020 to 10023. A code such as SISAV_ERR_10021 has no entry, so all
        // three getters fall back to the superclass for it.
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10023", new ErrorCodeEntry("Başlama Tarihi,Bitiş Tarihinden İleri Bir Tarih Olamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10024", new ErrorCodeEntry("Görev Başlama Tarihini Güncel Tarihten Büyük Girdiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10025", new ErrorCodeEntry("Görev Başlama Tarihini Görev Bitiş Tarihinden Büyük Girdiniz", 1, 'S'));

        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10026", new ErrorCodeEntry("Dolum Tarihini Güncel Tarihten Daha Büyük Giremezsiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10027", new ErrorCodeEntry("Kontrol Tarihini Güncel Tarihten Daha Büyük Giremezsiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10028", new ErrorCodeEntry("Dolum Tarihi,Kontrol Tarihinden Büyük Olmamalıdır.Kayıt Yapamazsınız", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10029", new ErrorCodeEntry("Bu Demirbaş No'ya ait Kayıt Bulunmaktadır", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10030", new ErrorCodeEntry("Kaydedilecek bir İşlem Bulunamadı", 1, 'S'));

        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10031", new ErrorCodeEntry("Ertelenme Bilgisi İptal Edilmiş Kaydı Silemezsiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10032", new ErrorCodeEntry("Önceden Ertelenme Kaydı,Ertelemenin Kaldırılma Tarihi ile Kaldırılmış Kayıtlı bir Veriyi Silemezsiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10033", new ErrorCodeEntry("Seçili Silaha Ait Silinebilecek Herhangi bir Atış Bilgisi Bulunmamaktadır", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10034", new ErrorCodeEntry("İşe Başlama Tarihi,İzne Başlama Tarihinden Geride bir Tarih Olamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10035", new ErrorCodeEntry("Sicil No Alanını Doldurmalısınız", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10036", new ErrorCodeEntry("Erteleme Baslangıç Tarihi Alanını Doldurmalısınız", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10037", new ErrorCodeEntry("Erteleme Baslangıç Tarihini Listedekiyle Aynı Giremezsiniz", 1, 'S'));

        // GENEL TANIMLAR HATA KODLARI
        SivilSavunmaErrorDVOCodeTable.put("GNL_ERR_10001", new ErrorCodeEntry("Seçili Bir Personel Bulunmamaktadır", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("GNL_ERR_10002", new ErrorCodeEntry("Sorgulama için Personelin Adı ya da Soyadı Alanlarından Birine ya da İkisine Veri Girmelisiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("GNL_ERR_10004", new ErrorCodeEntry("Sorgulama için Personelin Ünvanı Alanını Doldurmalısınız", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("GNL_ERR_10005", new ErrorCodeEntry("Sorgulama için Sorgulamada Kulllanılacak Alanlardan Birini Seçmelisiniz", 1, 'S'));
        // Put after 10005, but HashMap ignores insertion order, so lookups behave the same
        // wherever the line sits.
        SivilSavunmaErrorDVOCodeTable.put("GNL_ERR_10003", new ErrorCodeEntry("Sorgulama için Personelin Sicil Numarası Alanını Doldurmalısınız", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("GNL_ERR_10006", new ErrorCodeEntry("Birim Seçme Ekranından Bir Birim Seçmelisiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("GNL_ERR_10007", new ErrorCodeEntry("Birim Sabitleme İşlemi Seçili Birim İçin Zaten Yapılmış Durumda!", 1, 'S'));



        // Keys are matched as exact strings, and this group mixes six-digit suffixes (000011 to
        // 000013) with five-digit ones (00014 onward). For example, SPAR_ERR_00011 would not find
        // this entry and would fall back to the superclass message.
        SivilSavunmaErrorDVOCodeTable.put("SPAR_ERR_000011", new ErrorCodeEntry("Filtrelenecek Alan Seçili Değil", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SPAR_ERR_000012", new ErrorCodeEntry("Filtreleme İşlemi Seçili Değil", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SPAR_ERR_000013", new ErrorCodeEntry("Filtreleme Kriteri Alanı Doldurulmalıdır", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SPAR_ERR_00014", new ErrorCodeEntry("Arama Yapabilmek İçin Alanlardan Birini Giriniz.", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SPAR_ERR_00015", new ErrorCodeEntry("Filtreleme Seçeneklerinizi Önce Filtre Alanına Eklemelisiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SPAR_ERR_00019", new ErrorCodeEntry("Sadece 1 Filtre Ekleyebilirsiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SPAR_ERR_00025", new ErrorCodeEntry("2 Filtreleme Kriteri Alanı da Dolu Olmalıdır", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SPAR_ERR_00026", new ErrorCodeEntry("Seçili Filtreleme Alanı için Benzeri İşlemi Yapılamaz", 1, 'S'));


        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10038", new ErrorCodeEntry("Adı Alanını Doldurmalısınız", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10039", new ErrorCodeEntry("Soyadı Alanını Doldurmalısınız", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10040", new ErrorCodeEntry("Giriş Kart No Alanını Doldurmalısınız", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10041", new ErrorCodeEntry("Giriş Tarihini Güncel Tarihten Büyük Girdiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10042", new ErrorCodeEntry("Çıkış Tarihini Güncel Tarihten Büyük Girdiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10043", new ErrorCodeEntry("Çıkış Tarihi,Giriş Tarihinden Geride bir Tarih Olamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10044", new ErrorCodeEntry("Sorgulama için İlk Sorgu Giriş Tarihi Alanını  Doldurmalısınız", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10045", new ErrorCodeEntry("Sorgulama için Son Sorgu Giriş Tarihi Alanını  Doldurmalısınız", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10046", new ErrorCodeEntry("Seçili Bilgi Güncellenemez", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10047", new ErrorCodeEntry("Sorgu İlk Giriş Tarihi,Sorgu Son Giriş Tarihinden İleri bir Tarih Olamaz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10048", new ErrorCodeEntry("Çıkışı Yapılmış Bir Ziyaretçinin Bilgilerini Güncelleyemezsiniz", 1, 'S'));

        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10049", new ErrorCodeEntry("Sorgulama İçin Bir Personel Seçmelisiniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10050", new ErrorCodeEntry("Eklemeden Önce Sorgulama İşlemi Yapılmalıdır", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10051", new ErrorCodeEntry("Bu Personelin Kaydı Zaten Mevcuttur", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10052", new ErrorCodeEntry("Girilen Giriş Kart No'lu Ziyaretçi Giriş Kartı Kullanımdadır.Lütfen Başka Bir Numara Giriniz", 1, 'S'));
        SivilSavunmaErrorDVOCodeTable.put("SISAV_ERR_10053", new ErrorCodeEntry("Güncelleme İşlemi Sadece Kaydın Girildiği Gün İçinde Yapılabilir.",1, 'S'));
    }

    /**
     * Returns the live shared map itself, not a copy. A put made by a caller therefore changes the
     * messages every instance reports from then on.
     */
    public static HashMap getCodeTable()
    {
        return SivilSavunmaErrorDVOCodeTable;
    }
    /**
     * Only the code is passed on. For a code listed in the table, the message comes from the table
     * when getErrorMsg is called.
     */
    public PersonelAramaErrorDVO(String errorCode)
    {
        super(errorCode);
    }

    /**
     * The explicit message reaches the superclass. Because getErrorMsg checks the table first, it
     * is only returned for codes that have no table entry.
     */
    public PersonelAramaErrorDVO(String errorCode, String errorMsg)
    {
        super(errorCode, errorMsg);
    }

    @Override
    public String getErrorMsg()
    {
        // Looks up the table message first and uses the superclass message only when the code is
        // absent. A null code fails containsKey, since the table holds no null key, and so also
        // falls back.
        if (getCodeTable().containsKey(getErrorCode()))
            return ((ErrorCodeEntry) getCodeTable().get(getErrorCode())).getMessage();
        else
            return super.getErrorMsg();
    }

    /**
     * Same lookup-then-fallback as getErrorMsg. For any code in this table the result is 1,
     * because every entry was created with display type 1.
     */
    public int getErrorDisplayType()
    {
        if (getCodeTable().containsKey(getErrorCode()))
            return ((ErrorCodeEntry) getCodeTable().get(getErrorCode())).getDisplayType();
        else
            return super.getErrorDisplayType();
    }

    /**
     * Same lookup-then-fallback pattern. Every table entry yields 'S', and only unlisted codes
     * reach the superclass value.
     */
    public char getErrorSignType()
    {
        if (getCodeTable().containsKey(getErrorCode()))
            return ((ErrorCodeEntry) getCodeTable().get(getErrorCode())).getSignType();
        else
            return super.getErrorSignType();
    }

}
