/*
 * Shows a dosya's general info, a table of its vekils and an address panel for the selected vekil,
 * and collects the vekils' dosya-linked addresses for the caller. afterInit sends one server
 * request with the dosya id and vekil list, and gives the dosya id to the info panel. The reply
 * reaches processResult, which fills the panel's address option lists, replaces the table rows,
 * gathers each vekil's dosya-linked AdresDVO and, with a single vekil, selects it. Key and mouse
 * listeners reload the address panel for whichever row is selected. They and processResult use the
 * table and panel fields the constructor built.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapEventMulticaster;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaGoruntulemeDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.MultipleListDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.DosyaGenelBilgiPanel;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AvukatAdresGetirDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafTKTSorguSonucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class VKL_0060 extends UyapPanel2 {

    /**
     * Rows are VekilKisiDVO objects shown through VekilListWithAdresDVOListAdapter. The table is
     * created once in getVekilTable and read directly by the listeners and processResult.
     */
    private UyapTable vekilTable;
    private TRF_001011 adresPanel;
    /**
     * Model behind vekilTable, created in getVekilTable. loadVekilList writes to it, so
     * getVekilTable must have run first, as the constructor ensures.
     */
    UyapTableModel2 listModel;
    private BigDecimal dosyaId;
    /**
     * Starts as the caller's list and is sent by afterInit only when non-empty. processResult then
     * replaces it with the server's list, and that list's size decides the automatic single-row
     * selection.
     */
    private ArrayList vekilList;
    private UyapEventMulticaster mainFrame;
    private boolean lockAcquired;
    private boolean errorOccurred;
    private UyapInternalFrameBase lock;
    private DosyaGenelBilgiPanel dosyaBilgiPanel;
    /**
     * Gathers the AdresDVO of every vekil that has a dosya-linked address, in table order. A vekil
     * without one adds nothing. This is the list handed back under key 2 when OK is pressed.
     */
    private ArrayList adresDVOList;
    private GenelDosyaDVO dosyaDVO;

    /**
     * Opened over the owner (unlocked on close unless lockAcquired) with the vekil list and the
     * file; afterInit asks for the vekils' addresses. "Tamam" hands the opener, through getMainFrame,
     * a MultipleListDVO holding TRUE under 1 and the vekils' file addresses under 2.
     */
    public VKL_0060(UyapInternalFrameBase lock, ArrayList vekilList, BigDecimal dosyaId, Boolean lockAcquired) {
        super();
        this.lock = lock;
        this.vekilList = vekilList;
        this.dosyaId = dosyaId;
        this.lockAcquired = lockAcquired.booleanValue();
        mainFrame = new UyapEventMulticaster();
        adresDVOList = new ArrayList();
        getFrameNitelik().setTitle("Vekil Adres Bilgileri (VKL_0060)");
        // Absolute layout down a 575-high panel: dosya info at 5–114, vekil table at 119–205,
        // address panel at 210–536 and OK button at 542–566. All of them reach x 993 (8 + 985; the
        // button is 897 + 96).
        setLayout(null);
        setSize(1000, 575);
        add(getDosyaBilgiPanel(), null);
        JScrollPane vekilScrollPane = new JScrollPane(getVekilTable());
        vekilScrollPane.setBounds(8, 119, 985, 86);
        add(vekilScrollPane, null);
        add(getAdresPanel(), null);
        UyapButton okButton = new UyapButton("Tamam");
        okButton.setBounds(897, 542, 96, 24);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                MultipleListDVO result = new MultipleListDVO();
                result.add(1, Boolean.TRUE);
                result.add(2, adresDVOList);
                // Listeners registered on getMainFrame get the result before the panel closes.
                mainFrame.fireUyapEvent(result);
                closeUyapPanel();
            }
        });
        add(okButton, null);
    }

    /**
     * This method initializes vekilTable
     *
     * @return UyapTable
     */
    private UyapTable getVekilTable() {
        if (vekilTable == null) {
            // The table starts with no rows; real rows arrive from processResult through
            // loadVekilList. A failure in Class.forName or loadRows is only logged, and the table
            // is still built on the model.
            ArrayList vekilList = new ArrayList();
            listModel = new UyapTableModel2(VekilListWithAdresDVOListAdapter.getColumnNames());
            try {
                listModel.loadRows(vekilList, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VekilListWithAdresDVOListAdapter"));
                // Index 6 is the seventh and last adapter column, the Boolean active-address flag.
                int[] cellAligns = {6};
                listModel.setCenterAlignedColumns(cellAligns);
            } catch (Exception e) {
                logError(e);
            }
            vekilTable = new UyapTable(listModel);
            // Single selection keeps getSelectedObject pointing at one vekil, whose addresses the
            // listeners load.
            vekilTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            vekilTable.addKeyListener(new KeyListener() {
                // Key release, key typed, mouse click and mouse press all run the same refresh. The
                // form is reset first so no fields from the previous row stay. Then the selected
                // vekil's addresses are loaded with its dosya-linked address.
                public void keyReleased(KeyEvent e) {

                    VekilKisiDVO selVekilDVO = (VekilKisiDVO) getVekilTableOf(VKL_0060.this).getSelectedObject();
                    if (selVekilDVO == null) {
                        return;
                    }
                    getAdresPanelOf(VKL_0060.this).resetAdresForm();
                    getAdresPanelOf(VKL_0060.this).updateAdresList(new DVOList(selVekilDVO.getAdresList()),
                            selVekilDVO.getDosyaKisiAdresDVO());
                }

                public void keyPressed(KeyEvent e) {

                }


                public void keyTyped(KeyEvent e) {

                    VekilKisiDVO selVekilDVO = (VekilKisiDVO) getVekilTableOf(VKL_0060.this).getSelectedObject();
                    if (selVekilDVO == null) {
                        return;
                    }
                    getAdresPanelOf(VKL_0060.this).resetAdresForm();
                    getAdresPanelOf(VKL_0060.this).updateAdresList(new DVOList(selVekilDVO.getAdresList()),
                            selVekilDVO.getDosyaKisiAdresDVO());
                }

            });
            // A press and the click that follows it each run the same refresh, so one mouse click
            // reloads the form twice for the same row.
            vekilTable.addMouseListener(new MouseListener() {
                public void mouseClicked(MouseEvent e) {

                    VekilKisiDVO selVekilDVO = (VekilKisiDVO) getVekilTableOf(VKL_0060.this).getSelectedObject();
                    getAdresPanelOf(VKL_0060.this).resetAdresForm();
                    getAdresPanelOf(VKL_0060.this).updateAdresList(new DVOList(selVekilDVO.getAdresList()),
                            selVekilDVO.getDosyaKisiAdresDVO());
                }

                public void mouseEntered(MouseEvent e) {
                }


                public void mouseExited(MouseEvent e) {
                }


                public void mousePressed(MouseEvent e) {
                    VekilKisiDVO selVekilDVO = (VekilKisiDVO) getVekilTableOf(VKL_0060.this).getSelectedObject();
                    getAdresPanelOf(VKL_0060.this).resetAdresForm();
                    getAdresPanelOf(VKL_0060.this).updateAdresList(new DVOList(selVekilDVO.getAdresList()),
                            selVekilDVO.getDosyaKisiAdresDVO());
                }


                public void mouseReleased(MouseEvent e) {
                }
            });

        }
        return vekilTable;
    }

    private TRF_001011 getAdresPanel() {
        if (adresPanel == null) {
            adresPanel = new TRF_001011();
            adresPanel.setBounds(8, 210, 985, 326);
        }
        return adresPanel;
    }

    /**
     * Replaces the table rows with the given VekilKisiDVO list. A failure is only logged.
     */
    public void loadVekilList(ArrayList vekilList) {
        try {
            listModel.loadRows(vekilList, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VekilListWithAdresDVOListAdapter"));
        } catch (Exception e) {
            logError(e);
        }
    }

    public void processResult(String action, Object[] result) {
        String processName = action;
        // An ErrorDVO in slot 0 is shown and nothing else changes. Only code UYG_GNL_10008 also
        // sets errorOccurred.
        if (result[0] instanceof ErrorDVO) {
            ErrorDVO errorDVO = (ErrorDVO) result[0];
            if (errorDVO.getErrorCode().equals("UYG_GNL_10008") == true) {
                errorOccurred = true;
            }
            UyapMessageDialog.showError(errorDVO, getParentUyapInternalFrameBase());
        } else if (processName.equals("adresgetirforvekillistesi")) {
            loadAdresOptions((TarafTKTSorguSonucDVO) result[0]);
            DVOList retList = (DVOList) result[1];
            setVekilList(retList.getArrayList());
            loadVekilList(retList.getArrayList());
            // Addresses are read back from the table rows, so adresDVOList follows table order.
            // For example, vekils A (with a dosya-linked address) and B (without) add only A's
            // AdresDVO.
            ArrayList vekilList = getVekilTable().getRowObjects();
            for (int i = 0; i < vekilList.size(); i++) {
                VekilKisiDVO vekilKisiDVO = (VekilKisiDVO) vekilList.get(i);
                if (vekilKisiDVO.getDosyaKisiAdresDVO() != null) {
                    adresDVOList.add(vekilKisiDVO.getDosyaKisiAdresDVO().getAdresDVO());
                }
            }
            dosyaDVO = (GenelDosyaDVO) result[2];
            // With exactly one vekil, its row is selected and the address panel is filled straight
            // away, the same way the table listeners do it.
            if (this.vekilList.size() == 1) {
                vekilTable.setRowSelectionInterval(0, 0);
                VekilKisiDVO selVekilDVO = (VekilKisiDVO) vekilTable.getSelectedObject();
                adresPanel.resetAdresForm();
                adresPanel.updateAdresList(new DVOList(selVekilDVO.getAdresList()),
                        selVekilDVO.getDosyaKisiAdresDVO());
            }
        }
    }

    public void setVekilList(ArrayList vekilList) {
        this.vekilList = vekilList;
    }

    /**
     * Adres turu ve il listelerini adres paneline yukleyen method
     */
    public void loadAdresOptions(TarafTKTSorguSonucDVO tarafTKTSorguSonucDVO)
    {
        DVOList adresTurleri = tarafTKTSorguSonucDVO.getAdresTuruList();
        DVOList turkiyeIlleri = tarafTKTSorguSonucDVO.getTumIllerList();
        setAdresTurList(adresTurleri);
        loadIllerList(turkiyeIlleri);
    }

    /**
     * This method initializes adresTurList
     */
    private void setAdresTurList(DVOList adresTurleri) {
        getAdresPanel().setAdresListModel(adresTurleri);
    }

    public void loadIllerList(DVOList ilList) {
        getAdresPanel().updateCezaIlIlce(ilList);
    }

    private void logError(Throwable e) {
        getMylogger().log(e.toString());
    }

    /**
     * Releases the owner's lock only when this panel did not arrive with lockAcquired set. It
     * returns true in every case.
     */
    public boolean kapat() {
        if (!this.lockAcquired) {
            this.lock.unLock();
        }
        return true;
    }


    public UyapEventMulticaster getMainFrame() {

        return mainFrame;
    }


    /**
     * The action name sent here is the one processResult handles, so the reply lands in its
     * address-loading branch.
     */
    protected void afterInit() {

        AvukatAdresGetirDVO adresGetirDVO = new AvukatAdresGetirDVO();
        adresGetirDVO.setDosyaId(dosyaId);

        // With a null or empty list, the request carries only the dosya id.
        if (vekilList != null && vekilList.size() != 0) {
            adresGetirDVO.setVekilKisiDVOList(vekilList);
        }
        Object[] params = new Object[1];
        params[0] = adresGetirDVO;
        sendToServer("adresgetirforvekillistesi", params);


        // Dosya id ile dosyayi getir
        GenelDosyaGoruntulemeDVO dosyaDVO = new GenelDosyaGoruntulemeDVO();
        dosyaDVO.setDosyaId(dosyaId);
        getDosyaBilgiPanel().loadDosyaBilgileri(dosyaDVO);

    }

    /**
     * This method initializes dosyaBilgiPanel
     *
     * @return DosyaGenelBilgiPanel
     */
    private DosyaGenelBilgiPanel getDosyaBilgiPanel() {
        if (this.dosyaBilgiPanel == null) {
            dosyaBilgiPanel = new DosyaGenelBilgiPanel();
            dosyaBilgiPanel.setBounds(8, 5, 985, 109);
        }
        return this.dosyaBilgiPanel;
    }

    /**
     * The anonymous listeners use these two accessors. They return the fields directly, with no
     * lazy creation, so they depend on the constructor having built the table and the address
     * panel.
     */
    static UyapTable getVekilTableOf(VKL_0060 panel) {

        return panel.vekilTable;
    }

    static TRF_001011 getAdresPanelOf(VKL_0060 panel) {

        return panel.adresPanel;
    }

}
