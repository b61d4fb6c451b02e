package tr.com.ixvivio.uyap.fonk.library;

/**
 * Safahat turleri grubu; turleri PageRegistry tablosuna kaydedilir.
 */
public class SearchPageType extends PageRegistry {
}
