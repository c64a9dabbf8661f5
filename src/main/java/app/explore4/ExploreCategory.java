/*
 * Lists the explore categories, each tying an ExploreMenu value to a string resource for its label
 * and a drawable resource for its icon. The declaration order is the order values() returns, which
 * ExploreMenuLookup scans to map a menu code back to a category, so if two constants shared a menu
 * value the earlier one would win.
 */
package app.explore4;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.explore.ExploreMenu;

public enum ExploreCategory {
    Romance(ExploreMenu.Romance, R.string.explore_detail_romance, R.drawable.home_order_explore_romance),
    Boys(ExploreMenu.Boys, R.string.explore_detail_boys, R.drawable.home_order_explore_boys),
    Drama(ExploreMenu.Drama, R.string.explore_detail_drama, R.drawable.home_order_explore_drama),
    Bl(ExploreMenu.Bl, R.string.explore_detail_bl, R.drawable.home_order_explore_bl),
    Nsfw(ExploreMenu.Nsfw, R.string.explore_detail_nsfw, R.drawable.home_order_explore_nsfw),
    General(ExploreMenu.General, R.string.explore_detail_general, R.drawable.home_order_explore_general),
    BlGl(ExploreMenu.BlGl, R.string.explore_detail_blgl, R.drawable.home_order_explore_blgl),
    Mature(ExploreMenu.Mature, R.string.explore_detail_mature, R.drawable.home_order_explore_mature),
    Female(ExploreMenu.Female, R.string.explore_detail_female, R.drawable.home_order_explore_female),
    Male(ExploreMenu.Male, R.string.explore_detail_male, R.drawable.home_order_explore_male),
    Otona(ExploreMenu.Otona, R.string.explore_detail_otona, R.drawable.home_order_explore_otona),
    Book(ExploreMenu.Book, R.string.explore_detail_book, R.drawable.home_order_explore_book),
    Sale(ExploreMenu.Sale, R.string.explore_detail_sale, R.drawable.home_order_explore_sale);

    @NonNull
    private final ExploreMenu menu;
    @StringRes
    private final int label;
    @DrawableRes
    private final int icon;

    ExploreCategory(@NonNull ExploreMenu menu, @StringRes int label, @DrawableRes int icon) {
        this.menu = menu;
        this.label = label;
        this.icon = icon;
    }

    @NonNull
    public final ExploreMenu getMenu() {
        return menu;
    }

    public final int getLabel() {
        return label;
    }

    @DrawableRes
    public final int getIcon() {
        return icon;
    }

    /**
     * findByCode is static, so it can be reached through this field or through the
     * ExploreMenuLookup class alike; the field holds no state.
     */
    public static final ExploreMenuLookup Companion = new ExploreMenuLookup();
}
