/*
 * Shows a dialog with two lists side by side: the left list shows every entry of tumUyruklar and
 * the right list shows the chosen ones. The "Seç" button copies the highlighted left entry into
 * selectedUyruklar, with at most five entries and no two with the same getUyruk(). The "Geri Al"
 * button removes the highlighted right entry from that list. Each change rebuilds the right list's
 * model from selectedUyruklar. "Tamam" only closes the dialog, so the caller reads the result back
 * through getSelectedUyruklar.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import tr.com.ixvivio.uyap.fonk.library.ImageLoader;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UyrukDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TRF_001021_LST_01 extends UyapDialog
{
	/**
	 * Content Panel
	 */
	private UyapPanel contentPanel = null;
	
	/**
	 * available list
	 */
	private SelectableList availableList = null;
	
	/**
	 * "Seç" button
	 */
	private UyapButton seButton = null;

	/**
	 * "Geri Al" button
	 */
	private UyapButton geriAlButton = null;
	
	/**
	 * selected list 
	 */
	private SelectableList selectedList = null;  
	
	private UyapButton tamamButton = null;
	/**
	 * Created in initialize before getContentPanel runs, so getTamamButton can attach it when it
	 * builds the button; it reacts only to events whose source is tamamButton.
	 */
	ActionListener actionListener = null;
	
	/**
	 * After construction this is the very list object the caller passed in, so addSelected and
	 * removeSelected change the caller's list directly.
	 */
	ArrayList selectedUyruklar = null;  
	/**
	 * left scrollpane
	 */
	private JScrollPane leftScrollPane = null;
	
	/**
	 * right scrollpane
	 */
	private JScrollPane rightScrollPane = null;
	

	public TRF_001021_LST_01(JInternalFrame parentFrame, final String inTitle, final boolean inModal, final boolean closeButton, ArrayList selectedUyruklar, DVOList tumUyruklar)
	{
		super(parentFrame, inTitle, inModal, closeButton);
		
		initialize();
		
		// initialize ends by assigning a new empty list to selectedUyruklar, so the caller's list
		// has to be installed after it; reversing these two calls would start the dialog with
		// nothing chosen.
		setSelectedUyruklar(selectedUyruklar);
		
		ArrayListModel alm = new ArrayListModel(selectedUyruklar, true);
		// Both models wrap their list with true as the second argument; the right-hand model is
		// rebuilt after every add or remove.
		this.getSelectedList().setModel(alm);
		
		// tumUyruklar must not be null, since getArrayList() is called on it.
		ArrayListModel alm2 = new ArrayListModel(tumUyruklar.getArrayList(), true);
		this.getAvailableList().setModel(alm2);
		
	}
	
	/**
	 * Exception handle
	 * @param paramThrowable
	 */
	private void handleException(Throwable paramThrowable) {
        getMylogger().log((Object) paramThrowable);
    }

	private void initialize() {
		try
		{
			// Built first because getContentPanel, called further down, creates the Tamam button
			// and registers this listener on it.
			actionListener = new ActionListener() {
	        	public void actionPerformed(ActionEvent e) {
	        		if ( e.getSource() == tamamButton )
	        		{
	        			onTamam();
	        		}
	        	}
	        	public void onTamam()
				{
	        		closeDialog();
				}
	        };
		}
		catch (Exception ex) {}
        
		setContentPane(getContentPanel());
        setSize(506, 197);
        setTitle("Uyruk Bilgisini Seçiniz");
        setLocation(250, 100);
        setVisible(true);
        tamamButton.addActionListener(actionListener);
        
        // The constructor replaces this empty list with the caller's list right after initialize
        // returns.
        selectedUyruklar = new ArrayList();
	}
	
	private void closeDialog()
	{
		// closeUyapPanelModal comes from UyapDialog; the chosen entries stay in selectedUyruklar
		// for getSelectedUyruklar to return.
		closeUyapPanelModal();
	}
	   
	/**
	 * Content panel
	 * @return "UyapPanel"
	 */
	private UyapPanel getContentPanel()
	{
		if (contentPanel == null) 
		{
			contentPanel = new UyapPanel();
			// A null layout means every child below places itself with its own setBounds values.
			contentPanel.setLayout(null);
			
													
			contentPanel.add(getSeButton(), null);

			contentPanel.add(getGeriAlButton(), null);

			contentPanel.add(getTamamButton(), null);

			contentPanel.add(getLeftScrollPane(), null);

			contentPanel.add(getRightScrollPane(), null);

		}
		return 	contentPanel;
	}

	



	private SelectableList getAvailableList() {
		if (availableList == null) {
			
			availableList = new SelectableList();
			
			// Single selection, so addSelected deals with exactly one highlighted entry per click.
			availableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return availableList;
	}

	

	/**
	 * Nothing is added when nothing is highlighted, when five entries are already chosen, or when
	 * an entry with the same getUyruk() (compared with ==) is already present. For example, with
	 * four entries chosen a new one makes five, and a sixth click does nothing and shows no
	 * message.
	 */
	public void addSelected()
	{
		UyrukDVO temp = new UyrukDVO();
		temp = (UyrukDVO) availableList.getSelectedValue();
		
		if (temp == null)   /* listeden seçim yapılmadıysa eklenecek bir şey yok */
		{
			return;
		}
		
		boolean varMi = false;
		
		if(selectedUyruklar.size() < 5)    /* Max 5 tane uyruk girilebilir */
		{
			if(selectedUyruklar.size() != 0)   /* seçili değerler listesinde eleman varsa aynısı aranır */
			{
				for ( int i = 0; i < selectedUyruklar.size(); i++ )
				{
					UyrukDVO ara = (UyrukDVO) selectedUyruklar.get( i );
					if (temp.getUyruk() == ara.getUyruk())   /* mevcut listeye eklenmek istenen eleman var mı ?*/
					{
						varMi = true;
					}
				}
			}
			
			if ( varMi == false )
			{
				selectedUyruklar.add(temp);
				ArrayListModel alm = new ArrayListModel(selectedUyruklar, true);
				selectedList.setModel(alm);
			}
			
		}
	}
	
	/**
	 * 	"Seç" UyapButton
	 * @return "Seç" butonu
	 */
	private UyapButton getSeButton()
	{
		if (seButton == null)
		{
			try
			{
				seButton = new  UyapButton();
				seButton.setBounds(196, 35, 100, 24);
				seButton.setName("seUyapButton");
				seButton.setMnemonic('S');
				seButton.setText("Seç");
				seButton.setHorizontalTextPosition(SwingConstants.LEFT);
				// A Throwable thrown while building the button is passed to handleException, and
				// the field is returned as it stands.
				seButton.setIcon(new ImageLoader().loadIcon("ok8.gif"));
				seButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						addSelected();
					}
				});
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
			}
		}
	return seButton;
	}

		
	/**
	 * Removes every entry of selectedUyruklar whose getUyruk() equals (==) that of the entry
	 * highlighted in the right list. It then rebuilds the right list's model even when nothing was
	 * highlighted.
	 */
	public void removeSelected()
	{
		UyrukDVO temp = new UyrukDVO();
		
		if ( selectedList.getSelectedValue() != null )
		{
			temp = (UyrukDVO) selectedList.getSelectedValue();
			
			for ( int i = 0; i < selectedUyruklar.size(); i++ )
			{
				UyrukDVO ara = (UyrukDVO) selectedUyruklar.get( i );
				if (temp.getUyruk() == ara.getUyruk())   /* listedeki secili eleman geri alinmak isteniyorsa*/
				{
					selectedUyruklar.remove(i);
				}
			}
		}
		
			
		
		
		ArrayListModel alm = new ArrayListModel(selectedUyruklar, true);
		selectedList.setModel(alm);
	}
	
	
	
	/**
	 * 	"Geri Al" UyapButton
	 * @return "Geri Al" butonu
	 */
	private UyapButton getGeriAlButton()
	{
		if (geriAlButton == null)
		{
			try
			{
				geriAlButton = new  UyapButton();
				geriAlButton.setBounds(196, 74, 100, 24);
				geriAlButton.setName("geriAlUyapButton");
				geriAlButton.setMnemonic('G');
				geriAlButton.setText("Geri Al");
				geriAlButton.setHorizontalTextPosition(SwingConstants.LEFT);
				geriAlButton.setIcon(new ImageLoader().loadIcon("ok6.gif"));
				geriAlButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						removeSelected();
						
					}
				});
			}
			catch (Throwable throwable)
			{
				handleException(throwable);
			}
		}
	return geriAlButton;
	}
	
	private SelectableList getSelectedList() {
		if (selectedList == null) 
		{
			selectedList = new SelectableList();
			
		}
		return selectedList;
	}

	private UyapButton getTamamButton() {
		if (tamamButton == null)
		{
			try
			{
				tamamButton = new  UyapButton();
				// Tamam sits below the other two buttons, in the gap between the two scroll panes.
				tamamButton.setBounds(196, 130, 100, 24);
				tamamButton.setName("tamamUyapButton");
				tamamButton.addActionListener(actionListener);
				tamamButton.setMnemonic('T');
				tamamButton.setText("Tamam");
			}
			catch (Throwable e)
			{
				handleException(e);
			}
		}
		return tamamButton;
	}
	
	
	/**
	 * 	left scrollpane
	 * @return left scrollpane
	 */
	private JScrollPane getLeftScrollPane() 
	{
		if (leftScrollPane == null)
		{
			leftScrollPane = new JScrollPane();
			leftScrollPane.setViewportView(getAvailableList());
			leftScrollPane.setBounds(27, 26, 154, 112);
		}
		return leftScrollPane;
	}
	
	/**
	 * 	right scrollpane
	 * @return right scrollpane
	 */
	private JScrollPane getRightScrollPane() 
	{
		if (rightScrollPane == null)
		{
			rightScrollPane = new JScrollPane();
			rightScrollPane.setViewportView(getSelectedList());
			rightScrollPane.setBounds(316, 27, 151, 109);
		}
		return rightScrollPane;
	}

	/**
	 * Always returns true and runs no checks before closing.
	 */
	public boolean kapat()
	{
		return true;
	}

	/**
	 * Returns the same list object that was passed to the constructor, holding whatever the user
	 * added or removed.
	 */
	public ArrayList getSelectedUyruklar()
	{
		return selectedUyruklar;
	}

	
	
	public void setSelectedUyruklar(ArrayList selectedUyruklar)
	{
		this.selectedUyruklar = selectedUyruklar;
	}

	




	}
