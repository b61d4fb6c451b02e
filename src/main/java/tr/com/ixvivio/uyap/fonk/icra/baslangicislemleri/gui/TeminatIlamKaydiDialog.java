/*
 * Shows a modal form for one teminat ilam record. The form has a required currency amount,
 * free-text fields, a receipt date and two code combos. Each component is built lazily by its
 * getter, and init triggers all of them through setContentPane, so fields are prefilled from
 * whatever DVO is held at that moment. OK runs save, which checks the amount and copies the form
 * into the DVO, creating one if none was given. It then hands the DVO to every attached observer
 * as an EKLE event and closes. The owner panel's snapshot is retaken after setup and after each
 * notification.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TeminatIlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TeminatNedenleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TeminatTipleri;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;

/**
 * As the Subject, it lets observers registered with attach receive the saved DVO through
 * notifyEvent. Observers sit in a HashMap, so no attach order is kept.
 */
public class TeminatIlamKaydiDialog 
        extends UyapDialog 
        implements Subject {

    private UyapComboBox teminatNedeniComboBox = null;
    private UyapLabel teminatNedeniLabel = null;
    private UyapPanel contentPanel = null;
    private JLabel teminatTutariLabel = null;
    private JLabel ilamAciklamaLabel = null;
    private JLabel tahsilatMakbuzNoLabel = null;
    private JLabel tahsilatMakbuzTarihiLabel = null;
    private JLabel teminatiVerenKurumLabel = null;
    private JLabel teminatNoLabel = null;
    private CurrencyField teminatTutarField = null;
    private DateField tahsilatMakbuzTarihiField = null;	
    private UyapComboBox teminatTipiComboBox = null;
    private UyapDefaultButton okButton = null;
    /**
     * This is the record being edited, and it is null for a new entry until save creates one. Its
     * values are read only when each field is first built, so replacing it later does not refill
     * the form.
     */
    private TeminatIlamKaydiDVO dvo = null;
    private UyapPanel dialogPanel = null;	
    private CloseButton cancelButton = null;
    /**
     * Set to true only after observers have been notified, just before the dialog closes.
     */
    private boolean saved = false;

    /**
     * Passed as subjectName in every notification, so observers can tell which dialog sent it.
     */
    public final static String SUBJECT_NAME = "TeminatIlamKaydiDialog"; 

    /**
     * This is the event id that save sends. Save sends it for both empty and prefilled records;
     * GUNCELLENDI is not passed by any code in this class.
     */
    public final static int EKLE = 0;
    public final static int GUNCELLENDI = 1;

    // Gözlemci listesi
    private HashMap observers = new HashMap();

    /**
     * Only the BigDecimal constructor sets this. With the other constructors, save keeps the
     * record id the passed DVO already had.
     */
    private BigDecimal ilamKayitId = null;
    private UyapLabel teminatTipiLabel = null;
	private TextField ilamAciklamaField = null;
	private TextField tahsilatMakbuzNoField = null;
	private TextField teminatNoField = null;
	private TextField teminatiVerenKurumField = null;


	/**
	 * Defaults to true. Only the six-argument constructor can set it to false, and init then calls
	 * setReadOnlyMode as its last step.
	 */
	private boolean editable = true;
    
    /**
     * Opens the form with no DVO and no ilam id. The fields start empty, and save builds a fresh
     * DVO without setting an ilam record id.
     */
    public TeminatIlamKaydiDialog ( ) 
    {
    	init ( );
    }  

    /**
     * Teminat İlam Kaydı girişi için dialog	
     * @param this_InternalFrame
     * @param string_Title
     * @param modal
     * @param b_closable
     * @param editable
     * @param dvo
     */
    public TeminatIlamKaydiDialog ( JInternalFrame this_InternalFrame, 
			                        String string_Title, 
			                        boolean modal, 
			                        boolean b_closable, 
			                        boolean editable,
			                        TeminatIlamKaydiDVO dvo ) 
	{
		// The owner frame, title, modality and closability go to UyapDialog. The other two
		// constructors use the superclass default instead.
		super ( this_InternalFrame, 
	    		string_Title, 
	    		modal, 
	    		b_closable );
		
		// dvo and editable must be assigned before init. The lazy field getters read dvo when they
		// first run, and init checks editable at its end.
		this.dvo = dvo;		
		this.editable = editable;
		
		init ( );
    }
    
	/**
	 * Teminat İlam Kaydı girişi için dialog	
	 * @param ilamKayitID
	 */
	public TeminatIlamKaydiDialog ( BigDecimal ilamKayitID )
	{
		// Only the id is kept and dvo stays null, so the form opens empty and save builds a new
		// DVO carrying this id.
		this.ilamKayitId = ilamKayitID;	
		init();
	}
    
    /**
     * Dialog bileşenleri hazırlanır.
     */
    private void init ( ) 
    {
        try 
        {
			// Setting the content pane first builds every component via getContentPanel and
			// getDialogPanel. That way the combos and fields exist before the models and
			// selections below are applied.
			this.setContentPane ( getContentPanel ( ) );
			this.setSize ( 500, 411 );
			
			// Teminat Tipi Combo Boxa dataSet doldurulur ve görünür kılınır
			ArrayList alist = new ArrayList ( );
			// A blank entry with value -1 goes at index 0 of both combos, so real choices start at
			// index 1. The same object is shared by both lists.
			ComboGenelIntegerDVO seciniz = new ComboGenelIntegerDVO ( );
            seciniz.setComboText ( "" );
            seciniz.setComboDeger ( new Integer ( -1 ) );
            
            alist.add ( seciniz );
            // Label i becomes value i at list position i + 1. For example, with three labels the
            // combo holds values -1, 0, 1, 2 at positions 0 to 3. Inside the loop, the local dvo
            // shadows the field, which is why the field is written this.dvo below.
            for ( int i = 0; i < TeminatTipleri.labels.length; i++ ) 
            {
                ComboGenelIntegerDVO dvo = new ComboGenelIntegerDVO ( );
                dvo.setComboText ( TeminatTipleri.labels[i] );
                dvo.setComboDeger ( new Integer(i) );
                alist.add ( dvo );
            } 
			ComboListModel dataSet_UyapComboTeminatTipi = new ComboListModel ( alist.iterator ( ), true, false );									
			this.getTeminatTipiComboBox ( ).setModel ( dataSet_UyapComboTeminatTipi );
			
			//Teminat Nedeni Combo Boxa dataSet doldurulur ve görünür kılınır
			ArrayList alist2 = new ArrayList ( );
			alist2.add ( seciniz );
            // Same layout as the tip list: label i carries value i at position i + 1, after the
            // shared blank entry.
            for ( int i = 0; i < TeminatNedenleri.labels.length; i++ ) 
            {
                ComboGenelIntegerDVO dvo2 = new ComboGenelIntegerDVO ( );
                dvo2.setComboText ( TeminatNedenleri.labels[i] );
                dvo2.setComboDeger ( new Integer(i) );
                alist2.add ( dvo2 );
            } 
			ComboListModel dataSet_UyapComboTeminatNedeni = new ComboListModel ( alist2.iterator ( ), true, false );
			this.getTeminatNedeniComboBox ( ).setModel ( dataSet_UyapComboTeminatNedeni );
			
	        if ( this.dvo != null )
	        {	        
		        // The stored code is shifted by one to skip the blank entry, so a teminatTipi of 2
		        // selects position 3. A null code leaves the combo's selection as the model set
		        // it.
		        if ( this.dvo.getTeminatTipi ( ) != null )
		            this.getTeminatTipiComboBox ( ).setSelectedIndex ( this.dvo.getTeminatTipi ( ).intValue ( ) + 1 );
		
				if ( this.dvo.getTeminatNedeni ( ) != null )
		            this.getTeminatNedeniComboBox ( ).setSelectedIndex ( this.dvo.getTeminatNedeni ( ).intValue ( ) + 1 );
	        }
            
			// The snapshot is taken only after every field and both combos have been filled from
			// the DVO.
			getOwnerUyapPanelModal( ).saveSnap( );
			
			this.addListeners ( );
			this.setFocusManager ( new UyapFocusManager ( this ) );
			
			this.getOkButton ( ).setUyapDefaultButton ( true );
			
			// Read-only mode is applied last, after the form is filled, so the fields keep their
			// DVO values but cannot be edited.
			if ( !editable )
				setReadOnlyMode ( );
        }
        catch ( Throwable ex ) 
        {
            // Any failure during setup is only logged. No message is shown, and the dialog remains
            // as far as it was built.
            logError ( ex );
        }
    }

    private UyapPanel getContentPanel ( ) 
    {
        if ( contentPanel == null ) 
        {
            contentPanel = new UyapPanel ( );
            // With a null layout, each child is placed only by its setBounds values. The
            // dialogPanel sits at 4,6 with size 485x374 inside the 500x411 dialog.
            contentPanel.setLayout ( null );
            contentPanel.setOpaque( false );
            contentPanel.add ( getDialogPanel( ), getDialogPanel( ).getName( ) );
        }
        return contentPanel;
    }

    private JLabel getTeminatTutariLabel ( ) 
    {
        if ( teminatTutariLabel == null ) 
        {
        	teminatTutariLabel = new JLabel ( );
        	teminatTutariLabel.setBounds ( 12, 33, 215, 24 );
        	// The leading asterisk marks the amount, the only field that save insists on.
        	teminatTutariLabel.setText ( "* Teminat Tutar\u0131" );
        }
        return teminatTutariLabel;
    }

    private JLabel getIlamAciklamaLabel ( ) 
    {
        if ( ilamAciklamaLabel == null ) 
        {
        	ilamAciklamaLabel = new JLabel ( );
        	ilamAciklamaLabel.setBounds ( 12, 69, 215, 24 );
        	ilamAciklamaLabel.setText ( "\u0130lam A\u00e7\u0131klama" );
        }
        return ilamAciklamaLabel;
    }

    private JLabel getTahsilatMakbuzNoLabel ( ) 
    {
        if ( tahsilatMakbuzNoLabel == null ) 
        {
        	tahsilatMakbuzNoLabel = new JLabel ( );
        	tahsilatMakbuzNoLabel.setBounds ( 13, 105, 215, 23 );
        	tahsilatMakbuzNoLabel.setText ( "Tahsilat Makbuz No" );
        }
        return tahsilatMakbuzNoLabel;
    }

    private JLabel getTahsilatMakbuzTarihiLabel ( ) 
    {
        if ( tahsilatMakbuzTarihiLabel == null ) 
        {
        	tahsilatMakbuzTarihiLabel = new JLabel ( );
        	tahsilatMakbuzTarihiLabel.setBounds ( 14, 140, 215, 24 );
        	tahsilatMakbuzTarihiLabel.setText ( "Tahsilat Makbuz Tarihi" );
        }
        return tahsilatMakbuzTarihiLabel;
    }

    private JLabel getTeminatiVerenKurumLabel ( ) 
    {
        if ( teminatiVerenKurumLabel == null ) 
        {
        	teminatiVerenKurumLabel = new JLabel ( );
        	teminatiVerenKurumLabel.setBounds ( 13, 214, 215, 22 );
        	teminatiVerenKurumLabel.setText ( "Teminat\u0131 Veren Kurum" );
        }
        return teminatiVerenKurumLabel;
    }

    private JLabel getTeminatNoLabel ( ) 
    {
        if ( teminatNoLabel == null ) 
        {
        	teminatNoLabel = new JLabel ( );
        	teminatNoLabel.setBounds ( 14, 176, 215, 26 );
        	teminatNoLabel.setText ( "Teminat No" );
        }
        return teminatNoLabel;
    }

    private DateField getTahsilatMakbuzTarihiField ( ) 
    {
        if ( tahsilatMakbuzTarihiField == null ) 
        {
            try 
            {
                tahsilatMakbuzTarihiField = new DateField ( );
                tahsilatMakbuzTarihiField.setBounds ( 255, 138, 215, 24 );
                tahsilatMakbuzTarihiField.setName ( "tahsilatMakbuzTrhDateField" );
                // The receipt date is copied from the DVO once, when the field is first created,
                // and is not refreshed afterwards.
                if ( dvo != null )
                    tahsilatMakbuzTarihiField.setTimestamp ( dvo.getTahsilatMakbuzTarihi ( ) );
            }
            catch ( Throwable ex ) 
            {
                logError ( ex );
            }
        }
        return tahsilatMakbuzTarihiField;
    }

    private JComboBox getTeminatTipiComboBox ( ) 
    {
        if ( teminatTipiComboBox == null ) 
        {
            try 
            {
                teminatTipiComboBox = new UyapComboBox ( );
                teminatTipiComboBox.setBounds ( 255, 243, 215, 24 );
                teminatTipiComboBox.setName ( "teminatTipiUyapComboBox" );
            }
            catch ( Throwable ex ) 
            {
                logError ( ex );
            }
        }
        return teminatTipiComboBox;
    }

    private JComboBox getTeminatNedeniComboBox ( ) 
    {
        if ( teminatNedeniComboBox == null ) 
        {
            try 
            {
                teminatNedeniComboBox = new UyapComboBox ( );
                teminatNedeniComboBox.setBounds ( 255, 281, 215, 27 );
                teminatNedeniComboBox.setName ( "teminatVerilisNedeniUyapComboBox" );
            }
            catch ( Throwable ex ) 
            {
                logError ( ex );
            }
        }
        return teminatNedeniComboBox;
    }

    /**
     * This method initializes okButton
     */
    private UyapDefaultButton getOkButton ( ) 
    {
        if ( okButton == null ) 
        {
            try 
            {
                okButton = new UyapDefaultButton ( );
                okButton.setBounds ( 141, 318, 85, 24 );
            }
            catch ( Throwable ex ) 
            {
                logError ( ex );
            }
        }
        return okButton;
    }

    /**
     * Errors caught in init and in the component getters all end up here and are only logged,
     * never shown to the user.
     */
    private void logError ( Throwable ex ) 
    {
        getMylogger ( ).error ( ex );
    }

    private CurrencyField getTeminatTutarField ( ) 
    {
        if ( teminatTutarField == null ) 
        {
            try 
            {
                teminatTutarField = new CurrencyField ( );
                teminatTutarField.setBounds ( 255, 33, 170, 24 );
                teminatTutarField.setName ( "teminatTutarCurrencyField" );
                // Beyond setRequired, save still does its own trimmed-empty check before anything
                // is written.
                teminatTutarField.setRequired ( true );

                if ( dvo != null )
                	teminatTutarField.setValue ( dvo.getTeminatTutar ( ) );
            }
            catch ( Throwable ex ) 
            {
            	logError ( ex );
            }
        }
        return teminatTutarField;
    }

    private UyapPanel getDialogPanel ( ) 
    {
        if ( dialogPanel == null )
        {
        	dialogPanel = new UyapPanel ( );
        	dialogPanel.setLayout ( null );	        	
	       	// Calling each getter here creates every component. The fields that save and kapat
	       	// read directly are therefore non-null once init has run.
	       	dialogPanel.add ( getTeminatTutariLabel (),getTeminatTutariLabel () .getName ( ) );
	       	dialogPanel.add ( getIlamAciklamaLabel (),getIlamAciklamaLabel () .getName ( ) );
	       	dialogPanel.add ( getTahsilatMakbuzNoLabel (),getTahsilatMakbuzNoLabel () .getName ( ) );
	       	dialogPanel.add ( getTahsilatMakbuzTarihiLabel (),getTahsilatMakbuzTarihiLabel () .getName ( ) );
	       	dialogPanel.add ( getTeminatNoLabel (),getTeminatNoLabel () .getName ( ) );
	       	dialogPanel.add ( getTeminatiVerenKurumLabel (),getTeminatiVerenKurumLabel () .getName ( ) );
	       	dialogPanel.add ( getTeminatNoLabel (),getTeminatNoLabel () .getName ( ) );
	       	dialogPanel.add ( getTeminatTipiLabel (), null );
	       	dialogPanel.add ( getTeminatTutarField (),getTeminatTutarField () .getName ( ) );
	       	dialogPanel.add ( getIlamAciklamaField(), null );
	       	dialogPanel.add ( getTahsilatMakbuzNoField(), null );
	       	dialogPanel.add ( getTahsilatMakbuzTarihiField (),getTahsilatMakbuzTarihiField () .getName ( ) );
	       	dialogPanel.add ( getTeminatNoField(), null );
	       	dialogPanel.add ( getTeminatiVerenKurumField(), null );
	       	dialogPanel.add ( getTeminatTipiComboBox (),getTeminatTipiComboBox () .getName ( ) );
	       	dialogPanel.add ( getTeminatNedeniComboBox(), null );
	       	dialogPanel.add ( getOkButton (),getOkButton () .getName ( ) );
	       	dialogPanel.add ( getCancelButton(), null );  
	       	dialogPanel.add ( getTeminatNedeniLabel(), null );   
	       	
	       	dialogPanel.setBounds ( 4, 6, 485, 374 );
	       	dialogPanel.setBorder ( BorderFactory.createTitledBorder ( null 
	                            												, "Teminat \u0130lam Kayd\u0131" 
	                            												, TitledBorder.DEFAULT_JUSTIFICATION 
	                            												, TitledBorder.DEFAULT_POSITION ) );
	       	dialogPanel.setOpaque( false );
       
       }
       return dialogPanel;
    }

    /**
     * On an empty amount, it shows an error, focuses the amount field and returns without touching
     * the DVO. Otherwise it writes the form into the DVO, notifies observers and closes. Any
     * Exception on the way shows UYG_GNL_10003 and leaves the dialog open with the DVO partly
     * updated.
     */
    private void save ( ) 
    {
		try 
		{
			// Only blank or whitespace text counts as empty here. The amount is not parsed at this
			// step.
			if ( getTeminatTutarField ( ).getText ( ).trim ( ).equals ( "" ) )
			{
				ArrayList errorList = new ArrayList ( 0 );
				errorList.add ( new GuiErrorDVO ( "GUI_GNL_10001", "Teminat Tutar\u0131" ) );
				// The error carries the field label, so the message names the missing amount.
				UyapMessageDialog.showErrors( errorList,  this );
				
				getTeminatTutarField ( ).requestFocus ( true ); 
				
				return;
			}
			
			// A dialog opened without a DVO gets a new one on its first save, and a later save
			// reuses that same object.
			if ( this.dvo == null )
				this.dvo = new TeminatIlamKaydiDVO ( );
			
			if ( ilamKayitId != null )
				this.dvo.setIlamKayitID ( ilamKayitId );
			// These fields are read through their fields rather than their getters. They exist
			// because init built them via getDialogPanel.
			this.dvo.setIlamAciklama ( ilamAciklamaField.getText ( ) );
			this.dvo.setTahsilatMakbuzNo ( tahsilatMakbuzNoField.getText ( ) );			
			this.dvo.setTahsilatMakbuzTarihi ( tahsilatMakbuzTarihiField.getTimestamp ( ) );
			this.dvo.setTeminatiVerenKurum ( teminatiVerenKurumField.getText ( ) );
			this.dvo.setTeminatNo ( teminatNoField.getText ( ) );
			//Seçilen teminat tipinin dvo'ya set edilmesi
			if ( getTeminatTipiComboBox ( ).getSelectedIndex ( ) > 0 )
				this.dvo.setTeminatTipi ( ( (ComboGenelIntegerDVO)getTeminatTipiComboBox ( ).getSelectedItem ( ) ).getComboDeger ( ) );
			//seçilen teminat nedeninin dvo'ya set edilmesi
			if ( getTeminatNedeniComboBox ( ).getSelectedIndex ( ) > 0 )
				this.dvo.setTeminatNedeni ( ( (ComboGenelIntegerDVO)getTeminatNedeniComboBox ( ).getSelectedItem ( ) ).getComboDeger ( ) );
			
			// Each combo above copies its entry's value only when an index above 0 is chosen.
			// Leaving the blank entry writes nothing, so a code already held by a prefilled DVO is
			// kept rather than cleared.
			this.dvo.setTeminatTutar ( teminatTutarField.getValue ( ) );
			//değişiklikten haberdar edilir..
			notifyEvent ( TeminatIlamKaydiDialog.EKLE, 
					SUBJECT_NAME, 
					new Object[] {dvo} );
			// saved is set only after every observer has returned. An exception from an observer
			// jumps to the catch, leaving saved false and the dialog open.
			saved = true;
			// Closing goes through kapat, the same path that outside callers use.
			kapat ( );
		}
		catch ( Exception myex ) 
		{
			UyapMessageDialog.showError( new UygulamaErrorDVO ( "UYG_GNL_10003" ) );
		}
	}

	/**
	 * This method initializes cancelButton
	 */
	private CloseButton getCancelButton ( )
	{
		if ( cancelButton == null )
		{
			cancelButton = new CloseButton ( );
			cancelButton.setBounds ( 256, 318, 85, 25 );
		}
		return cancelButton;
	}
    
    private void addListeners ( ) 
    {
    	//cancel button kapatma için kullanılıyor
    	getCancelButton ( ).addActionListener ( new ActionListener ( )
    	{
			public void actionPerformed ( ActionEvent e )
			{
				// Close calls closeUyapPanelModal directly, while the public kapat goes through
				// cancelButton.close.
				closeUyapPanelModal ( );				
			}
    	} );
    	
    	//kaydet butonu dvo yı set ediyor , observer ları uyarıyor
    	getOkButton ( ).addActionListener ( new ActionListener ( )
    	{
			public void actionPerformed ( ActionEvent e )
			{
				// OK always goes to save, which decides on its own whether the dialog closes.
				save ( );					
			}
    	} );
    }
    
	/**
	 * Observers are keyed by hashCode. Attaching the same observer twice keeps one entry, and two
	 * different observers with equal hash codes replace each other.
	 */
	public void attach ( Observer o )
	{
		observers.put ( new Integer ( o.hashCode ( ) ) , o );
	}
	
	/**
	 * Calls update on each observer in HashMap iteration order, which need not match attach order.
	 * Only after all of them return is the owner panel's snapshot retaken.
	 */
	public void notifyEvent ( int eventId , String subjectName , Object[] objects )
	{
		Collection list = observers.values ( );
		Iterator it = list.iterator ( );
		
		while ( it.hasNext ( ) )
		{
			Observer observer = (Observer)it.next ( );
			observer.update ( eventId , subjectName , objects );				
		}
		getOwnerUyapPanelModal ( ).saveSnap( );
	}
	
	/**
	 * Dialog dışarıdan kapatılır
	 */
	public boolean kapat ( )
	{
		// Uses the field directly, so it needs the cancel button that init created through
		// getDialogPanel. It returns whatever CloseButton.close returns.
		return cancelButton.close ( );
	}

	
	private JLabel getTeminatTipiLabel ( )
	{
		if ( teminatTipiLabel == null )
		{
			teminatTipiLabel = new UyapLabel ( );
			teminatTipiLabel.setBounds ( 13, 248, 215, 24 );
			teminatTipiLabel.setText ( "Teminat Tipi" );
		}
		return teminatTipiLabel;
	}

	private JLabel getTeminatNedeniLabel ( )
	{
		if ( teminatNedeniLabel == null )
		{
			teminatNedeniLabel = new UyapLabel ( );
			teminatNedeniLabel.setBounds ( 13, 284, 215, 24 );
			teminatNedeniLabel.setText ( "Teminat Nedeni" );
		}
		return teminatNedeniLabel;
	}

	private TextField getIlamAciklamaField ( )
	{
		if ( ilamAciklamaField == null )
		{
			ilamAciklamaField = new TextField ( );
			ilamAciklamaField.setBounds ( 255, 68, 215, 24 );
			// The description is limited to 200 characters. The receipt number and guarantee
			// number allow 25, and the institution allows 100.
			ilamAciklamaField.setMaxLength ( 200 );
			
			if ( dvo != null )
				ilamAciklamaField.setText ( dvo.getIlamAciklama ( ) );
		}
		return ilamAciklamaField;
	}

	private TextField getTahsilatMakbuzNoField ( )
	{
		if ( tahsilatMakbuzNoField == null )
		{
			tahsilatMakbuzNoField = new TextField ( );
			tahsilatMakbuzNoField.setBounds ( 255, 103, 106, 23 );
			tahsilatMakbuzNoField.setMaxLength ( 25 );
			
			if ( dvo != null )
				tahsilatMakbuzNoField.setText ( dvo.getTahsilatMakbuzNo ( ) );
			
		}
		return tahsilatMakbuzNoField;
	}

	private TextField getTeminatNoField ( )
	{
		if ( teminatNoField == null )
		{
			teminatNoField = new TextField ( );
			teminatNoField.setBounds ( 255, 173, 215, 26 );
			teminatNoField.setMaxLength ( 25 );
			
			if ( dvo != null )
				teminatNoField.setText ( dvo.getTeminatNo ( ) );
		}
		return teminatNoField;
	}

	private TextField getTeminatiVerenKurumField ()
	{
		if ( teminatiVerenKurumField == null )
		{
			teminatiVerenKurumField = new TextField ( );
			teminatiVerenKurumField.setBounds ( 255, 208, 215, 22 );
			teminatiVerenKurumField.setMaxLength ( 100 );
			
			if ( dvo != null )
				teminatiVerenKurumField.setText ( dvo.getTeminatiVerenKurum ( ) );
		}
		return teminatiVerenKurumField;
	}

	/**
	 * Removes by hashCode, so it also drops a different observer that happens to share that hash
	 * code.
	 */
	public void detach ( Observer o )
	{
		observers.remove ( new Integer ( o.hashCode ( ) ) );		
	}

	public Component getComponentForFocus ( )
	{
		// Focus goes first to the amount field, the one value save requires.
		return getTeminatTutarField ( );
	}

	public boolean isDirty ( )
	{
		// Delegates wholly to the owner panel, whose snapshot init and each notification retake
		// via saveSnap.
		return getOwnerUyapPanelModal( ).isSnapChanged( );
	}

	private void setReadOnlyMode ( ) 
	{
		getTeminatTutarField ( ).setReadOnly ( true );
        getIlamAciklamaField ( ).setReadOnly ( true );
        getTahsilatMakbuzNoField ( ).setReadOnly ( true );
        getTahsilatMakbuzTarihiField ( ).setReadOnly ( true );
        getTeminatNoField ( ).setReadOnly ( true );
        getTeminatiVerenKurumField ( ).setReadOnly ( true );
        getTeminatTipiComboBox ( ).setEnabled ( false );
        getTeminatNedeniComboBox ( ).setEnabled ( false );
        // With OK disabled, save cannot run from this dialog, while the Close button stays active.
        getOkButton ( ).setEnabled ( false );	
	}

}
