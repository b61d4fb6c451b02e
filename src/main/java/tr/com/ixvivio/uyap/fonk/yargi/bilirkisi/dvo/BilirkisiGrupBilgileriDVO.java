/*
 * Bundles one BilirkisiGrupDVO with five DVOList fields, kept apart by name as eklenecek,
 * silinecek and default lists, each read and replaced through its own getter and setter.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiGrupBilgileriDVO extends BaseDVO
{
	/**
	 * grupDVO starts null and has no default value.
	 */
	private BilirkisiGrupDVO grupDVO = null;
	/**
	 * The five lists start as empty DVOList objects, so each getter returns a non-null list unless
	 * its setter has been given null.
	 */
	private DVOList eklenecekGrupDetayBilgileri = new DVOList();
	private DVOList eklenecekBilirkisiBilgileri = new DVOList();
	private DVOList silinecekGrupDetayBilgileri = new DVOList();
	private DVOList defaultGrupDetayBilgileri = new DVOList();
	private DVOList defaultBilirkisiBilgileri = new DVOList();


	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList params) {
		// Returns 0 for any argument without reading it.
		return 0;
	}

	public BilirkisiGrupDVO getGrupDVO() {
		return grupDVO;
	}

	public void setGrupDVO(BilirkisiGrupDVO dvo) {
		grupDVO = dvo;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		// Reads the group name through grupDVO, so setGrupDVO must be called first; on a new
		// object grupDVO is null and this call throws NullPointerException.
		return grupDVO.getGrupAdi();
	}


	public DVOList getEklenecekGrupDetayBilgileri() {
		return eklenecekGrupDetayBilgileri;
	}

	public void setEklenecekGrupDetayBilgileri(DVOList list) {
		eklenecekGrupDetayBilgileri = list;
	}

	public DVOList getEklenecekBilirkisiBilgileri() {
		return eklenecekBilirkisiBilgileri;
	}

	public void setEklenecekBilirkisiBilgileri(DVOList list) {
		eklenecekBilirkisiBilgileri = list;
	}

	public DVOList getSilinecekGrupDetayBilgileri() {
		return silinecekGrupDetayBilgileri;
	}

	public void setSilinecekGrupDetayBilgileri(DVOList list) {
		silinecekGrupDetayBilgileri = list;
	}

	public DVOList getDefaultBilirkisiBilgileri() {
		return defaultBilirkisiBilgileri;
	}

	public void setDefaultBilirkisiBilgileri(DVOList list) {
		defaultBilirkisiBilgileri = list;
	}

	public DVOList getDefaultGrupDetayBilgileri() {
		return defaultGrupDetayBilgileri;
	}

	public void setDefaultGrupDetayBilgileri(DVOList list) {
		defaultGrupDetayBilgileri = list;
	}

}
