/*
 * Adapts the extractor library's Downloader contract to OkHttp. execute turns each extractor
 * Request into an OkHttp call and adds a default User-Agent when the caller gave none. For
 * youtube.com URLs without a cookie it also adds a PREF cookie built from the device language and
 * a shared static country code. That country code is process-wide state written by detectCountry
 * or setCountryCode and read by every later request, so detection should run before the first
 * region-dependent request. The response body is read fully into a string and returned with the
 * status, headers and final URL after redirects.
 */
package com.jalteto.playz.newpipe;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

public class DownloaderImpl extends Downloader {

    public static final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0";
    /**
     * Static, so every instance and thread shares it; it stays "US" until detectCountry or
     * setCountryCode changes it.
     */
    private static String countryCode = "US";

    /**
     * One client is reused for all calls, so its connection pool is shared and the 30-second
     * connect and read limits apply to every request.
     */
    private final OkHttpClient client;

    public DownloaderImpl() {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .build();
    }

    /**
     * Detects the country from the device's network or SIM, falling back to the default locale.
     */
    public static void detectCountry(android.content.Context context) {
        // Tries the network country, then the SIM country, then the default locale; each is
        // accepted only if it has exactly two characters, e.g. "gb" is stored as "GB". Any
        // exception from the telephony service skips straight to the locale step.
        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    String networkCode = tm.getNetworkCountryIso();
                    if (networkCode != null && networkCode.length() == 2) {
                        countryCode = networkCode.toUpperCase(Locale.US);
                        return;
                    }
                    String simCode = tm.getSimCountryIso();
                    if (simCode != null && simCode.length() == 2) {
                        countryCode = simCode.toUpperCase(Locale.US);
                        return;
                   }
                }
            } catch (Exception ignored) {
                // Use fallback
            }
        }
        String localeCountry = Locale.getDefault().getCountry();
        if (localeCountry != null && localeCountry.length() == 2) {
            countryCode = localeCountry.toUpperCase(Locale.US);
        } else {
            // Reached when the locale has no two-letter country, such as a language-only locale
            // whose country is empty.
            countryCode = "BD"; // final fallback
        }
    }

    public static String getCountryCode() {
        return countryCode;
    }

    /**
     * Null or blank input leaves the code unchanged; there is no trim or length check on the
     * stored value, so " us " is kept as " US ".
     */
    public static void setCountryCode(String code) {
        if (code != null && !code.trim().isEmpty()) {
            countryCode = code.toUpperCase(Locale.US);
        }
    }

    @Override
    public Response execute(Request request)
            throws IOException, ReCaptchaException {

        final String httpMethod = request.httpMethod();
        final String url = request.url();
        final Map<String, List<String>> headers = request.headers();
        final byte[] dataToSend = request.dataToSend();

        // OkHttp's method() rejects a body on GET and requires one on POST, so the extractor must
        // supply data exactly when the method needs it.
        RequestBody requestBody = null;
        if (dataToSend != null) {
            requestBody = RequestBody.create(dataToSend);
        }

        final okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder()
                .url(url)
                .method(httpMethod, requestBody);

        boolean hasUserAgent = false;
        boolean hasCookie = false;

        // Names are compared ignoring case, so a caller's "user-agent" or "cookie" suppresses the
        // defaults below; addHeader keeps every value of a multi-valued header.
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if ("User-Agent".equalsIgnoreCase(entry.getKey())) {
                hasUserAgent = true;
            }
            if ("Cookie".equalsIgnoreCase(entry.getKey())) {
                hasCookie = true;
            }
            for (String header : entry.getValue()) {
                requestBuilder.addHeader(entry.getKey(), header);
            }
        }

        if (!hasUserAgent) {
            requestBuilder.header("User-Agent", USER_AGENT);
        }

        // Add YouTube Cookie for region matching
        if (!hasCookie && url.contains("youtube.com")) {
            String lang = Locale.getDefault().getLanguage();
            if (lang == null || lang.isEmpty()) {
                lang = "en";
            }
            String cookie = "PREF=hl=" + lang + "&gl=" + countryCode;
            requestBuilder.header("Cookie", cookie);
        }

        final okhttp3.Response response = client.newCall(requestBuilder.build()).execute();

        final ResponseBody body = response.body();
        String responseBodyToReturn = "";

        if (body != null) {
            // string() reads the entire body into memory and closes it.
            responseBodyToReturn = body.string();
        }

        // Taken from the request that produced the final response, so it differs from url when
        // redirects were followed.
        final String latestUrl = response.request().url().toString();
        final Map<String, List<String>> responseHeaders = new HashMap<>(response.headers().toMultimap());

        // A 429 status is reported as a captcha challenge carrying the original request URL; by
        // this point the body has already been read.
        if (response.code() == 429) {
            throw new ReCaptchaException("reCaptcha challenge requested", url);
        }

        return new Response(
                response.code(),
                response.message(),
                responseHeaders,
                responseBodyToReturn,
                latestUrl
        );
    }
}
