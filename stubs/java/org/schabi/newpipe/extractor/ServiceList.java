/*
 * Stand-in for NewPipe Extractor: the list of services; only YouTube is offered.
 */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.services.youtube.YoutubeService;

public final class ServiceList {
    public static final YoutubeService YouTube = new YoutubeService(0);

    private ServiceList() {
    }
}
