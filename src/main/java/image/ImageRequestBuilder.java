package image;

import android.net.Uri;

import com.lorvarix.api.common.enums.ContentType;

/**
 * Builds the image URL of a content on the image host:
 * {host}/v2/{type}s/{id}[/episodes/{episodeId}]/images/{kind}.webp?updated={updatedAt}&width={width},
 * or {host}/{mediaPath} when the content names its own media path.
 */
public final class ImageRequestBuilder {

    private String baseUrl;
    private String path;

    /** The flags argument is the version of the image path; only 2 is in use. */
    public ImageRequestBuilder(int flags) {
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setBase(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void host(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Sets the content whose image is wanted; a null scale type asks for the tall image. */
    public void appendPath(ContentType type, String id, String episodeId, Long updatedAt, ImageScaleType scaleType) {
        appendPath(type, id, episodeId, updatedAt, scaleType, null);
    }

    public void appendPath(ContentType type, String id, String episodeId, Long updatedAt, ImageScaleType scaleType, String mediaPath) {
        if (mediaPath != null) {
            path = mediaPath.startsWith("/") ? mediaPath.substring(1) : mediaPath;
            return;
        }
        ImageScaleType scale = scaleType != null ? scaleType : ImageScaleType.TALL;
        StringBuilder sb = new StringBuilder("v2/").append(type.getValue()).append("s/").append(id);
        if (episodeId != null) {
            sb.append("/episodes/").append(episodeId);
        }
        sb.append("/images/").append(scale.getPath()).append(".webp?updated=")
                .append(updatedAt != null ? updatedAt : 0L).append("&width=").append(scale.getSize());
        path = sb.toString();
    }

    // The static forms take the builder first and a mask of the arguments left at their defaults.

    public static void setComicImage(ImageRequestBuilder builder, ContentType type, String id, String episodeId,
            Long updatedAt, ImageScaleType scaleType, String mediaPath, int mask) {
        builder.appendPath(type, id, episodeId, updatedAt, scaleType, mediaPath);
    }

    public static void appendContent(ImageRequestBuilder builder, ContentType type, String id, String episodeId,
            Long updatedAt, ImageScaleType scaleType, String mediaPath, int mask) {
        builder.appendPath(type, id, episodeId, updatedAt, scaleType, mediaPath);
    }

    public static void setContent(ImageRequestBuilder builder, ContentType type, String id, String episodeId,
            Long updatedAt, ImageScaleType scaleType, String mediaPath, int mask) {
        builder.appendPath(type, id, episodeId, updatedAt, scaleType, mediaPath);
    }

    public static void appendContentPath(ImageRequestBuilder builder, ContentType type, String id, String episodeId,
            Long updatedAt, ImageScaleType scaleType, String mediaPath, int mask) {
        builder.appendPath(type, id, episodeId, updatedAt, scaleType, mediaPath);
    }

    public static void applyOptions$default(ImageRequestBuilder builder, ContentType type, String id, String episodeId,
            Long updatedAt, ImageScaleType scaleType, String mediaPath, int mask) {
        builder.appendPath(type, id, episodeId, updatedAt, scaleType, mediaPath);
    }

    /** The URL; the path is appended as already encoded, so its '?' and '&' stay literal. */
    public String build() {
        Uri.Builder uri = Uri.parse(baseUrl != null ? baseUrl : "").buildUpon();
        if (path != null) {
            uri.appendEncodedPath(path);
        }
        return uri.build().toString();
    }
}
