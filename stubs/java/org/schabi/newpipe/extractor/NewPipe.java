/*
 * Stand-in for NewPipe Extractor: NewPipe holds the Downloader the app hands over and the preferred
 * content country; every extractor fetches through that Downloader.
 */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

public final class NewPipe {
    private static volatile Downloader downloader;
    /** Null when none was given: the service then takes the region from the downloader's cookie. */
    private static volatile ContentCountry preferredContentCountry;

    private NewPipe() {
    }

    public static void init(Downloader d) {
        init(d, null, null);
    }

    /** The replacement service answers in one language, so the localization is not used. */
    public static void init(Downloader d, Localization localization, ContentCountry contentCountry) {
        downloader = d;
        preferredContentCountry = contentCountry;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    public static ContentCountry getPreferredContentCountry() {
        return preferredContentCountry;
    }
}
