package com.jalteto.playz.Groupfilter;

/**
 * One server group (e.g. "Live TV", "Home") of the list served as getGroup.json. Gson fills
 * {@code group} from each array entry {"group": "..."}; the hosts add "Adult-Movies" themselves.
 */
public class ChannelGroup {

    private String group;

    public ChannelGroup(String group) {
        this.group = group;
    }

    public String getGroup() {
        return group;
    }
}
