package tr.com.ixvivio.uyap.fonk.icra.gui;

/**
 * 
 * 	Observer Pattern
 * 	Observer subject interface
 */
public interface Subject {
	
	/**
	 * 
	 * Observerları uyarır
	 * @param sender iletiyi gonderen Subject sınıfın kimligi
	 * @param command observerlara ne emir verildiğini belirtir (data önemli değil başlat yada bitir gibi)
	 * @param data. varsa ekstra bilgi aktarmak için
	 */
	public abstract void notifyEvent( int sender,String command,Object[] data) ;
	
	
	/**
	 * 
	 * Verilen Observer ı sisteme kaydeder
	 * @param o kayıt edilecek observer
	 */
	public abstract void attach( Observer o) ;
	
	
	/**
	 * 
	 * Observer ı sistemden siler
	 * @param o çıkarılacak observer
	 */
	public abstract void detach( Observer o) ;
}
