/*
 * Swing panel that lets the user pick an exchange XML file to work on and keeps a per-user
 * common-info XML file. That file lists previously used files and holds shared parties and
 * lawyers; the panel opens element-tree dialogs and editing panels over either document. Startup
 * reads a classpath code-group file, the common-info file and its file list into the table.
 * Choosing a file records its path in common info and opens that file's dosyalar element in a tree
 * dialog. Closing a tree dialog can open a follow-up dialog or an editing panel, which locks this
 * panel until its frame closes; returned DVOs are then merged and the affected document is written
 * back. The fields document, currentDocument, dssDVO and filesElement are shared state that each
 * load replaces, so the order of loads decides which document a later save writes.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdom.JDOMException;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeDssDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeElementTypes;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeFileDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.IdGenerator;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.OperateCommand;
import tr.com.ixvivio.uyap.fonk.icra.exchange.gui.ICR_EXC_ELEMENT_TREE_DLG;
import tr.com.ixvivio.uyap.fonk.icra.exchange.gui.XmlSelectPanelBase;
import tr.com.ixvivio.uyap.fonk.icra.exchange.gui.XmlSelectPanelBaseListener;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.UyapActionEvent;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;
import tr.com.ixvivio.uyap.fonk.library.mainframe.OwnerInternalFrame;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/*
 * Panel for selecting or creating the exchange XML file to work on.
 * Implements Observer so that the opened dialogs can notify it.
 */
public class ICR_AVK_GNL_0010 extends UyapPanel2 implements XmlSelectPanelBaseListener, Observer {

    private javax.swing.JScrollPane scrollPane = null;
    private UyapTable table = null;
    /**
     * Rows are the xmlFile elements of common info's xmlBilgileri list, converted by
     * PreviousXmlDosyalariTableAdapter; it is built at field initialisation so
     * getPreviousFilesTable can bind it before any load fills it.
     */
    private UyapTableModel2 tableModel = new UyapTableModel2(PreviousXmlDosyalariTableAdapter.getColumnNames()) ; 
    private UyapPanel previousFilesPanel = null;
    /**
     * Dosya element the next editing panel is opened on; set from the first tree dialog's
     * selection, or for closing type 2 of the common-parties dialog a fresh empty dosya appended
     * to the working document.
     */
    private org.jdom.Element selectedElement = null;
    /**
     * Code groups read once at startup by loadCodeGroups and passed to every OperateCommand built
     * in handleCommand; it stays null if startup loading fails before it is set.
     */
    private tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO codeGroupDVO = null;
    /**
     * Created in initialize and handed to the main-frame registry and to each opened editing
     * panel; it routes their send-to-server events into handleCommand.
     */
    private ActionListener sendToServerListener = null;
    private XmlSelectPanelBase xmlSelectPanel = null;
    private UyapPanel inputPanel = null;
    private UyapPanel existingFilesPanel = null;
    private CloseButton closeButton = null;
    private UyapButton workButton = null;
    private UyapButton lawyerButton = null;
    private UyapButton partyButton = null;
    /**
     * Most recently opened tree dialog; openCommonPartiesDialog replaces it, so close handlers
     * read the closing type of whichever dialog was opened last.
     */
    private ICR_EXC_ELEMENT_TREE_DLG elementTreeDialog = null;
    /**
     * Editing panel currently open, or null; handleCommand uses its dosya element when set and
     * common info's dosya element otherwise, which is why openElementTree clears it first.
     */
    private AvukatPanel avukatPanel = null;
    /**
     * Working exchange file chosen through the select panel; null until xmlDosyasiSelected runs,
     * and openExistingFiles refuses to proceed while it is null.
     */
    private ExchangeFileDVO xmlFileDVO = null;
    /**
     * Common-info file in the user's home directory; loadCommonInfo replaces it with a new
     * instance on each call.
     */
    private ExchangeFileDVO commonInfoFileDVO = null;
    /**
     * The dosya element under common info's dosyalar list, holding shared entries; returned DVOs
     * are appended here and ref lookups in assignIds search its children.
     */
    private org.jdom.Element filesElement = null;
    /**
     * Parser and serializer left by the latest loadExchangeFile call, or reset in
     * xmlDosyasiSelected; the sync and save methods reuse whichever instance is current.
     */
    private tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeDssDVO dssDVO = null;
    /**
     * Document read by the most recent loadExchangeFile, common info or working file alike;
     * saveExchangeFile writes this one to xmlFileDVO.
     */
    private org.jdom.Document document = null;
    /**
     * Common-info document, set only by a loadExchangeFile call with count 0 or by
     * xmlDosyasiSelected; syncDocument and the panel listeners write it to commonInfoFileDVO.
     */
    private org.jdom.Document currentDocument = null;
    
    public ICR_AVK_GNL_0010() {
        super();

        getFrameNitelik().setTitle("Çalışılacak Dosya Sorgulama / Oluşturma (ICR_AVK_GNL_0010)");
        getFrameNitelik().setShortTitle("Çalışılacak Dosya Sorgulama / Oluşturma");

        initialize();
    }
    
    private void initialize() {
        // Absolute layout: each child is placed by the setBounds values in its lazy getter.
        setLayout(null);
        add(getInputPanel(), null);
        add(getExistingFilesPanel(), null);
        // 800x600 covers both subpanels, which end at y 176 (30+146) and y 480 (187+293).
        setSize(800, 600);
        setFocusManager(new UyapFocusManager(this));
        
        // Listeners go on after the panels exist; addListeners calls getPreviousFilesTable, which
        // by now returns the table already placed in the scroll pane.
        addListeners();
        
        // Clears the source frame's send-to-server flag, then passes the event to handleCommand;
        // the source must be a UyapInternalFrameBase and the event a UyapActionEvent or the casts
        // throw ClassCastException.
        sendToServerListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				((UyapInternalFrameBase)e.getSource()).setSend2ServerFlag(false);
				((UyapActionEvent)e).getArgs();
				handleCommand((UyapActionEvent)e);
			}
		};
		// openElementTree later registers this same listener for each further panel class it
		// opens.
		MainFrameRegistry.getInstance().register(sendToServerListener, Convert.fromClass(ICR_AVK_EKT_0030.class));		
		//only ICR_AVK_EKT_0030.class is registered here

        UyapPanel.getMain_frame().setTitle("E-Takip Avukat Uygulaması Sürüm 1.1");
        
        // All three loads share one try, so a failure skips the later ones: if loadCodeGroups
        // throws, commonInfoFileDVO stays null and the table stays empty. loadPreviousFiles reads
        // the common-info file that loadCommonInfo has just set.
        try {
            loadCodeGroups();
            loadCommonInfo();
            loadPreviousFiles();
        } catch (Exception e) {
            getMylogger().error(e);
        }
    }
    
    /**
     * Fills the table from the common-info file, one row per child of dosyalar/xmlBilgileri; it
     * parses the stored content again rather than reusing currentDocument.
     */
    private void loadPreviousFiles() {
        try {
            tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeDssDVO commonInfoDSS = new tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeDssDVO();
            commonInfoDSS.setContent(commonInfoFileDVO.getContentWithoutDocType());
        
            // A missing dosyalar element makes the next getChild call throw NullPointerException,
            // which the catch below logs, leaving the table empty.
            org.jdom.Element dosyalarElement = commonInfoDSS.getDocument().getRootElement().getChild("dosyalar");
            org.jdom.Element xmlInfosElement = dosyalarElement.getChild("xmlBilgileri");

            // A file with no xmlBilgileri list yet, such as the freshly created skeleton, adds no
            // rows.
            if(xmlInfosElement != null)
                tableModel.addRows(xmlInfosElement.getChildren().iterator(), PreviousXmlDosyalariTableAdapter.class);
        } catch (Exception e) {
            getMylogger().error(e);
        }
    }
    
    /**
     * Reads the classpath resource KodluBilgilerData.xml, takes the kodluBilgiGrubu child of its
     * root and converts it with XmlDVOLinker into codeGroupDVO; any failure propagates to
     * initialize.
     */
    private void loadCodeGroups() throws IOException, org.jdom.JDOMException, SecurityException, IllegalArgumentException, ClassNotFoundException, InstantiationException, NoSuchFieldException, IllegalAccessException, InvocationTargetException {
        //read Kodlu Bilgiler
        java.io.InputStream iStream = this.getClass().getClassLoader().getResourceAsStream("KodluBilgilerData.xml");
        // This local shadows the dssDVO field, so loading code groups leaves the shared parser
        // untouched.
        tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeDssDVO dssDVO = new tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeDssDVO();
        org.jdom.Document doc = dssDVO.getDocument(iStream);

        tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker linker = new tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker();

        org.jdom.Element doc2 = doc.getRootElement().getChild("kodluBilgiGrubu");
        codeGroupDVO = (tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO) linker.nodeToDVO(doc2);        
    }
    
    /**
     * Each button calls one private action; the table selection only points the select panel at a
     * file.
     */
    private void addListeners() {
        getCloseButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                closePanel();
            }
        });

        getWorkButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                openExistingFiles();                
            }
        });

        getLawyerButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                openLawyerDialog();                
            }
        });

        getPartyButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                openPartyDialog();                
            }
        });
        
        ListSelectionModel selectionModel = getPreviousFilesTable().getSelectionModel();
        selectionModel.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Only events with the adjusting flag set are handled, and the first selected
                // row's element supplies the path.
                if(e.getValueIsAdjusting()) {
                    setSelectedXmlFile((org.jdom.Element)getPreviousFilesTable().getSelectedObjects().get(0));                    
                }
            }
        });
    } 
    
    /**
     * Sets the select panel's file from the row element's path attribute; nothing is loaded here.
     */
    private void setSelectedXmlFile(org.jdom.Element xmlElement) { 	
    	getXmlSelectPanel().setSelectedFile(new File(xmlElement.getAttributeValue("path")));
    }
    
    /**
     * Reloads common info so the tree shows its current dosya element, then opens it for taraf
     * entries; the TARAF type takes openElementTree's non-DOSYA path.
     */
    private void openPartyDialog() {
        try {
            openElementTree("Tüm Dosyalara İlave Edilebilecek Taraflar", "taraf", ExchangeElementTypes.TARAF, loadCommonInfo());
        } catch (Exception e) {
            getMylogger().error(e);
        }
    }

    /**
     * Same flow as openPartyDialog, for VekilKisi entries with the VEKIL type.
     */
    private void openLawyerDialog() {
        try {
            openElementTree("Tüm Dosyalar İçin Kullanılabilecek Vekiller", "VekilKisi", ExchangeElementTypes.VEKIL, loadCommonInfo());
        } catch (Exception e) {
            getMylogger().error(e);
        }
    }    



    
    
    
    /*Loads the exchange file (creating it if missing) and returns its dosyalar element*/
    private org.jdom.Element loadExchangeFile(ExchangeFileDVO dvo, int count) throws IOException, org.jdom.JDOMException {
        // Replaces the shared parser; content is read from the DVO's file without its DOCTYPE.
        // Count 0 marks the common-info file, which also becomes currentDocument further down.
        dssDVO = new ExchangeDssDVO();
        try {
            dssDVO.setContent(dvo.getContentWithoutDocType());
        } catch (FileNotFoundException ex) {
            // A missing file is created as a skeleton: an exchangeData root holding an
            // exchangeHeader with versiyon 1.1 and an empty dosyalar list, so later
            // getChild("dosyalar") calls find it.
            document = new org.jdom.Document(new org.jdom.Element("exchangeData"));
            org.jdom.Element headerElement = new org.jdom.Element("exchangeHeader");
            headerElement.setAttribute("versiyon", "1.1");
            document.getRootElement().addContent(headerElement);
            document.getRootElement().addContent(new org.jdom.Element("dosyalar"));

            java.io.FileOutputStream fos = new java.io.FileOutputStream(dvo.getFile());
            // Written as UTF-8 with whitespace-only text trimmed, a two-space indent and the
            // encoding omitted from the XML declaration.
            org.jdom.output.XMLOutputter outputter = new org.jdom.output.XMLOutputter();
            outputter.setEncoding("UTF-8");
            outputter.setTrimAllWhite(true);
            outputter.setIndent("  ");
            outputter.setOmitEncoding(true);
            outputter.output(document, fos);
            fos.close();

            // Reads the new file back; if it is still missing, a message is shown and loading
            // continues with whatever content the parser holds.
            try {
                dssDVO.setContent(dvo.getContentWithoutDocType());
            } catch (FileNotFoundException ex2) {
                UyapMessageDialog.showMessage("Dosya Oluşturulamadı...");
                getMylogger().error(ex2);
            }
        }

        // From here the document field refers to this file, replacing any previously loaded
        // document.
        document = dssDVO.getDocument();
        
        //the common info file is loaded with count 0
        if(count==0) {
            currentDocument = document;            
        }

        // Ids are assigned on every load, before callers see the tree.
        IdGenerator.getInstance().assignIds(document.getRootElement());

        // Returns null if the file has no dosyalar child.
        org.jdom.Element dosyalar = document.getRootElement().getChild("dosyalar");
        return dosyalar;
    }
    
    
    /**
     * Needs a chosen working file. Common info is reloaded first to refresh filesElement and
     * currentDocument; the working file is loaded second, so afterwards document and dssDVO belong
     * to it.
     */
    private void openExistingFiles() {	
        if(xmlFileDVO==null) {
            UyapMessageDialog.showMessage("Üzerinde çalışacağınız bir xml dosyası seçiniz...");
            return;
        }

        try {
            loadCommonInfo();
            // The DOSYA type makes this dialog's close save the working file and possibly open the
            // common-parties dialog.
            openElementTree("Mevcut Dosyalar", "dosya", ExchangeElementTypes.DOSYA, loadExchangeFile(xmlFileDVO,1));
        } catch (FileNotFoundException e) {
            getMylogger().error(e);
        } catch (IOException e) {
            getMylogger().error(e);
        } catch (JDOMException e) {
            getMylogger().error(e);
        }        
    }
    
    
    /**
     * Runs a command from an editing panel or dialog through OperateCommand and hands the result
     * back to the event source.
     */
    private void handleCommand(UyapActionEvent event) {
        getMylogger().debug("COMMAND='"+event.getActionCommand()+"'");
        getMylogger().debug("source="+event.getSource());
        getMylogger().debug("Object[].size='"+event.getArgs().length+"'");

        Object[] result = null;
        try {
	        OperateCommand command = null;
	        // With an editing panel open, the command acts on that panel's dosya element; the cast
	        // requires an ICR_AVK_EKT_0030 and a ClassCastException lands in the catch. Otherwise
	        // it acts on common info's dosya element.
	        if(avukatPanel!=null) {
	            command = new OperateCommand(codeGroupDVO,((ICR_AVK_EKT_0030)avukatPanel).getDosyaElement());
	            result = command.operate(event.getActionCommand(), event.getArgs());	            
	        }
	        else {
	            command = new OperateCommand(codeGroupDVO,filesElement);
	            result = command.operate(event.getActionCommand(), event.getArgs());
	        }
        } catch (Exception e) {
            getMylogger().error(e);
        }
        
        // The result, null if the command threw, goes to a UyapDialog source directly or to an
        // OwnerInternalFrame's panel; other sources receive nothing.
        if(event.getSource() instanceof UyapDialog) {
        	((UyapInternalFrameBase)event.getSource()).processResult(event.getActionCommand(), result);
        }
        else if(event.getSource() instanceof OwnerInternalFrame) {
        	((OwnerInternalFrame)event.getSource()).getUyappanel().processResult(event.getActionCommand(), result);
        }
    }
    
    /**
     * Opens a tree dialog over element e, attaches this panel as its observer and adds a close
     * handler chosen by elementAttributeName. For DOSYA the close saves the working file and may
     * open the common-parties dialog. For any other value the name doubles as a class name for
     * Class.forName and for openPanel, and the close opens that editing panel.
     */
    private void openElementTree(String title, String elementTypeName, String elementAttributeName, org.jdom.Element e) throws FileNotFoundException, IOException, org.jdom.JDOMException { 
        // Cleared so handleCommand targets filesElement while the dialog is open.
        avukatPanel = null;
        elementTreeDialog = new ICR_EXC_ELEMENT_TREE_DLG(getUyapPanel(), title, false, true, e, elementTypeName);
        elementTreeDialog.setVisible(true);
        elementTreeDialog.attach(this);
        
        if(elementAttributeName.equalsIgnoreCase(ExchangeElementTypes.DOSYA)) {
            // Open Dosya Panel
            elementTreeDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
                public void internalFrameClosed(InternalFrameEvent e) {
                    try {
                        saveExchangeFile();
                        selectedElement = elementTreeDialog.getSelectedElementsAsElement();
                        // Closing type 0 opens nothing further; any other value is passed on as
                        // the common-parties dialog's mode.
                        if (elementTreeDialog.getKapanisSekli() != 0) {
                            openCommonPartiesDialog(elementTreeDialog.getKapanisSekli());
                        }
                    } catch (Exception ex) {
                        getMylogger().error(ex);
                    }
                }                
            });
        }
        else {
            elementTreeDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
                public void internalFrameClosed(InternalFrameEvent e) {
                    try {
                        // Common info is written to its file before the editing panel opens.
                        syncDocument();
                        DVOList selectedElements = elementTreeDialog.getSelectedElements();
                        // Registering by class name lets send-to-server events from the opened
                        // panel class reach handleCommand; an unknown name throws
                        // ClassNotFoundException into the outer catch.
                        MainFrameRegistry.getInstance().register(sendToServerListener, Convert.fromClass(Class.forName(elementAttributeName)));
                        avukatPanel = null;
                        // Closing type 1 opens the panel with the selected elements, type 2 opens
                        // it with no arguments, and any other type leaves avukatPanel null so
                        // nothing further happens.
                        if(elementTreeDialog.getKapanisSekli() == 1) {
                            avukatPanel = (AvukatPanel)UyapPanel.getMain_frame().openPanel(elementAttributeName, new Object[] { selectedElements });
                        } else if(elementTreeDialog.getKapanisSekli() == 2) {
                            avukatPanel = (AvukatPanel)UyapPanel.getMain_frame().openPanel(elementAttributeName, new Object[] {});
                        }
                        
                        // This panel stays locked until the editing panel's frame closes, where
                        // the listener below unlocks it.
                        if(avukatPanel!=null) {
                            lockPanel();
                            avukatPanel.setSend2ServerActionListener(sendToServerListener);
                            // One object serves as both the panel's save callback and a frame
                            // listener. paneldeKayitYapildi always merges and sets the flag;
                            // internalFrameClosed merges only if the flag is unset, so a close
                            // after a save does not repeat the merge.
                            AvukatPanelListener listener = new AvukatPanelListener() {
                                public void paneldeKayitYapildi() {
                                    try {
                                        setPaneldeKayitYapildiInvoked(true);

                                        //eğer değişiklik yapılmışsa kaydet..
                                        Boolean degisiklikYapildimi = (Boolean)avukatPanel.getClass().getMethod("degisiklikYapildimi").invoke(avukatPanel);
                                        // degisiklikYapildimi is looked up by reflection and must
                                        // be a public no-argument method returning Boolean; if it
                                        // is missing, NoSuchMethodException is logged and nothing
                                        // is merged.
                                        if(degisiklikYapildimi.booleanValue()) {
                                            // Returned DVOs are appended under filesElement in
                                            // common info, not in the working file.
                                            addDvosToElement(avukatPanel.getExchangeReturn());
                                        }

                                        //eğer değişiklik yapılmamış ekleme yapılmış ise secilmiş olan eklemeyi geri al
                                        if((elementTreeDialog.getKapanisSekli() == 1) && (!degisiklikYapildimi.booleanValue())) {
                                            // The tree dialog's selected elements are appended to
                                            // filesElement.
                                            ArrayList list = elementTreeDialog.getSelectedElementsList();
                                            for (int i = 0; i < list.size(); i++) {
                                                filesElement.addContent((org.jdom.Element)list.get(i));
                                            }
                                        }

                                        if(degisiklikYapildimi.booleanValue()) {
                                            try {
                                                // Only a changed panel triggers writing
                                                // currentDocument back to the common-info file.
                                                dssDVO.documentToContent(currentDocument);
                                                commonInfoFileDVO.setContent(dssDVO.getContent());
                                            } catch (IOException ex) {
                                                getMylogger().error(ex);
                                            }
                                        }
                                    } catch (IllegalArgumentException e1) {
                                        getMylogger().error(e1);
                                    } catch (SecurityException e1) {
                                        getMylogger().error(e1);
                                    }catch (IllegalAccessException e1) {
                                        getMylogger().error(e1);
                                    }catch (InvocationTargetException e1) {
                                        getMylogger().error(e1);
                                    }catch (NoSuchMethodException e1) {
                                        getMylogger().error(e1);
                                    }
                                }       

    							// Unlocks first, so this panel is usable again even if the merge
    							// below fails.
    							public void internalFrameClosed(InternalFrameEvent e) {
    							    unlockPanel();
    							    
    								// Skips the merge when paneldeKayitYapildi already ran for
    								// this panel.
    								if(!isPaneldeKayitYapildiInvoked()) {
    								    // Same three steps as the save callback above, in the same
    								    // order.
    								    try {
                                            //eğer değişiklik yapılmışsa kaydet..
                                            Boolean degisiklikYapildimi = (Boolean)avukatPanel.getClass().getMethod("degisiklikYapildimi").invoke(avukatPanel);
                                            if(degisiklikYapildimi.booleanValue()) {
    		                                    addDvosToElement(avukatPanel.getExchangeReturn());
                                            }
    		                                
                                    //eğer değişiklik yapılmamış ekleme yapılmış ise secilmiş olan eklemeyi geri al
                                    if((elementTreeDialog.getKapanisSekli() == 1) && (!degisiklikYapildimi.booleanValue())) {
                                        ArrayList list = elementTreeDialog.getSelectedElementsList();
                                        for (int i = 0; i < list.size(); i++) {
                                            filesElement.addContent((org.jdom.Element)list.get(i));
                                        }
                                    }
    
                                    if(degisiklikYapildimi.booleanValue()) {
                                        try {
                                            dssDVO.documentToContent(currentDocument);
                                            commonInfoFileDVO.setContent(dssDVO.getContent());
                                        } catch (IOException ex) {
                                            getMylogger().error(ex);
                                        }
                                    }
                                } catch (IllegalArgumentException e1) {
                                    getMylogger().error(e1);
                                } catch (SecurityException e1) {
                                    getMylogger().error(e1);
                                }catch (IllegalAccessException e1) {
                                    getMylogger().error(e1);
                                }catch (InvocationTargetException e1) {
                                    getMylogger().error(e1);
                                }catch (NoSuchMethodException e1) {
                                    getMylogger().error(e1);
                                }
    							 }
    						}
                            };
                            // The same object is registered twice: as the panel's save listener
                            // and on the panel's internal frame.
                            avukatPanel.setAvukatPanelListener(listener);
                            avukatPanel.getUyapInternalFrame().addInternalFrameListener(listener);
                        }
                    } catch (Exception ex) {
                        getMylogger().error(ex);
                    }
                }                
            });
        }
    }    
    
    /**
     * Closing goes through the base class's closeUyapPanel.
     */
    private void closePanel() {
        closeUyapPanel();
    }

    /**
     * Placed in inputPanel at x 589+100=689, y 81+30=111, to the right of workButton, which ends
     * at x 429+241=670.
     */
    private CloseButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CloseButton();
            closeButton.setBounds(589+100, 81+30, 85, 26);
        }
        return closeButton;
    }

    /**
     * This method initializes inputPanel
     */
    private UyapPanel getInputPanel() {
        // Built lazily; at y 5+25=30 with height 146 it ends at y 176, above existingFilesPanel at
        // y 187.
        if (inputPanel == null) {
            inputPanel = new UyapPanel();
            inputPanel.setLayout(null);
            inputPanel.setBounds(9, 5+25, 784, 146);
            inputPanel.add(getXmlSelectPanel(), null);
            inputPanel.add(getWorkButton(), null);
            inputPanel.add(getCloseButton(), null);
            inputPanel.setBorder(BorderFactory.createTitledBorder(null, "Dosya Sorgulama / Oluşturma", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 14), new java.awt.Color(0, 0, 0)));
        }
        return inputPanel;
    }

    /**
     * This method initializes existingFilesPanel
     */
    private UyapPanel getExistingFilesPanel() {
        // Holds the two entry buttons on the left and the previous-files table on the right, which
        // starts at x 255, past the buttons' right edge at 18+211=229.
        if (existingFilesPanel == null) {
            existingFilesPanel = new UyapPanel();
            existingFilesPanel.setLayout(null);
            existingFilesPanel.add(getLawyerButton(), null);
            existingFilesPanel.add(getPartyButton(), null);
            existingFilesPanel.add(getPreviousFilesPanel(), null);
            existingFilesPanel.setBounds(9, 187, 784, 293);
            existingFilesPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Mevcut Dosyalar ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 14), new java.awt.Color(0, 0, 0)));
        }
        return existingFilesPanel;
    }

    /**
     * This method initializes previousFilesPanel
     */
    private UyapPanel getPreviousFilesPanel() {
        // Placed at (255, 41) with size 494x235, inside existingFilesPanel's 784x293 area.
        if (previousFilesPanel == null) {
            previousFilesPanel = new UyapPanel();
            previousFilesPanel.setLayout(null);
            previousFilesPanel.add(getPreviousFilesScrollPane(), null);
            previousFilesPanel.setBounds(255, 16+25, 494, 235);
            previousFilesPanel.setBorder(BorderFactory.createTitledBorder(null, "Daha Önce Üzerinde Çalışılan Exchange Dosyaları", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 14), new java.awt.Color(0, 0, 0)));
        }
        return previousFilesPanel;
    }

    /**
     * No-op; files are written through saveExchangeFile and syncDocument instead.
     */
    public void kaydet() {
        //do nothing;
    }
    
    /**
     * This method initializes xmlSelectPanel
     */
    private XmlSelectPanelBase getXmlSelectPanel() {
        // Height 56+20=76 puts its bottom at y 101, above the buttons at y 111; this panel is
        // registered as its XmlSelectPanelBaseListener.
        if (xmlSelectPanel == null) {
            xmlSelectPanel = new XmlSelectPanelBase();
            xmlSelectPanel.setBounds(8, 25, 769, 56+20);
            
            xmlSelectPanel.addXmlSelectPanelBaseListener(this);
        }
        return xmlSelectPanel;
    }

    /**
     * Records the selected path in common info's dosyalar/xmlBilgileri list if it is not there
     * yet, adds a table row for a new entry and writes common info back, then makes the selected
     * file the working file and opens its tree. Paths are compared case-insensitively: with
     * entries C:\a.xml and C:\b.xml, selecting c:\A.XML stops the loop at index 0 and adds
     * nothing, while C:\c.xml runs the index to 2, equal to the size, so a new xmlFile entry is
     * appended.
     */
    public void xmlDosyasiSelected() {
        //Secilen dosyayanin commonInfoFileDVO de olup olmadigina bak
        //yoksa yaz
        try {
            ExchangeDssDVO commonInfoDSS = new ExchangeDssDVO();
            commonInfoDSS.setContent(commonInfoFileDVO.getContentWithoutDocType());
            org.jdom.Document doc = commonInfoDSS.getDocument();
            
            org.jdom.Element dosyalarElement = doc.getRootElement().getChild("dosyalar");
            org.jdom.Element xmlInfosElement = dosyalarElement.getChild("xmlBilgileri");

            if(xmlInfosElement != null) {
                List xmlElements = xmlInfosElement.getChildren();
                int match = -1;
                int used = 0;
                // used ends at the first matching index, or at the list size if none matches; an
                // entry without a path attribute throws NullPointerException into the catch.
                for (used = 0; used < xmlElements.size(); used++) {
                    if(((org.jdom.Element)xmlElements.get(used)).getAttributeValue("path").equalsIgnoreCase(getXmlSelectPanel().getSelectedFile().getPath()))
                        break;
                }
                
                if(used >= xmlElements.size()) {
                    org.jdom.Element theNewXmlElement = new org.jdom.Element("xmlFile");
                    theNewXmlElement.setAttribute("path", getXmlSelectPanel().getSelectedFile().getPath());
                    xmlInfosElement.addContent(theNewXmlElement);
                    
                    ArrayList file = new ArrayList();
                    file.add(theNewXmlElement);            
                    tableModel.addRows(file.iterator(), PreviousXmlDosyalariTableAdapter.class);
                }
            }
            else {

            	// No list yet: creates xmlBilgileri holding just this entry and appends it under
            	// dosyalar.
            	org.jdom.Element xmlInfosElement2 = new org.jdom.Element("xmlBilgileri");
                org.jdom.Element theNewXmlElement = new org.jdom.Element("xmlFile");
                theNewXmlElement.setAttribute("path", getXmlSelectPanel().getSelectedFile().getPath());
                xmlInfosElement2.addContent(theNewXmlElement);
                doc.getRootElement().getChild("dosyalar").addContent(xmlInfosElement2);
                
                ArrayList file = new ArrayList();
                file.add(theNewXmlElement);            
                tableModel.addRows(file.iterator(), PreviousXmlDosyalariTableAdapter.class);
            }
            
            
            // The edited document becomes currentDocument and is written to the common-info file;
            // openExistingFiles below reloads common info from that file.
            currentDocument = doc;
            commonInfoDSS.documentToContent(currentDocument);
            commonInfoFileDVO.setContent(commonInfoDSS.getContent());
        } catch (Exception ex) {
            getMylogger().error(ex);
        }

        // Runs even if the common-info update failed, so the working file is still opened.
        File f = getXmlSelectPanel().getSelectedFile();
        xmlFileDVO = new ExchangeFileDVO();
        xmlFileDVO.setFile(f);
        
        // A fresh parser; loadExchangeFile replaces it again when openExistingFiles loads the
        // file.
        dssDVO = new ExchangeDssDVO();
        
        openExistingFiles();
    }
    
    /**
     * Observer callback from the attached tree dialogs; all events are ignored.
     */
    public void update(int event, String className, Object[] eventData) {
        //do Nothing
    }    

    /**
     * This method initializes workButton
     */
    private UyapButton getWorkButton() {
        if (workButton == null) {
            workButton = new UyapButton();
            // Below the select panel's bottom at y 101 and left of closeButton at x 689.
            workButton.setBounds(429, 81+30, 241, 24);
            workButton.setText("Seçilen Dosya ile Çalış");
            workButton.setMnemonic('s');
        }
        return workButton;
    }


    /**
     * Initial focus goes to the select panel's own focus component.
     */
    public Component getComponentForFocus() {
        return getXmlSelectPanel().getComponentForFocus();
    }

    /**
     * This method initializes lawyerButton
     */
    private UyapButton getLawyerButton() {
        if (lawyerButton == null) {
            lawyerButton = new UyapButton();
            // Both entry buttons share x 18 and width 211; this one at y 22+20=42 and partyButton
            // at 22+52+1=75 leave a 9-pixel gap.
            lawyerButton.setBounds(18, 22+20, 211, 24);
            lawyerButton.setText("Avukat Bilgilerinin Girişi");
            lawyerButton.setMnemonic('r');
            lawyerButton.setToolTipText("Tüm Dosyalar İçin Kullanılabilecek Vekil Girişi");
        }
        return lawyerButton;
    }

    /**
     * This method initializes partyButton
     */
    private UyapButton getPartyButton() {
        if (partyButton == null) {
            partyButton = new UyapButton();
            partyButton.setBounds(18, 22+52+1, 211, 24);
            partyButton.setText("Taraf Bilgilerinin Girişi");
            partyButton.setMnemonic('t');
            partyButton.setToolTipText("Tüm Dosyalara İlave Edilebilecek Taraf Girişi");
        }
        return partyButton;
    }

    
    //Converts the returned DVO or DVO list to elements and adds them under filesElement
    private void addDvosToElement(Object returnFromDVOModul) {
        // Input that is neither a DVOList nor a BaseDVO, null included, is ignored. Each DVO is
        // converted by XmlDVOLinker.dvoToNode, with filesElement's name passed in, and appended to
        // filesElement's children.
        Object eleman = null;

        tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker linker= new tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker();
        if (!(returnFromDVOModul instanceof DVOList)) {
        	if (!(returnFromDVOModul instanceof tr.com.ixvivio.uyap.system.commons.BaseDVO)) {
	            return;	                    
	        } 
            else {
	            try {
	                // A single DVO that fails to convert is logged and nothing is added.
	                eleman = linker.dvoToNode((tr.com.ixvivio.uyap.system.commons.BaseDVO)returnFromDVOModul, filesElement.getName());
	                filesElement.getChildren().add(eleman);	                
	            } catch (Exception e) {
	                getMylogger().error(e);
	                return;
	            }
	        }
        }
        else {
            DVOList dvoList = (DVOList)returnFromDVOModul;
            for (int j = 0; j < dvoList.getSize(); j++) {
                // In a list, a failed item is logged and skipped; the others are still appended in
                // order.
                try {
                    eleman = linker.dvoToNode(dvoList.getDVO(j), filesElement.getName());
                    filesElement.getChildren().add(eleman);
                } catch (Exception e) {
                    getMylogger().error(e);
                    continue;
                }
            }	            
        }
    }


    /**
     * Opens a tree over common info's dosya element for choosing shared parties and lawyers to
     * copy into the selected dosya, then opens the DOSYA editing panel on it. closingType is the
     * first dialog's closing type; type 2 starts a new empty dosya in the working document.
     */
    private void openCommonPartiesDialog(int closingType) {
        // Final copy for use inside the anonymous listener.
        final int i = closingType;
        
        // Replaces elementTreeDialog, so each getKapanisSekli call below reads this dialog's
        // closing type.
        elementTreeDialog = new ICR_EXC_ELEMENT_TREE_DLG(getUyapPanel(), "Ortak Taraflar/Vekiller (Bu Takip Talebi ile İlişkilendirmek İstediklerinizi Seçiniz)", false, true, filesElement, "ortakTarafVekiller", true, true);
        elementTreeDialog.setVisible(true);
        elementTreeDialog.attach(this);

        elementTreeDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                try {
                    // Type 2 appends a new dosya to the working document's dosyalar and makes it
                    // the target; for type 1 the element chosen in the first dialog stays the
                    // target.
                    if(i==2) {//Select New Dosya Element
                        selectedElement = new org.jdom.Element("dosya");
                        document.getRootElement().getChild("dosyalar").addContent(selectedElement);
                    }
                    else if (i==0) {
                        try {
                            org.jdom.Element headerElement = new org.jdom.Element("exchangeHeader");
                            headerElement.setAttribute("versiyon", "1.1");
                            document.getRootElement().addContent(headerElement);
                            
                            dssDVO.documentToContent(document);
                            xmlFileDVO.setContent(dssDVO.getContent());
                        } catch (IOException ex) {
                            getMylogger().error(ex);
                        }
                        
                        return;
                    }

                    // Only closing type 1 copies selections; selected elements are moved out of
                    // filesElement into selectedElement with ids drawn from IdGenerator.
                    if (elementTreeDialog.getKapanisSekli() == 1) {
                        // Assigns ids across the working document before new ids are drawn for the
                        // copied elements.
                        IdGenerator.getInstance().assignIds(document.getRootElement());
                        
                        //secilen taraflar id leri yeniden atanarak dosya altina eklenir, digerleri daha sonra eklenir
                        ArrayList selectedElementsFromRelatedTreeList = elementTreeDialog.getSelectedElementsList();
                        // parties and ids are parallel lists filled by assignIds: parties holds
                        // each element a ref points at, ids the new id given to it, at the same
                        // index.
                        ArrayList parties = new ArrayList();
                        ArrayList ids = new ArrayList();
                        ArrayList elements = new ArrayList();

                        for (int i = 0; i < selectedElementsFromRelatedTreeList.size(); i++) {
                        // Each selected taraf gets new ids over its subtree, its refs recording
                        // their targets in parties, then it is detached from common info and
                        // appended to selectedElement.
                        if (((org.jdom.Element)selectedElementsFromRelatedTreeList.get(i)).getName().equals("taraf")) {
                                assignIds((org.jdom.Element)selectedElementsFromRelatedTreeList.get(i),parties,ids);
                                ((org.jdom.Element)selectedElementsFromRelatedTreeList.get(i)).detach();
                                selectedElement.addContent((org.jdom.Element)selectedElementsFromRelatedTreeList.get(i));
                            } 
                            else  {
                                elements.add(selectedElementsFromRelatedTreeList.get(i));
                            }
                        }
                        
                        // Each element referenced from a copied taraf is moved under
                        // selectedElement with the id its refs received, and its children get
                        // fresh ids with empty lists. Example: two copied taraf elements both
                        // holding ref to="VekilKisi" id="5" record that VekilKisi once, both refs
                        // get the same new id, and that id is set on the moved VekilKisi.
                        for (int i = 0; i < parties.size(); i++) {
                            try {
                                ((org.jdom.Element)parties.get(i)).detach();
                                ((org.jdom.Element)parties.get(i)).setAttribute("id", (String)ids.get(i));
                                Iterator iterator = ((org.jdom.Element)parties.get(i)).getChildren().iterator();
                                while (iterator.hasNext()) {
                                    org.jdom.Element element = (org.jdom.Element)iterator.next();
                                    assignIds(element,new ArrayList(),new ArrayList());
                                }                                
                                selectedElement.addContent((org.jdom.Element)parties.get(i));
                            } catch (Exception ex) {
                                getMylogger().error(ex);
                                continue;
                            }
                        }
                        
                        // Other selected elements are moved with a new id unless a taraf already
                        // pulled them in through a ref, so a VekilKisi both selected and
                        // referenced is added once.
                        for (int i = 0; i < elements.size(); i++) {
                          if(!parties.contains(elements.get(i))) {
                              ((org.jdom.Element)elements.get(i)).detach();
                              ((org.jdom.Element)elements.get(i)).setAttribute("id", IdGenerator.getInstance().nextId(((org.jdom.Element)elements.get(i)).getName()));
                              Iterator iterator = ((org.jdom.Element)elements.get(i)).getChildren().iterator();
                              while (iterator.hasNext()) {
                                  org.jdom.Element element = (org.jdom.Element)iterator.next();
                                  assignIds(element,new ArrayList(),new ArrayList());
                              }                              
                              selectedElement.addContent((org.jdom.Element)elements.get(i));
                          }
                        }
                    }

                    avukatPanel = null;
                    // Opens the DOSYA editing panel on selectedElement; this panel stays locked
                    // until that panel's frame closes.
                    avukatPanel = (AvukatPanel)UyapPanel.getMain_frame().openPanel(ExchangeElementTypes.DOSYA, new Object[] { selectedElement });
                    if(avukatPanel!=null) {
                        lockPanel();
                        avukatPanel.setSend2ServerActionListener(sendToServerListener);

                        avukatPanel.getUyapInternalFrame().addInternalFrameListener(new UyapInternalFrameAdapter() {
                            public void internalFrameClosed(InternalFrameEvent e) {
                                try {
                                    unlockPanel();

                                    //eğer değişiklik yapılmışsa kaydet..
                                    Boolean degisiklikYapildimi = (Boolean)avukatPanel.getClass().getMethod("degisiklikYapildimi").invoke(avukatPanel);

                                    //eğer değişiklik yapılmamış ekleme yapılmış ise secilmiş olan eklemeyi geri al
                                    if ((elementTreeDialog.getKapanisSekli() == 1) && (!degisiklikYapildimi.booleanValue())) {
                                        // With closing type 1 and no change reported, the selected
                                        // elements are appended to the working document's dosyalar
                                        // list.
                                        ArrayList list = elementTreeDialog.getSelectedElementsList();
                                        for (int i = 0; i < list.size(); i++) {
                                            document.getRootElement().getChild("dosyalar").addContent((org.jdom.Element)list.get(i));
                                        }
                                    }
                                    // A changed panel saves the working file through
                                    // saveExchangeFile.
                                    if(degisiklikYapildimi.booleanValue()) saveExchangeFile();
                                } catch (IllegalArgumentException e1) {
                                    getMylogger().error(e1);
                                } catch (SecurityException e1) {
                                    getMylogger().error(e1);
                                }catch (IllegalAccessException e1) {
                                    getMylogger().error(e1);
                                }catch (InvocationTargetException e1) {
                                    getMylogger().error(e1);
                                }catch (NoSuchMethodException e1) {
                                    getMylogger().error(e1);
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                    getMylogger().error(ex);
                }
            }            
        });
    }
    
    /**
     * lock and unLock come from the base panel; each editing-panel flow pairs lockPanel with an
     * unlockPanel call in the panel frame's close handler.
     */
    private void lockPanel() {
        lock();
    }
    
    private void unlockPanel() {
        unLock();
    }
    
    /**
     * Gives parentElement and its subtree new ids from IdGenerator by element name; rolTur
     * elements keep their own id, though their children still get new ones. A ref element instead
     * takes the id assigned to its target, found among filesElement's children named by its to
     * attribute with a case-insensitive id match. googles and keys are parallel lists so refs to
     * the same target share one id; a ref whose target is not found is left unchanged.
     */
    private void assignIds(org.jdom.Element parentElement, ArrayList googles, ArrayList keys) {
        if(parentElement==null) return;
            
        if(parentElement.getName().equalsIgnoreCase("ref")) {
            List refs = filesElement.getChildren(parentElement.getAttributeValue("to"));

            int i = -1;
            // Stops at the first child whose id matches the ref's id; i equal to refs.size() means
            // no match.
            for (i = 0; (i < refs.size()) && (!((org.jdom.Element)refs.get(i)).getAttributeValue("id").equalsIgnoreCase(parentElement.getAttributeValue("id"))); i++) {
                //do nothing
            }

            if(i < refs.size()) {
                // Target seen before: reuse the id stored at the same index in keys.
                if (googles.contains(refs.get(i))) {
                    parentElement.setAttribute("id", (String)keys.get(googles.indexOf(refs.get(i))));
                }
                else {
                    // First sighting: the target and its new id are added together so the two
                    // lists' indexes stay aligned.
                    googles.add(refs.get(i));
                    String nextId  = IdGenerator.getInstance().nextId(((org.jdom.Element)refs.get(i)).getName());
                    keys.add(nextId);
                    parentElement.setAttribute("id", nextId);
                }
            }
        }
        else {
            if(!parentElement.getName().equalsIgnoreCase("rolTur")) {
                parentElement.setAttribute("id", IdGenerator.getInstance().nextId(parentElement.getName()));
            }

            // Only non-ref elements recurse, passing the same lists down; children of a ref are
            // not visited.
            Iterator iterator = parentElement.getChildren().iterator();
            while (iterator.hasNext()) {
                org.jdom.Element element = (org.jdom.Element)iterator.next();
                assignIds(element, googles, keys);
            }   
        }
    }

    
    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private javax.swing.JScrollPane getPreviousFilesScrollPane() {
        // Bounds (15, 23, 470, 203) fit the table inside previousFilesPanel's 494x235 area.
        if (scrollPane == null) {
            scrollPane = new javax.swing.JScrollPane();
            scrollPane.setViewportView(getPreviousFilesTable());
            scrollPane.setBounds(15, 17+6, 470, 198+5);
        }
        return scrollPane;
    }

    /**
     * This method initializes the previous files table
     */
    private UyapTable getPreviousFilesTable() {
        // Created once around tableModel; addListeners and the scroll pane both use this instance.
        if (table == null) {
            table = new UyapTable(tableModel);
        }
        return table;
    }


    /*Synchronize Document on Common Info XML File*/
    private void syncDocument() {
        // Writes currentDocument, the common-info document, through the current dssDVO into the
        // common-info file; failures are only logged.
        try {
            dssDVO.documentToContent(currentDocument);
            commonInfoFileDVO.setContent(dssDVO.getContent());
        } catch (Exception ex) {
            getMylogger().error(ex);
        }
    }
    
    //from ExchangeOrtakBilgiler.xml
    private org.jdom.Element loadCommonInfo() throws IOException, JDOMException {
        // The file is ExchangeOrtakBilgiler.xml directly in the user's home directory, joined with
        // the platform file separator.
        Properties props = System.getProperties();
        String userhome = props.getProperty("user.home");
        String seperator = props.getProperty("file.separator");
        
        File zipFile2 = new File(userhome+seperator+ "ExchangeOrtakBilgiler.xml");
        commonInfoFileDVO = new ExchangeFileDVO();
        commonInfoFileDVO.setFile(zipFile2);
        // Count 0 makes this load set currentDocument as well as document and dssDVO. A file
        // without dosyalar returns null here, and the getChild call below then throws
        // NullPointerException to the caller.
        org.jdom.Element theElement = loadExchangeFile(commonInfoFileDVO,0);
        
        filesElement = theElement.getChild("dosya");
        // A missing dosya child is created in memory only; it reaches the file when common info is
        // next written.
        if (filesElement == null) {
            filesElement = new org.jdom.Element("dosya");
            theElement.addContent(filesElement);
        }
        
        return (filesElement);
    }
    
    private void saveExchangeFile() {
        // Writes document, whichever file loadExchangeFile read last, into xmlFileDVO after
        // ensuring an exchangeHeader exists.
        try {
            org.jdom.Element headerElement = document.getRootElement().getChild("exchangeHeader");
            // Adds a header only if none exists; an existing one just has its versiyon attribute
            // set to 1.1.
            if(headerElement==null) {
                headerElement = new org.jdom.Element("exchangeHeader");
                document.getRootElement().addContent(headerElement);
            }
            headerElement.setAttribute("versiyon", "1.1");

            dssDVO.documentToContent(document);
            xmlFileDVO.setContent(dssDVO.getContent());
        } catch (IOException ex) {
            getMylogger().error(ex);
        }
    }
}
