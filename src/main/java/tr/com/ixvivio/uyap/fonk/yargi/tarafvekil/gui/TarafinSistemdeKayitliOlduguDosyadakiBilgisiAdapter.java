/*
 * Turns one KisininSistemdeKayitliOlduguDosyadakiBilgisiDVO into a ten-cell table row whose cells
 * line up with columnNames: unit name, file type, file number, role, vekils, ilam numbers and four
 * offence columns. UyapTableModel3 holds the DVO in clientDvo, and getValues builds the row from
 * it. setValue does nothing, so edits made through this adapter are not stored. Cells with several
 * values are DVOList objects rather than strings, with one entry per vekil or per offence.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.KisininSistemdeKayitliOlduguDosyadakiBilgisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TarafinSistemdeKayitliOlduguDosyadakiBilgisiAdapter extends UyapTableModel3
{

	/**
	 * Ten headers. getValues must add exactly ten cells in this same order, and that includes the
	 * all-null row for a missing DVO.
	 */
	private static String[] columnNames = { "Birim Adı", "Dosya Türü", "Dosya No", "Sıfatı", "Vekilleri", "İlamat Numaraları", "Suçu", "Karar Türü", "Kesinleşme Tarihi", "Kesinleşme Türü" };
	
	/**
	 * Tabloda gösterilecek olan bilgileri içeren dvo
	 */	
	KisininSistemdeKayitliOlduguDosyadakiBilgisiDVO clientDvo;	
	
	/**
	 * Tabloda gösterilecek olan bilgileri içeren dvo objesi döner.
	 * @return Tabloda gösterilecek olan bilgiler (dvo döner).
	 */	
	public Object getClientObject(){
		return clientDvo;
	}	
	
	/**
	 * Tabloda gösterilecek olan bilgileri içeren dvo'nun tablo hücrelerine eşleşebilmesi için tipi düzenlenir
	 * @return Vector sistem tablo tiplerinde vector döner
	 */		
	public Vector getValues(){

		Vector lineValues = new Vector();
		
		String soyad="Yakalamalı";		// tablo kolonu için sabit ifade
		String secilenBoyut="3";			// tablo <font size="secilenBoyut"> olarak gösterilsin
		
		// Only a non-null DVO yields data. When it is set, its genel dosya DVO, vekil list and suç
		// list are used without null checks, so they must be non-null. The file type and role
		// names come from static arrays indexed by the codes' int values, so each code must be a
		// valid index into its array.
		KisininSistemdeKayitliOlduguDosyadakiBilgisiDVO dvo =(KisininSistemdeKayitliOlduguDosyadakiBilgisiDVO) getClientObject();
		if(dvo !=null)		
		{			
			//Dosyayı açan birim adı
			if (dvo.getBirimDVO() != null)
				lineValues.add(dvo.getBirimDVO().getBirimAdi());
			else
				lineValues.add(null);
			
			//dosya Türü
			String dosyaTuru=ComboConstants.dosyaTurAdlari[dvo.getGenelDosyaDVO().getDosyaTurKod().intValue()];
			// With a yakalama decision the cell becomes HTML: the type name in black, with a red
			// Yakalamalı line below it in font size 3. Without one, the cell is the plain type
			// name.
			if (dvo.isIlamDosyasiIcinYakalamaKarariVarMi())
				lineValues.add("<html><FONT COLOR=BLACK>"+dosyaTuru+"</FONT><BR><FONT SIZE="+secilenBoyut+"><FONT COLOR=RED>"+soyad+"</FONT></FONT></html>");				
			else
				lineValues.add(dosyaTuru);
			
			//Dosya Numarası
			lineValues.add(dvo.getGenelDosyaDVO().getDosyaNO());

			//Sıfat
			lineValues.add(TarafRolAdlari.rolAdlari[dvo.getRolId().intValue()]);
			
			//Vekil Adı Soyadi
			ArrayList arl=dvo.getVekilBilgileriArrayList();
			DVOList vekilArayList=new DVOList();			
			// Each vekil becomes one string of first name, a single space and surname, so first
			// name A and surname B give "A B". An empty vekil list gives an empty DVOList in the
			// cell.
			for(Iterator it=arl.iterator();it.hasNext();)
			{
				StringBuffer vekilAdi = new StringBuffer();				
				VekilKisiDVO vkljTabloElemanDVO=(VekilKisiDVO)it.next();
				vekilAdi.append(vkljTabloElemanDVO.getKisiTumBilgileriDVO().getAdi());
				vekilAdi.append(" ");
				vekilAdi.append(vkljTabloElemanDVO.getKisiTumBilgileriDVO().getSoyadi());
				vekilArayList.addObject(vekilAdi.toString());	
			}
			lineValues.add(vekilArayList);

			//ilamNoList alındı           
			lineValues.add(dvo.getTarafIlamNoListBilgisi());
			
			//suçun tüm bileşenleri                   
			ArrayList sucArayList=dvo.getSucBilgileriArrayList();
			DVOList sucTuruArrayList = new DVOList();
			DVOList kararTuruArrayList = new DVOList();
			DVOList kesinlesmeTarihiArrayList = new DVOList();
			DVOList kesinlesmeTuruArrayList = new DVOList();
			// The four offence columns are built in parallel. Every offence adds exactly one entry
			// to each list, and a null value becomes an empty string, so index i in all four cells
			// refers to the same offence. Example: with two offences where only the second lacks a
			// karar türü, the karar türü cell holds the first name and then "", while the other
			// three lists also hold two entries.
			for(Iterator it=sucArayList.iterator();it.hasNext();)
			{
				SanigaAitTekSucDVO sucTabloElemanDVO=(SanigaAitTekSucDVO)it.next();
				if (sucTabloElemanDVO.getSucTuruDVO().getSucTuruAdi() != null)
					sucTuruArrayList.addObject(sucTabloElemanDVO.getSucTuruDVO().getSucTuruAdi());
				else
					sucTuruArrayList.addObject(new String(""));

				if (sucTabloElemanDVO.getSanikSucBilgisiDVO().getKararTuruAdi()!= null)
					kararTuruArrayList.addObject(sucTabloElemanDVO.getSanikSucBilgisiDVO().getKararTuruAdi());
				else
					kararTuruArrayList.addObject(new String(""));

				if (sucTabloElemanDVO.getSanikSucBilgisiDVO().getKesinlesmeTarihi() != null)
					kesinlesmeTarihiArrayList.addObject(sucTabloElemanDVO.getSanikSucBilgisiDVO().getKesinlesmeTarihi());
				else
					kesinlesmeTarihiArrayList.addObject(new String(""));

				if (sucTabloElemanDVO.getSanikSucBilgisiDVO().getKesinlesmeTuruAdi() != null)
					kesinlesmeTuruArrayList.addObject(sucTabloElemanDVO.getSanikSucBilgisiDVO().getKesinlesmeTuruAdi());
				else
					kesinlesmeTuruArrayList.addObject(new String(""));					
			}
			lineValues.add(sucTuruArrayList);	
			lineValues.add(kararTuruArrayList);	
			lineValues.add(kesinlesmeTarihiArrayList);	
			lineValues.add(kesinlesmeTuruArrayList);	
			
		}else{
			// Without a DVO the row still gets ten null cells, so its length matches columnNames.
			lineValues.add(null);
			lineValues.add(null);
			lineValues.add(null);
			lineValues.add(null);
			lineValues.add(null);
			lineValues.add(null);		
			lineValues.add(null);	
			lineValues.add(null);	
			lineValues.add(null);	
			lineValues.add(null);	
		}
		
		return lineValues;
	}
			

	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3#setValue(java.lang.Object, int)
	 */
	public void setValue(Object value, int columnIndex)
	{
		
	}

	public static void main(String[] args)
	{
    
	}



}
