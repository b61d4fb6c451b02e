package tr.com.ixvivio.uyap.fonk.icra.iflas.gui;

/**
 * ICR_IFL_0040'in ortak tablosunun satir adaptoru; satiri a gibi gosterir.
 */
public class d extends a {
}
