package com.jalteto.playz;

import java.util.ArrayList;
import java.util.List;

public class ChannelRepository {

    /**
     * Global shared state. setChannels stores the given list itself and getChannels returns it, so
     * outside changes show up here.
     */
    private static List<Channel> channels = new ArrayList<>();
    private static int currentIndex = 0;

    public static List<Channel> getChannels() {
        return channels;
    }

    public static void setChannels(List<Channel> list) {
        channels = list;
        currentIndex = 0; // reset index when channel list changes
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Indexes out of range are ignored, so currentIndex stays valid for the current list.
     */
    public static void setCurrentIndex(int index) {
        if (channels != null && index >= 0 && index < channels.size()) {
            currentIndex = index;
        }
    }

    // Next channel, index aage badhata hai (wraps around)
    public static Channel getNextChannel() {
        if (channels == null || channels.isEmpty()) return null;
        // With 5 channels, index 4 wraps to 0.
        currentIndex = (currentIndex + 1) % channels.size();
        return channels.get(currentIndex);
    }

    // Previous channel, index peeche karta hai (wraps around)
    public static Channel getPrevChannel() {
        if (channels == null || channels.isEmpty()) return null;
        // Adding size keeps the result non-negative: from 0 with 5 channels, (0-1+5)%5 = 4.
        currentIndex = (currentIndex - 1 + channels.size()) % channels.size();
        return channels.get(currentIndex);
    }

    // Only returns next without changing index
    public static Channel peekNextChannel() {
        if (channels == null || channels.isEmpty()) return null;
        int next = (currentIndex + 1) % channels.size();
        return channels.get(next);
    }
}
