/*
 * Keeps one shared smart card session and hands out its signing certificate and a signer that has
 * logged in with the PIN. getInstance builds that singleton under lock, opening the card through a
 * configured PKCS#11 library, an APDU card or the library's per-terminal slot lookup. It replaces
 * the singleton when more terminals appear than were counted, when the card's serial can't be
 * read, or when that serial has changed. Signing goes through getSigningCertificate, which picks
 * and caches a certificate, then getSigner, which asks for the PIN once and caches the signer.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminals;
import javax.smartcardio.TerminalFactory;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tr.alverio.log.LoggedException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.OkCancelDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PasswordDialog;
import tr.com.ixvivio.uyap.system.pki.EI.CardSession;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.common.util.LicenseUtil;
import tr.gov.norverix.uekae.esya.api.common.util.StringUtil;
import tr.gov.norverix.uekae.esya.api.common.util.bag.Pair;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.smartcard.apdu.APDUSmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.config.SmartCardConfigParser;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.LoginException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.P11SmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCardException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartOp;

//Controls smart card functions
//Finds and hold card
//find signing key and hold it.
public class SmartCardManager {

    /**
     * Guards creation, replacement and release of instance; the synchronized instance methods lock
     * on the manager itself instead.
     */
    private static Object lock = new Object();
    /**
     * The shared manager; null means the next getInstance builds a new one, and the CardSession
     * constructor also clears it.
     */
    static SmartCardManager instance;
    /**
     * Number of terminals seen when the session was opened, in every branch, including the
     * configured-library one; getInstance rebuilds when more terminals are present now.
     */
    private int cardCount = 0;
    /**
     * Card serial read right after the session opened; getInstance compares it with the card's
     * current serial to notice a swapped card.
     */
    private String serial;

    /**
     * Cached after the first successful choice, until reset clears it.
     */
    private ECertificate signingCertificate;
    protected BaseSmartCard smartCard;
    /**
     * Cached after the first PIN login; while it is non-null, getSigner neither asks for the PIN
     * nor logs in again.
     */
    protected BaseSigner signer;
    /**
     * Owner for the PIN dialog and the terminal list; askPin casts it to JDialog or JFrame.
     */
    public static Window parentWindow = null;
    private String pin;

    //bir uyarı dialogu vermek için,
    public static void setParentWindow(Window parentWindow) {
        SmartCardManager.parentWindow = parentWindow;
    }

    /**
     * A signer set here makes getSigner return it without asking for a PIN.
     */
    public void setSigner(BaseSigner signer) {
        this.signer = signer;
    }

	//finds the card and opens a session on it
    private SmartCardManager() {
        BaseSmartCard apduSmartCard = null;
        try {
            String[] terminals;
            try {
                // startTime is the instance field, reset before each timed step so each log line
                // reports that step alone.
                startTime = System.currentTimeMillis();
                terminals = SmartOp.getCardTerminals(); // burada pcscd kapali olabilir.
                EditorLogger.getLogger().info("SmartCardManager getInstance while SCManager  == null in [second]: " + Utils.elapsedSeconds(startTime));
            } catch (SmartCardException e) {
                System.out.println("Couldn't find any smart card, any time, any where...");
                // Creating the LoggedException records the cause; the user then sees the checklist
                // message instead of the library's.
                new LoggedException(e);
                throw new SmartCardException("Bilgisayarınıza takılı akıllı kart bulunamadı! \n " +
                        "1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n " +
                        "2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n " +
                        "    (Tübitak kullanıcıları hariç)");
            }

            String terminal = null;
            int slotIndex = 0;

            // An empty terminal list ends construction the same way as a failed lookup.
            if (terminals == null || terminals.length == 0) {
                System.out.println("Couldn't find any smart card, any time, any where...");
                throw new SmartCardException("Bilgisayarınıza takılı akıllı kart bulunamadı! \n " +
                        "1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n " +
                        "2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n " +
                        "    (Tübitak kullanıcıları hariç)");
            }

            // With one terminal no dialog is shown; with several, the chosen index picks the
            // terminal and is kept as slotIndex for the APDU branch.
            if (terminals.length == 1) {
                terminal = terminals[0];
            } else {
                slotIndex = showSelectionDialog(parentWindow, null, terminals, "Okuyucu Listesi",
                        new String[]{"Tamam"});
                if (slotIndex == -1) {
                    //User clicked cancel
                    System.out.println("Didn't selected the card via dialog...");
                    throw new SmartCardException("Akıllı kart seçimi yapılmadı!");
                }
                terminal = terminals[slotIndex];
            }

            // A configured signing library wins over both other paths; this branch finds the slot
            // from the card type, not from the chosen terminal.
            if (WPAppManager.cardSettings.getProperty("signDll") != null) { // kutuphane secilmisse

                startTime = System.currentTimeMillis();
                CardType cardType1 = CardType.getCardType(WPAppManager.cardSettings.getProperty("signDll"));
                // A library name the card type list does not know becomes a new CardType that uses
                // the setting for both of its arguments.
                if (cardType1 == CardType.UNKNOWN) {
                    cardType1 = new CardType(WPAppManager.cardSettings.getProperty("signDll"), WPAppManager.cardSettings.getProperty("signDll"));
                }

                long slot = SmartOp.findSlotNumber(cardType1);
                P11SmartCard p11SmartCard = new P11SmartCard(cardType1);
                p11SmartCard.openSession(slot);
                smartCard = p11SmartCard;
                EditorLogger.getLogger().info("signLib is used in [second]: " + Utils.elapsedSeconds(startTime));
            } else if (Boolean.valueOf(WPAppManager.activeSettings.getProperty("isActive")) && APDUSmartCard.isSupported(terminal)) { // ulasılabilir olan kartlar. destekleniliyorsa. ve apdu kullanilacaksa.
                System.out.println("Apdu is supported and activated...");

                try {
                    startTime = System.currentTimeMillis();
                    apduSmartCard = new APDUSmartCard();
                    smartCard = apduSmartCard;
                    // The session opens at slotIndex + 1, so picking the second listed terminal
                    // (slotIndex 1) opens slot 2.
                    smartCard.openSession(slotIndex + 1);
                    EditorLogger.getLogger().info("apdu is using in signing [second]: " + Utils.elapsedSeconds(startTime));
                } catch (NoClassDefFoundError ex) { // varolan apdu kart okuyucu destegi jar lari derlenmemiş veya bulunamamış olabilir.
                    // When the APDU classes can't be loaded, the NoClassDefFoundError is caught
                    // and the session falls back to the PKCS#11 slot lookup used in the last
                    // branch.
                    Pair slotAndCardType = SmartOp.getSlotAndCardType(terminal);
                    P11SmartCard p11SmartCard = new P11SmartCard((tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.CardType) slotAndCardType.getObject2());
                    p11SmartCard.openSession((Long) slotAndCardType.getObject1());
                    smartCard = p11SmartCard;
                }
            } else {
                startTime = System.currentTimeMillis();
                SmartOp.getCardTerminals();
                System.out.println("disabled apdu by user");
                // The pair holds the slot number first and the card type second.
                Pair slotAndCardType = SmartOp.getSlotAndCardType(terminal);
                P11SmartCard p11SmartCard = new P11SmartCard((tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.CardType) slotAndCardType.getObject2());
                p11SmartCard.openSession((Long) slotAndCardType.getObject1());
                smartCard = p11SmartCard;
                EditorLogger.getLogger().info("apdu and signlib is not used in [second]: " + Utils.elapsedSeconds(startTime));
            }
            // Read from the opened card whichever branch ran.
            serial = StringUtil.toString(smartCard.getSerial());
            cardCount = terminals.length;
        } catch (SmartCardException e) {
            new LoggedException(e);
            throw new SmartCardException("Pkcs11 exception", e);
        } catch (Exception ioe) {
            new LoggedException(ioe);
            throw new SmartCardException("Smart Card IO exception", ioe);
        }
    }

    // deprecated, always throws
    public SmartCardManager(int slot, int slotIndex, String pin) {
        throw new RuntimeException("Depr. constructor");
    }

    /**
     * Builds a manager around an existing CardSession without opening anything; its smartCard
     * stays null, and the shared instance is cleared so the next getInstance opens the card again.
     */
    public SmartCardManager(CardSession cardSession, String pin) {
        this.cardSession = cardSession;
        this.pin = pin;
        instance = null;
    }

    public static boolean hasNoInstance() {
        if (instance == null)
            return true;
        return false;
    }

    public SmartCardManager(BaseSmartCard cardSession, int slotIndex, String pin) {
        this(new CardSession(cardSession, slotIndex, null), pin);
    }

    public SmartCardManager(String pin) {
        this(-1, -1, pin);
    }

    private String getSerialNumber2() {
        return serial;
    }

    private int getCardCount() {
        return cardCount;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Clears statusMessage before returning the session's card.
     */
    protected BaseSmartCard getCardSession() {
        statusMessage = null;
        return cardSession.card;
    }

    protected CardSession cardSession;
    protected String statusMessage;


    /**
     * Reads license.xml from this class's package; an ESYAException is logged and shown in a
     * dialog owned by parentWindow, or by a new JFrame when none is set.
     */
    public static void loadLicense() {
        try {
            final InputStream resourceAsStream = SmartCardManager.class.getResourceAsStream("license.xml");
            LicenseUtil.setLicenseXml(resourceAsStream);
        } catch (ESYAException e) {
            new LoggedException(e);
            MessageDialog.showDialog(parentWindow == null ? new javax.swing.JFrame() : parentWindow, 2, 5, "Lisans dosyası okunamadı!", e.getLocalizedMessage(), false);
        }
    }
    private long startTime;
    static{
        // Runs once, when the class is first initialized, so license, proxy settings and
        // certificate store are in place before getInstance or any other static method runs.
        loadLicense();
        Utils.loadProxySettings();
        // Copies the certificate store into place; a failure is logged there.
        Utils.extractCertificateStore();
    }

    /**
     * Reapplies smartcard-config.xml on every call, outside the lock, and only logs a failure.
     * Under lock it returns the cached manager only if the terminal count has not grown and the
     * card's serial still matches; otherwise it clears instance and calls itself, which re-enters
     * the same monitor because Java locks are reentrant. Example: a manager built with one
     * terminal, after a second reader is plugged in, gives 1 < 2, so a new manager opens the card,
     * asking which reader to use.
     */
    public static SmartCardManager getInstance() {
        long startTime = System.currentTimeMillis();
        final InputStream resourceAsStream = SmartCardManager.class.getResourceAsStream("smartcard-config.xml");
        try {
            CardType.applyCardTypeConfig(new SmartCardConfigParser().readConfig(resourceAsStream));
        } catch (Exception e) {
            new LoggedException(e);
        }
        synchronized (lock) {
            if (instance == null) {
                instance = new SmartCardManager();
                EditorLogger.getLogger().info("SmartCardManager getInstance while SCManager  == null in [second]: " + Utils.elapsedSeconds(startTime));
                return instance;
            } else {
                try {
                    // Only a rise in the count triggers a rebuild; a lower count falls through to
                    // the serial check.
                    if (instance.getCardCount() < SmartOp.getCardTerminals().length) {
                        instance = null;
                        EditorLogger.getLogger().info("SmartCardManager getInstance new card added in [second]: " + Utils.elapsedSeconds(startTime));
                        return getInstance();

                    } else {
                        String serial1 = null;
                        try {
                            serial1 = StringUtil.toString(instance.getSmartCard().getSerial());
                        } catch (SmartCardException e) {
                            // herhangi bir terminale kart yerleştirilmemişse, burisi calisir.
                            instance = null;
                            new LoggedException(e);
                            return getInstance();
                        }

                        if (instance.getAvailableSerial().equals(serial1) == false) {
                            instance = null;
                            EditorLogger.getLogger().info("SmartCardManager getInstance equals availableSerial in [second]: " + Utils.elapsedSeconds(startTime));
                            return getInstance();
                        } else {
                            EditorLogger.getLogger().info("SmartCardManager getInstance created in [second]: " + Utils.elapsedSeconds(startTime));
                            return instance;
                        }
                    }
                } catch (SmartCardException e) {
                    // A failure while checking, such as no terminals, clears instance and
                    // rethrows, so the next call starts from scratch.
                    new LoggedException(e);
                    instance = null;
                    throw e;
                }
            }
        }
    }

    private BaseSmartCard getSmartCard() {
        return this.smartCard;
    }

    private String getAvailableSerial() {
        return serial;
    }

    /**
     * Acts on the shared instance, not on this object; instance is cleared even when closing
     * fails, and a null instance throws NullPointerException.
     */
    public void release() {
        synchronized (lock) {
            try {
                BaseSmartCard smartCard = instance.getSmartCard();
                smartCard.closeSession();
                instance = null;
            } catch (SmartCardException e) {
                new LoggedException(e);
                instance = null;
            }
        }
    }


    // asks the card holder for the PIN
    private synchronized String askPin(ECertificate c) {
        PasswordDialog config;
        String pass = null;
        // A null parentWindow takes the JFrame branch; any other window that is not a JDialog must
        // be a JFrame, or the cast throws ClassCastException.
        if(parentWindow instanceof JDialog)
            config = new PasswordDialog((JDialog)parentWindow, " " + c.getSubject().getCommonNameAttribute(), true);
        else
            config = new PasswordDialog((JFrame)parentWindow, " " + c.getSubject().getCommonNameAttribute(), true);
        config.setSize(220, 120);
        int durum = config.showDialog();

        // OK_RESULT means the dialog was confirmed; otherwise null is returned and the stored PIN is
        // cleared too.
        if (durum == OkCancelDialog.OK_RESULT) {
            pass = config.getPassword();
            this.pin = pass;
        } else {
            pass = null;
            this.pin = pass;
        }

        return pass;
    }
    /**
     * Set by startSignSession and never cleared in this class.
     */
    public static boolean signSessionActive = false;

    /** Drops this manager's chosen signing certificate, so the next signing chooses it again. */
    void reset() {
        signingCertificate = null;
    }

    public void startSignSession(){
           try
           {
            signSessionActive = true;
            // Each call starts a new java.util.Timer, whose thread is not a daemon, and schedules
            // a SignSessionCloser for this manager after 10,800,000 ms (3 × 3600 × 1000).
            Timer timer = new Timer();
            SignSessionCloser ssc = new SignSessionCloser(this);
               System.out.println("Sign Session started");
            timer.schedule(ssc, 10800000);//3 hours
           }
           catch(Exception e){
              e.printStackTrace();
           }
     }

    // kart terminalindeki kartın genel sertifikaları cagrılıyor.
    public synchronized ECertificate getSigningCertificate(boolean nitelikli) {

        // The flag matters only while no certificate is cached; once one is, later calls return it
        // whatever nitelikli is. A null result, from no match or a cancelled choice, is not
        // cached, so the next call reads the card again.
        if (signingCertificate == null) {
            signingCertificate = selectCertificate(nitelikli, smartCard.getSignatureCertificates());
        }

        return signingCertificate;
    }

    /**
     * Reads only the already-open session, unlike listQualifiedCertificates, which opens its own
     * sessions.
     */
    public synchronized List getQualifiedSignatureCertificates() {
        List certs = new ArrayList();
        List imzaSertifikaList = smartCard.getSignatureCertificates();
        for (Iterator iterator = imzaSertifikaList.iterator(); iterator.hasNext();) {
            byte[] bytes = (byte[]) iterator.next();
            ECertificate sertifika = new ECertificate(bytes);
            if (sertifika.isQualifiedCertificate())
                certs.add(sertifika);


        }
        return certs;
    }

    /**
     * Opens a fresh PKCS#11 session on every terminal and closes it once the certificates are
     * read. It locks on the class, not on lock.
     */
    public static synchronized List listQualifiedCertificates() {
        // A failure opening a terminal's session propagates and skips the remaining terminals; the
        // finally block closes only a session that was opened.
        List certs = new ArrayList();
        //terminaledeki kartları bulur.
        final String[] cardTerminals = SmartOp.getCardTerminals();

        for (int i = 0; i < cardTerminals.length; i++) {
            String cardTerminal = cardTerminals[i];
            Pair slotAndCardType = SmartOp.getSlotAndCardType(cardTerminal);
            BaseSmartCard smartCard = new P11SmartCard((tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.CardType) slotAndCardType.getObject2());
            smartCard.openSession((Long) slotAndCardType.getObject1());
            List imzaSertifikaList;
            try {
                imzaSertifikaList = smartCard.getSignatureCertificates();
            } finally {
                smartCard.closeSession();
            }
            for (Iterator iterator = imzaSertifikaList.iterator(); iterator.hasNext();) {
                byte[] bytes = (byte[]) iterator.next();
                ECertificate sertifika = new ECertificate(bytes);
                if (sertifika.isQualifiedCertificate())
                    certs.add(sertifika);
            }
        }
        return certs;
    }

    /**
     * Uygun sertifikayi getirir. eger sertifika yoksa null doner,
     * 1'den fazla varsa kullaniciya secim listesi gosterilir.
     */
    private ECertificate selectCertificate(boolean nitelikli, List imzaSertifikaList) {
        List uygunSertifikalar = new ArrayList();
        for (Iterator iterator = imzaSertifikaList.iterator(); iterator.hasNext();) {
            byte[] bytes = (byte[]) iterator.next();
            ECertificate sertifika = new ECertificate(bytes);
            if (nitelikli) {
                if (sertifika.isQualifiedCertificate())
                    uygunSertifikalar.add(sertifika);
            } else
                uygunSertifikalar.add(sertifika);
        }

        if (uygunSertifikalar.size() != 1) {
            if (uygunSertifikalar.size() == 0)
                return null;

            String[] certs = new String[uygunSertifikalar.size()];

            for (int i = 0; i < uygunSertifikalar.size(); i++) {
                System.out.println(((ECertificate) uygunSertifikalar.get(i)).getSerialNumber());
                certs[i] = ((ECertificate) uygunSertifikalar.get(i)).getSerialNumber().toString();
            }

            // This dialog has no owner window, unlike the terminal list, which uses parentWindow.
            int selectedIndex = showSelectionDialog(null, null, certs, "Sertifika Listesi", new String[]{"Tamam"});
            // A negative index leaves no certificate chosen.
            if(selectedIndex < 0)
                signingCertificate = null;
            else
                signingCertificate = ((ECertificate) uygunSertifikalar.get(selectedIndex));
            if (signingCertificate != null)
                System.out.println("selected cert : " + signingCertificate.getSerialNumber());
        } else
            signingCertificate = (ECertificate) uygunSertifikalar.get(0);

        return signingCertificate;
    }

    /**
     * Shows the strings in a combo box inside an option dialog with the given buttons and returns
     * the combo box index; only an answer of option 1, the second button, is mapped to -1.
     */
    private int showSelectionDialog(Component component, Icon icon, String[]parameters, String message, String[] commands){
            JComboBox jComboBox = new JComboBox(parameters);
            int result = JOptionPane.showOptionDialog(component, jComboBox,message, JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, commands, commands[0]);
            if (result == 1) {
                return -1;
            }
            return jComboBox.getSelectedIndex();
    }

    /**
     * Verilen imzanin verildiği TC kimlik nosunu okur
     */
    public static String getSignerSerialNumber(Signer signer){
        return signer.getSignerCertificate().getSubject().getSerialNumberAttribute();
    }

    public synchronized BaseSigner getSigner(ECertificate signingCertificate, SignatureAlg signatureAlg) {
        // The signer is bound to the certificate and algorithm of the first call that logs in;
        // later calls return it even for another certificate.
        if (signer == null) {
            java.lang.String pass = askPin(signingCertificate);

            // A cancelled PIN dialog gives no signer; signWithSmartCard then ends with null.
            if (pass == null) {
                return null;
            }

            // Length is checked before the card is touched: 4 to 16 characters pass, so a
            // 3-character PIN fails here and never reaches smartCard.login.
            if (pass.length() < 4) {
                throw new LoginException("E-imza şifreniz en az 4 karakter olmalıdır!", null, false, false);
            }

            if (pass.length() > 16) {
                throw new LoginException("E-imza şifreniz en fazla 16 karakter olmalıdır!", null, false, false);
            }

            // If login or getSigner throws, signer stays null and the next call asks for the PIN
            // again.
            smartCard.login(pass);
            signer = smartCard.getSigner(signingCertificate.asX509Certificate(), signatureAlg.getName());
        }
        return signer;
    }

    /**
     * Returns 1 when at least one terminal has a card and 0 otherwise, so two inserted cards still
     * give 1.
     */
    public static int getPresentCardCount() throws CardException {
        final TerminalFactory terminalFactory = TerminalFactory.getDefault();
        final List terminalList = terminalFactory.terminals().list(CardTerminals.State.CARD_PRESENT);

        if (!terminalList.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    protected static void checkWindowType(Window window) {
        // null is accepted along with JFrame and JDialog.
        if (!(window instanceof JFrame || window instanceof JDialog || window == null)) {
            throw new RuntimeException("window must be a JDialog or a JFrame: " + window);
        }
    }

    public String getPin() {
        return pin;
    }

    /**
     * new String gives an object distinct from the interned literal, so code that synchronizes on
     * the same literal text does not share this monitor.
     */
    public static final Object certificateLock = new String("LCK_SertifikaYoneticisi");
}
