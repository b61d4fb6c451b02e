/*
 * Looks up report parameter metadata by loading a parameter DVO class by name through reflection.
 * Each method first tries the shared Bls class, then the class named after the first three letters
 * of the report code. The second class is used when the Bls class is missing, or, for the name,
 * screen and length methods, when the Bls value is null, empty or zero.
 */
package tr.com.ixvivio.uyap.fonk.rapor.gui;

import java.util.Locale;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.RaporParametreDVO;

public class ReportParamLookup {
        public static String resolveSearchScreenParam(String rapor_kod, String param_kod) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
                try {
                        String ui_class = createParamDvo("Bls", param_kod).getParamAramaEkran();
                        if ((ui_class != null) && (!ui_class.equals("")))
                                return ui_class;
                } catch (ClassNotFoundException e) {
                }

                // Reached when the shared class is missing or gives null or an empty string;
                // exceptions from this second lookup go to the caller.
                return createParamDvo(extractModuleCode(rapor_kod), param_kod).getParamAramaEkran();
        }

        public static String resolveParamName(String rapor_kod, String param_kod) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
                try {
                        String name = createParamDvo("Bls", param_kod).getParamAd();
                        if ((name != null) && (!name.equals("")))
                                return name;
                } catch (ClassNotFoundException e) {
                }

                return createParamDvo(extractModuleCode(rapor_kod), param_kod).getParamAd();
        }

        public static int resolveParamLength(String rapor_kod, String param_kod) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
                try {
                        int uzunluk = createParamDvo("Bls", param_kod).getParamUzunluk();
                        if (uzunluk != 0)
                                return uzunluk;
                } catch (ClassNotFoundException e) {
                }

                return createParamDvo(extractModuleCode(rapor_kod), param_kod).getParamUzunluk();
        }

        public static int resolveParamFormat(String rapor_kod, String param_kod) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
                try {
                        // Any value from the shared class is returned here, even zero, so the
                        // module class is used only when the shared class cannot be found.
                        return createParamDvo("Bls", param_kod).getParamFormat();
                } catch (ClassNotFoundException e) {
                }

                return createParamDvo(extractModuleCode(rapor_kod), param_kod).getParamFormat();
        }

        private static RaporParametreDVO createParamDvo(String module_code, String param_kod) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
                // The named class needs a public no-argument constructor and must be a
                // RaporParametreDVO, or newInstance or the cast fails.
                RaporParametreDVO dvo = (RaporParametreDVO) Class.forName(buildParamClassName(module_code)).newInstance();
                dvo.setParamKod(param_kod);

                return dvo;
        }

        private static String buildParamClassName(String module_code) {
                StringBuffer name = new StringBuffer("tr.com.ixvivio.uyap.fonk.rapor.params.");
                // Example: module code "abc" gives
                // tr.com.ixvivio.uyap.fonk.rapor.params.AbcRaporParamDVO; a code shorter than
                // three characters makes substring throw.
                name.append(module_code.substring(0, 1).toUpperCase(Locale.ENGLISH));
                name.append(module_code.substring(1, 3).toLowerCase(Locale.ENGLISH));
                name.append("RaporParamDVO");

                return name.toString();
        }

        private static String extractModuleCode(String rapor_kod) {
                // Report code "ABC123" yields "abc", which buildParamClassName turns into "Abc".
                return rapor_kod.substring(0, 3).toLowerCase(Locale.US);
        }
}
