/*
 * Packs many one-argument mappings into one Function class, chosen by kind at construction, so
 * callers can pass an instance wherever a plain Function is wanted. apply casts its argument to
 * the type the chosen branch needs and returns that branch's result unchanged. The class holds no
 * state beyond kind. An argument of the wrong type for the kind throws ClassCastException inside
 * apply.
 */
package com.jalteto.playz;

import com.grack.nanojson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.TokenQueue;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampChannelExtractor;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampCommentsExtractor;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampExtractorHelper;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampPlaylistExtractor;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampRelatedPlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampSearchExtractor;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampStreamExtractor;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampSuggestionExtractor;
import org.schabi.newpipe.extractor.services.peertube.extractors.PeertubeStreamExtractor;
import org.schabi.newpipe.extractor.utils.Parser;

public final class FunctionRouter implements Function {

    public final int kind;

    public FunctionRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return AppStoreActivity.createCategoryList((String) value);
            case 1:
                // Kinds 1, 3 and 4 each read one string from a MediaFormat, so mapping a list of
                // formats with one of them gives a parallel list of suffixes, MIME types or names.
                return ((MediaFormat) value).getSuffix();
            case 2:
                return MediaFormat.e((MediaFormat) value);
            case 3:
                return ((MediaFormat) value).getMimeType();
            case 4:
                return ((MediaFormat) value).getName();
            case 5:
                // Kind 5 returns a read-only view of the list: writes through it throw
                // UnsupportedOperationException, while later changes to the underlying list still
                // show through.
                return Collections.unmodifiableList((List) value);
            case 6:
                return Element.c((Node) value);
            case 7:
                // Kind 7 uses jsoup's identifier escaping, so a raw string can be placed into a
                // CSS selector.
                return TokenQueue.escapeCssIdentifier((String) value);
            case 8:
                return NativeArrayBuffer.o((Scriptable) value);
            case 9:
                return NativeDataView.A((Scriptable) value);
            case 10:
                return NativeDataView.r((Scriptable) value);
            case 11:
                return NativeDataView.p((Scriptable) value);
            case 12:
                // Kinds 12 to 25 feed parsed HTML elements, JSON objects or strings to the NewPipe
                // extractor classes, with one call each.
                return BandcampChannelExtractor.b((Element) value);
            case 13:
                return BandcampChannelExtractor.a((Element) value);
            case 14:
                return BandcampChannelExtractor.c((String) value);
            case 15:
                return BandcampCommentsExtractor.c((JsonObject) value);
            case 16:
                return BandcampExtractorHelper.b((Element) value);
            case 17:
                return BandcampExtractorHelper.a((Element) value);
            case 18:
                return BandcampPlaylistExtractor.a((Element) value);
            case 19:
                return BandcampSearchExtractor.a((Element) value);
            case 20:
                return BandcampSearchExtractor.b((Element) value);
            case 21:
                return BandcampStreamExtractor.b((Element) value);
            case 22:
                return BandcampStreamExtractor.a((Element) value);
            case 23:
                // Kind 23 is the only branch that builds a new object from its argument through a
                // constructor.
                return new BandcampRelatedPlaylistInfoItemExtractor((Element) value);
            case 24:
                return BandcampSuggestionExtractor.a((JsonObject) value);
            case 25:
                return PeertubeStreamExtractor.b((JsonObject) value);
            case 26:
                return Parser.e((String) value);
            case 27:
                // Kinds 27 and 28 take a String array, not a single String.
                return Parser.d((String[]) value);
            case 28:
                return Parser.c((String[]) value);
            default:
                // Every kind above 28, and any negative kind, compiles its argument as a regular
                // expression; an invalid pattern throws PatternSyntaxException out of apply.
                return Pattern.compile((String) value);
        }
    }
}
