/*
 * Groups one StandartTensipDVO, StandartTensipAraKararDVO, StandartTensipBirimDVO,
 * StandartTensipBirimAraKararDVO and AraKararTurleriDVO into a single object, each with its own
 * getter and setter. Setters store the reference they receive, so changes made to a nested DVO
 * after setting it are visible here. Any of the five may be null, which is also their starting
 * value.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TensipIstekDVO extends BaseDVO {
	
	private StandartTensipDVO standartTensipDVO;
	private StandartTensipAraKararDVO standartTensipAraKararDVO;
	private StandartTensipBirimDVO standartTensipBirimDVO;
	private StandartTensipBirimAraKararDVO standartTensipBirimAraKararDVO;
	private AraKararTurleriDVO araKararTurleriDVO;


	/**
	 * Returns 0 without calling checkFields on the nested DVOs. A too-long araKararTensipAdi in
	 * standartTensipDVO is therefore reported only by validating that object directly.
	 */
	public int checkFields( ArrayList arrFields ) {
		int arrFieldSize = 0;

		return arrFieldSize;
	}

	public StandartTensipDVO getStandartTensipDVO() {
		return standartTensipDVO;
	}

	public void setStandartTensipDVO( StandartTensipDVO standartTensipDVO ) {
		this.standartTensipDVO = standartTensipDVO;
	}

	public StandartTensipAraKararDVO getStandartTensipAraKararDVO() {
		return standartTensipAraKararDVO;
	}

	public void setStandartTensipAraKararDVO(
			StandartTensipAraKararDVO standartTensipAraKararDVO ) {
		this.standartTensipAraKararDVO = standartTensipAraKararDVO;
	}

	public StandartTensipBirimDVO getStandartTensipBirimDVO() {
		return standartTensipBirimDVO;
	}

	public void setStandartTensipBirimDVO(
			StandartTensipBirimDVO standartTensipBirimDVO ) {
		this.standartTensipBirimDVO = standartTensipBirimDVO;
	}

	public StandartTensipBirimAraKararDVO getStandartTensipBirimAraKararDVO() {
		return standartTensipBirimAraKararDVO;
	}

	public void setStandartTensipBirimAraKararDVO(
			StandartTensipBirimAraKararDVO standartTensipBirimAraKararDVO ) {
		this.standartTensipBirimAraKararDVO = standartTensipBirimAraKararDVO;
	}

	public AraKararTurleriDVO getAraKararTurleriDVO() {
		return araKararTurleriDVO;
	}

	public void setAraKararTurleriDVO(AraKararTurleriDVO araKararTurleriDVO) {
		this.araKararTurleriDVO = araKararTurleriDVO;
	}
}
