/*
 * Holds two DVOList references, postaTebligTipi and postaTebligYapilamadiTipi, which are passed in
 * and out by reference through plain accessors; both start null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tebligat.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TebligatSonucEkraniDVO extends BaseDVO {
    
	DVOList postaTebligTipi;
	DVOList postaTebligYapilamadiTipi;
	
	/**
	 * Always returns 0 and never reads the given list.
	 */
	@Override
	public int checkFields(ArrayList arrayList) {
		return 0;
	}
	public DVOList getPostaTebligTipi() {
		return postaTebligTipi;
	}
	public DVOList getPostaTebligYapilamadiTipi() {
		return postaTebligYapilamadiTipi;
	}
	public void setPostaTebligTipi(DVOList postaTebligTipi) {
		this.postaTebligTipi = postaTebligTipi;
	}
	public void setPostaTebligYapilamadiTipi(DVOList postaTebligYapilamadiTipi) {
		this.postaTebligYapilamadiTipi = postaTebligYapilamadiTipi;
	}
}
