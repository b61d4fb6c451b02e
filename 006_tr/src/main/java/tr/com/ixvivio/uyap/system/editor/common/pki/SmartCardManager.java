/*
 * Keeps one shared connection to a smart card and turns it into a signer for electronic
 * signatures. getInstance builds the singleton under LOCK through the private constructor, which
 * picks a reader and opens a PKCS#11 or APDU session. On later calls getInstance checks the reader
 * count and the card serial, and rebuilds the instance through resetCard when either has changed.
 * Callers then take a signing certificate from getSignCertificate and a signer from getSigner,
 * which asks for the PIN through a dialog and logs in once, caching both for later calls. Loading
 * the class first installs the license and prepares the environment.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import javax.smartcardio.Card;
import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminals;
import javax.smartcardio.TerminalFactory;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PasswordDialog2;
import tr.com.ixvivio.uyap.system.editor.common.gui.BatchSignDialog;
import tr.com.ixvivio.uyap.system.pki.PkiSession.CardSessionInfo;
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
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class SmartCardManager
{
    /**
     * Guards creation, checking and reset of the shared instance. getInstance and resetCard both
     * synchronize on it, and Java monitors are reentrant, so getInstance can call resetCard and
     * itself while holding it.
     */
    private static Object LOCK = new Object();

    static SmartCardManager instance;

    /**
     * Number of readers seen when the instance was built. getInstance compares it with the current
     * reader count to notice a newly attached reader.
     */
    private int						cardCount						= 0;
	/**
	 * Serial of the card opened by the constructor. Each getInstance call compares it with the
	 * serial the card reports now.
	 */
	private String					cardSerial;
	/**
	 * Cached by getSignCertificate after the first selection, so later calls return it whatever
	 * their onlyQualifiedCerts argument is.
	 */
	private ECertificate			signCertificate;
	protected BaseSmartCard			smartCard;
	/**
	 * Cached after the first successful login. While it is non-null, both getSigner overloads
	 * return it without asking for a PIN.
	 */
	protected BaseSigner			signer;
	public static Window			parentWindow;
	/**
	 * Holds the PIN given to a session-based constructor or the last value entered in
	 * requestPassword, and is null after a cancelled dialog.
	 */
	private String					password;
	
	protected CardSessionInfo	sessionInfo;
	protected String			sessionKey;
    private long startTime ;
	/**
	 * Built with new String, so it is a distinct object from the interned literal, and
	 * synchronizing on it cannot contend with code that locks the same literal.
	 */
	public static final Object LOCK_NAME = new String( "LCK_SertifikaYoneticisi" );
	/**
	 * Set by startSignSession; being static, it is shared across every instance.
	 */
	public static boolean signSessionActive = false;
    private CardMonitor cardMonitor;

	/**
	 * parentWindow is still null here, because any use of the class runs this block before
	 * setParentWindow or a direct field write can happen, so the error dialog has no owner. The
	 * license is loaded before any library call below.
	 */
	static
	{
		loadLicense();
		Utils.prepareEnvironment();
		try
		{
		    Utils.createCertificateFile();
		}
		catch( IOException e )
		{
            ErrorLogger.log( e );
            MessageDialog.showDialog(parentWindow, 2, 5,
					"Sertifika dosyası oluşturulamadı!", e.getLocalizedMessage(), false);
		}
	}

	public static void setParentWindow( Window parentWindow )
	{
		SmartCardManager.parentWindow = parentWindow;
	}
	
	public void setSigner( BaseSigner signer )
	{
		this.signer = signer;
	}

	/**
	 * Opens a session on one reader and chooses the access path from the settings: a configured
	 * signing library, APDU access if it is enabled and supported, or else PKCS#11 with the card
	 * type detected for the reader.
	 */
	private SmartCardManager()
	{
		BaseSmartCard _smartCard = null;
		try
		{
            startTime  = System.currentTimeMillis();
			String[] cardTerminalList = null;
			try
			{
			    cardTerminalList = SmartOp.getCardTerminals();
                EditorLogger.getLogger().info("SmartCardManager getInstance while SCManager  == null in [second]: "+ Utils.elapsedSeconds( startTime ));
			}
			catch( SmartCardException e )
			{
				System.out.println( "Couldn't find any smart card, any time, any where..." );
				ErrorLogger.log( e );
				throw new SmartCardException(
								"Bilgisayarınıza takılı akıllı kart bulunamadı! \n" +
								" 1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n" +
								" 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n" +
								"     (Tübitak kullanıcıları hariç)");

			}
			// Index of the chosen reader. It stays 0 with a single reader and also feeds the APDU
			// slot number below.
			int index = 0;
			
			if( cardTerminalList == null || cardTerminalList.length == 0 )
			{
				resetCard();
				System.out.println(	"Couldn't find any smart card, any time, any where..." );
				throw new SmartCardException(
								"Bilgisayarınıza takılı akıllı kart bulunamadı! \n" +
								" 1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n" +
								" 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n" +
								"     (Tübitak kullanıcıları hariç)");
			}
 
			String selectedCardTerminal = null;
			// With one reader no dialog is shown. With several, the user picks one, and a -1 from
			// the dialog aborts construction.
			if( cardTerminalList.length == 1 )
			{
				selectedCardTerminal = cardTerminalList[index];
			}
			else
			{
				index = showSelectionDialog( parentWindow, null, cardTerminalList, "Okuyucu Listesi", new String[] { "Tamam" } );

				if( index == -1 )
				{
					System.out.println( "Didn't selected the card via dialog..." );
					throw new SmartCardException( "Akıllı kart seçimi yapılmadı!" );
				}
				selectedCardTerminal = cardTerminalList[index];
			}

    		// A signDll setting takes precedence over the other two paths. A library name not
    		// known as a card type is wrapped in a new CardType that uses the name for both
    		// arguments.
    		if(WPAppManager.cardSettings.getProperty("signDll") != null)
    		{
                startTime  = System.currentTimeMillis();

        		CardType cardType = CardType.getCardType( WPAppManager.cardSettings.getProperty("signDll"));
        		if(cardType == CardType.UNKNOWN)
        		{
        			cardType = new CardType(WPAppManager.cardSettings.getProperty("signDll"), 
        					WPAppManager.cardSettings.getProperty("signDll"));
        		}
        		long slot = SmartOp.findSlotNumber(cardType);
        		_smartCard = smartCard = new P11SmartCard(cardType);
        		_smartCard.openSession(slot);
                EditorLogger.getLogger().info("signLib is used in [second]: "+Utils.elapsedSeconds( startTime  ) );
    		}
            else if( Boolean.valueOf( WPAppManager.activeSettings.getProperty( "isActive" ) ) && APDUSmartCard.isSupported( cardTerminalList[index] ) )
            {

                System.out.println("Apdu is supported and activated...");
                try
                {
                    startTime = System.currentTimeMillis();
                    smartCard = new APDUSmartCard();
                    // APDU slots are counted from 1, so reader index 0 maps to slot 1.
                    smartCard.openSession(index + 1);
                    EditorLogger.getLogger().info("apdu is using in signing [second]: " + Utils.elapsedSeconds(startTime));
                }
                catch (NoClassDefFoundError e)
                {
                    Pair slotAndCard = SmartOp.getSlotAndCardType( selectedCardTerminal );
                    CardType cardType = (CardType) slotAndCard.getObject2();
                    _smartCard = smartCard = new P11SmartCard( cardType );
                    _smartCard.openSession((Long) slotAndCard.getObject1());
                }
            }
			else
			{
				startTime  = System.currentTimeMillis();
				SmartOp.getCardTerminals();
				System.out.println( "disabled apdu by user" );
				Pair slotAndCard = SmartOp.getSlotAndCardType( selectedCardTerminal );
                CardType cardType = ( CardType ) slotAndCard.getObject2();
				_smartCard = smartCard = new P11SmartCard( cardType );
				_smartCard.openSession( ( Long ) slotAndCard.getObject1() );
                EditorLogger.getLogger().info("apdu and signlib is not used in [second]: "+ Utils.elapsedSeconds( startTime  ) );
			}
			// These are set only after a session has opened, since getInstance later compares them
			// with the live card and reader list.
			cardSerial = StringUtil.toString( smartCard.getSerial() );
			cardCount = cardTerminalList.length;
            cardMonitor = new CardMonitor();
		}
		catch( SmartCardException e )
		{
			ErrorLogger.log(e);
			throw new SmartCardException( "Pkcs11 exception", e );
		}
		catch( Exception e )
		{
            ErrorLogger.log( e );
			throw new SmartCardException( "Smart Card IO exception", e );
		}
	}

	public SmartCardManager( int certNo, int slot, String password )
	{
		throw new RuntimeException( "Depr. constructor" );
	}

	/**
	 * Builds a manager around an already opened card session instead of going through reader
	 * selection. It clears the shared instance reference, so the next getInstance call builds a
	 * fresh singleton.
	 */
	public SmartCardManager( CardSessionInfo sessionInfo, String password )
	{
		this.sessionInfo = sessionInfo;
		this.password = password;
		instance = null;
		stopMonitor();
	}
	
	/**
	 * True when no shared instance exists, for example after resetCard or a session-based
	 * constructor has cleared it.
	 */
	public static boolean instanceMissing(){
		if(instance==null){
			return true;
		}
		return false;
	}
	
	public SmartCardManager(BaseSmartCard smartCard, int index, String password)
	{
		this(new CardSessionInfo(smartCard, index, null), password);
	}
	
	public SmartCardManager(String password)
	{
		this(-1, -1, password);

	}
 
	private String getSerial()
	{
		return cardSerial;
	}
 
	private int getCardCount()
	{
		return cardCount;
	}
 
	public String getSessionKey()
	{
		return sessionKey;
	}

	/**
	 * Clears sessionKey before returning the card held in sessionInfo, which only the
	 * session-based constructors set.
	 */
	protected BaseSmartCard getCardFromSession()
	{
		sessionKey = null;
		return sessionInfo.card;
	}
 
	/**
	 * An ESYAException while reading the license is logged and shown, but class initialization
	 * continues.
	 */
	public static void loadLicense()
	{
		try
		{
			InputStream is = SmartCardManager.class.getResourceAsStream( "license.xml" );
			LicenseUtil.setLicenseXml( is );
		}
		catch( ESYAException e )
		{
			ErrorLogger.log( e );
            MessageDialog.showDialog( parentWindow, 2, 5,
					"Lisans dosyası okunamadı!", e.getLocalizedMessage(), false );
		}
	}
 
	public static SmartCardManager getInstance()
	{
        // The card type configuration is reapplied on every call before the lock is taken. A
        // failure there is only logged, and creation continues with whatever card types are
        // configured.
        long  number = System.currentTimeMillis();
        try
        {
            InputStream is = SmartCardManager.class.getResourceAsStream("smartcard-config.xml");
            CardType.applyCardTypeConfig(new SmartCardConfigParser().readConfig(is));
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
        }

        synchronized( LOCK )
        {
	        if( instance == null )
	        {
                // If construction fails because the card is in use, the cards are released, the
                // thread waits 3000 ms and construction is tried once more. A second failure
                // propagates to the caller.
                try
                {
                    instance = new SmartCardManager();
                }
                catch (SmartCardException e)
                {
                    try
                    {
                        // The card may be held by another process; release it and retry once
                        if (e.getCause().getMessage() != null
                                && (e.getCause().getMessage().contains("GUVENLIK_KOSULU_SAGLANAMADI")
                                || e.getCause().getMessage().contains("SCARD_E_SHARING_VIOLATION")))
                        {
                            CardMonitor.releaseCards();
                            try
                            {
                                Thread.sleep(3000);
                            }
                            catch (InterruptedException ex)
                            {
                                ErrorLogger.log( ex );
                            }
                            instance = new SmartCardManager();
                        }
                        else
                        {
                            throw e;
                        }
                    }
                    catch (SmartCardException ex)
                    {
                        throw ex;
                    }
                    catch (IOException ex)
                    {
                        // getInstance does not declare IOException, so sneakyThrow rethrows it
                        // unchecked.
                        throw sneakyThrow(ex);
                    }
                }
                EditorLogger.getLogger().info("SmartCardManager getInstance while SCManager  == null in [second]: " + Utils.elapsedSeconds(number));
	        	return instance;
	
	        }
	        // An existing instance is checked again. A reader added since construction, a card
	        // that no longer answers, or a different card serial each drop the instance and
	        // recurse to build a new one. For example, an instance built with one reader that now
	        // sees two is reset because 1 < 2, and the next call may show the reader selection
	        // dialog.
	        try
	        {
				if( instance.getCardCount() < SmartOp.getCardTerminals().length )
				{
					instance.resetCard();
                    EditorLogger.getLogger().info("SmartCardManager getInstance new card added in [second]: "+ Utils.elapsedSeconds( number ) );
					return getInstance();
				}
				
				String currentCardSerial;
				
				try
				{
					currentCardSerial = StringUtil.toString( instance.getCard().getSerial() );
				}				
				catch( SmartCardException e )
				{
					instance.resetCard();
					ErrorLogger.log( e );
					return getInstance();
				} 
	
				if( !instance.getCardSerial().equals( currentCardSerial ) )
				{
					instance.resetCard();
                    EditorLogger.getLogger().info("SmartCardManager getInstance equals availableSerial in [second]: "+ Utils.elapsedSeconds( number ) );
					return getInstance();
				}
                EditorLogger.getLogger().info("SmartCardManager getInstance created in [second]: "+ Utils.elapsedSeconds( number ) );
	        }
			catch( SmartCardException e )
			{
                ErrorLogger.log( e );
				if( instance != null )
				{
					instance.resetCard();
				}
				throw e;
			}
	        
	        return instance;
        }
	}
  
	private BaseSmartCard getCard()
	{
		return this.smartCard;
	}
 
	private String getCardSerial()
	{
		return cardSerial;
	}

	/**
	 * Acts on the shared instance rather than on this object. Logout errors are ignored so that
	 * closing still happens. PKCS#11 sessions, or any session when Utils forces it, are closed,
	 * while APDU cards go through releaseApduCard. The instance is cleared and the monitor stopped
	 * whether or not closing throws a SmartCardException.
	 */
	public void resetCard()
	{

		synchronized( LOCK )
		{
			try
			{
				try
				{
					instance.getCard().logout();
				}
				catch( Exception e )
				{
				}
				if( Utils.isCloseSessionForced()||!(instance.getCard() instanceof APDUSmartCard) )
				{
					instance.getCard().closeSession();
				}
				else
				{
					releaseApduCard((APDUSmartCard)instance.getCard());
				}

				instance = null;
                stopMonitor();
			}
			catch( SmartCardException e )
			{
                ErrorLogger.log( e );
				instance = null;
                stopMonitor();
			}
		}
	}

    // Disconnects the PC/SC card behind the APDU card (with reset); falls back to closing the session
    protected static void releaseApduCard(APDUSmartCard apduSmartCard)
    {
        try
        {
            // The card is reached through reflection on the private pcsc field and its card field.
            // If either is absent, inaccessible or null, the exception is logged and the session
            // is closed through the library instead.
            Field pcscField = ((Object)apduSmartCard).getClass().getDeclaredField("pcsc");
            pcscField.setAccessible(true);
            Object pcsciObj = pcscField.get(apduSmartCard);
            Field cardField = pcsciObj.getClass().getDeclaredField("card");
            cardField.setAccessible(true);
            Card card = (Card) cardField.get(pcsciObj);
            card.disconnect(true);
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
            apduSmartCard.closeSession();
        }

    }

	/**
	 * A parent that is not a JDialog is cast to JFrame. Certificates expiring within 15 days get
	 * the expiry date in the title and a wider dialog; already expired ones do too, since the
	 * difference is then negative.
	 */
	private synchronized String requestPassword(ECertificate certificate)
	{
		PasswordDialog2 pin;
		if (parentWindow instanceof JDialog)
			pin = new PasswordDialog2((JDialog) parentWindow, " " + certificate.getSubject().getCommonNameAttribute(),
					true);
		else
			pin = new PasswordDialog2((JFrame) parentWindow, " " + certificate.getSubject().getCommonNameAttribute(),
					true);
		
		long leftPeriod = certificate.getNotAfter().getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
		// TimeUnit truncates, so 15 days and 20 hours remaining counts as 15 and shows the expiry
		// date.
		long leftDays = TimeUnit.DAYS.convert(leftPeriod, TimeUnit.MILLISECONDS);
		
		if (leftDays <= 15)
		{
			String message = " Geçerlilik:";
			
			SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
			
			message += sdf.format(certificate.getNotAfter().getTime());
					
			pin.setSize(280, 120);
			pin.setTitle(certificate.getSubject().getCommonNameAttribute() + message);
		}
		else
		{
			pin.setSize(220, 120);
		}

		// Cancelling stores and returns null, which login treats as no login.
		if (pin.showDialog() == JOptionPane.OK_OPTION)
		{
			password = pin.getPassword();
		}
		else
		{
			password = null;
		}
        return password;
	}

	/**
	 * The task fires once after 3 * 60 * 60 * 1000 = 10,800,000 ms, which is three hours. Each
	 * call creates a new Timer thread.
	 */
	public void startSignSession()
	{
		try
		{
            signSessionActive = true;
			Timer timer = new Timer();
			SignSessionTimer sessionTimer = new SignSessionTimer( this );
			System.out.println("Sign Session started");
			timer.schedule( sessionTimer, 3 * 60 * 60 * 1000 );
		}
		catch( Exception e )
		{
            ErrorLogger.log( e );
		}
	}

	/**
	 * The card's signature certificates are read only while nothing is cached. A null result from
	 * selection leaves the cache empty, so the next call reads them and asks again.
	 */
	public synchronized ECertificate getSignCertificate( boolean onlyQualifiedCerts )
	{
		if( signCertificate == null )
		{
			List certs;

			certs = smartCard.getSignatureCertificates();

			signCertificate = selectCertificate(onlyQualifiedCerts, certs);
		}
		return signCertificate;
	}
	
    /**
     * Reads the opened card's certificates on every call and keeps only the qualified ones,
     * without touching the cached signCertificate.
     */
    public synchronized List getQualifiedCertificates()
    {
        List list = new ArrayList();
        List<byte[]> signatureCertificates = smartCard.getSignatureCertificates();
        for (byte[] signatureCertificate : signatureCertificates)
        {
            ECertificate cert = new ECertificate(signatureCertificate);
            if(cert.isQualifiedCertificate()){
                list.add(cert);
            }
        }
        
        return list;
    }
    
    /**
     * Opens a separate PKCS#11 session on each attached reader, independent of the shared
     * instance, and collects the qualified certificates from all of them. A failure on any reader
     * propagates and the partial list is discarded.
     */
    public static synchronized List listAllQualifiedCertificates()
    {
        List list = new ArrayList();
        String[] cardTerminalList = SmartOp.getCardTerminals();
        for (int i = 0; i < cardTerminalList.length; i++)
        {
            Pair slotAndCard = SmartOp.getSlotAndCardType( cardTerminalList[i]);
            CardType cardType = ( CardType ) slotAndCard.getObject2();
            BaseSmartCard smartCard = new P11SmartCard(cardType);
            smartCard.openSession((Long) slotAndCard.getObject1());
            List<byte[]> signatureCertificates = smartCard.getSignatureCertificates();
            for (byte[] signatureCertificate : signatureCertificates)
            {
                ECertificate cert = new ECertificate(signatureCertificate);
                if (cert.isQualifiedCertificate())
                {
                    list.add(cert);
                }
            }
        }

        return list;
    }
    
	/**
	 * Writes the choice to signCertificate as well as returning it. A single match is taken
	 * without asking; several are listed by serial number in a dialog, and a negative index leaves
	 * no selection.
	 */
	private ECertificate selectCertificate( boolean onlyQualifiedCerts, List certs)
    {
		ECertificate cert;
		List certList = new ArrayList();
		for( Iterator iterator = certs.iterator(); iterator.hasNext(); )
		{
			byte[] cerRaw = (byte[]) iterator.next();
			cert = new ECertificate( cerRaw );
			if( onlyQualifiedCerts )
			{
				if( cert.isQualifiedCertificate() )
				{
					certList.add( cert );
				}
			}
			else
			{
				certList.add( cert );
			}
		}
		if( certList.size() == 1 )
		{
			signCertificate = (ECertificate) certList.get( 0 );
		}
		else if( certList.size() == 0 )
		{
			return null;
		}
		else
		{
			String[] certNames = new String[certList.size()];

			for( int i = 0; i < certList.size(); i++ )
			{
				System.out.println( ( (ECertificate) certList.get( i ) )
								.getSerialNumber() );
				certNames[i] = ((ECertificate) certList.get(i)).getSerialNumber().toString();

			}

			int index = showSelectionDialog( null, null, certNames,
							"Sertifika Listesi", new String[] { "Tamam" } );
			if( index < 0 )
			{
				signCertificate = null;
			}
			else
			{
				signCertificate = (ECertificate) certList.get( index );
			}
			System.out
							.println( "selected cert : " + signCertificate.getSerialNumber() );
		}
		return signCertificate;
    }
	/**
	 * Shows the choices in a combo box inside an option dialog. A NO_OPTION result is reported as
	 * -1, and any other result as the combo box's selected index, which is 0 for the first entry.
	 */
	private int showSelectionDialog(Component parent, Icon icon,
			String[] selections, String title, String[] buttons)
    {
        JComboBox comboBox = new JComboBox(selections);
        int option = JOptionPane.showOptionDialog(parent, comboBox, title,
				JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null,
				buttons, buttons[0]);
        if (option == JOptionPane.NO_OPTION)
        {
            return -1;
        }
        return comboBox.getSelectedIndex();
    }

	public static String getSignerSerial(Signer signer)
    {
        return signer.getSignerCertificate().getSubject().getSerialNumberAttribute();
    }

	/**
	 * In local batch signing, the first file prompts for the PIN, logs in and stores the PIN
	 * through BatchSignDialog.setPendingFile. Later calls that find no cached signer but a stored
	 * value log in with it without a dialog. Outside batch mode, each call without a cached signer
	 * prompts. A cancelled prompt gives a null PIN, login then does nothing and null is returned.
	 */
	public synchronized BaseSigner getSigner( ECertificate qCert, SignatureAlg signatureAlg )
	{
		if( signer == null )
		{
			String sifre;
			if( WPAppManager.isLocal && BatchSignDialog.isSigning() )
			{
                if (BatchSignDialog.getPendingFile() == null)
                {
                    sifre = requestPassword(qCert);
                    login(sifre, qCert, signatureAlg);
                    BatchSignDialog.setPendingFile(sifre);
                    return signer;
                }
                else
                {
                    sifre = BatchSignDialog.getPendingFile();
                }

			}
            else
            {
                sifre = requestPassword(qCert);
            }
            login(sifre, qCert, signatureAlg);
		}
		return signer;
	}

	/**
	 * The PIN must be 4 to 16 characters long before the card is touched. For example, "123" fails
	 * with the minimum-length message and a 17-character PIN with the maximum-length one. A null
	 * PIN skips login and leaves signer unchanged.
	 */
	private synchronized void login(String sifre, ECertificate qCert, SignatureAlg signatureAlg)
	{
		if( sifre != null )
		{
			if( sifre.length() < 4 )
			{
				throw new LoginException( "E-imza şifreniz en az 4 karakter olmalıdır!",
								null, false, false );
			}

			if( sifre.length() > 16 )
			{
				throw new LoginException( "E-imza şifreniz en fazla 16 karakter olmalıdır!",
					null, false, false );
			}
			smartCard.login( sifre );
			signer = smartCard.getSigner( qCert.asX509Certificate(), signatureAlg.getName() );
		}
	}

	/**
	 * Uses the given PIN directly, without the length checks or the dialog of the other overload.
	 */
	public synchronized BaseSigner getSigner( ECertificate qCert, SignatureAlg signatureAlg, String sifre )
	{
		if( signer == null )
		{   
			smartCard.login( sifre );
			signer = smartCard.getSigner( qCert.asX509Certificate(), signatureAlg.getName() );
		}
		return signer;
	}

	/**
	 * Returns 1 when at least one reader holds a card, however many there are, and 0 otherwise.
	 */
	public static int countPresentCards() throws CardException
	{
		TerminalFactory terminal = null;
		terminal = TerminalFactory.getDefault();

		if( terminal.terminals().list( CardTerminals.State.CARD_PRESENT ).isEmpty() )
			return 0;
		else
			return 1;
	}

	/**
	 * A null parent is accepted; any other window must be a JFrame or a JDialog.
	 */
	protected static void checkWindow( Window parent )
	{
		if( !( ( parent instanceof JFrame ) || ( parent instanceof JDialog ) )
						&& parent != null )
		{
			throw new RuntimeException(
							"window must be a JDialog or a JFrame: " + parent );
		}
	}
	
	public String getPassword()
	{
		return password;
	}

    /**
     * Does nothing when no monitor exists, as on instances built by the session-based
     * constructors.
     */
    public void stopMonitor()
    {
        if (cardMonitor != null)
        {
            cardMonitor.stop();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the checked
        // exception leaves without a throws clause. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
