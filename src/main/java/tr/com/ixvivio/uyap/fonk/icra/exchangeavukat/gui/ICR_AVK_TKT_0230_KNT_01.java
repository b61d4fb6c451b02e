/*
 * Shows a contract-details form for a guarantor contract record, either editing the contract
 * inside an existing KontratKefilDVO or building a new one, and works out the stamp value that the
 * contract should carry. The constructors store the caller's data and then call initialize, which
 * builds the null-layout panel, fills it from the contract or sets add-mode defaults, takes a
 * dirty-check snapshot and only then registers listeners. Saving goes to saveContract for an oral
 * contract or validateAndSave for a documented one; both build a KontratBilgileriDVO and pass it
 * to the attached observers through notifyEvent. Changing the amount type, leaving the amount
 * field or picking a prepared date leads to requestExchangeRate or calculateStampValue. For an
 * amount type other than "PRBRMTL", the exchange rate comes back asynchronously through
 * processResult. The dialog also observes the address dialog it opens and stores the address it
 * returns through update.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratKefilDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerStrDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui.b;
import tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui.FileRelatedHelper;
import tr.com.ixvivio.uyap.fonk.icra.gui.ICR_DLG_ADG_01;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.NumericConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.datepicker.DatePickerDate;
import tr.com.ixvivio.uyap.fonk.library.datepicker.DateSelectionListener;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.KurlarDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOTimestampWrapper;

public class ICR_AVK_TKT_0230_KNT_01 extends UyapDialog implements Subject,Observer
{
    /**
     * Observers keyed by their hashCode wrapped in an Integer: two observers with equal hash codes
     * keep only the one attached last, and detach removes whichever observer holds that hash code.
     */
    private HashMap observers=new HashMap();
    private UyapPanel contentPanel = null;
    private UyapLabel contractInfoLabel = null;
    private UyapLabel startQuestionLabel = null;
    private UyapLabel startDateLabel = null;
    private UyapLabel endDateLabel = null;
    private UyapLabel preparedDateLabel = null;
    private UyapLabel addressLabel = null;
    private UyapLabel amountLabel = null;
    private UyapLabel stampsLabel = null;
    private UyapLabel dueValueLabel = null;
    private UyapLabel descriptionLabel = null;
    private UyapRadioButton oralRadio = null;
    private UyapRadioButton documentedRadio = null;
    private CheckBox documentStartCheckBox = null;
    private DateField startDateField = null;
    private DateField endDateField = null;
    private DateField preparedDateField = null;
    private UyapButton showAddressButton = null;
    private CurrencyField amountField = null;
    private UyapComboBox amountTypeCombo = null;
    private CurrencyField stampValueField = null;
    private CurrencyField dueStampValueField = null;
    private UyapTextArea descriptionArea = null;
    private ComboListModel amountTypeModel =null;
    private ArrayList amountTypes = null;
    private KontratKefilDVO kefilContractDvo=null;
    private ICR_DLG_ADG_01 addressDialog = null;
    private ArrayList addressTypes = null;
    private ArrayList addressData = null;
    private JScrollPane kefilScrollPane = null;
    private UyapTable kefilTable = null;
    /**
     * Built with FileRelatedHelper's column set. Its row count decides which stamp rate code
     * calculateStampValue uses: the with-guarantor code when there are rows, the without-guarantor
     * code when there are none. Rows are cleared in resetForm.
     */
    private UyapTableModel2 kefilTableModel = new UyapTableModel2(FileRelatedHelper.getTableColumns());
    private UyapButton kefilLinkButton = null;
    private UyapButton newKefilButton = null;
    private UyapDefaultButton updateButton = null;
    private CloseButton cancelButton = null;
    /**
     * Passed unchanged, together with contractValue, as the parameters of the panel opened by
     * openFileRelatedDialog.
     */
    private BigDecimal contractAmount=null;
    private BigDecimal contractValue=null;
    private DVOList unusedDvoList = null;
    private ButtonGroup contractTypeGroup = new ButtonGroup();
    /**
     * State values sent through notifyEvent: KONTRAT_GUNCELLE when an existing contract was
     * edited, KONTRAT_EKLE when a new one was built.
     */
    public static final int KONTRAT_GUNCELLE=0;
    public static final int KONTRAT_EKLE=1;
    /**
     * Subject string sent with every notification, so observers can tell this dialog's events from
     * those of other subjects.
     */
    public static final String SUBJECT_NAME = "ICR_TKT_0230_KNT_01";
    /**
     * Target record in add mode. It receives the address from update and the contract from the
     * save methods, and resetForm replaces it after each add, so every new record needs its own
     * address.
     */
    private KontratKefilDVO newKefilContractDvo=new KontratKefilDVO();
    /**
     * Dated code entries scanned by calculateStampValue for the base amount and the percentage
     * rates. Must be non-null whenever a calculation reaches that loop.
     */
    private DVOList codeDvoList = null;
    private BigDecimal stampValue=null;
    /**
     * Null means the amount is used as entered. It is set from the server reply in processResult
     * and cleared in requestExchangeRate when "PRBRMTL" is selected.
     */
    private BigDecimal exchangeRate=null;
    /**
     * Amount seen at the last focus loss. Leaving the field with the same value skips a
     * recalculation.
     */
    private BigDecimal lastAmount = new BigDecimal(0.0);
    private JScrollPane descriptionScrollPane = null;
    /**
     * Class object of the panel opened by openFileRelatedDialog, loaded by name on first use and
     * reused on later calls.
     */
    static Class dialogClass;
    /**
     * This is the default constructor
     */
    public ICR_AVK_TKT_0230_KNT_01()
    {
        // Runs initialize with every data field null, so the amount-type model is built from a
        // null list and the add-mode path is taken.
        super();
        initialize();
    }

    public ICR_AVK_TKT_0230_KNT_01(JInternalFrame owner,String title, boolean isModal,boolean isHeader)
    {
        // Unlike the other constructors, these two do not call initialize, so no content panel or
        // listeners are set up.
        super(owner,title,isModal,isHeader);
    }

    public ICR_AVK_TKT_0230_KNT_01(JInternalFrame owner,String title, boolean isModal,boolean isHeader,boolean isParamHeader)
    {
        super(owner,title,isModal,isHeader,isParamHeader);
    }

    public ICR_AVK_TKT_0230_KNT_01(BigDecimal contractAmount,BigDecimal contractValue,JInternalFrame parent,String title,KontratKefilDVO kefilContractDvo,ArrayList amountTypes,DVOList codeDvoList,ArrayList addressData,ArrayList addressTypes,boolean isModal,boolean isHeader)
        {
            // Edit-mode constructor: kefilContractDvo is non-null here. The fields must be
            // assigned before initialize because initialize and the getters it calls read them.
            super(parent, title, isModal,isHeader);
            this.kefilContractDvo=kefilContractDvo;
            this.amountTypes=amountTypes;
            this.codeDvoList=codeDvoList;
            this.addressData=addressData;
            this.addressTypes=addressTypes;
            this.contractAmount=contractAmount;
            this.contractValue=contractValue;
            initialize();




        }

        public ICR_AVK_TKT_0230_KNT_01(BigDecimal contractAmount,BigDecimal contractValue,JInternalFrame parent,String title,ArrayList amountTypes,DVOList codeDvoList,ArrayList addressData,ArrayList addressTypes,boolean isModal,boolean isHeader)
            {
                // Add-mode constructor: kefilContractDvo stays null, so initialize takes the add
                // path and saves go into newKefilContractDvo.
                super(parent, title, isModal,isHeader);
                this.amountTypes=amountTypes;
                this.codeDvoList=codeDvoList;
                this.addressData=addressData;
                this.addressTypes=addressTypes;
                this.contractAmount=contractAmount;
                this.contractValue=contractValue;
                initialize();


            }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize()
    {

        // Must exist before buildContentPanel, because getAmountTypeCombo installs this model when
        // it first creates the combo.
        amountTypeModel=new ComboListModel(amountTypes,false,false);

        this.setContentPane(buildContentPanel());
        this.setSize(798, 276);

        // The group keeps the two radios mutually exclusive. Documented is the default and matches
        // the starred label texts the getters start with; fillFromContract may switch it to oral.
        contractTypeGroup.add(getOralRadio());
        contractTypeGroup.add(getDocumentedRadio());
        getDocumentedRadio().setSelected(true);
        if(kefilContractDvo!=null)
        {
            // Gives the edited record an empty guarantor list instead of null, so later readers of
            // the list get a usable object.
            if (kefilContractDvo.getKefilDVOList()==null)
            {
                kefilContractDvo.setKefilDVOList(new DVOList());
            }
            fillFromContract();
        }
        else
        {
            getUpdateButton().setText("Kaydet");
            getUpdateButton().setMnemonic('K');
            getShowAddressButton().setText("Adres Ekle");
            newKefilContractDvo.setKefilDVOList(new DVOList());
//          select PRBRMTL as default
            selectDefaultAmountType();

        }
         // Snapshot taken after filling, so isDirty compares later edits against the loaded values
         // rather than against an empty form.
         getOwnerUyapPanelModal().saveSnap();

         // Listeners are registered only after filling, so selecting the saved amount type in
         // fillFromContract or selectDefaultAmountType does not trigger an exchange-rate request
         // during setup.
         registerListeners();
         // The guarantor table and its two buttons are hidden. The new-guarantor listener is still
         // attached but cannot be reached while the button is invisible.
         getKefilScrollPane().setVisible(false);
         getNewKefilButton().setVisible(false);
         getKefilLinkButton().setVisible(false);
         this.UyapFocusManager(this);
    }


    public void attach(Observer observer)
    {
        observers.put(new Integer(observer.hashCode()),observer);
    }

    public void detach(Observer observer)
    {
        observers.remove(new Integer(observer.hashCode()));
    }

    public void notifyEvent(int state, String subject,Object[] objects)
    {
        // Observers are called in HashMap iteration order, which does not follow the order in
        // which they were attached.
        for (Iterator iterator=observers.values().iterator(); iterator.hasNext();)
        {
            Observer observer = (Observer) iterator.next();
            observer.update(state,subject,objects);
        }
        // Re-snapshots after publishing, so the state just sent to the observers counts as
        // unchanged for isDirty.
        getOwnerUyapPanelModal().saveSnap();
    }


    /**
     * This method initializes contentPanel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
     */
    private UyapPanel buildContentPanel()
    {

        // Built once and reused. With a null layout, each child is placed only by the setBounds
        // call in its own getter.
        if (contentPanel == null)
        {
            contentPanel = new UyapPanel();
            contentPanel.setLayout(null);
            contentPanel.add(getContractInfoLabel(), null);
            contentPanel.add(getStartQuestionLabel(), null);
            contentPanel.add(getStartDateLabel(), null);
            contentPanel.add(getEndDateLabel(), null);
            contentPanel.add(getPreparedDateLabel(), null);
            contentPanel.add(getAddressLabel(), null);
            contentPanel.add(getAmountLabel(), null);
            contentPanel.add(getStampsLabel(), null);
            contentPanel.add(getDueValueLabel(), null);
            contentPanel.add(getDescriptionLabel(), null);
            contentPanel.add(getOralRadio(), null);
            contentPanel.add(getDocumentedRadio(), null);
            contentPanel.add(getAmountField(), null);
            contentPanel.add(getAmountTypeCombo(), null);
            contentPanel.add(getDocumentStartCheckBox(), null);
            contentPanel.add(getStartDateField(), null);
            contentPanel.add(getEndDateField(), null);
            contentPanel.add(getPreparedDateField(), null);
            contentPanel.add(getStampValueField(), null);
            contentPanel.add(getDueStampValueField(), null);
            contentPanel.add(getDescriptionScrollPane(), null);
            contentPanel.add(getShowAddressButton(), null);
            contentPanel.add(getKefilScrollPane(), null);
            contentPanel.add(getKefilLinkButton(), null);
            contentPanel.add(getNewKefilButton(), null);
            contentPanel.add(getUpdateButton(), null);
            contentPanel.add(getCancelButton(), null);
            contentPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Kontrat Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
      }
        return contentPanel;
    }
    /**
     * This method initializes contractInfoLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getContractInfoLabel()
    {
        if (contractInfoLabel == null)
        {
            contractInfoLabel = new UyapLabel();
            // Pixel bounds within the null-layout panel: the left column of labels starts at x 15,
            // and the right column at x 404.
            contractInfoLabel.setBounds(15, 28, 144, 24);
            contractInfoLabel.setText("S\u00f6zle\u015fme Bilgisi");
    }
        return contractInfoLabel;
}
    /**
     * This method initializes startQuestionLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getStartQuestionLabel()
    {
        if (startQuestionLabel == null)
        {
            startQuestionLabel = new UyapLabel();
            startQuestionLabel.setBounds(15, 63, 255, 24);
            startQuestionLabel.setText("Kontrat \u0130\u015flemleri Ba\u015flat\u0131yor mu?");
       }
        return startQuestionLabel;
}
    /**
     * This method initializes startDateLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getStartDateLabel()
    {
        if (startDateLabel == null)
         {
            startDateLabel = new UyapLabel();
            startDateLabel.setBounds(15, 94, 255, 24);
            // The leading "* " marks a required field for documented contracts. The radio
            // listeners and fillFromContract add or remove it.
            startDateLabel.setText("* Ge\u00e7erli Oldu\u011fu Ba\u015flang\u0131\u00e7 Tarihi");
      }
        return startDateLabel;
}
    /**
     * This method initializes endDateLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getEndDateLabel()
    {
        if (endDateLabel == null)
        {
            endDateLabel = new UyapLabel();
            endDateLabel.setBounds(15, 126, 255, 24);
            endDateLabel.setText("* Ge\u00e7erli Oldu\u011fu Sonlanma Tarihi");
     }
        return endDateLabel;
}
    /**
     * This method initializes preparedDateLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getPreparedDateLabel()
    {
        if (preparedDateLabel == null)
        {
            preparedDateLabel = new UyapLabel();
            preparedDateLabel.setBounds(15, 161, 255, 24);
            preparedDateLabel.setText("* Haz\u0131rlan\u0131\u015f Tarihi");
       }
        return preparedDateLabel;
}
    /**
     * This method initializes addressLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getAddressLabel()
    {
        if (addressLabel == null)
         {
            addressLabel = new UyapLabel();
            addressLabel.setBounds(15, 193, 255, 24);
            addressLabel.setText("* Ta\u015f\u0131nmaz\u0131n Adresi");
      }
        return addressLabel;
}
    /**
     * This method initializes amountLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getAmountLabel()
    {
        if (amountLabel == null)
        {
            amountLabel = new UyapLabel();
            amountLabel.setBounds(404, 28, 78, 24);
            amountLabel.setText("* Mebla\u011f\u0131");
         }
        return amountLabel;
}
    /**
     * This method initializes stampsLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getStampsLabel()
    {
        if (stampsLabel == null)
        {
            stampsLabel = new UyapLabel();
            stampsLabel.setBounds(404, 63, 212, 24);
            stampsLabel.setText("* \u00dczerindeki Pul De\u011feri (YTL)");
      }
        return stampsLabel;
}
    /**
     * This method initializes dueValueLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getDueValueLabel()
    {
        if (dueValueLabel == null)
        {
            dueValueLabel = new UyapLabel();
            dueValueLabel.setBounds(404, 94, 212, 24);
            dueValueLabel.setText("* Olmas\u0131 Gereken De\u011fer (YTL)");
       }
        return dueValueLabel;
}
    /**
     * This method initializes descriptionLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getDescriptionLabel()
    {
        if (descriptionLabel == null)
         {
            descriptionLabel = new UyapLabel();
            descriptionLabel.setBounds(404, 126, 212, 24);
            descriptionLabel.setText(" A\u00e7\u0131klama");
     }
        return descriptionLabel;
}
    /**
     * This method initializes oralRadio
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
     */
    private UyapRadioButton getOralRadio()
    {
        if (oralRadio == null)
        {
            oralRadio = new UyapRadioButton();
            oralRadio.setBounds(163, 28, 76, 24);
            oralRadio.setText("S\u00f6zl\u00fc");
         }
        return oralRadio;
}
    /**
     * This method initializes documentedRadio
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
     */
    private UyapRadioButton getDocumentedRadio()
    {
        if (documentedRadio == null)
         {
            documentedRadio = new UyapRadioButton();
            documentedRadio.setBounds(239, 28, 92, 23);
            documentedRadio.setText("Belgeli");
      }
        return documentedRadio;
}
    /**
     * This method initializes documentStartCheckBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.CheckBox
     */
    private CheckBox getDocumentStartCheckBox()
     {
        if (documentStartCheckBox == null)
        {
            documentStartCheckBox = new CheckBox();
            // Has no text of its own; startQuestionLabel next to it serves as its caption. Its
            // state is saved as "E" when checked and "H" when not.
            documentStartCheckBox.setBounds(273, 63, 29, 24);
         }
        return documentStartCheckBox;
}
    /**
     * This method initializes startDateField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.DateField
     */
    private DateField getStartDateField()
     {
        if (startDateField == null)
        {
            startDateField = new DateField();
            startDateField.setBounds(273, 94, 128, 24);
         }
        return startDateField;
}
    /**
     * This method initializes endDateField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.DateField
     */
    private DateField getEndDateField()
    {
        if (endDateField == null)
        {
            endDateField = new DateField();
            endDateField.setBounds(273, 126, 128, 24);
       }
        return endDateField;
}
    /**
     * This method initializes preparedDateField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.DateField
     */
    private DateField getPreparedDateField()
     {
        if (preparedDateField == null)
        {
            preparedDateField = new DateField();
            preparedDateField.setBounds(273, 161, 128, 24);
     }
        return preparedDateField;
}
    /**
     * This method initializes showAddressButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getShowAddressButton()
    {
        if (showAddressButton == null)
         {
            showAddressButton = new UyapButton();
            showAddressButton.setBounds(273, 193, 104, 23);
            showAddressButton.setText("Adresi G\u00f6r");
            showAddressButton.setMnemonic('D');
        }
        return showAddressButton;
 }
    /**
     * This method initializes amountField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
     */
    private CurrencyField getAmountField()
    {
        if (amountField == null)
        {
            amountField = new CurrencyField();
            amountField.setBounds(485, 28, 129, 26);
            // Limits input to 20 characters with 2 decimal places. The value read from it is what
            // the stamp calculation multiplies.
            amountField.setMaxLength(20);
            amountField.setFractionDigits(2);
      }
        return amountField;
}
    /**
     * This method initializes amountTypeCombo
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    private UyapComboBox getAmountTypeCombo()
    {
        if (amountTypeCombo == null)
        {
            amountTypeCombo = new UyapComboBox();
            amountTypeCombo.setBounds(616, 28, 170, 27);
            // Shares amountTypeModel. Other methods cast the items to TGnlTktDVO, so the list
            // passed to the constructor must hold that type.
            amountTypeCombo.setModel(amountTypeModel);
      }
        return amountTypeCombo;
}
    /**
     * This method initializes stampValueField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
     */
    private CurrencyField getStampValueField()
    {
        if (stampValueField == null)
        {
            stampValueField = new CurrencyField();
            stampValueField.setBounds(616, 63, 170, 26);
            stampValueField.setMaxLength(20);
      }
        return stampValueField;
}
    /**
     * This method initializes dueStampValueField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
     */
    private CurrencyField getDueStampValueField()
    {
        if (dueStampValueField == null)
        {
            dueStampValueField = new CurrencyField();
            dueStampValueField.setBounds(616, 94, 170, 26);
            dueStampValueField.setMaxLength(20);
          }
        return dueStampValueField;
}
    /**
     * This method initializes descriptionArea
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapTextArea
     */
    private UyapTextArea getDescriptionArea()
    {
        if (descriptionArea == null)
        {
            descriptionArea = new UyapTextArea();
            // Caps the description at 250 characters. It is shown through descriptionScrollPane
            // rather than added directly.
            descriptionArea.setMaxLength(250);
         }
        return descriptionArea;
}
   /**
     * Fill contract fields
     */
    private void fillFromContract()
    {
        // The new instance is replaced at once by the contract held in the record, so the record
        // must carry a contract DVO.
        KontratBilgileriDVO contractDvo = new KontratBilgileriDVO();
        contractDvo = kefilContractDvo.getKontratDVO();
        // "S" selects oral and disables the documented-only fields; "B" selects documented and
        // enables them. Any other value keeps the documented default set in initialize.
        if(contractDvo.getSozlesmeSozluBelgeli()!=null)
        {
            if(contractDvo.getSozlesmeSozluBelgeli().equals("S"))
            {
               oralRadio.setSelected(true);
               getStartDateLabel().setText("Ge\u00e7erli Oldu\u011fu Ba\u015flang\u0131\u00e7 Tarihi");
               getEndDateField().setEnabled(false);
               getPreparedDateField().setEnabled(false);
               getAmountLabel().setText("Mebla\u011f\u0131");
               getStampValueField().setEnabled(false);
               getDueStampValueField().setEnabled(false);
            }
            else if(contractDvo.getSozlesmeSozluBelgeli().equals("B"))
               {
                  documentedRadio.setSelected(true);
                  getStartDateLabel().setText("* Ge\u00e7erli Oldu\u011fu Ba\u015flang\u0131\u00e7 Tarihi");
                  getEndDateField().setEnabled(true);
                  getPreparedDateField().setEnabled(true);
                  getAmountLabel().setText("* Mebla\u011f\u0131");
                  getStampValueField().setEnabled(true);
                  getDueStampValueField().setEnabled(true);
               }
        }
        // "E" checks the box and "H" clears it; any other value leaves it unchecked as created.
        if(contractDvo.getBelgeIslemleriBaslatiliyormu()!=null)
        {
           if(contractDvo.getBelgeIslemleriBaslatiliyormu().equals("E"))
              getDocumentStartCheckBox().setSelected(true);
           else if(contractDvo.getBelgeIslemleriBaslatiliyormu().equals("H"))
                   getDocumentStartCheckBox().setSelected(false);
        }

        // Each field is filled only when the stored value is non-null, so an absent value leaves
        // the field empty.
        if (contractDvo.getGecerlilikBaslangicTarihi()!=null)
            getStartDateField().setTimestamp(contractDvo.getGecerlilikBaslangicTarihi());
        if (contractDvo.getGecerlilikSonlanmaTarihi()!=null)
            getEndDateField().setTimestamp(contractDvo.getGecerlilikSonlanmaTarihi());
        if (contractDvo.getHazirlanisTarihi()!=null)
            getPreparedDateField().setTimestamp(contractDvo.getHazirlanisTarihi());
        if (contractDvo.getBelgeninTutari()!=null)
            getAmountField().setValue(contractDvo.getBelgeninTutari());
        if (contractDvo.getUzerindekiPulDegeri()!=null)
            getStampValueField().setValue(contractDvo.getUzerindekiPulDegeri());
        if (contractDvo.getOlmasiGerekenPulDegeri()!=null)
            getDueStampValueField().setValue(contractDvo.getOlmasiGerekenPulDegeri());
        if (contractDvo.getAciklama()!=null)
            getDescriptionArea().setText(contractDvo.getAciklama());
        // Chooses the amount type by comparing its display text. If several items match, the last
        // one stays selected; if none match, the model's initial selection is kept.
        if(contractDvo.getTutarTurAciklama()!=null)
        {
            for(int i=0; i<getAmountTypeCombo().getItemCount(); i++)
            {

                if(contractDvo.getTutarTurAciklama().equals(getAmountTypeCombo().getItemAt(i).toString()))
                    getAmountTypeCombo().setSelectedIndex(i);

            }
        }

    }
    /**
     * Register listeners
     */
    private void registerListeners()
    {
        // The field is used directly because buildContentPanel has already created the button
        // through its getter.
        showAddressButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent ae)
        {
            openAddressDialog();
        }
      });

        getNewKefilButton().addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae)
            {
                openFileRelatedDialog();
            }
         });

        getCancelButton().addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae)
            {
             closeUyapPanelModal();
            }
         });

        getUpdateButton().addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae)
            {
                // An oral contract is saved without the required-field and date checks. A
                // documented one goes through validateAndSave first.
                if(oralRadio.isSelected())
                    saveContract();
                else validateAndSave();
            }
         });

        getDocumentedRadio().addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent ae)
        {

             // Restores the required markers and enables the end date, prepared date and both
             // stamp fields. Values typed earlier are kept.
             getStartDateLabel().setText("* Ge\u00e7erli Oldu\u011fu Ba\u015flang\u0131\u00e7 Tarihi");
             getEndDateLabel().setText("* Ge\u00e7erli Oldu\u011fu Sonlanma Tarihi");
             getPreparedDateLabel().setText("* Haz\u0131rlan\u0131\u015f Tarihi");
             getEndDateField().setEnabled(true);
             getPreparedDateField().setEnabled(true);
             getAmountLabel().setText("* Mebla\u011f\u0131");
             dueValueLabel.setText("* Olmas\u0131 Gereken De\u011fer (YTL)");
             stampsLabel.setText("* \u00dczerindeki Pul De\u011feri (YTL)");
             getStampValueField().setEnabled(true);
             getDueStampValueField().setEnabled(true);

        }
      });

        getOralRadio().addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent ae)
        {

            // Removes the required markers and disables the documented-only fields. Their values
            // stay visible, but buildOralContractDvo writes nulls for them on save.
            getStartDateLabel().setText("Ge\u00e7erli Oldu\u011fu Ba\u015flang\u0131\u00e7 Tarihi");
            getEndDateLabel().setText("Ge\u00e7erli Oldu\u011fu Sonlanma Tarihi");
            getPreparedDateLabel().setText("Haz\u0131rlan\u0131\u015f Tarihi");
            getEndDateField().setEnabled(false);
            getPreparedDateField().setEnabled(false);
            getAmountLabel().setText("Mebla\u011f\u0131");
            dueValueLabel.setText("Olmas\u0131 Gereken De\u011fer (YTL)");
            stampsLabel.setText("\u00dczerindeki Pul De\u011feri (YTL)");
            getStampValueField().setEnabled(false);
            getDueStampValueField().setEnabled(false);

        }
      });

         getAmountTypeCombo().addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae)
            {
                // Fires on every selection change, including programmatic ones such as
                // selectDefaultAmountType called from processResult.
                requestExchangeRate();
            }
         });

         getAmountField().addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent fe)
            {

            }
            public void focusLost(FocusEvent fe)
            {
                // A null amount is ignored. BigDecimal.equals also compares scale, so 100.0 and
                // 100.00 count as a change and trigger a recalculation.
                if(getAmountField().getValue()!=null)
                {
                    if(lastAmount != null && getAmountField().getValue().equals(lastAmount))
                        return;
                lastAmount = getAmountField().getValue();
                calculateStampValue();
                }
            }
         }

         );

         // Picking a prepared date recalculates, because both the exchange rate and the applicable
         // code entries depend on that date. For a foreign amount type the rate is fetched again;
         // for "PRBRMTL" the calculation runs directly.
         getPreparedDateField().addDateSelectionListener(new DateSelectionListener(){

                 public void SelectedDate(DatePickerDate date) {
                     if(amountTypeCombo.getSelectedItem()!=null)
                     {

                         if(!((TGnlTktDVO)amountTypeCombo.getSelectedItem()).getTktId().equals("PRBRMTL"))
                                requestExchangeRate();
                         else calculateStampValue();
                     }

            }});

    }

    /**
     * Open Address Dialog
     */
    private void openAddressDialog()
    {
        // Opens a new address dialog on every click. In edit mode it is given the record's current
        // address; in add mode it opens empty. Attaching this dialog lets update receive the
        // result.
        if(kefilContractDvo!=null)
        {
            addressDialog = new ICR_DLG_ADG_01(kefilContractDvo.getAdresDVO(),addressData,addressTypes,getModalPanel(), "Adres G\u00fcncelleme", false,true);
            addressDialog.attach(this);
        }
        else
        {
            addressDialog = new ICR_DLG_ADG_01(addressData,addressTypes,getModalPanel(), "Adres G\u00fcncelleme", false,true);
            addressDialog.attach(this);
        }


    }
    /**
     * Reply handler for the request sent in requestExchangeRate. A null effective selling rate
     * shows an error and reverts to "PRBRMTL"; if that changes the selection, the combo listener
     * clears exchangeRate before the recalculation.
     */
    public void processResult(String methodName, Object[] methodParams)
    {
        if (methodName.equals("getKurBilgisi"))
        {

                if(((KurlarDVO)methodParams[0]).getEfektifSatis()!=null)
                {
                    exchangeRate = ((KurlarDVO)methodParams[0]).getEfektifSatis();
                    calculateStampValue();

                }

                else
                {
                   UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10207"),this);
                   selectDefaultAmountType();
                   calculateStampValue();
                }
        }
    }

    public void update(int state,String subject,Object[] objects)
    {

        // Subject is compared with ==, so only the identical String instance matches. State 1
        // writes to kefilContractDvo without a null check and so expects edit mode; state 0
        // chooses the target record by mode.
        if(subject=="adresbilgisigirisi" && state==1)
        {
           kefilContractDvo.setAdresDVO((AdresDVO)objects[0]);
           // Detaches after every result, so each dialog opened by openAddressDialog delivers at
           // most one address here.
           addressDialog.detach(this);
        }
        else if(subject=="adresbilgisigirisi" && state==0)
             {
                if(kefilContractDvo!=null)
                    kefilContractDvo.setAdresDVO((AdresDVO)objects[0]);

                else newKefilContractDvo.setAdresDVO((AdresDVO)objects[0]);
                addressDialog.detach(this);
             }


    }
    /**
     * Get Kefil Scroll Pane
     */
    private JScrollPane getKefilScrollPane()
    {
        if (kefilScrollPane == null)
        {
            kefilScrollPane = new JScrollPane();
            kefilScrollPane.setViewportView(getKefilTable());
            // Sits at y 230, below the buttons, and is hidden in initialize.
            kefilScrollPane.setBounds(16, 230, 666, 108);
            kefilScrollPane.setBorder (BorderFactory.createTitledBorder (null, "[ Kefil Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
        }
        return kefilScrollPane;
    }
    /**
     * Get Kefil Table
     */
    private UyapTable getKefilTable()
    {
        if (kefilTable==null)
        {
            kefilTable = new UyapTable(kefilTableModel);
        }
        return kefilTable;
    }
    /**
     * Get Kefil Link Button
     */
    private UyapButton getKefilLinkButton()
    {
        if (kefilLinkButton == null)
        {
            kefilLinkButton = new UyapButton();
            kefilLinkButton.setBounds(398, 193, 148, 22);
            kefilLinkButton.setText("Kefil \u0130li\u015fkilendir");
            kefilLinkButton.setMnemonic('E');
        }
        return kefilLinkButton;
    }
    /**
     * Get New Kefil Button
     */
    private UyapButton getNewKefilButton()
    {
        if (newKefilButton==null)
        {
            newKefilButton = new UyapButton();
            newKefilButton.setBounds(566, 193, 148, 24);
            newKefilButton.setText("Yeni Kefil Gir");
            newKefilButton.setMnemonic('Y');
        }
        return newKefilButton;
    }
    /**
     * Get Update Button
     */
    private UyapDefaultButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new UyapDefaultButton();
            updateButton.setText("G\u00fcncelle");
            updateButton.setMnemonic('G');
            updateButton.setBounds(561, 213, 89, 24);
            // Marked as the dialog's default button; its action listener chooses the save path
            // from the radio state.
            updateButton.setUyapDefaultButton(true);
        }
        return updateButton;
    }
    /**
     * Get Cancel Button
     */
    private CloseButton getCancelButton()
    {
        if (cancelButton == null)
        {
            cancelButton = new CloseButton();
            cancelButton.setBounds(689, 213, 89, 24);
        }
        return cancelButton;
    }
    /**
     * Call File Related Dialog
     */
    private void openFileRelatedDialog()
    {
        MainFrame main_frame = getMain_frame();
        // Loads the panel class by name on the first call and stores it in the static field for
        // later calls. A ClassNotFoundException is rethrown as NoClassDefFoundError.
        Class dialogClass = ICR_AVK_TKT_0230_KNT_01.dialogClass;
        if (dialogClass == null)
        {
            try {
                dialogClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui.b");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            ICR_AVK_TKT_0230_KNT_01.dialogClass = dialogClass;
        }
        // Opens the panel through the main frame, with contractAmount and contractValue as its
        // parameters.
        b fileRelatedDialog = (b)main_frame.openPanel(dialogClass.getName(),new Object[] {contractAmount,contractValue});
    }

    public boolean kapat()
    {
        // Delegates to the cancel button's close and returns its result.
        return cancelButton.close();
    }
    /**
     * Build Oral Contract DVO
     */
    private KontratBilgileriDVO buildOralContractDvo()
    {
        // In edit mode the record's existing contract object is changed in place instead of the
        // new one, so observers receive the same instance they already hold.
        KontratBilgileriDVO kontratDVO = new KontratBilgileriDVO();
        if(kefilContractDvo!=null)
        kontratDVO = kefilContractDvo.getKontratDVO();

        // Every contract saved from this dialog gets "Evet" for this property.
        kontratDVO.setUygunmu("Evet");
        kontratDVO.setSozlesmeSozluBelgeli("S");
            if(getDocumentStartCheckBox().isSelected())
                kontratDVO.setBelgeIslemleriBaslatiliyormu("E");
            else kontratDVO.setBelgeIslemleriBaslatiliyormu("H");

        kontratDVO.setGecerlilikBaslangicTarihi(getStartDateField().getTimestamp());
        kontratDVO.setBelgeninTutari(getAmountField().getValue());

        // The amount type is written only when something is selected; otherwise the previous type
        // stays on an edited contract.
        if(getAmountTypeCombo().getSelectedItem()!=null)
        {
          kontratDVO.setTutarTur(((TGnlTktDVO)getAmountTypeCombo().getSelectedItem()).getTktId());
          kontratDVO.setTutarTurAciklama(getAmountTypeCombo().getSelectedItem().toString());
        }

        // Fields that only apply to documented contracts are set to null, which removes any values
        // left from an earlier documented save.
        kontratDVO.setGecerlilikSonlanmaTarihi(null);
        kontratDVO.setHazirlanisTarihi(null);
        kontratDVO.setOlmasiGerekenPulDegeri(null);
        kontratDVO.setUzerindekiPulDegeri(null);
        kontratDVO.setAciklama(getDescriptionArea().getText());


        return kontratDVO;



    }
    /**
     * Build Documented Contract DVO
     */
    private KontratBilgileriDVO buildDocumentedContractDvo()
    {

        // Same in-place rule as buildOralContractDvo. The unguarded cast of the combo selection
        // relies on validateAndSave having rejected an empty selection.
        KontratBilgileriDVO kontratDVO = new KontratBilgileriDVO();
        if(kefilContractDvo!=null)
        kontratDVO = kefilContractDvo.getKontratDVO();

        kontratDVO.setUygunmu("Evet");
        kontratDVO.setSozlesmeSozluBelgeli("B");
            if(getDocumentStartCheckBox().isSelected())
                kontratDVO.setBelgeIslemleriBaslatiliyormu("E");
            else kontratDVO.setBelgeIslemleriBaslatiliyormu("H");
        kontratDVO.setGecerlilikBaslangicTarihi(getStartDateField().getTimestamp());
        kontratDVO.setGecerlilikSonlanmaTarihi(getEndDateField().getTimestamp());
        kontratDVO.setHazirlanisTarihi(getPreparedDateField().getTimestamp());
        kontratDVO.setBelgeninTutari(getAmountField().getValue());
        kontratDVO.setTutarTur(((TGnlTktDVO)getAmountTypeCombo().getSelectedItem()).getTktId());
        kontratDVO.setTutarTurAciklama(getAmountTypeCombo().getSelectedItem().toString());
        kontratDVO.setUzerindekiPulDegeri(getStampValueField().getValue());
        kontratDVO.setOlmasiGerekenPulDegeri(getDueStampValueField().getValue());
        kontratDVO.setAciklama(getDescriptionArea().getText());

        return kontratDVO;


    }
    /**
     * Save Contract Direct
     */
    private void saveContract()
    {
        // Edit mode publishes an update and closes the dialog. Add mode requires an address,
        // publishes an add, then resets the form and stays open for the next entry.
        Object[] params=new Object[1];
        if(this.kefilContractDvo!=null)
        {
           kefilContractDvo.setKontratDVO(buildOralContractDvo());
           params[0]=this.kefilContractDvo;
           notifyEvent(KONTRAT_GUNCELLE, SUBJECT_NAME,params);
           this.closeUyapPanelModal();


        }
        else
        {
           if (newKefilContractDvo.getAdresDVO()==null)
           {
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"),this);
            return;
           }
           newKefilContractDvo.setKontratDVO(buildOralContractDvo());
           params[0]=this.newKefilContractDvo;
           notifyEvent(KONTRAT_EKLE, SUBJECT_NAME,params);
           this.resetForm();
         }

    }
    /**
     * Validate and Save If updated or added
     */

    private void validateAndSave()
    {
        // All seven documented-contract inputs must be present, including the amount type read
        // through the model. If any is missing, the generic required-field error is shown and
        // nothing is saved.
        if(getStartDateField().getTimestamp()==null || getAmountField().getValue()==null || getStampValueField().getValue()==null || getPreparedDateField().getTimestamp()==null || getEndDateField().getTimestamp()==null || amountTypeModel.getSelectedItem()==null || getDueStampValueField().getValue()==null)
        {
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"),this);
            return;
        }

        Date initialDate = getStartDateField().getTimestamp();
        // The end date is shifted by -1 through Convert.shiftDate before comparing. Because after
        // is strict, a start or prepared date equal to the shifted end passes the check.
        Date endDate = Convert.shiftDate(getEndDateField().getTimestamp(),-1);
        Date  prepardDate = getPreparedDateField().getTimestamp();

        if (!initialDate.after(endDate) && !prepardDate.after(endDate))
        {
         Object[] params=new Object[1];

            if(this.kefilContractDvo!=null)
            {
                kefilContractDvo.setKontratDVO(buildDocumentedContractDvo());
                params[0]=this.kefilContractDvo;
                notifyEvent(KONTRAT_GUNCELLE, SUBJECT_NAME,params);
                this.closeUyapPanelModal();


            }
            else
            {
                // In add mode the address must already have been returned by the address dialog
                // through update.
                if (newKefilContractDvo.getAdresDVO()==null)
                {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"),this);
                    return;
                }

                newKefilContractDvo.setKontratDVO(buildDocumentedContractDvo());
                params[0]=this.newKefilContractDvo;
                notifyEvent(KONTRAT_EKLE, SUBJECT_NAME,params);
                this.resetForm();
            }

         }
        else  UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10076"),this);

    }

    /*
     * Calculate Stamp Value
     */
     private void calculateStampValue()
    {
         // Returns quietly without touching the due value when the type, the amount text or the
         // prepared date is missing.
         if(amountTypeCombo.getSelectedItem() ==null || getAmountField().getText().trim().equals("") || getPreparedDateField().getTimestamp()==null) {
             return;
         }


         // Proceeds for "PRBRMTL" or when a rate is already known; otherwise it asks for a rate,
         // and the reply in processResult calls this method again.
         if(((TGnlTktDVO)amountTypeCombo.getSelectedItem()).getTktId().equals("PRBRMTL") || exchangeRate!=null)
         {
            BigDecimal rate = null;
            BigDecimal taxableAmount=null;
            BigDecimal amount=null;


            // Scans all code entries valid at the prepared date: the base-amount code sets
            // taxableAmount, and the guarantor table's row count picks which rate code sets rate.
            // A later matching entry overwrites an earlier one.
            for (int i=0; i<codeDvoList.getSize(); i++)
         {
            if(  ((IcraKodluBilgilerStrDVO)codeDvoList.getDVO(i)).getAnaKod().equals(IcraAnaKodConstants.STAMP_BASE_AMOUNT) && isApplicableCode(getPreparedDateField().getTimestamp(),(IcraKodluBilgilerStrDVO)codeDvoList.getDVO(i)))
                taxableAmount = ((IcraKodluBilgilerStrDVO)codeDvoList.getDVO(i)).getTutar();

            else if(( ((IcraKodluBilgilerStrDVO)codeDvoList.getDVO(i)).getAnaKod().equals(IcraAnaKodConstants.STAMP_RATE_WITH_GUARANTOR))&& getKefilTable().getRowCount()>0 && isApplicableCode(getPreparedDateField().getTimestamp(),(IcraKodluBilgilerStrDVO)codeDvoList.getDVO(i)))
                 rate = ((IcraKodluBilgilerStrDVO)codeDvoList.getDVO(i)).getOran();

            else if(( ((IcraKodluBilgilerStrDVO)codeDvoList.getDVO(i)).getAnaKod().equals(IcraAnaKodConstants.STAMP_RATE_WITHOUT_GUARANTOR))&& getKefilTable().getRowCount()==0 && isApplicableCode(getPreparedDateField().getTimestamp(),(IcraKodluBilgilerStrDVO)codeDvoList.getDVO(i)))
                 rate = ((IcraKodluBilgilerStrDVO)codeDvoList.getDVO(i)).getOran();

         }


            amount = getAmountField().getValue();
            // Without a base amount no value can be formed, so the due field is cleared and an
            // error is shown.
            if(taxableAmount==null)
            {
                getDueStampValueField().setText("");
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10206"),this);
                return;
            }
            if(exchangeRate!=null)
                amount =amount.multiply(exchangeRate);
            if(rate!=null)
                   stampValue = amount.multiply(rate).divide(new BigDecimal(100.0),3).add(taxableAmount);
            else  stampValue  = taxableAmount;


            // Final rounding to the shared default scale before the value is shown in the due
            // field.
            stampValue=Convert.round(stampValue,NumericConstants.DEFAULT_SCALE,true);
            getDueStampValueField().setValue(stampValue);

        }
         else requestExchangeRate();
   }

    /**
     * Check is applicable for start and end date
     */
    private boolean isApplicableCode(Timestamp preparedDate,IcraKodluBilgilerStrDVO codeDvo)
    {
        // Both bounds are strict: a prepared date equal to the start or end timestamp is not
        // applicable. With no end date, any date after the start applies.
        boolean isApplicable = false;
        if(codeDvo.getBitisTarih()!=null)
        {
            if(preparedDate.before(codeDvo.getBitisTarih()) && preparedDate.after(codeDvo.getBaslangicTarih()))
                isApplicable=true;

            }
        else if(preparedDate.after(codeDvo.getBaslangicTarih()))
                isApplicable=true;

        return isApplicable;
    }
    /**
     * Request Exchange Rate
     */
    private void requestExchangeRate()
    {
        Object selectedItem = getAmountTypeCombo().getSelectedItem();
         // Casts without a null check, so a selection must exist. "PRBRMTL" clears the rate and
         // recalculates at once; any other type sends the prepared date and type id to the server.
         if (((TGnlTktDVO)selectedItem).getTktId().equals("PRBRMTL"))
            {
                exchangeRate = null;
                calculateStampValue();
            }
         else if ((getPreparedDateField().getTimestamp()!=null))
            {
               sendToServer("getKurBilgisi", new Object[]{new DVOTimestampWrapper(getPreparedDateField().getTimestamp()),new DVOStringWrapper(((TGnlTktDVO)selectedItem).getTktId())});
            }

                else getDueStampValueField().setText("");



    }
    /**
     * Select Default Amount Type
     */
    private void selectDefaultAmountType()
    {

        for(int i=0; i<this.getAmountTypeCombo().getItemCount(); i++)
        {
             // If "PRBRMTL" occurs more than once, the last match stays selected; with no match,
             // the selection is unchanged. Once listeners exist, each index change fires
             // requestExchangeRate.
             if(((TGnlTktDVO)getAmountTypeCombo().getItemAt(i)).getTktId().equals("PRBRMTL")) {
                 getAmountTypeCombo().setSelectedIndex(i);
             }
        }

    }
    /**
     * Get Description Scroll Pane
     */
    private JScrollPane getDescriptionScrollPane()
    {
        if (descriptionScrollPane==null)
        {
            descriptionScrollPane = new JScrollPane();
            descriptionScrollPane.setViewportView(getDescriptionArea());
            descriptionScrollPane.setBounds(616, 126, 170, 60);
        }
        return descriptionScrollPane;
    }

    /**
     * Returns the component that receives the initial focus
     */
    public Component getComponentForFocus()
    {
        // The amount field gets the first focus, because its value drives the stamp calculation.
        return getAmountField();
    }


    private void resetForm()
    {
       // Clears the inputs but keeps the selected radio and amount type, so consecutive adds share
       // the contract type and currency.
       getDocumentStartCheckBox().setSelected(false);
       getStartDateField().setDateText("");
       getEndDateField().setDateText("");
       getPreparedDateField().setDateText("");
       getAmountField().setText("");
       getStampValueField().setText("");
       getDueStampValueField().setText("");
       getDescriptionArea().setText("");
       kefilTableModel.clearRows();
       // A fresh record is created so the next add does not reuse the address or contract just
       // published.
       newKefilContractDvo=new KontratKefilDVO();

       // Re-snapshots so the cleared form does not count as a pending change.
       getOwnerUyapPanelModal().saveSnap();
    }

    public boolean isDirty()
    {
        // Compares the panel state with the latest snapshot, taken in initialize, after each
        // notifyEvent and after each resetForm.
        return getOwnerUyapPanelModal().isSnapChanged();
    }

}
