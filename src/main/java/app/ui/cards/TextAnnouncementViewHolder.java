/*
 * View holder for a text announcement content card. It looks up the title and description
 * TextViews once in the constructor, and takes the unread-indicator setting for its base class
 * from the enclosing ActivityResultCallback2.
 */
package app.ui.cards;

import android.view.View;
import android.widget.TextView;

import com.appboy.ui.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextAnnouncementViewHolder extends BalanceComponentApi {
  public final TextView titleView;
  public final TextView descriptionView;

  public TextAnnouncementViewHolder(ActivityResultCallback2 this$0, View view) {
    super(view, this$0.isUnreadIndicatorEnabled());
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // findViewById returns null when the inflated layout lacks an id, and the field then stays
    // null.
    titleView = (TextView) view.findViewById(R.id.com_braze_content_cards_text_announcement_card_title);
    descriptionView = (TextView) view.findViewById(R.id.com_braze_content_cards_text_announcement_card_description);
  }

}
