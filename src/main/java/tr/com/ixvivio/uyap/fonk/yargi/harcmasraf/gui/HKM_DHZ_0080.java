/*
 * Builds a panel of form controls, a taraf table and a bank-account table model, and reacts to
 * server replies in processResult. Each control is created lazily by its getter with absolute
 * bounds, and the taraf table's models exist only after getUyapTable has run. refreshBankAccounts
 * sends the bankahesaplarigetir request. processResult routes each reply by its first object and
 * process ID: error DVOs go to a dialog, lists load the two table models, and an organisation
 * reply fills the kurum name field.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.DisKurumlarDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo.TarafSecimliDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class HKM_DHZ_0080 extends UyapPanel2 {

	private TextField bankaKayitNoField = null;
	private TextField subeNoField = null;
    private TextField hesapNoField = null;
	private TextField hesapAcilmaNedeniField = null;
    private TextField hesapAcilmaTarihiField = null;
	private TextField kurumAdiField = null;
    private UyapComboBox bankaHesapTuruCombo = null;

    private UyapTable uyapTable = null;
	UyapComponentTableModel tableComponentModel;
	UyapTableModel2 tarafTableModel;
	/**
	 * Built at construction from the adapter's column names; loadBankaHesapList fills it with rows
	 * of that same adapter class, which keeps headers and cell counts in step.
	 */
	UyapTableModel2 bankaHesapTableModel = new UyapTableModel2(BankaHesapBilgileriTablosuAdapter.getColumnNames());

	String kurumAdi;

    public static void main (String [] arg)
    {

    }
    private UyapComboBox hesapKapanmaCombo = null;

	private TextField getBankaKayitNoField()
	{
        if (this.bankaKayitNoField == null) {
        	this.bankaKayitNoField = new TextField();
        	// Controls share x = 130 and width 200 (the kurum field is 173) with y from 25 to 214
        	// in steps of about 27, so they form one column; moving one means checking the others.
        	this.bankaKayitNoField.setBounds(130, 79, 200, 24);
        	this.bankaKayitNoField.setInputMode(3);
        	// Read-only and capped at 25 characters.
        	this.bankaKayitNoField.setEditable(false);
        	this.bankaKayitNoField.setMaxLength(25);
        }

		return this.bankaKayitNoField;
	}

	/**
	 * banka hesaplarını çekme
	 *
	 */
	private void refreshBankAccounts() {
        // Sends with no arguments; processResult handles the bankahesaplarigetir ID by loading the
        // returned DVOList into bankaHesapTableModel.
        Send2ServerHandler s2s = new Send2ServerHandler(this,"bankahesaplarigetir");
        s2s.send((Object[]) null);
	}

	private TextField getSubeNoField()
	{
        if (this.subeNoField == null) {
        	this.subeNoField = new TextField();
        	this.subeNoField.setBounds(130, 106, 200, 24);
        }

		return this.subeNoField;
	}

	private TextField getHesapNoField()
	{
        if (this.hesapNoField == null) {
        	this.hesapNoField = new TextField();
        	this.hesapNoField.setBounds(130, 133, 200, 24);
        }

		return this.hesapNoField;
	}

	private TextField getHesapAcilmaNedeniField()
	{
        if (this.hesapAcilmaNedeniField == null) {
        	this.hesapAcilmaNedeniField = new TextField();
        	this.hesapAcilmaNedeniField.setBounds(130, 187, 200, 22);
        }

		return this.hesapAcilmaNedeniField;
	}

	private TextField getHesapAcilmaTarihiField()
	{
        if (this.hesapAcilmaTarihiField == null) {
        	this.hesapAcilmaTarihiField = new TextField();
        	this.hesapAcilmaTarihiField.setBounds(130, 214, 200, 24);
        }

		return this.hesapAcilmaTarihiField;
	}

	public void processResult(String processID, Object [] resultObjects) {
		// Type checks run in order and only the first match is handled. A reply of none of these
		// types, including a null first object, which fails every instanceof test, falls through
		// to the process ID checks.
		if (resultObjects[0] instanceof UygulamaErrorDVO){
			UygulamaErrorDVO error = (UygulamaErrorDVO)resultObjects[0];


			if (processID.equals("updatebankahesabiaktif")) {
				refreshBankAccounts();
			}

            // For these two IDs the selected taraf row's durum flag is cleared and the row
            // redrawn, every form control is emptied and the bank accounts are reloaded, all
            // before the dialog below is shown.
            if (processID.equals("addbankahesabisafahatkayit") || processID.equals("updateterekebankahesabiaktif")) {
                if (getUyapTable().getSelectedObject() != null) {
                    q tt = (q) getUyapTable().getSelectedAdapter();
                    TarafSecimliDVO tsdv = (TarafSecimliDVO)tt.getClientObject();
                    if (tsdv.getDurum()) {
                        tsdv.setDurum(false);
                    }
                    try {
                        getUyapTable().updateRow(tt);
                    }
                    catch (UyapErrorException e) {}

                }
                getBankaHesapTuruCombo().setSelectedIndex(-1);
                getKurumAdiField().setText("");
                getBankaKayitNoField().setText("");
                getSubeNoField().setText("");
                getHesapNoField().setText("");
                getHesapKapanmaCombo().setSelectedIndex(-1);
                getHesapAcilmaNedeniField().setText("");
                getHesapAcilmaTarihiField().setText("");

                refreshBankAccounts();
            }


			UyapMessageDialog.showError(error);
		}else if (resultObjects[0] instanceof ErrorDVO){
			UyapMessageDialog.showError((ErrorDVO)resultObjects[0], this.getUyapPanel());
		}  else if (resultObjects[0] instanceof YargiErrorDVO){
			UyapMessageDialog.showError((YargiErrorDVO)resultObjects[0]);
		} else if (processID.equals("bankahesaplarigetir")) {
			// A null result passes this cast; loadBankaHesapList then clears the table before
			// res.getArrayList() throws, its catch swallows that, and the table stays empty.
			DVOList res = (DVOList) resultObjects[0];
			loadBankaHesapList(res);
		} else if (processID.equals("tarafbilgilerigetir")) {
			// Unlike the other branches this one checks for null, so a null reply leaves the taraf
			// table as it was.
			if (resultObjects[0] != null) {
                DVOList res = (DVOList) resultObjects[0];
				loadTarafList(res);
			}
		} else if (processID.equals("baglioldugukurumgetir")) {
            // No null check here: a null reply throws NullPointerException at getKurumAdi.
            DisKurumlarDVO disKurumlarDVO = (DisKurumlarDVO)resultObjects[0];
            setKurumAdi(disKurumlarDVO.getKurumAdi());
			// The name goes through kurumAdi so getKurumAdi2 can return it later.
			getKurumAdiField().setText(getKurumAdi2());
		}
	}

	private void loadTarafList(DVOList res) {
		ArrayList results = new ArrayList();
		DosyaSucVekilBilgiliTarafDVO dswdv;
		// With an empty list the loop is skipped, and the table below is cleared and set to no
		// rows.
		if (res.getArrayList().size() > 0) {
			for (int i=0;i < res.getArrayList().size();i++) {
				dswdv = (DosyaSucVekilBilgiliTarafDVO)res.getArrayList().get(i);
				dswdv.getDosyaKisiDVO();
				// Each taraf is wrapped in a new TarafSecimliDVO, so state set on rows, such as
				// durum, sits on the wrapper rather than the server's DVO.
				TarafSecimliDVO tsdv = new TarafSecimliDVO();
				tsdv.setDosyaSucVekilBilgiliTarafDVO(dswdv);
				results.add(tsdv);
			}
		}
		// tarafTableModel is created only in getUyapTable, so that is run first.
		try {
			getUyapTable();
			// Clearing comes before setData, so if setData fails the swallowed exception leaves an
			// empty table.
			tarafTableModel.clear();
			tarafTableModel.setData(results, Class
					.forName("tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.q"));
		} catch (UyapErrorException e) {

		} catch (ClassNotFoundException e) {

		}
        catch (Exception e) {

		}
	}

	private void loadBankaHesapList(DVOList res) {
		try {
            // Cleared first, so any failure in reading res or in setData leaves the table empty;
            // every exception is swallowed.
            this.bankaHesapTableModel.clear();
			this.bankaHesapTableModel
            .setData(res.getArrayList(), Class
                    .forName("tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.BankaHesapBilgileriTablosuAdapter"));
		} catch (UyapErrorException e) {

		} catch (ClassNotFoundException e) {

		}
        catch (Exception e) {

		}
	}
	private TextField getKurumAdiField()
	{
		if (this.kurumAdiField ==null )
		{
			this.kurumAdiField = new TextField();
			this.kurumAdiField.setBounds(130,52,173,24);
            this.kurumAdiField.setEditable(false);
		}
		return this.kurumAdiField;
	}
	private UyapComboBox getBankaHesapTuruCombo()
	{

		if( this.bankaHesapTuruCombo ==null )
		{
			this.bankaHesapTuruCombo = new UyapComboBox();
			this.bankaHesapTuruCombo.setBounds(130,25,200,24);

		}
		return this.bankaHesapTuruCombo;
	}

	private UyapTable getUyapTable() {

		if (this.uyapTable == null) {
			ArrayList listValues = new ArrayList();
			// Created with q's column names and an empty list, so the table has headers before any
			// taraf reply arrives; a setData failure is only printed.
			tarafTableModel=new UyapTableModel2(q.getColumnNames());
			try {
				tarafTableModel.setData(listValues, Class
						.forName("tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.q"));

			} catch (Exception e) {
				e.printStackTrace ();
			}

			tableComponentModel = new UyapComponentTableModel(tarafTableModel);
			this.uyapTable = new UyapTable(tableComponentModel);
			this.uyapTable.setAutoscrolls(true);
			// With auto-resize off, columns keep their widths instead of being squeezed to fit,
			// and single selection means getSelectedObject refers to one row.
			this.uyapTable
					.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			this.uyapTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		}

		return this.uyapTable;
	}

	/**
	 * Returns the value last given to setKurumAdi, which is null until the baglioldugukurumgetir
	 * reply is handled.
	 */
	public String getKurumAdi2() {

		return kurumAdi;

	}

	public void setKurumAdi(String kurumAdi) {
		this.kurumAdi = kurumAdi;

	}

	private UyapComboBox getHesapKapanmaCombo()
	{

		if( this.hesapKapanmaCombo ==null )
		{
			this.hesapKapanmaCombo = new UyapComboBox();
			this.hesapKapanmaCombo.setBounds(130,161,200,23);
		}

		return this.hesapKapanmaCombo;
	}

}
