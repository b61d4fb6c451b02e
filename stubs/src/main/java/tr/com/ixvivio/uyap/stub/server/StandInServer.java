/*
 * Stand-in for the case-work server that the client screens post their calls to (the servlet at
 * "uyap.server.url" that Send2ServerHandler talks to). The real server is not part of this project.
 * It answers on 127.0.0.1 only, on the port of the system property "standin.port" (default 8080).
 */
package tr.com.ixvivio.uyap.stub.server;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import inetsoft.report.StylePage;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IcraDosyaKaydetSonucDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.dosyaislemleri.dvo.IcraDosyasiDVO;
import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.MenuDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaGoruntulemeDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.SafahatDosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafVekilEkleInputDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafVekilKayitDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.SystemErrorDVO;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;

/**
 * Reads the serialised request {operation, Object[] params, workID, key, user} and answers a
 * serialised Object[]: "login"/"logindiskurum" give the user, "menu" the screens of menu.txt,
 * "getdinamikcache" an empty list, "rapor" the report's pages (see reportPages); a data operation
 * stores (add/kaydet/guncelle/update/...; the reply is the screens' "İşlem Başarı İle
 * Gerçekleştirildi." UYG_GNL_10008), removes (...sil) or
 * queries (get/getir/find/sorgula/...ara/...; ...ls list, ...blg info) DVOs in a {@link DvoStore}
 * seeded from seed.txt (which may name the slots of a query's reply). Any other operation answers
 * the catalogue's SYS_CMD_10001 error, which the screens show.
 */
public class StandInServer {

    public static final String PORT_PROPERTY = "standin.port";

    static final Pattern STORE = Pattern.compile("(?i)^add|kaydet|guncelle|gunle|^update|save|ekle$|ver$|iptal|kapat|kapama|tevziet|hazirla");
    static final Pattern REMOVE = Pattern.compile("(?i)sil$");
    static final Pattern QUERY = Pattern.compile("(?i)^get|getir|^find|sorgula$|^retrieve|oku$|arama|ara$|varmi$|kontrolyap$|ls$|blg$");

    private final DvoStore store = new DvoStore();
    private final DVOList menu = new DVOList();
    private HttpServer http;
    /** The id of the next file, document, person or institution saved without one. */
    private long nextId = 5001;

    public StandInServer() throws IOException {
        store.load(resource("seed.txt"));
        BufferedReader reader = new BufferedReader(new InputStreamReader(resource("menu.txt"), StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.trim().length() == 0 || line.startsWith("#")) {
                continue;
            }
            // kod|ata|ad|ekran
            String[] p = line.split("\\|", -1);
            MenuDVO dvo = new MenuDVO();
            dvo.setKod(p[0]);
            dvo.setAta(p[1].length() == 0 ? null : p[1]);
            dvo.setAd(p[2]);
            dvo.setEkran(p[3].length() == 0 ? null : p[3]);
            dvo.setCocukNo(Integer.valueOf(menu.size()));
            menu.add(dvo);
        }
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " bulunamadi");
        }
        return in;
    }

    public DvoStore getStore() {
        return store;
    }

    /** Starts listening on 127.0.0.1:port (0 = a free port); returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object[] reply;
        try {
            Object[] request = (Object[]) new ObjectInputStream(exchange.getRequestBody()).readObject();
            reply = answer((String) request[0], (Object[]) request[1]);
            System.out.println(request[0] + " -> " + describe(reply));
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(body);
        out.writeObject(reply);
        out.close();
        exchange.sendResponseHeaders(200, body.size());
        body.writeTo(exchange.getResponseBody());
        exchange.close();
    }

    Object[] answer(String operation, Object[] params) throws ReflectiveOperationException {
        if (params == null) {
            params = new Object[0];
        }
        if ("login".equals(operation) || "logindiskurum".equals(operation)) {
            return new Object[] { login(params.length > 0 ? (UserCredentialDVO) params[0] : null) };
        }
        if ("menu".equals(operation)) {
            return new Object[] { menu };
        }
        if ("getdinamikcache".equals(operation)) {
            return new Object[] { new DVOList() };
        }
        if ("rapor".equals(operation)) {
            return new Object[] { reportPages(params) };
        }
        List<Object> dvos = dvos(params);
        if (STORE.matcher(operation).find()) {
            for (Object dvo : dvos) {
                store.store(dvo);
            }
            DosyaKisiDVO party = storeParty(dvos);
            if (party != null) {
                return new Object[] { party };
            }
            IcraDosyaKaydetSonucDVO file = storeFile(dvos);
            if (file != null) {
                return new Object[] { file };
            }
            GGEvrakDVO evrak = storeEvrak(dvos);
            if (evrak != null) {
                return new Object[] { evrak };
            }
            storeVekil(dvos);
            return new Object[] { new UygulamaErrorDVO("UYG_GNL_10008") };
        }
        if (REMOVE.matcher(operation).find()) {
            DVOList removed = new DVOList();
            for (Object dvo : dvos) {
                removed.getArrayList().addAll(store.remove(dvo));
            }
            return new Object[] { removed };
        }
        if (QUERY.matcher(operation).find()) {
            Object query = dvos.isEmpty() ? null : dvos.get(0);
            String[] slots = store.getReplySlots(operation);
            if (slots == null) {
                return new Object[] { new DVOList(query == null ? new ArrayList<>() : new ArrayList<>(store.query(query.getClass(), query))) };
            }
            Object[] reply = new Object[slots.length];
            for (int i = 0; i < slots.length; i++) {
                reply[i] = slot(slots[i], query);
            }
            return reply;
        }
        return new Object[] { new SystemErrorDVO("SYS_CMD_10001") };
    }

    /**
     * One slot of a query's reply: "[Class]" the stored DVOs of the class (those matching the query's
     * filled fields) as a list, "Class" the first of them that matches the query's filled fields of
     * the same name (a new one when none does), "Class.field" that field of it, "MapClass{0=slot, 1=slot}"
     * a new map DVO with each slot added under its key (its add(int, Object)), "Class{field=slot}" a new
     * DVO with each slot set to its field (a list slot as an ArrayList where the field takes one).
     */
    private Object slot(String slot, Object query) throws ReflectiveOperationException {
        int brace = slot.indexOf('{');
        if (brace > 0) {
            Object made = Class.forName(slot.substring(0, brace).trim()).getConstructor().newInstance();
            for (String entry : DvoStore.splitSlots(slot.substring(brace + 1, slot.lastIndexOf('}')))) {
                if (entry.length() == 0) {
                    continue;
                }
                int eq = entry.indexOf('=');
                String key = entry.substring(0, eq).trim();
                Object value = slot(entry.substring(eq + 1).trim(), query);
                if (Character.isDigit(key.charAt(0))) {
                    made.getClass().getMethod("add", int.class, Object.class).invoke(made, Integer.parseInt(key), value);
                    continue;
                }
                Field f = DvoStore.field(made.getClass(), key);
                f.set(made, value instanceof DVOList && !f.getType().isInstance(value) ? ((DVOList) value).getArrayList() : value);
            }
            return made;
        }
        Class<?> type = DvoStore.slotClass(slot);
        if (slot.startsWith("[")) {
            return new DVOList(new ArrayList<>(store.query(type, query)));
        }
        List<Object> found = store.query(type, query);
        Object first = found.isEmpty() ? DvoStore.newInstance(type) : found.get(0);
        String name = slot.substring(slot.lastIndexOf('.') + 1);
        return name.equals(type.getSimpleName()) ? first : DvoStore.field(type, name).get(first);
    }

    /**
     * Stands in for the server's report engine: the pages of the report of a "rapor" request {report name,
     * [ReportParameter], document}, A4 pages that carry the report's name and each parameter's name and
     * value, 40 lines a page.
     */
    private static Vector<StylePage> reportPages(Object[] params) {
        List<String> lines = new ArrayList<>();
        lines.add(String.valueOf(params[0]));
        for (Object p : (List<?>) params[1]) {
            lines.add(((ReportParameter) p).getName() + ": " + ((ReportParameter) p).getValue());
        }
        Vector<StylePage> pages = new Vector<>();
        for (int i = 0; i < lines.size(); i += 40) {
            pages.add(new StylePage(new Dimension(595, 842), lines.subList(i, Math.min(i + 40, lines.size())).toArray(new String[0])));
        }
        return pages;
    }

    /**
     * A party saved to a file (TRF_0010's kisikaydet, kurumkaydet, dosyayatarafekle, dosyakurumtarafekle:
     * its SafahatDosyaKisiDVO, with the person or institution or the id of a stored one) is kept as a party
     * of that file, which the file's party lists give; answers its DosyaKisiDVO, null for any other save.
     */
    private DosyaKisiDVO storeParty(List<Object> dvos) {
        SafahatDosyaKisiDVO link = null;
        KisiTumBilgileriDVO kisi = null;
        KurumDVO kurum = null;
        for (Object dvo : dvos) {
            if (dvo instanceof SafahatDosyaKisiDVO) link = (SafahatDosyaKisiDVO) dvo;
            if (dvo instanceof KisiTumBilgileriDVO) kisi = (KisiTumBilgileriDVO) dvo;
            if (dvo instanceof KurumDVO) kurum = (KurumDVO) dvo;
        }
        if (link == null || link.getSafahatDVO() == null) {
            return null;
        }
        boolean isKisi = !KisiKurumTuru.KURUM.equals(link.getKisiKurumTur());
        if (isKisi && kisi == null && link.getIlkKisiKurumId() != null) {
            KisiTumBilgileriDVO probe = new KisiTumBilgileriDVO();
            probe.setKisiKurumID(link.getIlkKisiKurumId());
            List<Object> found = store.query(KisiTumBilgileriDVO.class, probe);
            kisi = found.isEmpty() ? null : (KisiTumBilgileriDVO) found.get(0);
        } else if (!isKisi && kurum == null && link.getIlkKisiKurumId() != null) {
            KurumDVO probe = new KurumDVO();
            probe.setKisiKurumID(link.getIlkKisiKurumId());
            List<Object> found = store.query(KurumDVO.class, probe);
            kurum = found.isEmpty() ? null : (KurumDVO) found.get(0);
        }
        if (isKisi ? kisi == null : kurum == null) {
            return null;
        }
        BigDecimal id = link.getIlkKisiKurumId() != null ? link.getIlkKisiKurumId() : BigDecimal.valueOf(nextId++);
        KisiKurumBilgileriDVO bilgi = new KisiKurumBilgileriDVO();
        bilgi.setKisiKurumId(id);
        bilgi.setTuru(isKisi ? KisiKurumTuru.KISI : KisiKurumTuru.KURUM);
        if (isKisi) {
            kisi.setKisiKurumID(id);
            bilgi.setKisiTumDVO(kisi);
            bilgi.setOrtakAd(kisi.getAdi() + " " + kisi.getSoyadi());
        } else {
            kurum.setKisiKurumID(id);
            bilgi.setKurumDVO(kurum);
            bilgi.setOrtakAd(kurum.getKurumAdi());
        }
        DosyaKisiDVO dosyaKisi = new DosyaKisiDVO();
        dosyaKisi.setDosyaId(link.getSafahatDVO().getDosyaId());
        dosyaKisi.setTarafRolu(link.getTarafRolu());
        dosyaKisi.setIlkKisiKurumId(id);
        dosyaKisi.setGuncelKisiKurumId(id);
        dosyaKisi.setSanikStatusunde("H");
        DosyaSucVekilBilgiliTarafDVO taraf = new DosyaSucVekilBilgiliTarafDVO();
        taraf.setKisiKurumBilgileriDVO(bilgi);
        taraf.setDosyaKisiDVO(dosyaKisi);
        taraf.setVekilArrayList(new ArrayList());
        store.store(taraf);
        return dosyaKisi;
    }

    /**
     * A vekil saved to parties (VKL_00102's tarafavekilkaydet: one TarafVekilKayitDVO a party and a stored
     * vekil) is kept, with its sıfat, among the vekils of the stored parties of that person, which the
     * parties' lists give from then on (VKL_00102's Vekilleri).
     */
    private void storeVekil(List<Object> dvos) {
        for (Object dvo : dvos) {
            if (!(dvo instanceof TarafVekilEkleInputDVO) || ((TarafVekilEkleInputDVO) dvo).getTarafVekilKayitDVOArrayList() == null) {
                continue;
            }
            for (Object o : ((TarafVekilEkleInputDVO) dvo).getTarafVekilKayitDVOArrayList()) {
                TarafVekilKayitDVO kayit = (TarafVekilKayitDVO) o;
                for (Object v : store.query(VekilKisiDVO.class, null)) {
                    VekilKisiDVO vekil = (VekilKisiDVO) v;
                    if (vekil.getAvukatDVO() == null || !sameId(vekil.getAvukatDVO().getAVUKAT_ID(), kayit.getVEKIL_ID())) {
                        continue;
                    }
                    vekil.getAvukatDVO().setSifati(kayit.getSifati());
                    for (Object t : store.query(DosyaSucVekilBilgiliTarafDVO.class, null)) {
                        DosyaSucVekilBilgiliTarafDVO taraf = (DosyaSucVekilBilgiliTarafDVO) t;
                        if (taraf.getDosyaKisiDVO() != null && taraf.getVekilArrayList() != null && !taraf.getVekilArrayList().contains(vekil)
                                && sameId(taraf.getDosyaKisiDVO().getIlkKisiKurumId(), kayit.getILK_KISIKURUM_ID())) {
                            taraf.getVekilArrayList().add(vekil);
                        }
                    }
                }
            }
        }
    }

    private static boolean sameId(BigDecimal a, BigDecimal b) {
        return a != null && b != null && a.compareTo(b) == 0;
    }

    /**
     * A new enforcement file (ICR_EKT_0010's dosyaKaydet: an IcraDosyasiDVO without its id) gets the next
     * id and is kept with the file information the screens ask for (getgeneldosyabilgileri); answers its id
     * and its number "year/number" as the screen reads them, null for any other save.
     */
    private IcraDosyaKaydetSonucDVO storeFile(List<Object> dvos) {
        for (Object dvo : dvos) {
            if (dvo instanceof IcraDosyasiDVO && ((IcraDosyasiDVO) dvo).getDosyaId() == null) {
                IcraDosyasiDVO dosya = (IcraDosyasiDVO) dvo;
                dosya.setDosyaId(BigDecimal.valueOf(nextId++));
                IcraDosyaKaydetSonucDVO result = new IcraDosyaKaydetSonucDVO();
                result.setDosyaID(dosya.getDosyaId());
                result.setDosyaNo(dosya.getDosyaYil() + "/" + dosya.getDosyaNo());
                GenelDosyaGoruntulemeDVO genel = new GenelDosyaGoruntulemeDVO();
                genel.setDosyaId(dosya.getDosyaId());
                genel.setDosyaNoYil(dosya.getDosyaYil());
                genel.setDosyaSira(dosya.getDosyaNo());
                genel.setAcilisTarihi(dosya.getDosyaAcilisTarihi());
                genel.setDosyaTurKod(dosya.getDosyaTurKodu());
                store.store(genel);
                return result;
            }
        }
        return null;
    }

    /**
     * A new incoming document (gelenEvrakKaydet: a GGEvrakDVO without its id) gets the next id; answers the
     * document, null for any other save.
     */
    private GGEvrakDVO storeEvrak(List<Object> dvos) {
        for (Object dvo : dvos) {
            if (dvo instanceof GGEvrakDVO && ((GGEvrakDVO) dvo).getGgEvrakId() == null) {
                ((GGEvrakDVO) dvo).setGgEvrakId(BigDecimal.valueOf(nextId++));
                return (GGEvrakDVO) dvo;
            }
        }
        return null;
    }

    /** The DVOs of a request: its DVOs and the members of its DVOLists, less wrappers of plain values. */
    private static List<Object> dvos(Object[] params) {
        List<Object> result = new ArrayList<>();
        for (Object p : params) {
            if (p instanceof DVOList) {
                result.addAll(((DVOList) p).getArrayList());
            } else if (p instanceof BaseDVO && !(p instanceof DVOWrapper)) {
                result.add(p);
            }
        }
        return result;
    }

    /**
     * Any user code logs in as that user; a request without one gets "Güvenlik İhlali: Kimlik
     * Doğrulanamadı." (SYS_GNL_10004).
     */
    private static BaseDVO login(UserCredentialDVO asked) {
        String code = asked == null ? null : asked.getKullaniciID();
        if (code == null || code.trim().length() == 0) {
            return new ErrorDVO("SYS_GNL_10004");
        }
        UserCredentialDVO user = new UserCredentialDVO(code, asked.getPersonelID() != null ? asked.getPersonelID() : code,
                "1001", new String[] { "ICRA_MUDURU", "YAZI_ISLERI_MUDURU" });
        user.setDurum(UserCredentialDVO.I_DEN_S_YA__USER_CREDENTIAL);
        user.setAd(code);
        user.setSoyad("(deneme)");
        user.setBirimAdi("Ankara 1. İcra Dairesi");
        user.setBirimIlKodu(Integer.valueOf(6));
        user.setBirimTur("ICR");
        user.setWfUser(asked.getWfUser());
        return user;
    }

    private static String describe(Object[] reply) {
        StringBuilder s = new StringBuilder();
        for (Object o : reply) {
            s.append(o == null ? "null" : o.getClass().getSimpleName());
            if (o instanceof DVOList) {
                s.append('(').append(((DVOList) o).size()).append(')');
            } else if (o instanceof ErrorDVO) {
                s.append('(').append(((ErrorDVO) o).getErrorCode()).append(')');
            }
            s.append(' ');
        }
        return s.toString();
    }

    public static void main(String[] args) throws IOException {
        int port = new StandInServer().start(Integer.getInteger(PORT_PROPERTY, 8080));
        System.out.println("Stand-in sunucu: http://127.0.0.1:" + port + "/uyap/Send2Server");
    }
}
