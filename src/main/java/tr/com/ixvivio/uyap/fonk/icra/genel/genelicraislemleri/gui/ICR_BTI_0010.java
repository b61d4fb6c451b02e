/*
 * Builds a form that collects a debtor, a ruling (ilam) record, a number of days and a guarantee
 * kind, and sends them with a chosen outgoing document to the server as addMehilVesikasiKaydi.
 * Constructors store the request and incoming-document ids, then initComponents builds a
 * null-layout screen from lazy getters and wires the listeners. afterInit asks the server for the
 * case's ilam records and its debtors with their representatives, and processResult routes each
 * reply by method name into ilamKayitlari or the debtor combo. The chosen radio drives
 * updateFormForMehilType, the ilam pick comes back through update, and kaydet validates and
 * submits. After each load a snapshot is saved, so isDirty measures only user changes.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraSecimTipi;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MehilTeminatDurumu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MehilTeminatTipi;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TeminatTipi;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TahsilatTipi;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MehilVesikasiTipi;
import tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.dvo.TeminatMektubuDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.MehilVesikasiKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.HacizSecimPanel;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.TahsilatDialog;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDosyaSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Implements Observer so that the ilam selection window can push the chosen record back through
 * update; everything else arrives as server replies in processResult.
 */
public class ICR_BTI_0010 extends UyapPanel2 implements Observer
{
	private CloseButton closeButton = null;
	private UyapDefaultButton saveButton = null;
	private UyapComboBox debtorComboBox = null;
	private UyapLabel debtorLabel = null;
	private UyapPanel mehilPanel = null;
	private Dosya_Bilg caseInfoPanel = null;
	private UyapButton tahsilatButton = null;
	private UyapLabel verilenSureLabel = null;
	private TextField verilenSureField = null;
	private UyapButton ilamSecButton = null;
	private UyapButton evrakDetayButton = null;
	private UyapPanel ilamPanel = null;
	private UyapLabel ilamMahkemeLabel = null;
	private UyapLabel kararNoLabel = null;
	private UyapLabel esasNoLabel = null;
	private UyapLabel ilamTarihiLabel = null;
	private TextField ilamKurumField = null;
	private TextField kararNoYilField = null;
	private UyapLabel slashLabel1 = null;
	private TextField kararSiraField = null;
	private TextField esasNoYilField = null;
	private TextField esasNoSiraField = null;
	private UyapDateField ilamTarihiField = null;
	private UyapLabel slashLabel2 = null;
	/**
	 * Kept in a field so that the close listener added in openTeminatWindow can read the selected
	 * guarantee letters from the same window instance.
	 */
	private ICR_BTI_0010_TEM_01 teminatWindow = null;
	private GidenEvrakPanel evrakPanel = null;
	private InitGEvrakPanelDVO evrakInitDVO = null;
	/**
	 * Kaydedilen Evrak DVO nesnesidir
	 */
	private GGEvrakDVO savedEvrakDVO = null;
	/**
	 * Read during construction by getCaseInfoPanel and createEvrakInitDVO, and later by the
	 * tahsilat dialog and the haciz frame, so constructors assign it before calling
	 * initComponents.
	 */
	private BigDecimal istekId = null;
	/**
	 * getEvrakDetayButton reads this when it creates the button and disables it while the value is
	 * null; it must therefore be set before initComponents runs.
	 */
	private BigDecimal gelenEvrakId = null;
	private ICR_BTI_0010_ILA_01 ilamSecWindow = null;
	/**
	 * Stays null until the getTumDosyaIlamKayitlari reply arrives; openIlamSecWindow refuses to
	 * open while it is null.
	 */
	private ArrayList ilamKayitlari = null;
	/**
	 * Set only by update when the ilam window reports a choice; kaydet will not submit while it is
	 * null.
	 */
	private IlamKaydiDVO selectedIlam = null;
	
	/**
	 * Used both as the server method name sent in afterInit and as the key processResult matches
	 * to recognise the debtor list reply.
	 */
	public final static String MEHIL_VESIKASI_VERILECEK_BORCLU_VEKIL="getKisiWithTur";
	private JScrollPane vekilScrollPane = null;
	/**
	 * Created in the field initializer, which runs before any constructor body, so getVekilTable
	 * can bind it and loadVekiller can clear and refill it.
	 */
	private UyapTableModel2 vekilTableModel = new UyapTableModel2( VekilKisiDVOTableAdapter.getColumnNames() );
	private UyapTable vekilTable = null;
	/**
	 * Replaced by whatever the guarantee window returns when it closes; kaydet requires it to be
	 * non-null and non-empty for the second mehil type.
	 */
	private DVOList teminatList = null;
	private UyapButton teminatSecButton = null;
	private CheckBox teminatKismiCheckBox = null;
	private UyapRadioButton mehilTipi1Radio = null, mehilTipi2Radio = null;
	private UyapLabel vekillerLabel = null;
	/**
	 * Groups the three type radios so that selecting one deselects the others;
	 * updateFormForMehilType and kaydet rely on exactly one being selected.
	 */
	private ButtonGroup mehilButtonGroup = new ButtonGroup();
	private TahsilatDialog tahsilatWindow = null;
	/**
	 * Updated only when the tahsilat dialog closes with a non-null list, so an earlier selection
	 * survives a dialog closed without one.
	 */
	private DVOList tahsilatList = null;
	private UyapButton hacizlerButton = null;
	private UyapRadioButton mehilTipi3Radio = null;
	private CheckBox ekMehilCheckBox = null;

	/**
	 * With this constructor istekId and gelenEvrakId stay null, so Dosya_Bilg and the document
	 * panel receive a null request id and the incoming-document button starts disabled.
	 */
	public ICR_BTI_0010()
	{
		super();
		initComponents();
	}

	/**
	 * Both ids are stored before initComponents because the case panel, the document panel setup
	 * and the incoming-document button read them while being built.
	 */
	public ICR_BTI_0010( BigDecimal istekId, BigDecimal gelenEvrakId )
	{
		this.istekId = istekId;
		this.gelenEvrakId = gelenEvrakId;
		initComponents();
	}

	/**
	 * Only the request id is given, so gelenEvrakId stays null and the incoming-document detail
	 * button is created disabled.
	 */
	public ICR_BTI_0010( BigDecimal p_istekId )
	{
		istekId = p_istekId;
		initComponents();
	}

	/**
	 * This method initializes teminatKismiCheckBox
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CheckBox
	 */
	private CheckBox getTeminatKismiCheckBox()
	{
		// Lazy creation; if the CheckBox constructor itself throws, showError reports it and the
		// field stays null, so the getter returns null and tries again on the next call.
		if ( teminatKismiCheckBox == null )
		{
			try
			{
				teminatKismiCheckBox = new CheckBox();
				teminatKismiCheckBox.setBounds( 440, 169, 151, 24 );
				teminatKismiCheckBox.setName( "teminatKismidirUyapCheckBox" );
				teminatKismiCheckBox.setText( "Teminat K\u0131smidir" );
			}
			catch ( java.lang.Throwable e )
			{
				showError( e );
			}
		}
		return teminatKismiCheckBox;
	}

	/**
	 * This method initializes caseInfoPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg
	 */
	private Dosya_Bilg getCaseInfoPanel()
	{
		if ( caseInfoPanel == null )
		{
			try
			{
				// The request id given here lets this panel supply getDosyaID, which afterInit and
				// kaydet pass to every server call, so it has to be built in initComponents before
				// afterInit runs.
				caseInfoPanel = new Dosya_Bilg( istekId );
				caseInfoPanel.setName( "Dosya_Bilg1" );
				caseInfoPanel.setLocation( 5, 5 );
			}
			catch ( java.lang.Throwable e )
			{
				showError( e );
			}
		}
		return caseInfoPanel;
	}

	/**
	 * This method initializes vekilScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getVekilScrollPane()
	{
		if ( vekilScrollPane == null )
		{
			// The field is assigned before getVekilTable is called on the next line; getVekilTable
			// calls back into this getter, and the non-null field stops that call from recursing.
			vekilScrollPane = new javax.swing.JScrollPane();
			vekilScrollPane.setViewportView( getVekilTable() );
			vekilScrollPane.setBounds( 169, 73, 437, 93 );
			vekilScrollPane.setVerticalScrollBarPolicy( javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
			vekilScrollPane.setHorizontalScrollBarPolicy( javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			// The row header view is bound to both the table and this pane, so it needs the pane
			// that has just been created.
			RowHeaderView c1 = new RowHeaderView( getVekilTable(), vekilScrollPane );
			vekilScrollPane.setRowHeaderView( c1 );

		}
		return vekilScrollPane;
	}

	/**
	 * This method initializes vekilTable
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
	 */
	private UyapTable getVekilTable()
	{
		if ( vekilTable == null )
		{
			Hashtable hashtable = new Hashtable();
			hashtable.put( new Integer( 2 ), "" );
			vekilTable = new UyapTable( hashtable );
			vekilTable.setModel( vekilTableModel );
			vekilTable.setName( "vekilleriUyapJTable" );
			// When reached from getVekilScrollPane this returns the pane already under
			// construction, because that getter stored its field before calling here.
			getVekilScrollPane().setColumnHeaderView( vekilTable.getTableHeader() );
			vekilTable.setBounds( 0, 0, 300, 400 );
			getVekilScrollPane().getViewport().setScrollMode( JViewport.BACKINGSTORE_SCROLL_MODE );
		}
		return vekilTable;
	}

	/**
	 * Runs on every debtor combo action and fills the table with the selected debtor's
	 * representatives, wrapped row by row through VekilKisiDVOTableAdapter. With no selection the
	 * cast yields null and the getVekilArrayList call throws; the exception is logged and the
	 * table stays empty because it was cleared first.
	 */
	private void loadVekiller()
	{
		try
		{
			vekilTableModel.clear();
			vekilTableModel.setData( ( ( DosyaSucVekilBilgiliTarafDVO ) getDebtorComboBox().getSelectedItem() ).getVekilArrayList(), VekilKisiDVOTableAdapter.class );
		}
		catch ( Exception e )
		{
			getMylogger().error( e );
		}
	}

	/**
	 * This method initializes closeButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
	 */
	private CloseButton getCloseButton()
	{
		if ( closeButton == null )
		{
			closeButton = new CloseButton();
			closeButton.setBounds( 895, 195, 85, 24 );
		}
		return closeButton;
	}

	/**
	 * This method initializes saveButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton
	 */
	private UyapDefaultButton getSaveButton()
	{
		if ( saveButton == null )
		{
			saveButton = new UyapDefaultButton();
			saveButton.setBounds( 807, 195, 83, 24 );
		}
		return saveButton;
	}

	/**
	 * This method initializes tahsilatButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getTahsilatButton()
	{
		if ( tahsilatButton == null )
		{
			try
			{
				tahsilatButton = new UyapButton();
				tahsilatButton.setSize( 155, 24 );
				tahsilatButton.setName( "tahsilatBilgileriniGirUyapButton" );
				tahsilatButton.setMnemonic( 'T' );
				tahsilatButton.setText( "Tahsilat Se\u00e7" );
				tahsilatButton.setLocation( 241, 195 );
			}
			catch ( java.lang.Throwable e )
			{
				showError( e );
			}
		}
		return tahsilatButton;
	}

	/**
	 * This method initializes ilamSecButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getIlamSecButton()
	{
		if ( ilamSecButton == null )
		{
			try
			{
				ilamSecButton = new UyapButton();
				ilamSecButton.setBounds( 5, 118, 282, 24 );
				ilamSecButton.setName( "ilamiSecIliskilendirUyapButton" );
				ilamSecButton.setMnemonic( 's' );
				ilamSecButton.setText( "\u0130lgili \u0130lam\u0131 Se\u00e7 ve \u0130li\u015fkilendir" );
			}
			catch ( java.lang.Throwable e )
			{
				showError( e );
			}
		}
		return ilamSecButton;
	}

	/**
	 * This method initializes debtorComboBox
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getDebtorComboBox()
	{
		if ( debtorComboBox == null )
		{
			try
			{
				debtorComboBox = new UyapComboBox();
				debtorComboBox.setName( "hazirlanacakBorcluUyapComboBox" );
				debtorComboBox.setBounds( 169, 44, 437, 27 );
			}
			catch ( java.lang.Throwable e )
			{
				showError( e );
			}
		}
		return debtorComboBox;
	}

	/**
	 * This method initializes debtorLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getDebtorLabel()
	{
		if ( debtorLabel == null )
		{
			try
			{
				debtorLabel = new UyapLabel();
				debtorLabel.setName( "hazirlanacakBorcluUyapLabel" );
				debtorLabel.setText( "* Haz\u0131rlanacak Bor\u00e7lu" );
				debtorLabel.setBounds( 9, 44, 155, 24 );
			}
			catch ( java.lang.Throwable e )
			{
				showError( e );
			}
		}
		return debtorLabel;
	}

	/**
	 * This method initializes verilenSureLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getVerilenSureLabel()
	{
		if ( verilenSureLabel == null )
		{
			try
			{
				verilenSureLabel = new UyapLabel();
				verilenSureLabel.setName( "verilenSureUyapLabel" );
				verilenSureLabel.setText( "* Verilen S\u00fcre (G\u00fcn)" );
				verilenSureLabel.setBounds( 9, 169, 155, 24 );
			}
			catch ( java.lang.Throwable e )
			{
				showError( e );
			}
		}
		return verilenSureLabel;
	}

	/**
	 * This method initializes mehilPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getMehilPanel()
	{
		if ( mehilPanel == null )
		{
			try
			{
				mehilPanel = new UyapPanel();
				mehilPanel.setName( "mehilVesikasiIslemleriPanelBase" );
				// The panel uses a null layout, so each child's own setBounds fixes its position;
				// the radios sit on the top row at y 18 and the action buttons along y 195.
				mehilPanel.setBorder( BorderFactory.createTitledBorder( null, "[ Mehil Vesikas\u0131 \u0130\u015flemleri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION ) );
				mehilPanel.setLayout( null );
				mehilPanel.setBounds( 5, 340, 988, 225 );
				mehilPanel.add( getMehilTipi1Radio(), null );
				mehilPanel.add( getMehilTipi2Radio(), null );
				mehilPanel.add( getMehilTipi3Radio(), null );
				// Calling getMehilPanel here returns the panel being built, because the field was
				// assigned a few lines above; the component name is passed as the add constraint.
				getMehilPanel().add( getDebtorComboBox(), getDebtorComboBox().getName() );
				getMehilPanel().add( getDebtorLabel(), getDebtorLabel().getName() );
				mehilPanel.add( getVekilScrollPane(), null );
				getMehilPanel().add( getVerilenSureLabel(), getVerilenSureLabel().getName() );
				getMehilPanel().add( getVerilenSureField(), getVerilenSureField().getName() );
				mehilPanel.add( getEkMehilCheckBox(), null );
				getMehilPanel().add( getTahsilatButton(), getTahsilatButton().getName() );
				mehilPanel.add( getTeminatSecButton(), null );
				mehilPanel.add( getTeminatKismiCheckBox(), null );
				mehilPanel.add( getIlamPanel(), null );
				mehilPanel.add( getHacizlerButton(), null );
				mehilPanel.add( getEvrakDetayButton(), null );
				mehilPanel.add( getSaveButton(), null );
				mehilPanel.add( getCloseButton(), null );
				mehilPanel.add( getVekillerLabel(), null );
				mehilPanel.setOpaque( false );
			}
			catch ( java.lang.Throwable e )
			{
				showError( e );
			}
		}
		return mehilPanel;
	}

	/**
	 * This method initializes verilenSureField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getVerilenSureField()
	{
		if ( verilenSureField == null )
		{
			try
			{
				verilenSureField = new TextField();
				verilenSureField.setSize( 106, 24 );
				// Three characters at most; kaydet later turns this text into an Integer for the
				// day count, and the second mehil type sets it to 45 and locks it.
				verilenSureField.setMaxLength( 3 );
				verilenSureField.setName( "verilenSureFormattedTextField" );
				verilenSureField.setLocation( 169, 169 );
				verilenSureField.setInputMode( 5 );
			}
			catch ( java.lang.Throwable e )
			{
				showError( e );
			}
		}
		return verilenSureField;
	}

	/**
	 * Every caller gets the same fixed message code in a dialog over getUyapPanel; the throwable
	 * passed in is neither shown nor logged here.
	 */
	private void showError( Throwable e )
	{
		UyapMessageDialog.showError( new UygulamaErrorDVO( "UYG_GNL_10025" ), getUyapPanel() );
	}

	/**
	 * Attaches one action listener per control; each getter creates its component if needed, so
	 * this works whether or not the component was already built. It also sets the frame titles.
	 */
	private void initListeners() throws Exception
	{
		getTahsilatButton().addActionListener( new ActionListener()
		{

			public void actionPerformed( ActionEvent actionEvent )
			{
				openTahsilatWindow( actionEvent );
			}
		} );

		getIlamSecButton().addActionListener( new ActionListener()
		{

			public void actionPerformed( ActionEvent actionEvent )
			{
				openIlamSecWindow( actionEvent );
			}
		} );
		// A JComboBox also fires action events when its selection is set in code, so the
		// setSelectedIndex in processResult reloads the representatives as well as user picks do.
		getDebtorComboBox().addActionListener( new ActionListener()
		{

			public void actionPerformed( ActionEvent actionEvent )
			{
				loadVekiller();
			}
		} );
		this.getSaveButton().addActionListener( new ActionListener()
		{

			public void actionPerformed( ActionEvent actionEvent )
			{
				kaydet();
			}
		} );
		this.getCloseButton().addActionListener( new ActionListener()
		{

			public void actionPerformed( ActionEvent actionEvent )
			{
				kapat();
			}
		} );
		this.getTeminatSecButton().addActionListener( new java.awt.event.ActionListener()
		{
			public void actionPerformed( java.awt.event.ActionEvent actionEvent )
			{
				openTeminatWindow();
			}
		} );
		this.getEvrakDetayButton().addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent actionEvent )
			{
				evrakBilg_ActionPerformed();
			}
		} );

		this.getHacizlerButton().addActionListener( new java.awt.event.ActionListener()
		{
			public void actionPerformed( java.awt.event.ActionEvent actionEvent )
			{
				openHacizWindow();
			}
		} );

		// All three radios share one handler; updateFormForMehilType checks which of them is
		// selected, so the source of the event does not matter.
		getMehilTipi1Radio().addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent actionEvent )
			{
				updateFormForMehilType();
			}
		} );

		getMehilTipi2Radio().addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent actionEvent )
			{
				updateFormForMehilType();
			}
		} );
		getMehilTipi3Radio().addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent actionEvent )
			{
				updateFormForMehilType();
			}
		} );
		getFrameNitelik().setTitle( "Mehil Vesikas\u0131 \u0130\u015flemleri (ICR_BTI_0010)" );
		getFrameNitelik().setShortTitle( " Mehil Vesikas\u0131 \u0130\u015flemleri" );
	}

	/**
	 * Gelen Evrak Detayı sınıfına yönlendirir
	 */
	public void evrakBilg_ActionPerformed()
	{
		// Opens the incoming-document detail for gelenEvrakId; the button that leads here is
		// disabled when that id is null.
		new GelenEvrakDialog( getUyapInternalFrame(), "Gelen Evrak Bilgisi", true, true, gelenEvrakId );
	}

	/**
	 * Uses the first person or institution id of the currently selected debtor, wrapped together
	 * with both request ids. On close the window's selection replaces teminatList outright, null
	 * included, unlike the tahsilat flow, which keeps its previous list.
	 */
	private void openTeminatWindow()
	{
		DosyaSucVekilBilgiliTarafDVO tarafDVO = ( DosyaSucVekilBilgiliTarafDVO ) debtorComboBox.getSelectedItem();
		teminatWindow = new ICR_BTI_0010_TEM_01( UyapPanel.getMain_frame(), "Teminat Mektubu Se\u00e7", true, true, new DVOBigDecimalWrapper( istekId ), new DVOBigDecimalWrapper( gelenEvrakId ), new DVOBigDecimalWrapper( tarafDVO.getDosyaKisiDVO().getIlkKisiKurumId() ) );
		teminatWindow.addInternalFrameListener( new UyapInternalFrameAdapter()
		{
			public void internalFrameClosed( InternalFrameEvent e )
			{
				teminatList = teminatWindow.getSecilenTeminatMektuplari();
			}
		} );

	}

	public void yaziHazirlaUyapButton_ActionPerformed()
	{

	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initComponents()
	{
		// Builds and adds the three main areas, groups the radios with the first one selected,
		// wires the listeners and marks save as the default button. Any Throwable on the way goes
		// to showError.
		try
		{
			setName( "ICR_BTI_0010" );
			setLayout( null );

			setSize( 1000, 570 );

			// add items to panel
			add( getCaseInfoPanel(), getCaseInfoPanel().getName() );

			add( getEvrakPanel(), getEvrakPanel().getName() );
			add( getMehilPanel(), getMehilPanel().getName() );

			mehilButtonGroup.add( getMehilTipi1Radio() );
			mehilButtonGroup.add( getMehilTipi2Radio() );
			mehilButtonGroup.add( getMehilTipi3Radio() );
			// Only the default selection is set here; the matching control states are applied
			// later in responseAllCompleted through updateFormForMehilType.
			getMehilTipi1Radio().setSelected( true );

			initListeners();

			getSaveButton().setUyapDefaultButton( true );
		}
		catch ( Throwable throwable )
		{
			showError( throwable );
		}
	}

	/**
	 * Applies the rules for each type: the first enables tahsilat selection and clears the day
	 * count, the second locks the day count at 45 and enables guarantee selection, the third
	 * disables both and clears the partial flag. Each branch also selects the document template.
	 * Lists picked earlier stay in teminatList and tahsilatList, and kaydet reads only the list
	 * for the current type.
	 */
	private void updateFormForMehilType()
	{
		if ( getMehilTipi1Radio().isSelected() )
		{
			getTahsilatButton().setEnabled( true );
			getVerilenSureField().setReadOnly( false );
			getVerilenSureField().contentClear();
			getVerilenSureField().setText( "" );
			getTeminatSecButton().setEnabled( false );
			this.getTeminatKismiCheckBox().setEnabled( true );
			getEvrakPanel().selectSablon( "ICR_MHL_VSK_97", false );
		}
		else if ( getMehilTipi2Radio().isSelected() )
		{
			getTahsilatButton().setEnabled( false );
			getVerilenSureField().setReadOnly( true );
			// The second type uses a fixed, read-only period of 45 days; kaydet sends this value
			// as the duration.
			getVerilenSureField().setText( "45" );
			getTeminatSecButton().setEnabled( true );
			this.getTeminatKismiCheckBox().setEnabled( true );
			getEvrakPanel().selectSablon( "ICR_MHL_VSK_A129_2", true );
		}
		else if ( getMehilTipi3Radio().isSelected() )
		{
			getTahsilatButton().setEnabled( false );
			getVerilenSureField().setReadOnly( false );
			getVerilenSureField().setText( "" );
			getTeminatSecButton().setEnabled( false );
			this.getTeminatKismiCheckBox().setEnabled( false );
			// The third type unticks the partial box as well as disabling it, so kaydet records
			// TAMAMI for it because the box is not selected.
			this.getTeminatKismiCheckBox().setSelected( false );
			getEvrakPanel().selectSablon( "ICR_MHL_VSK_97", false );
		}
	}

	private void openTahsilatWindow( ActionEvent actionEvent )
	{
		// The dialog is given the request id and the MEHIL_VESIKASI kind; its result is read only
		// when it closes, through the listener below.
		tahsilatWindow = new TahsilatDialog( istekId, TahsilatTipi.MEHIL_VESIKASI, getParentUyapInternalFrameBase(), "Tahsilat \u0130li\u015fkisi", false, true );
		tahsilatWindow.addInternalFrameListener( new UyapInternalFrameAdapter()
		{
			public void internalFrameClosed( InternalFrameEvent e )
			{
				// A null result leaves the earlier tahsilatList in place, so closing the dialog
				// without a selection does not discard a previous choice.
				if ( tahsilatWindow.getSelectedTahsilatList() != null )
				{
					tahsilatList = tahsilatWindow.getSelectedTahsilatList();
				}
			}
		} );
	}

	private void openIlamSecWindow( ActionEvent actionEvent )
	{
		// The ilam list comes from the reply to the request sent in afterInit; until it arrives
		// the error code ICR_GNL_10020 is shown and no window opens.
		if ( ilamKayitlari == null )
		{
			UyapMessageDialog.showError( new IcraErrorDVO( "ICR_GNL_10020" ), getUyapInternalFrame() );
			return;
		}

		ilamSecWindow = new ICR_BTI_0010_ILA_01( getUyapPanel(), "Dosyaya Ait Ilam Kayitlari", true, true );
		// Attaching first lets the window report its selection back through update; notifyEvent
		// then passes the loaded records to it with event type 0 before it is made visible.
		ilamSecWindow.attach( this );
		ilamSecWindow.notifyEvent( 0, ilamSecWindow.getSubjectName(), new Object[] { ilamKayitlari } );
		ilamSecWindow.setVisible( true );
	}

	/**
	 * Dispatches server replies by method name; any other name is ignored. The debtor and ilam
	 * branches save a snapshot after loading so that the loaded data does not count as a user
	 * change in isDirty.
	 */
	public void processResult( String metodAdi, Object[] returnValues )
	{
		if ( metodAdi.equals( MEHIL_VESIKASI_VERILECEK_BORCLU_VEKIL ) )
		{
			DVOList pairs = ( DVOList ) returnValues[0];
			// The debtor list's iterator feeds a new model; the first entry is then selected when
			// the list is non-empty, which also triggers loadVekiller through the combo listener.
			ComboListModel model = new ComboListModel( pairs.getIterator(), true, false );
			getDebtorComboBox().setModel( model );
			if ( getDebtorComboBox().getItemCount() > 0 )
				getDebtorComboBox().setSelectedIndex( 0 );
			getOwnerUyapInternalFrame().saveSnap();
		}
		else if ( metodAdi.equals( "getTumDosyaIlamKayitlari" ) )
		{
			if ( returnValues[0] instanceof ErrorDVO )
			{
				ErrorDVO errorDVO = ( ErrorDVO ) returnValues[0];
				UyapMessageDialog.showError( ( ErrorDVO ) returnValues[0], getUyapInternalFrame() );
			}
			else
			{
				// Only the plain ArrayList is kept; openIlamSecWindow later hands it to the
				// selection window.
				ilamKayitlari = ( ( DVOList ) returnValues[0] ).getArrayList();
				getOwnerUyapInternalFrame().saveSnap();
			}
		}
		else if ( metodAdi.equals( "addMehilVesikasiKaydi" ) )
		{
			if ( returnValues[0] instanceof ErrorDVO )
			{
				// A server-side error is logged by its code and shown; save stays enabled so the
				// user can retry.
				ErrorDVO error = ( ErrorDVO ) returnValues[0];
				getMylogger().debug( error.getErrorCode() );
				UyapMessageDialog.showError( error, getUyapInternalFrame() );
			}
			else if ( returnValues[0] instanceof GGEvrakDVO )
			{
				savedEvrakDVO = ( GGEvrakDVO ) returnValues[0];
				// After a successful save the button is disabled so the same record is not sent
				// again, and the document panel reloads the saved document by its id.
				getSaveButton().setEnabled( false );
				getEvrakPanel().loadEvrak( savedEvrakDVO.getGgEvrakId(), null, 2 );
				// The fixed message code UYG_GNL_10008 is shown through the same dialog call used
				// for errors.
				UyapMessageDialog.showError( new UygulamaErrorDVO( "UYG_GNL_10008" ), getOwnerUyapInternalFrame() );
				getOwnerUyapInternalFrame().saveSnap();
			}
		}
	}

	/**
	 * Any server communication error produces the same fixed message code; the details in
	 * serverError are not shown.
	 */
	public void setError( ServerErrorInfo serverError )
	{
		UyapMessageDialog.showError( new UygulamaErrorDVO( "UYG_GNL_10031" ), getUyapPanel() );
	}

	public boolean kapat()
	{
		// Uses the field directly, which initComponents has already filled through getCloseButton;
		// the close button's result is returned as is.
		return closeButton.close();
	}

	public boolean isDirty()
	{
		// Compares current state with the snapshots saved after loading, either the frame's own or
		// the document panel's.
		return getOwnerUyapInternalFrame().isSnapChanged() || getEvrakPanel().isSnapChanged();
	}

	/**
	 * Checks run in order: document, ilam, debtor, day count; each failure shows GUI_GNL_10001
	 * with the field's label, focuses that control and stops. The record is then built and sent
	 * with per-type extras. Example: second type, 45 days, partial box unticked, two letters both
	 * DEFAULT, template ICR_MHL_VSK_A129_2 gives TAMAMI and TEMINAT_MEKTUBU, passes the template
	 * check and is sent with teminatList as a fourth argument.
	 */
	public void kaydet()
	{

		// With no selected document the method returns without any message.
		if ( getEvrakPanel().getSelectedEvrak() == null )
			return;

		if ( selectedIlam == null )
		{
			ArrayList list = new ArrayList( 0 );
			list.add( new GuiErrorDVO( "GUI_GNL_10001", getIlamSecButton().getText() ) );
			UyapMessageDialog.showErrors( list, getUyapInternalFrame() );
			getIlamSecButton().requestFocus( true );
			return;
		}

		if ( debtorComboBox.getSelectedItem() == null )
		{
			ArrayList list = new ArrayList( 0 );
			list.add( new GuiErrorDVO( "GUI_GNL_10001", "Bor\u00e7lu" ) );
			UyapMessageDialog.showErrors( list, getUyapInternalFrame() );
			getDebtorComboBox().requestFocus( true );
			return;
		}

		if ( getVerilenSureField().getText().equals( "" ) )
		{
			ArrayList list = new ArrayList( 0 );
			list.add( new GuiErrorDVO( "GUI_GNL_10001", "Mehil Vesikas\u0131 \u0130\u00e7in Verilen S\u00fcre" ) );
			UyapMessageDialog.showErrors( list, getUyapInternalFrame() );
			getVerilenSureField().requestFocus();
			return;
		}

		MehilVesikasiKaydiDVO mehilVesiKaydiDVO = new MehilVesikasiKaydiDVO();
		// The debtor is taken from the combo model's selection, the same item checked for null
		// above, and only its first person or institution id is stored.
		mehilVesiKaydiDVO.setBorcluID(  ( ( DosyaSucVekilBilgiliTarafDVO ) ( debtorComboBox.getModel().getSelectedItem() ) ).getDosyaKisiDVO().getIlkKisiKurumId( ) );
		getMylogger().debug( "secilen ilam kayit ID : " + selectedIlam.getKayitID() );
		mehilVesiKaydiDVO.setIlamKayitID( selectedIlam.getKayitID() );
		mehilVesiKaydiDVO.setSure( new Integer( verilenSureField.getText() ) );
		// The partial box maps to KISMI when ticked and TAMAMI otherwise; the third type has it
		// cleared and disabled, so it yields TAMAMI.
		if ( getTeminatKismiCheckBox().isSelected() )
		{
			mehilVesiKaydiDVO.setMehilTeminatDurumu( MehilTeminatDurumu.KISMI );
		}
		else
		{
			mehilVesiKaydiDVO.setMehilTeminatDurumu( MehilTeminatDurumu.TAMAMI );
		}
		if ( getMehilTipi1Radio().isSelected() )
		{
			mehilVesiKaydiDVO.setMehilTeminatTipi( MehilTeminatTipi.TAHSILAT );
		}
		else if ( getMehilTipi2Radio().isSelected() )
		{
			mehilVesiKaydiDVO.setMehilTeminatTipi( MehilTeminatTipi.TEMINAT_MEKTUBU );
		}
		else
		{
			mehilVesiKaydiDVO.setMehilTeminatTipi( MehilTeminatTipi.TEMINATSIZ );
		}
		if ( getEkMehilCheckBox().isSelected() )
			mehilVesiKaydiDVO.setMehilVesikasiTipi( MehilVesikasiTipi.EK );
		else
			mehilVesiKaydiDVO.setMehilVesikasiTipi( MehilVesikasiTipi.NORMAL );
		// The guarantee list is checked after the record is built, so a missing selection returns
		// without sending anything.
		if ( getMehilTipi2Radio().isSelected() )
		{
			if ( teminatList == null || teminatList.getSize() == 0 )
			{
				ArrayList list = new ArrayList( 0 );
				list.add( new GuiErrorDVO( "GUI_GNL_10001", "Teminat Se\u00e7" ) );
				UyapMessageDialog.showErrors( list, getUyapInternalFrame() );
				getTeminatSecButton().requestFocus();
				return;
			}
			// the A129_2 template needs only default guarantees, the 97 template none of them
			if ( ( evrakPanel.getSelectedEvrak().getSablonDVO().getSablonTurKodu().equals( "ICR_MHL_VSK_A129_2" ) && !allDefaultTeminat( teminatList ) ) || ( evrakPanel.getSelectedEvrak().getSablonDVO().getSablonTurKodu().equals( "ICR_MHL_VSK_97" ) && containsDefaultTeminat( teminatList ) ) )
			{
				UyapMessageDialog.showError( new IcraErrorDVO( "ICR_GNL_10393" ), getOwnerUyapInternalFrame() );
				return;
			}
			sendToServer( "addMehilVesikasiKaydi", new Object[] { mehilVesiKaydiDVO, caseInfoPanel.getDosyaID(), evrakPanel.getSelectedEvrak(), teminatList } );
		}
		else if ( getMehilTipi1Radio().isSelected() )
		{
			// Null means no tahsilat dialog has returned a list yet; an empty list is reported
			// separately below with its own label.
			if ( tahsilatList == null )
			{
				ArrayList list = new ArrayList( 0 );
				list.add( new GuiErrorDVO( "GUI_GNL_10001", "Tahsilat Se\u00e7" ) );
				UyapMessageDialog.showErrors( list, getUyapInternalFrame() );
				getTahsilatButton().requestFocus();
				return;
			}
			if ( tahsilatList.getSize() == 0 )
			{
				ArrayList list = new ArrayList( 0 );
				list.add( new GuiErrorDVO( "GUI_GNL_10001", "Teminat Mektubu Se\u00e7/Gir" ) );
				UyapMessageDialog.showErrors( list, getUyapInternalFrame() );
				getTahsilatButton().requestFocus();
				return;
			}
			// For this type the selected tahsilat list travels inside the record, so the server
			// call gets only three arguments.
			mehilVesiKaydiDVO.setIliskiliTahsilatIDList( tahsilatList );
			sendToServer( "addMehilVesikasiKaydi", new Object[] { mehilVesiKaydiDVO, caseInfoPanel.getDosyaID(), evrakPanel.getSelectedEvrak() } );
		}
		else if ( getMehilTipi3Radio().isSelected() )
		{
			// The third type adds no extra checks or lists beyond the fields validated above.
			sendToServer( "addMehilVesikasiKaydi", new Object[] { mehilVesiKaydiDVO, caseInfoPanel.getDosyaID(), evrakPanel.getSelectedEvrak() } );
		}
	}

	/**
	 * Scans the whole list without stopping early and returns true if any letter has the DEFAULT
	 * type; an empty list returns false. Each element is cast to TeminatMektubuDVO.
	 */
	private boolean containsDefaultTeminat( DVOList list )
	{
		boolean bool = false;
		int size = list.getSize();
		TeminatMektubuDVO dvo = null;
		for ( int i = 0; i < size; i++ )
		{
			dvo = ( TeminatMektubuDVO ) list.getDVO( i );
			if ( dvo.getTeminatTip().equals( TeminatTipi.DEFAULT ) )
				bool = true;
		}
		return bool;
	}

	/**
	 * Returns false as soon as one letter is not DEFAULT, though the loop still visits every
	 * element; an empty list returns true, but kaydet rejects empty lists before calling this.
	 */
	private boolean allDefaultTeminat( DVOList list )
	{
		boolean bool = true;
		int size = list.getSize();
		TeminatMektubuDVO dvo = null;
		for ( int i = 0; i < size; i++ )
		{
			dvo = ( TeminatMektubuDVO ) list.getDVO( i );
			if ( !dvo.getTeminatTip().equals( TeminatTipi.DEFAULT ) )
				bool = false;
		}
		return bool;
	}

	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.fonk.icra.gui.Observer#update(int, java.lang.String, java.lang.Object[])
	 */
	public void update( int type, String p_subjectName, Object[] optionalData )
	{
		// Acts only on notifications from the current ilam window, matched by subject name; the
		// first element of optionalData is taken as the chosen IlamKaydiDVO.
		if ( ilamSecWindow != null && ilamSecWindow.getSubjectName().equals( p_subjectName ) )
		{
			selectedIlam = ( IlamKaydiDVO ) optionalData[0];

			// The read-only fields already exist here because getIlamPanel created them during
			// initComponents; they show the chosen record's court, decision and file numbers and
			// date.
			ilamKurumField.setText( selectedIlam.getIlamKurumAd() );
			kararNoYilField.setText( selectedIlam.getIlamKararNoYil() );
			kararSiraField.setText( selectedIlam.getIlamKararSira() );
			esasNoYilField.setText( selectedIlam.getIlamDosyaNoYil() );
			esasNoSiraField.setText( selectedIlam.getIlamDosyaSira() );
			ilamTarihiField.setTimestamp( selectedIlam.getIlamTarihi() );
		}
	}

	/**
	 * This method initializes ilamPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getIlamPanel()
	{
		// Groups the read-only ilam fields with the button that opens the selection window; the
		// fields are filled only by update.
		if ( ilamPanel == null )
		{
			ilamPanel = new UyapPanel();
			ilamPanel.setLayout( null );
			ilamPanel.add( getIlamMahkemeLabel(), null );
			ilamPanel.add( getKararNoLabel(), null );
			ilamPanel.add( getEsasNoLabel(), null );
			ilamPanel.add( getIlamTarihiLabel(), null );
			ilamPanel.add( getIlamKurumField(), null );
			ilamPanel.add( getKararNoYilField(), null );
			ilamPanel.add( getSlashLabel1(), null );
			ilamPanel.add( getKararSiraField(), null );
			ilamPanel.add( getEsasNoYilField(), null );
			ilamPanel.add( getEsasNoSiraField(), null );
			ilamPanel.add( getIlamTarihiField(), null );
			ilamPanel.add( getSlashLabel2(), null );
			ilamPanel.add( getIlamSecButton(), getIlamSecButton().getName() );
			ilamPanel.setBounds( 613, 46, 367, 146 );
			ilamPanel.setBorder( BorderFactory.createTitledBorder( null, "[ \u0130lam Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION ) );
			ilamPanel.setOpaque( false );
		}
		return ilamPanel;
	}

	/**
	 * This method initializes ilamMahkemeLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getIlamMahkemeLabel()
	{
		if ( ilamMahkemeLabel == null )
		{
			ilamMahkemeLabel = new UyapLabel();
			ilamMahkemeLabel.setBounds( 5, 18, 152, 24 );
			ilamMahkemeLabel.setText( "\u0130lami Veren Mahkeme" );
		}
		return ilamMahkemeLabel;
	}

	/**
	 * This method initializes kararNoLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getKararNoLabel()
	{
		if ( kararNoLabel == null )
		{
			kararNoLabel = new UyapLabel();
			kararNoLabel.setBounds( 5, 43, 152, 24 );
			kararNoLabel.setText( "\u0130lam\u0131n Karar Numaras\u0131" );
		}
		return kararNoLabel;
	}

	/**
	 * This method initializes esasNoLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getEsasNoLabel()
	{
		if ( esasNoLabel == null )
		{
			esasNoLabel = new UyapLabel();
			esasNoLabel.setBounds( 5, 68, 151, 24 );
			esasNoLabel.setText( "\u0130lam\u0131n Esas Numaras\u0131" );
		}
		return esasNoLabel;
	}

	/**
	 * This method initializes ilamTarihiLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getIlamTarihiLabel()
	{
		if ( ilamTarihiLabel == null )
		{
			ilamTarihiLabel = new UyapLabel();
			ilamTarihiLabel.setBounds( 5, 93, 151, 24 );
			ilamTarihiLabel.setText( "\u0130lam Tarihi" );
		}
		return ilamTarihiLabel;
	}

	/**
	 * This method initializes ilamKurumField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getIlamKurumField()
	{
		if ( ilamKurumField == null )
		{
			ilamKurumField = new TextField();
			ilamKurumField.setBounds( 165, 18, 185, 24 );
			ilamKurumField.setReadOnly( true );
		}
		return ilamKurumField;
	}

	/**
	 * This method initializes kararNoYilField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getKararNoYilField()
	{
		if ( kararNoYilField == null )
		{
			kararNoYilField = new TextField();
			kararNoYilField.setBounds( 165, 43, 43, 24 );
			kararNoYilField.setReadOnly( true );
		}
		return kararNoYilField;
	}

	/**
	 * This method initializes slashLabel1
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getSlashLabel1()
	{
		if ( slashLabel1 == null )
		{
			slashLabel1 = new UyapLabel();
			slashLabel1.setBounds( 210, 43, 14, 24 );
			slashLabel1.setText( " /" );
		}
		return slashLabel1;
	}

	/**
	 * This method initializes kararSiraField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getKararSiraField()
	{
		if ( kararSiraField == null )
		{
			kararSiraField = new TextField();
			kararSiraField.setBounds( 229, 43, 57, 24 );
			kararSiraField.setReadOnly( true );
		}
		return kararSiraField;
	}

	/**
	 * This method initializes esasNoYilField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getEsasNoYilField()
	{
		if ( esasNoYilField == null )
		{
			esasNoYilField = new TextField();
			esasNoYilField.setBounds( 165, 68, 43, 24 );
			esasNoYilField.setReadOnly( true );
		}
		return esasNoYilField;
	}

	/**
	 * This method initializes esasNoSiraField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getEsasNoSiraField()
	{
		if ( esasNoSiraField == null )
		{
			esasNoSiraField = new TextField();
			esasNoSiraField.setBounds( 229, 68, 57, 24 );
			esasNoSiraField.setReadOnly( true );
		}
		return esasNoSiraField;
	}

	/**
	 * This method initializes ilamTarihiField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField
	 */
	private UyapDateField getIlamTarihiField()
	{
		if ( ilamTarihiField == null )
		{
			ilamTarihiField = new UyapDateField();
			ilamTarihiField.setBounds( 165, 93, 121, 24 );
			ilamTarihiField.setReadOnly( true );
		}
		return ilamTarihiField;
	}

	/**
	 * This method initializes slashLabel2
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getSlashLabel2()
	{
		if ( slashLabel2 == null )
		{
			slashLabel2 = new UyapLabel();
			slashLabel2.setBounds( 210, 68, 14, 24 );
			slashLabel2.setText( " /" );
		}
		return slashLabel2;
	}

	/**
	 * This method initializes teminatSecButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getTeminatSecButton()
	{
		if ( teminatSecButton == null )
		{
			teminatSecButton = new UyapButton();
			teminatSecButton.setBounds( 401, 195, 106, 25 );
			teminatSecButton.setText( "Teminat Se\u00e7" );
			teminatSecButton.setMnemonic( 'm' );
		}
		return teminatSecButton;
	}

	/**
	 * This method initializes evrakDetayButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getEvrakDetayButton()
	{
		if ( evrakDetayButton == null )
		{
			evrakDetayButton = new UyapButton();
			evrakDetayButton.setBounds( 664, 195, 138, 24 );
			evrakDetayButton.setText( "Gelen Evrak Detay" );
			// gelenEvrakId is read only at creation, which is why constructors must set it before
			// initComponents.
			if ( gelenEvrakId == null )
				evrakDetayButton.setEnabled( false );
			evrakDetayButton.setMnemonic( 'v' );
		}
		return evrakDetayButton;
	}

	/**
	 * This method initializes evrakPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.evrak.giden.gui.EvrakPanel
	 */
	private GidenEvrakPanel getEvrakPanel()
	{
		if ( evrakPanel == null )
		{
			evrakPanel = new GidenEvrakPanel();
			evrakPanel.setBounds( 5, 147, 990, 195 );
			// initPanel needs the init DVO at creation, and that DVO carries istekId, so the
			// request id must already be set; the concrete template is chosen later by
			// updateFormForMehilType.
			evrakPanel.initPanel( createEvrakInitDVO() );
		}
		return evrakPanel;
	}

	/**
	 * Stores the DVO in evrakInitDVO as well as returning it. The kind code ICR_MHL_VSK is the
	 * shared prefix of the ICR_MHL_VSK_97 and ICR_MHL_VSK_A129_2 template codes that
	 * updateFormForMehilType selects.
	 */
	private InitGEvrakPanelDVO createEvrakInitDVO()
	{
		evrakInitDVO = new InitGEvrakPanelDVO();
		evrakInitDVO.getEvrakParamDVO().setIstekId( istekId );
		evrakInitDVO.getEvrakParamDVO().setIstekTuru( 3 );
		evrakInitDVO.getEvrakKodKriterDVO().setChTurKodu( "ICR_MHL_VSK" );
		evrakInitDVO.setOpType( "gdnevrols" );
		return evrakInitDVO;
	}

	public Component getComponentForFocus()
	{
		// Initial focus goes to the first type radio, which initComponents selects by default.
		return getMehilTipi1Radio();
	}

	/**
	 * This method initializes mehilTipi1Radio
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
	 */
	private UyapRadioButton getMehilTipi1Radio()
	{
		if ( mehilTipi1Radio == null )
		{
			mehilTipi1Radio = new UyapRadioButton();
			mehilTipi1Radio.setBounds( 9, 18, 294, 24 );
			// The label is read from MehilTeminatTipi.ADLAR at the index of the same constant
			// kaydet stores for this radio, so the caption and the saved type match.
			mehilTipi1Radio.setText( MehilTeminatTipi.ADLAR[ MehilTeminatTipi.TAHSILAT.intValue() ] + " Mehil Vesikas\u0131" );
		}
		return mehilTipi1Radio;
	}

	/**
	 * This method initializes mehilTipi2Radio
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
	 */
	private UyapRadioButton getMehilTipi2Radio()
	{
		if ( mehilTipi2Radio == null )
		{
			mehilTipi2Radio = new UyapRadioButton();
			mehilTipi2Radio.setBounds( 312, 18, 294, 24 );
			mehilTipi2Radio.setText( MehilTeminatTipi.ADLAR[ MehilTeminatTipi.TEMINAT_MEKTUBU.intValue() ] + " Mehil Vesikas\u0131" );
		}
		return mehilTipi2Radio;
	}

	/**
	 * This method initializes vekillerLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getVekillerLabel()
	{
		if ( vekillerLabel == null )
		{
			vekillerLabel = new UyapLabel();
			vekillerLabel.setBounds( 9, 73, 155, 24 );
			vekillerLabel.setText( "Vekilleri" );
		}
		return vekillerLabel;
	}

	/**
	 * Once all replies have arrived, the form state for the selected radio is applied and a
	 * snapshot is saved, so these changes made in code do not mark the form dirty.
	 */
	public void responseAllCompleted()
	{
		updateFormForMehilType();
		getOwnerUyapInternalFrame().saveSnap();
	}

	/**
	 * This method initializes hacizlerButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getHacizlerButton()
	{
		if ( hacizlerButton == null )
		{
			hacizlerButton = new UyapButton();
			hacizlerButton.setBounds( 512, 195, 147, 24 );
			hacizlerButton.setText( "Dosyadaki Hacizler" );
			hacizlerButton.setMnemonic( 'D' );
		}
		return hacizlerButton;
	}

	private void openHacizWindow()
	{
		MainFrame mainframe = UyapPanel.getMain_frame();
		// Opens HacizSecimPanel through the main frame by class name, passing the request id and
		// the DOSYADAKI_HACIZLER selection kind as constructor data.
		mainframe.openFrame( HacizSecimPanel.class.getName(), new Object[] { istekId, IcraSecimTipi.DOSYADAKI_HACIZLER } );
	}

	/**
	 * This method initializes mehilTipi3Radio
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
	 */
	private UyapRadioButton getMehilTipi3Radio()
	{
		if ( mehilTipi3Radio == null )
		{
			mehilTipi3Radio = new UyapRadioButton();
			mehilTipi3Radio.setBounds( 618, 18, 294, 24 );
			mehilTipi3Radio.setText( MehilTeminatTipi.ADLAR[ MehilTeminatTipi.TEMINATSIZ.intValue() ] + " Mehil Vesikas\u0131" );
		}
		return mehilTipi3Radio;
	}

	/**
	 * This method initializes ekMehilCheckBox
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CheckBox
	 */
	private CheckBox getEkMehilCheckBox()
	{
		if ( ekMehilCheckBox == null )
		{
			ekMehilCheckBox = new CheckBox();
			ekMehilCheckBox.setBounds( 285, 169, 151, 24 );
			ekMehilCheckBox.setText( "Ek Mehil Vesikas\u0131" );
		}
		return ekMehilCheckBox;
	}

	/**
	 * Runs after construction, when caseInfoPanel already exists and can supply the case id for
	 * both requests; their replies are handled in processResult.
	 */
	protected void afterInit()
	{
		setFocusManager( new UyapFocusManager( this ) );
		sendToServer( "getTumDosyaIlamKayitlari", new Object[] { caseInfoPanel.getDosyaID() } );
		// Only the debtor role is requested, with representative data, so each combo entry carries
		// the list that loadVekiller shows.
		int[] tarafRolleri = new int[] { TarafRolAdlari.BORCLU };
		DosyaKisiDosyaSucDVO kisiDVO = new DosyaKisiDosyaSucDVO();
		kisiDVO.setDosyaId( caseInfoPanel.getDosyaID().getValue() );
		kisiDVO.setTarafRolu( tarafRolleri );
		kisiDVO.setVekilBilgisiIsteniyor( true );
		sendToServer( MEHIL_VESIKASI_VERILECEK_BORCLU_VEKIL, new Object[] { kisiDVO } );
		// Takes the baseline snapshot before any reply arrives; processResult and
		// responseAllCompleted save it again after loading.
		getOwnerUyapInternalFrame().saveSnap();
	}

}
