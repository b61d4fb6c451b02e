/*
 * Holds one address record made of numeric ids, Integer codes and text fields, filled and read
 * through plain accessors. Equality is field by field: equals runs each compared field through the
 * null-aware helper aynimi and stops at the first difference. The descriptive fields
 * adresTuruAciklama, ilAdi and ilceAdi are left out of that comparison, so two objects that differ
 * only in them are equal. checkFields reports no problems.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SablonAdresDVO extends BaseDVO
{
    /**
     * Every field is package-private with an explicit null default, so classes in this package can
     * reach the fields without the accessors.
     */
    BigDecimal adresID = null;
    String adresTuru = null;
    String adresTuruAciklama = null;;
    /**
     * The codes are boxed Integers, so an unset code stays null rather than 0, and aynimi compares
     * them with Integer.equals.
     */
    Integer ilKodu = null;
    String ilAdi = null;
    String ilceAdi = null;;
    Integer ilceKodu = null;
    String postaKodu = null;
    String adres = null;
    String telefon = null;
    String cepTelefon = null;
    /**
     * equals compares this field with BigDecimal.equals, so a value stored as 3 and one stored as
     * 3.0 make the objects unequal. The same holds for adresID.
     */
    BigDecimal kisiKurumID = null;;
    String faks = null;

    public SablonAdresDVO()
    {
    }

    public int checkFields(ArrayList errorList)
    {
        return 0;
    }

    public String getAdres()
    {
        return adres;
    }

    public BigDecimal getAdresID()
    {
        return adresID;
    }

    public String getAdresTuru()
    {
        return adresTuru;
    }

    public String getCepTelefon()
    {
        return cepTelefon;
    }

    public String getFaks()
    {
        return faks;
    }

    public Integer getIlceKodu()
    {
        return ilceKodu;
    }

    public Integer getIlKodu()
    {
        return ilKodu;
    }

    public BigDecimal getKisiKurumID()
    {
        return kisiKurumID;
    }

    public String getPostaKodu()
    {
        return postaKodu;
    }

    public String getTelefon()
    {
        return telefon;
    }

    public void setAdres(String adres)
    {
        this.adres = adres;
    }

    public void setAdresID(BigDecimal adresID)
    {
        this.adresID = adresID;
    }

    public void setAdresTuru(String adresTuru)
    {
        this.adresTuru = adresTuru;
    }

    public void setCepTelefon(String cepTelefon)
    {
        this.cepTelefon = cepTelefon;
    }

    public void setFaks(String faks)
    {
        this.faks = faks;
    }

    public void setIlceKodu(Integer ilceKodu)
    {
        this.ilceKodu = ilceKodu;
    }

    public void setIlKodu(Integer ilKodu)
    {
        this.ilKodu = ilKodu;
    }

    public void setKisiKurumID(BigDecimal kisiKurumID)
    {
        this.kisiKurumID = kisiKurumID;
    }

    public void setPostaKodu(String postaKodu)
    {
        this.postaKodu = postaKodu;
    }

    public void setTelefon(String telefon)
    {
        this.telefon = telefon;
    }

    /**
     * Null-aware equality used by equals. Two nulls count as the same, and a null against a value
     * counts as different. Otherwise the left value's equals decides.
     */
    public static boolean aynimi(Object lhs, Object rhs)
    {
        if (lhs == null && rhs == null)
        {
            return true;
        }
        else if (lhs == null && rhs != null)
        {
            return false;
        }
        else if (lhs != null && rhs == null)
        {
            return false;
        }
        else if (lhs != null && rhs != null)
        {

            return lhs.equals(rhs) ? true : false;
        }
        else return true;
    }

    public boolean equals(Object o)
    {
        try
        {
            // For an argument of any other class the cast throws ClassCastException, and the catch
            // below turns that into false.
            SablonAdresDVO dvo = (SablonAdresDVO) o;

            // The checks run in a fixed order and return at the first mismatch. A field added to
            // the class needs a matching check here if it should count toward equality.
            if (!aynimi(this.getAdres(), dvo.getAdres()))
            {
                return false;
            }
            if (!aynimi(this.getAdresID(), dvo.getAdresID()))
            {
                return false;
            }
            if (!aynimi(this.getAdresTuru(), dvo.getAdresTuru()))
            {
                return false;
            }
            if (!aynimi(this.getCepTelefon(), dvo.getCepTelefon()))
            {
                return false;
            }
            if (!aynimi(this.getFaks(), dvo.getFaks()))
            {
                return false;
            }
            if (!aynimi(this.getIlceKodu(), dvo.getIlceKodu()))
            {
                return false;
            }
            if (!aynimi(this.getIlKodu(), dvo.getIlKodu()))
            {
                return false;
            }
            if (!aynimi(this.getKisiKurumID(), dvo.getKisiKurumID()))
            {
                return false;
            }
            if (!aynimi(this.getPostaKodu(), dvo.getPostaKodu()))
            {
                return false;
            }
            if (!aynimi(this.getTelefon(), dvo.getTelefon()))
            {
                return false;
            }
        }
        catch (ClassCastException e)
        {
            return false;
        }
        // Reached only when all ten compared fields match.
        return true;
    }

    /**
     * @return Field adresTuruAciklama
     */
    public String getAdresTuruAciklama()
    {
        return adresTuruAciklama;
    }

    /**
     * @return Field ilAdi
     */
    public String getIlAdi()
    {
        return ilAdi;
    }

    /**
     * @return Field ilceAdi
     */
    public String getIlceAdi()
    {
        return ilceAdi;
    }

    /**
     * @param adresTuruAciklama set field adresTuruAciklama.
     */
    public void setAdresTuruAciklama(String adresTuruAciklama)
    {
        this.adresTuruAciklama = adresTuruAciklama;
    }

    /**
     * @param ilAdi set field ilAdi.
     */
    public void setIlAdi(String ilAdi)
    {
        this.ilAdi = ilAdi;
    }

    /**
     * @param ilceAdi set field ilceAdi.
     */
    public void setIlceAdi(String ilceAdi)
    {
        this.ilceAdi = ilceAdi;
    }

}
