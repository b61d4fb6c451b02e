package tr.gov.zenrozo.system.ui.common;

import java.util.Locale;

/**
 * Locale Listener. Components that are implements this listening
 * events relevant to start up the Locale.
 *
 */
public interface LocaleListener {

    /**
     * Change locale.
     *
     * @param locale the locale
     */
    public void setLocale(Locale locale);

}
