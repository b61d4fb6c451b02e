/*
 * Shows a small dialog for entering or viewing a judgment description of at most 200 characters
 * and reports the entered text to one attached observer. Construction builds the components lazily
 * through the getters, fills in any given text, optionally switches to read-only, and then wires
 * the buttons. Pressing OK sends the formatted text to the observer as event 0 under
 * ACIKLAMA_ILAM_KAYDET and closes the dialog. Cancel only closes it.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;

/**
 *  İlam açıklamasının görünecegi ekran sayfasi
 */
public class ICR_GNL_0350_Aciklama_Dialog extends UyapDialog implements Subject
{
    /**
     * Açıklamanın gösterildiği TextArea kontrolünün üzerine yerleştiği ScrollPane
     */
    private JScrollPane aciklamaScrollPane = null;
    /**
     * Açıklama alanı
     */
    private UyapTextArea aciklamaTextArea = null;
    /**
     * ekranın ContentPanelı e sahip paneli
     */
    private UyapPanel contentPanel = null;
    /**
     * tamam buttonu
     */
    private UyapButton okButton = null;
    /**
     * çıkış butonu
     */
    private CloseButton cancelButton = null;
    /**
     * açıklamanın text olarak tutulduğu değişken
     */
    private String aciklamaText = null;

    /**
     * The single receiver of the OK result, set by attach. It must be set before OK is pressed,
     * because submitAciklama calls it directly.
     */
    private Observer observer = null;
    
    /**
     * Bu Eventin gönderildiği Name
     */
    public static final String ACIKLAMA_ILAM_KAYDET = "AciklamaIlamKaydiDialog";
    
    /**
     * editable
     */
    private boolean editable = true;
    /**
     * ICR_GNL_0350_Aciklama_Dialog Constructor
     */
    public ICR_GNL_0350_Aciklama_Dialog()
    {
        // Here editable stays true and aciklamaText stays null, so the dialog opens empty and
        // editable.
        initComponents();
    }

    /**
     * ICR_GNL_0350_Aciklama_Dialog Constructor
     * @param parent JInternalFrame
     * @param dialogTitle String
     * @param modal boolean
     * @param showCloseIcon boolean
     */
    public ICR_GNL_0350_Aciklama_Dialog(JInternalFrame parent, String dialogTitle, boolean modal, boolean showCloseIcon, boolean editable, String aciklamaText)
    {
        super(parent, dialogTitle, modal, showCloseIcon);
        // Both fields must be assigned before initComponents runs, because it reads them to fill
        // the text and decide on read-only mode.
        this.editable = editable;
        this.aciklamaText = aciklamaText;
        initComponents();
    }

    /**
     * ekranı hazırlar
     */
    private void initComponents()
    {
        this.setSize(348, 212);
        getContentPane().setLayout(null);
        // getContentPanel creates the text area and both buttons, so every later step in this
        // method can rely on them existing.
        this.setContentPane(getContentPanel());
        // With null text the area is left empty.
        if(aciklamaText != null)
            getAciklamaTextArea().setText(aciklamaText);
        
        // Read-only is applied after the text is set, so an existing description can still be
        // shown but not changed or submitted.
        if(editable == false)
            makeReadOnly();
        
        // Listeners are attached last, once both buttons exist.
        addListeners();
    }
    
    /**
     * Listenerlar buraya eklenir
     */
    private void addListeners()
    {
        getOkButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Goes through the static helper with the dialog instance, which ends in
                // submitAciklama.
                handleOkClick(ICR_GNL_0350_Aciklama_Dialog.this);
            }
        });
        getCancelButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                kapat();                
            }
        });

    }
    static void handleOkClick(ICR_GNL_0350_Aciklama_Dialog adaptee) {
        adaptee.submitAciklama();
    }
    /**
     * açıklama alanındaki metni observere notify eder ve ekranı kapatır.
     */
    private void submitAciklama() {
        Object args[] = new Object[1];
        // The observer receives the text area's formatText result as args[0], not the raw text.
        args[0] = getAciklamaTextArea().formatText();

        observer.update(0, ICR_GNL_0350_Aciklama_Dialog.this.ACIKLAMA_ILAM_KAYDET, args);        
        // Closing happens only after the observer returns, so an exception thrown by the observer
        // leaves the dialog open.
        this.kapat();
        

    }
    /**
     * açıklama ekranını kapatır.
     * @return boolean
     */
    public boolean kapat()
    {
        // Delegates to the CloseButton. That button exists after construction because
        // getContentPanel builds it.
        return cancelButton.close();
    }

    /**
     * @return boolean
     */
    public boolean isDirty()
    {
        // Reports no unsaved changes, whatever the text area contains.
        return false;
    }

    /**
     * @return UyapPanel
     */
    private UyapPanel getContentPanel()
    {
        if (contentPanel == null)
        {
            contentPanel = new UyapPanel();
            contentPanel.setLayout(null);
            contentPanel.add(getAciklamaScrollPane());
            contentPanel.add(getOkButton(), null);
            contentPanel.add(getCancelButton(), null);
        }

        return contentPanel;
    }

    /**
     * @return JScrollPane
     */
    private JScrollPane getAciklamaScrollPane()
    {
        if (aciklamaScrollPane == null)
        {
            aciklamaScrollPane = new JScrollPane();
            aciklamaScrollPane.setViewportView(getAciklamaTextArea());
            aciklamaScrollPane.setName("aciklamaJScrollPane");
            aciklamaScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            aciklamaScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // With the null layout, the scroll pane sits at (8, 9) and is 318 by 120, which ends
            // above the buttons at y 136.
            aciklamaScrollPane.setBounds(8, 9, 318, 120);
        }

        return aciklamaScrollPane;
    }

    /**
     * @return UyapTextArea
     */
    private UyapTextArea getAciklamaTextArea()
    {
        if (aciklamaTextArea == null)
        {
            aciklamaTextArea = new UyapTextArea();
            // Limits the description to 200 characters.
            aciklamaTextArea.setMaxLength(200);
        }

        return aciklamaTextArea;
    }

    /**
     * @return UyapButton
     */
    private UyapButton getOkButton()
    {
        if (okButton == null)
        {
            okButton = new UyapButton();
            okButton.setBounds(163, 136, 77, 24);
            okButton.setText("Tamam");
            okButton.setMnemonic('t');            
        }

        return okButton;
    }

    /**
     * @return UyapButton
     */
    private UyapButton getCancelButton()
    {
        if (cancelButton == null)
        {
            cancelButton = new CloseButton();
            cancelButton.setBounds(250, 136, 76, 24);
            cancelButton.setText("Vazgeç");
            cancelButton.setMnemonic('v');
        }

        return cancelButton;
    }

    /**
     * @param eventType int
     * @param subject String
     * @param args Object[]
     */
    public void notifyEvent(int eventType, String subject, Object[] args)
    {

    }

    /**
     * @param observer Observer
     */
    public void attach(Observer observer)
    {
        // Replaces any previous observer, since only one is kept.
        this.observer = observer;
    }

    /**
     * @param observer Observer
     */
    public void detach(Observer observer)
    {

    }

    /**
     * @return String
     */
    public String getSubjectName()
    {
        return ACIKLAMA_ILAM_KAYDET;
    }
    
    /**
     * Salt okunur yapar
     */
    private void makeReadOnly()
    {
        getAciklamaTextArea().setReadOnly(true);
        // Disabling OK blocks submitAciklama, while Cancel stays usable for closing.
        getOkButton().setEnabled(false);
    }
}
