/*
 * Stand-in for NewPipe Extractor: a kiosk (YouTube's Trending list), page by page, from the
 * replacement YouTube service.
 */
package org.schabi.newpipe.extractor.kiosk;

import org.json.JSONObject;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

import java.util.List;

public class KioskExtractor<T extends InfoItem> extends ListExtractor<T> {
    private final String kioskUrl;

    public KioskExtractor(int serviceId, String kioskUrl) {
        super(serviceId);
        this.kioskUrl = kioskUrl;
    }

    @Override
    protected String getInitialUrl() {
        return kioskUrl;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected InfoItemsPage<T> toPage(JSONObject json) throws ExtractionException {
        // The service's kiosks list streams only.
        List<T> items = (List<T>) (List<?>) streamItems(json.optJSONArray("items"), getServiceId());
        return new InfoItemsPage<>(items, nextPage(json));
    }
}
