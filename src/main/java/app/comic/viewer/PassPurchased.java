/*
 * A PassBase value pairing a comic, an episode and a purchase record. None of the three may be
 * null, and equality, hashing and the text form all use every field.
 */
package app.comic.viewer;

import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.library.data.core.purchase.Purchased;
import app.di7.KotlinHelpers;

public final class PassPurchased
extends PassBase {
    public final Comic comic;
    public final BaseEpisode episode;
    public final Purchased purchased;

    public PassPurchased(Comic comic, BaseEpisode baseEpisode, Purchased purchased) {
        super();
        // Each argument is checked before any field is assigned.
        KotlinHelpers.checkNotNullParameter((Object)comic, "comic");
        KotlinHelpers.checkNotNullParameter(baseEpisode, "episode");
        KotlinHelpers.checkNotNullParameter(purchased, "purchased");
        this.comic = comic;
        this.episode = baseEpisode;
        this.purchased = purchased;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof PassPurchased)) {
            return false;
        }
        Object object2 = (PassPurchased)object;
        if (!KotlinHelpers.areEqual(this.comic, ((PassPurchased)object2).comic)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.episode, ((PassPurchased)object2).episode)) {
            return false;
        }
        object2 = this.purchased;
        object = ((PassPurchased)object).purchased;
        return KotlinHelpers.areEqual(object2, object);
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination. For example, hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (this.comic.hashCode() * 31 + this.episode.hashCode()) * 31 + this.purchased.hashCode();
    }

    public String toString() {
        // The text starts with the label LorvarixPassPurchased, not the class name.
        return "LorvarixPassPurchased(comic=" + this.comic + ", episode=" + this.episode + ", purchased=" + this.purchased + ')';
    }
}
