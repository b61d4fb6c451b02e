package tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase;

/**
 * Taraf ekranlarini acan goruntu isleyicilerinin temeli.
 */
public class ViewHandlerBaseTrf extends BaseViewHandler {

    public ViewHandlerBaseTrf() {
        super();
    }

    public ViewHandlerBaseTrf(String key) {
        super(key);
    }
}
