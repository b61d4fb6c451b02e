/*
 * Lets the user pick a document type and then a template for an outgoing document, or shows a
 * saved one read-only. initPanel unlocks both combos and sends the request together with the role
 * codes and module ids set beforehand. processResult fills the type combo from EvrakKodDVO entries
 * and appends EvrakSablonDVO entries to the shared sablonlar list, which fillSablonlar filters by
 * the selected type code. Selection changes are passed to every registered EvrakPanelListener in
 * registration order. getSelectedEvrak returns the loaded saved document or builds a new one from
 * the current selection.
 */
package tr.com.ixvivio.uyap.fonk.evrak.giden.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakKodDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakParamDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakSablonDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.util.gui.EvrakPanelListener;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * Giden evrak paneli: ekranin hazirlayacagi evrakin turu ve sablonu secilir. Panel initPanel ile
 * verilen istegi (InitGEvrakPanelDVO: servis adi, evrak parametreleri, izin verilen evrak turu
 * kodlari) modul ve rol kisitlariyla sunucuya gonderir; gelen evrak turleri (EvrakKodDVO) ve
 * sablonlari (EvrakSablonDVO, evrak turu koduyla) secim kutularina dolar. Kaydedilmis bir evrak
 * loadEvrak ile yuklenir ve degistirilemez gosterilir. Secimler dinleyicilere "evrakTuru" ve
 * "sablonTuru" adiyla bildirilir.
 */
public class GidenEvrakPanel extends UyapPanel {

	public static final String EVRAK_TURU = "evrakTuru";
	public static final String SABLON_TURU = "sablonTuru";

	private final UyapComboBox evrakTuruCombo = new UyapComboBox();
	private final UyapComboBox sablonCombo = new UyapComboBox();
	/**
	 * Listeners are kept in a Vector with no duplicate check, so a listener added twice is
	 * notified twice.
	 */
	private final Vector evrakPanelListeners = new Vector();

	private InitGEvrakPanelDVO initDVO = null;
	private String[] rolKodlari = null;
	private int[] modulIdList = null;
	/**
	 * Templates from processResult collect here; fillSablonlar copies into the template combo only
	 * those whose type code matches the selected type.
	 */
	private final ArrayList sablonlar = new ArrayList();
	/**
	 * Set only by showEvrak and reset by initPanel. While it is set, getSelectedEvrak returns it
	 * unchanged.
	 */
	private GGEvrakDVO kayitliEvrak = null;

	public GidenEvrakPanel() {
		super();
		setLayout(null);
		setName("GidenEvrakPanel");
		setBorder(BorderFactory.createTitledBorder("Giden Evrak"));
		UyapLabel turLabel = new UyapLabel("Evrak Türü");
		turLabel.setBounds(10, 25, 100, 20);
		evrakTuruCombo.setBounds(115, 25, 400, 22);
		UyapLabel sablonLabel = new UyapLabel("Şablon");
		sablonLabel.setBounds(10, 55, 100, 20);
		sablonCombo.setBounds(115, 55, 400, 22);
		add(turLabel, null);
		add(evrakTuruCombo, null);
		add(sablonLabel, null);
		add(sablonCombo, null);
		// Shows an EvrakKodDVO by its description and any other value as it is. A null description
		// or a null value gives an empty cell.
		evrakTuruCombo.setRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected,
					boolean focus) {
				Object text = value instanceof EvrakKodDVO ? ((EvrakKodDVO) value).getTurAciklama() : value;
				return super.getListCellRendererComponent(list, text, index, selected, focus);
			}
		});
		// Every type change, including programmatic ones through setSelectedIndex, refills the
		// template combo before the listeners are told, so a listener already sees the new
		// template list.
		evrakTuruCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fillSablonlar();
				fireEvrakPanelEvent(new EventObject(evrakTuruCombo), EVRAK_TURU);
			}
		});
		sablonCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fireEvrakPanelEvent(new EventObject(sablonCombo), SABLON_TURU);
			}
		});
	}

	public void setRolKodlari(String[] rolKodlari) {
		this.rolKodlari = rolKodlari;
	}

	/** Evrak turlerinin alinacagi moduller. */
	public void setModulIdList(int[] modulIdList) {
		this.modulIdList = modulIdList;
	}

	public void addEvrakPanelListener(EvrakPanelListener listener) {
		evrakPanelListeners.add(listener);
	}

	private void fireEvrakPanelEvent(EventObject event, String actionIdentifier) {
		for (int i = 0; i < evrakPanelListeners.size(); i++) {
			((EvrakPanelListener) evrakPanelListeners.get(i)).evrakPanel_actionPerformed(event, actionIdentifier);
		}
	}

	/** Evrak turlerini ve sablonlari sunucudan ister. */
	public void initPanel(InitGEvrakPanelDVO initDVO) {
		this.initDVO = initDVO;
		kayitliEvrak = null;
		evrakTuruCombo.setUyapEnabled(true);
		sablonCombo.setUyapEnabled(true);
		// The argument order is fixed: evrak params, type-code criteria, role codes, module ids.
		// setRolKodlari and setModulIdList must be called before this, because their values are
		// read here.
		sendToServer(initDVO.getOpType(), new Object[] { initDVO.getEvrakParamDVO(), initDVO.getEvrakKodKriterDVO(),
				rolKodlari, modulIdList });
	}

	/** Kaydedilmis evraki yukler; secimler degistirilemez olur. */
	public void loadEvrak(BigDecimal ggEvrakId, Object evrakDetay, int istekTuru) {
		EvrakParamDVO param = new EvrakParamDVO();
		param.setIstekId(ggEvrakId);
		param.setIstekTuru(istekTuru);
		// The saved document is requested with the op type from the last initPanel, a fresh
		// EvrakParamDVO holding its id and request kind, and null criteria. Without an earlier
		// initPanel the op type is null.
		String opType = initDVO != null ? initDVO.getOpType() : null;
		sendToServer(opType, new Object[] { param, null, rolKodlari, modulIdList });
	}

	public void processResult(String serviceName, Object[] result) {
		if (result == null) {
			return;
		}
		// Each reply builds a fresh type model that replaces the earlier types. The loop stops at
		// the first ErrorDVO or GGEvrakDVO: an error leaves the combos as they were, and a saved
		// document switches to the locked view.
		DefaultComboBoxModel turler = new DefaultComboBoxModel();
		for (int i = 0; i < result.length; i++) {
			if (result[i] instanceof ErrorDVO) {
				UyapMessageDialog.showError((ErrorDVO) result[i], this);
				return;
			}
			if (result[i] instanceof GGEvrakDVO) {
				showEvrak((GGEvrakDVO) result[i]);
				return;
			}
			if (result[i] instanceof DVOList) {
				DVOList list = (DVOList) result[i];
				for (int j = 0; j < list.getSize(); j++) {
					Object dvo = list.get(j);
					if (dvo instanceof EvrakKodDVO) {
						turler.addElement(dvo);
					} else if (dvo instanceof EvrakSablonDVO) {
						sablonlar.add(dvo);
					}
				}
			}
		}
		evrakTuruCombo.setModel(turler);
		// Starting with no type selected makes fillSablonlar produce an empty template combo until
		// a type is picked.
		evrakTuruCombo.setSelectedIndex(-1);
		fillSablonlar();
	}

	private void showEvrak(GGEvrakDVO evrak) {
		kayitliEvrak = evrak;
		// The saved document's type and template become one-item models, and both combos are
		// locked. A null template gives an empty template combo.
		evrakTuruCombo.setModel(new DefaultComboBoxModel(new Object[] { evrak.getEvrakTuru() }));
		sablonCombo.setModel(new DefaultComboBoxModel(evrak.getSablonDVO() == null ? new Object[0]
				: new Object[] { evrak.getSablonDVO() }));
		evrakTuruCombo.setUyapEnabled(false);
		sablonCombo.setUyapEnabled(false);
	}

	private void fillSablonlar() {
		EvrakKodDVO tur = (EvrakKodDVO) evrakTuruCombo.getSelectedItem();
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		// The tur != null test in the loop condition gives an empty model when no type is
		// selected. Example: selected code A with templates coded A, B, A yields a two-item model.
		for (int i = 0; tur != null && i < sablonlar.size(); i++) {
			EvrakSablonDVO sablon = (EvrakSablonDVO) sablonlar.get(i);
			if (tur.getTurKodu() != null && tur.getTurKodu().equals(sablon.getEvrakTurKodu())) {
				model.addElement(sablon);
			}
		}
		sablonCombo.setModel(model);
	}

	/**
	 * Kodu verilen evrak turunu secer; kilitli ise tur degistirilemez.
	 */
	public void selectEvrakTuru(String turKodu, boolean kilitli) {
		// Only the first item with a matching code is selected. With no match the selection stays
		// as it was, but the lock is still applied.
		for (int i = 0; i < evrakTuruCombo.getItemCount(); i++) {
			EvrakKodDVO tur = (EvrakKodDVO) evrakTuruCombo.getItemAt(i);
			if (tur.getTurKodu() != null && tur.getTurKodu().equals(turKodu)) {
				evrakTuruCombo.setSelectedIndex(i);
				break;
			}
		}
		evrakTuruCombo.setUyapEnabled(!kilitli);
	}

	/**
	 * Sablon tur kodu verilen sablonu, once onun evrak turunu secerek secer; kilitli ise tur ve
	 * sablon degistirilemez.
	 */
	public void selectSablon(String sablonTurKodu, boolean kilitli) {
		for (int i = 0; i < sablonlar.size(); i++) {
			EvrakSablonDVO sablon = (EvrakSablonDVO) sablonlar.get(i);
			// sablonTurKodu must not be null, because equals is called on it. The type is selected
			// first because fillSablonlar rebuilds the template model from the selected type, and
			// a template set before that rebuild would be lost. If no template matches, nothing
			// changes, including the lock state.
			if (sablonTurKodu.equals(sablon.getSablonTurKodu())) {
				selectEvrakTuru(sablon.getEvrakTurKodu(), kilitli);
				fillSablonlar();
				sablonCombo.setSelectedItem(sablon);
				sablonCombo.setUyapEnabled(!kilitli);
				return;
			}
		}
	}

	public EvrakSablonDVO getSelectedSablon() {
		return (EvrakSablonDVO) sablonCombo.getSelectedItem();
	}

	/**
	 * Kaydedilmis evrak yuklendiyse o; degilse secilen tur ve sablonla hazirlanacak yeni evrak.
	 * Sablon secilmediyse null.
	 */
	public GGEvrakDVO getSelectedEvrak() {
		if (kayitliEvrak != null) {
			return kayitliEvrak;
		}
		EvrakSablonDVO sablon = getSelectedSablon();
		if (sablon == null) {
			return null;
		}
		GGEvrakDVO evrak = new GGEvrakDVO();
		evrak.setEvrakTuru((EvrakKodDVO) evrakTuruCombo.getSelectedItem());
		evrak.setSablonDVO(sablon);
		// The new document takes the unit id and the user id from the client session as they are
		// at the moment of this call.
		evrak.setBirimId(ClientSession.getInstance().getBirimId());
		evrak.setKaydedenKullaniciId(ClientSession.getInstance().getKullaniciId());
		return evrak;
	}

	public Component getComponentForFocus() {
		// Focus goes to the type combo when isEnabled reports true, otherwise to the template
		// combo.
		return evrakTuruCombo.isEnabled() ? (Component) evrakTuruCombo : sablonCombo;
	}
}
