/*
 * Bundles one HacizDVO, one KisiKurumBilgileriDVO, one IlamKaydiDVO and a dosyaNO string into a
 * single BaseDVO value. Each setter stores the reference it receives, and checkFields returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GetDosyadakiHacizBilgReturnDVO extends BaseDVO 
{
	/**
	 * A single HacizDVO, not a collection; setBulunanHacizler replaces whatever was held before.
	 */
	private HacizDVO bulunanHacizler;
	private KisiKurumBilgileriDVO kisiKurum;
	private String dosyaNO;
	private IlamKaydiDVO ilamkaydiDVO;
	
	public int checkFields(ArrayList errorList) 
	{
		return 0;
	}

	public HacizDVO getBulunanHacizler()
	{
		return bulunanHacizler;
	}


	public void setBulunanHacizler(HacizDVO dvo)
	{
		bulunanHacizler = dvo;
	}


	public KisiKurumBilgileriDVO getKisiKurum()
	{
		return kisiKurum;
	}

	public void setKisiKurum(KisiKurumBilgileriDVO kisiKurumBilgileriDVO)
	{
		kisiKurum = kisiKurumBilgileriDVO;
	}

	public String getDosyaNO()
	{
		return dosyaNO;
	}

	public void setDosyaNO(String string)
	{
		dosyaNO = string;
	}

    public IlamKaydiDVO getIlamkaydiDVO()
    {
        return ilamkaydiDVO;
    }

    public void setIlamkaydiDVO(IlamKaydiDVO kaydiDVO)
    {
        ilamkaydiDVO = kaydiDVO;
    }

}
