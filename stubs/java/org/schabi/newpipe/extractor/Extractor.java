/*
 * Stand-in for NewPipe Extractor: base of the extractors. fetchPage() loads the extractor's JSON once
 * through the Downloader given to NewPipe.init; the helpers turn the replacement YouTube service's
 * JSON into InfoItems.
 */
package org.schabi.newpipe.extractor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Extractor {
    private final int serviceId;
    private boolean pageFetched;

    /**
     * Takes a bare service id, where NewPipe's Extractor is built from a StreamingService and a
     * LinkHandler.
     */
    protected Extractor(int serviceId) {
        this.serviceId = serviceId;
    }

    public void fetchPage() throws IOException, ExtractionException {
        if (pageFetched) return;
        // The Downloader is read from NewPipe at the first fetch, not at construction as in
        // NewPipe, where a missing one throws NullPointerException at once; here a null reaches
        // onFetchPage, and fetchJson turns it into an ExtractionException.
        onFetchPage(NewPipe.getDownloader());
        pageFetched = true;
    }

    protected abstract void onFetchPage(Downloader downloader) throws IOException, ExtractionException;

    protected void assertPageFetched() {
        if (!pageFetched) throw new IllegalStateException("Page is not fetched. Make sure you call fetchPage()");
    }

    protected int getServiceId() {
        return serviceId;
    }

    /** GETs url through the downloader; a non-2xx answer or a body that is no JSON object fails. */
    protected static JSONObject fetchJson(Downloader downloader, String url) throws IOException, ExtractionException {
        if (downloader == null) throw new ExtractionException("NewPipe.init was not called");
        Response response = downloader.execute(new Request("GET", url, Collections.emptyMap(), null));
        String body = response.responseBody();
        if (response.responseCode() < 200 || response.responseCode() > 299) {
            String message = "HTTP " + response.responseCode();
            try {
                message = new JSONObject(body).optString("error", message);
            } catch (JSONException ignored) {
                // not JSON: keep the status
            }
            throw new ExtractionException(message + " (" + url + ")");
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw new ExtractionException("Could not parse answer of " + url, e);
        }
    }

    /** Items of a list answer {"items":[...]}. */
    protected static List<StreamInfoItem> streamItems(JSONArray array, int serviceId) throws ExtractionException {
        List<StreamInfoItem> items = new ArrayList<>();
        if (array == null) return items;
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                boolean live = o.optBoolean("live");
                StreamInfoItem item = new StreamInfoItem(serviceId, o.getString("url"), o.getString("title"),
                        live ? StreamType.LIVE_STREAM : StreamType.VIDEO_STREAM);
                item.setUploaderName(o.optString("channel", null));
                item.setDuration(live ? -1 : o.optLong("duration", -1));
                item.setViewCount(o.optLong("views", -1));
                item.setThumbnails(images(o.optJSONArray("thumbnails")));
                items.add(item);
            }
        } catch (JSONException e) {
            throw new ExtractionException("Could not parse items", e);
        }
        return items;
    }

    protected static List<Image> images(JSONArray array) throws JSONException {
        List<Image> images = new ArrayList<>();
        if (array == null) return images;
        for (int i = 0; i < array.length(); i++) {
            JSONObject t = array.getJSONObject(i);
            images.add(Image.of(t.getString("url"), t.optInt("width", -1), t.optInt("height", -1)));
        }
        return images;
    }

    /** The next page of a list answer, or null when "nextPage" is null or missing. */
    protected static Page nextPage(JSONObject json) {
        String next = json.isNull("nextPage") ? null : json.optString("nextPage", null);
        return next == null || next.isEmpty() ? null : new Page(next);
    }
}
