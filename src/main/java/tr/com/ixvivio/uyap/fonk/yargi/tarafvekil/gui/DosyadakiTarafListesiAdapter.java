/*
 * Turns one DosyaKisiliTarafListesiDVO, the row object held in dvo, into the eleven cells of a
 * party table row, in the same order as columnNames. getValues reads the role from the
 * DosyaKisiDVO and the person details from the KisiTumDVO inside the KisiKurumBilgileriDVO. When
 * no KisiTumDVO is attached, only the Sıfatı cell and the Adı cell, taken from ortakAd, can hold
 * values. Empty strings become null cells, and setValue discards edits.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiliTarafListesiDVO;

public class DosyadakiTarafListesiAdapter extends UyapTableModel3
{
	/**
	 * The order here must match the order in which getValues adds cells; renaming or moving a
	 * header needs the matching change there.
	 */
	private static  String[]columnNames = {"Sıfatı","TC Kimlik No","Adı","Soyadı", "Kod Adı","Ana Adı","Baba Adı","Doğum Tarihi","Cinsiyeti","Nüfusa Kayıtlı Olduğu İlçe","Nüfusa Kayıtlı Olduğu İl"};
    DosyaKisiliTarafListesiDVO dvo;
	
	public Object getClientObject()
	{
		return dvo;
	}
	
	/**
	 * @return Returns the columnNames.
	 */
	public static  String[] getColumnNames()
	{
		return columnNames;
	}
	
	public Vector getValues()
	{
		Vector v = new Vector();
		DosyaKisiliTarafListesiDVO dvo1 = (DosyaKisiliTarafListesiDVO)getClientObject();
		
		//Sıfatı
		if (dvo1.getDosyaKisiDVO().getTarafRolu() != null)
		{
			// The role value is used directly as an index into TarafRolAdlari.NAMES, so it must
			// lie within that array's bounds. A null role gives an empty Sıfatı cell instead.
			int i = dvo1.getDosyaKisiDVO().getTarafRolu().intValue();
			v.add(TarafRolAdlari.NAMES[i]);			
		}
		else
		{
			v.add(null);
		}
		
		// Each path below adds exactly one cell per remaining column, so every row ends with
		// eleven values whichever branch is taken.
		if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO() != null)
		{
			//TcKimlikNo
			if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo() != null)
			{
				if(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo().length() != 0)
				{
					v.add(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo());
				}
				else
				{
					v.add(null);
				}
			}
			else
			{
				v.add(null);
			}
			
			// A KURUM entry takes its Adı cell from ortakAd even though a KisiTumDVO is attached.
			// Any other type takes the person's first name, which is added as is even when empty,
			// unlike the other text cells.
			if(dvo1.getKisiKurumBilgileriDVO().getTuru().equals(KisiKurumTuru.KURUM))
			{
				//eğer kurum ise ortakAd dan Adı bilgisi alınıyor
				v.add(dvo1.getKisiKurumBilgileriDVO().getOrtakAd());
			}
			else if(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO() != null)
			{
				//eğer kisi ise KisiTumBilgiler sınıfından bilgi alınıyor
				v.add(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getAdi());
			}
			else
			{
				v.add(null);
			}
			
			//Soyadı
			if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi() != null)
			{
				if(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi().length() != 0)
				{					
					v.add(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi());
				}
				else
				{
					v.add(null);
				}
			}
			else
			{
				v.add(null);
			}		
			
			//kodAdı
			if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getKodAdi() != null)
			{
				if(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getKodAdi().length() != 0)
				{					
					v.add(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getKodAdi());
				}
				else
				{
					v.add(null);
				}
			}
			else
			{
				v.add(null);
			}			
			
			//Ana Adı
			if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getAnaAdi() != null)
			{
				if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getAnaAdi().length() != 0)
				{
					v.add(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getAnaAdi());
				}
				else
				{
					v.add(null);
				}
			}
			else
			{
				v.add(null);
			}
			
			//Baba Adı
			if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getBabaAdi() != null)
			{
				if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getBabaAdi().length() != 0)
				{
					v.add(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getBabaAdi());
				}
				else
				{
					v.add(null);
				}
			}
			else
			{
				v.add(null);
			}
			
			//Doğum Tarihi
			if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getDogumTarihiStr() != null)
			{
				// Only a null date becomes an empty cell here; an empty date string is kept as it
				// is.
				v.add(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getDogumTarihiStr());
			}
			else
			{
				v.add(null);
			}
			
			//Cinsiyeti
			if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getCinsiyeti() != null)
			{
				if(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getCinsiyeti().length() != 0)
				{
					v.add(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getCinsiyeti());
				}
				else
				{
					v.add(null);
				}
			}
			else
			{
				v.add(null);
			}
			
			//Nüfusa Kayıtlı Olduğu İlçe
			if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getNufusaKayitliIlceAdi() != null)
			{
				if(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getNufusaKayitliIlceAdi().length() != 0)
				{
					v.add(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getNufusaKayitliIlceAdi());
				}
				else
				{
					v.add(null);
				}
			}
			else
			{
				v.add(null);
			}

		//Nüfusa Kayıtlı Olduğu İl
			if (dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getNufusaKayitliIlAdi() != null)
			{
				if(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getNufusaKayitliIlAdi().length() != 0)
				{
					v.add(dvo1.getKisiKurumBilgileriDVO().getKisiTumDVO().getNufusaKayitliIlAdi());
				}
				else
				{
					v.add(null);
				}
			}
			else
			{
				v.add(null);
			}
	
		}
		else
		{
			// Without a KisiTumDVO, only the name cell can be filled, from ortakAd. All
			// person-specific cells after it stay null.
			v.add(null);//tckimlikno

			if (dvo1.getKisiKurumBilgileriDVO().getOrtakAd() != null)
			{
				if(dvo1.getKisiKurumBilgileriDVO().getOrtakAd().length() != 0)
				{
					v.add(dvo1.getKisiKurumBilgileriDVO().getOrtakAd());
				}
				else
				{
					v.add(null);
				}
			}
			else
			{
				v.add(null);
			}
					
			v.add(null);//soyadi
			v.add(null);//kodadi
			v.add(null);//ana adi
			v.add(null);//baba adi
			v.add(null);//dogum tarihi
			v.add(null);//cinsiyet
			v.add(null);//İlçe
			v.add(null);//İl
		}		
		
		
		
		return v;
	}
	
	
	/**
	 * Ignores edits, so the table cannot write values back into the DVO through this adapter.
	 */
	public void setValue(Object value, int column)
	{
	}

	public static void main(String[] args)
	{
	}

}
