/*
 * Probes a fixed list of card library names in order and reports whether any of them yields cards.
 * main probes once, waits 30 seconds and probes again, so a card inserted in the meantime can be
 * detected.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import tr.gov.kamusm.imzager.api.AkilliKartSeti;
import tr.gov.kamusm.imzager.api.ayarlar.Lisans;

public class SmartCardDetector {
	
	/**
	 * Returns 1 as soon as one library gives a non-null akilliKartlariAl, otherwise 0 after trying
	 * all five. A single AkilliKartSeti is reused, switched with kartKutuphanesiniBelirle and
	 * rebuilt with olustur for each name.
	 */
	public static int detectCards() {
		int infoCount = 0;
       
        String kutuphane = "";
        String kutuphaneler[] = new String[] {
			"akisp11",	// Aktif
			"siecap11",	// Siemens
			"iidp11",	// EMS
			"gclib",	// SmartCard
	   		"aetpkss1",	// EnterSafe
        }; 
        AkilliKartSeti akkset = new AkilliKartSeti(kutuphane);
        
        for (int i = 0; i < kutuphaneler.length; i++) {
        	kutuphane = kutuphaneler[i];
        	akkset.kartKutuphanesiniBelirle(kutuphane);
        	akkset.olustur();
        	System.out.println("Kartlar : " + akkset.akilliKartlariAl());
        	if (akkset.akilliKartlariAl() != null) {
        		infoCount++;
        		System.out.println("Kart takili mi : " + infoCount);
        		return infoCount;
        	} else 
        		System.out.println("Kart takili mi : " + infoCount);    
		}
        
        
        return 0;
	}
	
	// Test için..
	public static void main(String[] args) {
		// The native library and the license file are set before any card call.
		System.load("C:/esyajni.dll");
		Lisans.lisansDosyasiAdresiBelirle("C:/esyajni.lib");
		if (SmartCardDetector.detectCards()>0)
			System.out.println("tamam");
		else 
			System.out.println("kart tak");
		
		
		try {
			Thread.sleep(30000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		if (SmartCardDetector.detectCards()>0)
			System.out.println("tamam2");
		else 
			System.out.println("kart tak 2");
	}
}
