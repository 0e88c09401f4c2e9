/*
 * Stand-in for NewPipe Extractor: search results for one query, page by page, from the replacement
 * YouTube service.
 */
package org.schabi.newpipe.extractor.search;

import org.json.JSONObject;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

import java.util.ArrayList;

public class SearchExtractor extends ListExtractor<InfoItem> {
    private final String searchUrl;

    /**
     * Takes a ready search URL instead of the library's query handler, and offers no search
     * suggestion or corrected-search flag.
     */
    public SearchExtractor(int serviceId, String searchUrl) {
        super(serviceId);
        this.searchUrl = searchUrl;
    }

    @Override
    protected String getInitialUrl() {
        return searchUrl;
    }

    @Override
    protected InfoItemsPage<InfoItem> toPage(JSONObject json) throws ExtractionException {
        return new InfoItemsPage<>(new ArrayList<InfoItem>(streamItems(json.optJSONArray("items"), getServiceId())),
                nextPage(json));
    }
}
