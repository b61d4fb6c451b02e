/*
 * Keeps one shared smart card connection for e-signing and builds signers from it. getInstance
 * creates the connection on first use by picking a reader and opening a PKCS#11 or APDU session.
 * On later calls it rebuilds the connection when more readers appear, when the card cannot be read
 * or when its serial has changed. Signing certificates are read from the card and picked either
 * automatically or through a combo-box dialog. A signer is built lazily after a PIN login, with
 * the PIN taken from PinStore, a static per-card cache or a dialog. Creating, checking and
 * resetting the shared instance all happen under instanceLock, and checked exceptions leave
 * through rethrowUnchecked.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import javax.smartcardio.Card;
import javax.smartcardio.CardTerminals;
import javax.smartcardio.TerminalFactory;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.PinDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PinStore;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.com.ixvivio.uyap.system.pki.signature.SmartCardSession;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.Algorithms;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.common.util.LicenseUtil;
import tr.gov.norverix.uekae.esya.api.common.util.StringUtil;
import tr.gov.norverix.uekae.esya.api.common.util.bag.Pair;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.crypto.util.ECUtil;
import tr.gov.norverix.uekae.esya.api.smartcard.apdu.APDUSmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.config.SmartCardConfigParser;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.LoginException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.P11SmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCardException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartOp;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class SmartCardManager {

    /**
     * Guards the read-check-replace sequence on instance in getInstance and resetInstance, so two
     * threads cannot open two card sessions at once.
     */
    private static Object instanceLock = new Object();
    /**
     * Shared manager built by getInstance; null means no open connection, so the next getInstance
     * builds a new one.
     */
    static SmartCardManager instance;
    /**
     * Number of readers seen when this instance was built; getInstance rebuilds when more readers
     * exist now, for example built with 1 reader and now 2.
     */
    private int cardCount = 0;
    /**
     * Card serial as a string, recorded at construction; getInstance compares it with the live
     * serial, and it is also the key into pinCache.
     */
    private String cardSerial;
    /**
     * Cached after the first non-null selection, so the certificate dialog appears only once per
     * instance.
     */
    private ECertificate selectedCertificate;
    protected BaseSmartCard smartCard;
    /**
     * Built once after a successful login; getOrCreateSigner and getSignerWithPin return it
     * unchanged while it is non-null.
     */
    protected BaseSigner signer;
    public static Window parentWindow;
    /**
     * Holds the last PIN read from the dialog, or null after a cancel; the session constructor
     * stores its certLabel argument here instead.
     */
    private String pin;
    protected SmartCardSession session;
    protected String alias;
    /**
     * Reset before each timed step so the log lines can report elapsed seconds for that step
     * alone.
     */
    private long startTime;
    /**
     * Built with new String, so this lock object is a distinct identity that no interned literal
     * elsewhere can share.
     */
    public static final Object certManagerLock = new String("LCK_SertifikaYoneticisi");
    public static boolean signSessionActive = false;
    /**
     * Created only at the end of the private constructor; resetSessionMonitor stops it.
     */
    private SessionMonitor sessionMonitor;

    //Pin bilgisini hatirlamak icin.
    private static boolean rememberPin = !WPAppManager.isManagedMode();
    /**
     * Maps a card serial string to its PIN; being static it survives resetInstance and is only
     * emptied when the user turns remembering off.
     */
    private static HashMap pinCache = new HashMap();

    static {
        // Load license first!!!
        SmartCardManager.loadLicense();
        // Runs once, before the body of any static method or constructor, so parentWindow is still
        // null here and any failure dialog has no owner. A certificate file error is only logged
        // and shown, so loading the class still succeeds.
        Utils.initialize();
        try {
            Utils.createCertificateFile();
        } catch (IOException e) {
            ErrorLogger.log(e);
            MessageDialogs.showMessage(SmartCardManager.parentWindow, 2,
                    5,
                    "Sertifika dosyası oluşturulamadı!",
                     e.getLocalizedMessage(),false);
        }
    }

    /**
     * promptPin casts this window to JDialog or JFrame, so any other Window subclass fails there
     * with a ClassCastException; checkWindow enforces that rule.
     */
    public static void setParentWindow(Window parentWindow) {
        SmartCardManager.parentWindow = parentWindow;
    }

    public void setSigner(BaseSigner signer) {
        this.signer = signer;
    }

    /**
     * Picks a reader: none throws, one is used directly, several are offered in a dialog. The
     * session is opened through a configured PKCS#11 library if one is set, otherwise through
     * openCardSession. Every failure is wrapped with the original as its cause, and getInstance
     * relies on that cause being present.
     */
    private SmartCardManager() throws SmartCardException {

        try {
            String[] readerArray = null;
            try {
                startTime = System.currentTimeMillis();
                readerArray = SmartOp.getCardTerminals();
                EditorLogger.getLogger().info("SmartCardManager getInstance while SCManager  == null in [second]: " + Utils.elapsedSeconds(startTime));
            } catch (SmartCardException e) {
                System.out.println("Couldn't find any smart card, any time, any where...");
                ErrorLogger.log(e);
                throw new SmartCardException("Bilgisayarınıza takılı akıllı kart bulunamadı! \n " +
                        "1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n " +
                        "2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n     (Tübitak kullanıcıları hariç)");
            }
            String readerName = null;
            int terminalIndex = 0;
            if (readerArray == null || readerArray.length == 0) {
                resetInstance();

                System.out.println("Couldn't find any smart card, any time, any where...");
                throw new SmartCardException("Bilgisayarınıza takılı akıllı kart bulunamadı! \n " +
                        "1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n " +
                        "2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n     (Tübitak kullanıcıları hariç)");
            } else if (readerArray.length == 1) {
                readerName = readerArray[0];
            } else {

                // The chosen index is also passed to openCardSession, where the APDU path turns it
                // into a slot number.
                terminalIndex = showSelectionDialog(
                        SmartCardManager.parentWindow,
                        null,
                        readerArray,
                        "Okuyucu Listesi",
                        new String[] { "Tamam" });
                if (terminalIndex == -1) {
                    System.out.println("Didn't selected the card via dialog...");
                    throw new SmartCardException("Akıllı kart seçimi yapılmadı!");
                }
                readerName = readerArray[terminalIndex];
            }

            // When signDll is set, the library path decides the card type and slot by itself, and
            // the reader chosen above is not used. An unknown path becomes a custom CardType that
            // uses the path both as name and as library.
            final String tempDllPath = EditorSettings.getInstance().getCardProperties().getProperty("signDll");
            if (tempDllPath != null) {
                startTime = System.currentTimeMillis();
                CardType cardType = CardType.getCardType(EditorSettings.getInstance().getCardProperties().getProperty("signDll"));
                if (cardType == CardType.UNKNOWN) {
                    cardType = new CardType(EditorSettings.getInstance().getCardProperties().getProperty("signDll"),
                            EditorSettings.getInstance().getCardProperties().getProperty("signDll"));
                }
                long temp = SmartOp.findSlotNumber(cardType);
                smartCard = new P11SmartCard(cardType);
                smartCard.openSession(temp);
                EditorLogger.getLogger().info("signLib is used in [second]: " + Utils.elapsedSeconds(startTime));
            } else {
                openCardSession(readerName, terminalIndex);
            }
            cardSerial = StringUtil.toString(smartCard.getSerial());
            // Recorded only after the session opened successfully, so a failed build leaves no
            // instance carrying a stale count.
            this.cardCount = readerArray.length;
            sessionMonitor = new SessionMonitor();
        } catch (SmartCardException e) {
            ErrorLogger.log(e);
            throw new SmartCardException("Pkcs11 exception", e);
        } catch (Exception e) {
            ErrorLogger.log(e);
            throw new SmartCardException("Smart Card IO exception", e);
        }

    }

    /**
     * APDU is used only when APDU_ACTIVE parses as true and the reader supports it;
     * Boolean.valueOf treats null or any other text as false. The APDU slot is the reader index
     * plus one, so reader 0 opens slot 1. If the APDU classes are missing, the code falls back to
     * a PKCS#11 slot looked up by reader name.
     */
    private void openCardSession(String cardReader, int i) {
        try {
            boolean apduActive = Boolean.valueOf(EditorSettings.getInstance().getApduProperties().getProperty("APDU_ACTIVE"));
            if (apduActive && APDUSmartCard.isSupported(cardReader)) {
                EditorLogger.getLogger().info("Apdu is supported and activated...");
                try {
                    startTime = System.currentTimeMillis();
                    smartCard = new APDUSmartCard();
                    smartCard.openSession(i + 1);
                    EditorLogger.getLogger().info("apdu is using in signing [second]: " + Utils.elapsedSeconds(startTime));
                } catch (NoClassDefFoundError ex) {
                    EditorLogger.getLogger().info("no class Def ", ex);

                    Pair slotAndCardType = SmartOp.getSlotAndCardType(cardReader);
                    smartCard = new P11SmartCard((CardType) slotAndCardType.getObject2());
                    smartCard.openSession((Long) slotAndCardType.getObject1());

                }
            } else {
                startTime = System.currentTimeMillis();
                SmartOp.getCardTerminals();
                EditorLogger.getLogger().info("disabled apdu by user");
                Pair slotAndCardType = SmartOp.getSlotAndCardType(cardReader);
                smartCard = new P11SmartCard((CardType) slotAndCardType.getObject2());
                smartCard.openSession((Long) slotAndCardType.getObject1());
                EditorLogger.getLogger().info("apdu and signlib is not used in [second]: " + Utils.elapsedSeconds(startTime));
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, so a SmartCardException still reaches
            // the constructor's SmartCardException catch and gets wrapped there.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Always throws; the constructor that takes only certLabel delegates here, so it throws as
     * well.
     */
    public SmartCardManager(int slotNo, int cardType, String certLabel) {
        throw new RuntimeException("Depr. constructor");
    }

    /**
     * Wraps an existing session instead of opening one. It nulls the shared instance reference so
     * the next getInstance builds a new one, without logging out or closing the card held by that
     * instance.
     */
    public SmartCardManager(SmartCardSession session, String certLabel) {

        this.session = session;
        this.pin = certLabel;
        instance = null;
        resetSessionMonitor();
    }

    /**
     * Uygulama calisiyor mu?
     * @return true, eger hic baslamamis veya calismasi bitmis ise.
     */
    public static boolean noInstance()
    {
        // True before the first successful getInstance, after resetInstance, and after either
        // session constructor has run.
        if(instance==null)
            return true;
        return false;
    }

    public SmartCardManager(BaseSmartCard smartCard, int certIndex, String certLabel) {

        // Builds the session with a null third argument and passes certLabel on to the session
        // constructor.
        this(new SmartCardSession(smartCard, certIndex, null), certLabel);

    }

    public SmartCardManager(String certLabel) {

        this(-1, -1, certLabel);

    }

    private String getSerialNumber2() {
        return cardSerial;
    }

    private int getCardCount() {
        return cardCount;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Reads from session, which only the session constructors set; on an instance from
     * getInstance, session is null and this call throws a NullPointerException.
     */
    protected BaseSmartCard getSessionCard() {
        alias = null;
        BaseSmartCard scard = null;
        scard = session.smartCard;
        return scard;
    }

    public static void loadLicense() {
        try {
            // Reads license.xml from the class's own package. A read failure is shown to the user
            // and not rethrown, so the static initializer carries on.
            LicenseUtil.setLicenseXml(SmartCardManager.class.getResourceAsStream("license.xml"));
        } catch (ESYAException e) {
            ErrorLogger.log(e);
            MessageDialogs.showMessage(SmartCardManager.parentWindow,
                    2,
                    5,
                    "Lisans dosyası okunamadı!",
                    e.getLocalizedMessage(),
                    false);

        }

    }

    /**
     * Applies the card type config from smartcard-config.xml on every call, and only logs a
     * failure there. It then returns the shared instance after checking it against the reader
     * count and the card serial, and rebuilds it when either check fails.
     */
    public static SmartCardManager getInstance()  {
        try {
            final long startTime1 = System.currentTimeMillis();

            try {
                CardType.applyCardTypeConfig(new SmartCardConfigParser().readConfig(SmartCardManager.class.getResourceAsStream("smartcard-config.xml")));
            } catch (Exception e) {
                ErrorLogger.log(e);
            }

            synchronized (instanceLock) {

                String availableSerial = null;
                if (instance == null) {

                    try {
                        instance = new SmartCardManager();
                    } catch (SmartCardException e) {

                        // getCause is always set because the constructor wraps every exception. On
                        // either of these two messages, all sessions are released and construction
                        // is retried once after 3 seconds; a second failure propagates.
                        if (e.getCause().getMessage() != null
                                && (e.getCause().getMessage().contains("GUVENLIK_KOSULU_SAGLANAMADI")
                                || e.getCause().getMessage().contains("SCARD_E_SHARING_VIOLATION"))) {

                            SessionMonitor.releaseAll();
                            try {
                                Thread.sleep(3000);
                            } catch (InterruptedException e1) {
                                ErrorLogger.log(e1);
                            }
                            instance = new SmartCardManager();
                        } else {
                            throw e;
                        }
                    }
                    EditorLogger.getLogger().info("SmartCardManager getInstance while SCManager  == null in [second]: " + Utils.elapsedSeconds(startTime1));
                    return instance;
                }

                BaseSmartCard smartCard;
                try {

                    // A new reader was attached, for example 1 at build time and 2 now, so the
                    // instance is rebuilt and the user can pick a reader again. The recursive call
                    // re-enters instanceLock, which Java allows for the same thread.
                    if (instance.getCardCount() < SmartOp.getCardTerminals().length) {
                        instance.resetInstance();
                        EditorLogger.getLogger().info("SmartCardManager getInstance new card added in [second]: " + Utils.elapsedSeconds(startTime1));
                        return getInstance();
                    }

                    try {
                        // Failing to read the serial usually means the card was removed; the stale
                        // instance is reset and a fresh one is attempted.
                        smartCard = instance.getSmartCard();
                        availableSerial = StringUtil.toString(smartCard.getSerial());

                    } catch (SmartCardException e) {
                        instance.resetInstance();
                        ErrorLogger.log(e);
                        return getInstance();
                    }

                    // A different serial means a different card, so the instance is rebuilt rather
                    // than reusing its selected certificate and signer.
                    if (!instance.getCardSerial().equals(availableSerial)) {
                        instance.resetInstance();

                        EditorLogger.getLogger().info("SmartCardManager getInstance equals availableSerial in [second]: " + Utils.elapsedSeconds(startTime1));
                        return getInstance();
                    } else {
                        EditorLogger.getLogger().info("SmartCardManager getInstance created in [second]: " + Utils.elapsedSeconds(startTime1));
                        return instance;
                    }

                } catch (SmartCardException ex) {
                    // Other failures, such as failing to list terminals, reset the instance before
                    // the exception is rethrown, so the next call starts clean.
                    ErrorLogger.log(ex);
                    if (instance != null) {
                        instance.resetInstance();
                    }
                    throw ex;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private BaseSmartCard getSmartCard() {
        return smartCard;
    }

    private String getCardSerial() {
        return cardSerial;
    }

    /**
     * Acts on the static instance, not on this object. Logout errors are ignored because the card
     * may already be gone. APDU cards are force-disconnected unless Utils.useCloseSession says
     * otherwise. Even if closing fails, the instance is cleared so the next getInstance can
     * reconnect.
     */
    public void resetInstance() {
        synchronized (instanceLock) {
            try {
                if (instance == null) {
                    resetSessionMonitor();
                    return;
                }
                try {
                    instance.getSmartCard().logout();
                } catch (Exception ex) {}
                if (Utils.useCloseSession() ||
                        !(instance.getSmartCard() instanceof APDUSmartCard)) {
                    instance.getSmartCard().closeSession();
                } else {
                    SmartCardManager.forceDisconnect((APDUSmartCard) instance.getSmartCard());
                }
                instance = null;
                resetSessionMonitor();
            } catch (SmartCardException ex) {
                ErrorLogger.log(ex);
                //bu hatada da sıfırlayalım
                instance = null;
                resetSessionMonitor();
            }
        }
    }

    /**
     * Uses reflection to reach the APDU card's private pcsc field and its card field, then calls
     * disconnect(true), which resets the card under javax.smartcardio. If any field lookup or
     * access fails, it logs the error and falls back to closeSession.
     */
    protected static void forceDisconnect(APDUSmartCard smartCard) {

        try {
            try {
                Field pcscField = smartCard.getClass().getDeclaredField("pcsc");
                pcscField.setAccessible(true);
                Object pcscObject = pcscField.get(smartCard);

                Field cardField = pcscObject.getClass().getDeclaredField("card");
                cardField.setAccessible(true);

                Card card = (Card) cardField.get(pcscObject);
                card.disconnect(true);
            } catch (Exception e) {
                ErrorLogger.log(e);

                smartCard.closeSession();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }

    }

    private synchronized String promptPin(ECertificate certificate) {
        PinDialog pd;
        String title;

        // A null parentWindow fails this test and is cast to JFrame, which is allowed for null,
        // giving an ownerless dialog.
        if (SmartCardManager.parentWindow instanceof JDialog)
        {
            title = " " + certificate.getSubject().getCommonNameAttribute();
            pd = new PinDialog((JDialog) SmartCardManager.parentWindow, title,
                    true, rememberPin);
        } else {
            title = " " + certificate.getSubject().getCommonNameAttribute();
            pd = new PinDialog((JFrame) SmartCardManager.parentWindow, title, true, rememberPin);
        }

        // Son on beş gün kalan sertifikaların geçerlilik sürelerini göster.
        Calendar c2 = certificate.getNotAfter();
        Calendar c1 = Calendar.getInstance();

        // DAYS.convert truncates, so 15 days and 23 hours left gives 15 and the expiry date is
        // shown, while 16 days gives 16 and the title stays plain. An expired certificate gives a
        // negative count and also shows its date.
        if (TimeUnit.DAYS.convert(c2.getTimeInMillis() - c1.getTimeInMillis(),
                TimeUnit.MILLISECONDS) <= 15) {
            DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
            String notAfter = " Geçerlilik:"
                    + df.format(certificate.getNotAfter().getTime());
            pd.setTitle(certificate.getSubject().getCommonNameAttribute()
                    + notAfter);
        }

        int result = pd.showDialog();
        // showDialog returns 0 only for confirmation; any other result leaves pin null, and
        // getOrCreateSigner then builds no signer.
        if (result == 0) {
            pin = pd.getPin();
        } else {
            pin = null;
        }
        rememberPin = pd.isRememberPin();
        // Unticking remember empties the cache for every card, not just this one.
        if (!rememberPin) {
            SmartCardManager.clearPinCache();
        }

        return pin;
    }

    /**
     * Each call creates a new daemon Timer, which cannot keep the JVM alive, and schedules
     * SignSessionTask once after 3 hours (3 × 60 × 60 × 1000 = 10,800,000 ms).
     */
    public void startSignSession() {
        try {
            signSessionActive = true;
            Timer t = new Timer("SignSession", true);
            SignSessionTask st = new SignSessionTask(this);
            System.out.println("Sign Session started");
            t.schedule(st, 3 * 60 * 60 * 1000L);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * With the flag true, only qualified certificates are candidates. When no candidate exists the
     * result is null rather than an exception, and because null is not cached, the next call
     * selects again.
     */
    public synchronized ECertificate getSigningCertificate(boolean throwExceptionIfNotFound) {
        try {
            if (selectedCertificate == null) {
                selectedCertificate = selectCertificate(throwExceptionIfNotFound, smartCard.getSignatureCertificates());
            }

            return selectedCertificate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Each list entry is a raw certificate byte array; it is parsed and kept only if qualified.
     */
    public synchronized List getQualifiedCertificates() {
        try {
            List result = new ArrayList();
            BaseSmartCard smartCard = this.smartCard;

            List allList = smartCard.getSignatureCertificates();

            ECertificate cert;

            for (Iterator iterator = allList.iterator();
                 iterator.hasNext(); ) {
                cert = new ECertificate((byte[]) iterator.next());
                if (cert.isQualifiedCertificate()) {
                    result.add(cert);
                }
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Opens a temporary PKCS#11 session per reader, independent of the shared instance, and closes
     * it in finally even when reading the certificates fails. It synchronizes on the class object,
     * not on instanceLock.
     */
    public static synchronized List getAllQualifiedCertificates() {
        try {
            List result = new ArrayList();

            String[] cardTerminals = SmartOp.getCardTerminals();
            for (int i = 0; i < cardTerminals.length; i++) {

                BaseSmartCard scard = null;
                Pair slotAndCardType = SmartOp.getSlotAndCardType(cardTerminals[i]);
                scard = new P11SmartCard((CardType) slotAndCardType.getObject2());
                scard.openSession((Long) slotAndCardType.getObject1());

                List certs;
                try {
                    certs = scard.getSignatureCertificates();
                } finally {
                    scard.closeSession();
                }

                ECertificate cert;

                for (Iterator iterator = certs.iterator();
                     iterator.hasNext(); ) {
                    cert = new ECertificate((byte[]) iterator.next());
                    if (cert.isQualifiedCertificate()) {
                        result.add(cert);
                    }
                }
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Besides returning the choice, this writes selectedCertificate directly. When several
     * candidates exist, the user sees their serial numbers, and a cancel yields null.
     */
    private ECertificate selectCertificate(boolean throwExceptionIfNotFound, List certList) {
        try {
            List validCertList = new ArrayList();
            for (Iterator iterator = certList.iterator(); iterator.hasNext(); ) {
                ECertificate cert = new ECertificate((byte[]) iterator.next());
                if (throwExceptionIfNotFound) {
                    if (cert.isQualifiedCertificate()) {
                        validCertList.add(cert);
                    }
                } else {
                    validCertList.add(cert);
                }
            }
            // A single candidate is taken without showing any dialog.
            if (validCertList.size() == 1) {
                selectedCertificate = (ECertificate) validCertList.get(0);
            } else if (validCertList.size() == 0) {
                return null;
            } else {

                String[] subjects = new String[validCertList.size()];
                for (int i = 0; i < validCertList.size(); i++) {
                    System.out.println(((ECertificate) validCertList.get(i)).getSerialNumber());
                    subjects[i] = ((ECertificate) validCertList.get(i)).getSerialNumber().toString();
                }

                int index = showSelectionDialog(null,
                                                null,
                                                subjects,
                                                "Sertifika Listesi",
                                                new String[] { "Tamam"});

                if (index < 0) {
                    selectedCertificate = null;
                } else {
                    selectedCertificate = (ECertificate) validCertList.get(index);
                }
                if (selectedCertificate != null) {
                    System.out.println("selected cert : " + selectedCertificate.getSerialNumber());
                }
            }
            return selectedCertificate;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shows the array in a combo box inside an option dialog. With one button, OK returns 0 and
     * closing the window returns CLOSED_OPTION, which maps to -1. Otherwise it returns the combo
     * index, which is 0 unless the user changes it.
     */
    private int showSelectionDialog(Component parent,
                                    Icon smartCardIcon,
                                    String[] array,
                                    String message,
                                    String[] options) {

        JComboBox lst = new JComboBox(array);

        int answerCode = JOptionPane.showOptionDialog(parent,
                lst,
                message,
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.PLAIN_MESSAGE,
                null,
                options,
                options[0]);
        if (answerCode == JOptionPane.CANCEL_OPTION || answerCode == JOptionPane.CLOSED_OPTION) {
            return -1;
        } else {
            return lst.getSelectedIndex();
        }

    }

    public static String getSignerSerial(Signer signer) {
        // Returns the serial-number attribute of the certificate subject's name, not the
        // certificate's own serial number.
        return signer.getSignerCertificate().getSubject().getSerialNumberAttribute();
    }

    /**
     * signatureAlg is ignored; the algorithm is chosen from the certificate key in
     * loginAndCreateSigner.
     */
    public synchronized BaseSigner getSigner(ECertificate signingCertificate, SignatureAlg signatureAlg) {

        return getOrCreateSigner(signingCertificate);

    }

    /**
     * PIN sources in order: in managed mode with PinStore enabled, the stored PIN, or a prompt if
     * none is stored; otherwise the cached PIN for this card when remembering is on; otherwise a
     * prompt. A cancelled prompt passes null, so no login happens and null is returned.
     */
    public synchronized BaseSigner getOrCreateSigner(ECertificate certificate) {

        if (signer == null) {

            String pin = null;

            if (WPAppManager.isManagedMode() && PinStore.isEnabled()) {
                if (PinStore.getPin() == null) {
                    pin = promptPin(certificate);
                    loginAndCreateSigner(pin, certificate);
                    // Reached only if login did not throw, so a wrong PIN is never stored; after a
                    // cancel, null is stored.
                    PinStore.setPin(pin);
                    return signer;
                } else {
                    pin = PinStore.getPin();
                }
            }
            else if( rememberPin && pinCache.get(cardSerial)!=null)
            {
                pin = (String)pinCache.get(cardSerial);
            }
            else{
                pin = promptPin(certificate);
            }
            loginAndCreateSigner(pin, certificate);
        }

        return signer;
    }

    private synchronized void loginAndCreateSigner(String pin, ECertificate selectedCert) {
        try {
            // null means the dialog was cancelled, so this returns quietly and signer stays null.
            if (pin==null) return;
            // Lengths below 4 or above 16 are rejected before touching the card, so an obviously
            // bad PIN does not count as a failed card login. For example, "123" fails here.
            if (pin.length() < 4) {
                throw new LoginException("E-imza şifreniz en az 4 karakter olmalıdır!", null, false, false);
            }

            if (pin.length() > 16) {
                throw new LoginException("E-imza şifreniz en fazla 16 karakter olmalıdır!", null, false, false);
            }

            smartCard.login(pin);

            String algorithm = selectedCert.asX509Certificate().getPublicKey().getAlgorithm();
            // The signature algorithm follows the key type: RSA keys use RSA-SHA256, EC keys use
            // an algorithm derived from the certificate, and any other type throws.
            if (algorithm.equals("RSA")) {
                signer = smartCard.getSigner(selectedCert.asX509Certificate(),
                        Algorithms.SIGNATURE_RSA_SHA256);
            } else if (algorithm.equals("EC")) {
                try {
                    SignatureAlg sigalg = ECUtil.getConvenientECSignatureAlgForECCertificate(selectedCert);
                    signer = smartCard.getSigner(selectedCert.asX509Certificate(),
                            sigalg.getName());
                } catch (Exception e) {
                    throw new SmartCardException(e);
                }
            } else {
                throw new SmartCardException("Unknown algorithm type: " + algorithm);
            }
            //Devrede pin i sakliyoruz
            if (rememberPin)
                pinCache.put(cardSerial, pin);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Skips the length checks and the PIN cache, and uses the caller's algorithm; if a signer
     * already exists, all arguments are ignored.
     */
    public synchronized BaseSigner getSignerWithPin(ECertificate signingCertificate, SignatureAlg signatureAlg,
                                                    String pin) {
        try {
            if (signer == null) {
                smartCard.login(pin);

                signer = smartCard.getSigner(signingCertificate.asX509Certificate(),
                                             signatureAlg.getName());
            }

            return signer;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns 1 if any terminal of the default factory reports a card present, otherwise 0;
     * exceptions from listing terminals are rethrown unchecked.
     */
    public static int isCardPresent() {
        try {
            TerminalFactory factory = TerminalFactory.getDefault();
            List terminals = factory.terminals().list(CardTerminals.State.CARD_PRESENT);
            if (terminals.isEmpty()) {
                return 0;
            } else {
                return 1;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    protected static void checkWindow(Window parentWindow) {
        // null passes, matching promptPin, where a null window produces an ownerless dialog.
        if (!(parentWindow instanceof JFrame) && !(parentWindow instanceof JDialog) && parentWindow != null) {
            throw new RuntimeException("window must be a JDialog or a JFrame: " + parentWindow);
        }
    }

    public String getPin() {
        return pin;
    }

    public void resetSessionMonitor() {

        // Stops the monitor but leaves the field set; before the private constructor finishes, the
        // field is null and nothing happens.
        if (sessionMonitor != null) {
            sessionMonitor.stop();
        }
    }

    private static void clearPinCache(){
        pinCache.clear();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
