/*
 * Collects pending edits to ceza turu rows in three collections: a set of rows to delete, and
 * ordered lists of rows to update and to add, each row a CezaTurleriKayitTableDVO. It also carries
 * an old and a new yururluk tarihi with a flag saying whether it changed. Helpers search and prune
 * the update and add lists, and two more stamp a new yururluk tarihi on every row of one list.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CezaTurleriDuzenlemeDVO extends BaseDVO {

	/**
	 * A HashSet, so a row added twice is kept once, as judged by the row's equals and hashCode; 20
	 * is only the starting capacity.
	 */
	private HashSet silmeListesi = new HashSet(20);
	private LinkedList guncellemeListesi = new LinkedList();
	private LinkedList eklemeListesi = new LinkedList();
	private String yeniYururlukTarihi = null; 
	private String eskiYururlukTarihi = null;
	private boolean yururlukTarihiDegisti = false;
	
	public int checkFields(ArrayList arg0) {
		return 0;
	}
	
	public CezaTurleriDuzenlemeDVO(){
		super();
	}

	/**
	 * Empties the three collections but leaves both dates and the changed flag as they are.
	 */
	public void clear(){
		silmeListesi.clear();
		guncellemeListesi.clear();
		eklemeListesi.clear();
	}
	
	public LinkedList getEklemeListesi() {
		return eklemeListesi;
	}

	public LinkedList getGuncellemeListesi() {
		return guncellemeListesi;
	}

	public HashSet getSilmeListesi() {
		return silmeListesi;
	}
	
	public CezaTurleriKayitTableDVO guncellemeListesindeVarsaGetir(BigDecimal cezaTuruDVOid){
		return listedeVarsaGetir(guncellemeListesi.iterator(), cezaTuruDVOid);
	}
	
	/**
	 * Removes at most the first row whose suc turu ceza turu id equals the argument; this compares
	 * getSucTuruCezaTuruId, while the Getir lookups compare getCezaTuruId.
	 */
	public void guncellemeListesindeVarsaSil(BigDecimal cezaTuruDVOid){		
		Iterator iter = guncellemeListesi.iterator();
		while(iter.hasNext()){
			CezaTurleriKayitTableDVO ctktDVO = (CezaTurleriKayitTableDVO) iter.next();			
			if(ctktDVO.getSucTuruCezaTuruDVO().getSucTuruCezaTuruId().equals(cezaTuruDVOid)){
				iter.remove();
				return;
			}
		}
		return;
	}

	/**
	 * Returns the first row whose ceza turu id equals the argument, or null when none matches; the
	 * row's id is the receiver of equals, so a null argument never matches.
	 */
	private CezaTurleriKayitTableDVO listedeVarsaGetir(Iterator iter, BigDecimal cezaTuruDVOid){
		while(iter.hasNext()){
			CezaTurleriKayitTableDVO ctktDVO = (CezaTurleriKayitTableDVO) iter.next();
			if(ctktDVO.getSucTuruCezaTuruDVO().getCezaTuruId().equals(cezaTuruDVOid)){
				return ctktDVO;
			}
		}
		return null;
	}
	
	public CezaTurleriKayitTableDVO eklemeListesindeVarsaGetir(BigDecimal cezaTuruDVOid){
		return listedeVarsaGetir(eklemeListesi.iterator(), cezaTuruDVOid);		
	}
	
	/**
	 * Unlike guncellemeListesindeVarsaSil, this keeps scanning and removes every row equal to the
	 * argument, using the row's equals.
	 */
	public void eklemeListesindenSil(CezaTurleriKayitTableDVO ctktDVO){
		Iterator iter = eklemeListesi.iterator();
		while(iter.hasNext()){
			CezaTurleriKayitTableDVO tmpDVO = (CezaTurleriKayitTableDVO) iter.next();
			if(tmpDVO.equals(ctktDVO)){
				iter.remove();
			}
		}		
	}

	/**
	 * @param linkedList
	 */
	public void setEklemeListesi(LinkedList linkedList) {
		eklemeListesi = linkedList;
	}

	/**
	 * @param linkedList
	 */
	public void setGuncellemeListesi(LinkedList linkedList) {
		guncellemeListesi = linkedList;
	}

	/**
	 * @param linkedList
	 */
	public void setSilmeListesi(HashSet linkedList) {
		silmeListesi = linkedList;
	}

	public boolean isYururlukTarihiDegisti() {
		return yururlukTarihiDegisti;
	}

	/**
	 * @param b
	 */
	public void setYururlukTarihiDegisti(boolean b) {
		yururlukTarihiDegisti = b;
	}

	public String getEskiYururlukTarihi() {
		return eskiYururlukTarihi;
	}

	public String getYeniYururlukTarihi() {
		return yeniYururlukTarihi;
	}

	/**
	 * @param string
	 */
	public void setEskiYururlukTarihi(String string) {
		eskiYururlukTarihi = string;
	}

	/**
	 * @param string
	 */
	public void setYeniYururlukTarihi(String string) {
		yeniYururlukTarihi = string;
	}
	
	/**
	 * Converts the string with Convert.toDate once per row and sets the result as that row's
	 * yururluk tarihi; rows already in the list change in place, and rows added later are not
	 * touched.
	 */
	public void eklemeListesiYururlukTarihiGuncelle(String yartar){
		Iterator iter = eklemeListesi.iterator();
		
		while(iter.hasNext()){
			CezaTurleriKayitTableDVO ctktDVO = (CezaTurleriKayitTableDVO) iter.next();
			ctktDVO.getSucTuruCezaTuruDVO().setYururlukTarihi(Convert.toDate(yartar));
		}
	}
	
	public void guncellemeListesiYururlukTarihiGuncelle(String yartar){
		Iterator iter = guncellemeListesi.iterator();
		
		while(iter.hasNext()){
			CezaTurleriKayitTableDVO ctktDVO = (CezaTurleriKayitTableDVO) iter.next();
			ctktDVO.getSucTuruCezaTuruDVO().setYururlukTarihi(Convert.toDate(yartar));
		}
	}
	
}
