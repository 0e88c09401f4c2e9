/*
 * Guesses a listening mood from each played track and uses it to personalize recommendations.
 * recordTrackPlayed lowercases the title and uploader, checks keyword groups in a fixed order, and
 * stores the first matching mood, a display label and a search query, plus the last track and a
 * bounded set of played ids, in one private preferences file. getCurrentMood,
 * getPersonalizedHeader and getPersonalizedQuery read those values back and fall back to global
 * defaults until something has been recorded or when the context is null. fetchSimilarTracks
 * classifies a track again with its own query table, runs a YouTube search through NewPipe and
 * drops the track itself and anything already in the played-id set.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalteto.playz.YoutubeplayerActivity;
import com.jalteto.playz.newpipe.DownloaderImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Personalized interest tracking.
 * Detects from played tracks whether the user listens to Sad, Romantic, Lofi, EDM, Rock, Sufi,
 * regional or artist-specific songs, and stores a matching label and search query.
 */
public class MusicInterestManager {

    private static final String PREF_NAME = "PlayZ_MusicInterestPrefs";
    private static final String KEY_MOOD = "user_mood";
    private static final String KEY_MOOD_LABEL = "user_mood_label";
    private static final String KEY_QUERY = "user_query";
    private static final String KEY_LAST_TITLE = "last_title";
    private static final String KEY_LAST_ARTIST = "last_artist";
    private static final String KEY_LAST_ID = "last_id";
    /**
     * Holds video ids, or full URLs when no id could be extracted, and is read by
     * fetchSimilarTracks to filter results.
     */
    private static final String KEY_PLAYED_IDS = "played_ids_set";

    public static final String MOOD_GLOBAL = "GLOBAL";
    public static final String MOOD_BANGLA = "BANGLA";
    public static final String MOOD_BOLLYWOOD = "BOLLYWOOD";
    public static final String MOOD_POP = "POP";

    public static final String MOOD_SAD = "SAD";
    public static final String MOOD_ROMANTIC = "ROMANTIC";
    public static final String MOOD_LOFI = "LOFI";
    public static final String MOOD_PARTY = "PARTY";
    public static final String MOOD_ROCK = "ROCK";
    public static final String MOOD_SUFI = "SUFI";

    /**
     * Keywords are matched as plain substrings of lowercased text, so every keyword must be
     * lowercase and short ones also hit inside longer words: a title such as "Painting the Sky"
     * contains "pain" and is classed as SAD.
     */
    private static final String[] SAD_KEYWORDS = {
            "sad", "dard", "heartbreak", "broken", "cry", "pain", "alone", "judai", 
            "sorrow", "emotional", "tears", "depression", "dukho", "kosto", "mon kharap", 
            "bhalobashar kosto", "biday", "breakup", "dil tod", "tanha", "roya", "gham", 
            "lonely", "alvida", "bhula diya", "chhod diya", "hurt", "crying", "lost", "leaving"
    };

    private static final String[] ROMANTIC_KEYWORDS = {
            "love", "romantic", "ishq", "pyaar", "mohabbat", "valobasha", "prem", "dil ki", 
            "humsafar", "romance", "sweetheart", "dil", "chahat", "shona", "pehli nazar", 
            "deewana", "lover", "my love", "crush", "together"
    };

    private static final String[] LOFI_KEYWORDS = {
            "lofi", "lo-fi", "chill", "relax", "sleep", "study", "slowed", "reverb", 
            "midnight", "peace", "ambient", "night vibe", "calm", "nostalgic"
    };

    private static final String[] PARTY_KEYWORDS = {
            "party", "dance", "remix", "club", "bass", "dj", "edm", "bounce", 
            "dhamaka", "disco", "bhangra", "mashup", "groove", "drop"
    };

    private static final String[] ROCK_KEYWORDS = {
            "rock", "acoustic", "unplugged", "guitar", "metal", "band", "live session"
    };

    private static final String[] SUFI_KEYWORDS = {
            "sufi", "ghazal", "qawwali", "soulful", "rahat", "nusrat", "spiritual"
    };

    public static String getCurrentMood(Context context) {
        if (context == null) return MOOD_GLOBAL;
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_MOOD, MOOD_GLOBAL);
    }

    public static String getPersonalizedHeader(Context context) {
        if (context == null) return "You Might Like";
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String mood = prefs.getString(KEY_MOOD, null);
        String moodLabel = prefs.getString(KEY_MOOD_LABEL, null);
        String lastArtist = prefs.getString(KEY_LAST_ARTIST, null);

        // SUFI, BANGLA, BOLLYWOOD and GLOBAL have no fixed header here and fall through to the
        // stored label, for example "Recommended: Sufi & Soul" or "Recommended: Global Hits".
        if (MOOD_SAD.equals(mood)) return "Recommended For You (Sad & Emotional)";
        if (MOOD_ROMANTIC.equals(mood)) return "Recommended For You (Romantic & Love)";
        if (MOOD_LOFI.equals(mood)) return "Recommended For You (Lo-Fi Chill)";
        if (MOOD_PARTY.equals(mood)) return "Recommended For You (Party & Dance)";
        if (MOOD_ROCK.equals(mood)) return "Recommended For You (Acoustic & Rock)";
        
        // The ARTIST mood only yields this header when a non-empty artist was stored; otherwise
        // the label line below still applies.
        if ("ARTIST".equals(mood) && lastArtist != null && !lastArtist.isEmpty()) {
            return "Because you listened to " + lastArtist;
        }

        if (moodLabel != null && !moodLabel.isEmpty()) {
            return "Recommended: " + moodLabel;
        }
        return "You Might Like";
    }

    public static String getPersonalizedQuery(Context context) {
        if (context == null) return "Top Global Music Hits 2026";
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_QUERY, "Top Global Music Hits 2026");
    }

    public static void recordTrackPlayed(Context context, StreamInfoItem item) {
        if (context == null || item == null) return;

        String title = item.getName() != null ? item.getName() : "";
        String artist = item.getUploaderName() != null ? item.getUploaderName() : "";
        String id = YoutubeplayerActivity.extractVideoId(item.getUrl());
        // When the URL yields no id the URL itself becomes the key, so history entries can be ids
        // or URLs.
        if (id == null || id.isEmpty()) id = item.getUrl();

        String detectedMood = MOOD_GLOBAL;
        String moodLabel = "Global Hits";
        String query = "Top Global Music Hits 2026";

        // Title and uploader are lowercased with Locale.ROOT so matching does not depend on the
        // device language.
        String combined = (title.toLowerCase(Locale.ROOT) + " " + artist.toLowerCase(Locale.ROOT));

        // The first matching group wins, so the order sets priority: "sad love song" is SAD, never
        // ROMANTIC.
        if (containsAny(combined, SAD_KEYWORDS)) {
            detectedMood = MOOD_SAD;
            moodLabel = "Sad & Emotional";
            query = "Top Sad Songs Broken Heart Emotional Hits 2026";
        } else if (containsAny(combined, ROMANTIC_KEYWORDS)) {
            detectedMood = MOOD_ROMANTIC;
            moodLabel = "Romantic & Love";
            query = "Top Romantic Love Songs Hits 2026";
        } else if (containsAny(combined, LOFI_KEYWORDS)) {
            detectedMood = MOOD_LOFI;
            moodLabel = "Lo-Fi & Chill";
            query = "Lofi Chill Beats Songs Study Relax";
        } else if (containsAny(combined, PARTY_KEYWORDS)) {
            detectedMood = MOOD_PARTY;
            moodLabel = "EDM & Party";
            query = "Party Dance EDM Club Hits";
        } else if (containsAny(combined, ROCK_KEYWORDS)) {
            detectedMood = MOOD_ROCK;
            moodLabel = "Acoustic & Rock";
            query = "Best Acoustic Rock Songs Hits";
        } else if (containsAny(combined, SUFI_KEYWORDS)) {
            detectedMood = MOOD_SUFI;
            moodLabel = "Sufi & Soul";
            query = "Best Sufi Ghazal Soulful Songs";
        } else if (containsAny(combined, "bangla", "bengali", "habib", "tahsan", "minar", "coke studio bangla")) {
            detectedMood = MOOD_BANGLA;
            moodLabel = "Bangla Hits";
            query = "Top Bangla Songs Hits 2026";
        } else if (containsAny(combined, "bollywood", "hindi", "arijit", "atif", "jubin", "shreya", "neha")) {
            detectedMood = MOOD_BOLLYWOOD;
            moodLabel = "Bollywood Hits";
            query = "Top Bollywood Hindi Songs Hits 2026";
        } else if (!artist.trim().isEmpty() && !artist.equalsIgnoreCase("YouTube")) {
            // Detect Specific Artists!
            detectedMood = "ARTIST";
            moodLabel = artist;
            query = artist + " top hit songs";
        }

        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // The set handed out by getStringSet must not be modified, so a copy is edited and written
        // back.
        Set<String> playedSet = prefs.getStringSet(KEY_PLAYED_IDS, new HashSet<>());
        Set<String> newSet = new HashSet<>(playedSet);
        if (id != null) {
            newSet.add(id);
            // The bound is coarse: adding an 81st distinct id empties the set and keeps only that
            // id, while replaying a known id leaves the size unchanged.
            if (newSet.size() > 80) {
                newSet.clear();
                newSet.add(id);
            }
        }

        // All seven values go into one edit, and apply commits them to memory at once and to disk
        // in the background.
        prefs.edit()
                .putString(KEY_MOOD, detectedMood)
                .putString(KEY_MOOD_LABEL, moodLabel)
                .putString(KEY_QUERY, query)
                .putString(KEY_LAST_TITLE, title)
                .putString(KEY_LAST_ARTIST, artist)
                .putString(KEY_LAST_ID, id)
                .putStringSet(KEY_PLAYED_IDS, newSet)
                .apply();
    }

    private static boolean containsAny(String text, String... keywords) {
        // Returns on the first keyword found; a null text or keyword array gives false.
        if (text == null || keywords == null) return false;
        for (String k : keywords) {
            if (text.contains(k)) return true;
        }
        return false;
    }

    public static List<StreamInfoItem> fetchSimilarTracks(Context context, StreamInfoItem item, int limit) {
        ArrayList<StreamInfoItem> items = new ArrayList<>();
        if (item == null) return items;

        String currentId = YoutubeplayerActivity.extractVideoId(item.getUrl());
        // Builds the same lowercased title and uploader text as recordTrackPlayed so the same
        // keyword groups apply.
        String combined = (item.getName() != null ? item.getName().toLowerCase(Locale.ROOT) : "") + " " +
                         (item.getUploaderName() != null ? item.getUploaderName().toLowerCase(Locale.ROOT) : "");
        
        String query = "";
        if (containsAny(combined, SAD_KEYWORDS)) {
            query = "Best Sad Songs Broken Heart Emotional Music Hits";
        } else if (containsAny(combined, ROMANTIC_KEYWORDS)) {
            query = "Best Romantic Love Songs Hits";
        } else if (containsAny(combined, LOFI_KEYWORDS)) {
            query = "Lofi Chill Beats Songs Study Relax";
        } else if (containsAny(combined, PARTY_KEYWORDS)) {
            query = "Party Dance EDM Club Hits";
        } else if (containsAny(combined, ROCK_KEYWORDS)) {
            query = "Acoustic Rock Unplugged Guitar Songs";
        } else if (item.getUploaderName() != null && !item.getUploaderName().isEmpty()) {
            query = item.getUploaderName() + " similar songs";
        } else {
            query = "Top Global Music Hits 2026";
        }

        try {
            // The downloader is installed on every call before the search extractor is created;
            // fetchPage then blocks until the first result page arrives.
            NewPipe.init(new DownloaderImpl());
            SearchExtractor se = ServiceList.YouTube.getSearchExtractor(query);
            se.fetchPage();
            ListExtractor.InfoItemsPage<InfoItem> page = se.getInitialPage();
            if (page != null && page.getItems() != null) {
                SharedPreferences prefs = (context != null) ? context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE) : null;
                // Without a context the history is empty, so only the track itself is filtered
                // out.
                Set<String> globalHistoryIds = (prefs != null) ? prefs.getStringSet(KEY_PLAYED_IDS, new HashSet<>()) : new HashSet<>();

                for (InfoItem ii : page.getItems()) {
                    if (ii instanceof StreamInfoItem) {
                        StreamInfoItem si = (StreamInfoItem) ii;
                        String sid = YoutubeplayerActivity.extractVideoId(si.getUrl());
                        // Skip the track itself
                        if ((currentId != null && currentId.equalsIgnoreCase(sid)) ||
                            (item.getUrl() != null && item.getUrl().equalsIgnoreCase(si.getUrl())) ||
                            (si.getName() != null && si.getName().equalsIgnoreCase(item.getName()))) {
                            // A result counts as the same track when its id, its URL or its title
                            // matches, ignoring case, so other uploads with the identical title
                            // are dropped too.
                            continue;
                        }

                        // Skip tracks already in the play history
                        if ((sid != null && globalHistoryIds.contains(sid)) ||
                            (si.getUrl() != null && globalHistoryIds.contains(si.getUrl()))) {
                            // History entries may be ids or URLs, so both forms are checked.
                            continue;
                        }

                        items.add(si);
                        // The size check runs after adding, so a limit of 0 or less still returns
                        // one track when any result qualifies.
                        if (items.size() >= limit) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {}
        // Any failure in search or parsing is swallowed, so the list holds whatever was collected
        // before it, possibly nothing.
        return items;
    }
}
