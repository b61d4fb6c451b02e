package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo.DurusmaTensipZaptiDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Bundles the inputs used with an instruction template: the attendance list, the hearing decision
 * list, the hearing record, the save data and the case opening type. Each is stored by reference
 * with no checks.
 */
public class TalimatSablonDVO extends BaseDVO {

    private DVOList yoklamaList;

    private DVOList durusmaTensipKararlariList;

    private DurusmaTensipZaptiDVO durusmaTensipZaptiDVO;

    private TalimatKaydetDVO talimatKaydetDVO;

    /**
     * An Integer, so it may be null. Unboxing it to an int in that case throws
     * NullPointerException.
     */
    private Integer davaAcilisTuru;
    
    /**
     * A raw ArrayList, unlike the DVOList fields, so nothing here limits what it holds. The getter
     * returns this same list object, so changes made through it are seen here.
     */
    private ArrayList dahaOncedenDurusmadaOlanlarList;

    /**
     * @inheritDoc
     */
    public int checkFields(ArrayList listName) {

        // Always 0, with nothing added to listName. Nested objects such as talimatKaydetDVO are
        // not checked from here.
        int count = 0;

        return count;
    }

    /**
     * Returns the value of the davaAcilisTuru.
     */
    public Integer getDavaAcilisTuru() {
        return davaAcilisTuru;
    }

    /**
     * Returns the value of the durusmaTensipKararlariList.
     */
    public DVOList getDurusmaTensipKararlariList() {
        return durusmaTensipKararlariList;
    }

    /**
     * Returns the value of the durusmaTensipZaptiDVO.
     */
    public DurusmaTensipZaptiDVO getDurusmaTensipZaptiDVO() {
        return durusmaTensipZaptiDVO;
    }

    /**
     * Returns the value of the talimatKaydetDVO.
     */
    public TalimatKaydetDVO getTalimatKaydetDVO() {
        return talimatKaydetDVO;
    }

    /**
     * Returns the value of the yoklamaList.
     */
    public DVOList getYoklamaList() {
        return yoklamaList;
    }

    /**
     * Sets the value of the davaAcilisTuru.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatSablonDVO#getDavaAcilisTuru()} method.
     * </P>
     *
     * @param param The davaAcilisTuru to set.
     */
    public void setDavaAcilisTuru(Integer param) {
        this.davaAcilisTuru = param;
    }

    /**
     * Sets the value of the durusmaTensipKararlariList.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatSablonDVO#getDurusmaTensipKararlariList()} method.
     * </P>
     *
     * @param param The durusmaTensipKararlariList to set.
     */
    public void setDurusmaTensipKararlariList(DVOList param) {
        this.durusmaTensipKararlariList = param;
    }

    /**
     * Sets the value of the durusmaTensipZaptiDVO.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatSablonDVO#getDurusmaTensipZaptiDVO()} method.
     * </P>
     *
     * @param param The durusmaTensipZaptiDVO to set.
     */
    public void setDurusmaTensipZaptiDVO(DurusmaTensipZaptiDVO param) {
        this.durusmaTensipZaptiDVO = param;
    }

    /**
     * Sets the value of the talimatKaydetDVO.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatSablonDVO#getTalimatKaydetDVO()} method.
     * </P>
     *
     * @param param The talimatKaydetDVO to set.
     */
    public void setTalimatKaydetDVO(TalimatKaydetDVO param) {
        this.talimatKaydetDVO = param;
    }

    /**
     * Sets the value of the yoklamaList.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatSablonDVO#getYoklamaList()} method.
     * </P>
     *
     * @param param The yoklamaList to set.
     */
    public void setYoklamaList(DVOList param) {
        this.yoklamaList = param;
    }

    public ArrayList getDahaOncedenDurusmadaOlanlarList() {
        return dahaOncedenDurusmadaOlanlarList;
    }

    public void setDahaOncedenDurusmadaOlanlarList(ArrayList dahaOncedenDurusmadaOlanlarList) {
        this.dahaOncedenDurusmadaOlanlarList = dahaOncedenDurusmadaOlanlarList;
    }
}
