/*
 * Builds a fixed-layout panel that shows one enforcement file's number, opening date, state and
 * type, its follow-up type, way and form, and its creditor and debtor parties, and opens related
 * screens from its buttons. The constructors create every component, then initialize sends the
 * DOSYABILGILERI request and wires the buttons. processResult receives the reply and hands its
 * parts to the fill methods, which write into the already-built fields and rebuild the party lists
 * and combo models. The public getters expose that loaded state to the hosting screen. The buttons
 * open other panels through MainFrame.openPanel, using class objects that are looked up once and
 * kept in static fields.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TakipBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_1090;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_SRG_GNL_0530;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.DosyaDurumlari;
import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.SecondaryListener;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.ab;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafEkraniAcmaParametreleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class Dosya_Bilg extends UyapPanel implements SecondaryListener,Observer {
	
	private UyapButton alacakliGosterButton = null;
	private UyapButton borcluGosterButton = null;
	private UyapComboBox alacakliComboBox = null;
	private UyapComboBox borcluComboBox = null;
	private UyapLabel dosyaNumarasiLabel = null;
	private UyapLabel borcluLabel = null;
	private UyapLabel takibinTuruLabel = null;
	private UyapLabel acilisTarihiLabel = null;
	private UyapLabel dosyaninDurumuLabel = null;
	private UyapLabel alacakliLabel = null;
	private TextField dosyaNumarasiField = null;
	private TextField takibinTuruField = null;
	private UyapDateField acilisTarihiField = null;
	private TextField dosyaninDurumuField = null;
	private UyapButton hesapBilgileriButton = null;
	private UyapPanel tarafBilgileriPanel = null;
	private UyapLabel takipYoluLabel = null;
	private UyapLabel takipSekliLabel = null;
	private TextField takipYoluField = null;
	private TextField takipSekliField = null;
	
	/**
	 * Command names passed to sendToServer; processResult compares the incoming command with these
	 * same constants using equals to pick a branch.
	 */
	public static String DOSYABILGILERI =  "getDosyaBilg";
	public static String DOSYA_ILGILISI_GETIR = "getDosyaTumIlgilileri";
	
	/**
	 * Party lists rebuilt by fillTaraflar. alacakliList and borcluList hold KisiKurumBilgileriDVO
	 * items, which back the combo boxes. The two vekil lists hold the whole
	 * DosyaSucVekilBilgiliTarafDVO rows for the same parties.
	 */
	private ArrayList alacakliList = new ArrayList();
	private ArrayList borcluList = new ArrayList();
	private ComboListModel alacakliModel = null;
	private ComboListModel borcluModel = null;
	private ArrayList taraflarList = new ArrayList();
	private ArrayList alacakliVekilList = new ArrayList();
	private ArrayList borcluVekilList = new ArrayList();
	/**
	 * Wraps null until a constructor supplies an id or a DOSYABILGILERI reply replaces it with the
	 * id the reply carries.
	 */
	private DVOBigDecimalWrapper dosyaIdWrapper=new DVOBigDecimalWrapper(null);
	/**
	 * Start as empty objects, so getGenelDosyaBilgileri and getTakipBilgileri return an empty DVO
	 * rather than null before the first reply is handled.
	 */
	private GenelDosyaDVO genelDosyaBilgileri = new GenelDosyaDVO();
	private TakipBilgileriDVO takipBilgileri = new TakipBilgileriDVO();
	
	private BigDecimal dosyaId = null;
	private UyapButton dosyadakiIlgililerButton = null;
	/**
	 * Only used in update, which detaches this panel from it.
	 */
	private ICR_DLG_DTIG adresDialog = null;
	private UyapLabel dosyaninTuruLabel = null;
	private TextField dosyaninTuruField = null;
	private UyapButton tensipSorgulaButton = null;
	private UyapButton tebligSorgulaButton = null;
	

    /**
     * Class objects found by Class.forName on first use and kept for later calls; being static,
     * they are shared by every instance of this panel.
     */
    static Class cachedIcrSrgGnl0530Class;

    static Class cachedIcrGnl1090Class;

    static Class cachedTrf0010Class;

    static Class cachedAbClass;	
    

	/**
	 * dosyaId stays null here, so the load request sent from initialize carries the wrapper
	 * holding null that the field initializer made.
	 */
	public Dosya_Bilg() 
	{
		super();
		initialize();
	}
	
    public Dosya_Bilg(BigDecimal dosyaId){
        // The id and its wrapper must be set before initialize, because initialize sends the load
        // request with dosyaIdWrapper.
        this.dosyaId=dosyaId;
        this.dosyaIdWrapper=new DVOBigDecimalWrapper(this.dosyaId);
        initialize();
    }

    /**
     * visible parametresi Tebliğ Sorgulama butonunun görünürlüğü için kullanılmaktadır.
     */
    public Dosya_Bilg(BigDecimal dosyaId, boolean visible)
    {
        this.dosyaId=dosyaId;
        this.dosyaIdWrapper=new DVOBigDecimalWrapper(this.dosyaId);
        initialize();
        // Runs after initialize because the button is created there; the listener added there
        // stays attached even when the button is hidden.
        this.getTebligSorgulaButton().setVisible(visible);
    }

    /**
     * Only the "adresbilgisigirisi" event with state 0 has an effect, detaching this observer from
     * adresDialog; the strings are compared with ==, so a matching but separately built string is
     * not recognised; every other event or state is ignored.
     */
    public void update(int state, String event, Object[] args) {
    	if (event== "adresbilgisigirisi" && state==0){
    		adresDialog.detach(this);
    	}
    }

	/**
	 * Each component factory below works the same way: it builds the component on the first call
	 * and returns that same instance on every later call. A failure during setup is only logged,
	 * so the method can return null or a half-configured component.
	 */
	private UyapButton alacakliGosterButton() 
	{
		if (alacakliGosterButton == null) 
		{
			try 
			{
				alacakliGosterButton = new UyapButton();
				alacakliGosterButton.setName("alacakliGosterUyapButton");
				alacakliGosterButton.setText("...");
				// Absolute bounds are needed because the taraf panel uses a null layout.
				alacakliGosterButton.setBounds(317, 21, 42, 24);
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return alacakliGosterButton;
	}

	private UyapButton borcluGosterButton() 
	{
		if (borcluGosterButton == null) 
		{
			try 
			{
				borcluGosterButton = new UyapButton();
				borcluGosterButton.setName("borcluGosterUyapButton");
				borcluGosterButton.setText("...");
				borcluGosterButton.setBounds(317, 50, 42, 24);
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return borcluGosterButton;
	}

	private UyapButton hesapBilgileriButton() 
	{
		if (hesapBilgileriButton == null) 
		{
			try 
			{
				hesapBilgileriButton = new UyapButton();
				hesapBilgileriButton.setName("hesapBilgileriUyapButton");
				// The Alt+2 mnemonic matches the "(2)" in the caption; the other buttons follow
				// the same scheme with 1, 3 and 4.
				hesapBilgileriButton.setMnemonic(KeyEvent.VK_2);
				hesapBilgileriButton.setText("Safahat Görüntüle (2)");
				hesapBilgileriButton.setBounds(461, 108, 168, 24);
				
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return hesapBilgileriButton;
	}

	private UyapComboBox alacakliComboBox() 
	{
		if (alacakliComboBox == null) 
		{
			try 
			{
				alacakliComboBox = new UyapComboBox();
				alacakliComboBox.setName("alacakliUyapComboBox");
				alacakliComboBox.setBounds(79, 21, 229, 27);
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return alacakliComboBox;
	}

	private UyapComboBox borcluComboBox() 
	{
		if (borcluComboBox == null) 
		{
			try 
			{
				borcluComboBox = new UyapComboBox();
				// Setting size and location separately gives the same result as the single
				// setBounds call used for the creditor combo.
				borcluComboBox.setSize(229, 27);
				borcluComboBox.setName("borcluUyapComboBox");
				borcluComboBox.setLocation(79, 50);
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return borcluComboBox;
	}

	private UyapLabel dosyaNumarasiLabel() 
	{
		if (dosyaNumarasiLabel == null) 
		{
			try 
			{
				dosyaNumarasiLabel = new UyapLabel();
				dosyaNumarasiLabel.setName("dosyaNumarasiUyapLabel");
				dosyaNumarasiLabel.setText("Dosya Numarası");
				dosyaNumarasiLabel.setBounds(6, 21, 127, 24);
			}
			catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return dosyaNumarasiLabel;
	}

	private UyapLabel borcluLabel() 
	{
		if (borcluLabel == null) 
		{
			try 
			{
				borcluLabel = new UyapLabel();
				borcluLabel.setName("borcluUyapLabel");
				borcluLabel.setText("Borçlu");
				borcluLabel.setBounds(9, 50, 62, 24);
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return borcluLabel;
	}

	private UyapLabel takibinTuruLabel() 
	{
		if (takibinTuruLabel == null) 
		{
			try 
			{
				takibinTuruLabel = new UyapLabel();
				takibinTuruLabel.setName("takibinTuruUyapLabel");
				takibinTuruLabel.setText("Takibin Türü");
				takibinTuruLabel.setBounds(286, 21, 90, 24);
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return takibinTuruLabel;
	}

	private UyapLabel acilisTarihiLabel() 
	{
		if (acilisTarihiLabel == null) 
		{
			try 
			{
				acilisTarihiLabel = new UyapLabel();
				acilisTarihiLabel.setName("acilisTarihiUyapLabel");
				acilisTarihiLabel.setText("Açılış Tarihi");
				acilisTarihiLabel.setBounds(6, 50, 127, 24);
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return acilisTarihiLabel;
	}

	private UyapLabel dosyaninDurumuLabel() 
	{
		if (dosyaninDurumuLabel == null) 
		{
			try 
			{
				dosyaninDurumuLabel = new UyapLabel();
				dosyaninDurumuLabel.setName("dosyaninDurumuUyapLabel");
				dosyaninDurumuLabel.setText("Dosyanın Durumu");
				dosyaninDurumuLabel.setBounds(6, 79, 127, 24);
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return dosyaninDurumuLabel;
	}

	private UyapLabel alacakliLabel() 
	{
		if (alacakliLabel == null) 
		{
			try 
			{
				alacakliLabel = new UyapLabel();
				alacakliLabel.setName("alacakliUyapLabel");
				alacakliLabel.setText("Alacaklı");
				alacakliLabel.setBounds(9, 21, 62, 24);
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return alacakliLabel;
	}

	private UyapPanel tarafBilgileriPanel() 
	{
		if (tarafBilgileriPanel == null) 
		{
			try 
			{
				tarafBilgileriPanel = new UyapPanel();
				tarafBilgileriPanel.setName("tarafBilgileriPanelBase");
				tarafBilgileriPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Taraf Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				tarafBilgileriPanel.setLayout(null);
				tarafBilgileriPanel.setBounds(612, 15, 367, 91);
				// The recursive tarafBilgileriPanel() calls return the panel just assigned above,
				// because the field is no longer null; they do not build a second panel.
				tarafBilgileriPanel().add(alacakliLabel(), alacakliLabel().getName());
				tarafBilgileriPanel().add(alacakliComboBox(), alacakliComboBox().getName());
				tarafBilgileriPanel().add(alacakliGosterButton(), alacakliGosterButton().getName());
				tarafBilgileriPanel().add(borcluLabel(), borcluLabel().getName());
				tarafBilgileriPanel().add(borcluComboBox(), borcluComboBox().getName());
				tarafBilgileriPanel().add(borcluGosterButton(), borcluGosterButton().getName());
			} 
			catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return tarafBilgileriPanel;
	}

	private TextField dosyaNumarasiField()
	{
	if (dosyaNumarasiField == null) 
	{
		try 
		{
			dosyaNumarasiField = new TextField();
			dosyaNumarasiField.setName("dosyaNumarasiFormattedTextField");
			dosyaNumarasiField.setText("");
			dosyaNumarasiField.setVisible(true);
			dosyaNumarasiField.setBounds(136, 21, 141, 24);
			// All value fields are read-only; only the fill methods change their text.
			dosyaNumarasiField.setReadOnly(true);
		} catch (Throwable e) 
		{
			handleError(e);
		}
	}
	return dosyaNumarasiField;
	}
	private TextField takibinTuruField() 
	{
		if (takibinTuruField == null)
		{
			try
			{
				takibinTuruField = new TextField();
				takibinTuruField.setName("takibinTuruFormattedTextField");
				takibinTuruField.setText("");
				takibinTuruField.setBounds(384, 21, 219, 24);
				takibinTuruField.setReadOnly(true);
			}
			catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return takibinTuruField;
	}

	private UyapDateField acilisTarihiField() 
	{
		if (acilisTarihiField == null) 
		{
			try 
			{
				acilisTarihiField = new UyapDateField();
				acilisTarihiField.setName("acilisTarihiDateField");
				// Starts with a blank date text; setTimestamp replaces it once a reply supplies
				// the opening date.
				acilisTarihiField.setDateText(" ");
				acilisTarihiField.setBounds(136, 50, 141, 24);
				acilisTarihiField.setReadOnly(true);
				acilisTarihiField.setReadOnly(true);
			} catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return acilisTarihiField;
	}

	private TextField dosyaninDurumuField() 
	{
		if (dosyaninDurumuField == null) 
		{
			try 
			{
				dosyaninDurumuField = new TextField();
				dosyaninDurumuField.setName("dosyaninDurumuFormattedTextField");
				dosyaninDurumuField.setText("");
				dosyaninDurumuField.setBounds(136, 79, 141, 24);
				dosyaninDurumuField.setReadOnly(true);
			} 
			catch (Throwable e) 
			{
				handleError(e);
			}
		}
		return dosyaninDurumuField;
	}

	/**
	 * Logs and returns without rethrowing, so callers carry on after a failed step.
	 */
	private void handleError(Throwable e) 
	{
		getMylogger().error(e);
	}

	/**
	 * Opens the ICR_SRG_GNL_0530 panel for the current file, passing dosyaId as its only argument.
	 * A missing class becomes NoClassDefFoundError, an unchecked Error that escapes the button's
	 * listener.
	 */
	private void openIcraSorgulama()
	{
	    MainFrame mf = getMain_frame();
        Class c = cachedIcrSrgGnl0530Class;
        if (c == null)
        {
            try
            {
                c = Class
                        .forName("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_SRG_GNL_0530");
            }
            catch (ClassNotFoundException e1)
            {
                throw new NoClassDefFoundError(e1.getMessage());
            }

            cachedIcrSrgGnl0530Class = c;
        }
        ICR_SRG_GNL_0530 genel = (ICR_SRG_GNL_0530)mf.openPanel(c.getName(),
                new Object[]
                { this.dosyaId});
	}
	
    /**
     * Same lookup and caching as openIcraSorgulama, but opens ICR_GNL_1090 with an empty argument
     * array, so the current file id is not handed to that panel.
     */
    private void openIcraGenel()
    {
        MainFrame mf = getMain_frame();
        Class c = cachedIcrGnl1090Class;
        if (c == null)
        {
            try
            {
                c = Class
                        .forName("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_1090");
            }
            catch (ClassNotFoundException e1)
            {
                throw new NoClassDefFoundError(e1.getMessage());
            }

            cachedIcrGnl1090Class = c;
        }
        ICR_GNL_1090 genel = (ICR_GNL_1090)mf.openPanel(c.getName(),
                new Object[]
                {});

    }
	
	/**
	 * Called last in initialize, after every button exists. The Tebliğ button leads to
	 * openIcraGenel and the Tensip button to openIcraSorgulama. Any exception thrown here is
	 * caught by initialize's Throwable handler.
	 */
	private void addListeners() throws Exception
	{
	    this.getTebligSorgulaButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                openIcraGenel();                
            }
        });
	    
	    this.getTensipSorgulaButton().addActionListener(new ActionListener()
	    {
            public void actionPerformed(ActionEvent e)
            {
                openIcraSorgulama();                
            }	        
	    });
	    
		alacakliGosterButton().addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				showAlacakliDetails();
			}
		});

		borcluGosterButton().addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				showBorcluDetails();
			}
		});

		hesapBilgileriButton().addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				hesapBilgileriUyapButton_ActionPerformed();
			}
		});
		
		dosyadakiIlgililerButton().addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				tumIlgililerUyapButton_ActionPerformed();
			}
		});
	}

	/**
	 * Does nothing when no creditor is selected, for example when the file has none. Otherwise it
	 * casts the selection, which relies on the combo models that fillTaraflar fills with
	 * KisiKurumBilgileriDVO items.
	 */
	private void showAlacakliDetails() {
    	KisiKurumBilgileriDVO gosterilecekDVO = null;
		if(alacakliComboBox.getSelectedItem() != null){
			gosterilecekDVO = (KisiKurumBilgileriDVO)alacakliComboBox.getSelectedItem();
			ayrintiGoster(gosterilecekDVO, dosyaId);
		}
	}

	/**
	 * Same as showAlacakliDetails, but for the debtor combo box.
	 */
	private void showBorcluDetails() {
		KisiKurumBilgileriDVO gosterilecekDVO = null;
		if(borcluComboBox.getSelectedItem() != null){
			gosterilecekDVO = (KisiKurumBilgileriDVO)borcluComboBox().getSelectedItem();
			ayrintiGoster(gosterilecekDVO, dosyaId);
		}
	}
	
	/**
	 * Sends a new wrapper built from dosyaId rather than dosyaIdWrapper, so a panel built without
	 * an id asks with null even after a reply has supplied one. The reply goes to processResult's
	 * DOSYA_ILGILISI_GETIR branch.
	 */
	public void tumIlgililerUyapButton_ActionPerformed() 
	{
		sendToServer(DOSYA_ILGILISI_GETIR, new Object[] {new DVOBigDecimalWrapper(dosyaId)});
	}
	
	/**
	 * Building the dialog is all this does; it is owned by this panel's parent internal frame, and
	 * its title is empty.
	 */
	private void showDosyaKisiListe(DVOList dvoList)
	{
		new ICR_DLG_Dosya_Kisi_Liste(this.getParentUyapInternalFrameBase(),"",true,true,dvoList);
		
	}

	/**
	 * The order matters. Every component is built and added first, so the fill methods find
	 * non-null fields when the reply arrives; then the load request is sent; then the listeners
	 * are added. A Throwable at any step is logged and stops the remaining steps.
	 */
	private void initialize() 
	{
		try 
		{
			setName("Dosya_Bilg");
			setBorder(BorderFactory.createTitledBorder(null, "[ Dosya Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			setLayout(null);
			// The null layout and fixed 990 by 144 size mean every child must carry explicit
			// bounds that fit inside this area.
			setBounds(0, 0, 990, 144);
			add(dosyaNumarasiField(), dosyaNumarasiField().getName());
			add(acilisTarihiField(), acilisTarihiField().getName());
			add(dosyaninDurumuField(), dosyaninDurumuField().getName());
			add(getDosyaninTuruField(), null);
			add(takibinTuruField(), takibinTuruField().getName());
			/* Burada takibin yolu ve sekli bilgileri ekleniyor */
			
			add(takipYoluField(), null);
			add(takipSekliField(),null);
			add(tarafBilgileriPanel(), tarafBilgileriPanel().getName());
			add(dosyadakiIlgililerButton(), null);
			add(hesapBilgileriButton(),hesapBilgileriButton().getName());
			/* Labellar ekleniyor */
			add(takibinTuruLabel(), takibinTuruLabel().getName());
			add(acilisTarihiLabel(), acilisTarihiLabel().getName());
			add(dosyaninDurumuLabel(), dosyaninDurumuLabel().getName());
			add(getTakipSekliLabel(), null);
			add(getDosyaninTuruLabel(), null);
			add(dosyaNumarasiLabel(), dosyaNumarasiLabel().getName());
			add(getTakipYoluLabel(),null);
			add(getTensipSorgulaButton(), null);
			add(getTebligSorgulaButton(), null);
			/**
			 * Dosya Bilgileri Yukleniyor
			 */
			sendToServer(DOSYABILGILERI, new Object[]{this.dosyaIdWrapper});

			addListeners();
		} 
		catch (Throwable e) 
		{
			handleError(e);
		}
	}
	
	/**
	 * Builds the parameters for the party screen and opens it. The DosyaKisiDVO carries the file
	 * id and the party's current person or institution id. For KISI the id comes from
	 * getKisiTumDVO, for KURUM from getKurumDVO, and for any other type no current id is set.
	 */
	public void ayrintiGoster(KisiKurumBilgileriDVO gosterilecekDVO, BigDecimal dosyaId) {
		DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
		dosyaKisiDVO.setDosyaId(dosyaId);
		// getTuru must not be null: equals is called on it here, and it is unboxed to an int
		// below.
		if(gosterilecekDVO.getTuru().equals(KisiKurumTuru.KISI))
			dosyaKisiDVO.setGuncelKisiKurumId(gosterilecekDVO.getKisiTumDVO().getKisiKurumID());
		else if(gosterilecekDVO.getTuru().equals(KisiKurumTuru.KURUM)) 
			dosyaKisiDVO.setGuncelKisiKurumId(gosterilecekDVO.getKurumDVO().getKisiKurumID());
		int kisiOrKurum = gosterilecekDVO.getTuru();
		TarafEkraniAcmaParametreleriDVO tarafEkraniAcmaParametreleriDvo = new TarafEkraniAcmaParametreleriDVO();
		tarafEkraniAcmaParametreleriDvo.setKisi_Or_Kurum(kisiOrKurum);
		tarafEkraniAcmaParametreleriDvo.setKisiKurumBilgileriDVO(gosterilecekDVO);
		tarafEkraniAcmaParametreleriDvo.setDosyaKisiDVO(dosyaKisiDVO);
		// The flags below turn the address, other, licence, identity, institution and population
		// sections on, and the esgal, tevkif, adli olgu and suç sections off. The table name and
		// role code are passed on as fixed strings.
		tarafEkraniAcmaParametreleriDvo.setAcilisMode(ModeConstants.TARAF_EKRANI_MODU);
		tarafEkraniAcmaParametreleriDvo.setAdresBilgileri(true);
		tarafEkraniAcmaParametreleriDvo.setDigerBilgiler(true);
		tarafEkraniAcmaParametreleriDvo.setEhliyetBilgileri(true);
		tarafEkraniAcmaParametreleriDvo.setEsgalBilgileri(false);
		tarafEkraniAcmaParametreleriDvo.setTevkifGozetimBilgileri(false);
		tarafEkraniAcmaParametreleriDvo.setAdliOlguBilgileri(false);
		tarafEkraniAcmaParametreleriDvo.setGM_KOD_TABLO("BLTR2");
		tarafEkraniAcmaParametreleriDvo.setKimlikBilgileriPaneli(true);
		tarafEkraniAcmaParametreleriDvo.setKurumBilgileriPaneli(true);
		tarafEkraniAcmaParametreleriDvo.setNufusBilgileri(true);
		tarafEkraniAcmaParametreleriDvo.setRolKodu(new String("1101"));
		tarafEkraniAcmaParametreleriDvo.setSucBilgileri(false);
		tarafEkraniAcmaParametreleriDvo.setMultipleInsert(true);
		
		openTarafEkrani(tarafEkraniAcmaParametreleriDvo);
	}
	
	/**
	 * Looks up TRF_0010 once and caches it, then asks the main frame to open it with the owner
	 * internal frame and the prepared parameters.
	 */
	public void openTarafEkrani(TarafEkraniAcmaParametreleriDVO dvo) {
		MainFrame mf = getMain_frame();
		Class c = cachedTrf0010Class;
		if (c==null) 
		{
			try {
				c = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010");
			} catch (ClassNotFoundException e1) {
				throw new NoClassDefFoundError(e1.getMessage());
			}
			cachedTrf0010Class = c;
		}
		TRF_0010 dia = (TRF_0010)mf.openPanel(c.getName(),
				new Object[] {getOwnerUyapInternalFrame(), dvo});
	}
	
	/**
	 * First builds an ab directly with dosyaId, then resolves the same class by name, caches it,
	 * and asks the main frame to open a panel of it, also passing dosyaId.
	 */
	public void hesapBilgileriUyapButton_ActionPerformed() 
	{
		new ab(dosyaId);
		
		MainFrame mf = getMain_frame();
		Class c = cachedAbClass;
		if (c==null) 
		{
			try 
			{
				c = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.gui.ab");
			} 
			catch (ClassNotFoundException e1) 
			{
				throw new NoClassDefFoundError(e1.getMessage());
			}
			cachedAbClass = c;
		}
		mf.openPanel(c.getName(), new Object[] {dosyaId});
		
	}	
	
	/**
	 * These takip label and field factories set no component name, which is why initialize adds
	 * them with a null constraint.
	 */
	private UyapLabel getTakipYoluLabel() {
		if(takipYoluLabel == null){
			takipYoluLabel = new UyapLabel();
			takipYoluLabel.setSize(90, 24);
			takipYoluLabel.setText("Takip Yolu");
			takipYoluLabel.setLocation(286, 50);
		}
		
		return takipYoluLabel;
	}
	
	private UyapLabel getTakipSekliLabel() {
		if(takipSekliLabel == null){
			takipSekliLabel = new UyapLabel();
			takipSekliLabel.setSize(90, 24);
			takipSekliLabel.setText("Takip Şekli");
			takipSekliLabel.setLocation(286, 79);
		}
		
		return takipSekliLabel;
	}
	
	private TextField takipYoluField() {
		if(takipYoluField  == null){
			takipYoluField = new TextField();
			takipYoluField.setSize(219, 24);
			takipYoluField.setLocation(384, 50);
			takipYoluField.setReadOnly(true);
		}
		
		return takipYoluField;
	}
	
	private TextField takipSekliField() {
		if(takipSekliField == null){
			takipSekliField = new TextField();
			takipSekliField.setSize(219, 24);
			takipSekliField.setLocation(384, 79);
			takipSekliField.setReadOnly(true);
		}
		
		
		return takipSekliField;
	}

	/**
	 * Does nothing. Error DVOs that arrive as the first element of a reply are shown by
	 * processResult instead.
	 */
	public void setError(ServerErrorInfo info) {
		
		
	}

	/**
	 * parameter[0] must be a BaseDVO. If it reports an error, the error dialog is shown, but the
	 * command branches below still run and fill only what passes their instanceof checks. A
	 * DOSYABILGILERI reply is read as [GenelDosyaDVO, TakipBilgileriDVO, DVOList of party rows],
	 * so it needs at least three elements.
	 */
	public void processResult(String command, Object[] parameter) {
		if(((BaseDVO)parameter[0]).isError())
			UyapMessageDialog.showError((ErrorDVO)parameter[0], getOwnerUyapInternalFrame());
		
		if(command.equals(DOSYABILGILERI)){

			getMylogger().info("Dosya bilgileri isleminin calistirilmasi basari ile tamamlandı");
			
			if (parameter[0] instanceof GenelDosyaDVO)
			{
				GenelDosyaDVO dvo = null;
				dvo = (GenelDosyaDVO) parameter[0];
				// From here on, getDosyaID and dosyaBilgileriUpdate use the id from the reply, not
				// the one given to the constructor.
				this.dosyaIdWrapper=new DVOBigDecimalWrapper(dvo.getDosyaID());
				this.fillGenelDosyaBilgileri(dvo);
			}
			
			if (parameter[1] instanceof TakipBilgileriDVO)
			{
			    TakipBilgileriDVO takipDVO = new TakipBilgileriDVO();
			    takipDVO = (TakipBilgileriDVO) parameter[1];
				this.fillTakipBilgileri(takipDVO);
			}
			
			if (parameter[2] instanceof DVOList)
			{
			    DVOList taraflar = (DVOList) parameter[2];
				fillTaraflar(taraflar);
			}
		}
		
		// A DOSYA_ILGILISI_GETIR reply carries its list in parameter[0]; any other type is ignored
		// without a message.
		if(command.equals(DOSYA_ILGILISI_GETIR)){
			if(parameter[0] instanceof DVOList) {
				DVOList dosyaKisiListesiDVO = (DVOList) parameter[0];
				showDosyaKisiListe(dosyaKisiListesiDVO);
			}
		}
		
	}

	public void kaydet() {
		
		
	}

	/**
	 * Always returns false.
	 */
	public boolean kapat() {
		
		return false;
	}
	
	/**
	 * getDosyaNO must not be null, because toString is called on it. The state and type codes are
	 * used directly as array indexes: a state code of 2 shows DosyaDurumlari.ADLAR[2], and a code
	 * past the array's end throws. When the date, state or type is null, that field keeps its
	 * previous text, so a refresh can leave an old value showing.
	 */
	private void fillGenelDosyaBilgileri(GenelDosyaDVO genelDosyaDVO){
		
		this.genelDosyaBilgileri = genelDosyaDVO;
		this.dosyaNumarasiField.setText(genelDosyaDVO.getDosyaNO().toString());
		
		if(genelDosyaDVO.getDosyaAcilisTarihi()!= null) 
			this.acilisTarihiField.setTimestamp(genelDosyaDVO.getDosyaAcilisTarihi());
		
		if(genelDosyaDVO.getDosyaDurumu() != null)
			
			this.dosyaninDurumuField.setText(DosyaDurumlari.ADLAR[genelDosyaDVO.getDosyaDurumu().intValue()]);
		
		if(genelDosyaDVO.getDosyaTurKod() != null)
			this.dosyaninTuruField.setText(ComboConstants.DOSYA_TURU_ADLARI[genelDosyaDVO.getDosyaTurKod().intValue()]);
	}
	
	/**
	 * The lookups are nested: the way is looked up only when the type is present, and the form
	 * only when both type and way are present. IcraUtils turns (type, way) and (type, way, form)
	 * into display names. Fields are not cleared when a value is null, so earlier text stays.
	 */
	private void fillTakipBilgileri(TakipBilgileriDVO takipDVO){
		
		this.takipBilgileri = takipDVO;
		if(takipDVO.getTakibinTuru() != null){
			takibinTuruField.setText(IcraTakipTuruKodlari.ADLAR[new Integer(takipDVO.getTakibinTuru()).intValue()]);
			
			if( takipDVO.getTakibinYolu()!= null ){
			    IcraUtils util = new IcraUtils();
				takipYoluField.setText((	util.getTakipYolAdi(new Integer(takipDVO.getTakibinTuru()),new Integer(takipDVO.getTakibinYolu()))));
				
				if(takipDVO.getTakibinSekli()!= null){
					takipSekliField.setText(util.getTakipSekliAdi(new Integer(takipDVO.getTakibinTuru()), new Integer(takipDVO.getTakibinYolu()),new Integer(takipDVO.getTakibinSekli())));
				}
			}
		}
		
	}
	
	private void fillTaraflar(DVOList taraflar){
		
		// taraflarList holds the list returned by getArrayList, not a copy made here.
		this.taraflarList = taraflar.getArrayList();
		// Yenileme sirasinda onceki taraflar tekrar eklenmesin
		this.alacakliVekilList.clear();
		this.alacakliList.clear();
		this.borcluVekilList.clear();
		this.borcluList.clear();
		DosyaSucVekilBilgiliTarafDVO tarafDVO= null;
		// Each row must be a DosyaSucVekilBilgiliTarafDVO. Rows whose role is neither ALACAKLI nor
		// BORCLU are skipped. For example, rows with roles creditor, debtor and a third role give
		// one creditor, one debtor, and nothing for the third. In both branches the party's
		// KisiKurumBilgileriDVO is added, whatever its KISI or KURUM type.
		for(int i=0;i<taraflarList.size();i++){
			tarafDVO = (DosyaSucVekilBilgiliTarafDVO)taraflarList.get(i);
			if(tarafDVO.getDosyaKisiDVO().getTarafRolu().equals(TarafRolAdlari.ALACAKLI)){
				this.alacakliVekilList.add(taraflarList.get(i));
				if(tarafDVO.getKisiKurumBilgileriDVO().getTuru().equals(KisiKurumTuru.KISI)){
					this.alacakliList.add(tarafDVO.getKisiKurumBilgileriDVO());
				}
				else{
					this.alacakliList.add(tarafDVO.getKisiKurumBilgileriDVO());
				}
			}
			else if(tarafDVO.getDosyaKisiDVO().getTarafRolu().equals(TarafRolAdlari.BORCLU)){
				this.borcluVekilList.add(taraflarList.get(i));	
				if(tarafDVO.getKisiKurumBilgileriDVO().getTuru().equals(KisiKurumTuru.KISI)){
					this.borcluList.add(tarafDVO.getKisiKurumBilgileriDVO());
				}
				else{
					this.borcluList.add(tarafDVO.getKisiKurumBilgileriDVO());
				}
			}
		}
		
		fillAlacakliModel(this.alacakliList);
		fillBorcluModel(this.borcluList);
		
	}
	
	/**
	 * A new model replaces the old one on every load. The first entry is selected only when the
	 * list is not empty; an empty list leaves no selection, and then the "..." button does
	 * nothing.
	 */
	private void fillAlacakliModel(ArrayList alacakliList){
		this.alacakliModel = new ComboListModel(alacakliList,true,false);
		this.alacakliComboBox.setModel(alacakliModel);
		if(alacakliList.size() > 0){
			this.alacakliComboBox.setSelectedIndex(0);
		}
	}
	
	/**
	 * Same as fillAlacakliModel, but for the debtor combo box.
	 */
	private void fillBorcluModel(ArrayList borcluList){
		this.borcluModel = new ComboListModel(borcluList,true,false);
		this.borcluComboBox.setModel(borcluModel);
		if(borcluList.size() > 0){
			this.borcluComboBox.setSelectedIndex(0);
		}
	}
	
    /**
     * Prefers the wrapper holding the id from the last reply. If that wrapper's value is null, it
     * returns a new wrapper of dosyaId, which can itself be null for a panel built without an id.
     */
    public DVOBigDecimalWrapper getDosyaID()
	{
	    if (this.dosyaIdWrapper.getValue()!=null)
	        return this.dosyaIdWrapper;
	    else
	        return new DVOBigDecimalWrapper(this.dosyaId);
	        
	}
	
	public GenelDosyaDVO getGenelDosyaBilgileri(){
		
		return this.genelDosyaBilgileri;
	}
	
	public TakipBilgileriDVO getTakipBilgileri(){
		
		return this.takipBilgileri;
	}
	
	/**
	 * Each getter wraps the current list in a new DVOList. The plain variants give
	 * KisiKurumBilgileriDVO items; the WithDosyaTarafVekilBilgiliDVO variants give the full party
	 * rows. The contents change whenever fillTaraflar runs again.
	 */
	public DVOList getAlacaklilar(){
		
		return new DVOList(this.alacakliList);
	}
	
	public DVOList getBorclular(){
		
		return new DVOList(this.borcluList);
	}
	
	public DVOList getBorclularWithDosyaTarafVekilBilgiliDVO(){
		
		return new DVOList(this.borcluVekilList);
	}
	
	public DVOList getAlacaklilarWithDosyaTarafVekilBilgiliDVO(){
		
		return new DVOList(this.alacakliVekilList);
	}
	
	/**
	 * Its listener sends DOSYA_ILGILISI_GETIR through tumIlgililerUyapButton_ActionPerformed.
	 */
	private UyapButton dosyadakiIlgililerButton(){
		
		if(dosyadakiIlgililerButton == null){
			dosyadakiIlgililerButton = new UyapButton();
			dosyadakiIlgililerButton.setBounds(286, 108, 168, 24);
			dosyadakiIlgililerButton.setText("Dosyadaki İlgililer (1)");
			dosyadakiIlgililerButton.setMnemonic(KeyEvent.VK_1);
		}
		return dosyadakiIlgililerButton;
	}

	private UyapLabel getDosyaninTuruLabel() {
		if(dosyaninTuruLabel == null){
			dosyaninTuruLabel = new UyapLabel();
			dosyaninTuruLabel.setBounds(6, 108, 127, 24);
			dosyaninTuruLabel.setText("Dosyanın Türü");
		}
		return dosyaninTuruLabel;
	}
	private TextField getDosyaninTuruField() {
		if(dosyaninTuruField == null){
			dosyaninTuruField = new TextField();
			dosyaninTuruField.setBounds(136, 108, 141, 24);
			dosyaninTuruField.setReadOnly(true);
		}
		return dosyaninTuruField;
	}
	/**
	 * Bu method dosya bilgilerini günceller.
	 */
	public void dosyaBilgileriUpdate()
	{
	    // Resends the load request with dosyaIdWrapper. The reply goes through processResult
	    // again, where fillTaraflar clears the old party lists before refilling them.
	    sendToServer(DOSYABILGILERI, new Object[]{this.dosyaIdWrapper});
	}
	
    private UyapButton getTensipSorgulaButton()
    {
        if (tensipSorgulaButton == null)
        {
            tensipSorgulaButton = new UyapButton();
            tensipSorgulaButton.setBounds(636, 108, 168, 24);
            tensipSorgulaButton.setText("Tensip Sorgula (3)");
            tensipSorgulaButton.setMnemonic(KeyEvent.VK_3);
        }
        return tensipSorgulaButton;
    }	
    
    /**
     * Visible by default; only the three-argument constructor changes its visibility.
     */
    private UyapButton getTebligSorgulaButton()
    {
        if (tebligSorgulaButton == null)
        {
            tebligSorgulaButton = new UyapButton();
            tebligSorgulaButton.setBounds(811, 108, 168, 24);
            tebligSorgulaButton.setText("Tebliğ Sorgula (4)");
            tebligSorgulaButton.setMnemonic(KeyEvent.VK_4);
        }
        return tebligSorgulaButton;
    }	
}
