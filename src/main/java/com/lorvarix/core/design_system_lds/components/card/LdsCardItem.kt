/*
 * Hosts a single card view inside a ConstraintLayout and forwards thumbnail, aspect ratio,
 * bookmark, icon badge and adult badge settings to it. In init, the card type and ratio are read
 * from styled attributes and handed to setCardLayout, which swaps in the matching child. Every
 * setter casts the current cardView to CardContent, so it acts on whichever view setCardLayout
 * last installed.
 */
package com.lorvarix.core.design_system_lds.components.card

import cardmodel.CardContent
import cardmodel.CardType
import cardmodel.IconBadge
import cardmodel.RatioType
import cardview.DefaultCardView
import shopcard.ShopCardView
import styleables.Styleable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView

@SuppressLint("ResourceAsColor")
class LdsCardItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    // 기본 카드 뷰 초기화
    private var cardView: MaterialCardView = DefaultCardView(context, RatioType.R9x16)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            Styleable.ldsCardItem,
            0,
            0
        )
        // Index 1 holds the card type (default 0) and index 0 holds the ratio (default 1, the
        // second RatioType entry).
        val cardType = typedArray.getInt(1, 0)
        // The stored int is used directly as an entries index, so a value outside the enum's range
        // throws here.
        val ratioType = RatioType.entries[typedArray.getInt(0, 1)]
        setCardLayout(cardType, ratioType)
        // Both values are read before recycling, because the typed array must not be used
        // afterwards.
        typedArray.recycle()
    }

    /**
     * 썸네일 설정
     */
    fun setThumbnail(url: String?) {
        (cardView as CardContent).setThumbnail(url)
    }

    fun setThumbnail(bitmap: Bitmap) {
        (cardView as CardContent).setThumbnail(bitmap)
    }

    fun setThumbnail(@DrawableRes resId: Int) {
        (cardView as CardContent).setThumbnail(resId)
    }

    fun setThumbnail(loader: ImageLoader.Builder.() -> Unit) {
        (cardView as CardContent).setThumbnail(loader)
    }

    /**
     * 화면 비율 설정
     */
    fun setAspectRatio(type: RatioType) {
        (cardView as CardContent).setAspectRatio(type)
    }

    /**
     * 북마크 설정
     */
    fun setBookmark(isBookmarked: Boolean) {
        (cardView as CardContent).setBookmark(isBookmarked)
    }

    /**
     * 아이콘 배지 설정
     */
    fun setIconBadges(badges: List<IconBadge>) {
        (cardView as CardContent).setIconBadges(badges)
    }


    /**
     *  성인 배지 표시 설정
     */
    fun setAdultBadgeVisible(visibility: Boolean) {
        (cardView as CardContent).setAdultBadgeVisible(visibility)
    }

    /**
     * 사용자 정의 카드 레이아웃 설정
     */
    fun setCardLayout(cardType: Int, ratioType: RatioType) {
        // Clearing first keeps exactly one card child, so calling this again replaces the card
        // instead of stacking another one.
        removeAllViews()

        cardView = when (cardType){
            // Only the JMEE_SHOP ordinal selects the shop card, and that branch ignores ratioType;
            // any other int, including unknown ones, falls through to DefaultCardView.
            CardType.JMEE_SHOP.ordinal -> {
                ShopCardView(context)
            }
            else -> {
                DefaultCardView(context, ratioType)
            }
        }
        // The card fills the width and takes its height from its own content.
        addView(
            cardView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }

}
