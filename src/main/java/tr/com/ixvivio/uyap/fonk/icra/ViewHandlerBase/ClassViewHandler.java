package tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase;

/**
 * Ekran sinifini Class.forName ile bulup acan goruntu isleyicilerinin temeli.
 */
public class ClassViewHandler extends BaseViewHandler {

    public ClassViewHandler() {
        super();
    }

    public ClassViewHandler(String key) {
        super(key);
    }
}
