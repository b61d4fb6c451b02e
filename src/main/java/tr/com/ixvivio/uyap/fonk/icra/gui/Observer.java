package tr.com.ixvivio.uyap.fonk.icra.gui;

/**
 * 
 * 	Observer pattern Observer sınıfı
 */
public interface Observer {
	
	
	/**
	 * 
	 * @param sender iletiyi gonderen sınıfın kimligi
	 * @param command observer lara ne emir verildiğini belirtir
	 * @param data varsa ekstra bilgi aktarmak için oluşturuldu.
	 */
	public abstract void update( int sender,String command,Object[] data) ;
	}
