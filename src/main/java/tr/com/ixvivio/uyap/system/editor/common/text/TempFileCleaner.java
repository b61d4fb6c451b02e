package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TempFileCleaner {

	// uzanti adi
	private String extension = null;
	// Taranacak klasor
	private String direc = null;

	/**
	 * 
	 * @param dirname
	 *            Taranacak klasör
	 * @param fileextension
	 *            Uzantı adı
	 */
	public TempFileCleaner(String dirname, String fileextension) {
		direc = dirname;
		extension = fileextension;
	}
	
	class SuffixFilter implements FilenameFilter {
		
		// Kullanımdan kaldırılan dosya adı uzantısı
		private String suffix;

		
		public SuffixFilter(String s) {
			suffix = s;
		}

		// Uzantı adı(suffix) dosya adının son karakterlerini oluşturuyorsa true
		// döner.
		@Override
		public boolean accept(File dir, String name) {
			return name.endsWith(suffix);
		}
	}

	// girilen uzantıya sahip, iki günden eski dosyaları siler
	public void deleteOldFiles() {

		SuffixFilter sf = new SuffixFilter(extension);
		// endsWith is case-sensitive, so lower-case and upper-case suffix matches are merged. A
		// name matching both is listed twice, and its second delete just returns false.
		SuffixFilter sf2 = new SuffixFilter(extension.toUpperCase());
		File dir = new File(direc);
		// direc must name a readable directory; otherwise File.list returns null and Arrays.asList
		// throws.
		List<String> fileL = new ArrayList<String>(Arrays.asList(dir.list(sf)));

		fileL.addAll(Arrays.asList(dir.list(sf2)));

		Object[] files = fileL.toArray();

		if (files == null || files.length == 0) {
			return;
		}

		for (int i = 0; i < files.length; i++) {
			File tempFile = new File(direc + File.separator + files[i]);
			long timeStatus = tempFile.lastModified();
			// 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms (two days), which still fits in an int.
			if ((System.currentTimeMillis() - timeStatus) > 24 * 60 * 60 * 1000 * 2) {
				tempFile.delete();
			}
		}

	}

}
