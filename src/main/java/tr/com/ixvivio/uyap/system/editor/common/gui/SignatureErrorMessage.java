/*
 * Shows the signature verification warning chosen by a code given at construction. The code never
 * changes, so each instance always shows the same message or nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Imza dogrulama sonucuna ait uyari mesajini gosterir
 */
class SignatureErrorMessage implements Runnable{
	final AbstractWPPanel abstractWPPanel;
	/**
	 * Read only in run; values outside 1 to 5 fall through every branch and show no dialog.
	 */
	private final int messageCode;

	SignatureErrorMessage(AbstractWPPanel abstractWPPanel, int messageCode) {
		this.abstractWPPanel = abstractWPPanel;
		this.messageCode = messageCode;
	}

	/**
	 * Codes 1 to 5 each show one signature verification warning; any other code shows nothing.
	 */
	public void run() {
		if (messageCode == 1){
			// Each branch passes the same two type numbers, an empty detail string and false. Only
			// the message text differs, so another code needs just one more branch.
			MessageDialog.showDialog(abstractWPPanel.getParentFrame(), 2,
					2, "Doküman imzalı fakat imzalardan en az biri geçersiz!", "", false);
		}else if(messageCode == 2){
			MessageDialog.showDialog(abstractWPPanel.getParentFrame(), 2,
					2, "Dokümanın imza kısmı okunamadı!\nHasarlı ya da bozuk olabilir.", "", false);
		}else if(messageCode == 3){
			MessageDialog.showDialog(abstractWPPanel.getParentFrame(), 2,
					2, "İmza listesi bulunamadı!", "", false);
		}else if(messageCode == 4){
			MessageDialog.showDialog(abstractWPPanel.getParentFrame(), 2,
					2, "Doküman imzalı görünüyor fakat imza bölümü bulunamadı!", "", false);
		}else if(messageCode == 5){
			MessageDialog.showDialog(abstractWPPanel.getParentFrame(), 2,
					2, "Dokümanda imza doğrulama sırasında hata oluştu!", "", false);
		}
	}
}
