/*
 * Captures a file's name, path, size and modification time when constructed, and derives from them
 * a display title, an upper-case extension and formatted size and date strings for list rows.
 */
package com.jalteto.playz.mobileapp.downloads;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DownloadedMediaItem {
    private final File file;
    private final String fileName;
    private final String path;
    private final long sizeBytes;
    private final long lastModified;
    private final String extension;
    private final String category;
    private final String title;

    public DownloadedMediaItem(File file, String category) {
        this.file = file;
        this.category = category;
        this.fileName = file.getName();
        this.path = file.getAbsolutePath();
        this.sizeBytes = file.length();
        this.lastModified = file.lastModified();

        // dotIndex > 0 keeps names that start with a dot whole: "song.mp3" gives title "song" and
        // extension "MP3", while ".nomedia" keeps ".nomedia" as its title with no extension.
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex > 0) {
            this.title = fileName.substring(0, dotIndex);
            this.extension = fileName.substring(dotIndex + 1).toUpperCase(Locale.ROOT);
        } else {
            this.title = fileName;
            this.extension = "";
        }
    }

    public String getCategory() { return category; }
    public String getExtension() { return extension; }
    public File getFile() { return file; }
    public String getFileName() { return fileName; }
    public long getLastModified() { return lastModified; }
    public String getPath() { return path; }
    public long getSizeBytes() { return sizeBytes; }
    public String getTitle() { return title; }

    public String getFormattedSize() {
        if (sizeBytes <= 0) return "0 B";
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is the floor of log base 1024 of the size, capped at TB: 1536 bytes gives
        // 1.06, so index 1 and "1.5 KB"; 500 bytes gives index 0 and "500.0 B".
        int digitGroups = (int) (Math.log10(sizeBytes) / Math.log10(1024));
        if (digitGroups >= units.length) digitGroups = units.length - 1;
        return String.format(Locale.US, "%.1f %s", sizeBytes / Math.pow(1024, digitGroups), units[digitGroups]);
    }

    public String getFormattedDate() {
        // Returns an empty string for a timestamp of 0, which File.lastModified reports for a
        // missing file.
        if (lastModified <= 0) return "";
        return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(new Date(lastModified));
    }
}
