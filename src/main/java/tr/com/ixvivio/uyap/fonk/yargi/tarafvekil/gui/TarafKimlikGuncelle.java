/*
 * A dialog that shows a party's identity as recorded in UYAP above the same person's MERNIS
 * record, and lets the user overwrite the UYAP data with the MERNIS data. The constructor stores
 * both records and the first person/institution id; initialize then lays out two KisiBilgiPanel
 * instances and fills them. The update button builds a KisiUpdateDVO from both panels, asks for
 * confirmation and sends "updatekisi". processResult records success in guncellendi, which callers
 * read through isGuncellendi.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiUpdateDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class TarafKimlikGuncelle extends UyapDialog
{
    private KisiBilgiPanel uyapKisiPanel = null;
    private KisiBilgiPanel mernisKisiPanel = null;
    private UyapDefaultButton guncelleButton = null;
    KisiTumBilgileriDVO uyapKisiBilgisi;
    KisiTumBilgileriDVO mernisKisiBilgisi;
    BigDecimal ilkKisiKurumId;
    private UyapPanel contentPanel = null;
    private UyapDefaultButton kapatButton = null;
    
    /**
     * Set only by processResult, on the UYG_GNL_10008 reply to updatekisi.
     */
    public boolean guncellendi = false;
    

    public TarafKimlikGuncelle(MainFrame mainFrame, String windowTitle,
            boolean isModal, boolean isResizable,
            KisiTumBilgileriDVO uyapKisiBilgisi, KisiTumBilgileriDVO mernisKisiBilgisi,
            BigDecimal ilkKisiKurumId)
    {
        super(mainFrame, windowTitle, isModal, isResizable);
        this.uyapKisiBilgisi = uyapKisiBilgisi;
        this.mernisKisiBilgisi = mernisKisiBilgisi;
        this.ilkKisiKurumId = ilkKisiKurumId;
        // The dialog is made visible before initialize builds its content pane and fills the
        // panels.
        this.setVisible(true);
        initialize();
    }

    private void initialize()
    {
        this.setContentPane(getContentPanel());
        this.setSize(1000, 547);
        getUyapKisiPanel().setKisiTumBilgileri( uyapKisiBilgisi);
        getUyapKisiPanel().populate(uyapKisiBilgisi);
        getMernisKisiPanel().setKisiTumBilgileri(mernisKisiBilgisi);
        // The MERNIS panel receives the UYAP record as its original before populate runs, so that
        // record is already in place when the panel is filled.
        getMernisKisiPanel().setOriginalKisiTumBilgileri(uyapKisiBilgisi);
        getMernisKisiPanel().populate(mernisKisiBilgisi);
    }

    /**
     * This method initializes uyapKisiPanel
     */
    private KisiBilgiPanel getUyapKisiPanel()
    {
        if (uyapKisiPanel == null)
        {
            uyapKisiPanel = new KisiBilgiPanel();
            // Absolute bounds are needed because getContentPanel uses a null layout. The panels
            // stack at y 7 and y 248, each 235 high, so the second ends at 483 and the buttons sit
            // at y 489.
            uyapKisiPanel.setBounds(3, 7, 985, 235);
            uyapKisiPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "Uyapta Kayıtlı Kişi Bilgileri"));
        }
        return uyapKisiPanel;
    }

    /**
     * This method initializes mernisKisiPanel
     */
    private KisiBilgiPanel getMernisKisiPanel()
    {
        if (mernisKisiPanel == null)
        {
            mernisKisiPanel = new KisiBilgiPanel();
            mernisKisiPanel.setBounds(3, 248, 985, 235);
            mernisKisiPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Merniste Kayıtlı Kişi Bilgileri-Kırmızı İle Gösterilen Bilgiler Merniste Farklı Olanlardır ]"));
        }
        return mernisKisiPanel;
    }

    /**
     * This method initializes guncelleButton
     */
    private UyapDefaultButton getGuncelleButton()
    {
        if (guncelleButton == null)
        {
            guncelleButton = new UyapDefaultButton();
            guncelleButton.setBounds(186, 489, 333, 25);
            guncelleButton.setText("Uyaptaki Kişi Bilgilerini Mernis Bilgileri İle Güncelle");
            guncelleButton.setMnemonic(KeyEvent.VK_G);
            guncelleButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // buildKisiUpdateDVO runs twice for this check and once more after
                    // confirmation, each time rebuilding from the current panel contents through
                    // setupPanel. The confirmation opens only when both the old and the new record
                    // are non-null.
                    if ((buildKisiUpdateDVO().getEskiKisiBilgisi() != null)
                            && (buildKisiUpdateDVO().getYeniKisiBilgisi() != null))
                    {
                        new ConfirmDialog(
                        		getModalPanel(),
                            "Dosyadaki Taraf Kimlik Bilgisi Mernisteki Bilgilerle Güncellenecektir. Emin misiniz?").addInternalFrameListener(
                            new UyapInternalFrameAdapter()
                            {
                                public void internalFrameClosed(InternalFrameEvent e)
                                {
                                    // Only the answer EVET sends the update; any other answer
                                    // closes the dialog without a server call.
                                    if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET"))
                                    {
                                        // The request carries a freshly built update DVO and the
                                        // first person/institution id, wrapped in
                                        // DVOBigDecimalWrapper.
                                        sendToServer("updatekisi",new Object[] {buildKisiUpdateDVO(), new DVOBigDecimalWrapper(ilkKisiKurumId)});
                                    }
                                }
                            });
                    }
                }
            });
        }
        return guncelleButton;
    }

    private KisiUpdateDVO buildKisiUpdateDVO()
    {
        KisiUpdateDVO kisiUpdateDvo = new KisiUpdateDVO();
        kisiUpdateDvo.setEskiKisiBilgisi(getUyapKisiPanel().setupPanel());
        kisiUpdateDvo.setYeniKisiBilgisi(getMernisKisiPanel().setupPanel());
        // The new record takes the old record's KisiKurumID, so the update is keyed to the
        // existing UYAP person.
        kisiUpdateDvo.getYeniKisiBilgisi().setKisiKurumID(kisiUpdateDvo.getEskiKisiBilgisi().getKisiKurumID());
        return kisiUpdateDvo;
    }

    public boolean kapat()
    {
        return true;
    }

    public void processResult(String wsMethodName, Object[] resultObject)
    {
        // Replies to this dialog arrive as ErrorDVO, and the message is shown for every one of
        // them, including the success code.
        if (resultObject[0] instanceof ErrorDVO)
        {
            ErrorDVO errorDvo = (ErrorDVO) resultObject[0];
            // For updatekisi, UYG_GNL_10008 counts as success: the flag is set and the button is
            // disabled, so the same update cannot be sent again from this dialog.
            if(wsMethodName.equals("updatekisi") && errorDvo.getErrorCode().equals("UYG_GNL_10008"))
            {
                guncellendi = true;
                getGuncelleButton().setUyapEnabled(false);
            }
            UyapMessageDialog.showError(errorDvo);
        }
    } 
    
    /**
     * This method initializes contentPanel 
     */
    private UyapPanel getContentPanel()
    {
        if (contentPanel == null)
        {
            contentPanel = new UyapPanel();
            // With a null layout, each child is placed by the setBounds call in its getter.
            contentPanel.setLayout(null);
            contentPanel.add(getUyapKisiPanel(), getUyapKisiPanel().getName());
            contentPanel.add(getMernisKisiPanel(), getMernisKisiPanel().getName());
            contentPanel.add(getGuncelleButton(), getGuncelleButton().getName());
            contentPanel.add(getKapatButton(), null);
            contentPanel.setSize(838, 640);
        }
        return contentPanel;
    }

    /**
     * This method initializes kapatButton 
     */
    private UyapDefaultButton getKapatButton()
    {
        if (kapatButton == null)
        {
            kapatButton = new UyapDefaultButton();
            kapatButton.setBounds(524, 489, 106, 24);
            kapatButton.setText("Kapat");
            kapatButton.setMnemonic(KeyEvent.VK_P);
            kapatButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Closes the dialog without changing guncellendi, so callers see whether an
                    // update succeeded before closing.
                    closeUyapPanelModal();
                }
            });
        }
        return kapatButton;
    }

    public boolean isGuncellendi()
    {
        return guncellendi;
    }
}
