/*
 * Registers the document module's message codes in the shared static ErrorDVO.codeTable, and gives
 * the module an error type whose construction ensures those codes are present. The work happens in
 * a static initializer. Java runs it once, when EvrakErrorDVO is first initialized: on its first
 * instantiation or first static access, not when ErrorDVO itself loads. Each registration maps a
 * string key to an ErrorCodeEntry built from a message, an int and a char. The constructor only
 * forwards its detail text to UygulamaErrorDVO, so lookups of these keys through codeTable find
 * them only after this class has been touched somewhere.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Declares no fields or methods of its own: all it adds is the registration block and a
 * constructor. A lookup of any key below that happens before this class is initialized therefore
 * finds no entry from this block.
 */
public class EvrakErrorDVO extends UygulamaErrorDVO {
	static {
		// Java initializes the superclasses UygulamaErrorDVO and ErrorDVO before this block runs,
		// so codeTable already exists here and anything their own static initializers put is
		// already in it. An entry put here under a key they also used comes later and, with a
		// map-style put, replaces theirs. The JVM runs this block once per class loader and holds
		// other threads back until it finishes. The EVR_ARM keys form their own numbered group,
		// 10001 to 10003.
		ErrorDVO.codeTable.put("EVR_ARM_10001", new ErrorCodeEntry("Girdi\u011finiz Numara Aral\u0131\u011f\u0131nda, Birinci Numara, \u0130kinci Numaradan K\u00fc\u00e7\u00fck Olmal\u0131d\u0131r.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_ARM_10002", new ErrorCodeEntry("Girdi\u011finiz Tarih Aral\u0131\u011f\u0131nda, Birinci Tarih, \u0130kinci Tarihten K\u00fc\u00e7\u00fck Olmal\u0131d\u0131r.", 1, 'S'));
		// Unlike its two neighbours, this entry passes 'N' rather than 'S' as the third argument.
		// The letter goes to ErrorCodeEntry unchanged, so changing it changes whatever that class
		// does with it.
		ErrorDVO.codeTable.put("EVR_ARM_10003", new ErrorCodeEntry("Girdi\u011finiz Kriterlere Uygun Kay\u0131t Bulunamad\u0131.", 1, 'N'));
		// The EVR_GNL group starts at 10000, unlike EVR_ARM at 10001. It runs without gaps up to
		// 10086, one put per number in ascending order, so a new general code added at the end
		// would be EVR_GNL_10087. Keys are plain strings, so a caller that misspells a key gets no
		// compile-time error, only a missing entry.
		ErrorDVO.codeTable.put("EVR_GNL_10000", new ErrorCodeEntry("Sistemden Al\u0131nan Bilgilerde Bir Sorun Var. L\u00fctfen, Sistem Y\u00f6neticisine Bildiriniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10001", new ErrorCodeEntry("Sistemden Bilgi Al\u0131namad\u0131.", 1, 'S'));
		// Across the table the third argument takes only three letters: 'S', 'N' and 'C'. This
		// file gives the letters no meaning of its own, so a new entry should reuse the letter of
		// an existing entry of the same kind rather than introduce a fourth one.
		ErrorDVO.codeTable.put("EVR_GNL_10002", new ErrorCodeEntry("Listeden Bir Evrak Se\u00e7melisiniz!", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10003", new ErrorCodeEntry("L\u00fctfen, Dok\u00fcman Taranm\u0131\u015f ise Dok\u00fcman\u0131 Se\u00e7iniz, De\u011filse Yerini Belirtiniz!", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10004", new ErrorCodeEntry("L\u00fctfen Evrak\u0131n Da\u011f\u0131t\u0131laca\u011f\u0131 Birimleri Giriniz!", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10005", new ErrorCodeEntry("Bu Kay\u0131t Zaten Listede Var.", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10006", new ErrorCodeEntry("Bu Kayd\u0131 Silemezsiniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10007", new ErrorCodeEntry("Evrak T\u00fcrleri Bo\u015f Olamaz.", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10008", new ErrorCodeEntry("Dosya Bilgileri Bo\u015f Olamaz.", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10009", new ErrorCodeEntry("Ek No Alan\u0131 Bo\u015f Olamaz.", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10010", new ErrorCodeEntry("Ek T\u00fcr\u00fc Alan\u0131 Bo\u015f Olamaz.", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10011", new ErrorCodeEntry("Evrak Id Bilgisi Bo\u015f Geldi.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10012", new ErrorCodeEntry("Dosya \u0130lgili Ki\u015fi Listesi Bo\u015f.", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10013", new ErrorCodeEntry("(*) \u0130le Belirtilen Zorunlu Alanlar Doldurulmal\u0131d\u0131r.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10014", new ErrorCodeEntry("Da\u011f\u0131t\u0131m Yeri Ad\u0131 Bo\u015f Olamaz!", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10015", new ErrorCodeEntry("Da\u011f\u0131t\u0131m Yeri Tipini Se\u00e7melisiniz!", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10016", new ErrorCodeEntry("Da\u011f\u0131t\u0131m Plan\u0131 Ad\u0131 Bo\u015f Olamaz!", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10017", new ErrorCodeEntry("\u0130\u015flem Yapmak \u0130stedi\u011finiz Kayd\u0131 Se\u00e7melisiniz!", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10018", new ErrorCodeEntry("Evrak\u0131 Kaydedebilmeniz \u0130\u00e7in En Az Bir Tane Dosya Bilgisi Girilmelidir.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10019", new ErrorCodeEntry("Sistemde \u0130lgili Dok\u00fcmana Ait \u0130\u00e7erik Bilgisi Yer Almamaktad\u0131r.", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10020", new ErrorCodeEntry("Evrak T\u00fcr\u00fcne Kar\u015f\u0131l\u0131k Gelen \u0130\u015flem \u00c7al\u0131\u015ft\u0131r\u0131lamad\u0131. L\u00fctfen Sistem Y\u00f6neticisine Ba\u015fvurunuz.", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10021", new ErrorCodeEntry("Yanl\u0131\u015f Sayfa Numaras\u0131 Girdiniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10022", new ErrorCodeEntry("\u0130\u015f Atanacak Kullan\u0131c\u0131 ya da Kullan\u0131c\u0131 Grubunu Se\u00e7iniz", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10023", new ErrorCodeEntry("Atanacak \u0130\u015fi Se\u00e7iniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10024", new ErrorCodeEntry("Bu Evrak T\u00fcr\u00fc \u0130\u00e7in \u0130lgili Ki\u015fi Bilgisi Girilmelidir.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10025", new ErrorCodeEntry("Bu Evrak T\u00fcr\u00fc \u0130\u00e7in \u0130lgili Evrak Bilgisi Girilmelidir.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10026", new ErrorCodeEntry("Evraka Ait Da\u011f\u0131t\u0131m Listesi Bilgisi Girilmelidir.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10027", new ErrorCodeEntry("Da\u011f\u0131t\u0131m Listesinde Yer Alan Birime Ait Gelen Evrak Ak\u0131\u015f\u0131 Bilgisi Bulunamad\u0131. Da\u011f\u0131t\u0131m \u0130\u015flemi Ger\u00e7ekle\u015ftirilemez.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10028", new ErrorCodeEntry("\u0130\u015f Ak\u0131\u015f\u0131 \u0130\u015flemi Yap\u0131l\u0131rken Hata Olu\u015ftu. Evrak \u0130lgili Birime G\u00f6nderilemedi.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10029", new ErrorCodeEntry("Evrak\u0131 Onaylayacak Ki\u015fi(ler) Se\u00e7ilmelidir.", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10030", new ErrorCodeEntry("Bir veya Birden Fazla Bozuk \u0130mzaya Rastland\u0131!", 1, 'C'));
		ErrorDVO.codeTable.put("EVR_GNL_10031", new ErrorCodeEntry("Evrak Beklenen Ki\u015fi Taraf\u0131ndan \u0130mzalanmam\u0131\u015ft\u0131r.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10032", new ErrorCodeEntry("Onay Ak\u0131\u015f\u0131nda Bir Sorun Var. Bulundu\u011funuz A\u015famada, \u0130mzalamas\u0131 Gerekenlerden Farkl\u0131 Say\u0131da \u0130mza Var.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10033", new ErrorCodeEntry("Evrak \u0130le \u0130lgili \u0130\u015flem Daha \u00d6nce Ger\u00e7ekle\u015ftirilmi\u015f.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10034", new ErrorCodeEntry("En Az\u0131ndan Evrak\u0131n Geldi\u011fi Yer/Ki\u015fi Bilgisi Girilmi\u015f Olmal\u0131d\u0131r", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10035", new ErrorCodeEntry("Sertifika \u0130ptal Listesi Okunamad\u0131.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10036", new ErrorCodeEntry("Sertifika \u0130ptal Edilmi\u015f.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10037", new ErrorCodeEntry("Belirtilen Evrak \u0130\u00e7in Haz\u0131rlanm\u0131\u015f Bir \u0130\u015f Ak\u0131\u015f\u0131 Tan\u0131m\u0131 Bulunamad\u0131.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10038", new ErrorCodeEntry("Bu Evrak\u0131 \u0130ptal Edemezsiniz.Bu Evrak\u0131 Ba\u015fka Bir Birime Da\u011f\u0131tmal\u0131s\u0131n\u0131z.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10039", new ErrorCodeEntry("Kendi Biriminize Da\u011f\u0131t\u0131m Ger\u00e7ekle\u015ftiremezsiniz. Bu \u0130\u015flem \u0130\u00e7in Men\u00fc de Yer Alan (*)Dosya Evrak Kay\u0131t \u0130\u015flemini Kullanmal\u0131s\u0131n\u0131z.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10040", new ErrorCodeEntry("Sistemde Bu Evraka Ait Aktif Bir \u0130\u015f Ak\u0131\u015f\u0131 Bulunmamaktad\u0131r.", 1, 'N'));
		// The apostrophes inside this message need no escaping in a double-quoted Java literal and
		// are stored as written.
		ErrorDVO.codeTable.put("EVR_GNL_10041", new ErrorCodeEntry("Sistemde 'Son Kullan\u0131lan Dizin' Yok. Son Kullan\u0131lan Dizinden Devam De\u011ferini H Yap\u0131p Enter'a Bas\u0131n\u0131z.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10042", new ErrorCodeEntry("Tarama Alan\u0131 \u0130\u00e7in Se\u00e7ti\u011finiz Dosya Sistemde Bulunmamaktad\u0131r.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10043", new ErrorCodeEntry("Evrak\u0131n Onaya Sunulma \u0130\u015flemi Ger\u00e7ekle\u015ftirildi.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10044", new ErrorCodeEntry("\u0130lgili \u0130\u015f Ak\u0131\u015f\u0131 \u0130\u015flemi Tamamland\u0131.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10045", new ErrorCodeEntry("Evrak\u0131n Dosyas\u0131na Aktar\u0131lma \u0130\u015flemi Ger\u00e7ekle\u015ftirildi.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10046", new ErrorCodeEntry("Da\u011f\u0131t\u0131m Listesinden Kald\u0131r\u0131lacak Birimi Se\u00e7mediniz.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10047", new ErrorCodeEntry("L\u00fctfen \u00d6nce Kald\u0131r\u0131lacak Olan Dosyay\u0131 Se\u00e7iniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10048", new ErrorCodeEntry("L\u00fctfen \u00d6nce Kald\u0131r\u0131lacak Olan Evrak\u0131 Se\u00e7iniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10049", new ErrorCodeEntry("L\u00fctfen \u00d6nce Kald\u0131r\u0131lacak Olan Ki\u015fiyi Se\u00e7iniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10050", new ErrorCodeEntry("L\u00fctfen \u00d6nce D\u00fczeltilecek Olan Evrak\u0131 Ara Butonunu Kullanarak Se\u00e7iniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10051", new ErrorCodeEntry("\u0130ade Edilen Evrak \u0130ptal Edildi", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10052", new ErrorCodeEntry("Evrak \u0130ade \u0130\u015flemi Tamamland\u0131.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10053", new ErrorCodeEntry("Silme \u0130\u015flemi Tamamland\u0131.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10054", new ErrorCodeEntry("Se\u00e7ilen \u0130\u015fler Ba\u015far\u0131yla Silindi.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10055", new ErrorCodeEntry("Se\u00e7ilen \u0130\u015flerin Silinmesi S\u0131ras\u0131nda Hata Olu\u015ftu.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10056", new ErrorCodeEntry("Se\u00e7ilen \u0130\u015fler Ba\u015far\u0131yla Aktar\u0131ld\u0131.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10057", new ErrorCodeEntry("Se\u00e7ilen \u0130\u015flerin Aktar\u0131lmas\u0131 S\u0131ras\u0131nda Hata Olu\u015ftu.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10058", new ErrorCodeEntry("Evrak\u0131n Durumu D\u00fczenleme \u0130\u00e7in Uygun De\u011fil. (Dok\u00fcman Onaya Sunulmu\u015f ya da Ba\u015fka Birisi Taraf\u0131ndan D\u00fczenleniyor Olabilir)", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10059", new ErrorCodeEntry("Evrak Ba\u015far\u0131yla Kaydedildi. (Bu Evrak\u0131n Miad\u0131 Dolmu\u015ftur)", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10060", new ErrorCodeEntry("Evrak Notu De\u011fi\u015ftirilirken Hata Olu\u015ftu.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10061", new ErrorCodeEntry("Evrak Notu De\u011fi\u015ftirildi.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10062", new ErrorCodeEntry("Orijinal \u015eablonu Silme Yetkiniz Bulunmamaktad\u0131r. Sadece \u00d6zelle\u015ftirilmi\u015f \u015eablonlar\u0131 Silebilirsiniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10063", new ErrorCodeEntry("\u0130\u015f Ad\u0131m\u0131 Geri B\u0131rak\u0131l\u0131rken Hata Olu\u015ftu.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10064", new ErrorCodeEntry("Notlar\u0131n Kaydedilmesi Ba\u015far\u0131yla Tamamland\u0131.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10065", new ErrorCodeEntry("Notlar Kaydedilirken Hata Olu\u015ftu.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10066", new ErrorCodeEntry("\u00d6nce Tablodan Bir Birim Se\u00e7iniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10067", new ErrorCodeEntry("\u00d6nce Tablodan Bir Versiyon Se\u00e7iniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10068", new ErrorCodeEntry("L\u00fctfen A\u00e7\u0131k Olan Onay Ekran\u0131n\u0131 Kullan\u0131n\u0131z.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10069", new ErrorCodeEntry("L\u00fctfen A\u00e7\u0131k Olan Evrak Kabul Ekran\u0131n\u0131 Kullan\u0131n\u0131z.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10070", new ErrorCodeEntry("Bu Evrak Daha \u00d6nce Onaya Sunulmu\u015ftur.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10071", new ErrorCodeEntry("Dosyan\u0131n A\u00e7\u0131lmas\u0131 S\u0131ras\u0131nda Hata Olu\u015ftu.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10072", new ErrorCodeEntry("Dosyadan \u00c7oklu Ekler Otomatik Olarak Eklendi. L\u00fctfen Ek \u00dcst Bilgilerini Kontrol Ediniz.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10073", new ErrorCodeEntry("Belirtilen Dosya \u0130\u00e7erisinde Hen\u00fcz Onay \u0130\u015flemi Tamamlanmam\u0131\u015f, Onaya Sunulmam\u0131\u015f ya da Kaydedilmemi\u015f Evrak Bulunmaktad\u0131r. \u00d6ncelikle Bunlar \u0130le \u0130lgili Gerekli \u0130\u015flemler Yap\u0131lmal\u0131d\u0131r.", 1, 'S'));
		// This is the only entry whose second argument is 78 instead of 1. The int is passed to
		// ErrorCodeEntry as is, so making it 1 like its neighbours would change this code's
		// behaviour wherever that value is read.
		ErrorDVO.codeTable.put("EVR_GNL_10074", new ErrorCodeEntry("Belgenin \u0130mzalanmas\u0131 Ba\u015far\u0131yla Tamamland\u0131.", 78, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10075", new ErrorCodeEntry("Belgenin \u0130mzalanmas\u0131 S\u0131ras\u0131nda Hata Olu\u015ftu.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10076", new ErrorCodeEntry("\u00d6nce \u0130\u015f Listesinden Bir \u0130\u015f Se\u00e7iniz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10077", new ErrorCodeEntry("\u0130\u015f Listesini Getirirken Bilinmeyen Hata Olu\u015ftu. Sistem Y\u00f6neticinize Ba\u015fvurunuz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10078", new ErrorCodeEntry("Se\u00e7ti\u011finiz \u0130\u015fin Durumu Aktar\u0131lmaya Uygun De\u011fildir. Sadece Tamamlanmam\u0131\u015f \u0130\u015fler Aktar\u0131labilir.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10079", new ErrorCodeEntry("Se\u00e7ti\u011finiz Hedef ve Kaynak Ki\u015filer Ayn\u0131. L\u00fctfen De\u011fi\u015fik Bir Hedef Ki\u015fi Se\u00e7iniz", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10080", new ErrorCodeEntry("Sistemde Tan\u0131ml\u0131 Rollerinizin Hi\u00e7birinde Aktif \u0130\u015f Bulunmamaktad\u0131r.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10081", new ErrorCodeEntry("Evrak Ba\u015far\u0131yla \u0130mzalanm\u0131\u015ft\u0131r, \u0130mza Bilgisi Kay\u0131t \u0130\u015flemiyle Birlikte UYAP'a Kaydedilecektir.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10082", new ErrorCodeEntry("Sisteminizde Kriptoloji Eklentisi Etkinle\u015ftirilmemi\u015ftir. L\u00fctfen Sistem Y\u00f6neticinize Ba\u015fvurunuz", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10083", new ErrorCodeEntry("Belge \u00dczerinde \u0130mza Bulunamam\u0131\u015ft\u0131r.", 1, 'N'));
		ErrorDVO.codeTable.put("EVR_GNL_10084", new ErrorCodeEntry("Sertifika Bigileri Hatal\u0131d\u0131r. L\u00fctfen Sistem Y\u00f6neticinize Ba\u015fvurunuz.", 1, 'S'));
		ErrorDVO.codeTable.put("EVR_GNL_10085", new ErrorCodeEntry("UYAP Uygulamalar\u0131 Dahilinde Kullanabilece\u011finiz Anahtar\u0131n\u0131z Bu Sistemde Bulunmamaktad\u0131r. E\u011fer Varsa Anahtar\u0131n\u0131z\u0131 Bu Sisteme de Y\u00fcklemelisiniz.", 1, 'S'));
		// Last registration. The block makes 90 puts in all: 3 EVR_ARM and 87 EVR_GNL. A key added
		// here is visible only after class initialization, just like the rest.
		ErrorDVO.codeTable.put("EVR_GNL_10086", new ErrorCodeEntry("\u0130mzalama \u0130\u015flemi S\u0131ras\u0131nda \u0130leti\u015fim Hatas\u0131 Olu\u015ftu. L\u00fctfen Sistem Y\u00f6neticinize Ba\u015fvurunuz.", 1, 'S'));
	}
	/**
	 * Class initialization, and with it the static block above, completes before this constructor
	 * body runs. Any code holding an EvrakErrorDVO can therefore rely on every key registered here
	 * being in codeTable.
	 */
	public EvrakErrorDVO(String detay) {
		// detay is forwarded unchanged, and this constructor neither reads nor checks it. A null
		// or empty detail is handled however UygulamaErrorDVO handles it.
		super(detay);
	}
}
