/*
 * Shows one coin charge record. setCoinChargeInfo stores the record and marks it dirty, and
 * executeBindings formats it into five views. The amount line joins the coin, bonus coin and point
 * quantities, the price view lists an expiry line for each charge, the title names the platform,
 * and another view shows the creation time. Unit and expiry strings switch to legacy resources for
 * charges created before a fixed cutoff. Dirty bit 1 marks a new record and bit 2 a full
 * invalidate, and both are read and written under the object's monitor.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.collections.ArraysKt;
import collections.CollectionUtils;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.api.common.enums.Platform;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo;
import com.lorvarix.library.data.core.user.UserBalanceType;
import user.balance.BonusCoinUnitFormatter;
import user.balance.CoinExpiredFormatter;
import user.balance.CoinUnitFormatter;
import user.balance.PointUnitFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class CoinChargeInfoBinding2 extends CoinChargeBinding {
   /**
    * Only the divider has a plain view id (slot 6). Slots 1 to 5 are filled from views carrying
    * the layout's binding tags, which is why mapBindings gets 7 slots.
    */
   public static final SparseIntArray sViewIds;
   public long dirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(R.id.coin_charge_info_item_group_divide_line, 6);
   }

   public CoinChargeInfoBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root,
         mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private CoinChargeInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialTextView)bindings[3], (MaterialTextView)bindings[1], (MaterialTextView)bindings[5],
         (View)bindings[6], (MaterialTextView)bindings[2], (MaterialTextView)bindings[4]);
      this.dirtyFlags = -1L;
      // Clears the binding tags that mapBindings used to find these views, before any text is
      // bound.
      this.amountText.setTag((Object)null);
      this.bonusText.setTag((Object)null);
      this.priceText.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.descriptionText.setTag((Object)null);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Takes a snapshot of the flags and resets them under the lock. A setter that runs during
         // this pass sets a fresh bit and schedules another pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CoinChargeInfo info = this.coinChargeInfo;
      String title;
      // With a null record the title stays null, and the description view is cleared at the end of
      // the pass.
      if ((3L & dirtyFlags) != 0L && info != null) {
         title = info.getTitle();
      } else {
         title = null;
      }

      // Mask 3 covers both a new record (bit 1) and invalidateAll (bit 2). For example, after
      // setCoinChargeInfo the flags are 1, and 1 & 3 is non-zero, so every view below is
      // refreshed.
      if ((dirtyFlags & 3L) != 0L) {
         MaterialTextView amountText = this.amountText;
         Context context = amountText.getContext();
         // Without a context or a record, setText is never called and the amount view keeps its
         // previous text.
         if (context != null && info != null) {
            long chargedAt = info.getCreatedAt();
            Calendar calendar = Calendar.getInstance();
            // charges made before this date are shown with the legacy unit names
            calendar.set(2022, 7, 1, 0, 0, 0);
            // createdAt is compared as epoch milliseconds, the same unit that getTime returns and
            // that the date formats below expect. Earlier charges pick the legacy unit strings.
            boolean legacy = chargedAt < calendar.getTime().getTime();
            String coinUnit = context.getString(legacy ? R.string.unit_coin_plural_legacy : R.string.unit_coin_plural);
            String bonusCoinUnit = context.getString(legacy ? R.string.unit_bonus_coin_plural_legacy
               : R.string.unit_bonus_coin_plural);
            String pointUnit = context.getString(legacy ? R.string.unit_point_plural_legacy
               : R.string.unit_point_plural);
            String[] amounts = new String[3];

            // Each of the three blocks walks the full charge list and keeps only the charges whose
            // coin type resolves to one balance type. It then joins them with spaces through that
            // type's unit formatter, so a charge of another type is left out of that group.
            List coinCharges = info.getCharges();
            String coins;
            if (coinCharges != null) {
               ArrayList<Object> coinItems = new ArrayList<>();
               for (Object item : coinCharges) {
                  CoinChargeInfo.CoinCharge charge = (CoinChargeInfo.CoinCharge)item;
                  if (UserBalanceType.Companion.fromValue(charge.getCoinType()) == UserBalanceType.Coin) {
                     coinItems.add(item);
                  }
               }
               coins = CollectionUtils.join(coinItems, " ", null, null, new CoinUnitFormatter(coinUnit), 30);
            } else {
               coins = null;
            }
            // amounts keeps the order coin, bonus coin, point. A null charge list leaves a null
            // entry in the matching slot.
            amounts[0] = coins;

            List bonusCharges = info.getCharges();
            String bonusCoins;
            if (bonusCharges != null) {
               ArrayList<Object> bonusItems = new ArrayList<>();
               for (Object item : bonusCharges) {
                  CoinChargeInfo.CoinCharge charge = (CoinChargeInfo.CoinCharge)item;
                  if (UserBalanceType.Companion.fromValue(charge.getCoinType()) == UserBalanceType.BonusCoin) {
                     bonusItems.add(item);
                  }
               }
               bonusCoins = CollectionUtils.join(bonusItems, " ", null, null, new BonusCoinUnitFormatter(bonusCoinUnit), 30);
            } else {
               bonusCoins = null;
            }
            amounts[1] = bonusCoins;

            List pointCharges = info.getCharges();
            String points = null;
            if (pointCharges != null) {
               ArrayList<Object> pointItems = new ArrayList<>();
               for (Object item : pointCharges) {
                  CoinChargeInfo.CoinCharge charge = (CoinChargeInfo.CoinCharge)item;
                  if (UserBalanceType.Companion.fromValue(charge.getCoinType()) == UserBalanceType.Point) {
                     pointItems.add(item);
                  }
               }
               points = CollectionUtils.join(pointItems, " ", null, null, new PointUnitFormatter(pointUnit), 30);
            }
            amounts[2] = points;

            // The three groups are joined with single spaces into one line of text.
            amountText.setText(CollectionUtils.join(ArraysKt.toList(amounts), " ", null, null, null, 62));
         }

         TextView bonusText = this.bonusText;
         // Shows the creation time on two lines, date then time, in the default locale. A null
         // record clears the view.
         bonusText.setText(info != null ? new SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.getDefault()).format(Long.valueOf(info.getCreatedAt())) : null);

         MaterialTextView priceText = this.priceText;
         Context expiredContext = priceText.getContext();
         // Repeats the same cutoff test so that the expiry labels follow the same legacy rule as
         // the units.
         if (expiredContext != null && info != null) {
            long chargedAt = info.getCreatedAt();
            Calendar calendar = Calendar.getInstance();
            calendar.set(2022, 7, 1, 0, 0, 0);
            boolean legacy = chargedAt < calendar.getTime().getTime();
            String coinExpired = expiredContext.getString(legacy ? R.string.settings_coin_charge_info_coin_expired_legacy
               : R.string.settings_coin_charge_info_coin_expired);
            String bonusCoinExpired = expiredContext.getString(legacy
               ? R.string.settings_coin_charge_info_bonus_coin_expired_legacy
               : R.string.settings_coin_charge_info_bonus_coin_expired);
            String pointExpired = expiredContext.getString(legacy ? R.string.settings_coin_charge_info_point_expired_legacy
               : R.string.settings_coin_charge_info_point_expired);
            // The "none" text and the date format go to the formatter, which builds one line per
            // charge. The lines are joined with newlines, and a null charge list shows empty text.
            String none = expiredContext.getString(R.string.common_none);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            List charges = info.getCharges();
            priceText.setText(charges != null
               ? CollectionUtils.join((Iterable)charges, "\n", null, null,
                  new CoinExpiredFormatter(coinExpired, bonusCoinExpired, pointExpired, none, format), 30) : "");
         }

         MaterialTextView titleText = this.titleText;
         Context platformContext = titleText.getContext();
         if (platformContext != null && info != null) {
            String platform = info.getPlatform();
            // Matches the platform string against the Android, web and iOS Platform values. A null
            // or unrecognised value shows empty text.
            titleText.setText(Objects.equals(platform, Platform.ANDROID.getValue()) ? platformContext.getString(R.string.platform_name)
               : Objects.equals(platform, Platform.WEB.getValue()) ? platformContext.getString(R.string.platform_name_web)
               : Objects.equals(platform, Platform.IOS.getValue()) ? platformContext.getString(R.string.platform_name_ios) : "");
         }

         TextViewBindingAdapter.setText(this.descriptionText, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so a full invalidate replaces any pending bits with bit 2.
         // Mask 3 in executeBindings still catches it.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 65 is stored. Any other id returns false and changes nothing.
      if (65 == variableId) {
         this.setCoinChargeInfo((CoinChargeInfo)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setCoinChargeInfo(CoinChargeInfo coinChargeInfo) {
      this.coinChargeInfo = coinChargeInfo;
      synchronized(this) {
         // Sets the bit under the same lock that executeBindings uses to read and clear it.
         this.dirtyFlags |= 1L;
      }

      // Notifies listeners of property 65 and then schedules a rebind. The views change on the
      // next pass, not inside this call.
      this.notifyPropertyChanged(65);
      super.requestRebind();
   }
}
