/*
 * Takes over enforcement requests that arrive as XML files and distributes (tevzi) them to units.
 * The user picks a lawyer or an institution and selects a file. xmlDosyasiSelected then builds
 * exchangeFile, clears saved and fills the transferable and problematic trees. kaydet checks the
 * chosen party and the screen mode against the session's unit, packs the valid content and sends
 * exchangeTevziEt to the server. processResult handles the asynchronous replies: it marks the file
 * saved, lists where each request went and lowers the active panel's amount. adliyeBirim must have
 * arrived from getBagliOldugumAdliye before kaydet or getAdliyeBirimID can use it.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ButtonGroup;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0030;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraEkranSabitleri;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeDssDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeFileDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeTevziBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeTevziSonucDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeXML_AttributesDVO;
import tr.com.ixvivio.uyap.fonk.icra.tevzi.gui.AvukatPanel;
import tr.com.ixvivio.uyap.fonk.icra.tevzi.gui.KurumPanel;
import tr.com.ixvivio.uyap.fonk.icra.tevzi.gui.TevziListener;
import tr.com.ixvivio.uyap.fonk.icra.tevzi.gui.AdliyeBirimProvider;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.appconnector.AppConnector;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentEditor;

public class ICR_TVZ_006x extends UyapPanel2 implements AdliyeBirimProvider ,TevziListener, XmlSelectPanelBaseListener {
    /**
     * Screen mode given by the view handler. kaydet compares it with
     * IcraEkranSabitleri.ICRA_DAIRESI and forwards it to the server, except for unit 1001098. The
     * no-argument constructor leaves it null.
     */
    private Integer ekranAcilis = null;

    /**
     * Starts true and becomes false on each file selection. kaydet refuses to send while it is
     * true. A successful exchangeTevziEt reply sets it back, so the same file is not sent again
     * until another one is chosen. isDirty reports its negation.
     */
    private boolean saved = true;


    private CloseButton kapatButton = null;
    /**
     * Filled asynchronously by the getBagliOldugumAdliye reply. Its ID goes into every
     * distribution request and is exposed through getAdliyeBirimID.
     */
    private BirimDVO adliyeBirim = null;

    private AvukatPanel avukatPanel = null;
    private KurumPanel kurumPanel = null;

    private UyapRadioButton kurumRadio = null;
    private UyapRadioButton avukatRadio = null;
    private ButtonGroup radioGroup = null;
    private XmlSelectPanelBase xmlSelectPanel = null;
    /**
     * Left tree: it first shows the transferable requests of the selected file, and after a
     * distribution reply it shows the per-request results.
     */
    private ExchangeElementTreePanel resultViewer = null;
    /**
     * Right tree showing the problematic requests; distribution results never replace it.
     */
    private ExchangeElementTreePanel invalidResultViewer = null;
    private UyapButton raporlaButton = null;
    private UyapButton tevziButton = null;

    /**
     * Last record returned for retrieveExchangeXML; it is only logged and its content printed.
     */
    private ExchangeDssDVO retrievedDss = null;
    /**
     * Replaced on every file selection. It holds the parsed document plus the valid and invalid
     * roots that the trees, the report and kaydet all read.
     */
    private ExchangeFileDVO exchangeFile = null;
    private DVOList dvoList = null;
    private Element exchangeRoot = null;
    private ICR_EXC_ELEMENT_TREE_DLG elementTreeDialog = null;
    private ICR_TKT_0030 ticketPanel = null;

    private boolean ready = false;

    private BigDecimal amount = null;
    private BigDecimal amountValue = null;

    public ICR_TVZ_006x() {
        super();
        initComponents();
    }

    public ICR_TVZ_006x(Integer ekranAcilis) {
        super();
        this.ekranAcilis = ekranAcilis;
        initComponents();
    }

    /**
     * Builds the fixed layout, wires the listeners and starts in lawyer mode with the institution
     * panel locked. It also asks the server for the linked adliye; that answer arrives later in
     * processResult, not here.
     */
    private void initComponents() {

        this.setLayout(new AbsoluteLayout(600, 800));
        this.setPreferredSize(new Dimension(800, 600));

        this.add(getTevziButton(), null);
        this.add(getAvukatPanel(), null);
        this.add(getXmlSelectPanel(), null);
        this.add(getResultViewer(), null);
        this.add(getInvalidResultViewer(), null);
        this.add(getRaporla(), null);
        this.add(getKurumPanel(), null);
        this.add(getKurumRadio(), null);
        this.add(getAvukatRadio(), null);
        this.add(getKapatButton(), null);
        this.setSize(800, 600);

        bindListeners();


        // Lawyer mode is the default. The institution panel is locked explicitly so that the
        // panels match the selected radio.
        getAvukatRadio().setSelected(true);
        getKurumPanel().lock();

        this.setFocusManager(new UyapFocusManager(this));
        // The reply is handled in processResult under the same action name, where it sets
        // adliyeBirim.
        sendToServer("getBagliOldugumAdliye", new Object[]{});

        this.getFrameNitelik().setTitle("E-Ortamda Gelen Takip Talepleri" + "nin Kaydedilmesi ve Tevzi İşlemleri (ICR_TVZ_006x)");
        this.getFrameNitelik().setShortTitle("E-Ortamda Gelen Takip Talepleri" + "nin Kaydedilmesi ve Tevzi İşlemleri");
    }

    /**
     * getRadioGroup runs first so that both radios share one ButtonGroup and selecting one
     * deselects the other. Report failures are only logged and show the user nothing.
     */
    private void bindListeners() {
        getRadioGroup();
        getAvukatRadio().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showAvukatPanel();
            }
        });

        getKurumRadio().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showKurumPanel();
            }
        });

        getTevziButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                kaydet();
            }
        });

        getRaporla().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    writeReportToEditor();
                } catch (IOException x) {
                    getMylogger().logError(x);
                } catch (EditorException x) {
                    getMylogger().logError(x);
                }
            }
        });

        getKapatButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                kapat();
            }
        });
    }

    private CloseButton getKapatButton() {
        if (kapatButton == null) {
            kapatButton = new CloseButton();
            kapatButton.setBounds(700, 562, 83, 24);
        }


        return kapatButton;
    }

    /**
     * Uses the button made in getKapatButton and returns whatever its close reports.
     */
    public boolean kapat() {
        return kapatButton.close();
    }

    
    /**
     * True from selecting a file until a successful distribution reply arrives.
     */
    public boolean isDirty() {
        return !saved;
    }

    /**
     * The lawyer and institution inputs exclude each other: on every radio change one panel is
     * unlocked and the other locked.
     */
    private void showAvukatPanel() {
        getAvukatPanel().unLock();
        getKurumPanel().lock();
    }

    private void showKurumPanel() {
        getAvukatPanel().lock();
        getKurumPanel().unLock();
    }

    private UyapButton getTevziButton() {
        if (tevziButton == null) {
            tevziButton = new UyapButton();
            tevziButton.setBounds(351, 284, 105, 24);
            tevziButton.setText("Tevzi Et");
            tevziButton.setMnemonic('t');
        }
        return tevziButton;
    }

    /**
     * Checks run in a fixed order. First a newly selected file is required, then a lawyer or
     * institution with its details. Then, on an icra dairesi screen outside unit 1001098, the
     * party's working icra dairesi must be known and must equal the session's unit. Only after all
     * of that is the file counted and sent. Each failed check shows a message and returns before
     * anything reaches the server.
     */
    public void kaydet() {
        if(saved) {
            UyapMessageDialog.showMessage("Aktarılacak Yeni Bir Dosya Seçiniz.");
        } else {
            ExchangeTevziBilgileriDVO tevziBilgileri = new ExchangeTevziBilgileriDVO();
            
            // Reads the unit delivered by the getBagliOldugumAdliye reply.
            tevziBilgileri.setAdliyeBirimID(adliyeBirim.getBirimId());
            // A radio counts only when it is both visible and selected. If neither radio
            // qualifies, no party details are set and the flow goes straight to the file check.
            if (getAvukatRadio().isVisible() && getAvukatRadio().isSelected()) {
                tevziBilgileri.setTevziAvukatDosyaBilgiDVO(getAvukatPanel().getAvukatDosyaBilgi());
                // A null, zero or negative lawyer ID counts as missing. For example, ID 0 shows
                // GUI_GNL_10001 for "Avukat Bilgileri" and puts focus back on the lawyer panel.
                if (tevziBilgileri.getTevziAvukatDosyaBilgiDVO() == null ||
                    tevziBilgileri.getTevziAvukatDosyaBilgiDVO().getAvukatID() == null ||
                    tevziBilgileri.getTevziAvukatDosyaBilgiDVO().getAvukatID().intValue() <= 0) {
                    ArrayList errorList = new ArrayList(0);
                    errorList.add(new GuiErrorDVO("GUI_GNL_10001", "Avukat Bilgileri"));
                    UyapMessageDialog.showErrors(errorList, getUyapInternalFrame());
                    getAvukatPanel().requestFocus(true);
                    return;
                } else {
                    // Outside unit 1001098, an icra dairesi screen needs a known working office
                    // for the lawyer; without one the user is sent to the tevzi office.
                    if (!ClientSession.getInstance().getBirimID().equals("1001098") && ekranAcilis.intValue() == IcraEkranSabitleri.ICRA_DAIRESI.intValue() &&
                        tevziBilgileri.getTevziAvukatDosyaBilgiDVO().getCalistigiIcraDairesiID() == null) {
                        UyapMessageDialog.showMessage("Avukatın Çalıştığı İcra Dairesi Belirsizdir. Tevzi İşlemi Tevzi Bürosundan Yapılabilir.");
                        return;
                    } else {
                        // The office ID is compared with the session's unit ID ignoring case. When
                        // they differ, the message names the lawyer's office and nothing is sent.
                        if (!ClientSession.getInstance().getBirimID().equals("1001098") && ekranAcilis.intValue() == IcraEkranSabitleri.ICRA_DAIRESI.intValue() &&
                            !tevziBilgileri.getTevziAvukatDosyaBilgiDVO().getCalistigiIcraDairesiID().equalsIgnoreCase(ClientSession.getInstance().getBirimID())) {
                            UyapMessageDialog.showMessage(new StringBuffer().append("Avukatın Çalıştığı İcra Dairesi ").append(tevziBilgileri.getTevziAvukatDosyaBilgiDVO().getCalistigiIcraDairesiAdi()).append("\'dür. Tevzi İşlemi, Belirtilen İcra Dairesinden ya da  Tevzi Bürosundan Yapılabilir.").toString());
                            return;
                        }
                    }
                }
            } else if (getKurumRadio().isVisible() && getKurumRadio().isSelected()) {
                // Institution details go into the same avukat-file-info slot of the DVO, and the
                // office checks below read them from there.
                tevziBilgileri.setTevziAvukatDosyaBilgiDVO(getKurumPanel().getKurumDosyaBilgi());
                // A missing institution ID or missing details both stop here, and the error names
                // the institution with the panel's own label.
                if (getKurumPanel().getKurumId() == null || getKurumPanel().getKurumDosyaBilgi() == null) {
                    ArrayList errorList = new ArrayList(0);
                    errorList.add(new GuiErrorDVO("GUI_GNL_10001", getKurumPanel().getKurumAdi()));
                    UyapMessageDialog.showErrors(errorList, getUyapInternalFrame());
                    getKurumPanel().requestFocus(true);
                    return;
                } else {
                    // The same two office checks as in the lawyer branch, applied to the
                    // institution's working icra dairesi.
                    if (!ClientSession.getInstance().getBirimID().equals("1001098") && ekranAcilis.intValue() == IcraEkranSabitleri.ICRA_DAIRESI.intValue() &&
                        tevziBilgileri.getTevziAvukatDosyaBilgiDVO().getCalistigiIcraDairesiID() == null) {
                        UyapMessageDialog.showMessage("Kurumun Çalıştığı İcra Dairesi Belirsizdir. Tevzi İşlemi Tevzi Bürosundan Yapılabilir.");
                        return;
                    } else {
                        if (!ClientSession.getInstance().getBirimID().equals("1001098") && ekranAcilis.intValue() == IcraEkranSabitleri.ICRA_DAIRESI.intValue() &&
                            !tevziBilgileri.getTevziAvukatDosyaBilgiDVO().getCalistigiIcraDairesiID().equalsIgnoreCase(ClientSession.getInstance().getBirimID())) {
                            UyapMessageDialog.showMessage(new StringBuffer().append("Kurumun Çalıştığı İcra Dairesi ").append(tevziBilgileri.getTevziAvukatDosyaBilgiDVO().getCalistigiIcraDairesiAdi()).append("\'dür. Tevzi İşlemi, Belirtilen İcra Dairesinden ya da  Tevzi Bürosundan Yapılabilir.").toString());
                            return;
                        }
                    }
                }
            }
            
            try {
                getMylogger().logInfo(new StringBuffer().append("DOSYA SAYISI=").append(exchangeFile.getValidRoot().getChildren("dosya").size()).toString());
                // A file with no transferable dosya entries is never sent; the user is told
                // instead that it holds no distributable requests.
                if (exchangeFile.getValidRoot().getChildren("dosya").size() > 0) {
                    
                    ExchangeDssDVO exchangeDssDVO = new ExchangeDssDVO();
                    // Sends the serialized valid content rather than the whole chosen file, so
                    // entries that were sorted into the problematic tree stay out.
                    exchangeDssDVO.setContent(exchangeFile.getValidContent().toByteArray());
                    ExchangeXML_AttributesDVO xmlAttributes = new ExchangeXML_AttributesDVO();
                    xmlAttributes.setFileName(exchangeFile.getFileName());
                    // The count is the number of valid dosya children; four valid entries give a
                    // dosyaSayisi of 4.
                    xmlAttributes.setDosyaSayisi(new BigDecimal(exchangeFile.getValidRoot().getChildren("dosya").size()));
                    exchangeDssDVO.setExchangeXML_Attributes(xmlAttributes);
                    
                    tevziBilgileri.setExchangeDssDVO(exchangeDssDVO);
                    
                    // unit 1001098 always distributes with the tevzi office's screen type
                    if (ClientSession.getInstance().getBirimID().equals("1001098")) {
                        getMylogger().logInfo("KIZILCAHAMAM!!!!!!!!! KEREM");
                        tevziBilgileri.setEkranAcilis(IcraEkranSabitleri.TEVZI_BIRIMI);
                    }
                    else {
                        getMylogger().logInfo("KIZILCAHAMAM DEĞİLLLLL!!!!!!!!! KEREM");
                        // Other units pass the screen's own mode, for example ICRA_DAIRESI when
                        // the icra dairesi view handler opened it.
                        tevziBilgileri.setEkranAcilis(ekranAcilis);
                    }
                    
                    // The call is asynchronous. saved stays false until the reply, so if the
                    // server answers with an error the same file can be sent again.
                    sendToServer("exchangeTevziEt", new Object[]{tevziBilgileri});
                    
                } else {
                    UyapMessageDialog.showMessage("Seçtiğiniz Xml Dosyası Tevzi Edilebilecek Takip Talebi İçermemektedir.");
                }
            } catch (Exception e) {
                // Any failure while building the request is only logged and the user sees no
                // message.
                getMylogger().logError(e);
            }            
        }
    }

    /**
     * Dispatches server replies by action name. For exchangeTevziEt, an ErrorDVO means nothing was
     * distributed. An Object[] instead carries an optional error at index 0 and the list of
     * transferred requests at index 1.
     */
    public void processResult(String action, Object[] result) {
        if (action.equals("exchangeTevziEt")) {
            if (result[0] instanceof ErrorDVO) {
                UyapMessageDialog.showError((ErrorDVO)result[0], getUyapPanel());
                return;
            } else if(result[0] instanceof Object[]) {
                // Set before the content is inspected, so a partial success that also carries an
                // error still blocks resending the same file.
                saved = true;
                if(((Object[])result[0])[0] instanceof ErrorDVO) {
                    UyapMessageDialog.showError((ErrorDVO)((Object[])result[0])[0]);
                }

                DVOList aktarilan = (DVOList)((Object[])result[0])[1];
                addTevziResults(aktarilan);
                
                if(getAvukatRadio().isSelected()) {
                    // The active panel's amount drops by the number transferred; five transferred
                    // requests pass -5 to adjustAmount.
                    getAvukatPanel().adjustAmount(-aktarilan.getSize());
                } else if(getKurumRadio().isSelected()) {
                    getKurumPanel().adjustAmount(-aktarilan.getSize());
                }
                return;
            }
        } else if (action.equals("getBagliOldugumAdliye")) {
            // A result of any other type leaves adliyeBirim unchanged.
            if (result[0] instanceof BirimDVO) {
                adliyeBirim = (BirimDVO)result[0];
            }
        }

        // This second chain is reached only by replies that did not return above, such as
        // getBagliOldugumAdliye, which matches neither name here.
        if (action.equals("kaydetExchangeXML")) {
            if (result[0] instanceof ErrorDVO) {
                UyapMessageDialog.showError((ErrorDVO)result[0], getUyapPanel());
                return;
            }
        } else if (action.equals("retrieveExchangeXML")) {
            if (result[0] instanceof ErrorDVO) {
                UyapMessageDialog.showError((ErrorDVO)result[0], getUyapPanel());
                return;
            } else {
                // The retrieved content is parsed without DTD validation and pretty-printed to
                // standard output; nothing on the screen changes.
                retrievedDss = (ExchangeDssDVO)result[0];
                getMylogger().logInfo("***************GETIRDI*************");
                getMylogger().logInfo(new StringBuffer().append("\tdssID=").append(retrievedDss.getDssID()).toString());
                getMylogger().logInfo(new StringBuffer().append("\tMimeType=").append(retrievedDss.getMimeType()).toString());
                getMylogger().logInfo("\tAttributes");
                getMylogger().logInfo(new StringBuffer().append("\t\tFileName=").append(retrievedDss.getExchangeXML_Attributes().getFileName()).toString());
                getMylogger().logInfo(new StringBuffer().append("\t\tGetirenTip=").append(retrievedDss.getExchangeXML_Attributes().getGetirenTip()).toString());
                getMylogger().logInfo(new StringBuffer().append("\t\tKayitTarihi=").append(retrievedDss.getExchangeXML_Attributes().getKayitTarihi()).toString());
                getMylogger().logInfo(new StringBuffer().append("\t\tDosyaSayisi=").append(retrievedDss.getExchangeXML_Attributes().getDosyaSayisi()).toString());
                ByteArrayInputStream xmlStream = new ByteArrayInputStream(retrievedDss.getContent());

                try {
                    Document xmlDocument = null;
                    Element tempRoot = null;
                    org.jdom.input.SAXBuilder builder = new org.jdom.input.SAXBuilder();
                    builder.setValidation(false);
                    xmlDocument = builder.build(xmlStream);
                    XMLOutputter outputter = new XMLOutputter();
                    outputter.setTrimAllWhite(true);
                    outputter.setIndent("  ");
                    outputter.setOmitEncoding(true);

                    outputter.output(xmlDocument, System.out);

                } catch (JDOMException e) {
                    getMylogger().logError(e);
                } catch (IOException x) {
                    getMylogger().logError(x);
                }
            }
        }
    }

    /**
     * Created lazily with this panel as its listener, so the lawyer panel's callbacks come back to
     * this class.
     */
    private AvukatPanel getAvukatPanel() {
        if (avukatPanel == null) {
            avukatPanel = new AvukatPanel();
            avukatPanel.setBounds(16, 40, 385, 148);
            avukatPanel.setListener(this);
        }
        return avukatPanel;
    }

    /**
     * Created lazily next to the lawyer panel. initComponents locks it at first, and
     * showKurumPanel unlocks it when the user picks the institution radio.
     */
    private KurumPanel getKurumPanel() {
        if (kurumPanel == null) {
            kurumPanel = new KurumPanel();
            kurumPanel.setBounds(410, 40, 373, 148);
            kurumPanel.setListener(this);
        }
        return kurumPanel;
    }

    /**
     * Registers this panel as the file selector's listener; xmlDosyasiSelected is the handler this
     * class provides for a chosen file.
     */
    private XmlSelectPanelBase getXmlSelectPanel() {
        if (xmlSelectPanel == null) {
            xmlSelectPanel = new XmlSelectPanelBase();
            xmlSelectPanel.setBounds(16, 192, 769, 83);
            xmlSelectPanel.addXmlSelectPanelBaseListener(this);
        }
        return xmlSelectPanel;
    }

    protected void afterInit() {
        super.afterInit();
    }

    public void avukatSelected(ActionEvent e) {
    }

    /**
     * Returns the unit delivered by the getBagliOldugumAdliye reply, for panels that use this
     * class as their AdliyeBirimProvider.
     */
    public String getAdliyeBirimID() {
        return adliyeBirim.getBirimId();
    }

    /**
     * Rebuilds exchangeFile from the chosen file and fills both trees. A file whose exchangeHeader
     * does not carry versiyon 1.1 has every child of dosyalar copied to the valid root, and the
     * document is serialized again as the content to send. A 1.1 file is validated against its DTD
     * and then split per dosya node. Any exception shows the structure message.
     */
    public void xmlDosyasiSelected() {
        // Set first, so the dirty state holds even when parsing below fails.
        saved = false;
        File xmlFile = getXmlSelectPanel().getSelectedFile();
        exchangeFile = new ExchangeFileDVO();
        exchangeFile.setFile(xmlFile);
        try {
            Element header = exchangeFile.getDocument().getRootElement().getChild("exchangeHeader");
            // files without a version 1.1 header are taken over as a whole
            if (header == null || header.getAttributeValue("versiyon") == null || !header.getAttributeValue("versiyon").equalsIgnoreCase("1.1")) {
                // A file without dosyalar makes getChild return null, and the resulting exception
                // ends in the structure message. Each element is cloned because a JDOM element can
                // belong to only one parent.
                Iterator iter = exchangeFile.getDocument().getRootElement().getChild("dosyalar").getChildren().iterator();
                while (iter.hasNext()) {
                    Element takipTalebi = (Element)iter.next();
                    exchangeFile.getValidRoot().addContent((Element)takipTalebi.clone());
                }
                Document validDocument = exchangeFile.getDocument();
                // dosyalar is removed and the valid root is attached in its place before the
                // document is serialized.
                validDocument.getRootElement().removeChildren("dosyalar");
                validDocument.getRootElement().addContent(exchangeFile.getValidRoot());
                
                // Trimmed whitespace, a two-space indent, newlines and no encoding in the
                // declaration; these bytes are what kaydet later sends.
                ByteArrayOutputStream validStream = new ByteArrayOutputStream();
                XMLOutputter xo = new XMLOutputter();
                xo.setTrimAllWhite(true);
                xo.setIndent("  ");
                xo.setOmitEncoding(true);
                xo.setNewlines(true);
                xo.output(validDocument, validStream);
                
                exchangeFile.setValidContent(validStream);

                UyapMessageDialog.showMessage("Seçilen Dosyadaki Talepler Önceki Versiyonlara Göre Hazırlanmıştır.");
            } else {
                // The two outcomes differ only in their message; the per-node split that follows
                // fills the valid and invalid roots either way.
                if (exchangeFile.isValidForDTD()) {
                    getMylogger().logInfo("VALID!!!!!!!!!!!!");
                    UyapMessageDialog.showMessage("Seçilen Dosya Data Aktarım Kurallarına Tamamen Uygundur.");
                } else {
                    getMylogger().logInfo("VALID DEĞİL!!!!!!!!!!!!");
                    UyapMessageDialog.showMessage("Seçilen Dosya Data Aktarım Kurallarının Tamamına Uygun Değildir. Aktarılmaya Uygun Olanlar ve Olmayanlar Listelenmiştir.");
                }
                exchangeFile.determineValidityForEachDosyaNode();
            }

            // The roots are renamed only after the older-version content was serialized above, so
            // that content keeps the valid root's earlier name.
            exchangeFile.getValidRoot().setName("AktarılabilirTalepler");
            getResultViewer().setRootElement(exchangeFile.getValidRoot());

            exchangeFile.getInValidRoot().setName("SorunluTalepler");
            getInvalidResultViewer().setRootElement(exchangeFile.getInValidRoot());

        } catch (Exception e) {
            getMylogger().logError(e);
            UyapMessageDialog.showMessage("Seçilen Dosya Data Aktarımına Uygun Yapıya Sahip Değildir.");
        }

    }

    /**
     * Replaces the left tree with one dosya element per distributed request, numbered from 1; the
     * second result, for example, reads "2: " plus the unit name and "'ne Tevzi Edildi.". The root
     * is marked selectable false. The problematic tree is left unchanged.
     */
    private void addTevziResults(DVOList dvos) {
        Element tevziSonuc = new Element("exchange");
        tevziSonuc.setAttribute("fileName", getXmlSelectPanel().getSelectedFile().getName());
        tevziSonuc.setAttribute("selectable", "false");
        
        for(int i=0; i<dvos.getSize(); i++) {
            ExchangeTevziSonucDVO dvo = (ExchangeTevziSonucDVO)dvos.getDVO(i);
            dvo.getIcrtvz0060SonucDVO();
            Element sonuc = new Element("dosya");
            sonuc.setAttribute("TakipTalebi", new StringBuffer().append(i+1).append(": ").append(dvo.getIcrtvz0060SonucDVO().getTevziYapilanBirimAdi()).append('\'').append("ne Tevzi Edildi.").toString());
            tevziSonuc.addContent(sonuc);
        }
        getResultViewer().setRootElement(tevziSonuc);
    }

    public ExchangeElementTreePanel getResultViewer() {
        if (resultViewer == null) {
            resultViewer = new ExchangeElementTreePanel();
            resultViewer.setBounds(16, 313, 383, 246);
        }
        return resultViewer;
    }

    public UyapButton getRaporla() {
        if (raporlaButton == null) {
            raporlaButton = new UyapButton();
            raporlaButton.setBounds(351, 562, 103, 24);
            raporlaButton.setText("Raporunu Al");
            raporlaButton.setMnemonic('r');

        }
        return raporlaButton;
    }

    public ExchangeElementTreePanel getInvalidResultViewer() {
        if (invalidResultViewer == null) {
            invalidResultViewer = new ExchangeElementTreePanel();
            invalidResultViewer.setBounds(408, 313, 375, 246);
        }
        return invalidResultViewer;
    }

    /**
     * Appends the problematic root's XML, then a newline and the valid root's XML. Both come from
     * exchangeFile, not from the result tree that addTevziResults may be showing. Empty elements
     * are written in expanded form and no declaration is written.
     */
    private void writeReportToEditor() throws IOException, EditorException {
        // editor type 2 opens a word processor document editor
        WPDocumentEditor editorInstance = AppConnector.getInstance().openEditor(2, null, null);
        ByteArrayOutputStream printStream = new ByteArrayOutputStream();
        XMLOutputter output = new XMLOutputter();
        output.setExpandEmptyElements(true);
        output.setOmitEncoding(true);
        output.setOmitDeclaration(true);
        output.setNewlines(true);
        output.output(exchangeFile.getInValidRoot(), printStream);
        editorInstance.appendText(printStream.toString());
        // Cleared so the second append holds only the valid root and not both outputs joined.
        printStream.reset();
        output.output(exchangeFile.getValidRoot(), printStream);
        editorInstance.appendText(new StringBuffer().append("\n").append(printStream.toString()).toString());
    }

    public void disKurumSelected(ActionEvent e) {
    }

    /**
     * Created already selected; the group set up in getRadioGroup decides which radio finally
     * stays selected.
     */
    private UyapRadioButton getAvukatRadio() {
        if (avukatRadio == null) {
            avukatRadio = new UyapRadioButton();
            avukatRadio.setBounds(17, 12, 88, 24);
            avukatRadio.setText("Avukat");
            avukatRadio.setSelected(true);
        }
        return avukatRadio;
    }

    private UyapRadioButton getKurumRadio() {
        if (kurumRadio == null) {
            kurumRadio = new UyapRadioButton();
            kurumRadio.setBounds(411, 13, 88, 24);
            kurumRadio.setText("Kurum");
            kurumRadio.setSelected(true);
        }
        return kurumRadio;
    }

    /**
     * The lawyer radio is added first, so it keeps the selection; ButtonGroup deselects the
     * institution radio, which was also created selected.
     */
    private ButtonGroup getRadioGroup() {
        if (radioGroup == null) {
            radioGroup = new ButtonGroup();
            radioGroup.add(getAvukatRadio());
            radioGroup.add(getKurumRadio());
        }
        return radioGroup;
    }
}
