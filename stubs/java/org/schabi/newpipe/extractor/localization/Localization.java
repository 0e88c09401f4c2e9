/*
 * Stand-in for NewPipe Extractor: a language and country pair taken from a Locale.
 */
package org.schabi.newpipe.extractor.localization;

import java.util.Locale;

public class Localization {
    private final String languageCode;
    private final String countryCode;

    private Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public static Localization fromLocale(Locale locale) {
        return new Localization(locale.getLanguage(), locale.getCountry());
    }
}
