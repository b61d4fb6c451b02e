/*
 * Accumulates amounts into a summary. dvoDoldur is called once per amount and sorts it into one of
 * two buckets: an expense bucket, or the receivable total plus an interest bucket. Entries that
 * share a name are merged. getAlacakKalemleriOzetBilgisi then turns the collected totals into a
 * list of HesapBilgileriTableDVO rows. Each bucket keeps a name list and an amount list in
 * parallel, created together and grown together by dvoDoldur, so index i in one belongs to index i
 * in the other.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AlacakKalemleriOzetBilgisiDVO extends BaseDVO
{
	public BigDecimal toplamAlacak;
	public ArrayList faizTutarlariArrayList;
	public ArrayList faizIsimleriArrayList;
	public ArrayList masrafTutarlariArrayList;
	public ArrayList masrafIsimleriArrayList;

    public AlacakKalemleriOzetBilgisiDVO() {
    }

    public int checkFields(ArrayList nullFieldNames)
    {
        return 0;
    }

    public void dvoDoldur(BigDecimal tutar, String faizOran, String faizAdi, BigDecimal faizTutar, String masrafAdi,String masrafAdiAlternatif) {

		/**
		 * Faiz orani ve faiz adi yoksa tutar masraf olarak, varsa toplam alacaga
		 * eklenir ve faiz tutari ayni isimli faiz altinda toplanir.
		 */
		if(faizOran == null && faizAdi == null){//Masraf'i dolduruyoruz

			// Both expense lists are created together on first use, so testing one covers the
			// other.
			if(masrafTutarlariArrayList == null){
				masrafTutarlariArrayList = new ArrayList();
				masrafIsimleriArrayList = new ArrayList();
			}

			for(int i=0; i<masrafIsimleriArrayList.size(); i++){
				//Daha once eklendi ise
				String masrafAdiTemp = (String)masrafIsimleriArrayList.get(i);
				// An existing row matches on either name. For example, amount 10 with name X, then
				// amount 5 with masrafAdi null and alternative X, leaves one row X totalling 15.
				if(masrafAdiTemp.equals(masrafAdi) || masrafAdiTemp.equals(masrafAdiAlternatif)){
					BigDecimal masrafTutarTemp = (BigDecimal)masrafTutarlariArrayList.get(i);
					masrafTutarTemp = masrafTutarTemp.add(tutar);
					masrafTutarlariArrayList.set(i,masrafTutarTemp);
					return;
				}
			}
			//Daha eklenmemis ise
			masrafTutarlariArrayList.add(tutar);
			// A new expense row is labelled with masrafAdi when given, otherwise with
			// masrafAdiAlternatif.
			if(masrafAdi != null)
				masrafIsimleriArrayList.add(masrafAdi);
			else
				masrafIsimleriArrayList.add(masrafAdiAlternatif);
			
			return;
		}
		// Only amounts that have an interest rate or name reach this point, and the total starts
		// from zero on first use.
		if (toplamAlacak == null)
		{
			toplamAlacak = new BigDecimal(0);
		}
		// tutar must not be null here, since BigDecimal.add throws on a null argument.
		toplamAlacak = toplamAlacak.add(tutar);
		if(faizTutarlariArrayList == null){
			faizTutarlariArrayList = new ArrayList();
			faizIsimleriArrayList = new ArrayList();
		}

		for(int i=0; i<faizIsimleriArrayList.size(); i++){//Daha once eklendi ise
			String faizAdiTemp = (String)faizIsimleriArrayList.get(i);
			// A row matches by interest name or by the label "%" plus the rate. So rate "9" merges
			// into a row "%9" made by an earlier call with that rate, even under a different
			// faizAdi.
			if(faizAdiTemp.equals(faizAdi) || faizAdiTemp.equals("%"+faizOran)){
				BigDecimal faizTutarTemp = (BigDecimal)faizTutarlariArrayList.get(i);
				// A null faizTutar leaves the row's interest unchanged, although tutar was still
				// added to toplamAlacak above.
				if(faizTutar != null)
					faizTutarTemp = faizTutarTemp.add(faizTutar);
				faizTutarlariArrayList.set(i,faizTutarTemp);
				return;
			}
		}

		// A missing interest amount starts the row at zero, so the row still appears in the
		// summary.
		if(faizTutar != null)
			faizTutarlariArrayList.add(faizTutar);
		else
			faizTutarlariArrayList.add(new BigDecimal(0));

		// The row is labelled "%" plus the rate whenever a rate is given; the interest name is
		// used only when the rate is null.
		if(faizOran == null){
			faizIsimleriArrayList.add(faizAdi);
		}else{
			faizIsimleriArrayList.add("%" +faizOran);
		}
    }

    /**
     * Builds rows in a fixed order. The receivable total comes first, labelled Toplam Alacak.
     * Interest rows follow, then expense rows, each in the order dvoDoldur first added them.
     */
    public ArrayList getAlacakKalemleriOzetBilgisi(){
		ArrayList summaryDVO = new ArrayList();
		double toplamTutar = 0.0;
		HesapBilgileriTableDVO tempHesapBilDVO = new HesapBilgileriTableDVO();
		// With nothing collected every check fails and an empty list is returned, never null.
		if(toplamAlacak != null){
			tempHesapBilDVO.setTutar(toplamAlacak);
			tempHesapBilDVO.setAciklama("Toplam Alacak");
			summaryDVO.add(tempHesapBilDVO);
			toplamTutar = toplamTutar + toplamAlacak.doubleValue();
		}
		if(faizTutarlariArrayList != null){
			for(int i=0;i<faizTutarlariArrayList.size(); i++){
				HesapBilgileriTableDVO hesapBilgileriTableDVO = new HesapBilgileriTableDVO();
				BigDecimal tempFaizTutari = (BigDecimal)faizTutarlariArrayList.get(i);
				String tempFaizIsim = (String)faizIsimleriArrayList.get(i);
				hesapBilgileriTableDVO.setTutar(tempFaizTutari);
				hesapBilgileriTableDVO.setAciklama(tempFaizIsim);
				summaryDVO.add(hesapBilgileriTableDVO);
				toplamTutar = toplamTutar + tempFaizTutari.doubleValue();
			}
		}
		if(masrafTutarlariArrayList != null){
			for(int i=0;i<masrafTutarlariArrayList.size(); i++){
				HesapBilgileriTableDVO hesapBilgileriTableDVO = new HesapBilgileriTableDVO();
				BigDecimal tempMasrafTutari = (BigDecimal)masrafTutarlariArrayList.get(i);
				String tempMasrafIsim = (String)masrafIsimleriArrayList.get(i);
				hesapBilgileriTableDVO.setTutar(tempMasrafTutari);
				hesapBilgileriTableDVO.setAciklama(tempMasrafIsim);
				summaryDVO.add(hesapBilgileriTableDVO);
				toplamTutar = toplamTutar + tempMasrafTutari.doubleValue();
			}
		}
		return summaryDVO;
    }
}
