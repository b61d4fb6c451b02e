/*
 * Lays out a pair of gözaltı date and time fields and a pair of salıverme date and time fields,
 * above a table whose rows are fed through SanikTutuklamaBilgileriAdapter. Four check methods are
 * wired to date-action and time-focus-lost events. Each one clears the field just edited and shows
 * a message when the gözaltı moment falls after the salıverme moment. loadKisi sends two server
 * requests, and processResult handles the replies by the same ids: one reply fills the date and
 * time fields, the other reloads the table and, in add mode, is forwarded to tutuklamaStore
 * listeners. buildNezaretDVO turns the four fields back into a SanikNezaretBilgileriDVO.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapEventMulticaster;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TimeField;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.MultipleListDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaIdIlkKisiKurumIdDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikNezaretBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class TRF_001022 extends UyapPanel {

	/**
	 * ContentPanel
	 */
	private UyapPanel contentPanel = null;
    
	/**
	 * gözaltı tarihi etiket
	 */
    private UyapLabel gozaltiTarihiLabel = null;
    
	/**
	 * salıverme tarihi etiket
	 */
    private UyapLabel salivermeTarihiLabel = null;
    
    /**
     * gozaltı tarihi alanı
     */
	private DateField gozaltiDateField = null;
	
	/**
	 * salıverme tarihi alanı
	 */
	private DateField salivermeDateField = null;
	
	/**
	 * gozaltı saati alanı
	 */
	private TimeField gozaltiTimeField = null;
	
	/**
	 * salıverme saati alanı
	 */
	private TimeField salivermeTimeField = null;
	
	/**
	 *  gozaltı saati etiketi
	 */
	private UyapLabel gozaltiSaatLabel = null;
	
	/**
	 * salıverme saati etiketi
	 */
	private UyapLabel salivermeSaatLabel = null;
	
	/**
	 * tutuklama scrollpane
	 */
	private JScrollPane tutuklamaScrollPane = null;
	
	/**
	 * tutuklama table
	 */
	private UyapTable tutuklamaTable = null;
	
	/**
	 * tutuklama models
	 */
	UyapTableModel2 tutuklamaModel;
	
	/**
	 * Set through setMode; processResult forwards table replies only in ModeConstants.ADD_MODE and
	 * skips saveSnap in VIEW_MODE.
	 */
	private int mode;
	
	/**
	 * Listeners added through getTutuklamaStore receive the whole MultipleListDVO of a table
	 * reply, but only in add mode and only when the reply has more than two elements.
	 */
	private UyapEventMulticaster tutuklamaStore = new  UyapEventMulticaster();
	
	/**
	 * Sanık Bilgileri
	 */
	
	private KisiTumBilgileriDVO kisiBilgileri = null;
	
	/**
	 *  This is the default constructor
	 */
	public TRF_001022() { 
		super();
		initialize();
		
	}

	private void initialize() {
		
		this.setLayout(null);
		this.add(setupPanel(), null);
		// Building the table here also creates tutuklamaModel, which reloadTutuklama needs, so the
		// table is ready as soon as the constructor returns.
		this.add(getTutuklamaScrollPane(), null); 
        this.setSize(539, 240);
        this.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
        // Called once the empty fields exist; loadKisi and processResult call it again after data
        // has been requested or applied.
        saveSnap();
	}
	
  
	/**
	 * 
	 * @return contentPanel
	 */
	private UyapPanel setupPanel() {
		if (contentPanel == null) {
			contentPanel = new UyapPanel();
			contentPanel.setLayout(null);
			contentPanel.add(getGozaltiTarihiLabel(), null);
			contentPanel.add(getSalivermeTarihiLabel(), null);
			contentPanel.add(getGozaltiDateField(), null);
			contentPanel.add(getSalivermeDateField(), null);
			contentPanel.add(getGozaltiTimeField(), null);
			contentPanel.add(getSalivermeTimeField(), null);
			contentPanel.add(getGozaltiSaatLabel2(), null);
			contentPanel.add(getSalivermeSaatLabel(), null);
			contentPanel.setBounds(5, 8, 406, 88);
			contentPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Tevkif ve Gözetim Bilgileri ]"));
		}
		return contentPanel;
	}
	
	/**
	 * "Gözaltı Tarihi" UyapLabel
	 */
	private UyapLabel getGozaltiTarihiLabel() {
		if (gozaltiTarihiLabel == null) {

			gozaltiTarihiLabel = new UyapLabel();
			gozaltiTarihiLabel.setBounds(9, 25, 143, 24);
			gozaltiTarihiLabel.setText("Gözaltı Tarihi");
			
		}

		return gozaltiTarihiLabel;
	}
	
	/**
	 * "Salıverme Tarihi" UyapLabel
	 */
	private UyapLabel getSalivermeTarihiLabel() {
		if (salivermeTarihiLabel == null) {
			salivermeTarihiLabel = new UyapLabel();
			salivermeTarihiLabel.setBounds(9, 55, 143, 24);
			salivermeTarihiLabel.setText("Salıverme Tarihi");
		}
		return salivermeTarihiLabel;
	}
	
	/**
	 * Runs when the gözaltı date changes and does nothing unless both dates are set.
	 */
	public void checkDates()
	{
		if (getGozaltiDateField().getTimestamp() != null && getSalivermeDateField().getTimestamp() != null)
		{
			// Despite the names, gozetimTarihi is read from the salıverme field and
			// salivermeTarihi from the gözaltı field, so the test below asks whether the gözaltı
			// date is after the salıverme date.
			Timestamp gozetimTarihi = getSalivermeDateField().getTimestamp();
			Timestamp salivermeTarihi = getGozaltiDateField().getTimestamp();
			
			if ( (salivermeTarihi.compareTo(gozetimTarihi)) > 0)
			{
				// Only the gözaltı date, the one just edited, is cleared; the salıverme date
				// stays.
				getGozaltiDateField().setTimestamp((Timestamp) null);
				UyapMessageDialog.showMessage("Gözetim Tarihi, Salıverme Tarihinden Önce Olamaz. Verileri kontrol ediniz");	
			}
			else
			{
				// With equal dates and both times set, a gözaltı time later than the salıverme
				// time, for example 14:00 against 09:00, clears the gözaltı time.
				if ( salivermeTarihi.compareTo(gozetimTarihi) == 0 && ( getGozaltiTimeField().getTimestamp() != null && getSalivermeTimeField().getTimestamp() != null )) // tarihler eşleşiyorsa saate de bakacağız
				{
					if ( getGozaltiTimeField().getTimestamp().compareTo(getSalivermeTimeField().getTimestamp()) > 0 )
					{
						getGozaltiTimeField().setTime(null);
						UyapMessageDialog.showMessage("Gözetim Saati, Salıverme Saatinden Önce Olamaz. Verileri kontrol ediniz");
					}
				}

			}
		}
	}
	
	/**
	 * gozalti date alanı
	 * @return DateField
	 */
	private DateField getGozaltiDateField()
	{
		if (gozaltiDateField == null)
		{
			gozaltiDateField = new DateField();
			gozaltiDateField.setBounds(155, 25, 131, 24);
			try
			{
				gozaltiDateField.setMinDate(Convert.parseDate("31/12/1899"));
				// The upper bound is the app context's current date passed through
				// Convert.addToDate with Calendar.YEAR. If the fixed lower-bound string fails to
				// parse, the ParseException is only logged and the field is still built and
				// returned.
				gozaltiDateField.setMaxDate(Convert.addToDate(getAppContext().getCurrentDate(), java.util.Calendar.YEAR));
			}
			catch (ParseException e1)
			{
				handleException(e1);
			}
			
			// Every date action re-runs checkDates.
			gozaltiDateField.addDateActionListener(new java.awt.event.ActionListener()   
    		{
        		public void actionPerformed(java.awt.event.ActionEvent e)
        		{
        			checkDates();
        		}
    		});
		}
		
	return gozaltiDateField;
	}
	
	/**
	 * Mirror of checkDates for the salıverme date, and it runs only when that date is set. It
	 * clears the salıverme date when the gözaltı date is later, and with equal dates it clears the
	 * salıverme time when it is earlier than the gözaltı time. If no gözaltı date is set yet, it
	 * only warns and keeps the salıverme date.
	 */
	public void checkSalivermeDates()
	{
		if (getSalivermeDateField().getTimestamp() != null )
		{
		
			if ( getGozaltiDateField().getTimestamp() != null ) /* gözaltı tarihi girildiyse */
			{
				
				// As in checkDates, gozetimTarihi and gozetimSaati come from the salıverme fields,
				// while salivermeTarihi and salivermeSaati come from the gözaltı fields.
				Timestamp gozetimTarihi = getSalivermeDateField().getTimestamp();
                Timestamp salivermeTarihi = getGozaltiDateField().getTimestamp();
                
                Timestamp gozetimSaati = getSalivermeTimeField().getTimestamp();
                Timestamp salivermeSaati = getGozaltiTimeField().getTimestamp();
                
                if ( (salivermeTarihi.compareTo(gozetimTarihi)) > 0 )
				{
                	getSalivermeDateField().setTimestamp((Timestamp) null);
					UyapMessageDialog.showMessage("Gözetim Tarihi, Salıverme Tarihinden Önce Olamaz. Verileri kontrol ediniz");	
				}
                else
                {
                	if (( salivermeTarihi.compareTo(gozetimTarihi) == 0 ) && ( ( gozetimSaati != null ) && ( salivermeSaati != null ) )) // tarihler eşleşiyorsa saate de bakacağız
                	{
                		// This reads as salıverme time before gözaltı time; for example 09:00 <
                		// 14:00 clears the salıverme time.
                		if ( gozetimSaati.compareTo(salivermeSaati) < 0 )
                		{
                			getSalivermeTimeField().setTime(null);
                			UyapMessageDialog.showMessage("Gözetim Saati, Salıverme Saatinden Önce Olamaz. Verileri kontrol ediniz");
                		}
                	}
    
                }

			}
			else /* gözaltı tarihi girilmediyse */
			{
				UyapMessageDialog.showMessage("Gözetim Tarihi Alanı Girilmedi. Verileri Kontrol Ediniz");
			} 

		}
	}
	
	
	/**
	 * Salıverme date alanı
	 * @return DateField
	 */
	private DateField getSalivermeDateField()
	{
		if (salivermeDateField == null)
		{
			salivermeDateField = new DateField();
			salivermeDateField.setBounds(155, 55, 131, 24);
			try
			{
				salivermeDateField.setMinDate(Convert.parseDate("31/12/1899"));
				salivermeDateField.setMaxDate(Convert.addToDate(getAppContext().getCurrentDate(), java.util.Calendar.YEAR));
			}
			catch (ParseException e1)
			{
				handleException(e1);
			}
			salivermeDateField.addDateActionListener(new java.awt.event.ActionListener()   
    		{
        		public void actionPerformed(java.awt.event.ActionEvent e)
        		{
        			checkSalivermeDates();
        		}
    		});
		}
	return salivermeDateField;
	}
	
	/**
	 * gözalti time field 
	 * @return TimeField
	 */
	private TimeField getGozaltiTimeField() {
		if (gozaltiTimeField == null) {
			gozaltiTimeField = new TimeField();
			gozaltiTimeField.setBounds(353, 25, 46, 18);
			// Checked when focus leaves the field rather than on each keystroke, so the time is
			// validated once the user moves on.
			gozaltiTimeField.addFocusListener(new java.awt.event.FocusListener()   
    		{
        		public void focusGained(java.awt.event.FocusEvent fe)
        		{
        			
        		}
    			
        		public void focusLost(java.awt.event.FocusEvent fe)
        		{			
        			checkGozaltiTime();
        		}
    		});
			
		}
		return gozaltiTimeField;
	}


    
	/**
	 * Runs when the gözaltı time field loses focus and acts only when both dates are set and equal
	 * and both times are filled.
	 */
	public void checkGozaltiTime()
	{
		
		if ( (getSalivermeDateField().getTimestamp() != null) && ( getGozaltiDateField().getTimestamp() != null ) ) /* Her iki alanda veri bildirildiyse zinciri kırmayalım */
		{
			/* değişkenlerimiz */
			
			Timestamp gozetimTarihi = getSalivermeDateField().getTimestamp();
            // Here too the gözetim variables hold the salıverme values and the saliverme variables
            // hold the gözaltı values. A gözaltı time of 16:30 against a salıverme time of 08:15
            // therefore clears the gözaltı time.
            Timestamp salivermeTarihi = getGozaltiDateField().getTimestamp();
            
            Timestamp gozetimSaati = getSalivermeTimeField().getTimestamp();
            Timestamp salivermeSaati = getGozaltiTimeField().getTimestamp();
            
             if ( gozetimTarihi.compareTo(salivermeTarihi) == 0 ) /* Gözaltı ve Salıverme tarihleri eşit mi */
             {
            	 if ( gozetimSaati != null && salivermeSaati != null ) /* her iki saat de girildiyse */
 				 {	 
                	if ( salivermeSaati.compareTo(gozetimSaati) > 0 ) /* gözaltı saati salıverme saatinden sonraysa */
                	{
                		getGozaltiTimeField().setTime(null);
                		UyapMessageDialog.showMessage("Gözetim Saati, Salıverme Saatinden Önce Olamaz. Verileri kontrol ediniz");
                	}
			  	}
             }
        }
	}
	
	
	/**
	 * salıverme time field
	 * @return TimeField
	 */
	private TimeField getSalivermeTimeField() {
		if (salivermeTimeField == null) {
			
			salivermeTimeField = new TimeField();
			salivermeTimeField.setBounds(353, 55, 46, 24);
			salivermeTimeField.addFocusListener(new java.awt.event.FocusListener()   
    		{
        		public void focusGained(java.awt.event.FocusEvent fe)
        		{
        			
        		}
    			
        		public void focusLost(java.awt.event.FocusEvent fe)
        		{
        			
        			checkSalivermeTime();
		
        		}
    		});
			
		}
		return salivermeTimeField;
	}

	/**
	 * Same test as checkGozaltiTime, run when the salıverme time field loses focus, but it clears
	 * the salıverme time instead; nothing happens unless both dates are set and equal and both
	 * times are filled.
	 */
	public void checkSalivermeTime()
	{
		if ( (getSalivermeDateField().getTimestamp() != null) && ( getGozaltiDateField().getTimestamp() != null ) ) /* Her iki alanda veri bildirildiyse zinciri kırmayalım */
		{
		/* değişkenlerimiz */
			
			Timestamp gozetimTarihi = getSalivermeDateField().getTimestamp();
            Timestamp salivermeTarihi = getGozaltiDateField().getTimestamp();
            
            Timestamp gozetimSaati = getSalivermeTimeField().getTimestamp();
            Timestamp salivermeSaati = getGozaltiTimeField().getTimestamp();
            
            if ( gozetimTarihi.compareTo(salivermeTarihi) == 0 ) /* Gözaltı ve Salıverme tarihleri eşit mi */
            {
            	if (( salivermeSaati != null ) && ( gozetimSaati != null ) && ( salivermeSaati.compareTo(gozetimSaati) > 0 ) )
            	{
            		getSalivermeTimeField().setTime(null);
            		UyapMessageDialog.showMessage("Gözetim Saati, Salıverme Saatinden Önce Olamaz. Verileri kontrol ediniz");
            	}
			  }
        }
	
	}
	
 
	public void loadKisi(KisiTumBilgileriDVO kisiBilgileri, BigDecimal kisiKurumId, BigDecimal dosyaId)
	{
		// Stored before either request is sent; the second request reads its id from this object.
		this.kisiBilgileri = kisiBilgileri;
		if (kisiKurumId != null)
		{
		     DosyaIdIlkKisiKurumIdDVO dvo = new DosyaIdIlkKisiKurumIdDVO();
		     dvo.setDosyaId(dosyaId);
		     dvo.setIlkKisiKurumId(kisiKurumId);
		     // Sent only when kisiKurumId is given; processResult handles the reply under this id
		     // and fills the four date and time fields.
		     sendToServer("nezaretbilgisioku", new Object[] { dvo });
		}
		if ((kisiBilgileri != null) && (kisiBilgileri.getKisiKurumID() != null))
		{
			// Uses the id from kisiBilgileri rather than the kisiKurumId argument, so either
			// request can be sent without the other.
			sendToServer("getbirsanigintumtutuklamabilgileri", new Object[] { new DVOBigDecimalWrapper(dosyaId), new DVOBigDecimalWrapper(kisiBilgileri.getKisiKurumID()) });
		}
		
		saveSnap();
	}

	

	
	
    /**
     * Hata işleme
     * @param paramThrowable
     */
    private void handleException(Throwable paramThrowable) {
        getMylogger().log((Object) paramThrowable);
    }
    
    /**
     * Servisten gelen nezaret bilgilerini alanlara yerleştirir.
     * @param response
     */
	public void applyNezaretBilgileri(DVOList response) {
		// Only the first element of the list is used. A null or empty list, or a null timestamp,
		// leaves the current field values in place rather than clearing them.
		if (response != null)
		{
			ArrayList nezareteler = response.getArrayList();
			if (nezareteler.size() != 0)
			{
				SanikNezaretBilgileriDVO tempDVO = (SanikNezaretBilgileriDVO)nezareteler.get(0);
				
				if (tempDVO.getNezareteAlinisTarihiSaati() != null)
				{
					Timestamp tempTimestamp = tempDVO.getNezareteAlinisTarihiSaati();
					getGozaltiDateField().setTimestamp(tempTimestamp);   // tarihi date alanına sokuyoruz
					getGozaltiTimeField().setTimestamp(tempTimestamp);   // saati time alanına sokuyoruz
				}
				
				if ( tempDVO.getNezarettenCikisTarihiSaati() != null )
				{
					Timestamp tempTimestamp = tempDVO.getNezarettenCikisTarihiSaati();
					getSalivermeDateField().setTimestamp(tempTimestamp);   // tarihi date alanına sokuyoruz
					getSalivermeTimeField().setTimestamp(tempTimestamp);   // saati time alanına sokuyoruz
				}
				
			}

		}	
	}
	   
     public void processResult(String airId, Object aSonuc[])
     {
    	 // Error replies are shown in a dialog and nothing else is applied; otherwise airId picks
    	 // the handler.
    	 if (aSonuc[0] instanceof ErrorDVO)
    	 {
    		 UyapMessageDialog.showError((ErrorDVO)aSonuc[0]);
    	 }
 		 
 		 else if(aSonuc[0] instanceof YargiErrorDVO)
 		 {
 				YargiErrorDVO errorDVO = (YargiErrorDVO) aSonuc[0];
 				UyapMessageDialog.showError(errorDVO);
         }

 		 else if(airId.equals("nezaretbilgisioku"))
    	 {
    		 applyNezaretBilgileri( (DVOList) aSonuc[0] );
    	 }  		 
			

    	 else if(airId.equals("getbirsanigintumtutuklamabilgileri"))
    	 {
		 	  MultipleListDVO servisDVO = (MultipleListDVO)aSonuc[0];
		 	  // Element 1 of the reply is the row list for the table.
		 	  DVOList tutuklamaList = (DVOList) servisDVO.get(1);
    		 
    		 // In add mode, a reply with more than two elements is sent whole to the tutuklamaStore listeners,
    		 // registered through getTutuklamaStore.
    		 if ((servisDVO.getSize() > 2) && (mode == ModeConstants.ADD_MODE.intValue()))
    		 {
    			 tutuklamaStore.fireUyapEvent(servisDVO);
    		 }
    		 
		 	  // Reloads the table in every mode, after any event has been fired.
		 	  reloadTutuklama(tutuklamaList.getArrayList());
    	 }
    	 
    	 // Runs for every reply, including error replies, unless the panel is in view mode.
    	 if(mode != ModeConstants.VIEW_MODE.intValue())
    	 {
    		 saveSnap();
    	 }
    	 
     }
     
    /**
     * tüm alanları temizle
     */
	public void clearFields() {
		// Clears only the four fields; the table rows and kisiBilgileri are left as they are.
		getGozaltiDateField().setTimestamp((Timestamp)null);
		getGozaltiTimeField().setTime(null);
		getSalivermeDateField().setTimestamp((Timestamp)null);
		getSalivermeTimeField().setTime(null);
	}			
			
	/**
	 * sanıkNezaretBilgileriDVO oluşturur.
	 * @return SanikNezaretBilgileriDVO
	 */
	public SanikNezaretBilgileriDVO buildNezaretDVO() {
		
		// Stays null, and null is returned, when neither date is set; otherwise the DVO carries
		// whichever of the two moments exist.
		SanikNezaretBilgileriDVO  temp = null;
		Timestamp nezaretBaslama = getGozaltiDateField().getTimestamp();
		
		if(nezaretBaslama != null)
		{			
			temp = new SanikNezaretBilgileriDVO();
			Timestamp nezaretBaslamaSaat = getGozaltiTimeField().getTimestamp();
			
			if(nezaretBaslamaSaat != null)
			{				
				// Hours and minutes from the time field are written into the Timestamp returned by
				// the date field, while its seconds and fractions stay as they were. For example,
				// a date at midnight plus a time of 14:35 gives that day at 14:35; with no time
				// set, the date's own time is kept.
				nezaretBaslama.setHours(nezaretBaslamaSaat.getHours());
				nezaretBaslama.setMinutes(nezaretBaslamaSaat.getMinutes());
			}
			
			temp.setNezareteAlinisTarihiSaati(nezaretBaslama);
		}
		
		Timestamp nezaretBitimi = getSalivermeDateField().getTimestamp();
		
		if(nezaretBitimi != null )
		{			
			if(temp == null)
			{
				temp = new SanikNezaretBilgileriDVO();
			}
			
			Timestamp nezaretBitimSaat = getSalivermeTimeField().getTimestamp();
			
			if(nezaretBitimSaat != null)
			{				
				nezaretBitimi.setHours(nezaretBitimSaat.getHours());
				nezaretBitimi.setMinutes(nezaretBitimSaat.getMinutes());
			}
			
			temp.setNezarettenCikisTarihiSaati(nezaretBitimi);
		}
		return temp;
		
	}
	
	
	
	    	
	
	
	
	private UyapLabel getGozaltiSaatLabel2()
	{
		if (gozaltiSaatLabel == null)
		{
			gozaltiSaatLabel = new UyapLabel();
			gozaltiSaatLabel.setBounds(289, 25, 60, 24);
			gozaltiSaatLabel.setText("Saati");
		}
		
		return gozaltiSaatLabel;
	}

	
	
	private UyapLabel getSalivermeSaatLabel()
	{
		if (salivermeSaatLabel == null)
		{
			salivermeSaatLabel = new UyapLabel();
			salivermeSaatLabel.setBounds(290, 56, 59, 22);
			salivermeSaatLabel.setText("Saati");
		}
		return salivermeSaatLabel;
	}

	
	/**
	 * Tutuklama Scrollpane
	 * @return tutuklama scrollpane
	 */
	private JScrollPane getTutuklamaScrollPane() {
		if (tutuklamaScrollPane == null)
		{
			tutuklamaScrollPane = new JScrollPane();
			tutuklamaScrollPane.setViewportView(getTutuklamaTable());
			tutuklamaScrollPane.setBounds(5, 104, 526, 130);
			tutuklamaScrollPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Sanık Tutuklama Bilgileri ]"));
			
		}
		return tutuklamaScrollPane;
	}
	
	
	private UyapTable getTutuklamaTable() {
		if (tutuklamaTable == null)
		{
			// This first instance is replaced a few lines below by a table built around
			// tutuklamaModel.
			tutuklamaTable = new UyapTable();
			ArrayList temp = new ArrayList();
			tutuklamaModel = new UyapTableModel2(SanikTutuklamaBilgileriAdapter.getColumnNames());
					
			   try
			   {
			        // Loading an empty list ties the model to SanikTutuklamaBilgileriAdapter
			        // before any data arrives; a failure is logged as text only.
			        tutuklamaModel.loadRows(temp, SanikTutuklamaBilgileriAdapter.class);
					
			   }
			   catch (Exception ex)
			   {
				   getMylogger().log(ex.toString());
			   }
			
			Hashtable fixedColWidthTable = new Hashtable();
      
			// Keys are column indexes and values the numbers passed to UyapTable in this map:
			// columns 1 and 2 get 0 and column 4 gets 4.
			fixedColWidthTable.put(new Integer(1), new Integer(0)); 
			fixedColWidthTable.put(new Integer(2), new Integer(0)); 
			fixedColWidthTable.put(new Integer(4), new Integer(4)); 
			
			tutuklamaTable = new UyapTable(tutuklamaModel, null, fixedColWidthTable);
			
			// tablo listesine key adaptörü ekledik
			tutuklamaTable.addKeyListener(new KeyListener()
			{
				public void keyPressed(KeyEvent k)
				{
				}
				public void keyReleased(KeyEvent k){}
				public void keyTyped(KeyEvent k){}
			});
			
			tutuklamaTable.addMouseListener(new MouseListener()
			{
				public void mouseClicked(MouseEvent m){}
				public void mouseEntered(MouseEvent m){}
				public void mouseExited(MouseEvent m){}
				public void mousePressed(MouseEvent m)
				{
				}
				public void mouseReleased(MouseEvent m){}
			});
		}	
			
		return tutuklamaTable;
	}
	
	/**
	 * Yeni bir dvo listesi gelir. eldeki populate() metoduna eşlenir.
	 * 
	 */
	public void reloadTutuklama( ArrayList servisList )
	{	
		   try
		   {
			   // Clearing first makes each reply replace the rows instead of adding to them; an
			   // exception is only logged and can leave the table empty.
			   tutuklamaModel.clear();
		       tutuklamaModel.loadRows(servisList, SanikTutuklamaBilgileriAdapter.class);
		   }
		   catch (Exception ex)
		   {
			   getMylogger().log(ex.toString());
		   }
		   
	}
	
	
   /**
    * Tarih ve saat alanlarının düzenlenebilirliğini ayarlar.
    */
	public void setEditable(boolean mode) { 
		
		// The parameter shadows the mode field, which stays unchanged; the time fields use
		// setEditable and the date fields use setUyapEnabled.
		getGozaltiTimeField().setEditable(mode);		    
		getGozaltiDateField().setUyapEnabled(mode);		
		getSalivermeTimeField().setEditable(mode);
		getSalivermeDateField().setUyapEnabled(mode);
	}

	public void setMode(int mode)
	{
		// processResult reads this value on each reply, so it needs to be set before replies
		// arrive for the add-mode and view-mode rules to apply.
		this.mode = mode;
	}

	
	public UyapEventMulticaster getTutuklamaStore()
	{
		// Returns the one multicaster created with the panel, where callers register their
		// listeners.
		return tutuklamaStore;
	}

	

}
