package tr.com.ixvivio.uyap.system.swing.wp;

//Marker interface
public interface Tagged
{
}
