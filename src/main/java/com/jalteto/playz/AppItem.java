/*
 * Holds one app's catalog entry as a serializable object whose fields Gson fills from snake_case
 * JSON keys via the SerializedName annotations. Each String and List getter swaps a null field for
 * a fixed default, so callers get an empty string, an empty list or a placeholder such as "Free"
 * instead of null. Setters store values unchanged, null included, and the getters absorb that. A
 * separate static helper turns a drawable name into a resource id, with a fallback.
 */
package com.jalteto.playz;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Getters never return null for String or List fields, but the float and boolean fields keep
 * Java's zero values when the JSON omits them.
 */
public class AppItem implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("banner_url")
    private String bannerUrl;

    /**
     * Starts as an empty list, yet the getter still checks for null because setScreenshots can
     * store null.
     */
    @SerializedName("screenshots")
    private List<String> screenshots = new ArrayList<>();

    /**
     * Primitive, so a missing "rating" key leaves it at 0.0.
     */
    @SerializedName("rating")
    private float rating;

    /**
     * Kept as text rather than a number; the getter reports "0" when it is absent.
     */
    @SerializedName("rating_count")
    private String ratingCount;

    @SerializedName("version")
    private String version;

    @SerializedName("size")
    private String size;

    @SerializedName("updated_date")
    private String updatedDate;

    @SerializedName("category")
    private String category;

    @SerializedName("tags")
    private List<String> tags = new ArrayList<>();

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("download_url")
    private String downloadUrl;

    @SerializedName("price")
    private String price;

    @SerializedName("developer")
    private String developer;

    @SerializedName("content_rating")
    private String contentRating;

    @SerializedName("downloads")
    private String downloads;

    @SerializedName("whats_new")
    private String whatsNew;

    /**
     * A missing "is_installed" key leaves this false.
     */
    @SerializedName("is_installed")
    private boolean isInstalled;

    /**
     * Looks up a drawable by name in the app's own package and returns fallbackResId for a null
     * context, a null or blank name, a name with no match, or any exception. For example, "banner"
     * with no drawable of that name makes getIdentifier return 0, so the fallback is returned. The
     * blank check uses a trimmed copy, but the lookup uses the untrimmed name.
     */
    public static int resolveDrawable(Context context, String fileName, int fallbackResId) {
        if (context == null || fileName == null || fileName.trim().isEmpty()) return fallbackResId;
        try {
            // getIdentifier returns 0 when nothing matches, which is why 0 is tested.
            int resId = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
            return resId != 0 ? resId : fallbackResId;
        } catch (Exception e) {
            return fallbackResId;
        }
    }

    // Getters
    public String getId() { return id != null ? id : ""; }

    public String getTitle() { return title != null ? title : ""; }

    public String getDescription() { return description != null ? description : ""; }

    public String getShortDescription() { return shortDescription != null ? shortDescription : ""; }

    public String getIconUrl() { return iconUrl != null ? iconUrl : ""; }

    public String getBannerUrl() { return bannerUrl != null ? bannerUrl : ""; }

    /**
     * On null this returns a new empty list that the item does not keep, so anything added to it
     * is lost.
     */
    public List<String> getScreenshots() { return screenshots != null ? screenshots : new ArrayList<>(); }

    public float getRating() { return rating; }

    public String getRatingCount() { return ratingCount != null ? ratingCount : "0"; }

    /**
     * A missing version is reported as "1.0.0", not as an empty string.
     */
    public String getVersion() { return version != null ? version : "1.0.0"; }

    public String getSize() { return size != null ? size : ""; }

    public String getUpdatedDate() { return updatedDate != null ? updatedDate : ""; }

    public String getCategory() { return category != null ? category : ""; }

    /**
     * Same as getScreenshots: a null field yields a new, unstored list.
     */
    public List<String> getTags() { return tags != null ? tags : new ArrayList<>(); }

    public String getPackageName() { return packageName != null ? packageName : ""; }

    public String getDownloadUrl() { return downloadUrl != null ? downloadUrl : ""; }

    /**
     * Absent price reads as "Free"; content rating and download count have similar fixed defaults
     * below.
     */
    public String getPrice() { return price != null ? price : "Free"; }

    public String getDeveloper() { return developer != null ? developer : ""; }

    public String getContentRating() { return contentRating != null ? contentRating : "Everyone"; }

    public String getDownloads() { return downloads != null ? downloads : "0+"; }

    public String getWhatsNew() { return whatsNew != null ? whatsNew : ""; }

    public boolean isInstalled() { return isInstalled; }

    public void setId(String id) { this.id = id; }

    public void setTitle(String title) { this.title = title; }

    public void setDescription(String description) { this.description = description; }

    public void setShortDescription(String shortDescription) { this.shortDescription = shortDescription; }

    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }

    public void setBannerUrl(String bannerUrl) { this.bannerUrl = bannerUrl; }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * item.
     */
    public void setScreenshots(List<String> screenshots) { this.screenshots = screenshots; }

    public void setRating(float rating) { this.rating = rating; }

    public void setRatingCount(String ratingCount) { this.ratingCount = ratingCount; }

    public void setVersion(String version) { this.version = version; }

    public void setSize(String size) { this.size = size; }

    public void setUpdatedDate(String updatedDate) { this.updatedDate = updatedDate; }

    public void setCategory(String category) { this.category = category; }

    public void setTags(List<String> tags) { this.tags = tags; }

    public void setPackageName(String packageName) { this.packageName = packageName; }

    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }

    public void setPrice(String price) { this.price = price; }

    public void setDeveloper(String developer) { this.developer = developer; }

    public void setContentRating(String contentRating) { this.contentRating = contentRating; }

    public void setDownloads(String downloads) { this.downloads = downloads; }

    public void setWhatsNew(String whatsNew) { this.whatsNew = whatsNew; }

    /**
     * The name drops the "is" prefix, but it still writes the isInstalled field.
     */
    public void setInstalled(boolean installed) { this.isInstalled = installed; }
}
