/*
 * Stand-in for NewPipe Extractor: an extractor of a paged list; the first page comes from
 * fetchPage(), further pages from getPage(page) with the page the previous one named.
 */
package org.schabi.newpipe.extractor;

import org.json.JSONObject;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

import java.io.IOException;
import java.util.List;

public abstract class ListExtractor<R extends InfoItem> extends Extractor {

    public static final class InfoItemsPage<T extends InfoItem> {
        private final List<T> items;
        private final Page nextPage;

        public InfoItemsPage(List<T> items, Page nextPage) {
            this.items = items;
            this.nextPage = nextPage;
        }

        public List<T> getItems() {
            return items;
        }

        public boolean hasNextPage() {
            return nextPage != null && nextPage.getUrl() != null && !nextPage.getUrl().isEmpty();
        }

        public Page getNextPage() {
            return nextPage;
        }
    }

    private JSONObject initialJson;

    protected ListExtractor(int serviceId) {
        super(serviceId);
    }

    /** The URL of the first page. */
    protected abstract String getInitialUrl();

    /** Turns a list answer into a page of items. */
    protected abstract InfoItemsPage<R> toPage(JSONObject json) throws ExtractionException;

    @Override
    protected void onFetchPage(org.schabi.newpipe.extractor.downloader.Downloader downloader)
            throws IOException, ExtractionException {
        initialJson = fetchJson(downloader, getInitialUrl());
    }

    public InfoItemsPage<R> getInitialPage() throws IOException, ExtractionException {
        assertPageFetched();
        return toPage(initialJson);
    }

    public InfoItemsPage<R> getPage(Page page) throws IOException, ExtractionException {
        if (page == null || page.getUrl() == null || page.getUrl().isEmpty()) {
            throw new IllegalArgumentException("Page doesn't contain an URL");
        }
        return toPage(fetchJson(NewPipe.getDownloader(), page.getUrl()));
    }
}
