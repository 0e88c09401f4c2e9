/*
 * Stand-in for NewPipe Extractor: a service's kiosks; the default one is Trending, for the forced
 * content country if one was set, else NewPipe's preferred one.
 */
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class KioskList {
    private final int serviceId;
    private final String defaultKioskUrl;
    private volatile ContentCountry forcedContentCountry;
    private volatile Localization forcedLocalization;

    public KioskList(int serviceId, String defaultKioskUrl) {
        this.serviceId = serviceId;
        this.defaultKioskUrl = defaultKioskUrl;
    }

    public void forceContentCountry(ContentCountry contentCountry) {
        forcedContentCountry = contentCountry;
    }

    /** Kept for the API; the replacement service answers in one language. */
    public void forceLocalization(Localization localization) {
        forcedLocalization = localization;
    }

    public KioskExtractor<StreamInfoItem> getDefaultKioskExtractor() {
        ContentCountry country = forcedContentCountry != null
                ? forcedContentCountry : NewPipe.getPreferredContentCountry();
        String url = defaultKioskUrl;
        if (country != null && country.getCountryCode() != null && !country.getCountryCode().isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + "gl=" + URLEncoder.encode(country.getCountryCode(), StandardCharsets.UTF_8);
        }
        return new KioskExtractor<>(serviceId, url);
    }
}
