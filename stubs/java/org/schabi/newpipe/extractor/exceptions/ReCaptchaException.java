/*
 * Stand-in for NewPipe Extractor: the site asked for a reCaptcha (the app's downloader maps HTTP 429
 * to it).
 */
package org.schabi.newpipe.extractor.exceptions;

public class ReCaptchaException extends ExtractionException {
    private final String url;

    public ReCaptchaException(String message, String url) {
        super(message);
        this.url = url;
    }
}
