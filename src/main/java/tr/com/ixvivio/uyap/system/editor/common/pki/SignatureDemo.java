/*
 * Standalone program that signs a fixed string with the first card found through the "gclib"
 * library. It then reparses the signed result from its Base64 form and signs that copy again,
 * writing it to a file. Both signings open a card session with the same PIN. Any exception is
 * printed and ends the run.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.io.FileOutputStream;

import tr.gov.kamusm.imzager.api.AkilliKart;
import tr.gov.kamusm.imzager.api.AkilliKartSeti;
import tr.gov.kamusm.imzager.api.Imza;
import tr.gov.kamusm.imzager.api.ImzaliVeri;

public class SignatureDemo {

	public static void main(String args[])
	{
		try {
			String imzalanacakveri="Bu veriyi imzalamak istiyorum";
			System.out.println("Imzalanacak Veri:");
			System.out.println("imzalanacak veriii : "+imzalanacakveri+"");

			ImzaliVeri iv = new ImzaliVeri();
			iv.belgeIcerigiBelirle(imzalanacakveri.getBytes());

			//Akıllı kart işlemlerini başlat.
			AkilliKart kart = null;
			AkilliKartSeti akkset = new AkilliKartSeti(new String[] {"gclib"});

			if (akkset.akilliKartlariAl() != null)
				kart = akkset.akilliKartlariAl()[0];

			if (!kart.oturumAc("1234")) {
				System.out.println("Akıllı karta oturum açılamadı.");
				return;
			}

			Imza imza = iv.imzala(kart);

			// A failed first signature only prints the kontrolListesiAl report, and execution
			// continues to the reparse step.
			if (imza == null) {
				System.out.println("Veri imzalanamadı:");
				System.out.println("veri imzalanamadı...: "+iv.kontrolListesiAl().toString()+"");
				
			} 
			
			ImzaliVeri iv2 = new ImzaliVeri();
			// The round trip through imzaliVeriyiBase64Al means the second signature is added to
			// the parsed copy iv2, not to iv.
			boolean parsed = iv2.imzaliVeriBelirle( iv.imzaliVeriyiBase64Al());
			if (!parsed) {
				System.out.println("Signed data could not be parsed.");
				return;
			}

			// The card is fetched again from the same card set before the second session is
			// opened.
			if (akkset.akilliKartlariAl()[0] != null)
				kart = akkset.akilliKartlariAl()[0];

			if (!kart.oturumAc("1234")) {
				System.out.println("Smart card logon failed.");
				return;
			}
     	    imza = iv2.imzala(kart);
			
			if (imza == null) {
				System.out.println("Data could not be signed:");
				System.out.println("Data could not be signeddd:"+iv2.kontrolListesiAl().toString()+"");
				return;
			} 
			System.out.println("New signed data :");
			
			FileOutputStream fos = new FileOutputStream("C://deneme2.imz");
			// The three flags are the same ones SignatureHelper.writeSignedData passes to
			// imzaliVeriyiAl.
			fos.write(iv2.imzaliVeriyiAl(true, true, false));
			}
		
		
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
