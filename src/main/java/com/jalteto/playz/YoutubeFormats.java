/*
 * Declares an empty class with no fields or methods.
 */
package com.jalteto.playz;

public class YoutubeFormats {
}
