package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.math.BigDecimal;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaGoruntulemeDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.DosyaGenelBilgiPanel;

/**
 * Vekil Kaydetme başlangıç paneli
 */
public class DosyaBilgili_VKL_00102 extends UyapPanel2 {

	private VKL_00102 vekilPanel; 
	private DosyaGenelBilgiPanel dosyaPanel;
	private BigDecimal dosyaId;

	/** The no-argument form the class had (the menu's ICR_VKL_00102ViewHandler opens it so). */
	public DosyaBilgili_VKL_00102()
	{
	}

	/**
	 * The file's information above the vekil panel of the file; the vekil panel asks for the
	 * file's parties and yetki türleri as it is built, and its reply loads the file information.
	 */
	public DosyaBilgili_VKL_00102(BigDecimal dosyaId)
	{
		super();
		this.dosyaId = dosyaId;
		getFrameNitelik().setTitle("Vekil Kaydetme (VKL_00102)");
		setLayout(null);
		setSize(1000, 550);
		add(getDosyaPanel(), null);
		add(getVekilPanel(), null);
	}

	/**
	 * Returns false while the confirm dialog is open. The panel then closes only if the user
	 * answers "EVET". When the vekil panel has reported an error, it closes without asking.
	 */
	public boolean kapat() 
	{
		boolean snapChanged = isSnapChanged();
		if (!getVekilPanel().isErrorOccurred() && snapChanged) 
		{
			ConfirmDialog dialog = new ConfirmDialog(getUyapInternalFrame(),
					new UygulamaErrorDVO("UYG_GNL_10030"));
			dialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
				public void internalFrameClosed(InternalFrameEvent evt) {
					ConfirmDialog dialog = (ConfirmDialog) evt.getSource();
					if (dialog.getAnswer().equals("EVET")) 
					{
						closeUyapPanel(true);
					}
				}
			});
			// snapChanged is true in this branch, so this always returns false.
			return !snapChanged;
		}
		
		return true;
	}


	/**
	 * This method initializes vekilPanel	
	 */
	private VKL_00102 getVekilPanel() {
		if (vekilPanel == null) {
			// The dosya id is read only at first creation, so it has to be set before this first
			// call.
			vekilPanel = new VKL_00102(getDosyaId());
			vekilPanel.setSize(990, 424);
			vekilPanel.setMinimumSize(new Dimension(10, 10));
			vekilPanel.setLocation(5, 121);
			vekilPanel.addVekilListener(this);
		}
		return vekilPanel;
	}

	/**
	 * This method initializes dosyaPanel	
	 */
	public DosyaGenelBilgiPanel getDosyaPanel() {
		if (dosyaPanel == null) {
			dosyaPanel = new DosyaGenelBilgiPanel();
			dosyaPanel.setBounds(5, 0, 990, 111);
			dosyaPanel.addSecondaryListener(this);
		}
		return dosyaPanel;
	}

	public BigDecimal getDosyaId() {
		return this.dosyaId;
	}

	/**
	 * The loads run in a chain: vekil yetki türleri, then dosya bilgileri. The snapshot is saved
	 * only after both arrive, so isSnapChanged compares against the loaded state.
	 */
	public void processResult(String action, Object[] source) 
	{
		if (action.equals("getvekilyetkiturlerivetaraflar")) 
		{
			//Sonuç panelinin dosya ID'siyle beslenmesi
			GenelDosyaGoruntulemeDVO param = new GenelDosyaGoruntulemeDVO();
			param.setDosyaId(getDosyaId());
			getDosyaPanel().loadDosyaBilgileri(param);
		} 
		else if(action.equals("getgeneldosyabilgileri"))
		{
			getComponentForFocus().requestFocus();
			saveSnap();
		}
	}

	public Component getComponentForFocus() 
	{
		return  getVekilPanel().getComponentForFocus();
	}

	protected void afterInit() {
		this.setFocusManager(new UyapFocusManager(DosyaBilgili_VKL_00102.this));
	}

}
