/*
 * Immutable record of one coin product group: id, title, type code, sequence, optional meta,
 * product list and a base time. equals checks all seven fields and compares the list with
 * List.equals, which goes element by element. hashCode and toString cover the same seven fields.
 */
package app.coins;

import java.util.ArrayList;
import java.util.List;

import androidx.datastore.preferences.protobuf.a_2;

import kotlin.jvm.internal.Intrinsics;
import app.library.Concat;

public final class CoinProductGroup2 {
  public final long groupId;
  public final String title;
  public final String type;
  public final CoinProductGroupMeta meta;
  public final List<com.lorvarix.comics.presenter.billing.model.CoinProduct> products;
  public final long baseTime;
  public final int sequence;

  /**
   * The list is stored as passed, so later changes to that ArrayList are visible through products.
   */
  public CoinProductGroup2(long groupId, String title, String type, int sequence, CoinProductGroupMeta meta, ArrayList products, long baseTime) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(type, "type");
    this.groupId = groupId;
    this.title = title;
    this.type = type;
    this.sequence = sequence;
    this.meta = meta;
    this.products = products;
    this.baseTime = baseTime;
  }

  /**
   * Returns whether this object is equal to another object.
   * @param other The other object to compare.
   */

  public boolean equals(Object other) {
    if (this == other) return true;
    else if (!(other instanceof CoinProductGroup2)) return false;
    else {
      CoinProductGroup2 otherGroup = (CoinProductGroup2) other;
      // The order of the checks only decides which mismatch returns first; the result is true only
      // when all seven fields match.
      if (this.groupId != otherGroup.groupId) return false;
      else if (!Intrinsics.areEqual(this.title, otherGroup.title)) return false;
      else if (!Intrinsics.areEqual(this.type, otherGroup.type)) {
        return false;
      } else if (this.sequence != otherGroup.sequence) {
        return false;
      } else if (!Intrinsics.areEqual(this.meta, otherGroup.meta)) {
        return false;
      } else if (!Intrinsics.areEqual(this.products, otherGroup.products)) {
        return false;
      } else {
        return this.baseTime == otherGroup.baseTime;
      }
    }
  }
  /**
   * Returns a hash code for this object.
   */

  public int hashCode() {
    // Folds the fields into a running hash in the same order as equals. Matching equal objects
    // therefore hash alike, because each field's contribution depends only on its value.
    int hash = Long.hashCode(this.groupId);
    hash = a_2.hashStep(this.title, hash * 31, 31);
    hash = a_2.hashStep(this.type, hash, 31);
    hash = a_2.intHashStep(this.sequence, hash, 31);
    // meta is the only field null-checked here. A null meta adds 0, so with a running hash h the
    // next value is (h + 0) * 31.
    CoinProductGroupMeta meta = this.meta;
    int metaHash;
    if (meta == null) {
      metaHash = 0;
    } else {
      metaHash = meta.hashCode();
    }

    hash = (hash + metaHash) * 31;
    // baseTime's hash is added last without a further multiplication by 31.
    return a_2.hashStep(this.products, hash, 31) + Long.hashCode(this.baseTime);
  }
  /**
   * Returns a string representing this object.
   */

  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The label printed is "CoinProductGroup" and sequence appears as "seq", so output does not
    // match the class and field names exactly.
    String prefix = "CoinProductGroup(id=";
    builder.append(prefix).append(this.groupId).append(", title=").append(this.title).append(", type=").append(this.type).append(", seq=").append(this.sequence).append(", meta=").append(this.meta).append(", products=").append(this.products).append(", baseTime=");
    return Concat.appendLongString(builder, this.baseTime, ")");
  }
}
