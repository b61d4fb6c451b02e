/*
 * Declares captions for page numbering, header and footer, plus the flag values 1 and -1 for
 * enabled and disabled; interface fields are implicitly public static final.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public interface PageLabels2 {
	final static String totalPages="Total Pages";
	final static String position="Position";
	final static String pageNumber="Page Number";
	final static String pageHeaderText="Page Top(Header Text)";
	final static String pageFooterText="Page Bottom (Footer Text)";
	
	final static int enabledFlag=1;
	final static int disabledFlag=-1;
	
}
