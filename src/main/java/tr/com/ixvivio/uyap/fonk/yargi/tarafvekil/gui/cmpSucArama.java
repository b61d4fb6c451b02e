/*
 * Builds a search panel for offences whose fields, read by buildCriteria, become a
 * SucAramaKriterleriDVO. Building the panel lays out its fields at fixed coordinates and, when
 * loadOnStart is set, asks the server for combo data with "sucaramabilgigetir". processResult
 * sends that reply to handleListResult, which fills the law-type combo and, if present, the
 * offence-group combo. Sorgula validates the criteria and sends them as "sucarama" through the
 * parent frame's panel. Bul selects the law type whose code matches the typed law number. Choosing
 * a law type writes its code back into the law-number field.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.models.EmptyComboItem;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.MultipleListDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SucAramaKriterleriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class cmpSucArama extends UyapPanel2 {

	private UyapLabel sucTuruLabel = null;

	private UyapLabel kanunMaddesiLabel = null;

	private UyapLabel kanunAdiLabel = null;

	private TextField sucTuruField = null;

	private UyapComboBox kanunTipiCombo = null;

	private TextField kanunMaddesiField = null;

	private UyapButton sorgulaButton = null;

	private UyapLabel sucGrubuLabel = null;

	private TextField kanunNosuField = null;

	private UyapButton bulButton = null;

	/**
	 * Passed to ComboListModel for both combos filled from server lists.
	 */
	private short modelType = 1;
	
	/**
	 * Read once during construction. When true, the combo data request is sent straight away.
	 */
	boolean loadOnStart = true;
	
	/**
	 * Read only when the Sorgula button is first created, which happens during construction.
	 * Setting it later does not add or remove the built-in submit listener.
	 */
	boolean searchListenerEnabled = true;
	
	/**
	 * When true, the layout step adds the offence-group label and combo, and the data request asks
	 * the server for the extra list.
	 */
	boolean extended = false;

	public cmpSucArama() {
		super();
		layoutComponents();
	}

	private void layoutComponents() {
		this.setLayout(null);
		this.add(getSucTuruField(), null);
		this.add(getSorgulaButton(), null);
		this.add(getKanunNosuField(), null);
		this.add(getBulButton(), null);
		this.add(getKanunTipiCombo(), null);
		this.add(getKanunMaddesiField(), null);
		this.add(getSucTuruLabel(), null);
		this.add(getKanunNosuLabel(), null);
		this.add(getKanunAdiLabel(), null);
		this.add(getKanunMaddesiLabel(), null);
		// Field initializers run before the constructor body, so extended, width and height
		// already hold their declared values here even though width and height are declared
		// further down.
		if( extended ) {
			this.add(getSucGrubuLabel(), null);
			this.add(getSucGrubuCombo(), null);
			width = 558;
			height = 149;
		}
		this.setSize(width, height);
		this.setBorder(BorderFactory.createTitledBorder(null, "[ Suç Arama Kriterleri ]", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION));
		if( loadOnStart )
			requestSucInfo();
	}

	/**
	 * This method initializes sucTuruLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getSucTuruLabel() {
		if (sucTuruLabel == null) {
			sucTuruLabel = new UyapLabel();
			sucTuruLabel.setBounds(5, 21, 120, 24);
			sucTuruLabel.setText("Suç Türü");
			sucTuruLabel.setPreferredSize(new Dimension(120, 24));
		}
		return sucTuruLabel;
	}

	/**
	 * This method initializes kanunMaddesiLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getKanunMaddesiLabel() {
		if (kanunMaddesiLabel == null) {
			kanunMaddesiLabel = new UyapLabel();
			kanunMaddesiLabel.setSize(120, 24);
			kanunMaddesiLabel.setText("Kanun Maddesi");
			kanunMaddesiLabel.setPreferredSize(new Dimension(120, 24));
			kanunMaddesiLabel.setLocation(5, 98);
		}
		return kanunMaddesiLabel;
	}

	/**
	 * This method initializes kanunAdiLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getKanunAdiLabel() {
		if (kanunAdiLabel == null) {
			kanunAdiLabel = new UyapLabel();
			kanunAdiLabel.setSize(120, 24);
			kanunAdiLabel.setText("*Kanun Adı");
			kanunAdiLabel.setPreferredSize(new Dimension(120, 24));
			kanunAdiLabel.setLocation(5, 72);
		}
		return kanunAdiLabel;
	}

	/**
	 * This method initializes sucTuruField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	public TextField getSucTuruField() {
		if (sucTuruField == null) {
			sucTuruField = new TextField();
			// The label column runs from x 5 to 125 and fields start at 125. A 335-wide field ends
			// at 460, two pixels before the buttons at x 462.
			sucTuruField.setBounds(125, 21, 335, 24);
			sucTuruField.setPreferredSize(new Dimension(6, 24));
		}
		return sucTuruField;
	}

	/**
	 * This method initializes kanunTipiCombo
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getKanunTipiCombo() {
		if (kanunTipiCombo == null) {
			kanunTipiCombo = new UyapComboBox();
			kanunTipiCombo.setSize(335, 27);
			kanunTipiCombo.setComboHeight(27);
			kanunTipiCombo.setPreferredSize(new Dimension(33, 27));
			kanunTipiCombo.setLocation(125, 71);
			kanunTipiCombo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// An index of -1 means the combo has been cleared, for example by clearFields,
					// so there is no item to read a code from.
					if (kanunTipiCombo.getSelectedIndex() != -1) {
						TGnlTktDVO item = (TGnlTktDVO) kanunTipiCombo.getSelectedItem();
						// Uses the field directly, which works because the layout step creates
						// kanunNosuField before this combo. Reversing those add calls would leave
						// it null here.
						kanunNosuField.setText(item.getKod());
					}
				}
			});
		}
		return kanunTipiCombo;
	}

	/**
	 * This method initializes kanunMaddesiField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getKanunMaddesiField() {
		if (kanunMaddesiField == null) {
			kanunMaddesiField = new TextField();
			kanunMaddesiField.setSize(335, 24);
			kanunMaddesiField.setPreferredSize(new Dimension(6, 24));
			kanunMaddesiField.setLocation(125, 97);
		}
		return kanunMaddesiField;
	}

	public void clearFields() {
		this.getKanunMaddesiField().setText("");
		this.getSucTuruField().setText("");
		// Index -1 clears the selection without calling the item listener's code copy, so the
		// law-number field is cleared separately on the next line.
		this.getKanunTipiCombo().setSelectedIndex(-1);
		this.getKanunNosuField().setText("");
	}

	/**
	 * This method initializes sorgulaButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getSorgulaButton() {
		if (sorgulaButton == null) {
			sorgulaButton = new UyapButton();
			sorgulaButton.setBounds(462, 20, 86, 24);
			sorgulaButton.setText("Sorgula");
			sorgulaButton.setMnemonic(KeyEvent.VK_O);
			sorgulaButton.setPreferredSize(new Dimension(100, 24));
			if( searchListenerEnabled ) {
				sorgulaButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						submitSearch();
					}
				});
			}
		}
		return sorgulaButton;
	}

	private void submitSearch() {
		SucAramaKriterleriDVO dvo = buildCriteria();
		// The search goes ahead if either the offence type is filled or both the article and the
		// law type are set. For example, an article with no law type and no offence type shows the
		// message and sends nothing.
		if( ( dvo.getSucTuru() == null ) && ( ( dvo.getKanunMaddesi() == null ) || ( dvo.getKanunTipi() == null) ) ) {
			UyapMessageDialog.showMessage("Kanun Adı ile birlikte, Suç Türü ve Kanun Maddesi alanlarından en az biri dolu olmalıdır!");
			return;
		}
		
		Object request[] = new Object[1];
		request[0] = dvo;
		// The request is routed through the enclosing internal frame's panel rather than this
		// panel's own sendToServer. The reply therefore does not come back through this class's
		// processResult.
		getParentUyapInternalFrameBase().getUyappanel().sendToServer("sucarama", request);
	}
	
	/**
	 * Extra listeners run alongside the built-in submit listener when that listener is enabled.
	 */
	public void addSearchListener(ActionListener listener) {
		getSorgulaButton().addActionListener(listener);
	}
	
	/**
	 * Blank or whitespace-only text fields leave their criterion null. Text fields that are filled
	 * are stored untrimmed, except the offence type, which goes through Convert.normalize.
	 */
	public SucAramaKriterleriDVO buildCriteria() {
		SucAramaKriterleriDVO dvo = new SucAramaKriterleriDVO();
		if (this.getKanunMaddesiField().getText().trim().length() > 0) {
			dvo.setKanunMaddesi(this.getKanunMaddesiField().getText());
		}
		if (this.getKanunTipiCombo().getSelectedItem()!=null) {
			dvo.setKanunTipi(((TGnlTktDVO) this.getKanunTipiCombo().getSelectedItem()).getTktId());
		}
		if (this.getSucTuruField().getText().trim().length() > 0) {
			dvo.setSucTuru(Convert.normalize(this.getSucTuruField().getText()));
		}
		if (this.getKanunNosuField().getText().trim().length() > 0) {
			dvo.setKanunNosu(this.getKanunNosuField().getText());
		}
		// Creates the offence-group combo on demand if it was not laid out, so this check also
		// runs when extended is false.
		if( this.getSucGrubuCombo().getSelectedItem() != null ) {
			dvo.setSucGrubu(((TGnlTktDVO) this.getSucGrubuCombo().getSelectedItem()).getTktId());
		}
		return dvo;
	}

	/**
	 * This method initializes sucGrubuLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getKanunNosuLabel() {
		if (sucGrubuLabel == null) {
			sucGrubuLabel = new UyapLabel();
			sucGrubuLabel.setSize(121, 24);
			sucGrubuLabel.setText("Kanun Nosu");
			sucGrubuLabel.setLocation(5, 45);
		}
		return sucGrubuLabel;
	}

	/**
	 * This method initializes kanunNosuField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getKanunNosuField() {
		if (kanunNosuField == null) {
			kanunNosuField = new TextField();
			kanunNosuField.setSize(335, 24);
			kanunNosuField.setLocation(125, 46);
		}
		return kanunNosuField;
	}

	/**
	 * This method initializes bulButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getBulButton() {
		if (bulButton == null) {
			bulButton = new UyapButton();
			bulButton.setSize(86, 24);
			bulButton.setText("Bul");
			bulButton.setLocation(462, 46);
			bulButton.setMnemonic(KeyEvent.VK_U);
			// Does a linear search for the first non-empty item whose code equals the typed text
			// exactly. Selecting it fires the combo's item listener, which writes the same code
			// back. If nothing matches, the selection is left as it was.
			bulButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					TGnlTktDVO curItem = new TGnlTktDVO();
					int loop = getKanunTipiCombo().getItemCount();
					for (int i = 0; i < loop; i++) {
						if (getKanunTipiCombo().getItemAt(i) instanceof EmptyComboItem == false) {
							if (((TGnlTktDVO) getKanunTipiCombo().getItemAt(i)).getKod().equals(kanunNosuField.getText())) {
								kanunTipiCombo.setSelectedIndex(i);
								return;
							}
						}
					}
				}
			});
		}
		return bulButton;
	}
	
	public void setFieldsEnabled(boolean enabled) {
		// The offence-group combo is not included, so its state is left alone.
		getKanunMaddesiField().setReadOnly(!enabled);
		getKanunTipiCombo().setUyapEnabled(enabled);
		getSucTuruField().setReadOnly(!enabled);
		getKanunNosuField().setReadOnly(!enabled);
		getSorgulaButton().setUyapEnabled(enabled);
		getBulButton().setUyapEnabled(enabled);
	}
	
	public void requestSucInfo() {
		MultipleListDVO criteria = new MultipleListDVO();
		// Slot 0 tells the server whether to return the offence-group list as well.
		criteria.add(0, new Boolean(extended));
		Object request[] = new Object[1];
		request[0] = criteria;
		sendToServer("sucaramabilgigetir", request);
	}
	
	public void processResult(String msgType, Object dvo[]) {
		// An ErrorDVO in slot 0 is shown and takes priority over the message type. Other message
		// types are ignored.
		if (dvo[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) dvo[0]);
		} else if (msgType.equals("sucaramabilgigetir")) {
			handleListResult((MultipleListDVO) dvo[0]);
		}
	}

	public void populateKanunTipleri(DVOList list) {
		if (list != null && list.getSize() > 0) {
			// The model is replaced only for a non-empty list. A null or empty list keeps the
			// existing combo items.
			ComboListModel model = new ComboListModel(list.getIterator(), true, true, modelType);
			getKanunTipiCombo().setModel(model);
		}
		TGnlTktDVO defaultKanun = new TGnlTktDVO();
		// Looks for the item whose id is "KANUN00001". If several match, the last one is kept. If
		// none matches, a fresh empty TGnlTktDVO is passed to setSelectedItem instead.
		for (int i=0; i<list.getSize(); i++) 
			if ( ((TGnlTktDVO)(list.getDVO(i))).getTktId().equals("KANUN00001") )
				defaultKanun = (TGnlTktDVO)(list.getDVO(i));
		getKanunTipiCombo().setSelectedItem(defaultKanun);
	}
	
	public void populateSucGruplari(DVOList list) {
		if (list == null || list.getSize()<=0) return;
		ComboListModel model = new ComboListModel(list.getIterator(), true, true, modelType);
		getSucGrubuCombo().setModel(model);
	}
	
	public void handleListResult(MultipleListDVO results) {
		// Slot 0 holds the law types and slot 1 the offence groups. Each one is applied only when
		// present.
		if( results.get(0) != null )
			populateKanunTipleri((DVOList) results.get(0));
		if( results.get(1) != null )
			populateSucGruplari((DVOList) results.get(1));
	}

	public void setSearchListenerEnabled(boolean searchListenerEnabled) {
		this.searchListenerEnabled = searchListenerEnabled;
	}

	/**
	 * This method initializes kanunNosuLabel	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel	
	 */
	private UyapLabel getSucGrubuLabel() {
		// Keeps the "Suç Grubu" caption in the kanunNosuLabel field and places it in the extra
		// fifth row at y 123.
		if (kanunNosuLabel == null) {
			kanunNosuLabel = new UyapLabel();
			kanunNosuLabel.setSize(121, 24);
			kanunNosuLabel.setText("Suç Grubu");
			kanunNosuLabel.setLocation(5, 123);
		}
		return kanunNosuLabel;
	}
	
	private UyapComboBox sucGrubuCombo = null;

	private UyapLabel kanunNosuLabel = null;

	/**
	 * 126 fits four rows. The extended layout sets it to 149 to make room for the offence-group
	 * row.
	 */
	private int height = 126;

	private int width = 558;
	/**
	 * This method initializes sucGrubuCombo	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox	
	 */
	private UyapComboBox getSucGrubuCombo() {
		if (sucGrubuCombo == null) {
			sucGrubuCombo = new UyapComboBox();
			sucGrubuCombo.setSize(335, 27);
			sucGrubuCombo.setLocation(125, 121);
		}
		return sucGrubuCombo;
	}
	
	public void responseAllCompleted() {
		getSucTuruField().grabFocus();
	}
	
	public void focusSucTuru() {
		// Passes true to requestFocus, which asks for a temporary focus change.
		getSucTuruField().requestFocus(true);
	}
}
