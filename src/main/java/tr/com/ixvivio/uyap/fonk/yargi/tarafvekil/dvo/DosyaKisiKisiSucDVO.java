/*
 * Extends TarafGetirParametreDVO with an address switch, a string filter and a person or
 * institution switch that starts true. toString reads dosyaKisiId and the two info switches
 * through inherited getters, so none of the three fields declared here appear in its text.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

public class DosyaKisiKisiSucDVO extends TarafGetirParametreDVO {
    private boolean adresBilgisiGetir = false;
    /**
     * Unlike the two switches, this is a String that starts null, so an unset value stays distinct
     * from any text a caller stores.
     */
    private String kesinlesenSuclariGetir= null;
    private boolean kisiKurumBilgileriGelsin = true;

    /**
     * Returns zero whatever the fields hold, so no parameter is required here.
     */
    public int checkFields(java.util.ArrayList alMessages) {
        return 0;
    }

    /**
     * Nesnenin metinsel karsiligini bize verir.
     */
    public String toString() {
       // Labels are followed by String.valueOf values, so a null dosyaKisiId prints as the text
       // null.
       return new StringBuffer()
       .append("dosyaKisiId : ")
       .append(String.valueOf(getDosyaKisiId()))
       .append(" Su\u00e7 isteniyor: ")
       .append(String.valueOf(isSucBilgisiIsteniyor()))
       .append(" Vekil bilgisi isteniyor : ")
       .append(String.valueOf(isVekilBilgisiIsteniyor()))
       .toString();
    }

	public boolean isAdresBilgisiGetir() {
		return adresBilgisiGetir;
	}

	public void setAdresBilgisiGetir(boolean adresBilgisiGetir) {
		this.adresBilgisiGetir = adresBilgisiGetir;
	}

   public String getKesinlesenSuclariGetir()
   {
   	return kesinlesenSuclariGetir;
   }
   public void setKesinlesenSuclariGetir(java.lang.String kesinlesenSuclariGetir)
   {
   	this.kesinlesenSuclariGetir=kesinlesenSuclariGetir;
   }
	public boolean isKisiKurumBilgileriGelsin() {
		return kisiKurumBilgileriGelsin;
	}

	public void setKisiKurumBilgileriGelsin(boolean kisiKurumBilgileriGelsin) {
		this.kisiKurumBilgileriGelsin = kisiKurumBilgileriGelsin;
	}
}
