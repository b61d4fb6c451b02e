package tr.com.ixvivio.uyap.fonk.library;

/**
 * Baska bir panelin sunucu cevaplarini da dinlemek isteyen nesne. Send2ServerHandler sahibine
 * cevabi verdikten sonra ayni servis adi ve sonuc ile her dinleyicinin processResult metodunu
 * cagirir.
 */
public interface SecondaryListener {

	void processResult(String serviceName, Object[] result);
}
