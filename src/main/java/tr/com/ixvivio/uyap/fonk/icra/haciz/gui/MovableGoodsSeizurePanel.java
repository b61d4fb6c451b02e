/*
 * Shows one movable-goods seizure record in a dialog where it can be edited or only viewed. Data
 * arrives asynchronously through processResult, keyed by method name. One result fills the
 * quantity-type combo and another fills the KDV combo. A third brings the record itself:
 * fillFields copies it into the text and currency fields, then applyDvoSelections picks the
 * matching combo entries. After each successful result a snapshot is saved on the owning modal
 * panel, and isDirty later compares against that snapshot. Both combo loaders end by switching the
 * dialog to read-only when it is in VIEW mode, and a single Observer can receive notifyEvent
 * calls.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerStrDVO;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MalDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MenkulHacizDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class MovableGoodsSeizurePanel extends tr.com.ixvivio.uyap.fonk.library.UyapDialog implements Subject
{
    private CurrencyField contractValueField;
    private tr.com.ixvivio.uyap.fonk.library.TextField quantityField;
    private tr.com.ixvivio.uyap.fonk.library.TextField descriptionField;
    private tr.com.ixvivio.uyap.fonk.models.ComboListModel kdvModel;
    private tr.com.ixvivio.uyap.fonk.models.ComboListModel miktarTurModel;
    private tr.com.ixvivio.uyap.fonk.library.UyapComboBox miktarTurCombo;
    private tr.com.ixvivio.uyap.fonk.library.UyapComboBox kdvCombo;
    private tr.com.ixvivio.uyap.fonk.library.CloseButton buttonPanel;
    private tr.com.ixvivio.uyap.fonk.library.TextField malinNeviField;
    private tr.com.ixvivio.uyap.fonk.library.TextField malSeriNoField;
    /**
     * Record being shown. It can be null, so each loader checks it before preselecting anything; a
     * getReadOrUpdateMallar result replaces it.
     */
    private MenkulHacizDVO menkulHacizDvo;
    /**
     * Compared with ModeConstants.VIEW in applyReadOnlyMode; a null mode leaves the dialog
     * editable.
     */
    private Integer operationMode;
    /**
     * Optional owning record. When present it is given the loaded record, and applyDvoSelections
     * reads the contract value, miktar tur and KDV rate from it first.
     */
    private MalDVO malDvo;
    private tr.com.ixvivio.uyap.fonk.library.CurrencyField valuationField;
    /**
     * Only one observer is held at a time, so attaching replaces any previous one.
     */
    private Observer observer;

    /**
     * Copies the loaded record into the dialog fields. The description is the part of malinTanimi
     * after the "Seri Numaralı" marker, or after the first occurrence of malinNevi when the marker
     * is absent, trimmed of surrounding spaces.
     */
    private void fillFields()
    {
        malSeriNoField.setText(menkulHacizDvo.getMalSeriNo());
        malinNeviField.setText(menkulHacizDvo.getMalinNevi());

        if (menkulHacizDvo.getMalinTanimi() != null)
        {
            String malinTanimi = menkulHacizDvo.getMalinTanimi();
            // Example: for "Desk 42 Seri Numaralı oak top" the marker starts at 8, so the start
            // becomes 8 + 13 = 21 and the description is "oak top". With no marker, nevi "Desk" in
            // "Desk oak top" gives 0 + 4 = 4 and the same result.
            int indexOf = malinTanimi.indexOf("Seri Numaralı");
            if (indexOf == -1)
            {
                indexOf = malinTanimi.indexOf(menkulHacizDvo.getMalinNevi()) + menkulHacizDvo.getMalinNevi().length();
            }
            else
            {
                indexOf = indexOf + "Seri Numaralı".length();
            }

            String aciklama = Convert.substring(malinTanimi, indexOf, malinTanimi.length()).trim();

            descriptionField.setText(aciklama);
        }
        else
            descriptionField.setText("");
        // A null valuation leaves the field's current value in place, while quantity and contract
        // value are written unconditionally.
        if (menkulHacizDvo.getKiymeti() != null)
            valuationField.setValue(menkulHacizDvo.getKiymeti());
        quantityField.setText(menkulHacizDvo.getMalinMiktari().toString());
        contractValueField.setValue(menkulHacizDvo.getSozlesmeDegeri());
    }

    /**
     * Callback for asynchronous calls. result[0] is either an ErrorDVO, which is shown and ends
     * handling before any snapshot is saved, or the payload for the named method. Each branch ends
     * with saveSnap, so freshly loaded values are not reported as user changes by isDirty.
     */
    public void processResult(String methodname, Object[] result)
    {
        getMylogger().debug(" process result ile appllete geri donduk");
        if (result[0] instanceof ErrorDVO)
        {
            ErrorDVO errorDVO = (ErrorDVO) result[0];
            tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(errorDVO, getModalPanel());
            return;
        }

        if (methodname.equals("getKodluBilgilera"))
        {
            loadMiktarTurOptions(result[0]);
            getMalSeriNoField().requestFocus();
            getOwnerUyapPanelModal().saveSnap();
        }
        if (methodname.equals("getIcraKodluBilgiler"))
        {
            loadKdvOptions((DVOList) result[0]);
            getMalSeriNoField().requestFocus();
            // The KDV list may arrive before the record exists. Selections are applied here only
            // when a record is already present; the getReadOrUpdateMallar branch also applies them
            // when it runs.
            if (menkulHacizDvo != null)
            {
                applyDvoSelections();
            }
            getMalSeriNoField().requestFocus();
            getOwnerUyapPanelModal().saveSnap();
        }
        // The record is also attached to malDvo because applyDvoSelections reads the contract
        // value and miktar tur from malDvo, when malDvo is set.
        if (methodname.equals("getReadOrUpdateMallar"))
        {
            menkulHacizDvo = (MenkulHacizDVO) result[0];
            if (malDvo != null)
                malDvo.setMenkulHacizDVO(menkulHacizDvo);
            fillFields();
            applyDvoSelections();
            getMalSeriNoField().requestFocus();
            getOwnerUyapPanelModal().saveSnap();
        }

    }

    /**
     * Rebuilds the KDV combo from the list and selects index 0 first, so a record without a rate
     * keeps the first entry. A probe object carrying only the record's kdvOran as kayitID is then
     * passed to the model's setSelectedItem.
     */
    private void loadKdvOptions(DVOList list)
    {
        kdvModel = new tr.com.ixvivio.uyap.fonk.models.ComboListModel(list.getIterator(), true, true);
        kdvCombo.setModel(kdvModel);
        kdvCombo.setSelectedIndex(0);

        if (menkulHacizDvo != null && menkulHacizDvo.getKdvOran() != null)
        {
            IcraKodluBilgilerStrDVO dvo = new IcraKodluBilgilerStrDVO();
            dvo.setKayitID(menkulHacizDvo.getKdvOran());
            kdvModel.setSelectedItem(dvo);
        }
        applyReadOnlyMode();
    }

    public boolean kapat()
    {
        return buttonPanel.close();
    }

    /**
     * A read-only dialog never reports changes. Otherwise the result depends on the snapshot taken
     * by the last successful processResult branch.
     */
    public boolean isDirty()
    {
        if (isReadOnly())
            return false;
        return getOwnerUyapPanelModal().isSnapChanged();
    }

    /**
     * Rebuilds the quantity-type combo and selects index 0. It then scans for the first entry
     * whose tktId equals the record's miktarTur; with no match, the first entry stays selected.
     * The cast assumes the list holds TGnlTktDVO items.
     */
    private void loadMiktarTurOptions(Object pListObject)
    {
        miktarTurModel = new tr.com.ixvivio.uyap.fonk.models.ComboListModel(((DVOList) pListObject).getIterator(), false, false);
        miktarTurCombo.setModel(miktarTurModel);
        miktarTurCombo.setSelectedIndex(0);

        if (menkulHacizDvo != null && menkulHacizDvo.getMiktarTur() != null)
        {
            TGnlTktDVO tmp = null;
            for (int i = 0; i < miktarTurModel.getSize(); i++)
            {
                tmp = (TGnlTktDVO) miktarTurModel.getElementAt(i);
                if (tmp.getTktId().equals(menkulHacizDvo.getMiktarTur()))
                {
                    miktarTurCombo.setSelectedItem(tmp);
                    break;
                }
            }
        }
        applyReadOnlyMode();
    }

    /**
     * Each lazy getter creates its component once, at fixed absolute bounds, and returns that same
     * instance on every later call.
     */
    private CloseButton getButtonPanel()
    {
        if (buttonPanel == null)
        {
            buttonPanel = new CloseButton();
            buttonPanel.setBounds(320, 300, 85, 25);
        }
        return buttonPanel;
    }

    private tr.com.ixvivio.uyap.fonk.library.TextField getMalinNeviField()
    {
        if (malinNeviField == null)
        {
            malinNeviField = new tr.com.ixvivio.uyap.fonk.library.TextField();
            malinNeviField.setBounds(186, 30, 219, 24);
            malinNeviField.setMaxLength(250);
        }
        return malinNeviField;
    }

    private tr.com.ixvivio.uyap.fonk.library.TextField getMalSeriNoField()
    {
        if (malSeriNoField == null)
        {
            malSeriNoField = new tr.com.ixvivio.uyap.fonk.library.TextField();
            malSeriNoField.setBounds(186, 96, 219, 24);
            malSeriNoField.setMaxLength(25);
        }
        return malSeriNoField;
    }

    private CurrencyField getContractValueField()
    {
        if (contractValueField == null)
        {
            contractValueField = new CurrencyField();
            contractValueField.setBounds(186, 267, 219, 24);
            contractValueField.setVisible(true);
        }
        return contractValueField;
    }

    /**
     * Sets the contract value and the combo selections from the loaded data. The KDV rate is
     * matched first from malDvo's attached record and then from menkulHacizDvo, so when both carry
     * a rate the second match decides the final selection.
     */
    private void applyDvoSelections()
    {
        if (malDvo != null && malDvo.getMenkulHacizDVO() != null && malDvo.getMenkulHacizDVO().getSozlesmeDegeri() != null)
            getContractValueField().setValue(malDvo.getMenkulHacizDVO().getSozlesmeDegeri());

        // miktar tur
        TGnlTktDVO tmp = new TGnlTktDVO();
        if (malDvo != null && malDvo.getMenkulHacizDVO() != null && malDvo.getMenkulHacizDVO().getMiktarTur() != null)
        {
            tmp.setTktId(malDvo.getMenkulHacizDVO().getMiktarTur());
            // A probe TGnlTktDVO with only tktId set is handed straight to the model's
            // setSelectedItem.
            miktarTurCombo.getModel().setSelectedItem(tmp);
        }
        // KDV
        if (kdvCombo.getItemCount() > 0 && malDvo != null && malDvo.getMenkulHacizDVO() != null && malDvo.getMenkulHacizDVO().getKdvOran() != null)
        {
            tmp = new TGnlTktDVO();
            tmp.setTktId(malDvo.getMenkulHacizDVO().getKdvOran().toString());
            IcraKodluBilgilerStrDVO item;
            TGnlTktDVO kdvItem;
            // The scan starts at index 1, so entry 0 (the one loadKdvOptions selects by default)
            // is never matched. Ids are compared by their text forms, ignoring case: a rate of 18
            // matches a kayitID whose string form is "18".
            for (int i = 1; i < kdvCombo.getItemCount(); i++)
            {
                item = (IcraKodluBilgilerStrDVO) kdvCombo.getItemAt(i);
                if (item != null)
                {
                    kdvItem = new TGnlTktDVO();
                    kdvItem.setTktId(item.getKayitID().toString());
                    if (tmp.getTktId().equalsIgnoreCase(kdvItem.getTktId()))
                    {
                        kdvCombo.setSelectedIndex(i);
                        break;
                    }
                }
            }
        }
        if (kdvCombo.getItemCount() > 0 && menkulHacizDvo != null && menkulHacizDvo.getKdvOran() != null)
        {
            tmp = new TGnlTktDVO();
            tmp.setTktId(menkulHacizDvo.getKdvOran().toString());
            IcraKodluBilgilerStrDVO item;
            TGnlTktDVO kdvItem;
            for (int i = 1; i < kdvCombo.getItemCount(); i++)
            {
                item = (IcraKodluBilgilerStrDVO) kdvCombo.getItemAt(i);
                if (item != null)
                {
                    kdvItem = new TGnlTktDVO();
                    kdvItem.setTktId(item.getKayitID().toString());
                    if (tmp.getTktId().equalsIgnoreCase(kdvItem.getTktId()))
                    {
                        kdvCombo.setSelectedIndex(i);
                        break;
                    }
                }
            }
        }
        getMalSeriNoField().requestFocus();
    }

    /**
     * Only VIEW mode makes the dialog read-only. The close button panel is then set back to
     * editable so it stays usable.
     */
    private void applyReadOnlyMode()
    {
        if (operationMode == null)
            return;
        if (operationMode.intValue() != ModeConstants.VIEW.intValue())
            return;
        setReadOnly(true);
        getButtonPanel().setReadOnly(false);
    }

    /**
     * Initial focus goes to the nevi field, while the loaders later move focus to the
     * serial-number field.
     */
    public java.awt.Component getComponentForFocus()
    {
        return getMalinNeviField();
    }

    public void afterInit()
    {
        this.setFocusManager(new UyapFocusManager(this));
    }

    public void attach(Observer o)
    {
        this.observer = o;
    }

    /**
     * Clears the single held observer, whichever observer is passed.
     */
    public void detach(Observer o)
    {
        this.observer = null;
    }

    /**
     * Forwards the event to the attached observer, or drops it when none is attached.
     */
    public void notifyEvent(int sender, String command, Object[] data)
    {
        if (observer != null)
            observer.update(sender, command, data);
    }
}
