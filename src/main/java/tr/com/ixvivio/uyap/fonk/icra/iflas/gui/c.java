package tr.com.ixvivio.uyap.fonk.icra.iflas.gui;

/**
 * ICR_IFL_0040'in alacakli tablosunun satir adaptoru; satiri a gibi gosterir.
 */
public class c extends a {
}
