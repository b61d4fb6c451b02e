/*
 * Shows a party list and, for the party selected in it, the list of related parties; both lists
 * are loaded by one server call. fetchTarafIlgiliTaraf clears both tables and sends
 * "tarafilgilitarafgetir". processResult keeps the parties whose role is not in
 * TarafRolleri.EXCLUDED_ROLES, copies role and name onto each related-party record from the
 * matching party, and fills the party table. Selecting a party row runs filterIlgiliTaraflar,
 * which shows only the related records whose first person/institution id equals the selected
 * party's. Replies to the add and delete calls re-run the fetch with selectedKisiKurumId.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.fonk.library.TarafRolleri;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.IlgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafIlgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class TarafIlgiliTarafPanel extends UyapPanel2 implements
                MouseListener
{

    private UyapTable uyapTarafTable;

    private UyapTable ilgiliTarafTable;

    private UyapTableModel2 tarafTableModel;

    private UyapTableModel2 ilgiliTarafTableModel;

    /**
     * Id passed to fetchTarafIlgiliTaraf again after the add and delete replies.
     */
    private DVOBigDecimalWrapper selectedKisiKurumId;

    private TarafIlgiliTarafDVO tarafIlgiliTarafData;
    
    /**
     * Parties shown in the upper table: tarafLst without the excluded roles.
     */
    private ArrayList tarafList = new ArrayList();
    
    /**
     * All related parties from the last reply, unfiltered; filterIlgiliTaraflar scans this list on
     * every selection.
     */
    private ArrayList ilgiliTarafList = new ArrayList();
    
    /**
     * Full party list from the last reply, including excluded roles; it is the source of the names
     * filled in on related parties.
     */
    private ArrayList tarafLst = new ArrayList();
    
    /**
     * Related parties that match the selected party; this list is handed to the lower table model.
     */
    private ArrayList filteredIlgiliTarafList = new ArrayList();

    /**
     * When non-null, processResult reselects this row after a reload.
     */
    private Integer selectedRow;
    
    /**
     * Clearing both tables first keeps stale rows hidden while the reply is pending. Calling the
     * getters also creates the tables, which processResult needs because it uses uyapTarafTable
     * and tarafTableModel directly.
     */
    private void fetchTarafIlgiliTaraf(DVOBigDecimalWrapper kisiKurumId)
    {
        this.getTarafTable().clearRows();
        this.getIlgiliTarafTable().clearRows();
        sendToServer("tarafilgilitarafgetir", new Object[]
        {
            kisiKurumId
        });
    }
    
    private void filterIlgiliTaraflar()
    {
        ilgiliTarafTable.clearRows();
        
        // The selected party's first id is the matching key; the selection listener only calls
        // this method when a row is selected.
        BigDecimal ilkKisiKurumId =((DosyaSucVekilBilgiliTarafDVO)getTarafTable().getSelectedObject()).getDosyaKisiDVO().getIlkKisiKurumId();
        
        filteredIlgiliTarafList.clear();

        for(int i=0; i < ilgiliTarafList.size(); i++)
        {
            IlgiliTarafDVO ilgiliTarafDvo = (IlgiliTarafDVO)ilgiliTarafList.get(i);
            // Ids are compared by intValue, so 42 and 42.0 both match a key of 42.
            if(ilgiliTarafDvo.getIlkKisiKurumID().intValue() == ilkKisiKurumId.intValue())
            {
                filteredIlgiliTarafList.add(ilgiliTarafDvo);
            }
        }
        
        // With no matches, the table stays empty from the clear above and setData is skipped.
        if(filteredIlgiliTarafList.size() != 0)
        {
            try
            {
                this.ilgiliTarafTable.clearRows();
                // The row adapter is loaded by class name; if loading fails, the stack trace is
                // printed and the table stays empty.
                this.ilgiliTarafTableModel.setData(filteredIlgiliTarafList, Class
                    .forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.IlgiliTarafDVOTableAdapter"));
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public boolean kapat()
    {
        return true;
    }

    public static void main(String[] args)
    {

    }

    /**
     * This method initializes uyapTarafTable
     */
    private UyapTable getTarafTable()
    {
        if (uyapTarafTable == null)
        {
            tarafTableModel = new UyapTableModel2(TarafDVOTableAdapter
                .getColumnNames());
            uyapTarafTable = new UyapTable(tarafTableModel);
            uyapTarafTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            uyapTarafTable.getSelectionModel().addListSelectionListener(
                new ListSelectionListener()
                {
                    public void valueChanged(ListSelectionEvent e)
                    {
                        // Clearing rows can also fire this listener. The guard skips filtering
                        // when nothing is selected or the table has no rows, so
                        // filterIlgiliTaraflar is never reached without a selected object to cast.
                        if(getTarafTable().getSelectedObject()!=null && getTarafTable().getRowObjects().size()>0)
                        {
                            filterIlgiliTaraflar();
                        }
                    }
                });
        }
        return uyapTarafTable;
    }

    private UyapTable getIlgiliTarafTable()
    {
        if (ilgiliTarafTable == null)
        {
            ilgiliTarafTableModel = new UyapTableModel2(IlgiliTarafDVOTableAdapter
                .getColumnNames());
            ilgiliTarafTable = new UyapTable(ilgiliTarafTableModel);
        }
        return ilgiliTarafTable;
    }

    public void processResult(String wsMethodName, Object[] resultObject)
    {
        // Any ErrorDVO with a code other than UYG_GNL_10008 is shown and ends processing.
        // UYG_GNL_10008 falls through to the per-method handling below, where the delete branch
        // checks for it.
        if (resultObject[0] instanceof ErrorDVO)
        {
            if(!((ErrorDVO) resultObject[0]).getErrorCode().equals("UYG_GNL_10008"))
            {
                UyapMessageDialog.showError((ErrorDVO) resultObject[0]);
                return;
            }
        }

        if (wsMethodName == "tarafilgilitarafgetir")
        {
            // All four lists are reset before the new reply replaces them.
            tarafList.clear();
            filteredIlgiliTarafList.clear();
            tarafLst.clear();
            ilgiliTarafList.clear();
            tarafIlgiliTarafData = (TarafIlgiliTarafDVO)resultObject[0];
            tarafLst = tarafIlgiliTarafData.getTarafLst().getArrayList();
            ilgiliTarafList = tarafIlgiliTarafData.getIlgiliTarafLst().getArrayList();
            
            Integer[] roller = null;
            for(int i=0; i < tarafLst.size(); i++)
            {
                BigDecimal ilkKisiKurumId = null;
                DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDvo = (DosyaSucVekilBilgiliTarafDVO)tarafLst.get(i);
                ilkKisiKurumId = dosyaSucVekilBilgiliTarafDvo.getDosyaKisiDVO().getIlkKisiKurumId();
                boolean uygunMu = true;
                roller = null;
                // A party is dropped if its role equals any excluded role; for example, with roles
                // 3 and 7 excluded, a party with role 7 is left out of tarafList.
                Integer[] excludedRoles = TarafRolleri.EXCLUDED_ROLES;
                for (int j = 0; j < excludedRoles.length; j++)
                {
                    if(dosyaSucVekilBilgiliTarafDvo.getDosyaKisiDVO().getTarafRolu().intValue() == excludedRoles[j].intValue())
                    {
                        uygunMu = false;
                    }
                }
                if (uygunMu)
                {
                    tarafList.add(dosyaSucVekilBilgiliTarafDvo);
                }
            }
            
            // Each related record takes its role and display name from every party in the full
            // tarafLst whose first id equals its related first id (compared with compareTo). A
            // person gives first name and surname; an institution gives its name and an empty
            // surname.
            for(int j=0; j < ilgiliTarafList.size(); j++)
            {
                IlgiliTarafDVO ilgiliTarafDvo = (IlgiliTarafDVO)ilgiliTarafList.get(j);
                
                for(int i=0; i < tarafLst.size(); i++)
                {
                    
                    DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDvo2 = (DosyaSucVekilBilgiliTarafDVO)tarafLst.get(i);
                    if(ilgiliTarafDvo.getIlgiliTarafIlkKisiKurumID().compareTo(dosyaSucVekilBilgiliTarafDvo2.getDosyaKisiDVO().getIlkKisiKurumId()) == 0)
                    {
                        ilgiliTarafDvo.setRolu(dosyaSucVekilBilgiliTarafDvo2.getDosyaKisiDVO().getTarafRolu());
                        if(dosyaSucVekilBilgiliTarafDvo2.getKisiKurumBilgileriDVO().getTuru().intValue() == 0)
                        {
                            ilgiliTarafDvo.setAdi(dosyaSucVekilBilgiliTarafDvo2.getKisiKurumBilgileriDVO().getKisiTumDVO().getAdi());
                            ilgiliTarafDvo.setSoyadi(dosyaSucVekilBilgiliTarafDvo2.getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi());
                        }
                        else
                        {
                            ilgiliTarafDvo.setAdi(dosyaSucVekilBilgiliTarafDvo2.getKisiKurumBilgileriDVO().getKurumDVO().getKurumAdi());
                            ilgiliTarafDvo.setSoyadi("");
                        }
                    }
                }
            }
            
            try
            {
                // uyapTarafTable and tarafTableModel are used directly here, so getTarafTable must
                // already have run, which fetchTarafIlgiliTaraf ensures.
                this.uyapTarafTable.clearRows();
                this.tarafTableModel.setData(tarafList, Class
                    .forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TarafDVOTableAdapter"));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Reselecting the stored row and refiltering restores the related list after a reload.
            if(selectedRow != null)
            {
                this.getTarafTable().changeSelection(selectedRow.intValue(),selectedRow.intValue(), false, false);
                filterIlgiliTaraflar();
            }           
        }
        if (wsMethodName == "tarafilgilitarafsil")
        {
            // The delete reply is cast to ErrorDVO, and only the code UYG_GNL_10008 triggers a
            // reload.
            ErrorDVO errorDvo = (ErrorDVO)resultObject[0]; 
            if(errorDvo.getErrorCode().equals("UYG_GNL_10008"))
            {
                this.fetchTarafIlgiliTaraf(selectedKisiKurumId);    
            }
        }
        if (wsMethodName == "tarafilgilitarafekle")
        {
            // Every add reply that gets past the error check above reloads both tables.
            this.fetchTarafIlgiliTaraf(selectedKisiKurumId);            
        }
    }

    public void mouseClicked(MouseEvent e)
    {

    }

    public void mouseEntered(MouseEvent e)
    {

    }

    public void mouseExited(MouseEvent e)
    {

    }

    public void mousePressed(MouseEvent e)
    {

    }

    public void mouseReleased(MouseEvent e)
    {

    }   
}
