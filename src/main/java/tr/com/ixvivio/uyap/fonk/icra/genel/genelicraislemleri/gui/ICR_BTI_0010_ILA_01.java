/*
 * Builds a dialog that lists IlamKaydiTableAdapter rows in a table and lets the user send the
 * selected rows to one attached Observer. Components are created lazily: the content panel pulls
 * in the button panel, which creates the scroll pane, the table and both buttons. In VIEW mode the
 * table is filled from the list given to the constructor and the link button is hidden; otherwise
 * rows arrive through notifyEvent. Pressing the link button pushes the selected objects to the
 * observer under the subject name and closes the dialog.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Bu sınıf, dialog bir panele sahip olacak şekilde oluşturulmuştur.
 * contentPanel: Ana panel, diğer tüm componentler cotent panel
 * üstüne kurulacak.
 */
public class ICR_BTI_0010_ILA_01 extends UyapDialog implements Subject
{
	// <editor-fold defaultstate="collapsed" desc=" Generated Fields ">
	private UyapPanel contentPanel = null;
	private UyapPanel buttonPanel = null;
	private JScrollPane tableScrollPane = null;
	private UyapTable table = null;

	private UyapButton linkButton = null;
	private CloseButton closeButton = null;

	private Observer observer = null;
	/**
	 * Passed as the caller name in observer.update and returned by getSubjectName, so the observer
	 * can tell which subject sent the selection.
	 */
	private final String subjectName = "tumDosyaIlamBilgileri";

	// </editor-fold>

	private Integer mode = null;
	private DVOList ilamList;
	/**
	 * Separate from the model the table is built with in getTable; fillTable loads rows into this
	 * one and installs it on the table.
	 */
	private UyapTableModel2 ilamTableModel = new UyapTableModel2(IlamKaydiTableAdapter.getColumns());

    public ICR_BTI_0010_ILA_01(JInternalFrame parent, String title, boolean autoSize, boolean isModal) 
    {
        super(parent, title, autoSize, isModal);
        initComponents();
    }

    public ICR_BTI_0010_ILA_01(JInternalFrame parent, String title, boolean autoSize, boolean isModal, Integer mode, DVOList ilamList) 
    {
        super(parent, title, autoSize, isModal);
        // mode and ilamList must be set before initComponents, because initComponents reads them
        // to decide whether to fill the table and hide the link button.
        this.mode = mode;
        this.ilamList = ilamList;
        initComponents();
    }

	public ICR_BTI_0010_ILA_01(MainFrame parent, String title, boolean autoSize, boolean isModal) 
	{
		super(parent, title, autoSize, isModal);
		initComponents();
	}

    /**
     * With mode left null, the dialog opens with an empty table and a visible link button.
     */
    public ICR_BTI_0010_ILA_01() 
    {
        initComponents();
    }

	/**
	 * Bu metod, dialog içine alınacak panelin oluşturulması
	 * ve düzenlenmesinden sorumludur. Bu panele dialog bir
	 * panele sahip olacak şekilde oluşturulduğundan ihtiyaç
	 * duyuluyor.
	 */
	private UyapPanel getContentPanel()
	{
		// Built once; later calls return the same panel. Its null layout means children are placed
		// only by their own bounds.
		if (contentPanel == null)
		{
			try
			{
				contentPanel = new UyapPanel();
				contentPanel.setName("ilamSecmeIliskilendirmePanelBase");
				contentPanel.setLayout(null);

				contentPanel.add(getButtonPanel(), null);
			} catch (Throwable ex)
			{
				handleError(ex);
			}
		}

		return contentPanel;
	}

	private void handleError(Throwable ex)
	{
		// The Throwable is not inspected: every failure that reaches here shows the same
		// UYG_GNL_10025 error with this dialog as owner.
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), this);
	}

	/**
	 * Uses the button fields directly, so it must run after getContentPanel has created them
	 * through getButtonPanel; called earlier, it would throw NullPointerException.
	 */
	private void addListeners() throws Exception
	{
		closeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				kapat();
			}
		});

		linkButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				confirmSelection();
			}
		});
	}

	private void initComponents()
	{
		try
		{
			// <editor-fold defaultstate="collapsed" desc=" Generated Code ">
			this.setName("ICR_BTI_0010_ILA_01");
			this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			this.setSize(626, 249);
			this.setTitle("\u0130lam Se\u00E7me ve \u0130li\u015Fkilendirme");
			this.setVisible(true);
			// Building the content panel creates every component, which addListeners, the
			// default-button call and the VIEW-mode branch below all rely on.
			this.setContentPane(getContentPanel());
			addListeners();
			getLinkButton().setUyapDefaultButton(true);
			// Taken after all components are added and before any VIEW-mode rows load; isDirty
			// asks the same panel isSnapChanged.
			getContentPanel().saveSnap();
			// The VIEW-mode listing hides the link button, so confirmSelection cannot be reached
			// from it.
			if(mode != null && mode.equals(ModeConstants.VIEW))
			{
				fillTable(ilamList);
				getLinkButton().setVisible(false);
			}
			//</editor-fold>
		} catch (Throwable ex)
		{
			handleError(ex);
		}
	}
	
	private void fillTable(DVOList list)
	{
		try
		{
			// Clearing first keeps repeated calls from stacking rows; loadRows then receives the
			// list's iterator and the adapter class to build rows with.
			ilamTableModel.clearRows();
			ilamTableModel.loadRows(list.getIterator(), IlamKaydiTableAdapter.class);
			getTable().setModel(ilamTableModel);
		}
		catch (Exception ex)
		{
			handleError(ex);
		}
	}


	private UyapPanel getButtonPanel()
	{
		if (buttonPanel == null)
		{
			buttonPanel = new UyapPanel();
			buttonPanel.setLayout(new AbsoluteLayout(215, 612));
			buttonPanel.setPreferredSize(new java.awt.Dimension(612, 215));

			buttonPanel.add(getTableScrollPane(), null);
			buttonPanel.add(getLinkButton(), null);
			buttonPanel.add(getCloseButton(), null);
			// Fixed bounds are needed because the content panel has a null layout; the 612 by 215
			// area starts 2 pixels in from the top-left corner.
			buttonPanel.setBounds(2, 2, 612, 215);
		}

		return buttonPanel;
	}

	private UyapTable getTable()
	{
		if (table == null)
		{
			UyapTableModel2 tableModel = new UyapTableModel2(IlamKaydiTableAdapter.getColumns());
			UyapComponentTableModel componentTabloModel = null;
	        componentTabloModel = new UyapComponentTableModel(tableModel);
			table = new UyapTable(componentTabloModel);
		}

		return table;
	}

	private JScrollPane getTableScrollPane()
	{
		if (tableScrollPane == null)
		{
			tableScrollPane = new JScrollPane();
			tableScrollPane.setBounds(4, 23, 602, 137);
			tableScrollPane.setViewportView(getTable());
			// Uses the table field directly, which getTable on the line above has just set.
			RowHeaderView rowHeaderView = new RowHeaderView(table, tableScrollPane);
			tableScrollPane.setRowHeaderView(rowHeaderView);
		}

		return tableScrollPane;
	}

	private UyapButton getLinkButton()
	{
		if (linkButton == null)
		{
			// <editor-fold defaultstate="collapsed" desc=" Generated Code ">
			linkButton = new UyapButton();
			linkButton.setText("\u0130li\u015Fkilendir");
			linkButton.setMnemonic('l');
			linkButton.setBounds(373, 183, 110, 25);
			//</editor-fold>
		}

		return linkButton;
	}

	private CloseButton getCloseButton()
	{
		if (closeButton == null)
		{
			// <editor-fold defaultstate="collapsed" desc=" Generated Code ">
			closeButton = new CloseButton();
			closeButton.setBounds(515, 182, 85, 25);
			//</editor-fold>
		}

		return closeButton;
	}

	public void attach(Observer observer)
	{
		// Holds a single observer: a later attach replaces the earlier one, and detach leaves it
		// in place.
		this.observer = observer;
	}

	public void detach(Observer observer)
	{
	}

	public void notifyEvent(int event, String caller, Object[] parameters)
	{
		//Dialogda işlem yapılacak DVO burada dönüyor.
		try
		{
			// parameters[0] must hold a list of IlamKaydiDVO; event and caller are not read. Each
			// element is wrapped in a new adapter and appended, so rows build up across calls. A
			// wrong type or an empty parameters array ends in an exception that is only logged.
			ArrayList<IlamKaydiDVO> list = (ArrayList<IlamKaydiDVO>) parameters[0];
			UyapTableModel2 model = table.getUyapTableModel();
			for (int i = 0; i < list.size(); i++)
			{
				IlamKaydiDVO dvo = list.get(i);
				model.addRow(new IlamKaydiTableAdapter(dvo));	
			}			
		}
		catch (Exception ee)
		{
			getMylogger().error(ee.getMessage());
		}
	}

	public String getSubjectName()
	{
		return subjectName;
	}

	public boolean kapat()
	{
		// Returns whatever the close button's own close() reports.
		return closeButton.close();
	}

	@Override
	public boolean isDirty()
	{
		// Dirty when the table holds at least one row object or the panel differs from the
		// snapshot saved in initComponents. For example, a table with two rows returns true even
		// when the panel is unchanged.
		if ((getTable().getRowObjects().size() > 0) || (getContentPanel().isSnapChanged()))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	// <editor-fold defaultstate="collapsed" desc=" Action Methods ">
	private void confirmSelection()
	{
		try
		{
			//Seçilen satırlar observer'a gönderiliyor.
			if (table.getSelectedRowCount() == 0)
			{
				// With no row selected, the observer is not called and the dialog stays open; only
				// the ICR_GNL_10020 error is shown.
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10020"), this);
			}
			else
			{
				// The observer gets event 0, the subject name and a one-element array holding
				// getSelectedObjects(). The modal panel closes only if update returns without
				// throwing.
				observer.update(0, subjectName, new Object[] { table.getSelectedObjects() });
				closeUyapPanelModal(true);
			}
		}
		catch (Exception ee)
		{
			getMylogger().error(ee.getMessage());
		}
	}
    // </editor-fold>
}
