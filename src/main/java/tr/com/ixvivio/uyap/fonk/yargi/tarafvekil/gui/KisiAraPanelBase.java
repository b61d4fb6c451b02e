/*
 * Provides a person search form whose outcome is handed to listeners as a chosen person.
 * onSearchClicked checks hasSearchCriteria, builds the query with buildKisiOzetDVO and sends
 * "findkisi". processResult then shows errors, fills the result table, or falls back to the typed
 * values. Each outcome, either a picked table row or a person built from the fields by
 * getKisiTumBilgileri, goes out through kisiSecimListener. The directSearch flag skips the
 * confirmation dialogs and makes setKisiTumBilgileri start a search at once. tableModel is created
 * while initComponents builds the table, so methods that clear or fill it need a constructed
 * panel.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.AramaTuruAdlari;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapEventMulticaster;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiOzetDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class KisiAraPanelBase extends UyapPanel {

	private UyapLabel tcKimlikNoLabel = null;
	private UyapLabel adiLabel = null;
	private UyapLabel soyadiLabel = null;
	private UyapLabel babaAdiLabel = null;
	private UyapLabel dogumTarihiLabel = null;
	private TextField adiField = null;
	private TextField babaAdiField = null;
	private UyapDateField dogumTarihiField = null;
	private TextField tcKimlikNoField = null;
	private TextField soyadiField = null;
	private UyapButton sorgulaButton = null;
	/**
	 * Stays null until getSonucTable runs. showSearchResults, onSearchClicked and clearFields all
	 * call it without a null check.
	 */
	UyapTableModel2 tableModel = null;
	DVOList dvoList = null;
	private UyapTable sonucTable = null;
	private JScrollPane scrollPane = null;
	private UyapLabel durumLabel = null;
	private UyapPanel aramaKriterleriPanel = null;
	private short searchMode = 1;

	private UyapButton vazgecButton = null;
	/**
	 * Every outcome of the panel is announced here. Fallback paths send a new
	 * KisiKurumBilgileriDVO that wraps the typed values, and table picks send
	 * sonucTable.getSelectedObject().
	 */
	private UyapEventMulticaster kisiSecimListener = new UyapEventMulticaster();
	/**
	 * Created on first use and then reused. getKisiTumBilgileri writes only the non-empty fields
	 * into it, so values from an earlier setKisiTumBilgileri survive blank fields until
	 * clearFields sets it back to null.
	 */
	private KisiTumBilgileriDVO kisiTumBilgileri = null;
	/**
	 * When true, the confirmation dialogs are skipped and the fallback person is sent to listeners
	 * at once.
	 */
	private boolean directSearch = false;

	public KisiAraPanelBase() {
		super();
		initComponents();
	}



	private void logError(Throwable exception) {
		getMylogger().error((Object) exception);
	}



	private void addListeners() throws Exception {
		getSorgulaButton().addActionListener(new ActionListener() {
		                                     public void actionPerformed(ActionEvent event) {
			                                     onSearchClicked(event);
		                                     }
		                                     });



		getVazgecButton().addActionListener(new ActionListener() {
		                                    public void actionPerformed(ActionEvent event) {
			                                    onVazgecClicked(event);
		                                    }
		                                    });
	}

	/**
	 * The order matters here. getScrollPane creates sonucTable and tableModel, addListeners needs
	 * the buttons to exist, and saveSnap runs last, after every field has been added. Any
	 * Throwable is only logged, which can leave the panel partly built and tableModel still null.
	 */
	private void initComponents() {


		try {

			setSize(948, 306);
			setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
			// With a null layout, each child's setBounds alone decides its place. The final size
			// is the 600x520 set below, which replaces the first setSize.
			setLayout(null);
			add(getAramaKriterleriPanel(), null);
			add(getDurumLabel(), null);
			add(getScrollPane(), null);
			add(getVazgecButton(), null);
			setLocation(0, 0);
			setSize(600, 520);
			addListeners();
			getVazgecButton().setVisible(false);
			saveSnap();
		} catch (java.lang.Throwable exception) {
			logError(exception);
		}



	}



	private UyapLabel getTcKimlikNoLabel() {
		if (tcKimlikNoLabel == null) {
			tcKimlikNoLabel = new UyapLabel();
			tcKimlikNoLabel.setBounds(10, 17, 98, 24);
			tcKimlikNoLabel.setText("T.C. Kimlik No");
		}
		return tcKimlikNoLabel;

	}

	private UyapLabel getAdiLabel() {
		if (adiLabel == null) {
			adiLabel = new UyapLabel();
			adiLabel.setBounds(10, 42, 105, 24);
			adiLabel.setText("Adı");
		}
		return adiLabel;

	}

	private UyapLabel getSoyadiLabel() {
		if (soyadiLabel == null) {
			soyadiLabel = new UyapLabel();
			soyadiLabel.setBounds(10, 67, 105, 24);
			soyadiLabel.setText("Soyadı");
		}
		return soyadiLabel;

	}

	private UyapLabel getBabaAdiLabel() {
		if (babaAdiLabel == null) {
			babaAdiLabel = new UyapLabel();
			babaAdiLabel.setBounds(10, 92, 105, 24);
			babaAdiLabel.setText("Baba Adı");
		}
		return babaAdiLabel;

	}

	/**
	 * Builds the "Doğum Tarihi" label lazily, in the same way as the other label getters, even
	 * though the method's name differs.
	 */
	private UyapLabel setupPanel() {
		if (dogumTarihiLabel == null) {
			dogumTarihiLabel = new UyapLabel();
			dogumTarihiLabel.setBounds(10, 117, 105, 24);
			dogumTarihiLabel.setText("Doğum Tarihi");
		}
		return dogumTarihiLabel;

	}

	private TextField getAdiField() {
		if (adiField == null) {
			adiField = new TextField();
			adiField.setBounds(117, 42, 156, 24);

			adiField.setMaxLength(50);
			adiField.setInputMode(5);

		}
		return adiField;

	}

	private TextField getBabaAdiField() {
		if (babaAdiField == null) {
			babaAdiField = new TextField();
			babaAdiField.setBounds(117, 92, 156, 24);
			babaAdiField.setInputMode(5);
			babaAdiField.setMaxLength(50);
		}
		return babaAdiField;

	}

	private UyapDateField getDogumTarihiField() {
		if (dogumTarihiField == null) {
			dogumTarihiField = new UyapDateField();
			dogumTarihiField.setBounds(117, 117, 156, 24);
			dogumTarihiField.setMode(UyapDateField.DATE_MODE);
			// The upper limit of the date field comes from the application's current date, passed
			// through Convert.toTimestamp.
			dogumTarihiField.setMaxDate(Convert.toTimestamp(getAppContext().getCurrentDate(), 1));
		}
		return dogumTarihiField;

	}

	private TextField getTcKimlikNoField() {
		if (tcKimlikNoField == null) {
			tcKimlikNoField = new TextField();
			tcKimlikNoField.setBounds(117, 17, 156, 24);
			tcKimlikNoField.setInputMode(3);
			// This limit caps the TC identity number at 11 characters.
			tcKimlikNoField.setMaxLength(11);
		}
		return tcKimlikNoField;

	}

	private TextField getSoyadiField() {
		if (soyadiField == null) {
			soyadiField = new TextField();
			soyadiField.setBounds(117, 67, 156, 24);
			soyadiField.setInputMode(5);
			soyadiField.setMaxLength(50);
		}
		return soyadiField;

	}

	private UyapButton getSorgulaButton() {
		if (sorgulaButton == null) {
			sorgulaButton = new UyapButton();
			sorgulaButton.setBounds(294, 117, 97, 24);
			sorgulaButton.setText("Sorgula");
			sorgulaButton.setMnemonic('O');
		}
		return sorgulaButton;

	}

	/**
	 * The error types are tested before the command name, so an error is shown for any command.
	 * For other commands, a non-error result is ignored. For "findkisi", result[0] is a DVOList
	 * and result[1] an Integer search-type index.
	 */
	public void processResult(String command, Object result[]) {

		if (result[0] instanceof tr.com.ixvivio.uyap.system.commons.ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) result[0]);
		} else if (result[0] instanceof YargiErrorDVO) {
			UyapMessageDialog.showError((YargiErrorDVO) result[0]);
		} else if (command.equals("findkisi")) {
			DVOList sonucList = ((DVOList) result[0]);
			if (sonucList == null || sonucList.getSize() == 0) {
				buildKisiOzetDVO();
				if (!isDirectSearch()) {
					// The dialog does not block. The decision is made later, when its frame
					// closes.
					new ConfirmDialog(getParentUyapInternalFrameBase(),
					                  "Aranılan Kayıt Bulunamadı. Sorguyu Yenilemek İster misiniz?")
					.addInternalFrameListener(new UyapInternalFrameAdapter() {
					                          public void internalFrameClosed(InternalFrameEvent e) {
						                          // "EVET" means the user wants to search again, so nothing is selected
						                          if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {

							                          return;
						                          }
						                          // For any answer other than "EVET", the user accepts
						                          // the typed values, so listeners receive a person
						                          // built from the form fields.
						                          KisiKurumBilgileriDVO kisiKurumSeciliDVO = new KisiKurumBilgileriDVO();
						                          kisiKurumSeciliDVO.setKisiTumDVO(getKisiTumBilgileri());
						                          kisiSecimListener.fireUyapEvent(kisiKurumSeciliDVO);
					                          }
					                          });
				} else {
					KisiKurumBilgileriDVO kisiKurumSeciliDVO = new KisiKurumBilgileriDVO();
					kisiKurumSeciliDVO.setKisiTumDVO(getKisiTumBilgileri());
					kisiSecimListener.fireUyapEvent(kisiKurumSeciliDVO);
				}
			} else {
				// result[1] must be an Integer that is a valid index into AramaTuruAdlari.ADLAR.
				showSearchResults(sonucList, (Integer) result[1]);
				getScrollPane().requestFocus();
			}
		}

	}

	/**
	 * Uses the same rule as hasSearchCriteria. When a TC number is present, the name, surname,
	 * father's name and birth date are attached only if the name, father's name and birth date are
	 * all filled. The surname is not checked. Example: a TC number and name with an empty father's
	 * name give a DVO holding only the TC number. Without a TC number, all four are copied, even
	 * if they are empty. An exception is printed and the partly filled DVO is returned.
	 */
	public KisiOzetDVO buildKisiOzetDVO() {

		KisiOzetDVO kisiOzetDVO = new KisiOzetDVO();
		try {
			if (getTcKimlikNoField().getText().length() != 0) {
				kisiOzetDVO.setTcKimlikNo(getTcKimlikNoField().getText());

				if (getAdiField().getText().length() != 0 && getBabaAdiField().getText().length() != 0
				    && getDogumTarihiField().getDateText().length() != 0) {

					kisiOzetDVO.setAdi(getAdiField().getText());
					kisiOzetDVO.setSoyadi(getSoyadiField().getText());

					kisiOzetDVO.setBabaAdi(getBabaAdiField().getText());
					kisiOzetDVO.setDogumTarihiStr(getDogumTarihiField().getDateText());
				}

			} else {
				kisiOzetDVO.setAdi(getAdiField().getText());
				kisiOzetDVO.setSoyadi(getSoyadiField().getText());

				kisiOzetDVO.setBabaAdi(getBabaAdiField().getText());
				kisiOzetDVO.setDogumTarihiStr(getDogumTarihiField().getDateText());

			}

		} catch (Exception e) {
			e.printStackTrace();

		}
		return kisiOzetDVO;
	}

	/**
	 * Merges each non-empty field into the cached DVO and returns that same object. Example: after
	 * setKisiTumBilgileri with surname "Kaya", clearing the Soyadı field still returns "Kaya",
	 * because blank fields never overwrite.
	 */
	public KisiTumBilgileriDVO getKisiTumBilgileri() {
		if (kisiTumBilgileri == null) {
			kisiTumBilgileri = new KisiTumBilgileriDVO();
		}
		try {
			if (getTcKimlikNoField().getText() != null && getTcKimlikNoField().getText().length() != 0) {
				kisiTumBilgileri.setTcKimlikNo(getTcKimlikNoField().getText());
			}
			if (getAdiField().getText() != null && getAdiField().getText().length() != 0) {
				kisiTumBilgileri.setAdi(getAdiField().getText());
			}

			if (getSoyadiField().getText() != null && getSoyadiField().getText().length() != 0) {
				kisiTumBilgileri.setSoyadi(getSoyadiField().getText());
			}
			if (getBabaAdiField().getText() != null && getBabaAdiField().getText().length() != 0) {
				kisiTumBilgileri.setBabaAdi(getBabaAdiField().getText());
			}
			if (getDogumTarihiField().getDateText() != null && getDogumTarihiField().getDateText().length() != 0) {
				kisiTumBilgileri.setDogumTarihiStr(getDogumTarihiField().getDateText());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return kisiTumBilgileri;
	}

	/**
	 * The searchMode parameter hides the field of the same name. Example: three rows give the text
	 * "Aranılan Kriterler Uygun 3 Kayıt Bulundu (…)", where the name in parentheses is taken from
	 * AramaTuruAdlari.ADLAR at searchMode.
	 */
	public void showSearchResults(DVOList sonuc, Integer searchMode) {
		try {
			String aramaKriteri = "Aranılan Kriterler Uygun ";
			// The table is cleared before the new rows are built, so a failure further down leaves
			// it empty instead of showing the old results.
			tableModel.clear();
			ArrayList arrayList = sonuc.getArrayList();
			ArrayList gonderilecek = new ArrayList();
			String durumLabelMessage = new String();
			if (arrayList.size() == 0) {
				durumLabelMessage = aramaKriteri + " Kayıt Bulunamadı";
			} else {
				durumLabelMessage = aramaKriteri + arrayList.size() + " Kayıt Bulundu (" + AramaTuruAdlari.ADLAR[searchMode.intValue()] +
				                           ")";
			}
			getDurumLabel().setText(durumLabelMessage);
			for (int i = 0; i < arrayList.size(); i++) {
				KisiKurumBilgileriDVO kisiK = new KisiKurumBilgileriDVO();
				// Each element must be a KisiTumBilgileriDVO. Otherwise the cast throws, and the
				// catch below only prints the exception.
				KisiTumBilgileriDVO kisiT = (KisiTumBilgileriDVO) arrayList.get(i);

				kisiK.setKisiTumDVO(kisiT);
				// The display name is the first name and surname joined by one space, and the row
				// is marked as a person.
				kisiK.setOrtakAd(kisiT.getAdi() + " " + kisiT.getSoyadi());
				kisiK.setTuru(KisiKurumTuru.KISI);
				gonderilecek.add(kisiK);
			}
			// The adapter class is looked up by name and handed to setData together with the
			// wrapped rows.
			Class kisiTabloClass = Class
			                             .forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TarafAramaSonucAdapter");
			tableModel.setData(gonderilecek, kisiTabloClass);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private UyapTable getSonucTable() {
		if (sonucTable == null) {
			ArrayList sonucList = new ArrayList();
			// This is where tableModel is created, with column headers from
			// TarafAramaSonucAdapter. It starts with an empty row list.
			tableModel = new UyapTableModel2(TarafAramaSonucAdapter.getColumnNames());

			try {
				Class kisiTabloClass = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TarafAramaSonucAdapter");
				tableModel.setData(sonucList, kisiTabloClass);
			} catch (Exception e) {
				e.printStackTrace();
			}

			Hashtable columnAttributes = new Hashtable();
			columnAttributes.put(new Integer(0), new Integer(4));
			columnAttributes.put(new Integer(6), new Integer(0));
			sonucTable = new UyapTable(tableModel, null, columnAttributes);

			// Single selection means getSelectedObject refers to at most one row.
			sonucTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// keyPressed and keyTyped both fire for a single keystroke, and mousePressed and
			// mouseClicked both fire for a click. Listeners can therefore receive the same
			// selection more than once. A pressed key is passed on only after the table's key
			// bindings, which run after this listener, have moved the selection.
			sonucTable.addKeyListener(new KeyListener() {
			                          public void keyPressed(KeyEvent e) {

				                          SwingUtilities.invokeLater(new Runnable() {
					                          public void run() {
						                          kisiSecimListener.fireUyapEvent(sonucTable.getSelectedObject());
					                          }
				                          });
			                          }

			                          public void keyReleased(KeyEvent e) {
			                          }

			                          public void keyTyped(KeyEvent e) {

				                          kisiSecimListener.fireUyapEvent(sonucTable.getSelectedObject());
			                          }
			                          });
			sonucTable.addMouseListener(new MouseListener() {
			                            public void mouseClicked(MouseEvent e) {
				                            kisiSecimListener.fireUyapEvent(sonucTable.getSelectedObject());
			                            }

			                            public void mouseEntered(MouseEvent e) {
			                            }

			                            public void mouseExited(MouseEvent e) {
			                            }

			                            public void mousePressed(MouseEvent e) {
				                            kisiSecimListener.fireUyapEvent(sonucTable.getSelectedObject());
			                            }

			                            public void mouseReleased(MouseEvent e) {
			                            }
			                            });

		}
		return sonucTable;

	}

	/**
	 * getSonucTable is called twice, but its null check returns the same table both times, so the
	 * viewport and the row header share one instance.
	 */
	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getSonucTable());
			scrollPane.setBounds(8, 160, 933, 111);
			scrollPane.setRowHeaderView(new RowHeaderView(getSonucTable(), scrollPane));
		}

		return scrollPane;
	}

	private UyapLabel getDurumLabel() {
		if (durumLabel == null) {
			durumLabel = new UyapLabel();
			durumLabel.setBounds(9, 275, 575, 23);
			durumLabel.setText("");
		}

		return durumLabel;
	}

	/**
	 * Groups every search label and field together with the Sorgula button at fixed positions in
	 * its own null layout.
	 */
	private UyapPanel getAramaKriterleriPanel() {
		if (aramaKriterleriPanel == null) {
			aramaKriterleriPanel = new UyapPanel();
			aramaKriterleriPanel.setLayout(null);

			aramaKriterleriPanel.add(getTcKimlikNoLabel(), null);
			aramaKriterleriPanel.add(getTcKimlikNoField(), null);
			aramaKriterleriPanel.add(getAdiLabel(), null);
			aramaKriterleriPanel.add(getAdiField(), null);
			aramaKriterleriPanel.add(getSoyadiLabel(), null);
			aramaKriterleriPanel.add(getSoyadiField(), null);
			aramaKriterleriPanel.add(getBabaAdiLabel(), null);
			aramaKriterleriPanel.add(getBabaAdiField(), null);
			aramaKriterleriPanel.add(setupPanel(), null);
			aramaKriterleriPanel.add(getDogumTarihiField(), null);
			aramaKriterleriPanel.add(getSorgulaButton(), null);

			aramaKriterleriPanel.setBounds(273, 5, 403, 150);
			aramaKriterleriPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Arama Kriterleri ]"));
		}
		return aramaKriterleriPanel;
	}


	/**
	 * Initial focus goes to the TC identity number, the one field that allows a search on its own.
	 */
	public Component getComponentForFocus() {
		return getTcKimlikNoField();
	}

	private UyapButton getVazgecButton() {
		if (vazgecButton == null) {
			vazgecButton = new UyapButton();
			vazgecButton.setBounds(695, 274, 203, 24);
			vazgecButton.setText("Sorgulama İşleminden Vazgeç");
			vazgecButton.setMnemonic('V');
		}
		return vazgecButton;

	}

	/**
	 * Callers register for the chosen person here. The payload is either a KisiKurumBilgileriDVO
	 * built from the fields or the selected table object.
	 */
	public UyapEventMulticaster getKisiSecimListener() {
		return kisiSecimListener;
	}

	/**
	 * Does not use e, so setKisiTumBilgileri can pass null. Without enough criteria, the panel
	 * either asks for confirmation or, when directSearch is on, sends the typed values straight to
	 * listeners. With enough criteria, it clears the table, shows a progress text and sends
	 * "findkisi", whose reply processResult handles.
	 */
	public void onSearchClicked(ActionEvent e) {
		if (!hasSearchCriteria()) {
			if (!isDirectSearch()) {
				new ConfirmDialog(getParentUyapInternalFrameBase(),
				                  "TC Kimlik No Alanı, Sorgulama İçin Tek Başına Yeterlidir. Diğer Alanların İse Hepsine Birden Veri Girişi Yapılmalıdır. Tekrar Arama Yapmadan Devam Edecek misiniz?")
				.addInternalFrameListener(new UyapInternalFrameAdapter() {
				                          public void internalFrameClosed(InternalFrameEvent e) {
					                          // "EVET" means continuing without a search, so the
					                          // typed values are sent. Any other answer leaves the
					                          // form open for another try.
					                          if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {
						                          KisiKurumBilgileriDVO kisiKurumSeciliDVO = new KisiKurumBilgileriDVO();
						                          kisiKurumSeciliDVO.setKisiTumDVO(getKisiTumBilgileri());
						                          kisiSecimListener.fireUyapEvent(kisiKurumSeciliDVO);

						                          return;
					                          } else {
						                          return;
					                          }
				                          }
				                          });
			} else {
				KisiKurumBilgileriDVO kisiKurumSeciliDVO = new KisiKurumBilgileriDVO();
				kisiKurumSeciliDVO.setKisiTumDVO(getKisiTumBilgileri());
				kisiSecimListener.fireUyapEvent(kisiKurumSeciliDVO);
			}
		} else {
			tableModel.clear();
			getDurumLabel().setText("");
			getDurumLabel().setText("Arama Yapılıyor...");
			Object args[] = {buildKisiOzetDVO()};
			sendToServer("findkisi", args);
		}
	}

	/**
	 * Sends the typed values as the chosen person without searching, the same as the fallback
	 * paths.
	 */
	public void onVazgecClicked(ActionEvent e) {

		KisiKurumBilgileriDVO kisiKurumSeciliDVO = new KisiKurumBilgileriDVO();
		kisiKurumSeciliDVO.setKisiTumDVO(getKisiTumBilgileri());
		kisiSecimListener.fireUyapEvent(kisiKurumSeciliDVO);

	}

	/**
	 * Setting the cached DVO to null makes the next getKisiTumBilgileri start from a fresh object.
	 * tableModel must already exist, so call this only on a constructed panel.
	 */
	public void clearFields() {
		kisiTumBilgileri = null;
		getTcKimlikNoField().setText("");
		getAdiField().setText("");
		getSoyadiField().setText("");
		getBabaAdiField().setText("");
		getDogumTarihiField().setTimestamp((java.sql.Timestamp) null);
		tableModel.clear();
	}

	/**
	 * The TC number alone is enough. Otherwise the name, father's name and birth date must all be
	 * non-empty, and the surname is not needed. Example: a name and surname with no birth date
	 * give false.
	 */
	private boolean hasSearchCriteria() {
		if (getTcKimlikNoField().getText().length() != 0) {
			return true;
		} else if (getAdiField().getText().length() != 0 && getBabaAdiField().getText().length() != 0
		           && getDogumTarihiField().getDateText().length() != 0) {
			return true;
		}
		return false;
	}

	public boolean hasUnsavedChanges() {

		return isSnapChanged();
	}

	/**
	 * Keeps the caller's object itself, not a copy, so a later getKisiTumBilgileri writes field
	 * values back into it. A null property leaves the matching field's current text unchanged.
	 * kisiTum must be non-null.
	 */
	public void setKisiTumBilgileri(KisiTumBilgileriDVO kisiTum) {
		kisiTumBilgileri = kisiTum;

		if (kisiTumBilgileri.getAdi() != null) {
			getAdiField().setText(kisiTumBilgileri.getAdi());
		}
		if (kisiTumBilgileri.getTcKimlikNo() != null) {
			getTcKimlikNoField().setText(kisiTumBilgileri.getTcKimlikNo());
		}
		if (kisiTumBilgileri.getSoyadi() != null) {
			getSoyadiField().setText(kisiTumBilgileri.getSoyadi());
		}
		if (kisiTumBilgileri.getBabaAdi() != null) {
			getBabaAdiField().setText(kisiTumBilgileri.getBabaAdi());
		}
		if (kisiTumBilgileri.getDogumTarihiStr() != null) {
			getDogumTarihiField().setDateText(kisiTumBilgileri.getDogumTarihiStr());
		}
		// Call setDirectSearch(true) before this method for the search to start on its own. The
		// search still falls back to the typed values when the criteria are not enough.
		if (isDirectSearch()) {
			onSearchClicked(null);
		}
	}

	public boolean isDirectSearch() {
		return directSearch;
	}

	public void setDirectSearch(boolean directSearch) {
		this.directSearch = directSearch;
	}
}
