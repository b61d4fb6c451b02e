/*
 * Carries search criteria as plain fields: the sender's unit ID, dossier type code, year and
 * sequence, then the unit ID, year and sequence on the talimatinAcildigi side, then a start and
 * end timestamp for tarih. Every field may stay null, and the class itself combines, compares or
 * validates none of them. The two dossier groups mirror each other, except that only the sender
 * side has a type code.
 */
package tr.com.ixvivio.uyap.fonk.icra.talimat.dvo;

import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TalimatSorguDVO extends BaseDVO
{
    /**
     * The year and sequence are kept as Strings, so nothing is parsed here and values with leading
     * zeros or blanks pass through exactly as set.
     */
    private String gonderenIcraDairesiBirimID;
    private Integer gonderenDosyaTurKodu;
    private String gonderenDosyaNoYil;
    private String gonderenDosyaNoSira;
    
    /**
     * The receiving group carries no dossier type code, so a filter on type can only apply to the
     * sender side.
     */
    private String talimatinGonderildigiIcraDairesiBirimID;
    private String talimatinAcildigiDosyaNoYil;
    private String talimatinAcildigiDosyaNoSira;
    
    /**
     * Start and end of the date window; nothing here compares them, so an end earlier than the
     * start is stored as given.
     */
    private Timestamp talimatinAcildigiTarihBaslangic;
    private Timestamp talimatinAcildigiTarihSon;

    /**
     * Constructor
     */
    public TalimatSorguDVO()
    {
    }

    /**
     * 
     * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
     * @return [int]
     */
    public int checkFields(ArrayList arg0)
    {
        // Reports zero missing fields and leaves the list untouched, so a query with every
        // criterion null still passes this check.
        return 0;
    }

    public Integer getGonderenDosyaTurKodu()
    {
        return gonderenDosyaTurKodu;
    }

    public Timestamp getTalimatinAcildigiTarihBaslangic()
    {
        return talimatinAcildigiTarihBaslangic;
    }

    public Timestamp getTalimatinAcildigiTarihSon()
    {
        return talimatinAcildigiTarihSon;
    }

    /**
     * The type code is the only criterion typed as Integer; every other dossier number part is a
     * String.
     */
    public void setGonderenDosyaTurKodu(Integer gonderenDosyaTurKodu)
    {
        this.gonderenDosyaTurKodu = gonderenDosyaTurKodu;
    }

    /**
     * Stores the caller's Timestamp reference directly, so later changes to that object show
     * through this query.
     */
    public void setTalimatinAcildigiTarihBaslangic(Timestamp talimatinAcildigiTarihBaslangic)
    {
        this.talimatinAcildigiTarihBaslangic = talimatinAcildigiTarihBaslangic;
    }

    public void setTalimatinAcildigiTarihSon(Timestamp talimatinAcildigiTarihSon)
    {
        this.talimatinAcildigiTarihSon = talimatinAcildigiTarihSon;
    }

    /**
     * @return the gonderenIcraDairesiBirimID
     */
    public String getGonderenIcraDairesiBirimID()
    {
        return gonderenIcraDairesiBirimID;
    }

    /**
     * @return the talimatinGonderildigiIcraDairesiBirimID
     */
    public String getTalimatinGonderildigiIcraDairesiBirimID()
    {
        return talimatinGonderildigiIcraDairesiBirimID;
    }

    /**
     * @param gonderenIcraDairesiBirimID the gonderenIcraDairesiBirimID to set
     */
    public void setGonderenIcraDairesiBirimID(String gonderenIcraDairesiBirimID)
    {
        this.gonderenIcraDairesiBirimID = gonderenIcraDairesiBirimID;
    }

    /**
     * @param talimatinGonderildigiIcraDairesiBirimID the
     *            talimatinGonderildigiIcraDairesiBirimID to set
     */
    public void setTalimatinGonderildigiIcraDairesiBirimID(String talimatinGonderildigiIcraDairesiBirimID)
    {
        this.talimatinGonderildigiIcraDairesiBirimID = talimatinGonderildigiIcraDairesiBirimID;
    }

    public String getGonderenDosyaNoSira()
    {
        return gonderenDosyaNoSira;
    }

    public String getGonderenDosyaNoYil()
    {
        return gonderenDosyaNoYil;
    }

    public String getTalimatinAcildigiDosyaNoSira()
    {
        return talimatinAcildigiDosyaNoSira;
    }

    public String getTalimatinAcildigiDosyaNoYil()
    {
        return talimatinAcildigiDosyaNoYil;
    }

    public void setGonderenDosyaNoSira (String gonderenDosyaNoSira )
    {
        this.gonderenDosyaNoSira = gonderenDosyaNoSira ;
    }

    public void setGonderenDosyaNoYil (String gonderenDosyaNoYil )
    {
        this.gonderenDosyaNoYil = gonderenDosyaNoYil ;
    }

    public void setTalimatinAcildigiDosyaNoSira (String talimatinAcildigiDosyaNoSira )
    {
        this.talimatinAcildigiDosyaNoSira = talimatinAcildigiDosyaNoSira ;
    }

    public void setTalimatinAcildigiDosyaNoYil (String talimatinAcildigiDosyaNoYil )
    {
        this.talimatinAcildigiDosyaNoYil = talimatinAcildigiDosyaNoYil ;
    }

}
