/*
 * Standalone check that loads a SIL, built from a file's bytes, into SertifikaYoneticisi with
 * silEkle. It then reads a signed file fully into memory, parses it into an ImzaliVeri and runs
 * gecerliliginiKontrolEt, printing the kontrolListesiAl report when the result is not 1. The two
 * stages sit in separate try blocks, so a failure in the first is printed and verification still
 * runs.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import tr.gov.kamusm.imzager.api.ImzaliVeri;
import tr.gov.kamusm.imzager.api.SIL;
import tr.gov.kamusm.imzager.api.SertifikaYoneticisi;

public class SignatureVerifier {

	
	public static void main(String[] args) {
		String sonuc = "";
		try {
			
			//---- SIL EKLEME.
			
			FileInputStream sil_dosyasi = new FileInputStream("c:\\LatestCRL.crl");
			

			byte[] sonSILbyte = (byte[])null;

			// The buffer is sized by available() and filled by a single read call.
			byte[] siliceriktamoku = new byte[sil_dosyasi.available()];
			sil_dosyasi.read(siliceriktamoku);

			if(siliceriktamoku == null)
			{
				System.out.println("sil dosyası okunamadı.");
			}

			SIL sil = new SIL(siliceriktamoku);

			// Only a return value of 1 is reported as success; other values print nothing.
			if(SertifikaYoneticisi.silEkle(sil)==1)
			{
				System.out.println("SİL depoya eklendi");
			}
				
			}catch(Exception e)
			{
				System.out.println("Hata oluştu:"+e.getMessage());
			}
		
		
		
			try {
				File f = new File("C:\\test.imz");
				InputStream is = new FileInputStream(f);
				
		        // Get the size of the file
		        long length = f.length();

		        // Create the byte array to hold the data
		        byte[] bytes = new byte[(int)length];

		        // Read in the bytes
		        int offset = 0;
		        int numRead = 0;
		        // Loops until the array is full or read returns -1, since one read may return
		        // fewer bytes than asked for. For example, 10 bytes read as 6 and then 4 move
		        // offset from 0 to 6 to 10.
		        while (offset < bytes.length
		               && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
		            offset += numRead;
		        }
		        
		        // Close the input stream
		        is.close();
				
		        
		        ImzaliVeri iv =new ImzaliVeri(); 
		        

				boolean status = iv.imzaliVeriBelirle(bytes);
		        // A parse failure prints the control list and ends main.
		        if(!status) {
		            System.out.println("zırrr");
		            System.out.println("kontroool listesi alll : "+iv.kontrolListesiAl().toString()+"");
		        	return;
		        }

		        if (iv==null)
		        {
		        	System.out.println("eee");
		        }
		        
				
				int gecerlilik = 0;
				
				gecerlilik = iv.gecerliliginiKontrolEt();
				
				// Any value other than 1 prints that value and the control list.
				if(gecerlilik != 1)
				{
					System.out.println("**gecerlilik**"+gecerlilik+"");
					System.out.println("**check contrroll list**"+iv.kontrolListesiAl().toString()+"");
				}
				else {
					System.out.println("eeeeeeeeeeeeeeeeeeeeeeeee");
				}
				
				
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		
	}
}
