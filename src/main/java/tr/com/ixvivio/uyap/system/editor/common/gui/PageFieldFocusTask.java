package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Dökümanlarda sayfa gezinmek için geliştirilmiş olan metin alanına göstergeci ilandan sonra sıçratan
 * runnable sınıfıdır.
 * 
 * @see PrintSupport
 */
class PageFieldFocusTask implements Runnable
{

  /**
   * Çalışmaya başlayacak iş parçacığı
   */
  public void run()
  {
    // The page field is reset to "1" and fully selected, so the user's typing replaces it.
    PrintSupport.pageField.requestFocus();
    PrintSupport.pageField.setText("1"); 
    PrintSupport.pageField.selectAll(); 
  }
}
