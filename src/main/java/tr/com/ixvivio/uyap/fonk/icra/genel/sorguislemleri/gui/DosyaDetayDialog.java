/*
 * Opens a window that shows one file's detail panel, built from the file id given to the
 * constructor, with a close button beneath it. Every constructor runs initialize, which builds the
 * content pane, sets the size and makes the dialog visible, so constructing the dialog is enough
 * to show it. The panel and the button are each created on first use and cached in fields. Any
 * failure while building shows one fixed application error message.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;

public class DosyaDetayDialog extends UyapDialog
{

    private Dosya_Bilg fileInfo=null;
    private UyapPanel form1=null;
    private BigDecimal fileId=null;
    private Dosya_Bilg aFileInfo=null;
    private UyapPanel contentPane = null;
    private CloseButton closeButton = null;
    /**
     * Passed to Dosya_Bilg. It stays true unless the three-argument constructor supplies another
     * value.
     */
    private boolean readOnly = true;


    public DosyaDetayDialog()
    {
        super();
        initialize();
    }

    public DosyaDetayDialog(MainFrame disariCerceve, BigDecimal dosyaId)
    {
        super(disariCerceve, "Dosya Detay Bilgileri", false, true);

        fileId = dosyaId;
        initialize();
    }

    public DosyaDetayDialog(MainFrame disariCerceve, BigDecimal dosyaId, boolean onlyControl)
    {
        super(disariCerceve, "Dosya Detay Bilgileri", false, true);

        fileId = dosyaId;
        readOnly = onlyControl;
        initialize();
    }


    /**
     * Creates the detail panel on the first call from fileId and readOnly. If that fails, the
     * error is shown, null is returned and the next call tries again.
     */
    private Dosya_Bilg getFileInfo()
    {

        if (fileInfo == null)
        {
            try
            {
                fileInfo = new Dosya_Bilg(fileId,readOnly);

                fileInfo.setName("Dosya_Bilg1");
                fileInfo.setLocation(4, 10);
            }
            catch (java.lang.Throwable e)
            {
                this.showError(e);
            }
        }
        return fileInfo;
    }

    private void showError(Throwable tException)
    {
        // Every failure uses this same error code, and nothing from the throwable is shown.
        UygulamaErrorDVO applicationErrorDVO = new UygulamaErrorDVO("UYG_GNL_10025");

        UyapMessageDialog.showError(applicationErrorDVO, getModalPanel());
    }

    private void initialize()
    {
        try
        {
            setContentPane(createContentPane());
            setName("ICR_GNL_0510_DDB_01");
            setTitle("Dosya Detay Bilgileri");
            // Sized before it is shown: showing centres the dialog on the desktop at its size then.
            setSize(1000, 225);
            setVisible(true);
        }
        catch (java.lang.Throwable e)
        {
            showError(e);
        }
    }


    private UyapPanel createContentPane()
    {
        if (contentPane == null)
        {
            contentPane = new UyapPanel();
            // With a null layout, each child relies on its own setLocation or setBounds, such as
            // the panel placed at (4, 10).
            contentPane.setLayout(null);
            contentPane.add(getFileInfo(), getFileInfo().getName());
            contentPane.add(getCloseButton(),null);
        }
        return contentPane;
    }



    public void afterInit()
    {
        setFocusManager(new UyapFocusManager(this));
    }
    private CloseButton getCloseButton()
	{
		if (closeButton == null)
		{
			closeButton = new CloseButton();
			// These fixed pixel bounds reach x 931 and y 178, which keeps the button inside the
			// 1000 by 225 dialog and below the panel.
			closeButton.setBounds(846,153,85,25);
			closeButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e)
				{
					closeUyapPanelModal(true);
				}
			});
		}
		return closeButton;
	}

}
