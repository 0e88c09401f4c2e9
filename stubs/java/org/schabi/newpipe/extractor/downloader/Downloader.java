/*
 * Stand-in for NewPipe Extractor: the HTTP client the app supplies (newpipe.DownloaderImpl); the
 * extractors send every request through it.
 */
package org.schabi.newpipe.extractor.downloader;

import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

import java.io.IOException;

public abstract class Downloader {
    public abstract Response execute(Request request) throws IOException, ReCaptchaException;
}
