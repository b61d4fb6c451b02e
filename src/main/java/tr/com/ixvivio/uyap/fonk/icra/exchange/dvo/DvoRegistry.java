package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * The exchange file's element names, keyed to the DVO class each element is read into. Every
 * mapped element carries an "id" attribute (written from the DVO's id or generated) and one
 * attribute per plain field of the class (String, Integer, BigDecimal, Timestamp, Boolean), named
 * as the field. The group fields name the fields of a parent DVO that receive the element when
 * it is read back.
 */
public class DvoRegistry
{
	/** Element name to DvoMapping. */
	public static final HashMap mappings = new HashMap();

	static
	{
		String B = "tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.";
		String K = "tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.";
		map("taraf", "tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO", new String[] {});
		map("VekilKisi", "tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.VekilKisiDVO", new String[] { "vekilKisiDVOList" });
		map("kisiKurum", K + "KisiKurumBilgileriDVO", new String[] { "kisiKurumBilgileri" });
		map("rolTur", "tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimRolDVO", new String[] { "rolTurleri" });
		map("avukat", "tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AvukatDVO", new String[] { "avukatDVO" });
		map("kisi", K + "KisiTumBilgileriDVO", new String[] { "kisiTumBilgileriDVO" });
		map("adres", K + "DosyaKisiAdresDVO", new String[] { "adresList", "dosyaKisiAdresDVO" });
		map("cek", B + "CekKaydiDVO", new String[] {});
		map("senet", B + "SenetKaydiDVO", new String[] {});
		map("police", B + "PoliceKaydiDVO", new String[] {});
		map("kontratKefil", B + "KontratKefilDVO", new String[] {});
		map("kontrat", B + "KontratBilgileriDVO", new String[] { "kontratDVO" });
		map("digerAlacak", B + "DigerAlacakKalemleriDVO", new String[] {});
		map("ilam", B + "IlamKaydiDVO", new String[] {});
		map("alacakKalemi", B + "AlacakKalemiBilgileriDVO", new String[] { "alacakKalemleriDVOList" });
		// KodluBilgilerData.xml (the coded lists the exchange screens read locally): the group and
		// its alacak kalemi codes.
		map("kodluBilgiGrubu", "tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO", new String[] {});
		map("alacakKalemKod", "tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo.AlacakKalemKodlarDVO", new String[] { "alacakKalemKodlarDVOList" });
	}

	private static void map(String element, String className, String[] groupFields)
	{
		DvoMapping mapping = new DvoMapping(className, groupFields);
		mapping.fieldMappings = new HashMap();
		mapping.fieldMappings.put("id", new FieldMapping("id", true, false));
		try
		{
			for (Class c = Class.forName(className); c != null; c = c.getSuperclass())
			{
				Field[] fields = c.getDeclaredFields();
				for (int i = 0; i < fields.length; i++)
				{
					String type = fields[i].getType().getName();
					if ((type.equals(TypeNames.STRING) || type.equals(TypeNames.INTEGER) || type.equals(TypeNames.BIG_DECIMAL)
							|| type.equals(TypeNames.TIMESTAMP) || type.equals(TypeNames.BOOLEAN) || type.equals("boolean"))
							&& !java.lang.reflect.Modifier.isStatic(fields[i].getModifiers())
							&& !mapping.fieldMappings.containsKey(fields[i].getName()))
						mapping.fieldMappings.put(fields[i].getName(), new FieldMapping(fields[i].getName(), false, true));
				}
			}
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(className, e);
		}
		mappings.put(element, mapping);
	}
}
