package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Belgenin kaydedildigi/aktarildigi bicim; ConversionWorker hangi kit yontemini cagiracagini
 * buna gore secer. PdfWithOo ve DocWithOo donusumu ofis uygulamasi uzerinden yapar.
 */
public enum ExportFormat {
	Image, Rtf, Txt, Xml, Odt, PdfWithOo, DocWithOo
}
