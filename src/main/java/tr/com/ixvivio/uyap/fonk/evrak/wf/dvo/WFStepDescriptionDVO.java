/*
 * Holds the display data for one workflow step, such as the names of its starter and sender, its
 * file number, type, priority, status and timestamps. It turns the raw codes into Turkish labels.
 * getLongDescription builds one "label : value" line for each non-null field, and getHTML wraps
 * each of those lines in a table row. Equality is decided only by the stored wfid and wfstepid
 * text.
 */
package tr.com.ixvivio.uyap.fonk.evrak.wf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.StringTokenizer;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDateUtil;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DvoValueConverter;

/**
 * Ids and timestamps are held as strings and converted through DvoValueConverter and EvrakDateUtil on
 * every set and get. Getters therefore return the converted value, not the object given to the
 * setter.
 */
public class WFStepDescriptionDVO extends BaseDVO
{
    /**
     * The five status codes that getLongDescription compares with durum; any other non-null value
     * is shown as "Bilinmiyor".
     */
    public final static String STARTED = "STARTED";
    public final static String CHECKED_OUT = "CHECKED_OUT";
    public final static String APPROVED = "APPROVED";
    public final static String REDIRECTED = "REDIRECTED";
    public final static String CHECKED_IN = "CHECKED_IN";

    private String wfid;
    private String wfstepid;
    private String name;
    private String description;
    private String baslatanName;
    private String baslatanBirimAdi;
    private String dosyaNo;
    private String ggEvrakId;
    private String gonderenName;
    private String gonderenBirimAdi;
    /**
     * Stores the raw activation code, such as "byApproval". getStepDescription translates it into
     * a label, and getStepActivationCode returns it unchanged.
     */
    private String stepDescription; //adımın nasıl aktive edildiği
    private String stepClass;
    private String opClass;
    private String opMethod;
    /**
     * These three hold the text written by EvrakDateUtil.formatTimestamp. getLongDescription
     * prints this text directly, without parsing it back.
     */
    private String createdAt;
    private String startedAt;
    private String recievedAt;
    private String oncelik;
    private String durum;
    private String tip;
    private String autoOpen;

    public WFStepDescriptionDVO()
    {
        super();
    }

    /**
     * Always returns zero and never adds to errors, so no field is ever reported as invalid.
     */
    public int checkFields(ArrayList errors)
    {
        return 0;
    }

    /**
     * @return String
     */
    public String getBaslatanBirimAdi()
    {
        return baslatanBirimAdi;
    }

    /**
     * @return String
     */
    public String getBaslatanName()
    {
        return baslatanName;
    }

    /**
     * @return Timestamp
     */
    public Timestamp getCreatedAt()
    {
        // Parsed again from the stored text on each call, so the result holds only what
        // formatTimestamp put into that text.
        return EvrakDateUtil.parseTimestamp(createdAt, true);
    }

    /**
     * @return String
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @return String
     */
    public String getDosyaNo()
    {
        return dosyaNo;
    }

    /**
     * @return String
     */
    public String getDurum()
    {
        return durum;
    }

    /**
     * @return String
     */
    public String getGonderenBirimAdi()
    {
        return gonderenBirimAdi;
    }

    /**
     * @return String
     */
    public String getGonderenName()
    {
        return gonderenName;
    }

    /**
     * @return String
     */
    public String getName()
    {
        return name;
    }

    /**
     * @return String
     */
    public String getOncelik()
    {
        return oncelik;
    }

    /**
     * @return String
     */
    public String getOpClass()
    {
        return opClass;
    }

    /**
     * @return String
     */
    public String getOpMethod()
    {
        return opMethod;
    }

    /**
     * @return Timestamp
     */
    public Timestamp getStartedAt()
    {
        return EvrakDateUtil.parseTimestamp(startedAt, true);
    }

    /**
     * @return String
     */
    public String getStepClass()
    {
        return stepClass;
    }

    /**
     * @return String
     */
    public String getStepDescription()
    {
        // Maps the five known codes to labels; for example, "byReset" gives "Red yolu ile gelen
        // iş". An unknown code and a null code both give null, so getLongDescription leaves the
        // step-description line out in either case.
        if (stepDescription != null)
        {
        	if (stepDescription.equals("byApproval"))
				return "Onay yoluyla gelen iş";
			else if (stepDescription.equals("byRedirection"))
				return "Yönlendirme ile gelen iş";
			else if (stepDescription.equals("byReset"))
				return "Red yolu ile gelen iş";
			else if (stepDescription.equals("byTransfer"))
				return "İş transferi yolu ile gelen iş";
			else if (stepDescription.equals("byStartup"))
				return "İş akışı ilk adımı";
			else
            	return null;
        }
        else
            return null;
    }

	/**
	 * Unlike getStepDescription, returns any stored code unchanged, including codes with no label.
	 */
	public String getStepActivationCode(){
		return stepDescription;		
	}
    
    /**
     * @return BigDecimal
     */
    public BigDecimal getWfid()
    {
        // Rebuilt from the stored text on each call, so the value comes from the converted text,
        // not from the BigDecimal that was passed in.
        return DvoValueConverter.toDecimal(wfid);
    }

    /**
     * @return Integer
     */
    public Integer getWfstepid()
    {
        return DvoValueConverter.toInteger(wfstepid);
    }

    /**
     * @param baslatanBirimAdi
     */
    public void setBaslatanBirimAdi(String baslatanBirimAdi)
    {
        this.baslatanBirimAdi = baslatanBirimAdi;
    }

    /**
     * @param baslatanName
     */
    public void setBaslatanName(String baslatanName)
    {
        this.baslatanName = baslatanName;
    }

    /**
     * @param createdAt
     */
    public void setCreatedAt(Timestamp createdAt)
    {
        this.createdAt = EvrakDateUtil.formatTimestamp(createdAt, true);
    }

    /**
     * @param description
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @param dosyaNo
     */
    public void setDosyaNo(String dosyaNo)
    {
        this.dosyaNo = dosyaNo;
    }

    /**
     * @param durum
     */
    public void setDurum(String durum)
    {
        this.durum = durum;
    }

    /**
     * @param gonderenBirimAdi
     */
    public void setGonderenBirimAdi(String gonderenBirimAdi)
    {
        this.gonderenBirimAdi = gonderenBirimAdi;
    }

    /**
     * @param gonderenName
     */
    public void setGonderenName(String gonderenName)
    {
        this.gonderenName = gonderenName;
    }

    /**
     * @param name
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @param oncelik
     */
    public void setOncelik(String oncelik)
    {
        this.oncelik = oncelik;
    }

    /**
     * @param opClass
     */
    public void setOpClass(String opClass)
    {
        this.opClass = opClass;
    }

    /**
     * @param opMethod
     */
    public void setOpMethod(String opMethod)
    {
        this.opMethod = opMethod;
    }

    /**
     * @param startedAt
     */
    public void setStartedAt(Timestamp startedAt)
    {
        this.startedAt = EvrakDateUtil.formatTimestamp(startedAt, true);
    }

    /**
     * @param stepClass
     */
    public void setStepClass(String stepClass)
    {
        this.stepClass = stepClass;
    }

    /**
     * @param stepDescription
     */
    public void setStepDescription(String stepDescription)
    {
        this.stepDescription = stepDescription;
    }

    /**
     * @param wfid
     */
    public void setWfid(BigDecimal wfid)
    {
        // Only the text form is kept; getWfid converts it back.
        this.wfid = DvoValueConverter.toText(wfid);
    }

    /**
     * @param wfstepid
     */
    public void setWfstepid(Integer wfstepid)
    {
        this.wfstepid = DvoValueConverter.toText(wfstepid);
    }

    /**
     * @return Timestamp
     */
    public Timestamp getRecievedAt()
    {
        return EvrakDateUtil.parseTimestamp(recievedAt, true);
    }

	/**
	 * Returns the stored text unparsed; this is the same text that getLongDescription prints for
	 * the received time.
	 */
	public String getRecievedAtAsString(){
		return recievedAt;
	}
	

    /**
     * @param recievedAt
     */
    public void setRecievedAt(Timestamp recievedAt)
    {
        this.recievedAt = EvrakDateUtil.formatTimestamp(recievedAt, true);
    }

    public BigDecimal getGgEvrakId()
    {
        return DvoValueConverter.toDecimal(ggEvrakId);
    }

    public void setGgEvrakId(BigDecimal ggEvrakId)
    {
        this.ggEvrakId = DvoValueConverter.toText(ggEvrakId);
    }

    /**
     * Uzun açıklamanın her satırını bir tablo satırı olarak içeren HTML metni.
     * @return java.lang.String
     */
    public String getHTML()
    {
        // Opening markup: a centred title followed by the start of a bordered table.
        String html = "<html><body><p align=\"center\"><b>İş Akışı Bilgileri</b></p><div align=\"center\"><center><table border=\"1\" width=\"60%\" bordercolor=\"#FF8800\" bgcolor=\"#CCEEFF\">";
        // Start of one row; each line of the long description is placed after this prefix.
        String attr = "<tr><td width=\"100%\" bgcolor=\"#FFEECC\" bordercolor=\"#FF8800\">&nbsp;";
        String disTag = "</table></center></div></body></html>";

        StringBuffer buffer = new StringBuffer();
        buffer.append(html);
        // StringTokenizer returns no empty tokens, so the newline that ends the last line adds no
        // empty row. An empty description gives a table with no rows.
        StringTokenizer tumz = new StringTokenizer(this.getLongDescription(), "\n");

        // Example: a name and the status APPROVED give two lines, so the loop appends two rows,
        // one ending in "Bitirildi".
        while (tumz.hasMoreTokens())
        {
            String token = tumz.nextToken();
            buffer.append(attr);
            buffer.append(token);
            buffer.append("</td></tr>");
        }
        buffer.append(disTag);
        return buffer.toString();
    }

    /**
     * Builds one newline-terminated line for each non-null field, in this fixed order: name,
     * description, type, step description, priority, status, file number, starter name, starter
     * unit, start time, sender name, sender unit, received time. A field that is null adds
     * nothing.
     */
    public String getLongDescription()
    {
    	String NEW_LINE_DELIM = "\n";
        StringBuffer bilgi = new StringBuffer();

        String isAdi = getName();
        bilgi.append(isAdi != null ? "İşin Adı             : " + isAdi + NEW_LINE_DELIM : "");

        String aciklama = getDescription();
        bilgi.append(aciklama != null ? "İşin Açıklaması             : " + aciklama + NEW_LINE_DELIM : "");

        // Maps the type code to a label. A non-null code with no mapping gets a fixed warning
        // text, so that line is still printed rather than dropped.
        String t = null;
        String tip = getTip();
        if (tip == null)
            t = null;
        else if (tip.equals("GLTRM"))
            t = "Tarama Merkezinden Gelen Evrak";
        else if (tip.equals("GLTGL"))
            t = "Tekrar Dağıtım ile Gelen Evrak";
        else if (tip.equals("GLONY"))
            t = "Sistemde Olusturulmuş Evrak";
        else if (tip.equals("GLAVK"))
            t = "Avukat Tarafından Oluşturulmuş Evrak";
        else if (tip.equals("GLUY1"))
            t = "Bakanlık Tarafından Oluşturulmuş Evrak";
        else if (tip.equals("GLIPT"))
            t = "Dagitim Yerinden Iade Edilmis Evrak";
        else if (tip.equals("GENRC"))
            t = "Genel Amaçlı";
        else if (tip.equals("DOSYA"))
            t = "Dosyasına Aktarılacak Olan Giden Evrak";
        else if (tip.equals("GDDGT"))
            t = "Onay Sonrası Dağıtılacak Olan Giden Evrak";
        else if (tip.equals("GDDSY"))
            t = "Onay Sonrası Dosyasına Aktarılacak Olan Evrak";
        else if (tip.equals("GDSON"))
            t = "Onay Sonrası";
        else
            t = "!!!WFStepDescriptionDVO sinifinda gerekli tanimlama yok!!!";

        // The check uses getTip() rather than t, so whenever this line is printed, t is never
        // null.
        bilgi.append(getTip() != null ? "İşin Tipi             : " + t + NEW_LINE_DELIM : "");

        String stepDescription = getStepDescription();
        // Because getStepDescription returns null for unknown codes, a step with an unrecognised
        // activation code has no line here.
        bilgi.append(getStepDescription() != null ? "İş Adımı Açıklaması             : " + stepDescription + NEW_LINE_DELIM : "");

        String oncelik = getOncelik();
        bilgi.append(getOncelik() != null ? "Öncelik             : " + oncelik + NEW_LINE_DELIM : "");

        // Maps durum through the status constants. Unknown non-null values become "Bilinmiyor", so
        // the status line is left out only when durum is null.
        String durum = null;
        String durumum = getDurum();
        if (durumum == null)
            durum = null;
        else if (durumum.equals(STARTED))
            durum = "Hazır";
        else if (durumum.equals(CHECKED_OUT))
            durum = "İşlemde";
        else if (durumum.equals(CHECKED_IN))
            durum = "Bırakıldı";
        else if (durumum.equals(APPROVED))
            durum = "Bitirildi";
        else if (durumum.equals(REDIRECTED))
            durum = "Yönlendirildi";
        else
            durum = "Bilinmiyor";

        bilgi.append(getDurum() != null ? "Durum             : " + durum + NEW_LINE_DELIM : "");

        String dosyaNo = getDosyaNo();
        bilgi.append(getDosyaNo() != null ? "Dosya No             : " + dosyaNo + NEW_LINE_DELIM : "");

        String baslatanName = getBaslatanName();
        bilgi.append(getBaslatanName() != null ? "Başlatan Kişi             : " + baslatanName + NEW_LINE_DELIM : "");

        String baslatanBirimAdi = getBaslatanBirimAdi();
        bilgi.append(getBaslatanBirimAdi() != null ? "Başlatan Birim             : " + baslatanBirimAdi + NEW_LINE_DELIM : "");

        // Reads the field rather than getStartedAt, so the value shown is the stored formatted
        // text and not Timestamp.toString().
        bilgi.append(startedAt != null ? "Başlatan Tarihi             : " + startedAt + NEW_LINE_DELIM : "");

        String gonderenName = getGonderenName();
        bilgi.append(getGonderenName() != null ? "Gönderen Kişi             : " + gonderenName + NEW_LINE_DELIM : "");

        String gonderenBirimAdi = getGonderenBirimAdi();
        bilgi.append(getGonderenBirimAdi() != null ? "Gönderen Birim             : " + gonderenBirimAdi + NEW_LINE_DELIM : "");

        // Like the start time, the received time is printed from its stored text.
        bilgi.append(recievedAt != null ? "Gönderen Tarihi             : " + recievedAt + NEW_LINE_DELIM : "");

        return bilgi.toString();
    }

    public String getTip()
    {
        return tip;
    }

    /**
     * @param tip
     */
    public void setTip(String tip)
    {
        this.tip = tip;
    }
    /**
	 * @return Returns the autoOpen.
	 */
	public String getAutoOpen() {
		return autoOpen;
	}
	
	/**
	 * @param autoOpen The autoOpen to set.
	 */
	public void setAutoOpen(String autoOpen) {
		this.autoOpen = autoOpen;
	}
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
	    // Instances of subclasses also pass this check, since instanceof accepts them.
	    if (o == null || !(o instanceof WFStepDescriptionDVO))
	        return false;
	    WFStepDescriptionDVO obj = (WFStepDescriptionDVO) o; 
	    // Compares only the stored text of the two ids. Names, statuses and timestamps play no
	    // part, so two objects for the same step are equal even if their other fields differ.
	    if(this.wfid.equals(obj.wfid) && this.wfstepid.equals(obj.wfstepid))
	        return true;
	    else
	        return false;
	}
}
