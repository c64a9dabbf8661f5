/*
 * Tells DiffUtil how to compare two list items that are Content values: identity is matched by
 * kind and id, and contents by full equality. Both items are cast to Content, so any other item
 * type throws ClassCastException.
 */
package app.collections3;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.novel.Content;
import com.lorvarix.library.data.core.novel.Novel;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDiffCallback extends DiffUtil.ItemCallback {
    /**
     * A Comic and a Novel never match, even with equal ids. A Content that is neither kind matches
     * nothing, not even itself, because it falls to the Novel test and fails it.
     */
    public static boolean isSameContent(Content source, Content target) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        return source instanceof Comic ? (target instanceof Comic) && Intrinsics.areEqual(((Comic) source).getId(), ((Comic) target).getId()) : (source instanceof Novel) && (target instanceof Novel) && Intrinsics.areEqual(((Novel) source).getId(), ((Novel) target).getId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Content content = (Content) oldItem;
        Content content2 = (Content) newItem;
        Intrinsics.checkNotNullParameter(content, "source");
        Intrinsics.checkNotNullParameter(content2, "target");
        // Contents count as the same only when the items are equal in all their data.
        return Intrinsics.areEqual(content, content2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSameContent((Content) oldItem, (Content) newItem);
    }
}
