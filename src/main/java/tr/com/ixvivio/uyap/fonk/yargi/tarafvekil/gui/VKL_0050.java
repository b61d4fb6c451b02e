/*
 * Vekil assignment screen with an incoming-document summary panel on top and a VKL_00102 selector
 * panel below. The main constructor keeps the optional vekil map, builds both panels, passes the
 * file id to the selector and asks the server for the document. The getEvrak reply then fills both
 * panels. A getvekilyetkiturlerivetaraflar result takes a snapshot, and kapat compares against it
 * to decide whether to ask before closing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Dimension;
import java.math.BigDecimal;
import java.util.HashMap;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;

public class VKL_0050 extends UyapPanel2 {
	
    private VKL_00102 selectorPanel;
    
    private EvrakBilgiPanel docInfoPanel;

    private HashMap savedState;

    /** The no-argument form the class had (ICR_AVK_EKT_0030 and the menu open it so). */
    public VKL_0050() {
    }

    /**
     * The incoming document (asked for by its id; the reply fills the document panel) above the
     * vekil panel of the file.
     */
    public VKL_0050(BigDecimal dosyaId, BigDecimal ggEvrakId) {
        this(dosyaId, ggEvrakId, null);
    }

    /** As above; the vekil map (party record id to its vekils from the XML) is shown by the party. */
    public VKL_0050(BigDecimal dosyaId, BigDecimal ggEvrakId, HashMap vekilMap) {
        super();
        // savedState must be set before the first call to getSelectorPanel, because the selector
        // receives the map only when it is created.
        this.savedState = vekilMap;
        getFrameNitelik().setTitle("Vekil Atama (VKL_0050)");
        setLayout(null);
        setSize(1000, 570);
        add(getDocInfoPanel(), null);
        add(getSelectorPanel(), null);
        getSelectorPanel().setDosyaId(dosyaId);
        // The reply comes back through processResult under the id getEvrak.
        sendToServer("getEvrak", new Object[] { new DVOBigDecimalWrapper(ggEvrakId) });
    }


    /**
     * Sayfa kapatılırken çağrılan metot
     * @return kapatmaya izin verilirse true
     */
    public boolean kapat(){
        boolean isChanged = this.isSnapChanged();

            // With unsaved changes and no selector error, a confirm dialog opens and kapat returns
            // false, so the panel stays open. The panel is closed later only if the answer is
            // EVET. In every other case closing goes ahead.
            if (!getSelectorPanel().isErrorOccurred()  && isChanged)
            {
              ConfirmDialog dialog = new ConfirmDialog(getUyapInternalFrame(),new UygulamaErrorDVO("UYG_GNL_10030"));
              dialog.addInternalFrameListener(new UyapInternalFrameAdapter()
              {
                  public void internalFrameClosed(InternalFrameEvent e)
                  {
                        ConfirmDialog confirmDialog = (ConfirmDialog)e.getSource();

                        if(confirmDialog.getAnswer().equals("EVET"))
                            closeUyapPanel(true);
                  }
              });

              return !isChanged;
            }
        
        return true;
    }
    
    private VKL_00102 getSelectorPanel(){
        if (selectorPanel == null){
            selectorPanel = new VKL_00102();
            selectorPanel.setBounds(5, 142, 990, 421);
            selectorPanel.setPreferredSize(new Dimension(100,100));
            // selectorPanel is already assigned at this point, so this call returns the new object
            // instead of building another one.
            getSelectorPanel().prepareAssignMode();
            selectorPanel.addVekilListener(this);
            if(savedState != null)
            	getSelectorPanel().setVekilMap(savedState);
        }
        return selectorPanel;
    }
    
    private EvrakBilgiPanel getDocInfoPanel(){
    	if(docInfoPanel==null){
    		try{
    			docInfoPanel=new EvrakBilgiPanel();
    			docInfoPanel.setName("evrak_Bilg_02");
    			docInfoPanel.setBounds(5, 0, 990, 135);
    		}
    		catch(Exception e){
    			// A failure is only logged, so the panel may come back null or without its name
    			// and bounds.
    			getMylogger().logMessage(e.getMessage());
    		}
    	}
    	return docInfoPanel;
    }

    public void processResult(String resultId, java.lang.Object[] resultParams)
    {
        if (resultId.equals("getEvrak"))
        {
            GGEvrakDVO ggEvrakDVO = (GGEvrakDVO)resultParams[0];
            getDocInfoPanel().setEvrak(ggEvrakDVO);
            getSelectorPanel().setGgEvrak(ggEvrakDVO);
        }
        // Both ids are checked independently, and any other result id is ignored.
        if (resultId.equals("getvekilyetkiturlerivetaraflar"))
        
            saveSnap();
    }

    protected void afterInit()
    {
        setFocusManager(new UyapFocusManager(this));
    }
}
