/*
 * Stand-in for NewPipe Extractor: what kind of stream an item is.
 */
package org.schabi.newpipe.extractor.stream;

public enum StreamType {
    VIDEO_STREAM,
    AUDIO_STREAM,
    LIVE_STREAM
}
