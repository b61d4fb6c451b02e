// Stand-in for the İmzager API's KontrolListesi: the messages of the last check or operation, printed by callers.
package tr.gov.kamusm.imzager.api.araclar;

import java.util.ArrayList;
import java.util.List;

public class KontrolListesi {
    private final List<String> messages = new ArrayList<String>();

    public KontrolListesi ekle(String message) {
        messages.add(message);
        return this;
    }

    public String toString() { return String.join("\n", messages); }
}
