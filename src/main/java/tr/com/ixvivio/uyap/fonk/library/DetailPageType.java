package tr.com.ixvivio.uyap.fonk.library;

/**
 * Safahat turleri grubu; turleri PageRegistry tablosuna kaydedilir.
 */
public class DetailPageType extends PageRegistry {
}
