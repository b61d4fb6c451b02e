/*
 * Turkish UI strings for batch printing: the button, its description, the document type filters
 * and status messages.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Labels related with batch printing
 *
 *
 */
public class PrintLabels {
    public static final String printButtonLabel = "YAZDIR";
    public static final String printDescription = "Listeye eklenmiş evrakları toplu olarak yazdırır.";
    public static final String allDocumentsLabel = "Tüm evraklar";
    /**
     * Filter choices that limit the batch print to one document format; allDocumentsLabel is the
     * unrestricted choice.
     */
    public static final String udfOnlyLabel = "Sadece udf evrakları";
    public static final String xmlOnlyLabel = "Sadece xml evrakları";
    public static final String printInProgressMessage = "Devam eden yazdırma işlemi bulunmaktadır";
    public static final String printSentMessage = "Tüm evraklar yazıcıya gönderildi.";
    public static final String printErrorMessage = "Yazıdrma işlemi sırasında hata oluştu.";
}
