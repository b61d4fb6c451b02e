package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.TasinmazMalBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Bundles everything one instruction save needs: the document, the task list, the instruction, the
 * tevzi result and the immovable property details. Each part is stored by reference exactly as
 * given, and any part may be null.
 */
public class TalimatKaydetDVO extends BaseDVO {

    private GGEvrakDVO evrakDVO;

    private DVOList talimatIsDVOListesi;

    private TalimatDVO talimatDVO;

    private TalimatTevziEtSonucDVO talimatTevziEtSonucDVO;
    
    private TasinmazMalBilgileriDVO tasinmazMalBilgileriDVO;

    /**
     * @inheritDoc
     */
    public int checkFields(ArrayList listName) {

        // Always returns 0 and leaves listName untouched. It does not call checkFields on any of
        // the nested objects, so their rules are not applied through this one.
        int count = 0;

        return count;
    }

    /**
     * Returns the value of the talimatDVO.
     */
    public TalimatDVO getTalimatDVO() {
        return talimatDVO;
    }

    /**
     * Sets the value of the talimatDVO.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatKaydetDVO#getTalimatDVO()} method.
     * </P>
     *
     * @param param The talimatDVO to set.
     */
    public void setTalimatDVO(TalimatDVO param) {
        this.talimatDVO = param;
    }

    /**
     * Returns the value of the talimatIsDVOListesi.
     */
    public DVOList getTalimatIsDVOListesi() {
        return talimatIsDVOListesi;
    }

    /**
     * Sets the value of the talimatIsDVOListesi.
     * <P>
     * Lütfen bu mesajý kaldýrmadan önce alttaki diðer açýklamayý okuyunuz...
     * </P>
     * <P>
     * <b>Important:</b> Please also consider
     * {@linkplain TalimatKaydetDVO#getTalimatIsDVOListesi()} method.
     * </P>
     *
     * @param param The talimatIsDVOListesi to set.
     */
    public void setTalimatIsDVOListesi(DVOList param) {
        this.talimatIsDVOListesi = param;
    }

    /**
     * @return Returns the evrakDVO.
     */
    public GGEvrakDVO getEvrakDVO() {
        return evrakDVO;
    }

    /**
     * @param evrakDVO The evrakDVO to set.
     */
    public void setEvrakDVO(GGEvrakDVO evrakDVO) {
        this.evrakDVO = evrakDVO;
    }
    
    public TasinmazMalBilgileriDVO getTasinmazMalBilgileriDVO(){
    	return this.tasinmazMalBilgileriDVO;
    }
    
    public void setTasinmazMalBilgileriDVO(TasinmazMalBilgileriDVO tasinmazMalBilgileriDVO){
    	this.tasinmazMalBilgileriDVO=tasinmazMalBilgileriDVO;
    }

	/**
	 * @return the talimatTevziEtSonucDVO
	 */
	public TalimatTevziEtSonucDVO getTalimatTevziEtSonucDVO() {
		return talimatTevziEtSonucDVO;
	}

	/**
	 * @param talimatTevziEtSonucDVO the talimatTevziEtSonucDVO to set
	 */
	public void setTalimatTevziEtSonucDVO(
			TalimatTevziEtSonucDVO talimatTevziEtSonucDVO) {
		this.talimatTevziEtSonucDVO = talimatTevziEtSonucDVO;
	}

}
