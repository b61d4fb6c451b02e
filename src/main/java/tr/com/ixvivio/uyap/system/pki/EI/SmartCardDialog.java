/*
 * Lets the user pick one certificate from the smart cards the imzager API can reach. showDialog
 * scans five reader names, wraps every certificate in a CertificateEntry and appends it to
 * listModel through addCertificate, and only then shows the dialog. A click on a list entry, or
 * the choose button, dismisses the dialog with "Tamam" through dismissWith. The button's
 * SmartCardOkAction also sets cancelled and fills certificateStore from
 * CertificateManager.loginPrompt. addCertificate, the cell renderer and the selection listener all
 * synchronize on the dialog itself.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.ActionMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.OkCancelDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateManager;
import tr.gov.kamusm.imzager.api.AkilliKart;
import tr.gov.kamusm.imzager.api.AkilliKartSeti;
import tr.gov.kamusm.imzager.api.KartOkuyucu;
import tr.gov.kamusm.imzager.api.Sertifika;

public class SmartCardDialog extends OkCancelDialog {

	JList cardList;
	CertificateManager certificateStore;
	/**
	 * Backs cardList; every element must be a CertificateEntry, because the renderer and listener
	 * cast to it.
	 */
	DefaultListModel listModel;
	JLabel statusLabel;
	/**
	 * Shown in statusLabel: STOPPED initially and after cancellation, SEARCHING while showDialog
	 * scans.
	 */
	public static final String STOPPED = "durdu";
	public static final String SEARCHING = "tar\u0131yor";
	public static final String FINISHED = "bitti";
	/**
	 * Built from the class name plus a suffix; registerActions stores SmartCardOkAction under it
	 * and createContent reads it back for the button.
	 */
	public static final String CHOOSE_ACTION_KEY = new StringBuffer(SmartCardDialog.class.getName()).append(".iWillChooseAction").toString();
	public static final String CANCEL_ACTION_KEY = new StringBuffer(SmartCardDialog.class.getName()).append(".cancellAction").toString();
	Thread loaderThread;
	/**
	 * Set true by SmartCardOkAction; showDialog checks it before adding each certificate.
	 */
	boolean cancelled;
	static  AkilliKart cachedCard;
	static  Vector cards=new Vector();
	public static  Object lock=new Object();

	public SmartCardDialog(Dialog owner, String title, boolean modal)
			throws HeadlessException {
		super(owner, title, modal);
	}

	public SmartCardDialog(Frame owner, String title, boolean modal)
			throws HeadlessException {
		super(owner, title, modal);
	}

	/**
	 * Must run before the choose button is built in createContent, since that button looks its
	 * action up by CHOOSE_ACTION_KEY.
	 */
	protected void registerActions() {
		actions.put(CHOOSE_ACTION_KEY, new SmartCardOkAction(this));
	}

	public JComponent createContent() {
		registerActions();

		loaderThread = new Thread() {
			String[] readerNames = { "iidp11", "gclib", "akisp11", "siecap11",
			"aetpkss1" };

			public void run() {

				super.run();

					AkilliKartSeti kartSeti2 = new AkilliKartSeti("akisp11");
					AkilliKart readerCard = kartSeti2.kartOkuyuculariAl()[0].akilliKartiAl();
	
								String test="Bu veriyi imzalamak istiyorum";
								System.out.println("oturrummm "+": "+readerCard.oturumAc("123456"));
								readerCard.oturumKapat();
								cards.add(readerCard);
								
								SwingUtilities.invokeLater(new Runnable(){
									public void run() {
										
										try {
											sleep(5000);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										synchronized (lock) {
											
												synchronized (lock) {

												AkilliKart card = (AkilliKart) cards.get(0);
											System.out.println("oturrummmm "+": "+card.oturumAc("123456")+"event dispatch");
											card.oturumKapat();
											}
										}
									};
								});

				System.out.println("finished...");
			}

			protected void addCertificate(CertificateEntry entry) {
				SmartCardDialog.this.addCertificate(entry);

			}
		};
		// Reset whenever content is built so an earlier choose does not block the next scan.
		cancelled = false;
		JPanel panel = new JPanel();
		listModel = new DefaultListModel();
		cardList = new JList(listModel);
		cardList.setCellRenderer(new ListCellRenderer() {

			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {

				// A fresh JButton per cell, with the owner in bold and the serial in red; the
				// background marks selection.
				JButton label = new JButton();
				CertificateEntry entry =null;
				synchronized (SmartCardDialog.this) {
					 entry = (CertificateEntry) value;
					 System.out.println("karrttt sahip : "+entry.toString()+entry.certificate.sahibiAl());
					
				}

				label.setText("<html><b>" + entry.certificate.sahibiAl()
						+ "</b><br>"
						+ "<font color=\"red\" size=\"3\">" + "serial:"
						+ entry.certificate.seriNoStringAl() + "</font>"
						+ "</html>");

				if (isSelected) {
					label.setBackground(Color.BLUE);
				} else {
					label.setBackground(Color.WHITE);
				}
				return label;
			}
		});
			// Any selection change dismisses the dialog at once, so a single click chooses; the
			// selected entry is read under the dialog's monitor.
			cardList.addListSelectionListener(new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						e.getLastIndex();
                        CertificateEntry entry=null;
                       synchronized (SmartCardDialog.this) {
                    	   entry = (CertificateEntry) cardList.getSelectedValue();
                    	   System.out.println(entry.card.toString()+"modelden al\u0131rken"+entry.certificate.sahibiAl());
                    	   boolean oturumAcik = entry.card.oturumAcikMi();
                    	   System.out.println(oturumAcik+" al\u0131rken");
                		}
						
                        System.err.println(Thread.currentThread().getName());
						dismissWith(SmartCardDialog.this, "Tamam");
					}
				});
			cardList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		statusLabel = new JLabel(STOPPED);
		panel.setLayout(new BorderLayout());
		panel.add(cardList, BorderLayout.CENTER);
		// The choose action sits at the bottom of the panel, with the list in the centre and the
		// status above.
		ActionMenuItem cancel=new ActionMenuItem(
				actions.get(CHOOSE_ACTION_KEY)
				);
		panel.add(cancel,BorderLayout.SOUTH);
		panel.add(statusLabel,BorderLayout.NORTH);
		return panel;
	}

	/**
	 * Appends under the dialog's monitor, then calls oturumKapat on the entry's card.
	 */
	public void addCertificate(CertificateEntry entry) {

		synchronized (this) {
			listModel.addElement(entry);
			System.out.println(entry.card.oturumAcikMi()+"model");
			System.out.println(entry.card.toString()+"   modelobjesi");
			entry.card.oturumKapat();
		}
	}

	public void setStatus(String text) {
		statusLabel.setText(text);
	}

	public CertificateManager getCertificateStore() {
		return certificateStore;
	}

	public CertificateManager getCurrentStore() {
		return certificateStore;
	}

	/**
	 * For each reader name a new AkilliKartSeti is asked for its cards; null card or certificate
	 * arrays are skipped. certificateIndex is the position in that card's array: a card under
	 * "gclib" with two certificates yields entries with indexes 0 and 1. The list is filled before
	 * super.showDialog displays it.
	 */
	public int showDialog() {
		setStatus(SEARCHING);
		String[] readerNames = { "iidp11", "gclib", "akisp11", "siecap11",
		"aetpkss1" };

		for (int i = 0; i < readerNames.length; i++) {
			AkilliKartSeti kartSeti2 = new AkilliKartSeti(readerNames[i]);
			AkilliKart[] kartOkuyucusu = kartSeti2.akilliKartlariAl();
			if (kartOkuyucusu != null) {
				for (int j = 0; j < kartOkuyucusu.length; j++) {
					AkilliKart card = kartOkuyucusu[j];
					card.kartOkuyucuyuAl().yuvaNumarasiAl();
					Sertifika[] certificates = card.sertifikalariAl();
					if(certificates==null){
						continue;
					}
					for (int k = 0; k < certificates.length; k++) {

						// Once cancelled, remaining certificates are not added and the status is
						// set to STOPPED for each; the loops still run to the end.
						if (cancelled) {
							setStatus(STOPPED);

						} else {
							System.out.println("found::"
									+ certificates[k].sahibiAl());
							addCertificate(new CertificateEntry(
									readerNames[i], card,
									k, certificates[k]));
						}

					}

				}

			} //end of if...card reader is not null
		}
		
		return super.showDialog();
	}

	/**
	 * Same scan over three of the names via akilliKartlariAl, only printing owners to standard
	 * error.
	 */
	public static void listCertificates() {
		String[] readerNames = { "iidp11", "gclib", "akisp11" };

		for (int i = 0; i < readerNames.length; i++) {
			AkilliKartSeti kartSeti2 = new AkilliKartSeti(readerNames[i]);
			AkilliKart[] kartOkuyucusu = kartSeti2.akilliKartlariAl();
			if (kartOkuyucusu != null) {
				for (int j = 0; j < kartOkuyucusu.length; j++) {
					AkilliKart card = kartOkuyucusu[j];
					Sertifika[] certificates = card.sertifikalariAl();
					if(certificates==null){
						continue;
					}
					for (int k = 0; k < certificates.length; k++) {
						System.err
								.println("found::" + certificates[k].sahibiAl());
					}
				}

			} //end of if...card reader is not null
		}
	}
	
	
	protected static  AkilliKartSeti cardSet=new AkilliKartSeti("gclib");
	/**
	 * Reaches cards through kartOkuyuculariAl and akilliKartiAl on each reader instead of
	 * akilliKartlariAl.
	 */
	public static void listCertificatesFromReaders() {
		String[] readerNames = { "iidp11", "gclib", "akisp11" };

		for (int i = 0; i < readerNames.length; i++) {
			AkilliKartSeti kartSeti2 = new AkilliKartSeti(readerNames[i]);
			KartOkuyucu[] cardReaders = kartSeti2.kartOkuyuculariAl();
			if (cardReaders != null) {
				for (int j = 0; j < cardReaders.length; j++) {
					
					AkilliKart card = cardReaders[j].akilliKartiAl();
					Sertifika[] certificates = card.sertifikalariAl();
					if(certificates==null){
						continue;
					}
					for (int k = 0; k < certificates.length; k++) {
						System.err
								.println("found::" + certificates[k].sahibiAl());
					}
				}

			} //end of if...card reader is not null
		}
	}

	public static void main(String[] args) {
		// Initializes the library before any reader is queried; any Throwable from the listing,
		// which runs twice, is printed.
		EImzaLibrary.initialize();
try {
	SmartCardDialog.listCertificatesFromReaders();
	listCertificatesFromReaders();
} catch (Throwable e) {
	
	e.printStackTrace();
}
	}

	/**
	 * Both the selection listener and SmartCardOkAction pass "Tamam" here.
	 */
	static void dismissWith(SmartCardDialog dialog, String ok) {
		dialog.invokeAction(ok);
	}
}
