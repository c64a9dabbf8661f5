/*
 * Shows a paged product grid inside a RecyclerView. setupPaging builds the grid layout, spacing
 * decoration, paged adapter, load-state footer and data observer once, and stores the wrapper in
 * productAdapter; calls after that configure nothing. submitPagingData and
 * setPagingLoadStateListener reach the inner paging adapter only after the wrapper exists, so
 * setupPaging must run first.
 */
package com.lorvarix.core.design_system_lds.ui_kit.product.all

import cardmodel.CardType
import griddecoration.GridSpacingDecoration
import productlist.LoadStateListener
import productlist.PagingProductAdapter
import productlist.ProductAdapter
import productlist.ProductLoader
import productlist.ProductPagingSource
import productpaging.ProductLoadStateFooter
import productpaging.ProductLoadStateObserver
import productpaging.ProductPagedAdapter

import android.content.Context
import android.util.AttributeSet

import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView

class AllProductView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Null until setupPaging runs, and used as the guard that keeps setup to a single run.
     */
    private var productAdapter: ProductAdapter? = null

    var loadStateListener: LoadStateListener? = null

    /**
     * Ensures at most one listener is ever added to the paging adapter.
     */
    private var pagingLoadStateRegistered = false

    init {
        setHasFixedSize(true)
        clipToPadding = false

        // 애니메이션 제거
        animation = null
    }

    suspend fun submitPagingData(pagingData: PagingData<ProductModel>) {
        productAdapter?.let { adapter ->
            if (adapter is PagingProductAdapter) {
                // Every item is resized as an E_NOVEL card, whatever cardType was passed to
                // setupPaging.
                val transformedData = pagingData.map { productModel ->
                    productModel.cardAutoSize(CardType.E_NOVEL)
                }
                // submitData suspends, so this must be called from a coroutine; before setupPaging
                // the call does nothing.
                adapter.pagingAdapter.submitData(transformedData)
            }
        }
    }

    /**
     * adapter가 null이면 0을 반환하고, 전체 목록 수를 반환합니다.
     */
    fun getCurrentItemCount(): Int {
        return productAdapter?.itemCount ?: DEFAULT_VALUE
    }

    /**
     * Call after setupPaging. Before that, only the field is stored and no adapter listener is
     * added. The adapter listener is added once and forwards to the latest loadStateListener.
     */
    fun setPagingLoadStateListener(listener: LoadStateListener) {
        this.loadStateListener = listener
        (productAdapter as? PagingProductAdapter)?.let { pagingAdapter ->
            if (!pagingLoadStateRegistered) {
                // The lambda reads the field when each event fires, so replacing loadStateListener
                // later takes effect without registering again.
                pagingAdapter.pagingAdapter.addLoadStateListener { loadStates ->
                    loadStateListener?.invoke(loadStates)
                }
                pagingLoadStateRegistered = true
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE: Int = 0

        fun setupPaging(
            recyclerView: AllProductView,
            ccdnHost: String,
            cardType: CardType,
            onBind: (ProductModel.() -> Unit)?
        ) {
            // Looked up on every call, even when setup is later skipped.
            val spacingInPixels =
                recyclerView.resources.getDimensionPixelSize(2131166167)

            recyclerView.apply {
                if (productAdapter == null) {
                    val context = recyclerView.context
                    val screenWidthInDp = resources.displayMetrics.let {
                        (it.widthPixels / it.density).toInt()
                    }
                    // One column per 124dp of screen width, with at least one column; for example,
                    // 1080px at density 2.75 is 392dp, which gives 3 columns.
                    val spanCount = maxOf(
                        1,
                        screenWidthInDp / 124
                    )

                    val layoutManager = androidx.recyclerview.widget.GridLayoutManager(
                        context,
                        spanCount
                    )
                    // The grid is created before the decoration, which receives the same span
                    // count.
                    this.layoutManager = layoutManager

                    // Add GridSpacingDecoration
                    addItemDecoration(GridSpacingDecoration(layoutManager.spanCount, spacingInPixels))

                    // ProductPagedAdapter 생성
                    val pagingDataAdapterImpl = ProductPagedAdapter(
                        listOf(
                            ProductPagingSource(
                                ccdnHost,
                                cardType,
                                onBind
                            )
                        ),
                        ProductLoader { it }
                    )

                    // ProductLoadStateFooter로 로딩 UI 표시
                    val footer = ProductLoadStateFooter { pagingDataAdapterImpl.retry() }

                    // LoadState Observer 등록
                    pagingDataAdapterImpl.registerAdapterDataObserver(
                        ProductLoadStateObserver(
                            this@apply
                        )
                    )

                    // ProductAdapter 인터페이스를 구현하는 PagingProductAdapter
                    val pagingProductAdapter = PagingProductAdapter(pagingDataAdapterImpl)
                    // Stored before the adapter is attached, so the other methods can already see
                    // the paging wrapper.
                    productAdapter = pagingProductAdapter

                    // RecyclerView에 어댑터 설정 (footer 포함)
                    adapter = pagingDataAdapterImpl.withLoadStateFooter(footer)

                    // With the item animator cleared, inserts and changes from paging show up
                    // immediately.
                    itemAnimator = null // 애니메이션 비활성화
                }
            }
        }
    }
}
