/*
 * Immutable viewer row carrying an author comment as HTML, together with a base URL and a content
 * id, with value equality over all three fields.
 */
package app.viewer.scroll;

import java.util.Objects;

public final class AuthorCommentItem extends ViewerItem {
    public final String commentInHtml;
    public final String baseUrl;
    public final long contentId;

    public AuthorCommentItem(String commentInHtml, String baseUrl, long contentId) {
        // Type tag 3 marks author comment rows among ViewerItem subclasses.
        super(3);
        this.commentInHtml = commentInHtml;
        this.baseUrl = baseUrl;
        this.contentId = contentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorCommentItem)) return false;

        AuthorCommentItem that = (AuthorCommentItem) other;

        if (!Objects.equals(commentInHtml, that.commentInHtml)) return false;
        if (!Objects.equals(baseUrl, that.baseUrl)) return false;
        return contentId == that.contentId;
    }

    @Override
    public int hashCode() {
        // hashCode calls hashCode on commentInHtml and baseUrl directly, so both must be non-null
        // whenever the item is hashed.
        int result = commentInHtml.hashCode();
        result = 31 * result + baseUrl.hashCode();
        result = 31 * result + Long.hashCode(contentId);
        return result;
    }

    @Override
    public String toString() {
        return "AuthorComment(commentInHtml=" + commentInHtml + ", baseUrl=" + baseUrl + ", contentId=" + contentId + ")";
    }
}
