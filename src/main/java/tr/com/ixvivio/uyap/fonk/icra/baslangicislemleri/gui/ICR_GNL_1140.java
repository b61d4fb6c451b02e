/*
 * Builds a Swing filter screen that collects a date range, a court and either a file-type/checkbox
 * pair or a two-way radio choice, then starts the "ICR_DOSYA_SAYILARI" report task with those
 * values as named parameters. The two constructor flags fix the window title, which controls are
 * visible, which server request fills the court combo and which report parameters are sent.
 * Construction lays out lazily created components and wires the buttons. afterInit then asks the
 * server for courts, processResult fills the court combo from the reply, and
 * raporla_ActionPerformed reads the controls when the report button is pressed.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelStringDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboListBuilder;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.comparators.ComboTextComparator;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.rapor.gui.ReportTask;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/***
 * <strong>Complete Class Name</strong> = icra.baslangicislemleri.gui.ICR_GNL_1140 <br>
 * <strong>Component Name</strong> = Adliyedeki İcra Dairelerinde Açılan Dosya Sayıları<br>
 *
 */
public class ICR_GNL_1140 extends UyapPanel2
{

	private CloseButton closeButton=null;

    private UyapPanel filterPanel=null;

    private UyapLabel dateRangeLabel=null;

    private UyapDateField startDateField=null;

    private UyapDateField endDateField=null;

    private UyapLabel dateSeparatorLabel=null;

    private UyapButton reportButton=null;

    private JLabel courtLabel=null;

    private UyapComboBox courtCombo=null;

    private ButtonGroup radioGroup=null;

    /**
     * Court returned by the "getBagliOldugumAdliye" reply; raporla_ActionPerformed reads it when
     * bilgiIslem is false and sends no court parameters while it is still null.
     */
    private BirimDVO selectedCourt;

    /**
     * When true the court combo is filled from the "getAdliyeler" list and the report takes the
     * court from the combo selection; when false a single court from "getBagliOldugumAdliye" is
     * shown and the combo is disabled.
     */
    private Boolean bilgiIslem;

    /**
     * When true the radio buttons are shown and the file-type label, file-type combo and checkbox
     * are hidden, and the report gets fixed values for those hidden filters.
     */
    private Boolean avukatKurum;

    private CheckBox eTakipCheckBox=null;

    private UyapComboBox fileTypeCombo=null;

    private UyapLabel fileTypeLabel=null;

    private UyapRadioButton avukatRadio=null;

    private UyapRadioButton kurumRadio=null;

    /**
     * Creates the screen; bilgiIslem lists all courts, avukatKurum selects the lawyer/institution report.
     */
    public ICR_GNL_1140(Boolean bilgiIslem,Boolean avukatKurum)
    {
      super();
      this.bilgiIslem = bilgiIslem;
      this.avukatKurum = avukatKurum;
      // Both flags are unboxed here and in initComponents, so neither may be null; the four flag
      // combinations each select their own title and short title.
      if(this.avukatKurum)
      {
          if(this.bilgiIslem)
          {
              this.getFrameNitelik().setTitle("Adliye Baz\u0131nda Tevzi Edilen Avukat/Kurum Dosya Say\u0131lar\u0131 (Bilgi \u0130\u015flem) (ICR_GNL_1140)");
              this.getFrameNitelik().setShortTitle("Adliye Baz\u0131nda Tevzi Edilen Avukat/Kurum Dosya Say\u0131lar\u0131 (Bilgi \u0130\u015flem)");
          }
          else
          {
              this.getFrameNitelik().setTitle("Adliye Baz\u0131nda Tevzi Edilen Avukat/Kurum Dosya Say\u0131lar\u0131 (\u0130cra Dairesi) (ICR_GNL_1140)");
              this.getFrameNitelik().setShortTitle("Adliye Baz\u0131nda Tevzi Edilen Avukat/Kurum Dosya Say\u0131lar\u0131 (\u0130cra Dairesi)");
          }
      }
      else
      {
          if(this.bilgiIslem)
          {
              this.getFrameNitelik().setTitle("Adliyedeki \u0130cra Dairelerinde A\u00e7\u0131lan Dosya Say\u0131lar\u0131 (Bilgi \u0130\u015flem) (ICR_GNL_1140)");
              this.getFrameNitelik().setShortTitle("Adliyedeki \u0130cra Dairelerinde A\u00e7\u0131lan Dosya Say\u0131lar\u0131 (Bilgi \u0130\u015flem)");

          }
          else
          {
              this.getFrameNitelik().setTitle("Adliyedeki \u0130cra Dairelerinde A\u00e7\u0131lan Dosya Say\u0131lar\u0131 (\u0130cra Dairesi) (ICR_GNL_1140)");
              this.getFrameNitelik().setShortTitle("Adliyedeki \u0130cra Dairelerinde A\u00e7\u0131lan Dosya Say\u0131lar\u0131 (\u0130cra Dairesi)");
          }
      }
      // Runs after both flags are stored because the visibility choices and populateFileTypes
      // depend on avukatKurum.
      initComponents();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initComponents() 
    {
    	try 
    	{
    		this.setLayout(null);
    		// getFilterPanel calls every component getter, so all controls exist once this returns
    		// and the later getters only return the cached instances.
    		this.add(getFilterPanel(),null);
    		this.setSize(926,597);
    		this.setFocusManager( new UyapFocusManager(this));
    		
    		// The file-type and checkbox controls are shown exactly when the radio buttons are
    		// hidden, so the two filter sets never appear together.
    		getFileTypeLabel().setVisible(!avukatKurum);
    		getFileTypeCombo().setVisible(!avukatKurum);
    		
    		getAvukatRadio().setVisible(avukatKurum);
	        getKurumRadio().setVisible(avukatKurum);
    				
    		getETakipCheckBox().setVisible(!avukatKurum);
    		
    		if(!avukatKurum)
    			populateFileTypes();
    		
    		// Listeners are attached last, after getFilterPanel has created the buttons they are
    		// bound to.
    		addListeners();
		} catch (Throwable e) 
		{
			// Any failure during construction shows the generic "UYG_GNL_10025" error dialog
			// instead of propagating, which can leave the panel partly built.
			showError(e);
		}
    }
    
    protected void afterInit()
    {
        // The reply comes back through processResult under the same method name, which is how that
        // method tells the two requests apart.
        if(bilgiIslem)
            sendToServer("getAdliyeler", new Object[]{});
        else
            sendToServer("getBagliOldugumAdliye", new Object[]{});
    }
    private void showError(Throwable e)
    {
    	UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"),getUyapPanel());
		e.printStackTrace();
    }
    
    private void addListeners()
    {
        // Called only for its side effect: creating the group puts both radio buttons into one
        // ButtonGroup so selecting one clears the other.
        this.getRadioGroup();
    	
    	getReportButton().addActionListener( new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			raporla_ActionPerformed();
    		}
    	});
    	
    	getCloseButton().addActionListener( new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			kapat();
    		}
    	});
    }

	public boolean kapat() 
	{
		// Uses the field directly, which relies on getFilterPanel having created closeButton
		// during initComponents.
		return closeButton.close();
	}

    /**
     * Report Button pressed event
     */
    public void raporla_ActionPerformed()
    {
        // Validation and parameter building happen in one pass: a missing start date, a missing
        // end date or a start after the end each shows an error and returns before runTask, so the
        // partly filled list is simply dropped.
        ReportTask rpt = new ReportTask("ICR_DOSYA_SAYILARI");        
        ArrayList lst = new ArrayList();
        // Both dates are sent as text in day/month/year form with two-digit day and month,
        // four-digit year and slash separators, not as timestamps.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Timestamp timestamp = null;

        //begin date check
        if( getStartDateField().getTimestamp() != null )
        {                        
            timestamp = getStartDateField().getTimestamp();

            //set begin date            
            lst.add(new ReportParameter("pp_Baslangic", sdf.format(timestamp)));

            //check bitis date
            if( getEndDateField().getTimestamp() != null )
            {                
                //end date
                timestamp = getEndDateField().getTimestamp();
                
                //set end date
                lst.add(new ReportParameter("pp_Bitis", sdf.format(timestamp)));
                
                // This order check runs only after both dates were found non-null, so its null
                // tests always pass here; equal dates are accepted because only a start strictly
                // after the end is rejected.
                if(getStartDateField().getTimestamp()!=null && getEndDateField().getTimestamp()!=null
                        && getStartDateField().getTimestamp().after(getEndDateField().getTimestamp()))
                {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_TVZ_10003"),getUyapPanel());
                    return;
                }
                
                if(this.bilgiIslem)
                {
                    // The combo items are ComboGenelStringDVO objects built by populateCourts, so
                    // the cast holds; the selected item's value and text become the court id and
                    // name parameters.
                    lst.add(new ReportParameter("pp_AdliyeBirimID",((ComboGenelStringDVO)this.getCourtCombo().getSelectedItem()).getComboDeger()  ));
                    lst.add(new ReportParameter("pp_AdliyeBirimAdi",((ComboGenelStringDVO)this.getCourtCombo().getSelectedItem()).getComboText()  ));
                }
                else
                {
                    // With a null selectedCourt, for example before the server reply arrives or
                    // after it returned an error, the report runs without either court parameter.
                    if(this.selectedCourt != null)
                    {
                        lst.add(new ReportParameter("pp_AdliyeBirimID",selectedCourt.getBirimId()));
                        lst.add(new ReportParameter("pp_AdliyeBirimAdi",selectedCourt.getBirimAdi()));
                    }
                }
                if(this.avukatKurum)
                {
                    // In this mode the checkbox and file-type combo are hidden, so fixed values
                    // false and 0 are sent in their place.
                    lst.add(new ReportParameter("pp_ETakip",new Boolean(false)));
                    lst.add(new ReportParameter("pp_DosyaTuru",new Integer(0)));
                    
                    // pp_AvktKurum is 1 when the second radio is chosen and 2 otherwise; since the
                    // first radio starts selected, an untouched form sends 2.
                    if(this.getKurumRadio().isSelected())
                        lst.add(new ReportParameter("pp_AvktKurum",new Integer(1)));
                    else
                        lst.add(new ReportParameter("pp_AvktKurum",new Integer(2)));
                        
                }
                else
                {
                    // The other mode always sends 0 for pp_AvktKurum, so the three values 0, 1 and
                    // 2 tell the report which form produced the request.
                    lst.add(new ReportParameter("pp_AvktKurum",new Integer(0)));
                    lst.add(new ReportParameter("pp_ETakip",new Boolean(getETakipCheckBox().isSelected())));
                    // populateFileTypes starts with no selection (index -1), so unless the user
                    // picks a type, pp_DosyaTuru is sent as null.
                    if(this.getFileTypeCombo().getSelectedIndex() > -1)
                        lst.add(new ReportParameter("pp_DosyaTuru",((ComboGenelIntegerDVO)this.getFileTypeCombo().getSelectedItem()).getComboDeger()));
                    else
                        lst.add(new ReportParameter("pp_DosyaTuru",null));
                }
                    
                
                rpt.setParameters(lst);
                                                
                // setOwner links the task to this panel before runTask starts it.
                rpt.setOwner(this);

                //Run the Task
                rpt.runTask();
                
               
            }
            else
            {                
                //show error
            	UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10013"),getUyapPanel());
                
            }
        }
        else
        {            
            //show error
        	UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10012"),getUyapPanel());
        }
        
    }
    
    
  
	public void processResult(String method_name,Object[] result)
    {    
        if(method_name.equals("getBagliOldugumAdliye"))
        {
            // In both branches result[0] holds either an ErrorDVO, which is shown and ends
            // handling, or the requested data.
            if(result[0] instanceof ErrorDVO)
            {
                UyapMessageDialog.showError((ErrorDVO)result[0],getUyapPanel());

            }else
            {
                selectedCourt = (BirimDVO)result[0];
                ArrayList lst = null;
                lst = new ArrayList();
                
                // This reply is requested only when bilgiIslem is false, so the single court is
                // always wrapped as the combo's one item and index 0 selects it.
                if(!this.bilgiIslem)
                {
                    ComboGenelStringDVO comboDVO = new ComboGenelStringDVO();
                    comboDVO.setComboDeger(selectedCourt.getBirimId());
                    comboDVO.setComboText(selectedCourt.getBirimAdi());
                    lst.add(comboDVO);
                }
                ComboListModel comboModel = new ComboListModel(lst, false,false);
                getCourtCombo().setModel(comboModel);
                getCourtCombo().setSelectedIndex(0);
                // Disabled so the user cannot change the court here; raporla_ActionPerformed reads
                // selectedCourt in this mode, not the combo.
                getCourtCombo().setEnabled(false);
            }    
        }
        else if(method_name.equals("getAdliyeler"))
        {
            if(result[0] instanceof ErrorDVO)
            {
                UyapMessageDialog.showError((ErrorDVO)result[0],getUyapPanel());

            }else
            {
                // The reply wraps a list of BirimDVO objects in a DVOList; getArrayList unwraps it
                // for conversion.
                this.populateCourts(((DVOList)result[0]).getArrayList());
            }    
        }
        
    }
    
    /**
     * Converts each BirimDVO into a ComboGenelStringDVO holding the court id as value and the
     * court name as text, so raporla_ActionPerformed can read both back from the selected item.
     */
    private void populateCourts(ArrayList courts)
    {
        ArrayList lst = null;
        lst = new ArrayList();
        
       for(int i=0;i<courts.size();i++)
        {
            BirimDVO birimDVO = (BirimDVO)courts.get(i);
            ComboGenelStringDVO comboDVO = new ComboGenelStringDVO();
            comboDVO.setComboDeger(birimDVO.getBirimId());
            comboDVO.setComboText(birimDVO.getBirimAdi());
            lst.add(comboDVO);
        }
        
        // Items are ordered with ComboTextComparator before the model is built, so index 0 below
        // selects the first item in that order.
        Collections.sort(lst, new ComboTextComparator());
        
        ComboListModel comboModel = new ComboListModel(lst, false,false);
        getCourtCombo().setModel(comboModel);
        getCourtCombo().setSelectedIndex(0);
    }

	public void kaydet()
	{
		
	}

	/**
	 * This method initializes filterPanel
	 *
	 * @return UyapPanel
	 */    
	private UyapPanel getFilterPanel() 
	{
        // The panel and its children are built on the first call only; later calls return the same
        // instance.
        if (filterPanel == null) 
		{
            filterPanel = new UyapPanel();
            filterPanel.setLayout(null);
			filterPanel.add(getStartDateField(), null);
			filterPanel.add(getEndDateField(), null);
			filterPanel.add(getAvukatRadio(), null);
			filterPanel.add(getKurumRadio(), null);
			filterPanel.add(getFileTypeCombo(), null);
			filterPanel.add(getETakipCheckBox(), null);
			filterPanel.add(getReportButton(), null);
			filterPanel.add(getCloseButton(), null);
			filterPanel.add(getCourtCombo(), null);
			filterPanel.add(getDateRangeLabel(), null);
			filterPanel.add(getDateSeparatorLabel(), null);
			filterPanel.add(getCourtLabel(), null);
			filterPanel.add(getFileTypeLabel(), null);
			
			// Both this panel and its children use absolute bounds because their layouts are null,
			// so moving a control means changing its setBounds values.
			filterPanel.setBounds(194,33,511,252);
			filterPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Filtreler ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			filterPanel.setOpaque(false);
		}
		return filterPanel;
    }


	/**
	 * This method initializes closeButton
	 *
	 * @return CloseButton
	 */    
	private CloseButton getCloseButton() 
	{
		if (closeButton == null) 
		{
			closeButton = new CloseButton();
			closeButton.setBounds(279,206,83,27);
		}
		return closeButton;
	}
	/**
	 * This method initializes dateRangeLabel
	 *
	 * @return UyapLabel
	 */    
	private UyapLabel getDateRangeLabel() 
	{
		if (dateRangeLabel == null) 
		{
			dateRangeLabel = new UyapLabel();
			dateRangeLabel.setBounds(16,66,105,20);
			dateRangeLabel.setText("* Tarih Aral\u0131\u011f\u0131");
		}
		return dateRangeLabel;
	}
	/**
	 * This method initializes startDateField
	 *
	 * @return UyapDateField
	 */    
	private UyapDateField getStartDateField() 
	{
		if (startDateField == null) 
		{
			startDateField = new UyapDateField();
			startDateField.setBounds(126,66,152,24);
			startDateField.setEnabled(true);
			// Both date fields are marked required in the UI, but raporla_ActionPerformed does its
			// own null checks and shows its own errors.
			startDateField.setRequired(true);
			startDateField.setCalendarEnabled(true);
		}
		return startDateField;
	}
	/**
	 * This method initializes endDateField
	 *
	 * @return UyapDateField
	 */    
	private UyapDateField getEndDateField() 
	{
		if (endDateField == null) 
		{
			endDateField = new UyapDateField();
			endDateField.setBounds(301,66,134,24);
			endDateField.setEnabled(true);
			endDateField.setRequired(true);
			endDateField.setCalendarEnabled(true);
		}
		return endDateField;
	}
	/**
	 * This method initializes dateSeparatorLabel
	 *
	 * @return UyapLabel
	 */    
	private UyapLabel getDateSeparatorLabel() 
	{
		if (dateSeparatorLabel == null) 
		{
			dateSeparatorLabel = new UyapLabel();
			dateSeparatorLabel.setBounds(285,66,12,18);
			dateSeparatorLabel.setText(" / ");
		}
		return dateSeparatorLabel;
	}
	/**
	 * This method initializes reportButton
	 *
	 * @return UyapButton
	 */    
	private UyapButton getReportButton() 
	{
		if (reportButton == null) 
		{
			reportButton = new UyapButton();
			reportButton.setBounds(71,206,166,27);
			reportButton.setText("Grafik Raporu Haz\u0131rla");
			reportButton.setMnemonic('R');
		}
		return reportButton;
	}
	
	/**
	 * This method initializes courtCombo
	 *
	 * @return UyapComboBox
	 */    
	private UyapComboBox getCourtCombo() 
	{
		if (courtCombo == null) 
		{
			courtCombo = new UyapComboBox();
			courtCombo.setBounds(126,23,236,20);
		}
		return courtCombo;
	}
	/**
	 * This method initializes courtLabel
	 *
	 * @return JLabel
	 */    
	private JLabel getCourtLabel() 
	{
		if (courtLabel == null) 
		{
			courtLabel = new JLabel();
			courtLabel.setBounds(16,27,105,23);
			courtLabel.setText("Adliye");
		}
		return courtLabel;
	}
	
	/**
	 * Returns the component that gets the initial focus
	 *
	 * @return Component
	 */    
	public Component getComponentForFocus() 
	{
		  // Initial focus goes to the start date, the first field that raporla_ActionPerformed
		  // checks.
		  return getStartDateField();
	}
	
	
	/**
	 * This method initializes eTakipCheckBox
	 *
	 * @return CheckBox
	 */    
	private CheckBox getETakipCheckBox() 
	{
		if (eTakipCheckBox == null) 
		{
			eTakipCheckBox = new CheckBox();
			eTakipCheckBox.setBounds(16,165,229,19);
			eTakipCheckBox.setText("E-Takip \u0130le Gelenler");
		}
		return eTakipCheckBox;
	}
    /**
     * This method initializes fileTypeCombo
     *
     * @return UyapComboBox
     */    
    private UyapComboBox getFileTypeCombo() 
    {
        if (fileTypeCombo == null) 
        {
            fileTypeCombo = new UyapComboBox();
            fileTypeCombo.setBounds(126,105,186,27);
            
        }
        return fileTypeCombo;
    }
    /**
     * This method initializes fileTypeLabel
     *
     * @return UyapLabel
     */    
    private UyapLabel getFileTypeLabel() 
    {
        if (fileTypeLabel == null) 
        {
            fileTypeLabel = new UyapLabel();
            fileTypeLabel.setBounds(16,110,105,22);
            fileTypeLabel.setText("Dosya Türü");

        }
        return fileTypeLabel;
    }
    
    private void populateFileTypes()
    {
        
        
        // Each list element is treated as a ComboGenelIntegerDVO whose integer value becomes the
        // pp_DosyaTuru parameter.
        ArrayList comboList = ComboListBuilder.createComboList();
        
        for(int i=0;i<comboList.size();i++)
        {
            // Entries whose value equals ComboConstants.EXCLUDED_FILE_TYPE are removed, so that
            // file type cannot be chosen on this screen.
            if(((ComboGenelIntegerDVO)comboList.get(i)).getComboDeger().intValue() == ComboConstants.EXCLUDED_FILE_TYPE.intValue())
                comboList.remove(i);
        }

        ComboListModel comboModel = new ComboListModel(comboList,true,true);
        getFileTypeCombo().setModel(comboModel);
        // Index -1 leaves the combo empty at start, which raporla_ActionPerformed turns into a
        // null pp_DosyaTuru.
        getFileTypeCombo().setSelectedIndex(-1);
        
    }

    private UyapRadioButton getAvukatRadio()
    {
        if(avukatRadio == null)
        {
            avukatRadio = new UyapRadioButton();
            avukatRadio.setBounds(77,111,157,19);
            avukatRadio.setText("Avukat");
            // Starting with this radio selected means one of the two is always chosen once
            // getRadioGroup has grouped them.
            avukatRadio.setSelected(true);
             
        }
        return avukatRadio;
    }

    private UyapRadioButton getKurumRadio()
    {
        if(kurumRadio == null)
        {
            kurumRadio = new UyapRadioButton();
            kurumRadio.setBounds(265,111,145,19);
            kurumRadio.setText("Kurum");
             
        }
        return kurumRadio;
    }


    private ButtonGroup getRadioGroup()
    {
        
        // Created once; a second creation would place the same buttons in another group and break
        // the one-of-two selection.
        if(radioGroup == null)
        {
            radioGroup = new ButtonGroup();    
            radioGroup.add(getKurumRadio());
            radioGroup.add(getAvukatRadio());
        }
        return radioGroup;
    }

}
