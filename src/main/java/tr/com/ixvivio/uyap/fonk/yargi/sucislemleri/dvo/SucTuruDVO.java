/*
 * Describes one offence type: its id, name, related law article, law type code and name,
 * limitation period in years and months, routing strings, a series of String flags, two boolean
 * flags and min/max ratios. Identity is the offence-type id alone: equals and hashCode both read
 * sucTuruId, so two instances with the same id match in hash-based collections whatever their
 * other fields hold. toString joins the name, law type name and article for display, and clone
 * defers to the superclass.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Silences unchecked warnings for the class, such as those from the raw ArrayList parameter of
 * checkFields.
 */
@SuppressWarnings({"unchecked"})
public class SucTuruDVO extends BaseDVO implements Cloneable
{
    private BigDecimal sucTuruId = null;
    private String sucTuruAdi = null;
    private String ilgiliKanunMaddesi = null;
    // Flags like this one are kept as Strings rather than booleans, and no value is checked here.
    private String onOdemeyeTabi = null;
    private String tktKanunTipiKodu = null;
    private String tktKanunTipiAdi = null;
    // The limitation period is split into separate month and year Integers, and either may be null
    // when unset.
    private Integer davaZamanAsimAy = null;
    private Integer davaZamanAsimYil = null;
    private String gidecegi_yargitay_birim_id=null;
    private String acilabilecegi_bltr2_1=null;
    private String acilabilecegi_bltr2_2=null;
    private String acilabilecegi_bltr2_3=null;
    private String kanun_aciklamasi=null;
    private String destekleyici_madde =null;
    private String yururlukte =null;
    private String yargitayMasaBirimiId =null;
    
    // Primitive booleans start as false and, unlike the String flags, can never be null.
    private boolean eklenebilirSucMu = false;
    private boolean kayitliSucMu = false;
    private String sucTuruUzmanlik=null;
    private String mahkemeUzmanlik=null;
    private String sikayeteTabii = null;
    private String idariParaCezasi = null;
    private String sucustu3005 = null;
    private String sahsiDava = null;
    // Each ratio bound is stored as two Integers, pay and payda. Nothing here combines them or
    // divides, so a zero or null payda is stored as given.
    private Integer minOranPay = null;
    private Integer minOranPayda = null;
    private Integer maxOranPay = null;
    private Integer maxOranPayda = null;
    private String destekTipi =  null;
    private String cezaKararnamesi =  null;
    private String taksirli=null;
    private String cezasiTecilEdilebilir=null;
    private String sucGrubu=null;

    // Returns 0 without reading the list or any field.
    public int checkFields(ArrayList sucTuruMevzuatlarArrayList)
    {
        return 0;
    }

    public String getIlgiliKanunMaddesi()
    {
        return ilgiliKanunMaddesi;
    }

    public String getOnOdemeyeTabi()
    {
        return onOdemeyeTabi;
    }

    public String getSucTuruAdi()
    {
        return sucTuruAdi;
    }

    public BigDecimal getSucTuruId()
    {
        return sucTuruId;
    }

    public String getTktKanunTipiKodu()
    {
        return tktKanunTipiKodu;
    }

    public void setIlgiliKanunMaddesi(String ilgiliKanunMaddesi)
    {
        this.ilgiliKanunMaddesi = ilgiliKanunMaddesi;
    }

    public void setOnOdemeyeTabi(String onOdemeyeTabi)
    {
        this.onOdemeyeTabi = onOdemeyeTabi;
    }

    public void setSucTuruAdi(String sucTuruAdi)
    {
        this.sucTuruAdi = sucTuruAdi;
    }

    public void setSucTuruId(BigDecimal sucTuruId)
    {
        this.sucTuruId = sucTuruId;
    }

    public void setTktKanunTipiKodu(String tktKanunTipiKodu)
    {
        this.tktKanunTipiKodu = tktKanunTipiKodu;
    }

    public String toString()
    {
        // String concatenation turns null parts into the text "null". With name A, law type name B
        // and article C the result is "A-B C"; with the article unset it is "A-B null".
        StringBuffer s = new StringBuffer(getSucTuruAdi() + "-" + getTktKanunTipiAdi() + " " + getIlgiliKanunMaddesi());
        return s.toString();
    }

    // Equality ignores every field except sucTuruId. A null argument, or one of another class,
    // gives false because instanceof fails.
    public boolean equals(Object object)
    {
        if (!(object instanceof SucTuruDVO))
            return false;
        // BigDecimal.equals also compares scale, so ids 7 and 7.0 are unequal. This object's
        // sucTuruId must be non-null, since equals is called on it.
        return sucTuruId.equals(((SucTuruDVO)object).sucTuruId);
    }

    public Integer getDavaZamanAsimAy()
    {
        return davaZamanAsimAy;
    }

    public Integer getDavaZamanAsimYil()
    {
        return davaZamanAsimYil;
    }

    public void setDavaZamanAsimAy(Integer davaZamanAsimAy)
    {
        this.davaZamanAsimAy = davaZamanAsimAy;
    }

    public void setDavaZamanAsimYil(Integer davaZamanAsimYil)
    {
        this.davaZamanAsimYil = davaZamanAsimYil;
    }

    // Implementing Cloneable lets Object.clone, when the superclass chain reaches it, copy fields
    // instead of throwing CloneNotSupportedException. Such a copy is shallow, but the fields here
    // are Strings, BigDecimals, Integers and booleans, all immutable, so the shared references
    // cannot be changed through either object.
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    public String getTktKanunTipiAdi()
    {
        return tktKanunTipiAdi;
    }

    public void setTktKanunTipiAdi(String tktKanunTipiAdi)
    {
        this.tktKanunTipiAdi = tktKanunTipiAdi;
    }
    
   


    public String getAcilabilecegi_bltr2_1()
    {
        return acilabilecegi_bltr2_1;
    }

    public String getAcilabilecegi_bltr2_2()
    {
        return acilabilecegi_bltr2_2;
    }

    public String getAcilabilecegi_bltr2_3()
    {
        return acilabilecegi_bltr2_3;
    }

    public String getDestekleyici_madde()
    {
        return destekleyici_madde;
    }

    public String getGidecegi_yargitay_birim_id()
    {
        return gidecegi_yargitay_birim_id;
    }

    public String getKanun_aciklamasi()
    {
        return kanun_aciklamasi;
    }

    public String getYururlukte()
    {
        return yururlukte;
    }

    public void setAcilabilecegi_bltr2_1(String acilabilecegi_bltr2_1)
    {
        this.acilabilecegi_bltr2_1 = acilabilecegi_bltr2_1;
    }

    public void setAcilabilecegi_bltr2_2(String acilabilecegi_bltr2_2)
    {
        this.acilabilecegi_bltr2_2 = acilabilecegi_bltr2_2;
    }

    public void setAcilabilecegi_bltr2_3(String acilabilecegi_bltr2_3)
    {
        this.acilabilecegi_bltr2_3 = acilabilecegi_bltr2_3;
    }

    public void setDestekleyici_madde(String destekleyici_madde)
    {
        this.destekleyici_madde = destekleyici_madde;
    }

    public void setGidecegi_yargitay_birim_id(String gidecegi_yargitay_birim_id)
    {
        this.gidecegi_yargitay_birim_id = gidecegi_yargitay_birim_id;
    }

    public void setKanun_aciklamasi(String kanun_aciklamasi)
    {
        this.kanun_aciklamasi = kanun_aciklamasi;
    }

    public void setYururlukte(String yururlukte)
    {
        this.yururlukte = yururlukte;
    }
    public String getYargitayMasaBirimiId()
    {
        return yargitayMasaBirimiId;
    }

    public void setYargitayMasaBirimiId(String yargitayMasaBirimiId)
    {
        this.yargitayMasaBirimiId = yargitayMasaBirimiId;
    }

    public boolean isEklenebilirSucMu()
    {
        return eklenebilirSucMu;
    }

    public void setEklenebilirSucMu(boolean eklenebilirSucMu)
    {
        this.eklenebilirSucMu = eklenebilirSucMu;
    }

     public boolean isKayitliSucMu()
    {
        return kayitliSucMu;
    }

    public void setKayitliSucMu(boolean kayitliSucMu)
    {
        this.kayitliSucMu = kayitliSucMu;
    }
    public String getMahkemeUzmanlik()
    {
        return mahkemeUzmanlik;
    }

    public String getSucTuruUzmanlik()
    {
        return sucTuruUzmanlik;
    }

    public void setMahkemeUzmanlik(String mahkemeUzmanlik)
    {
        this.mahkemeUzmanlik = mahkemeUzmanlik;
    }

    public void setSucTuruUzmanlik(String sucTuruUzmanlik)
    {
        this.sucTuruUzmanlik = sucTuruUzmanlik;
    }

    public String getIdariParaCezasi()
    {
        return idariParaCezasi;
    }

    public String getSikayeteTabii()
    {
        return sikayeteTabii;
    }

    public String getSucustu3005()
    {
        return sucustu3005;
    }

    public void setIdariParaCezasi(String idariParaCezasi)
    {
        this.idariParaCezasi = idariParaCezasi;
    }

    public void setSikayeteTabii(String sikayeteTabii)
    {
        this.sikayeteTabii = sikayeteTabii;
    }

    public void setSucustu3005(String sucustu3005)
    {
        this.sucustu3005 = sucustu3005;
    }

    public Integer getMaxOranPay()
    {
        return maxOranPay;
    }

    public Integer getMaxOranPayda()
    {
        return maxOranPayda;
    }

    public Integer getMinOranPay()
    {
        return minOranPay;
    }

    public Integer getMinOranPayda()
    {
        return minOranPayda;
    }

    public String getSahsiDava()
    {
        return sahsiDava;
    }

    public void setMaxOranPay(Integer maxOranPay)
    {
        this.maxOranPay = maxOranPay;
    }

    public void setMaxOranPayda(Integer maxOranPayda)
    {
        this.maxOranPayda = maxOranPayda;
    }

    public void setMinOranPay(Integer minOranPay)
    {
        this.minOranPay = minOranPay;
    }

    public void setMinOranPayda(Integer minOranPayda)
    {
        this.minOranPayda = minOranPayda;
    }

    public void setSahsiDava(String sahsiDava)
    {
        this.sahsiDava = sahsiDava;
    }

    public String getDestekTipi()
    {
        return destekTipi;
    }

    public void setDestekTipi(String destekTipi)
    {
        this.destekTipi = destekTipi;
    }

    public String getCezaKararnamesi()
    {
        return cezaKararnamesi;
    }

    public void setCezaKararnamesi(String cezaKararnamesi)
    {
        this.cezaKararnamesi = cezaKararnamesi;
    }
    public int hashCode()
    {
           // Matches equals: equal ids give equal hashes, and BigDecimal.hashCode depends on scale
           // just as its equals does. The value is read through the getter, so sucTuruId must be
           // non-null.
           return getSucTuruId().hashCode();
    }
    public String getTaksirli()
    {
        return taksirli;
    }

    public void setTaksirli(String taksirli)
    {
        this.taksirli = taksirli;
    }

    public String getCezasiTecilEdilebilir()
    {
        return cezasiTecilEdilebilir;
    }

    public void setCezasiTecilEdilebilir(String cezasiTecilEdilebilir)
    {
        this.cezasiTecilEdilebilir = cezasiTecilEdilebilir;
    }

    public String getSucGrubu()
    {
        return sucGrubu;
    }

    public void setSucGrubu(String sucGrubu)
    {
        this.sucGrubu = sucGrubu;
    }
}
