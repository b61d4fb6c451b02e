/*
 * Bundles a file party with its person or institution details and two raw lists, and renders it as
 * a name followed by the role name in parentheses. toString takes the name from the details object
 * when one is set, and otherwise from the shared name of the party object, which must then be a
 * DosyaKisiExtendedDVO. equals compares only the party objects, so instances whose lists or
 * details differ can still be equal.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.yargi.dosyakisi.dvo.DosyaKisiExtendedDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaSucVekilBilgiliTarafDVO extends BaseDVO {

    private KisiKurumBilgileriDVO kisiKurumBilgileriDVO;

    private DosyaKisiDVO dosyaKisiDVO;

    /**
     * These are raw lists with no element type, and the setter keeps the caller's list itself
     * rather than a copy made here.
     */
    private ArrayList sanikSucTuruDVOArrayList;

    private ArrayList vekilArrayList;

    /**
     * Returns zero whatever the fields hold, so any combination of null parts passes.
     */
    public int checkFields(ArrayList alMessages)
    {
        return 0;
    }

    /**
     * @return Returns the sanikSucTuruDVOArrayList.
     */
    public ArrayList getSanikSucTuruDVOArrayList()
    {
        return sanikSucTuruDVOArrayList;
    }

    /**
     * @param sanikSucTuruDVOArrayList
     *            The sanikSucTuruDVOArrayList to set.
     */
    public void setSanikSucTuruDVOArrayList(ArrayList sanikSucTuruDVOArrayList)
    {
        this.sanikSucTuruDVOArrayList = sanikSucTuruDVOArrayList;
    }

    /**
     * @return Returns the dosyaKisiDVO.
     */
    public DosyaKisiDVO getDosyaKisiDVO()
    {
        return dosyaKisiDVO;
    }

    /**
     * @param dosyaKisiDVO
     *            The dosyaKisiDVO to set.
     */
    public void setDosyaKisiDVO(DosyaKisiDVO dosyaKisiDVO)
    {
        this.dosyaKisiDVO = dosyaKisiDVO;
    }

    /**
     * @return Returns the vekilArrayList.
     */
    public ArrayList getVekilArrayList()
    {
        return vekilArrayList;
    }

    /**
     * @param vekilArrayList
     *            The vekilArrayList to set.
     */
    public void setVekilArrayList(ArrayList vekilArrayList)
    {
        this.vekilArrayList = vekilArrayList;
    }

    /**
     * @return Returns the kisiKurumBilgileriDVO.
     */
    public KisiKurumBilgileriDVO getKisiKurumBilgileriDVO() {
        return kisiKurumBilgileriDVO;
    }

    /**
     * @param kisiKurumBilgileriDVO The kisiKurumBilgileriDVO to set.
     */
    public void setKisiKurumBilgileriDVO(KisiKurumBilgileriDVO kisiKurumBilgileriDVO) {
        this.kisiKurumBilgileriDVO = kisiKurumBilgileriDVO;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Builds "name(role)" with no space before the parenthesis. The role is
        // TarafRolAdlari.ADLAR indexed by dosyaKisiDVO's tarafRolu. In every branch, dosyaKisiDVO
        // must be set and tarafRolu must be a valid index.
        if (getKisiKurumBilgileriDVO() != null) {
            // turu 0: kisi, otherwise kurum
            if (getKisiKurumBilgileriDVO().getTuru().intValue() == 0) {
                // Each part is appended only when it is non-null. Given name A with a null family
                // name yields "A(role)", while a null given name with family name B yields "
                // B(role)" with a leading space. getKisiTumDVO and getTuru must return non-null
                // values for this branch to run.
                String sonuc = "";
                if (getKisiKurumBilgileriDVO().getKisiTumDVO().getAdi() != null) {
                    sonuc = new StringBuffer().append(sonuc).append(
                                getKisiKurumBilgileriDVO().getKisiTumDVO().getAdi()).toString();
                }

                if (getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi() != null) {
                    sonuc = new StringBuffer().append(sonuc).append(" ").append(
                                getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi()).toString();
                }

                sonuc = new StringBuffer().append(sonuc).append("(").append(TarafRolAdlari.ADLAR[getDosyaKisiDVO().getTarafRolu().intValue()]).append(")")
                        .toString();

                return sonuc;
            } else {
                String sonuc = "";

                // A null institution name leaves only the role, as "(role)"; getKurumDVO must not
                // be null.
                if (getKisiKurumBilgileriDVO().getKurumDVO().getKurumAdi() != null)

                    sonuc = new StringBuffer().append(sonuc).append(
                                getKisiKurumBilgileriDVO().getKurumDVO().getKurumAdi()).toString();

                sonuc = new StringBuffer().append(sonuc).append("(").append(TarafRolAdlari.ADLAR[getDosyaKisiDVO().getTarafRolu().intValue()]).append(")")
                        .toString();

                return sonuc;
            }
        } else {

            // The cast throws ClassCastException unless dosyaKisiDVO is a DosyaKisiExtendedDVO. A
            // null shared name makes this branch return null with no role appended, while the
            // other two branches return text.
            String sonuc = ((DosyaKisiExtendedDVO) getDosyaKisiDVO()).getOrtakAd();

            if (sonuc != null)
                sonuc = new StringBuffer().append(sonuc).append("(").append(TarafRolAdlari.ADLAR[getDosyaKisiDVO().getTarafRolu().intValue()]).append(")")
                        .toString();

            return sonuc;
        }

    }
    

    /**
     * Equality rests on dosyaKisiDVO alone, and the result is false whenever either side's
     * dosyaKisiDVO is null, even when obj is this same instance.
     */
    public boolean equals(Object obj) {
      	// instanceof is false for null, so equals(null) returns false, while instances of
      	// subclasses pass this test.
      	if (! (obj instanceof DosyaSucVekilBilgiliTarafDVO))
			return false;

		DosyaSucVekilBilgiliTarafDVO ds = (DosyaSucVekilBilgiliTarafDVO)obj;

		if (dosyaKisiDVO != null && ds.dosyaKisiDVO != null)
			return dosyaKisiDVO.equals(ds.getDosyaKisiDVO());
		else
			return false;

    }
    

}
