/*
 * Builds a form that records a receivable transfer (temlik) on one enforcement file and sends it
 * to the server together with an outgoing document and optional fee entries. Construction runs
 * initUi, which lays out three stacked panels with absolute bounds: file info, outgoing document
 * selection, and the transfer details. It then sends three asynchronous server requests (currency
 * codes and two party lists); processResult fills the combos as the replies arrive and re-takes
 * the dirty-check snapshot each time. The user picks a transferring party, and the target list is
 * filtered to parties with the same role. kaydet validates the input, packs six arguments and
 * sends them; a successful reply disables saving and loads the generated document.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0840;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TemlikTipi;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TemlikEdilenlerDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TemlikHareketDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapEvent;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapEventListener;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TarafDurumu;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimRolDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.HarcMasrafDialog;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDosyaSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiliTarafListesiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafEkraniAcmaParametreleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Temlik bilgisi giriþ ekraný.
 * Dosya bilgileri üzerinde alacaklý veya borçlu bilgileri listesinden bir kiþi seçilerek,
 * temlik edilen kiþi veya kiþiler belirlenirler.
 *
 * Kayıt başarılı olduktan sonra kaydet butonu pasif hale getirilir.
 */
public class ICR_GNL_0540 extends UyapPanel2 {

    // ekran görünümü kodlarý:
    private JScrollPane aciklamaScrollPane = null;
    /**
     * Created inside the details panel; kapat calls close on this field directly, so the panel
     * must already be built.
     */
    private CloseButton closeButton = null;
    private UyapDefaultButton saveButton = null;
    private UyapButton harcGirButton = null;
    private UyapComboBox alacakliComboBox = null;
    private UyapComboBox temlikKisiComboBox = null;
    private UyapLabel alacakliLabel = null;
    private UyapLabel temlikKisiLabel = null;
    private UyapLabel aciklamaLabel = null;
    private UyapPanel temlikBilgileriPanel = null;
    private Dosya_Bilg dosyaBilgPanel = null;
    private GidenEvrakPanel evrakPanel = null;
    private InitGEvrakPanelDVO initPanelDVO = null;
    private UyapButton kisiGirButton = null;
    private UyapTextArea aciklamaArea = null;

    // ihtiyaç duyulan deðiþkenler:
    private BigDecimal dosyaId = null;
    /**
     * Set only by the two-argument constructor and otherwise null; it is passed on to
     * GelenEvrakDialog and ICR_GNL_0840.
     */
    private BigDecimal extraId = null;
    /**
     * Raw list of DosyaSucVekilBilgiliTarafDVO filled by the getKisiWithTurForTemlikEdilen reply;
     * parties added through TRF_0010 are appended to it, and refreshTemlikKisiList filters it by
     * role.
     */
    private ArrayList kisiList = null;
    /**
     * Fee and expense list read from the last closed HarcMasrafDialog; it is sent with the save
     * only while ekListeDolu is true.
     */
    private DVOList ekDvoList = null;
    private boolean ekListeDolu = false;
    private UyapButton gelenEvrakDetayButton = null;
    /**
     * Document returned by a successful save; its id is used to reload the document panel.
     */
    private GGEvrakDVO evrakDVO = null;
    private CheckBox kismiTemlikCheckBox = null;
    private CurrencyField temlikTutarField = null;
    private UyapComboBox tutarTurComboBox = null;
    private ComboListModel tutarTurModel = null;
    private UyapButton alacakKalemiGuncelleButton = null;

    /**
     * Default constructor.
     */
    public ICR_GNL_0540(){
        // initUi runs last so every getter sees the final state; with this constructor dosyaId
        // stays null.
        super();
        initUi();
    }

    /**
     * Ýstek id'si aktarýmý yapan constructor.
     * @param dosyaId - dosya id
     */
    public ICR_GNL_0540( BigDecimal dosyaId, BigDecimal extraId ){
        // Both ids must be assigned before initUi, because it builds Dosya_Bilg and the document
        // panel from dosyaId.
        this.dosyaId = dosyaId;
        this.extraId = extraId;
        initUi();
    }

    /**
     * Ýstek id'si aktarýmý yapan constructor.
     * @param dosyaId - dosya id
     */
    public ICR_GNL_0540( BigDecimal dosyaId ){
        // extraId stays null here, so the incoming document dialog and ICR_GNL_0840 receive null
        // for it.
        this.dosyaId = dosyaId;
        initUi();
    }

    /**
     * Dosya bilgi ekraný getter.
     * @return dosya bilgi paneli
     */
    private Dosya_Bilg getDosyaBilg(){
        // Lazy creation: the first call builds the panel for the current dosyaId, and later calls
        // return the same instance.
        if( dosyaBilgPanel == null ){
            try{
                dosyaBilgPanel = new Dosya_Bilg( dosyaId );
                dosyaBilgPanel.setName( "Dosya_Bilg1" );
                dosyaBilgPanel.setBounds( 5, 5, 990, 145 );
            }
            catch( Throwable aThrowable ){
                // A failure here leaves the field null, and initListeners later reads
                // dosyaBilgPanel directly.
                showError( aThrowable );
            }
        }
        return dosyaBilgPanel;
    }

    /**
     * Harç gir buton getter.
     * @return harç gir butonu
     */
    private UyapButton getHarcGirButton(){
        if( harcGirButton == null ){
            try{
                harcGirButton = new UyapButton();
                harcGirButton.setName( "harcGirUyapButton" );
                harcGirButton.setMnemonic( 'h' );
                harcGirButton.setText( "Harç Gir" );
                harcGirButton.setBounds( 376, 193, 102, 24 );
            }
            catch( Throwable aThrowable ){
                showError( aThrowable );
            }
        }
        return harcGirButton;
    }

    /**
     * Kiþi ekle buton getter.
     * @return kiþi ekle butonu
     */
    private UyapButton getKisiGirButton(){
        if( kisiGirButton == null ){
            try{
                kisiGirButton = new UyapButton();
                kisiGirButton.setName( "kisiGirUyapButton" );
                kisiGirButton.setMnemonic( 't' );
                kisiGirButton.setText( "Temlik Edilen Kişi Gir" );
                kisiGirButton.setBounds( 214, 193, 156, 24 );
            }
            catch( Throwable aThrowable ){
                showError( aThrowable );
            }
        }
        return kisiGirButton;
    }

    /**
     * Alacaklý combo getter.
     * @return alacaklý combo box
     */
    private UyapComboBox getAlacakliComboBox(){
        if( alacakliComboBox == null ){
            try{
                alacakliComboBox = new UyapComboBox();
                alacakliComboBox.setName( "alacakliUyapComboBox" );
                alacakliComboBox.setBounds( 318, 16, 376, 27 );
            }
            catch( Throwable aThrowable ){
                showError( aThrowable );
            }
        }
        return alacakliComboBox;
    }

    /**
     * Temlik edilen kiþi combo getter.
     * @return temlik edilen kiþi combo box
     */
    private UyapComboBox getTemlikKisiComboBox(){
        if( temlikKisiComboBox == null ){
            try{
                temlikKisiComboBox = new UyapComboBox();
                temlikKisiComboBox.setName( "temlikKisiUyapComboBox" );
                temlikKisiComboBox.setBounds( 318, 42, 376, 27 );
            }
            catch( Throwable aThrowable ){
                showError( aThrowable );
            }
        }
        return temlikKisiComboBox;
    }

    /**
     * Alacaklý label getter.
     * @return alacaklý label
     */
    private UyapLabel getAlacakliLabel(){
        if( alacakliLabel == null ){
            try{
                alacakliLabel = new UyapLabel();
                alacakliLabel.setName( "alacakliUyapLabel" );
                alacakliLabel.setText( "* Alacaklı / Borçlu" );
                alacakliLabel.setBounds( 126, 16, 177, 24 );
            }
            catch( Throwable aThrowable ){
                showError( aThrowable );
            }
        }
        return alacakliLabel;
    }

    /**
     * Temlik edilen kiþi label getter.
     * @return temlik kiþisi label
     */
    private UyapLabel getTemlikKisiLabel(){
        if( temlikKisiLabel == null ){
            try{
                temlikKisiLabel = new UyapLabel();
                temlikKisiLabel.setName( "temlikKisiUyapLabel" );
                temlikKisiLabel.setText( "* Temlik Edilen Kişi" );
                temlikKisiLabel.setBounds( 126, 42, 177, 24 );
            }
            catch( Throwable aThrowable ){
                showError( aThrowable );
            }
        }
        return temlikKisiLabel;
    }

    /**
     * Açýklama label getter.
     * @return açýklama label
     */
    private UyapLabel getAciklamaLabel(){
        if( aciklamaLabel == null ){
            try{
                aciklamaLabel = new UyapLabel();
                aciklamaLabel.setName( "aciklamaUyapLabel" );
                aciklamaLabel.setText( "Açıklama" );
                aciklamaLabel.setBounds( 126, 120, 133, 24 );
            }
            catch( Throwable aThrowable ){
                showError( aThrowable );
            }
        }
        return aciklamaLabel;
    }

    /**
     * Temlik bilgilerini içeren panel getter.
     * @return temlik bilgi paneli
     */
    private UyapPanel getTemlikBilgileriPanel(){
        if( temlikBilgileriPanel == null ){
            try{
                temlikBilgileriPanel = new UyapPanel();
                temlikBilgileriPanel.setName( "temlikBilgileriPanelBase" );
                // The details panel uses a null layout, so every child below relies on its own
                // setBounds.
                temlikBilgileriPanel.setBorder( BorderFactory.createTitledBorder( null, "[ Temlik Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION ) );
                temlikBilgileriPanel.setLayout( null );
                temlikBilgileriPanel.setBounds( 5, 342, 990, 223 );
                // The recursive getter is safe because the field was assigned above, so the nested
                // call returns at once; each child getter builds its component on first use.
                getTemlikBilgileriPanel().add( getAlacakliLabel(), getAlacakliLabel().getName() );
                getTemlikBilgileriPanel().add( getTemlikKisiLabel(), getTemlikKisiLabel().getName() );
                getTemlikBilgileriPanel().add( getAlacakliComboBox(), getAlacakliComboBox().getName() );
                getTemlikBilgileriPanel().add( getTemlikKisiComboBox(), getTemlikKisiComboBox().getName() );
                getTemlikBilgileriPanel().add( getAciklamaLabel(), getAciklamaLabel().getName() );
                // Adding the checkbox, amount field and currency combo here creates them before
                // processResult or kaydet read them.
                temlikBilgileriPanel.add( getKismiTemlikCheckBox(), null );
                temlikBilgileriPanel.add( getTemlikTutarField(), null );
                temlikBilgileriPanel.add( getTutarTurComboBox(), null );
                temlikBilgileriPanel.add( getAciklamaScrollPane(), null );
                getTemlikBilgileriPanel().add( getKisiGirButton(), getKisiGirButton().getName() );
                getTemlikBilgileriPanel().add( getHarcGirButton(), getHarcGirButton().getName() );
                temlikBilgileriPanel.add( getGelenEvrakDetayButton(), null );
                temlikBilgileriPanel.add( getAlacakKalemiGuncelleButton(), null );
                temlikBilgileriPanel.add( getSaveButton(), null );
                // Save and close are laid out on the same row, y=193, as the other action buttons,
                // ordered left to right by x.
                temlikBilgileriPanel.add( getCloseButton(), null );
                temlikBilgileriPanel.add( getTemlikTutarLabel(), null );
            }
            catch( Throwable aThrowable ){
                showError( aThrowable );
            }
        }
        return temlikBilgileriPanel;
    }

    /**
     * Hata mesajýný gösterir.
     * @param aThrowable - throwable
     */
    private void showError( Throwable aThrowable ){
        // The throwable's details are not shown; every failure in these getters and in initUi
        // produces the same fixed application message code.
        UyapMessageDialog.showError( new UygulamaErrorDVO( "UYG_GNL_10025" ), getUyapPanel() );
    }

    /**
     * Sunucudan kişi listelerini ister ve düğmelere listener ekler.
     * @throws Exception
     */
    private void initListeners() throws Exception{

        // alacaklý ve borçlu listelerini çek ve getir
        int[] rolIds = new int[2];
        // Party lists for both the creditor and the debtor role are requested; the two requests
        // below use the same criteria but are told apart by request name in processResult.
        rolIds[0] = TarafRolAdlari.ALACAKLI;
        rolIds[1] = TarafRolAdlari.BORCLU;

        // dosya ve rol tiplerindeki tüm kiþi / kurumlarý listele
        DosyaKisiDosyaSucDVO dosyaKisiDVO = new DosyaKisiDosyaSucDVO();
        // Reads the id from the file-info panel, so getDosyaBilg must have run first; initUi adds
        // that panel before calling here.
        dosyaKisiDVO.setDosyaId( dosyaBilgPanel.getDosyaID().getValue() );
        dosyaKisiDVO.setTarafRolu( rolIds );
        dosyaKisiDVO.setTarafDurumu( TarafDurumu.AKTIF );
        // The reply arrives later through processResult, which fills the transferring-party combo
        // only while it is still empty.
        sendToServer( "getKisiWithTurForTemlikEden", new Object[]{ dosyaKisiDVO } );


        int[] rolIds1 = new int[2];
        rolIds1[0] = TarafRolAdlari.ALACAKLI;
        rolIds1[1] = TarafRolAdlari.BORCLU;

        // dosya ve rol tiplerindeki tüm kiþi / kurumlarý listele
        DosyaKisiDosyaSucDVO dosyaKisiDVO1 = new DosyaKisiDosyaSucDVO();
        dosyaKisiDVO1.setDosyaId( dosyaBilgPanel.getDosyaID().getValue() );
        dosyaKisiDVO1.setTarafRolu( rolIds1 );
        dosyaKisiDVO1.setTarafDurumu( TarafDurumu.AKTIF );
        // Its reply replaces kisiList and loads the target combo with the whole, unfiltered list.
        sendToServer( "getKisiWithTurForTemlikEdilen", new Object[]{ dosyaKisiDVO1 } );

        // KAYDET düðmesi listener'ý
        getSaveButton().addActionListener(
                new ActionListener(){
                    public void actionPerformed( ActionEvent arg0 ){
                        kaydet();
                    }
                } );

        // kapat düðmesi listener'ý
        getCloseButton().addActionListener(
                new ActionListener(){
                    public void actionPerformed( ActionEvent arg0 ){
                        kapat();
                    }
                } );

        // kiþi ekle düðmesi listener'ý
        getKisiGirButton().addActionListener(
                new ActionListener(){
                    public void actionPerformed( ActionEvent arg0 ){
                        tarafGir();
                    }
                } );

        // harç gir düðmesi listener'ý
        getHarcGirButton().addActionListener(
                new ActionListener(){
                    public void actionPerformed( ActionEvent arg0 ){
                        harcGir();
                    }
                } );

        // A new selection of the transferring party re-filters the target list by that party's
        // role.
        getAlacakliComboBox().addActionListener(
        new ActionListener(){
            public void actionPerformed( ActionEvent e ){
            	refreshTemlikKisiList();
            }
        } );

        // Gelen Evrak Detay butonu listener'ý
        getGelenEvrakDetayButton().addActionListener(
        new ActionListener(){
            public void actionPerformed( ActionEvent e ){
                evrakBilg_ActionPerformed();
            }
        } );

        getAlacakKalemiGuncelleButton().addActionListener(
        new ActionListener(){
            public void actionPerformed( ActionEvent e ){
                openBaslangicForm();
            }
        } );

        // çalýþma alanýnýn üstünde yazan baþlýk (ekran baþlýðý)
        getFrameNitelik().setTitle( "Temlik Bilgisinin Girilmesi (ICR_GNL_0540)" );

        // çalýþma alanýnýn üstünde yazan tasarým adý
        getFrameNitelik().setShortTitle( "Temlik Bilgisinin Girilmesi" );
    }

    /**
     * Temlik edilen kiþi listesini yeniler.
     */
    private void refreshTemlikKisiList(){

        // Precondition: the combo has a selected DosyaSucVekilBilgiliTarafDVO, because the cast
        // and role lookup would fail on an empty selection.
        int tarafRol = ((DosyaSucVekilBilgiliTarafDVO)getAlacakliComboBox().getSelectedItem()).getDosyaKisiDVO().getTarafRolu().intValue();

        ArrayList list = new ArrayList();

        // When the target list has not arrived yet, kisiList is null and the target combo is reset
        // to an empty model.
        if( kisiList != null ){
            for( int i = 0; i < kisiList.size(); i++ ){
                // Keeps only parties with the same role; for example, choosing a BORCLU party
                // leaves only BORCLU entries among the targets.
                if( ((DosyaSucVekilBilgiliTarafDVO)kisiList.get( i )).getDosyaKisiDVO().getTarafRolu().intValue() == tarafRol ){
                    list.add( kisiList.get( i ) );
                }
            }
        }

        // A new model is built on every refresh, so any earlier target selection is lost.
        ComboListModel d1 = new ComboListModel( list, true, false );
        temlikKisiComboBox.setModel( d1 );
        // Selects the first filtered entry so a target is always chosen when the filtered list is
        // not empty.
        if( temlikKisiComboBox.getItemCount() > 0 ){
            temlikKisiComboBox.setSelectedIndex( 0 );
        }
    }/**
     * Harç giriþi için arayüz açýlmasýný saðlar.
     */
    public void harcGir(){

        // The dialog receives this file's id and the parent internal frame; its results are
        // collected when it closes.
        HarcMasrafDialog harcDialog = new HarcMasrafDialog(
                dosyaId,
                getParentUyapInternalFrameBase(),
                "Harç Masraf Girişi", false, true );
        harcDialog.setVisible( true );
        // Registered after setVisible; the list is read only on close, not while the dialog is
        // open.
        harcDialog.addInternalFrameListener(
            new UyapInternalFrameAdapter(){

                public void internalFrameClosed( InternalFrameEvent e ){
                    // Each close overwrites the previous list, so only the last dialog's entries
                    // are sent on save.
                    ekDvoList = harcDialog.getHarcMasrafList();
                    // The flag is recomputed on every close; a null list clears it, and kaydet
                    // then sends an empty DVOList.
                    ekListeDolu = false;
                    if( ekDvoList != null ){
                        ekListeDolu = true;
                    }
                }
            } );
    }

    public void tarafGir(){

        // Only the file id is set, because the party screen opens in add mode with an otherwise
        // empty party.
        DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
        dosyaKisiDVO.setDosyaId( dosyaId );
        // The party screen is opened without restricting the entry to a person or an institution
        // type; the default kind constant is passed.
        int kisi_Or_Kurum = KisiKurumTuru.VARSAYILAN;

        // parametreler atanýr.
        TarafEkraniAcmaParametreleriDVO parametreleriDVO = new TarafEkraniAcmaParametreleriDVO();
        BirimRolDVO brDVO = new BirimRolDVO();

        // Two role entries, ALACAKLI then BORCLU, limit the roles the party screen offers; the
        // role name is looked up by the role's index in ROL_ADLARI.
        brDVO.setRolAdi( TarafRolAdlari.ROL_ADLARI[TarafRolAdlari.ALACAKLI.intValue()] );
        brDVO.setRolID( TarafRolAdlari.ALACAKLI );
        brDVO.setSanikStatusu( new String( "H" ) );
        ArrayList gosterilecekTarafRolleri = new ArrayList();
        gosterilecekTarafRolleri.add( brDVO );
        brDVO = new BirimRolDVO();
        brDVO.setRolAdi( TarafRolAdlari.ROL_ADLARI[TarafRolAdlari.BORCLU.intValue()] );
        brDVO.setRolID( TarafRolAdlari.BORCLU );
        brDVO.setSanikStatusu( new String( "H" ) );
        gosterilecekTarafRolleri.add( brDVO );

        parametreleriDVO.setGosterilecekTarafRolleri( gosterilecekTarafRolleri );
        parametreleriDVO.setKisi_Or_Kurum( kisi_Or_Kurum );
        parametreleriDVO.setDosyaKisiDVO( dosyaKisiDVO );
        parametreleriDVO.setAcilisMode( ModeConstants.EKLEME );
        parametreleriDVO.setAdresBilgileri( true );
        parametreleriDVO.setDigerBilgiler( true );
        parametreleriDVO.setEhliyetBilgileri( true );
        parametreleriDVO.setEsgalBilgileri( false );
        parametreleriDVO.setTevkifGozetimBilgileri( false );
        parametreleriDVO.setAdliOlguBilgileri( false );
        // The table code and role code strings are passed to the party screen as they are.
        parametreleriDVO.setGM_KOD_TABLO( "BLTR2" );
        parametreleriDVO.setRolKodu( new String( "1101" ) );
        parametreleriDVO.setKimlikBilgileriPaneli( true );
        parametreleriDVO.setKurumBilgileriPaneli( true );
        parametreleriDVO.setNufusBilgileri( true );
        parametreleriDVO.setSucBilgileri( false );
        // Single insert: openTarafEkrani reads only the first returned party.
        parametreleriDVO.setMultipleInsert( false );

        openTarafEkrani( parametreleriDVO );
    }

    /**
     * Ýlgili taraf ekranýný açar (TRF_0010)
     * @param parametreleriDVO - taraf ekranýný açmak için ihtiyaç duyulan parametre deðiþkeni.
     */
    public void openTarafEkrani( TarafEkraniAcmaParametreleriDVO parametreleriDVO ){
        // TRF_0010 is opened through the shared main frame by class name, with the parent frame
        // and parameters as constructor arguments.
        MainFrame main_frame = UyapPanel.getMain_frame();
        Class hedefForm = TRF_0010.class;
        TRF_0010 partyDialog = ( TRF_0010 )main_frame.openView( hedefForm.getName(), new Object[]{ getParentUyapInternalFrameBase(), parametreleriDVO } );

        // Results come back asynchronously as an event whose source is the list of saved parties.
        partyDialog.getPartyResultSink().addUyapEventListener(
                new UyapEventListener(){
                    public void uyapEventReceived( UyapEvent uyapEvent ){
                        // A null source, which can be a cancel or an empty result, changes
                        // nothing.
                        if( uyapEvent.getSource() != null ){
                            ArrayList vekilList = (ArrayList)uyapEvent.getSource();

                            if( vekilList.size() > 0 ){
                                // Only the first entry is used; any further entries in the list
                                // are ignored.
                                DosyaKisiliTarafListesiDVO dvo = (DosyaKisiliTarafListesiDVO)vekilList.get( 0 );
                                getMylogger().debug( dvo.getKisiKurumBilgileriDVO().getOrtakAd() );
                                // listeye ekle
                                DosyaSucVekilBilgiliTarafDVO dsvbtDVO = new DosyaSucVekilBilgiliTarafDVO();
                                dsvbtDVO.setDosyaKisiDVO( dvo.getDosyaKisiDVO() );
                                dsvbtDVO.setKisiKurumBilgileriDVO( dvo.getKisiKurumBilgileriDVO() );
                                // Precondition: kisiList was already loaded by the
                                // getKisiWithTurForTemlikEdilen reply. The new party is appended
                                // there and not to the transferring-party combo.
                                kisiList.add( dsvbtDVO );


                                // The model is rebuilt from the whole kisiList without role
                                // filtering, so the new party appears as a target until the next
                                // refresh.
                                ComboListModel d1 = new ComboListModel( kisiList, true, true );
                                temlikKisiComboBox.setModel( d1 );

                            }
                        }
                    }
                } );
    }

    /**
     * Ekran çalýþmaya hazýrlanýr
     */
    private void initUi(){
        // Order matters: the panels are created before the server requests and listeners, because
        // processResult and initListeners use their fields directly.
        try{
            setName( "ICR_GNL_0540" );
            setLayout( null );
            setPreferredSize( new java.awt.Dimension( 1000, 570 ) );
            setSize( 1000, 570 );
            // Vertical stack: file info at y=5, documents at y=145 and details at y=342, all
            // within the 570-pixel height.
            add( getDosyaBilg(), getDosyaBilg().getName() );
            add( getEvrakPanel(), null );
            add( getTemlikBilgileriPanel(), getTemlikBilgileriPanel().getName() );

            // sunucudan requestler
            requestCodeInfo();

            // Also sends the two party-list requests and sets the frame title.
            initListeners();
            setFocusManager( new UyapFocusManager( this ) );

            // Marks save as the default button, so its action is the one the form treats as
            // default.
            getSaveButton().setUyapDefaultButton( true );
            // Baseline snapshot for isDirty; each server reply takes a new snapshot so loaded data
            // does not count as a user edit.
            saveSnap( getTemlikBilgileriPanel() );
        }
        catch( Throwable e ){
            showError( e );
        }

    }

    /**
     * Sunucudan gelen cevaplarý iþler.
     * @param requestType - istek tipi
     * @param result - sunucudan dönen sonuçlar
     */
    public void processResult( String requestType, Object[] result ){

        // Save reply: a GGEvrakDVO means success, while an ErrorDVO skips this block and is shown
        // by the last branch of the chain below.
        if( requestType.equals( "addTemlikhareketTemlikEdilenler" ) ){
            if( !(result[0] instanceof ErrorDVO) ){
                if( result[0] instanceof GGEvrakDVO ){
                    evrakDVO = (GGEvrakDVO)( result[0] );
                    // kaydet butonu kapatýlýr
                    getSaveButton().setEnabled( false );

                    // Loads the newly created document into the document panel; mode 2 is passed
                    // to loadEvrak as given.
                    getEvrakPanel().loadEvrak( evrakDVO.getGgEvrakId(), null, 2 );

                    // showError is used here to display the fixed success message code.
                    UyapMessageDialog.showError( new UygulamaErrorDVO( "UYG_GNL_10008" ), getUyapInternalFrame() );
                    // Resets the dirty baseline so closing after a successful save does not report
                    // unsaved changes.
                    saveSnap( getTemlikBilgileriPanel() );
                }
            }
        }

        // Fills the combo only while it is empty; a later reply of the same type falls through the
        // chain and is acted on only when it is an ErrorDVO.
        if( requestType.equals( "getKisiWithTurForTemlikEden" ) && alacakliComboBox.getItemCount() == 0 ){
            DVOList dvoList = (DVOList)result[0];
            ArrayList arrList = dvoList.getArrayList();
            ComboListModel d1 = new ComboListModel( arrList, true, false );
            alacakliComboBox.setModel( d1 );
            if( alacakliComboBox.getItemCount() > 0 ){
                alacakliComboBox.setSelectedIndex( 0 );
            }
            // Selecting index 0 above can fire the combo's listener, which filters the target list
            // by that party's role.
            saveSnap( getTemlikBilgileriPanel() );
        } 
        else if (requestType.equals("getKodluBilgiler" )) {
    		// Reply to requestCodeInfo: currency code rows used for the amount type.
    		DVOList dvoList = (DVOList)result[0];
    		tutarTurModel = new ComboListModel( dvoList.getIterator(), true, false );
    		getTutarTurComboBox().setModel( tutarTurModel );
    		// Chooses the default currency entry after the model is replaced.
    		selectDefaultTutarTur();
            saveSnap( getTemlikBilgileriPanel() );
    	}
        
        else if( requestType.equals( "getKisiWithTurForTemlikEdilen" ) ){
            // Replaces kisiList, so any parties added earlier through TRF_0010 are dropped from
            // it.
            DVOList dvoList = (DVOList)result[0];
            // kisiList shares this list object with the model below and with later filtering.
            kisiList = dvoList.getArrayList();

            ComboListModel d1 = new ComboListModel( kisiList, true, false );
            temlikKisiComboBox.setModel( d1 );
            if( temlikKisiComboBox.getItemCount() > 0 ){
                temlikKisiComboBox.setSelectedIndex( 0 );
            }
            saveSnap( getTemlikBilgileriPanel() );
        }else if( result[0] instanceof ErrorDVO ){
            // Reached for any other request type, or a skipped one, whose result is an ErrorDVO;
            // the server's message is shown as is.
            ErrorDVO msgDVO = (ErrorDVO)result[0];
            UyapMessageDialog.showError( (ErrorDVO)result[0] );
        }
    }

    /**
     * Sunucu hatasında hata mesajı gösterir.
     * @param aServerErrorInfo - sunucu hata nesnesi
     */
    public void setError( ServerErrorInfo aServerErrorInfo ){
        // Every transport failure is reported with the same fixed message code; the server error
        // details are not shown.
        UyapMessageDialog.showError( new UygulamaErrorDVO( "UYG_GNL_10031" ), getUyapPanel() );
    }

    /**
     * Ekraný kapatýr.
     * @return kapat düğmesinin döndürdüğü sonuç
     */
    public boolean kapat(){
        // Delegates to the close button, which returns its result to the caller.
        return closeButton.close();
    }

    /**
     * Ekran üzerinde herhangi bir iþlem yapýlýp yapýlmadýðýna bakar, geri alýnacak herhangi bir iþlem yoksa false döner. Aksi halde true döndürür.
     * @return Ekran üzerinde herhangi bir deðiþiklik yapýlmýþ ise true yapýlmamýþ yada deðiþiklikler kaydedilmiþ ise false döndürür.
     */
    public boolean isDirty(){
        // Both the details panel snapshot and the document panel's own snapshot count, so a change
        // in either keeps the form dirty.
        if( isSnapChanged( getTemlikBilgileriPanel() ) || getEvrakPanel().isSnapChanged() ){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Kaydet düðmesinin tetikleyeceði metot.
     */
    public void kaydet(){

        // evrak seçimini yapýlmýþ mý kontrolü:
        if( evrakPanel.getSelectedEvrak() == null ){
            // No document selected: save stops without a message.
            return;
        }

        // seçilen evrak şablonu kontrolü
        String temlikIfadesi = getEvrakPanel().getSelectedSablon().getSablonTurKodu();
        // The selected transferring party and its role are read here and are reused in the
        // TemlikHareketDVO below.
        DosyaSucVekilBilgiliTarafDVO dsvDVO = (DosyaSucVekilBilgiliTarafDVO)getAlacakliComboBox().getSelectedItem();
        int rol = dsvDVO.getDosyaKisiDVO().getTarafRolu().intValue();

        // The template with this type code is accepted only when the transferring party has the
        // ALACAKLI role; BORCLU is rejected.
        if( temlikIfadesi.equals( "ICR_TMLK_BRCL_BLDR_A189" )
                && TarafRolAdlari.ALACAKLI.intValue() != rol ){
            UyapMessageDialog.showError( new IcraErrorDVO( "ICR_GNL_10177" ), getUyapInternalFrame() );
            return;
        }

        // temlik tutarýnýn girilmiþ olup olmamasý kontrolü:
        if( getTemlikTutarField().getValue() == null ||
            getTemlikTutarField().getValue().compareTo( new BigDecimal( "0" ) ) == 0 ||
            getTutarTurComboBox().getSelectedIndex() == -1 ){

            // The amount must be present and not zero, and compareTo treats 0.00 as zero; a
            // currency must also be chosen. Negative amounts pass this check.
            UyapMessageDialog.showError( new UygulamaErrorDVO( "UYG_GNL_10012" ), getUyapPanel() );
            return;
        }

        // seçilmiþ alacaklý
        Object[] args = new Object[6];

        // evrak dvo - seçilmiþ evrak
        args[4] = evrakPanel.getSelectedEvrak();

        // dosya id
        args[0] = dosyaBilgPanel.getDosyaID();

        // Index order of args: 0 file id, 1 transfer movement, 2 transfer target, 3 fee list, 4
        // document and 5 the transferring party's DosyaKisiDVO for full transfers only.
        DosyaSucVekilBilgiliTarafDVO alacakliDsvbtDVO = (DosyaSucVekilBilgiliTarafDVO)alacakliComboBox.getModel().getSelectedItem();
        // The transferring party is identified by the first person or institution id on its
        // file-party record.
        BigDecimal alacakli = alacakliDsvbtDVO.getDosyaKisiDVO().getIlkKisiKurumId();
        TemlikHareketDVO temlikHareketDVO = new TemlikHareketDVO();
        // The description is capped at 100 characters by the text area.
        temlikHareketDVO.setAciklama( aciklamaArea.formatText() );
        temlikHareketDVO.setTemlikEdenKisiID( alacakli );
        // The role comes from the earlier selection; for example, a BORCLU selection saves the
        // movement with the BORCLU role.
        temlikHareketDVO.setRol( new Integer( rol ) );
        temlikHareketDVO.setTemlikEdenKisiAdi( alacakliDsvbtDVO.getKisiKurumBilgileriDVO().getOrtakAd() );

        // temlik hareket dvo
        args[1] = temlikHareketDVO;

        // temlik edilenin bilgileri paketleniyor | sunucuya yollanýyor
        DosyaSucVekilBilgiliTarafDVO dsbvDVO = (DosyaSucVekilBilgiliTarafDVO)temlikKisiComboBox.getModel().getSelectedItem();
        // Precondition: a target is selected; an empty target combo would make this dereference
        // fail.
        BigDecimal borclu = dsbvDVO.getDosyaKisiDVO().getIlkKisiKurumId();
        TemlikEdilenlerDVO temlikEdilenler = new TemlikEdilenlerDVO();
        temlikEdilenler.setTemlikEdilenKisiID( borclu );
        // Amount already validated as non-null and non-zero above.
        temlikEdilenler.setTemlikTutar( getTemlikTutarField().getValue() );
        // Stores the selected currency's code id, such as the default chosen by
        // selectDefaultTutarTur.
        temlikEdilenler.setTutarTur(((TGnlTktDVO)getTutarTurComboBox().getSelectedItem()).getTktId());
        temlikEdilenler.setTemlikEdilenKisiAdi( dsbvDVO.getKisiKurumBilgileriDVO().getOrtakAd() );

        // kýsmi temlik mi bilgisi:
        if( getKismiTemlikCheckBox().isSelected() ){
            // For a partial transfer args[5] stays null, so the server gets only the target data.
            temlikEdilenler.setTemlikTipi( TemlikTipi.KISMI );
        }
        else{
            // A full transfer also sends the transferring party's DosyaKisiDVO in args[5].
            temlikEdilenler.setTemlikTipi( TemlikTipi.TAM );
            // kısmi değilse temlik edenin dosya kişi bilgisi de gönderilir
            args[5] = ((DosyaSucVekilBilgiliTarafDVO)(alacakliComboBox.getSelectedItem())).getDosyaKisiDVO();
        }

        // temlik edilen dvo
        args[2] = temlikEdilenler;

        // harç listesi
        if( ekListeDolu ){
            // Fees are sent only when a fee dialog was closed with a non-null list.
            args[3] = ekDvoList;
        }
        else{

            // An empty list is sent instead of null when no fee list was collected.
            args[3] = new DVOList();
        }

        // The server's reply is handled by the first branch of processResult.
        sendToServer( "addTemlikhareketTemlikEdilenler", args );
    }

    /**
     * Açýklama alaný için gerekli getter.
     * @return açýklama alaný (UyapTextArea)
     */
	private UyapTextArea getAciklamaArea() {
		if (aciklamaArea == null) {
			aciklamaArea = new UyapTextArea();
			aciklamaArea.setBounds(318, 76, 309, 89);
			// Limits the description to 100 characters before it is formatted and saved.
			aciklamaArea.setMaxLength(100);
		}
		return aciklamaArea;
	}

    /**
     * Açýklama scroll panel getter.
     * @return açýklama scroll alaný.
     */
	private JScrollPane getAciklamaScrollPane() {
		if (aciklamaScrollPane == null) {
			aciklamaScrollPane = new JScrollPane();
			// The text area scrolls inside this pane; the pane's bounds set its visible size in
			// the panel.
			aciklamaScrollPane.setViewportView(getAciklamaArea());
			aciklamaScrollPane.setBounds(318, 120, 472, 65);
		}
		return aciklamaScrollPane;
	}

    /**
     * Kapat buton getter.
     * @return kapat butonu
     */
	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(895, 193, 85, 24);
		}
		return closeButton;
	}

    /**
     * Kaydet buton getter.
     * @return kaydet button
     */
	private UyapDefaultButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new UyapDefaultButton();
			saveButton.setBounds(804, 193, 85, 24);
		}
		return saveButton;
	}

    /**
     * Giden evrak paneli getter'ı.
     * @return giden evrak paneli
     */
	private GidenEvrakPanel getEvrakPanel() {
		if (evrakPanel == null) {
			evrakPanel = new GidenEvrakPanel();
			evrakPanel.setBounds(4,145, 990, 199);
			// Configured at creation from createInitPanelDVO, which reads dosyaId, so the
			// constructors must set it before initUi.
			evrakPanel.initPanel( createInitPanelDVO() );
			// Module id list passed as given.
			evrakPanel.setModulIdList(new int[]{1});

		}
		return evrakPanel;
	}

    /**
     * Ýlgili panela gidicek dvo'yu doldurur.
     * @return init panel dvo
     */
    public InitGEvrakPanelDVO createInitPanelDVO(){

        // Kept in a field as well as returned; each call replaces the stored instance.
        initPanelDVO = new InitGEvrakPanelDVO();
        // The request id is this file's id; the request type is passed as 3.
        initPanelDVO.getEvrakParamDVO().setIstekId( dosyaId );
        initPanelDVO.getEvrakParamDVO().setIstekTuru( 3 );

        ArrayList evrakTurList = new ArrayList();
        // The document panel is limited to this single document type code.
        evrakTurList.add( new String( "ICR_TMLK_YAZI" ) );

        initPanelDVO.getEvrakKodKriterDVO().setEvrakTurKoduListesi( evrakTurList );
        // Operation type string passed to the document panel as given.
        initPanelDVO.setOpType( "gdnevrols" );

        return initPanelDVO;
    }

    /**
     * Gelen evrak detay buton getter.
     * @return gelen evrak detay butonu
     */
	private UyapButton getGelenEvrakDetayButton() {
		if (gelenEvrakDetayButton == null) {
			gelenEvrakDetayButton = new UyapButton();
			gelenEvrakDetayButton.setText("Gelen Evrak Detay");
			gelenEvrakDetayButton.setMnemonic('v');
			gelenEvrakDetayButton.setBounds(484, 193, 138, 24);
		}
		return gelenEvrakDetayButton;
	}

    /**
     * Gelen evrak iþlemleri ekraný çaðrýsý yapar.
     */
	public void evrakBilg_ActionPerformed() {

		// Opened for extraId, which is null unless the two-argument constructor was used; no
		// reference to the dialog is kept.
		new GelenEvrakDialog(getUyapInternalFrame(), "Gelen Evrak Bilgisi", true, true, extraId);
	}

    /**
     * Odaklanılacak bileşeni döndürür.
     *
     * @return alacaklı combo box
     */
    public Component getComponentForFocus() {
        // Initial focus goes to the transferring-party choice, the first required field.
        return getAlacakliComboBox();
    }

    /**
     * Kýsmi temlik olup olmadýðýný belirtmek için checkbox getter'ý.
     * @return kýsmi temlik checkbox
     */
	private CheckBox getKismiTemlikCheckBox() {
		if (kismiTemlikCheckBox == null) {
			kismiTemlikCheckBox = new CheckBox();
			kismiTemlikCheckBox.setBounds(126, 68, 177, 24);
			kismiTemlikCheckBox.setText("Kısmi Temlik");
		}
		return kismiTemlikCheckBox;
	}

    /**
     * Temlik tutarýný girmek için CurrencyField getter'ý.
     * @return temlik tutar alaný.
     */
	private CurrencyField getTemlikTutarField() {
		if (temlikTutarField == null) {
			// Holds the transfer amount, which kaydet requires to be non-null and non-zero.
			temlikTutarField = new CurrencyField();
			temlikTutarField.setBounds(318, 94, 161, 27);
		}
		return temlikTutarField;
	}

    /**
     * Tutar için para birimi belirtmek üzere combo box getter'ý.
     * @return tutar tür tanýmlama combobox
     */
	private UyapComboBox getTutarTurComboBox() {
		if (tutarTurComboBox == null) {
			tutarTurComboBox = new UyapComboBox();
			tutarTurComboBox.setBounds(481, 94, 213, 27);
		}
		return tutarTurComboBox;
	}

    /**
     * Alacak kalemi güncelle buton getter.
     * @return alacak kalemi güncelle butonu
     */
    private UyapButton getAlacakKalemiGuncelleButton() {
        if (alacakKalemiGuncelleButton == null) {
            alacakKalemiGuncelleButton = new UyapButton();
            alacakKalemiGuncelleButton.setBounds(628, 193, 170, 24);
            alacakKalemiGuncelleButton.setText("Alacak Kalemi Güncelle");
            alacakKalemiGuncelleButton.setMnemonic('N');
        }
        return alacakKalemiGuncelleButton;
    }
	
	/**
	 * Para birimleri için sunucudan talep iþlemini yapar.
	 */
	private void requestCodeInfo() {
		// The reply arrives as getKodluBilgiler in processResult and fills the currency combo.
		sendToServer("getKodluBilgiler", new Object[] { new DVOStringWrapper("PRBRM") });
	}

	/**
	 * Created lazily by getTemlikTutarLabel when the details panel is built.
	 */
	private UyapLabel temlikTutariLabel;

	/**
	 * Talep edilen para birimleri arasından kodu PRBRMTL olan para birimini seçiyor.
	 */
	private void selectDefaultTutarTur() {
		// Checks every entry without breaking, so the last one with the matching code wins; with
		// no match the selection is left as the new model set it.
		for (int i = 0; i < getTutarTurComboBox().getItemCount(); i++ ) {
			// Precondition: every combo entry is a TGnlTktDVO with a non-null code id.
			if (((TGnlTktDVO) getTutarTurComboBox().getItemAt(i)).getTktId().equals("PRBRMTL")) {
				getTutarTurComboBox().setSelectedIndex(i);
			}
		}		
	}

    /**
     * Temlik tutar label getter'ý.
     * @return temlik tutar label nesnesi
     */
	private UyapLabel getTemlikTutarLabel() {
		if (temlikTutariLabel == null) {
			temlikTutariLabel = new UyapLabel();
			temlikTutariLabel.setBounds(126, 94, 178, 21);
			temlikTutariLabel.setText("* Temlik Tutarı");
		}
		return temlikTutariLabel;
	}

    /**
     * Alacak kalemi güncelle iþlemi arayüzünü açar.
     */
    private void openBaslangicForm() {
        MainFrame mainFrame = UyapPanel.getMain_frame();
        ICR_GNL_0840 baslangic = null;
        Class hedefForm = ICR_GNL_0840.class;
        // The opened view is kept only in this local; it receives this file's id and extraId.
        baslangic = (ICR_GNL_0840) mainFrame.openView( hedefForm.getName(), new Object[]{ dosyaId, extraId } );
    }

}
