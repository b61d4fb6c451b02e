/*
 * Shows a form for entering a new address or editing an existing one, with address type, free
 * text, city and district (each picked by numeric code or from a combo), postal code, phone,
 * mobile, fax and e-mail. Each constructor stores the city and address-type lists, builds the city
 * model and then calls initDialog, which lays out absolutely positioned components, loads the
 * given address if there is one, installs listeners and takes a snapshot for dirty checking. Focus
 * and action listeners keep each code field and its combo in step, and every city choice rebuilds
 * the district combo from that city's districts. Saving validates the codes, builds an AdresDVO,
 * passes it to every attached observer as event 0 (new) or 1 (update), and then takes a fresh
 * snapshot.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlceDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;

/**
 * UYAP Adresler
 * Adres Bilgisi Girme Dialogu [ICR_DLG_ADG_01]
 */
@SuppressWarnings({"unchecked", "serial"})
public class ICR_DLG_ADG_01 extends UyapDialog implements Subject {

    // Gorsel Degiskenler
    private UyapPanel contentPanel = null;
    // Labels all sit at x=12, one row every 29 pixels from y=104 down, with the input beside each
    // one starting at x=123.
    private UyapLabel lblAddressType = null;
    private UyapLabel lblAddress = null;
    private UyapLabel lblCity = null;
    private UyapLabel lblDistrict = null;
    private UyapLabel lblPostalCode = null;
    private UyapLabel lblPhone = null;
    private UyapLabel lblMobile = null;
    private UyapLabel lblFax = null;
    private UyapComboBox addressTypeCombo = null;
    private UyapComboBox cityCombo = null;
    private UyapComboBox districtCombo = null;
    private UyapDefaultButton saveButton = null;
    private CloseButton cancelButton = null;
    private UyapTextArea addressArea = null;
    private TextField cityCodeField = null;
    private TextField districtCodeField = null;
    private TextField postalCodeField = null;
    private TextField phoneField = null;
    private TextField mobileField = null;
    private TextField faxField = null;
    private JScrollPane addressScrollPane = null;

    // Combo modeller
    private ComboListModel addressTypeModel = null;
    // Built once by buildCityModel from the constructor's city list; selectCityByCode also sets
    // its selected item directly.
    private ComboListModel cityModel = null;
    // Stays null until a city is chosen; onCityChanged and selectCityByCode replace it each time
    // with a model over that city's districts.
    private ComboListModel districtModel = null;

    // Gozlemcilere gonderilen olay tipleri
    // Adres Kaydedildi
    public static final int ADRES_KAYDETE_BASILDI = 0;
    // Adres Guncellendi
    public static final int ADRES_GUNCELLE_BASILDI = 1;
    // Adres Bilgisi Alindi
    public static final String SUBJECT_NAME = "adresbilgisigirisi";
    // Gozlemciler
    private HashMap<Integer, Observer> observers = new HashMap();
    // Iller listesi
    private ArrayList cities = null;
    // Adres Turleri
    private ArrayList addressTypes = null;
    // Guncellenmek uzere gelen adres
    private AdresDVO address = null;

    // E-mail label and field take the last row at y=276, just above the buttons at y=302.
    private UyapLabel lblEmail = null;

    private TextField emailField = null;

    /**
     * ICR_DLG_ADG_01 constructor
     *
     * @param cities       Iller
     * @param addressTypes Adres Turleri
     * @param feedback     sahip pencere
     * @param title        Dialogun basligi
     * @param modal        modal
     * @param resizable    resizable
     */
    public ICR_DLG_ADG_01(ArrayList cities, ArrayList addressTypes,
                          JInternalFrame feedback, String title, boolean modal, boolean resizable) {
        // Same setup as the other constructors, with no address to edit, so the dialog opens in
        // entry mode.
        super(feedback, title, modal, resizable);
        this.cities = cities;
        this.addressTypes = addressTypes;
        // Must run before initDialog, because laying out the panel creates the city combo and
        // gives it cityModel; otherwise the combo would get a null model.
        buildCityModel();
        initDialog();
    }

    /**
     * @param cities       Iller
     * @param addressTypes Adres Turleri
     * @param feedback     sahip pencere
     * @param title        Dialogun basligi
     * @param modal        modal
     * @param resizable    resizable
     * @param readOnly     dialog salt okunur acilsin mi
     */
    public ICR_DLG_ADG_01(ArrayList cities, ArrayList addressTypes, JInternalFrame feedback, String title,
                          boolean modal, boolean resizable, boolean readOnly) {
        super(feedback, title, modal, resizable);
        this.cities = cities;
        this.addressTypes = addressTypes;
        buildCityModel();
        initDialog();
        // Applied only after initDialog has built, shown and snapshotted the dialog, so the
        // buttons setViewOnly changes already exist.
        if (readOnly)
            setViewOnly();
    }

    /**
     * ICR_DLG_ADG_01 constructor
     *
     * @param address      Adres
     * @param cities       Iller
     * @param addressTypes Adres Turleri
     * @param feedback     sahip pencere
     * @param title        Dialogun basligi
     * @param modal        modal
     * @param resizable    resizable
     */
    public ICR_DLG_ADG_01(AdresDVO address, ArrayList cities,
                          ArrayList addressTypes, JInternalFrame feedback,
                          String title, boolean modal, boolean resizable) {
        super(feedback, title, modal, resizable);
        this.cities = cities;
        this.addressTypes = addressTypes;
        buildCityModel();
        // Has to be set before initDialog, which checks it to choose update mode and to call
        // fillFields.
        this.address = address;
        initDialog();
    }

    /**
     * @param address      Adres
     * @param cities       Iller
     * @param addressTypes Adres Turleri
     * @param feedback     sahip pencere
     * @param title        Dialogun basligi
     * @param modal        modal
     * @param resizable    resizable
     * @param readOnly     dialog salt okunur acilsin mi
     */
    public ICR_DLG_ADG_01(AdresDVO address, ArrayList cities, ArrayList addressTypes, JInternalFrame feedback, String title,
                          boolean modal, boolean resizable, boolean readOnly) {
        super(feedback, title, modal, resizable);
        this.cities = cities;
        this.addressTypes = addressTypes;
        buildCityModel();
        this.address = address;
        initDialog();
        if (readOnly)
            setViewOnly();
    }


    // Entry mode without read-only, where the two flags hide the mobile and fax rows; with the
    // null layout the hidden rows leave empty space and the e-mail row stays at y=276.
    public ICR_DLG_ADG_01(ArrayList cities, ArrayList addressTypes, JInternalFrame jInternalFrame, String s, boolean b, boolean b1, boolean showCellPhone, boolean showFax) {
        super(jInternalFrame, s, b, b1);
        this.cities = cities;
        this.addressTypes = addressTypes;
        buildCityModel();
        initDialog();

        // These components already exist here because initDialog built the whole panel.
        mobileField.setVisible(showCellPhone);
        lblMobile.setVisible(showCellPhone);

        faxField.setVisible(showFax);
        lblFax.setVisible(showFax);
    }

    /**
     * Sehir modelini olusturur
     */
    private void buildCityModel() {
        // Copies each element into a fresh list and casts it to IlDVO, so an element of any other
        // type fails here at construction; an empty list gives an empty city combo.
        int index = 0;
        ArrayList cityDVOs = new ArrayList();
        for (index = 0; index < cities.size(); index++) {
            cityDVOs.add((IlDVO) cities.get(index));
        }
        // City and district models pass true as the second flag, while the address-type model
        // passes false.
        cityModel = new ComboListModel(cityDVOs, true, false);
    }

    /**
     * Dialog ilklendirme
     */
    private void initDialog() {
        // Must come before getContentPanel, because getAddressTypeCombo installs this model and
        // selects index 3 in it.
        addressTypeModel = new ComboListModel(addressTypes, false, false);
        setContentPane(getContentPanel());
        // Comes to 338 by 369; the buttons end at y=327 (302 + 25), leaving room below for the
        // window frame.
        setSize(326 + 12, 269 + 62 + 38);
        setVisible(true);
        // In update mode the save button is relabelled and the stored address is loaded. That
        // happens before addListeners, so fillFields drives the city and district handlers itself
        // rather than through listeners.
        if (address != null) {
            setTitle("Adres Güncelleme");
            getSaveButton().setText("Güncelle");
            getSaveButton().setMnemonic('G');
            fillFields();
        } else {
            setTitle("Adres Girişi");
        }
        setFocusManager(new UyapFocusManager(this));
        addListeners();
        // Taken after any loading, so isDirty measures changes from the loaded values, not from an
        // empty form.
        getOwnerUyapPanelModal().saveSnap();
    }

    /**
     * Icerik panelini dondurur
     *
     * @return UyapPanel
     */
    private UyapPanel getContentPanel() {
        // Built once on first call. With a null layout, every child is placed only by the bounds
        // its getter sets.
        if (contentPanel == null) {
            contentPanel = new UyapPanel();
            contentPanel.setLayout(null);
            contentPanel.add(getAddressTypeCombo(), null);
            contentPanel.add(getAddressScrollPane(), null);
            contentPanel.add(getCityCodeField(), null);
            contentPanel.add(getCityCombo(), null);
            contentPanel.add(getDistrictCodeField(), null);
            contentPanel.add(getDistrictCombo(), null);
            contentPanel.add(getPostalCodeField(), null);
            contentPanel.add(getPhoneField(), null);
            contentPanel.add(getMobileField(), null);
            contentPanel.add(getFaxField(), null);
            contentPanel.add(getEmailField(), null);
            contentPanel.add(getLblAddressType(), null);
            contentPanel.add(getLblAddress(), null);
            contentPanel.add(getLblCity(), null);
            contentPanel.add(getLblDistrict(), null);
            contentPanel.add(getLblPostalCode(), null);
            contentPanel.add(getLblPhone(), null);
            contentPanel.add(getLblMobile(), null);
            contentPanel.add(getLblFax(), null);
            contentPanel.add(getSaveButton(), null);
            contentPanel.add(getCancelButton(), null);
            contentPanel.add(getLblEmail(), null);

        }
        return contentPanel;
    }

    private UyapLabel getLblAddressType() {
        if (lblAddressType == null) {
            lblAddressType = new UyapLabel();
            // Sets the size to 89 by 24 at (12, 18), on the same row as the address-type combo.
            lblAddressType.setSize(145 - 56, 31 - 7);
            lblAddressType.setText("Adres Türü");
            lblAddressType.setLocation(12, 18);
        }
        return lblAddressType;
    }

    private UyapLabel getLblAddress() {
        if (lblAddress == null) {
            lblAddress = new UyapLabel();
            lblAddress.setBounds(12, 47, 90, 24);
            lblAddress.setText("Adres");
        }
        return lblAddress;
    }

    private UyapLabel getLblCity() {
        if (lblCity == null) {
            lblCity = new UyapLabel();
            lblCity.setBounds(12, 104, 89, 24);
            lblCity.setText("* İl");
        }
        return lblCity;
    }

    private UyapLabel getLblDistrict() {
        if (lblDistrict == null) {
            lblDistrict = new UyapLabel();
            lblDistrict.setBounds(12, 133, 89, 24);
            lblDistrict.setText("* İlçe");
        }
        return lblDistrict;
    }

    private UyapLabel getLblPostalCode() {
        if (lblPostalCode == null) {
            lblPostalCode = new UyapLabel();
            lblPostalCode.setBounds(12, 162, 88, 24);
            lblPostalCode.setText("Posta Kodu");
        }
        return lblPostalCode;
    }

    private UyapLabel getLblPhone() {
        if (lblPhone == null) {
            lblPhone = new UyapLabel();
            lblPhone.setBounds(12, 191, 89, 24);
            lblPhone.setText("Telefon");
        }
        return lblPhone;
    }

    private UyapLabel getLblMobile() {
        if (lblMobile == null) {
            lblMobile = new UyapLabel();
            lblMobile.setBounds(12, 220, 103, 24);
            lblMobile.setText("Cep Telefonu");
        }
        return lblMobile;
    }

    private UyapLabel getLblFax() {
        if (lblFax == null) {
            lblFax = new UyapLabel();
            lblFax.setBounds(12, 249, 103, 24);
            lblFax.setText("Faks");
        }
        return lblFax;
    }

    private UyapComboBox getAddressTypeCombo() {
        if (addressTypeCombo == null) {
            addressTypeCombo = new UyapComboBox();
            // Gives a width of 184 from x=123, so the right edge is at 307, as with the other
            // full-width inputs.
            addressTypeCombo.setSize(307 - 123, 24);
            addressTypeCombo.setLocation(123, 18);
            addressTypeCombo.setModel(addressTypeModel);

            // Selects the fourth type as the default, which needs at least four address types in
            // the list. fillFields may later replace it with the stored type.
            addressTypeCombo.setSelectedIndex(3);
        }
        return addressTypeCombo;
    }

    private UyapComboBox getCityCombo() {
        if (cityCombo == null) {
            cityCombo = new UyapComboBox();
            cityCombo.setSize(307 - 160, 24);
            cityCombo.setMinimumSize(new Dimension(32, 28));
            cityCombo.setLocation(160, 104);
            // Sits right after the 36-pixel city code field (123 + 36 = 159) and ends at 307.
            cityCombo.setModel(cityModel);
        }
        return cityCombo;
    }

    private UyapComboBox getDistrictCombo() {
        if (districtCombo == null) {
            districtCombo = new UyapComboBox();
            districtCombo.setSize(308 - 161, 24);
            // No model yet; the district combo stays empty until a city is selected.
            districtCombo.setLocation(161, 133);
        }
        return districtCombo;
    }

    private UyapDefaultButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new UyapDefaultButton();
            saveButton.setBounds(79, 302, 85, 25);
            // Marked as the dialog's default button; its caption is set only in update mode, in
            // initDialog.
            saveButton.setUyapDefaultButton(true);
        }
        return saveButton;
    }

    private CloseButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CloseButton();
            // The cancel action and kapat both close the dialog through this button's close().
            cancelButton.setBounds(168, 302, 85, 25);
        }
        return cancelButton;
    }

    private UyapTextArea getAddressArea() {
        if (addressArea == null) {
            addressArea = new UyapTextArea();
            // Address text is limited to 200 characters; the scroll pane from getAddressScrollPane
            // wraps this area.
            addressArea.setMaxLength(200);
        }
        return addressArea;
    }

    private TextField getCityCodeField() {
        if (cityCodeField == null) {
            cityCodeField = new TextField();
            cityCodeField.setBounds(123, 104, 36, 24);
            // City codes take at most three characters; any value typed is parsed as an int in
            // selectCityByCode and save.
            cityCodeField.setMaxLength(3);
        }
        return cityCodeField;
    }

    private TextField getDistrictCodeField() {
        if (districtCodeField == null) {
            districtCodeField = new TextField();
            districtCodeField.setBounds(123, 133, 36, 24);
            // District codes are limited to three characters, like city codes.
            districtCodeField.setMaxLength(3);
        }
        return districtCodeField;
    }

    private TextField getPostalCodeField() {
        if (postalCodeField == null) {
            postalCodeField = new TextField();
            postalCodeField.setBounds(123, 162, 184, 24);
            postalCodeField.setUyapIntValue(6);
            // Postal code is limited to six characters.
            postalCodeField.setMaxLength(6);
        }
        return postalCodeField;
    }

    private TextField getPhoneField() {
        if (phoneField == null) {
            phoneField = new TextField();
            phoneField.setBounds(123, 191, 184, 24);
            phoneField.setUyapIntValue(50);
            phoneField.setMaxLength(8);
        }
        return phoneField;
    }

    private TextField getMobileField() {
        if (mobileField == null) {
            mobileField = new TextField();
            mobileField.setBounds(123, 220, 184, 24);
            mobileField.setUyapIntValue(15);
            mobileField.setMaxLength(8);
        }
        return mobileField;
    }

    private TextField getFaxField() {
        if (faxField == null) {
            faxField = new TextField();
            faxField.setBounds(123, 249, 184, 24);
            faxField.setUyapIntValue(15);
            faxField.setMaxLength(8);
        }
        return faxField;
    }

    /**
     * Ilceleri yukleyip combobox bilgilerini gunceller
     */
    private void onCityChanged() {
        int i = 0;
        // Reads the selected city's number, for example 6, writes "6" into the code field, then
        // finds the entry in cities with that number. It rebuilds the district model from that
        // entry's districts and clears the district code, since the old district no longer
        // applies; with no match, the district combo keeps its previous model.
        int plate = ((IlDVO) getCityCombo().getSelectedItem()).getIl();
        // Ilceleri yeni ilden yukle
        getCityCodeField().setText(Integer.toString(plate));
        for (i = 0; i < cities.size(); i++) {
            if (plate == ((IlDVO) cities.get(i)).getIl()) {
                districtModel = new ComboListModel(((IlDVO) cities.get(i)).getIlceler().getArrayList(), true, false);
                getDistrictCombo().setModel(districtModel);
                getDistrictCodeField().setText("");
                break;
            }
        }
    }

    /**
     * Ilce secimi yapildiktan sonra yapilmasi gereken islemleri yapar
     */
    private void onDistrictChanged() {
        int i = 0;
        // Copies the chosen district's code into the district code field so the field and combo
        // agree.
        int iCode = ((IlceDVO) getDistrictCombo().getSelectedItem()).getIlcekod();
        getDistrictCodeField().setText(Integer.toString(iCode));
    }

    /**
     * Ilin kod bilgisine gore secim yapar
     */
    private void selectCityByCode() {
        // Parses the code field on every pass, so text such as "06" matches a city numbered 6,
        // while non-numeric text throws NumberFormatException. On a match it selects that city on
        // the model, rebuilds the district list and clears the district code; with no match,
        // nothing changes and the typed code stays in the field.
        int i = 0;

        for (i = 0; i < cities.size(); i++) {
            if (Integer.parseInt(getCityCodeField().getText()) == ((IlDVO) cities.get(i)).getIl()) {
                cityModel.setSelectedItem((IlDVO) cities.get(i));
                districtModel = new ComboListModel(((IlDVO) cities.get(i)).getIlceler().getArrayList(), true, false);
                getDistrictCombo().setModel(districtModel);
                getDistrictCodeField().setText("");
                // Repaints the combo, because the selection was changed on the model rather than
                // through the combo.
                getCityCombo().updateUI();
                break;
            }
        }
    }

    /**
     * Ilcenin kod bilgisine gore secim yapar
     */
    private void selectDistrictByCode() {
        int i = 0;
        ArrayList currentDistricts = null;

        // Searches only the districts of the currently selected city. If no city is selected,
        // nothing is searched.
        if (getCityCombo().getSelectedItem() == null)
            return;
        // Searches only this city's district list, the same list the current districtModel was
        // built from; as in selectCityByCode, non-numeric text throws NumberFormatException.
        currentDistricts = ((IlDVO) getCityCombo().getSelectedItem()).getIlceler().getArrayList();
        for (i = 0; i < currentDistricts.size(); i++) {
            if (Integer.parseInt(getDistrictCodeField().getText()) == ((IlceDVO) currentDistricts.get(i)).getIlcekod()) {
                // Selects through the model and then refreshes the combo's UI, the same pattern as
                // for cities.
                districtModel.setSelectedItem((IlceDVO) currentDistricts.get(i));
                getDistrictCombo().updateUI();
                break;
            }
        }
    }

    /**
     * Ekran listenerlarini tanimlar
     */
    private void addListeners() {

        // Il Kodu alani dinleyicisi
        getCityCodeField().addFocusListener(new FocusListener() {

            // Onceki Il Kodu
            String previousCode = null;

            public void focusGained(FocusEvent e) {
                // Remembers the code on entry, so passing through the field without editing does
                // not reselect the city and wipe the district code.
                previousCode = cityCodeField.getText();
            }

            public void focusLost(FocusEvent e) {
                // Il kodu degistiyse ili sec, bosaltildiysa secimleri temizle
                if (cityCodeField.getText().length() != 0 && !cityCodeField.getText().equals(previousCode)) {
                    selectCityByCode();
                } else if (cityCodeField.getText().length() == 0) {
                    cityCombo.setSelectedIndex(-1);
                    districtCodeField.setText("");
                    districtCombo.setSelectedIndex(-1);
                }

            }
        });

        // ilce Kodu tf Focus Listener
        getDistrictCodeField().addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
            }

            public void focusLost(FocusEvent e) {
                // Unlike the city field, there is no previous-value check here, so every focus
                // loss with text reruns the district lookup.
                if (districtCodeField.getText().length() != 0) {
                    selectDistrictByCode();
                } else {
                    districtCombo.setSelectedIndex(-1);
                }
            }
        });

        // Kaydet Dugmesi Aksiyonu
        getSaveButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });

        // Iptal Dugmesi Aksiyonu
        getCancelButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                kapat();
            }
        });

        // Il ComboBox Aksiyonu
        getCityCombo().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Index -1 comes from clearing the selection in the focus listeners; onCityChanged
                // would fail casting a null selection, so it is skipped.
                if (cityCombo.getSelectedIndex() != -1)
                    onCityChanged();
            }
        });

        // Ilce ComboBox Aksiyonu
        getDistrictCombo().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Same guard as for cities, since onDistrictChanged dereferences the selected
                // district.
                if (districtCombo.getSelectedIndex() != -1)
                    onDistrictChanged();
            }
        });
    }

    /**
     * Alanlardaki bilgilerden AdresDVO olusturur
     *
     * @return AdresDVO
     */
    private AdresDVO buildAddressDVO() {
        // In update mode the address object passed to the constructor is changed in place and
        // returned, so the caller's instance already holds the edits before observers run.
        AdresDVO dvo = new AdresDVO();
        if (address != null) {
            dvo = address;
        }
        dvo.setAdres(getAddressArea().getText());
        dvo.setCepTelefon(getMobileField().getText());
        dvo.setFaks(getFaxField().getText());
        dvo.setElektronikPostaAdresi(getEmailField().getText());
        String districtNumber = districtCodeField.getText();
        String cityNumber = cityCodeField.getText();

        // An empty code leaves the existing value untouched, which in update mode keeps the old
        // code; new Integer throws on non-numeric text.
        if (districtNumber.length() != 0) {
            dvo.setIlceKodu(new Integer(districtNumber));
        }
        if (cityNumber.length() != 0) {
            dvo.setIlKodu(new Integer(cityNumber));
        }
        // Requires an address type to be selected, because a null selection fails on the cast; the
        // description is the selected item's toString.
        dvo.setAdresTuru(((TGnlTktDVO) getAddressTypeCombo().getSelectedItem()).getTktId());
        dvo.setAdresTuruAciklama(getAddressTypeCombo().getSelectedItem().toString());
        dvo.setPostaKodu(getPostalCodeField().getText());
        dvo.setTelefon(getPhoneField().getText());
        // Names are copied only when a combo has a selection; otherwise the DVO keeps whatever
        // name it already had.
        if (getCityCombo().getSelectedItem() != null) {
            dvo.setIlAdi(((IlDVO) getCityCombo().getSelectedItem()).getAd());
        }
        if (getDistrictCombo().getSelectedItem() != null) {
            dvo.setIlceAdi(((IlceDVO) getDistrictCombo().getSelectedItem()).getIlcead());
        }
        return dvo;
    }

    /**
     * Girilen bilgisini kaydeder
     */
    private void save() {
        //Eger il kodu veya ilce kodu alanlarindan herhangi biri kullanici tarafindan bos birakilmis ise
        if (getCityCodeField().getText().length() == 0 || getDistrictCodeField().getText().length() == 0) {
            //uyari mesaji veriliyor.
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), this);
        } else {
            //Il kodunun dogrulugunun denetlenmesi icin toplam il sayisi alinir.
            int totalNumberOfCities = cityCombo.getItemCount();
            // Item counts serve as upper bounds for the typed codes. For example, with 81 cities a
            // code of 82, or 0, is rejected with UYG_GNL_10028, and the same rule against the
            // district count gives UYG_GNL_10029.
            int totalNumberOfDistricts = districtCombo.getItemCount();
            // Both fields are known to be non-empty here, but Integer.valueOf still throws on
            // non-numeric text.
            int cityNumber = Integer.valueOf(getCityCodeField().getText());
            int districtNumber = Integer.valueOf(getDistrictCodeField().getText());
            //Il kodunun gecerli il sayisindan buyuk olup olmadigi veya secilen deger 0 dan farklimi ? denetleniyor.
            if (cityNumber > totalNumberOfCities || cityNumber == 0 || cityModel.getSelectedItem() == null) {
                //Degilse mesaj verilerek kontrol saglanir.
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10028"), this);
            } else if (districtNumber > totalNumberOfDistricts || districtNumber == 0 || districtModel.getSelectedItem() == null) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10029"), this);
            } else {
                // ilce kodu bossa & il kodu doluysa
                if (getDistrictCodeField().getText().length() == 0 && getCityCodeField().getText().length() != 0) {
                    // il kodu il sayisindan buyuk ise veya 0 ise
                    if (Integer.valueOf(getCityCodeField().getText()) > cityCombo.getItemCount()
                            || Integer.valueOf(getCityCodeField().getText()) == 0 || cityModel.getSelectedItem() == null) {
                        //Degilse mesaj verilerek kontrol saglanir.
                        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10028"), this);
                        return;
                    }
                }
                // il kodu bos ise
                else if (getCityCodeField().getText().length() == 0 && getDistrictCodeField().getText().length() != 0) {
                    // il kodu bos birakilamaz.
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10036"), this);
                    return;
                }

                // Tum bilgiler tam, ekrana devam
                // Adres DVO'suna kullanici girisini koy
                Object[] params = new Object[1];
                // Observers receive a one-element array holding the built DVO.
                params[0] = buildAddressDVO();
                // The event number follows the mode: 0 (ADRES_KAYDETE_BASILDI) when entering, 1
                // (ADRES_GUNCELLE_BASILDI) when updating, with SUBJECT_NAME as the aspect.
                if (address == null) {
                    notifyEvent(0, SUBJECT_NAME, params);
                } else {
                    notifyEvent(1, SUBJECT_NAME, params);
                }
                // After a successful notify the save button is disabled, so a second press cannot
                // send the same address again. The ICR_GNL_10028 message is then shown and focus
                // moves to cancel.
                saveButton.setEnabled(false);
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10028"), this);
                setLastFocusComponent(getCancelButton());
            }
        }

    }

    /**
     * Dialogu kapatma butonu uzerinden kapatir
     */
    public boolean kapat() {
        // Returns whatever the close button's close() reports; cancelButton always exists by now
        // because initDialog built the panel.
        return cancelButton.close();
    }

    /**
     * kaydedilmemis bilgilerin eklenmesi durumunda true donecektir
     */
    public boolean isDirty() {
        // Returns true only when the dialog is editable and the owner's snapshot differs from the
        // one last saved, at the end of initDialog or after a notify.
        if (isReadOnly() || !getOwnerUyapPanelModal().isSnapChanged())
            return false;
        return true;
    }

    public void attach(Observer observer) {
        // Observers are keyed by hashCode, so attaching the same one twice keeps a single entry,
        // and two observers with equal hash codes replace each other.
        observers.put(new Integer(observer.hashCode()), observer);
    }

    public void detach(Observer observer) {
        // Removes whichever observer is stored under this hash code.
        observers.remove(new Integer(observer.hashCode()));
    }

    public void notifyEvent(int eventPhase, String aspect, Object[] arguments) {
        // HashMap iteration order is not defined, so observers are called in no particular order.
        Collection<Observer> anObservers = observers.values();
        Iterator<Observer> it = anObservers.iterator();
        while (it.hasNext()) {
            Observer o = it.next();
            o.update(eventPhase, aspect, arguments);
        }
        // Re-snapshotting after observers run makes isDirty report false until the user edits
        // again.
        getOwnerUyapPanelModal().saveSnap();
    }

    private JScrollPane getAddressScrollPane() {
        if (addressScrollPane == null) {
            addressScrollPane = new JScrollPane();
            addressScrollPane.setViewportView(getAddressArea());
            // Spans y=47 to 99, filling the gap above the city row at y=104.
            addressScrollPane.setBounds(123, 47, 184, 52);
        }
        return addressScrollPane;
    }

    /**
     * Guncellenecek adresin bilgilerini alanlara yukler.
     */
    private void fillFields() {
        int i = 0;
        // Matches the stored type description against each item's text, without breaking, so the
        // last match wins. If nothing matches, the default selection from getAddressTypeCombo
        // stays.
        if (address.getAdresTuruAciklama() != null) {
            for (i = 0; i < getAddressTypeCombo().getItemCount(); i++) {
                if (address.getAdresTuruAciklama().equals(getAddressTypeCombo().getItemAt(i).toString()))
                    getAddressTypeCombo().setSelectedIndex(i);
            }
        }
        if (address.getAdres() != null)
            getAddressArea().setText(address.getAdres());
        if (address.getIlAdi() != null) {
            // The city is found by name, not by the stored city code. On a match, onCityChanged
            // fills the code field and district list directly, because listeners are not installed
            // yet.
            for (i = 0; i < getCityCombo().getItemCount(); i++) {
                if (address.getIlAdi().equals(getCityCombo().getItemAt(i).toString())) {
                    getCityCombo().setSelectedIndex(i);
                    onCityChanged();
                    fillDistrictSelection();
                }
            }
        }
        if (address.getPostaKodu() != null)
            getPostalCodeField().setText(address.getPostaKodu());
        if (address.getTelefon() != null)
            getPhoneField().setText(address.getTelefon());
        if (address.getCepTelefon() != null)
            getMobileField().setText(address.getCepTelefon());
        if (address.getFaks() != null)
            getFaxField().setText(address.getFaks());
        if (address.getElektronikPostaAdresi() != null)
            getEmailField().setText(address.getElektronikPostaAdresi());
    }

    /**
     * fill Districts Field
     */
    private void fillDistrictSelection() {
        // Searches the district model that onCityChanged just built, matching by name;
        // onDistrictChanged then fills the district code.
        if (address.getIlceAdi() != null) {
            for (int i = 0; i < getDistrictCombo().getItemCount(); i++) {
                if (address.getIlceAdi().equals(getDistrictCombo().getItemAt(i).toString())) {
                    getDistrictCombo().setSelectedIndex(i);
                    onDistrictChanged();
                }
            }
        }
    }

    private UyapLabel getLblEmail() {
        if (lblEmail == null) {
            lblEmail = new UyapLabel();
            lblEmail.setBounds(12, 276, 103, 24);
            lblEmail.setText("E-Posta");
        }
        return lblEmail;
    }

    private TextField getEmailField() {
        if (emailField == null) {
            emailField = new TextField();
            emailField.setBounds(123, 276, 184, 24);
            // Unlike the other text fields, e-mail has no setMaxLength call.
            emailField.setUyapIntValue(100);
        }
        return emailField;
    }

    public Component getComponentForFocus() {
        // Returns the address-type combo, the topmost input, as the dialog's focus component.
        return getAddressTypeCombo();
    }

    private void setViewOnly() {
        // Marks the dialog read-only, which also makes isDirty return false, and hides save. The
        // cancel button is set to not read-only, so the dialog can still be closed.
        this.setReadOnly(true);
        getSaveButton().setVisible(false);
        getCancelButton().setReadOnly(false);
    }
}
